package uts.sdk.modules.tkScreen;

public final class R {

    private R() {
    }
}
