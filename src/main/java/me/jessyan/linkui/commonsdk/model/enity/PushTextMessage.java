package me.jessyan.linkui.commonsdk.model.enity;

import java.util.Map;

/**
 * A pass-through push message's custom content: a type and its parameters.
 */
public class PushTextMessage {
    private String type;
    private Map<String, String> params;

    public String getType() {
        return type;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
