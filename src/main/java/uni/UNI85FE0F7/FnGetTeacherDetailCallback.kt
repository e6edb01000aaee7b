package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Captures the id, both parsers and both refs the fetch needs, so it can run as a no-argument
 * call.
 */
internal class FnGetTeacherDetailCallback(val teacherId: Ref<Number>, val parseCertification: (p1: UTSArray<UTSJSONObject>) -> UTSArray<Certification>, val parseComment: (p1: UTSArray<UTSJSONObject>) -> UTSArray<TeacherComment>, val commentCount: Ref<Number>, val teacherDetail: Ref<TeacherData>) : () -> Unit {
    override fun invoke() {
        return GenPagesLiveClassTeacherDetail.`setup$lambda$23$gen_fnGetTeacherDetail_fn`(teacherId, parseCertification, parseComment, commentCount, teacherDetail)
    }
}
