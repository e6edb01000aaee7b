package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Stateless singleton reused as the comment parser for every response.
 */
internal object ParseCommentFunction : (p1: UTSArray<UTSJSONObject>) -> UTSArray<TeacherComment> {
    override fun invoke(p1: UTSArray<UTSJSONObject>): UTSArray<TeacherComment> {
        return GenPagesLiveClassTeacherDetail.`setup$lambda$23$gen_parseComment_fn`(p1)
    }
}
