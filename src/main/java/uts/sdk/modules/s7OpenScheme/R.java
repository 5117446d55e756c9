package uts.sdk.modules.s7OpenScheme;

public final class R {

    private R() {
    }

}
