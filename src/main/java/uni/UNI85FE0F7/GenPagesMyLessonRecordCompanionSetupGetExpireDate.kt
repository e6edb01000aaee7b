/*
 * Exposes the page's expiry-date formatter as a two-argument function object. It captures nothing,
 * so one shared object instance serves every caller.
 */
package uni.UNI85FE0F7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page's local gen_getExpireDate_fn
internal object GenPagesMyLessonRecordCompanionSetupGetExpireDate : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_getExpireDate_fn", "setup\$lambda\$14\$gen_getExpireDate_fn(Ljava/lang/Number;Ljava/lang/Number;)Ljava/lang/String;", 0), (Number, Number) -> String {
    override operator fun invoke(createTime: Number, lessonClassId: Number): String {
        // Passes createTime and lessonClassId through unchanged and returns the page routine's
        // string as is.
        return GenPagesMyLessonRecord.`setup$lambda$14$gen_getExpireDate_fn`(createTime, lessonClassId)
    }
}
