package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

/**
 * Binds commentCount and teacherId for a no-argument open-more handler.
 */
internal class OpenCommentMoreCallback(val commentCount: Ref<Number>, val teacherId: Ref<Number>) : () -> Unit {
    override fun invoke() {
        return GenPagesLiveClassTeacherDetail.`setup$lambda$23$gen_openCommentMore_fn`(commentCount, teacherId)
    }
}
