/*
 * Logger that forwards messages to a LogSink only while it is enabled. It starts disabled, so no
 * output appears until setEnabled(true) is called. A shared instance is created lazily and uses
 * the default sink. The Format variants build their message only when logging is on, which saves
 * the formatting cost when it is off.
 */
package app.logging;

import java.util.Locale;

public class Logger {

    /**
     * Declared volatile so that the double-checked creation in getInstance hands every thread a
     * fully constructed Logger.
     */
    private static volatile Logger instance;

    private final LogSink sink;
    /**
     * Starts as false, so even the shared instance stays silent until it is switched on.
     */
    private boolean enabled = false;


    public Logger(LogSink sink) {
        // A null sink falls back to LogSink.getInstance(), and the private constructor relies on
        // this.
        this.sink = sink != null ? sink : LogSink.getInstance();
    }

    private Logger() {
        this(null);
    }

    public static Logger getInstance() {
        // The outer check avoids taking the lock once the instance exists, and the inner check
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = new Logger();
                }
            }
        }
        return instance;
    }

    public void verbose(String msg) {
        if (enabled) {
            sink.verbose(msg);
        }
    }

    public void verboseFormat(String format, Object... args) {
        if (enabled) {
            // Formatting uses Locale.ENGLISH so output does not depend on the device locale; for
            // example, %.1f with 1.5 always gives "1.5".
            String msg = String.format(Locale.ENGLISH, format, args);
            sink.verbose(msg);
        }
    }

    public void debug(String msg) {
        if (enabled) {
            sink.debug(msg);
        }
    }

    public void debugFormat(String format, Object... args) {
        if (enabled) {
            String msg = String.format(Locale.ENGLISH, format, args);
            sink.debug(msg);
        }
    }

    public void info(String msg) {
        if (enabled) {
            sink.info(msg);
        }
    }

    public void infoFormat(String format, Object... args) {
        if (enabled) {
            String msg = String.format(Locale.ENGLISH, format, args);
            sink.info(msg);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void error(String msg) {
        if (enabled) {
            sink.error(msg);
        }
    }

    public void errorFormat(String format, Object... args) {
        if (enabled) {
            String msg = String.format(Locale.ENGLISH, format, args);
            sink.error(msg);
        }
    }

}
