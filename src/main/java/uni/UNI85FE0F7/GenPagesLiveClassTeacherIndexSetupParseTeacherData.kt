/*
 * Stateless singleton function that converts an array of JSON objects into TeacherData entries by
 * delegating to parseTeacherData on GenPagesLiveClassTeacherIndex.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal object GenPagesLiveClassTeacherIndexSetupParseTeacherData : Function1<UTSArray<UTSJSONObject>, UTSArray<TeacherData>> {
    override fun invoke(teachers: UTSArray<UTSJSONObject>): UTSArray<TeacherData> {
        return GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_parseTeacherData_fn`(teachers)
    }
}
