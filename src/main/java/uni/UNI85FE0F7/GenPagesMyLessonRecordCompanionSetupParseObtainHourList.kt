/*
 * Exposes the page's obtained-hour parser as a stateless function object. As a KFunction that
 * returns UTSArray<ObtainHourItem>, it matches the parseObtainHourList parameter type of the hour
 * loader.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page's local gen_parseObtainHourList_fn
internal object GenPagesMyLessonRecordCompanionSetupParseObtainHourList : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_parseObtainHourList_fn", "setup\$lambda\$14\$gen_parseObtainHourList_fn(Lio/dcloud/uts/UTSArray;)Lio/dcloud/uts/UTSArray;", 0), (UTSArray<UTSJSONObject>) -> UTSArray<ObtainHourItem> {
    override operator fun invoke(dataList: UTSArray<UTSJSONObject>): UTSArray<ObtainHourItem> {
        // Does no conversion of its own; the page routine builds every ObtainHourItem.
        return GenPagesMyLessonRecord.`setup$lambda$14$gen_parseObtainHourList_fn`(dataList)
    }
}
