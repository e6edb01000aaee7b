/*
 * Stateless singleton callable that forwards straight to the GenPagesTabBarHomeTabHomeTab video
 * test helper.
 */
package uni.UNI85FE0F7

internal object GoVideoTest : () -> Unit {
    override operator fun invoke() {
        return GenPagesTabBarHomeTabHomeTab.setupLambda13_genGoVideoTestFn()
    }
}
