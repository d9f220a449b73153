/*
 * Checks Screen1 under Robolectric: the components and screen properties its set-up builds, the
 * online and offline start states, the click hook injected when a page finishes, what a link click
 * starts, how handler errors reach the runtime error alert, event unregistration, and the argument
 * matching of its compiled procedures. Every test starts a fresh activity through start().
 * clickLink imitates the page's script by calling the bridge object that the web viewer registered
 * under "ValvaDex", then idles the main looper so the WebViewStringChange dispatch has run before
 * the test looks at started activities or dialogs.
 */
package valvadex.ai_giancarlo_lavenuta.WhatsAppMeV2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.CallContext;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Robolectric resets shadow state, such as the connectivity manager and the latest alert dialog,
 * between tests, so no test depends on another's order.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * The online start is expected to load this URL, and the page-finished tests pass it as the
     * finished page's URL.
     */
    private static final String HOME_URL = "https://app.example/whatsappme/";

    private static Screen1 start() {
        return Robolectric.buildActivity(Screen1.class).setup().get();
    }

    private static WebView webView(Screen1 screen) {
        return (WebView) screen.VisualizzatoreWeb1.getView();
    }

    private static TextView label(Label label) {
        return (TextView) label.getView();
    }

    /** The page's script calling window.ValvaDex.setWebViewString(value). */
    private static void clickLink(Screen1 screen, String value) {
        ((WebViewer.Bridge) shadowOf(webView(screen)).getJavascriptInterface("ValvaDex")).setWebViewString(value);
        // If runOnUiThread posted the dispatch instead of running it at once, idling the main
        // looper runs it here, before the caller reads its results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startBuildsComponentsAndScreenProperties() {
        Screen1 screen = start();
        assertSame(screen, Screen1.Screen1);
        assertTrue(screen.Net1 != null && screen.AvvioAttività1 != null && screen.AvvioAttività2 != null);
        assertEquals("WhatsAppMe", screen.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        assertFalse(screen.getActionBar().isShowing());

        TextView etichetta1 = label(screen.Etichetta1);
        assertEquals("Connessione non disponibile", etichetta1.getText().toString());
        assertEquals(Typeface.BOLD, etichetta1.getTypeface().getStyle());
        float scaledDensity = screen.getResources().getDisplayMetrics().scaledDensity;
        // getTextSize gives pixels, so dividing by scaledDensity turns it back into sp, and 18 sp
        // passes at any screen density.
        assertEquals(18f, etichetta1.getTextSize() / scaledDensity, 0.01f);
        assertEquals("Prova a chiudere e riaprire l'app", label(screen.Etichetta2).getText().toString());

        LinearLayout arrangement = (LinearLayout) screen.DisposizioneVerticale1.getView();
        assertSame(arrangement, etichetta1.getParent());
        assertSame(arrangement, label(screen.Etichetta2).getParent());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, etichetta1.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, label(screen.Etichetta2).getLayoutParams().width);
        // Gravity.CENTER is CENTER_HORIZONTAL combined with CENTER_VERTICAL, so this holds only if
        // AlignHorizontal got 3 and AlignVertical got 2 in the VerticalArrangement stub.
        assertEquals(Gravity.CENTER, arrangement.getGravity());
        // A Width or Height of -2 maps to MATCH_PARENT through that stub's length().
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().height);
    }

    @Test
    public void onlineStartShowsHomePage() {
        Screen1 screen = start();
        // Robolectric's default connectivity reports an active network, so an unmodified start
        // takes the online branch.
        assertEquals(HOME_URL, shadowOf(webView(screen)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, webView(screen).getVisibility());
        assertEquals(View.GONE, screen.DisposizioneVerticale1.getView().getVisibility());
    }

    @Test
    public void offlineStartShowsNoConnectionMessage() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network forces the offline branch; it is set before start() because the
        // start state is decided during set-up.
        shadowOf(manager).setActiveNetworkInfo(null);
        Screen1 screen = start();
        assertEquals(View.GONE, webView(screen).getVisibility());
        assertEquals(View.VISIBLE, screen.DisposizioneVerticale1.getView().getVisibility());
        assertEquals(View.VISIBLE, label(screen.Etichetta1).getVisibility());
        assertEquals(View.VISIBLE, label(screen.Etichetta2).getVisibility());
    }

    @Test
    public void pageLoadedInstallsClickHook() {
        Screen1 screen = start();
        // Robolectric loads no page, so the test calls the registered client itself;
        // onPageFinished fires PageLoaded, whose handler is expected to evaluate the hook script.
        shadowOf(webView(screen)).getWebViewClient().onPageFinished(webView(screen), HOME_URL);
        String script = shadowOf(webView(screen)).getLastEvaluatedJavascript();
        // Passing the script as the assertion message prints the whole script when a check fails.
        assertTrue(script, script.startsWith("javascript:document.body.addEventListener('click'"));
        assertTrue(script, script.contains("window.ValvaDex.setWebViewString(e.target.href)"));
    }

    @Test
    public void linkClickOpensItAsItIsThenAfterPrefix() {
        Screen1 screen = start();
        clickLink(screen, "393331234567");
        // getNextStartedActivity gives the most recent first.
        Intent second = shadowOf(screen).getNextStartedActivity();
        Intent first = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, first.getAction());
        assertEquals("393331234567", first.getDataString());
        assertEquals(Intent.ACTION_VIEW, second.getAction());
        assertEquals("https://wa.me/393331234567", second.getDataString());
        // A third call gives null, so one click starts exactly two activities.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void emptyLinkStartsViewWithoutDataThenPrefixAlone() {
        Screen1 screen = start();
        clickLink(screen, "");
        // Most recent first again: the prefixed Intent comes out first, then the raw one, whose
        // empty DataUri made the ActivityStarter stub leave its data unset.
        assertEquals("https://wa.me/", shadowOf(screen).getNextStartedActivity().getDataString());
        assertNull(shadowOf(screen).getNextStartedActivity().getData());
    }

    @Test
    public void handlerErrorShowsRuntimeErrorAlertThatEndsScreen() {
        Screen1 screen = start();
        // With checkActivities(true), startActivity throws when no activity resolves the Intent,
        // so the handler's first StartActivity fails and the exception goes on to the screen's
        // error handling.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        clickLink(screen, "393331234567");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        // The message names the failed Intent's action.
        assertTrue(shadowOf(alert).getMessage().toString().contains("android.intent.action.VIEW"));
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // The neutral button's listener finishes the activity; idling the looper lets the click
        // run before isFinishing is checked.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void yailRuntimeErrorAlertIsTitledWithItsErrorType() {
        Screen1 screen = start();
        // For a YailRuntimeError the error type becomes the title and the message the body,
        // whereas the failed Intent above gave the title "Runtime Error".
        screen.processException(new YailRuntimeError("bad value", "Invalid type"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Invalid type", shadowOf(alert).getTitle().toString());
        assertEquals("bad value", shadowOf(alert).getMessage().toString());
    }

    @Test
    public void eventOfUnboundComponentNameIsUnregistered() {
        Screen1 screen = start();
        // "Gone" has no component bound to it, so the first page-finished call also delivers
        // PageLoaded under that name, and Screen1 is expected to drop the registration then.
        EventDispatcher.registerEventForDelegation(screen, "Gone", "PageLoaded");
        WebView webView = webView(screen);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, HOME_URL);
        // Were "Gone" still registered, binding it now would send PageLoaded to a handler that does
        // not exist, and so to the error alert.
        screen.addToFormEnvironment(misc.string$To$Symbol("Gone"), screen.VisualizzatoreWeb1);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, HOME_URL);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void frameMatchAcceptsTheArgumentsThatItsApplyCasts() throws Throwable {
        Screen1 screen = start();
        CallContext ctx = CallContext.getInstance();
        // A match method returns 0 when the arguments fit and stores them in the call context;
        // onCreate takes a Bundle, so passing the screen must give the non-zero code asserted on
        // the next line.
        assertEquals(0, screen.onCreate.module.match1(screen.onCreate, new Bundle(), ctx));
        assertEquals(-786431, screen.onCreate.module.match1(screen.onCreate, screen, ctx));
        assertEquals(0, screen.process$Mnexception.module.match1(screen.process$Mnexception, new RuntimeException("x"), ctx));
        assertEquals(0, screen.dispatchGenericEvent.module.match4(screen.dispatchGenericEvent, screen.VisualizzatoreWeb1, "PageLoaded", Boolean.TRUE, new Object[] {HOME_URL}, ctx));
        // This last match leaves its four arguments in ctx.value1 to ctx.value4, which the next
        // line hands to apply4.
        assertEquals(0, screen.dispatchEvent.module.match4(screen.dispatchEvent, screen.VisualizzatoreWeb1, "VisualizzatoreWeb1", "PageLoaded", new Object[] {HOME_URL}, ctx));
        // What match stored must pass apply's casts.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(ctx.value1, ctx.value2, ctx.value3, ctx.value4));
    }
}
