package uts.sdk.modules.tkWebviewMediaGuard;

public final class R {

    private R() {
    }
}
