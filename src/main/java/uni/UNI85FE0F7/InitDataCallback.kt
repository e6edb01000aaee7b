package uni.UNI85FE0F7

/**
 * Wraps the fetch so initData stays a no-argument callback.
 */
internal class InitDataCallback(val fnGetTeacherDetail: () -> Unit) : () -> Unit {
    override fun invoke() {
        return GenPagesLiveClassTeacherDetail.`setup$lambda$23$gen_initData_fn`(fnGetTeacherDetail)
    }
}
