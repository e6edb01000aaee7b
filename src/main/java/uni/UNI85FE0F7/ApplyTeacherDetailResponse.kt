package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

suspend fun applyTeacherDetailResponse(res: UTSJSONObject, parseCertification: (p1: UTSArray<UTSJSONObject>) -> UTSArray<Certification>, parseComment: (p1: UTSArray<UTSJSONObject>) -> UTSArray<TeacherComment>, commentCount: Ref<Number>, teacherDetail: Ref<TeacherData>) {
    // Hidden before the code check, so the indicator closes even on failure.
    hideLoading(null)
    // Any other code leaves teacherDetail and commentCount unchanged.
    if (numberEquals(res.get("code"), 200)) {
        val obj = res.get("data") as UTSJSONObject
        // Missing scalars fall back to 0 or ""; avatar, videoPath, labels and level_name may stay
        // null.
        val dataObj = TeacherData(id = obj.get("id") as Number? ?: 0, name = obj.get("name") as String? ?: "", avatar = obj.get("headpic") as String?, videoPath = obj.get("video_path") as String?, sex_name = obj.get("sex_name") as String? ?: "", years_exp = obj.get("years_exp") as String? ?: "", rate = obj.get("rate") as Number? ?: 0, is_join = obj.get("is_join") as Number? ?: 0, introduction_en = obj.get("introduction_en") as String? ?: "", labels = obj.get("labels") as UTSArray<String>?, certification = UTSArray<Certification>(), comments = UTSArray<TeacherComment>(), comment_size = obj.get("comment_size") as Number? ?: 0, level_name = obj.get("level_name") as String?, level_type = obj.get("level_type") as Number? ?: 0)
        if (obj.get("certification") != null) {
            val certArray = obj.get("certification") as UTSArray<UTSJSONObject>
            // An empty array skips the parser and keeps the empty list.
            if (certArray.length > 0) {
                dataObj.certification = parseCertification(certArray)
            }
        }
        if (obj.get("comment_list") != null) {
            val commentArray = obj.get("comment_list") as UTSArray<UTSJSONObject>
            if (commentArray.length > 0) {
                dataObj.comments = parseComment(commentArray)
                // Follows the parsed list length, not comment_size, and stays untouched when no
                // comments arrive.
                commentCount.value = dataObj.comments!!.length
            }
        }
        teacherDetail.value = dataObj
    }
}
