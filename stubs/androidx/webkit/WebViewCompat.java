// Stand-in for androidx.webkit's WebViewCompat, which no reachable registry serves: only the
// web-message listener interface this project implements.
package androidx.webkit;

import android.net.Uri;
import android.webkit.WebView;

import unnamed.ReplyProxy;
import unnamed.WebMessage;

public class WebViewCompat {
  public interface WebMessageListener {
    void onPostMessage(WebView view, WebMessage message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
  }
}
