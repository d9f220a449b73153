/*
 * Builds Screen1 through Robolectric's full activity set-up and prints, without asserting
 * anything, the title, the web viewer's visibility and last loaded URL, the arrangement's
 * visibility and both labels' text. The output shows whether the start took the online branch or
 * the offline branch.
 */
package valvadex.ai_giancarlo_lavenuta.WhatsAppMeV2;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts Screen1 in its host, Robolectric, and prints what the screen shows. Run it with
 * mvn -B test -Dtest=LaunchScreen1.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchScreen1 {
    @Test
    public void launch() {
        // setup() runs create, start, resume and visible, so $define and the Initialize event have
        // finished before any component is read.
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        WebView webView = (WebView) screen.VisualizzatoreWeb1.getView();
        System.out.println("Title: " + screen.getTitle());
        System.out.println("VisualizzatoreWeb1 visible: " + (webView.getVisibility() == View.VISIBLE));
        System.out.println("VisualizzatoreWeb1 page: " + shadowOf(webView).getLastLoadedUrl());
        System.out.println("DisposizioneVerticale1 visible: " + (screen.DisposizioneVerticale1.getView().getVisibility() == View.VISIBLE));
        System.out.println("Etichetta1: " + ((TextView) screen.Etichetta1.getView()).getText());
        System.out.println("Etichetta2: " + ((TextView) screen.Etichetta2.getView()).getText());
    }
}
