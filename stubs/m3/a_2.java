// Stand-in: the event-upload library's logging under its renamed name, writing to android.util.Log.
package m3;

import android.util.Log;

public final class a_2 {
    public static void a(String tag, String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }

    public static void c(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void e(String tag, String message) {
        Log.i(tag, message);
    }
}
