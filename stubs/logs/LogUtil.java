// Stand-in for the event transport's logging helper.
package logs;

import android.util.Log;

public class LogUtil {
    public static void debug(String tag, String format, Object arg) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }
}
