/*
 * Stateless singleton that turns one JSON object into a StudentLevelType through
 * parseStudentOrderLevel on GenPagesLiveClassTeacherIndex.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSJSONObject

internal object GenPagesLiveClassTeacherIndexSetupParseStudentOrderLevel : Function1<UTSJSONObject, StudentLevelType> {
    override fun invoke(level: UTSJSONObject): StudentLevelType {
        return GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_parseStudentOrderLevel_fn`(level)
    }
}
