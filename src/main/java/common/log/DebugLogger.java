package common.log;

import timber.log.Timber;

/**
 * The debug log of the web pages and the JS bridge (called as common.log, debug.log and util.log DebugLogger:
 * one logger, this one).
 */
public class DebugLogger {

    public static void e(String message) {
        Timber.e(message);
    }

    public static void log(String message) {
        Timber.d(message);
    }
}
