// Stand-in for DSBridge-Android (wendux) OnReturnValue, which Maven Central does not serve: receives what a
// page's JavaScript handler returned to DWebView.callHandler.
package wendu.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
