/*
 * A WebView subclass whose setup is native: each of the five constructors passes its context to
 * BxInit right after the superclass constructor returns. The inner Client handles resource
 * interception and load errors through native methods and reaches its owning view through
 * _access$0.
 */
package bx;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import tv.NativeLoader;

public class BxBG extends WebView {
    static {
        NativeLoader.classesInit0(4);
    }

    public BxBG(Context context) {
        super(context);
        BxInit(context);
    }

    public BxBG(Context context, AttributeSet attrs) {
        super(context, attrs);
        BxInit(context);
    }

    public BxBG(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        BxInit(context);
    }

    public BxBG(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        BxInit(context);
    }

    /**
     * Wraps the platform's deprecated constructor that takes a private-browsing flag; like the
     * others it ends in BxInit.
     */
    public BxBG(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        BxInit(context);

    }

    private native void BxInit(Context context);

    /**
     * An inner, non-static class: a Client can only be made from a BxBG instance, and keeps its
     * own Context beside that enclosing view.
     */
    class Client extends WebViewClient {
        static {
            NativeLoader.classesInit0(30);
        }

        private Context context;

        public Client(Context context) {
            this.context = context;
        }

        static native BxBG _access$0(Client client);

        /**
         * Under the WebViewClient contract, returning null lets the WebView fetch the resource
         * itself, while a non-null response is used in its place; this overload gets the full
         * request, the one below only the URL string.
         */
        @Override
        public native WebResourceResponse shouldInterceptRequest(
                WebView view, WebResourceRequest webResourceRequest);

        @Override
        public native WebResourceResponse shouldInterceptRequest(WebView view, String url);

        /**
         * Only the older, URL-based error callback is overridden here, not the request-based one.
         */
        @Override
        public native void onReceivedError(
                WebView view, int errorCode, String description, String failingUrl);
    }
}
