/*
 * Exposes the page's lesson-record parser as a stateless function object. As a KFunction that
 * returns UTSArray<LessonRecordItem>, it fits the parseLessonRecordList parameter type of the
 * lesson-record loader.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page's local gen_parseLessonRecordList_fn
internal object GenPagesMyLessonRecordCompanionSetupParseLessonRecordList : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_parseLessonRecordList_fn", "setup\$lambda\$14\$gen_parseLessonRecordList_fn(Lio/dcloud/uts/UTSArray;)Lio/dcloud/uts/UTSArray;", 0), (UTSArray<UTSJSONObject>) -> UTSArray<LessonRecordItem> {
    override operator fun invoke(dataList: UTSArray<UTSJSONObject>): UTSArray<LessonRecordItem> {
        // Hands the raw JSON objects straight to the page routine and returns its typed array.
        return GenPagesMyLessonRecord.`setup$lambda$14$gen_parseLessonRecordList_fn`(dataList)
    }
}
