/*
 * Unlike the other list loaders, this holds no Ref or parser. It passes a Rooms value and a
 * default cover string to the GenPagesTabBarHomeTabHomeTab setup helper.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSPromise

internal class GetRecentLearningList(
    /** 访问 recentLearningData 的变量 */
    private val recentLearningData: Rooms,
    private val defaultPackageCover: String,
): () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesTabBarHomeTabHomeTab.setupLambda13_genGetRecentLearningListFn(
            recentLearningData, defaultPackageCover
        )
    }
}
