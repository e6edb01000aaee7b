/*
 * Exposes the page's status-to-class mapper as a one-argument function object that holds no state,
 * so one shared object instance serves every caller.
 */
package uni.UNI85FE0F7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page's local gen_getStatusClass_fn
internal object GenPagesMyLessonRecordCompanionSetupGetStatusClass : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_getStatusClass_fn", "setup\$lambda\$14\$gen_getStatusClass_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), (Number) -> String {
    override operator fun invoke(status: Number): String {
        // Returns whatever string the page routine yields for this status number.
        return GenPagesMyLessonRecord.`setup$lambda$14$gen_getStatusClass_fn`(status)
    }
}
