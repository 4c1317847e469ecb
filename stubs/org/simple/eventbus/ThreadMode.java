// Stand-in for AndroidEventBus (org.simple.eventbus) ThreadMode: where a @Subscriber method runs.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread: at once when posted there, else posted to the main Looper. */
    MAIN,
    /** On the posting thread, at once. */
    POST,
    /** On a background thread. */
    ASYNC
}
