/*
 * An Activity whose creation, full-screen setup and page-load handling are all native; the Java
 * side holds a WebView, a GifImageView and an inner WebViewClient that keeps a load-failure flag
 * across its callbacks.
 */
package bx;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pl.droidsonroids.gif.GifImageView;

import tv.NativeLoader;

public class BxActivity extends Activity {
    static {
        // Static initializers run once, when the class is first initialized, so this call comes
        // before any native method of BxActivity can be invoked.
        NativeLoader.classesInit0(24);
    }
    private WebView webView;
    private GifImageView image_loader;

    @Override
    public native void onCreate(Bundle savedInstanceState);

    /**
     * Static, so the Activity to act on is passed in rather than taken from this.
     */
    public native static void FullScreenCall(Activity activity);

    class BoxBRWC extends WebViewClient {
        static {
            NativeLoader.classesInit0(22);
        }

        /**
         * Bound to the enclosing instance, so a BoxBRWC can only be created from a BxActivity.
         */
        private final BxActivity activity = BxActivity.this;
        /**
         * Starts false for each new client and persists across that client's callbacks, not across
         * clients.
         */
        Boolean failedLoading = new Boolean(false);

        static native BxActivity _access$0(BoxBRWC client);

        @Override
        public native void onPageFinished(WebView view, String url);

        /**
         * WebView reports errors through this older overload on earlier platform versions and
         * through the request-based one below on newer ones, so both are declared.
         */
        @Override
        public native void onReceivedError(WebView view, int errorCode,
                                           String description, String failingUrl);

        @Override
        public native void onReceivedError(WebView view, WebResourceRequest request,
                                           WebResourceError error);
    }
}
