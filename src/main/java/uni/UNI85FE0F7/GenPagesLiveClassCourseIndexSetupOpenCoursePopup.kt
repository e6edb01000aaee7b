package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Bound reference to the setup-local gen_openCoursePopup_fn.
internal class GenPagesLiveClassCourseIndexSetupOpenCoursePopup(
    private val currentClassTimeId: Ref<Number>,
    private val FileName: Ref<String>,
    private val FileUrl: Ref<String>,
    private val coursePopupShow: kotlin.jvm.internal.Ref.ObjectRef<Ref<Boolean>>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_openCoursePopup_fn",
    "setup\$lambda\$57\$gen_openCoursePopup_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;)V",
    0
), Function0<Unit> {
    /**
     * There are no call arguments. FileName and FileUrl are plain Refs while coursePopupShow is an
     * ObjectRef holder, and the signature fixes this argument order.
     */
    override fun invoke() {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_openCoursePopup_fn`(currentClassTimeId, FileName, FileUrl, coursePopupShow)
    }
}
