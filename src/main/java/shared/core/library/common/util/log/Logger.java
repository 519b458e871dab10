package shared.core.library.common.util.log;

import android.util.Log;

/**
 * Static logging of the personality quiz's views, to the Android log.
 */
public final class Logger {

    private Logger() {
    }

    /**
     * Logs the message and the throwable at error level under tag.
     */
    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
