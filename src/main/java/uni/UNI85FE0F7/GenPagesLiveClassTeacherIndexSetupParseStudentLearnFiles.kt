/*
 * Stateless singleton that turns one JSON object into a StudentLearnFile through
 * parseStudentLearnFiles on GenPagesLiveClassTeacherIndex.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSJSONObject

internal object GenPagesLiveClassTeacherIndexSetupParseStudentLearnFiles : Function1<UTSJSONObject, StudentLearnFile> {
    override fun invoke(file: UTSJSONObject): StudentLearnFile {
        return GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_parseStudentLearnFiles_fn`(file)
    }
}
