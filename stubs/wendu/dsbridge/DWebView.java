// Stand-in for DSBridge-Android (wendux) DWebView, X5 flavour, which Maven Central does not serve. The bridge
// between a page's JavaScript and Java objects, over the web view's JavaScript interface and scripts:
// - JS -> Java: the page calls _dsbridge.call("namespace.method", "{\"data\": arg}"); the object added under that
//   namespace (addJavascriptObject) has the @JavascriptInterface method(Object arg) called, and the page gets
//   back {"code":0,"data":returned value} ({"code":-1} when there is no such object or method).
// - Java -> JS: callHandler runs window._handleMessageFromNative({"method","callbackId","data":"[args]"}) in the
//   page; the page answers with _dsbridge.call("_dsb.returnValue", "{\"data\":{\"id\",\"data\",\"complete\"}}"),
//   which hands data to the OnReturnValue of that call.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {

    private static final String TAG = "dsBridge";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callID;

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DWebView(Context context) {
        super(context);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return dispatch(methodName, argStr);
            }
        }, "_dsbridge");
        addJavascriptObject(new Object() {
            @JavascriptInterface
            public void returnValue(Object arg) {
                final JSONObject value = (JSONObject) arg;
                final OnReturnValue handler = handlerMap.get(value.optInt("id"));
                if (handler == null) {
                    return;
                }
                if (value.optBoolean("complete")) {
                    handlerMap.remove(value.optInt("id"));
                }
                final Object data = value.isNull("data") ? null : value.opt("data");
                mainHandler.post(() -> handler.onValue(data));
            }
        }, "_dsb");
    }

    /** Adds object's @JavascriptInterface methods for the page, under namespace ("" or null: no namespace). */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    /** Calls the page's handler method with args; what it returns goes to handler. */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        final int id = ++callID;
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        final JSONObject info = new JSONObject();
        try {
            info.put("method", method);
            info.put("callbackId", id);
            info.put("data", new JSONArray(args == null ? new Object[0] : args).toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        mainHandler.post(() -> evaluateJavascript("window._handleMessageFromNative(" + info + ")", null));
    }

    private String dispatch(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            String name = methodName.trim();
            int dot = name.lastIndexOf('.');
            String namespace = dot < 0 ? "" : name.substring(0, dot);
            String method = name.substring(dot + 1);
            Object jsb = javaScriptNamespaceInterfaces.get(namespace);
            if (jsb == null) {
                Log.e(TAG, "no Java object for the namespace of " + methodName);
                return ret.toString();
            }
            JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
            Object arg = args.isNull("data") ? null : args.opt("data");
            Method m = jsb.getClass().getMethod(method, Object.class);
            if (!m.isAnnotationPresent(JavascriptInterface.class)) {
                Log.e(TAG, methodName + " is not a @JavascriptInterface method");
                return ret.toString();
            }
            m.setAccessible(true);
            Object value = m.invoke(jsb, arg);
            ret.put("code", 0);
            ret.put("data", value);
        } catch (Exception e) {
            Log.e(TAG, "call " + methodName + " failed", e);
        }
        return ret.toString();
    }
}
