package uni.UNI85FE0F7

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the setup-local gen_getInitData_fn; it captures nothing, so one instance is shared.
internal object GenPagesLiveClassCourseIndexSetupGetInitData : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_getInitData_fn",
    "setup\$lambda\$57\$gen_getInitData_fn()Lio/dcloud/uts/UTSPromise;",
    0
), Function0<UTSPromise<Unit>> {
    /**
     * Nothing is captured, so every call reaches the same static function and gets its promise
     * back unchanged.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_getInitData_fn`()
    }
}
