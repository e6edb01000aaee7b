/*
 * Wraps the page's popup-closing routine as a zero-argument function object that keeps the
 * isShowPopup ref, so callers can close the popup without passing any state.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Bound reference to the page's local gen_closePopup_fn
internal class GenPagesMyLessonRecordCompanionSetupClosePopup(private val isShowPopup: Ref<Boolean>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_closePopup_fn", "setup\$lambda\$14\$gen_closePopup_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0), () -> Unit {
    override operator fun invoke() {
        // The same captured Ref is passed on every call.
        GenPagesMyLessonRecord.`setup$lambda$14$gen_closePopup_fn`(isShowPopup)
    }
}
