// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

import android.webkit.WebView;

public class WebViewOwner {
    public WebView webView;
}
