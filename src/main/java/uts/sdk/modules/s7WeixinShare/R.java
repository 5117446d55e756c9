package uts.sdk.modules.s7WeixinShare;

public final class R {

    private R() {
    }

}
