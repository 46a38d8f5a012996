// Stand-in for AdTrace's web bridge (ad attribution from a WebView): keeps the registered WebView.
package io.adtrace.sdk.webbridge;

import android.webkit.WebView;

public final class AdTraceBridge {
    public static volatile WebView webView;

    private AdTraceBridge() {
    }

    public static void register(WebView view) {
        webView = view;
    }

    public static void unregister() {
        webView = null;
    }
}
