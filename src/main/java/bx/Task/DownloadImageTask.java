/*
 * An AsyncTask built from a context and an array of URLs; the native doInBackground runs on a
 * worker thread, and its Boolean result is handed to the native onPostExecute on the main thread.
 */
package bx.Task;

import android.content.Context;
import android.os.AsyncTask;

import tv.NativeLoader;

import obfuscated.strings.kit.core.runtime.support.StringDecoder;

public class DownloadImageTask extends AsyncTask<Void, Void, Boolean> {
    static {
        NativeLoader.classesInit0(19);
    }

    private static String TAG = StringDecoder.decode("ScKit-0d984712d39b08f0aa170bc25e656f57", "ScKit-3a3a267ac686a93e");
    private Context context;
    private String[] urls;

    public DownloadImageTask(Context context, String[] urls) {
        this.context = context;
        // Keeps the caller's array itself, so changes the caller makes to it stay visible to the
        // task.
        this.urls = urls;
    }

    @Override
    protected native Boolean doInBackground(Void... voids);

    @Override
    protected native void onPostExecute(Boolean success);

    private native String getFileExtension(String filePath);
}
