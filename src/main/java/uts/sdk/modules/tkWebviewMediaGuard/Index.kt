package uts.sdk.modules.tkWebviewMediaGuard

import io.dcloud.uniapp.runtime.UniElement

// no-op: iframe video injection disabled on android
val injectIframeVideoBlock: (element: UniElement) -> Boolean = fun(element: UniElement): Boolean {
    // Returns false for every element.
    return false
}
