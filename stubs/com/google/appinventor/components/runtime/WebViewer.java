// Stand-in for the App Inventor runtime's WebViewer, written from this project's callers.
package com.google.appinventor.components.runtime;

import android.net.http.SslError;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web page with JavaScript on. The page reaches the app through window.ValvaDex.setWebViewString,
 * the name that Screen1's PageLoaded script calls.
 */
public class WebViewer extends ViewComponent {
    /**
     * App Inventor names this interface AppInventor, but this stub uses ValvaDex, the name
     * Screen1's script calls.
     */
    public static final String BRIDGE_NAME = "ValvaDex";
    private final WebView webView;
    private boolean ignoreSslErrors;
    private String webViewString = "";

    public WebViewer(ComponentContainer container) {
        this(container, new WebView(container.$form()));
    }

    private WebViewer(ComponentContainer container, WebView webView) {
        super(container, webView);
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                EventDispatcher.dispatchEvent(WebViewer.this, "PageLoaded", url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (ignoreSslErrors) {
                    handler.proceed();
                } else {
                    handler.cancel();
                }
            }
        });
    }

    public void HomeUrl(String url) {
        webView.loadUrl(url);
    }

    public void IgnoreSslErrors(boolean ignore) {
        ignoreSslErrors = ignore;
    }

    public void RunJavaScript(String script) {
        webView.evaluateJavascript(script, null);
    }

    public String WebViewString() {
        return webViewString;
    }

    public void WebViewString(String value) {
        webViewString = value;
    }

    /**
     * What the page's script sees as window.ValvaDex.
     */
    public class Bridge {
        @JavascriptInterface
        public void setWebViewString(String value) {
            form.runOnUiThread(() -> {
                webViewString = value;
                EventDispatcher.dispatchEvent(WebViewer.this, "WebViewStringChange", value);
            });
        }
    }
}
