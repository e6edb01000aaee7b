package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_inputPopupSubmit_fn.
internal class GenPagesLiveClassCourseIndexSetupInputPopupSubmit(
    private val inputPopupValue: kotlin.jvm.internal.Ref.ObjectRef<Ref<String>>,
    private val closeInputPopup: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_inputPopupSubmit_fn",
    "setup\$lambda\$57\$gen_inputPopupSubmit_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;)V",
    0
), Function0<Unit> {
    /**
     * inputPopupValue is passed in its ObjectRef holder and closeInputPopup is passed uncalled, so
     * reading the value and closing the popup both happen in the callee.
     */
    override fun invoke() {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_inputPopupSubmit_fn`(inputPopupValue, closeInputPopup)
    }
}
