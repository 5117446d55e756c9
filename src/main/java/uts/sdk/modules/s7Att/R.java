package uts.sdk.modules.s7Att;

public final class R {

    private R() {
    }

}
