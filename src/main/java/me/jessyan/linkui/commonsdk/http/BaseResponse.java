package me.jessyan.linkui.commonsdk.http;

/**
 * The envelope of every backend answer: {"code":"200","msg":"...","result":...}. Code "200" is
 * success; other codes carry the reason in msg ("10005" = token expired, see GlobalHttpHandlerImpl).
 */
public class BaseResponse<T> {

    private static final String SUCCESS_CODE = "200";

    public String code;
    public String msg;
    public T result;

    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
