/*
 * Stateless singleton whose invocation calls openSearch on GenPagesLiveClassTeacherIndex with no
 * arguments.
 */
package uni.UNI85FE0F7

internal object GenPagesLiveClassTeacherIndexSetupOpenSearch : Function0<Unit> {
    override fun invoke() {
        return GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_openSearch_fn`()
    }
}
