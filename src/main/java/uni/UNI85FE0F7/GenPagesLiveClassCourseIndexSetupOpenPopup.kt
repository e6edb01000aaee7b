package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Bound reference to the setup-local gen_openPopup_fn.
internal class GenPagesLiveClassCourseIndexSetupOpenPopup(
    private val currentClassTimeId: Ref<Number>,
    private val currentTeacherAvatar: kotlin.jvm.internal.Ref.ObjectRef<Ref<String>>,
    private val currentTeacherName: kotlin.jvm.internal.Ref.ObjectRef<Ref<String>>,
    private val showPopup: kotlin.jvm.internal.Ref.ObjectRef<Ref<Boolean>>
) : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_openPopup_fn",
    "setup\$lambda\$57\$gen_openPopup_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/Number;Luni/UNI85FE0F7/DayClassTimes;)V",
    0
), Function2<Number, DayClassTimes, Unit> {
    /**
     * This takes the comment popup reference's inputs without isLoading, rateValue and the comment
     * fields. classTimeId and dayClassTimes still come last.
     */
    override fun invoke(classTimeId: Number, dayClassTimes: DayClassTimes) {
        // currentClassTimeId is a plain Ref, while the teacher fields and showPopup are ObjectRef
        // holders, matching the signature.
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_openPopup_fn`(currentClassTimeId, currentTeacherAvatar, currentTeacherName, showPopup, classTimeId, dayClassTimes)
    }
}
