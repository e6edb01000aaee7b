package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_onRefresherrefresh_fn.
internal class GenPagesLiveClassCourseIndexSetupOnRefresherrefresh(
    private val refresherTriggered: Ref<Boolean>,
    private val initData: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_onRefresherrefresh_fn",
    "setup\$lambda\$57\$gen_onRefresherrefresh_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V",
    0
), Function0<Unit> {
    /**
     * refresherTriggered is passed as a Ref, not a Boolean, so the callee can read and change the
     * same reactive state.
     */
    override fun invoke() {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_onRefresherrefresh_fn`(refresherTriggered, initData)
    }
}
