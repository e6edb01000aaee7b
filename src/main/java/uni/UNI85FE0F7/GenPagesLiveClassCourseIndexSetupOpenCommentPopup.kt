package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Bound reference to the setup-local gen_openCommentPopup_fn.
internal class GenPagesLiveClassCourseIndexSetupOpenCommentPopup(
    private val currentClassTimeId: Ref<Number>,
    private val currentTeacherAvatar: kotlin.jvm.internal.Ref.ObjectRef<Ref<String>>,
    private val currentTeacherName: kotlin.jvm.internal.Ref.ObjectRef<Ref<String>>,
    private val isLoading: Ref<Boolean>,
    private val rateValue: kotlin.jvm.internal.Ref.ObjectRef<Ref<Number>>,
    private val commentPopupValue: kotlin.jvm.internal.Ref.ObjectRef<Ref<String>>,
    private val commentPopupShow: kotlin.jvm.internal.Ref.ObjectRef<Ref<Boolean>>
) : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_openCommentPopup_fn",
    "setup\$lambda\$57\$gen_openCommentPopup_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/Number;Luni/UNI85FE0F7/DayClassTimes;)V",
    0
), Function2<Number, DayClassTimes, Unit> {
    /**
     * Arity 2: classTimeId and dayClassTimes come from the caller and go after the seven captured
     * values, as in the signature string.
     */
    override fun invoke(classTimeId: Number, dayClassTimes: DayClassTimes) {
        // Four captured values are ObjectRef holders and three are plain Refs. Keep that split and
        // order, because the signature declares each parameter type in exactly this sequence.
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_openCommentPopup_fn`(currentClassTimeId, currentTeacherAvatar, currentTeacherName, isLoading, rateValue, commentPopupValue, commentPopupShow, classTimeId, dayClassTimes)
    }
}
