// Stand-in for RxErrorHandler (JessYanCoding) me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener:
// told of every error that reaches an ErrorHandleSubscriber.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    ResponseErrorListener EMPTY = (context, t) -> {
    };

    void handleResponseError(Context context, Throwable t);
}
