package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Bound reference to the setup-local gen_goTeacher_fn.
internal class GenPagesLiveClassCourseIndexSetupGoTeacher(
    private val date: Ref<String>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_goTeacher_fn",
    "setup\$lambda\$57\$gen_goTeacher_fn(Lio/dcloud/uniapp/vue/Ref;)V",
    0
), Function0<Unit> {
    /**
     * The date Ref itself is passed, so the callee sees the date as it is at call time.
     */
    override fun invoke() {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_goTeacher_fn`(date)
    }
}
