package me.jessyan.linkui.commonsdk.model.enity;

/**
 * A banner image (url). A tap goes where jump_type says when is_jump == 1 ("h5" opens jump_url,
 * "goods"/"live" open target_id, or a PushInfo type); n_login == 1 asks for sign-in first.
 */
public class CommonBanner {
    private String url;
    private int is_jump;
    private String jump_type;
    private String jump_url;
    private String target_id;
    private int n_login;
    private OtherParams other_params;

    public String getUrl() {
        return url;
    }

    public int getIs_jump() {
        return is_jump;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getTarget_id() {
        return target_id;
    }

    public int getN_login() {
        return n_login;
    }

    public OtherParams getOther_params() {
        return other_params;
    }

    public static class OtherParams {
        /**
         * "#RRGGBB", the page colour behind this banner.
         */
        private String bg_color;

        public String getBg_color() {
            return bg_color;
        }
    }
}
