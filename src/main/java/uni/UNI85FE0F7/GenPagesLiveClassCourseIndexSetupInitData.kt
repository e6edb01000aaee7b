package uni.UNI85FE0F7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_initData_fn.
internal class GenPagesLiveClassCourseIndexSetupInitData(
    private val fnGetClassTimeTotal: KFunction<Unit>,
    private val fnGetClassTimeList: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_initData_fn",
    "setup\$lambda\$57\$gen_initData_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V",
    0
), Function0<Unit> {
    /**
     * Both parameters are function references and are passed on without being called, so the
     * callee decides whether and in what order they run.
     */
    override fun invoke() {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_initData_fn`(fnGetClassTimeTotal, fnGetClassTimeList)
    }
}
