package webview;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/** Stand-in: the part of androidx.webkit's WebViewProviderFactory that the code in src/main/java implements, under the name it uses; declarations only. */
public interface WebViewFactory {
    String[] getWebViewFeatures();

    WebViewProviderBoundaryInterface createWebView(WebView webView);
}
