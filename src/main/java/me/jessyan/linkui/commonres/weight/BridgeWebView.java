/*
 * A DWebView subclass that adds no behavior and only forwards both constructors, so it can be
 * declared in layouts from this package.
 */
package me.jessyan.linkui.commonres.weight;

import android.content.Context;
import android.util.AttributeSet;

import wendu.dsbridge.DWebView;

public class BridgeWebView extends DWebView {
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context) {
        super(context);
    }
}
