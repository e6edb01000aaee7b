/*
 * A singleton with no fields that turns an array of JSON objects into an array of TeacherData by
 * delegating to the parseTeacherData function of GenPagesLiveClassSearchIndex.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

private object ParseTeacherDataHandler: Function1<UTSArray<UTSJSONObject>, UTSArray<TeacherData>> {
    override fun invoke(items: UTSArray<UTSJSONObject>): UTSArray<TeacherData> {
        return GenPagesLiveClassSearchIndex.`setup$lambda$24$gen_parseTeacherData_fn`(items)
    }
}
