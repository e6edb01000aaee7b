package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Bound reference to the setup-local gen_openInputPopup_fn.
internal class GenPagesLiveClassCourseIndexSetupOpenInputPopup(
    private val inputPopupType: kotlin.jvm.internal.Ref.ObjectRef<Ref<Number>>,
    private val inputPopupTitle: kotlin.jvm.internal.Ref.ObjectRef<Ref<String>>,
    private val inputPopupPlaceholder: kotlin.jvm.internal.Ref.ObjectRef<Ref<String>>,
    private val inputPopupShow: kotlin.jvm.internal.Ref.ObjectRef<Ref<Boolean>>
) : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_openInputPopup_fn",
    "setup\$lambda\$57\$gen_openInputPopup_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/Number;Ljava/lang/String;)V",
    0
), Function2<Number, String, Unit> {
    /**
     * Arity 2 takes type and title from the caller. They go after the four ObjectRef holders, and
     * the signature lists Number, then String, last.
     */
    override fun invoke(type: Number, title: String) {
        // Swapping type and title would not compile, since Number and String differ.
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_openInputPopup_fn`(inputPopupType, inputPopupTitle, inputPopupPlaceholder, inputPopupShow, type, title)
    }
}
