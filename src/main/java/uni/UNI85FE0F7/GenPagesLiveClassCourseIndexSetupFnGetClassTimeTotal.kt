package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_fnGetClassTimeTotal_fn.
internal class GenPagesLiveClassCourseIndexSetupFnGetClassTimeTotal(
    private val dateConfig: Ref<UTSArray<ClCalendarDateConfig>>,
    private val month: Ref<String>,
    private val isLoading: Ref<Boolean>,
    private val parseCalendarDate: KFunction<UTSArray<ClCalendarDateConfig>>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_fnGetClassTimeTotal_fn",
    "setup\$lambda\$57\$gen_fnGetClassTimeTotal_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V",
    0
), Function0<Unit> {
    /**
     * Arity 0 in the constructor matches this no-argument invoke, so the four captured values are
     * the only inputs.
     */
    override fun invoke() {
        // The argument order must follow the signature string: dateConfig, month, isLoading,
        // parseCalendarDate.
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_fnGetClassTimeTotal_fn`(dateConfig, month, isLoading, parseCalendarDate)
    }
}
