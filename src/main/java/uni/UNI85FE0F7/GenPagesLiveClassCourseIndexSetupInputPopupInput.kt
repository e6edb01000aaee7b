package uni.UNI85FE0F7

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Bound reference to the setup-local gen_inputPopupInput_fn.
internal class GenPagesLiveClassCourseIndexSetupInputPopupInput(
    private val inputPopupValue: kotlin.jvm.internal.Ref.ObjectRef<Ref<String>>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_inputPopupInput_fn",
    "setup\$lambda\$57\$gen_inputPopupInput_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/runtime/UniInputEvent;)V",
    0
), Function1<UniInputEvent, Unit> {
    /**
     * Arity 1 matches the single event argument. The ObjectRef holder is passed rather than its
     * Ref, so a later replacement of the inner Ref stays visible.
     */
    override fun invoke(e: UniInputEvent) {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_inputPopupInput_fn`(inputPopupValue, e)
    }
}
