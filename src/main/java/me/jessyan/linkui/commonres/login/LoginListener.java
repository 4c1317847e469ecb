package me.jessyan.linkui.commonres.login;

/**
 * onLoginFailed can come from either the pre-login step or the token step.
 */
public interface LoginListener {

    /**
     * 授权页回调返回成功码时调用
     */
    void onPreLoginSuccess();

    /**
     * 获取到登录token时调用
     */
    void onTokenReceived(String token);

    /**
     * 登录流程失败时调用
     *
     * @param message 错误信息
     */
    void onLoginFailed(String message);
}
