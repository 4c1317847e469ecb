package me.jessyan.linkui.commonsdk.model.enity;

/**
 * The one-key login SDK's result: the token the backend exchanges for a user (api/user/mobile_login).
 */
public class SyToken {
    private String token;

    public String getToken() {
        return token;
    }
}
