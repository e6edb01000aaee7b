/*
 * Keeps the TopItem recommend list ref and its parser reference, and exposes them as a no-argument
 * callable over the GenPagesTabBarHomeTabHomeTab setup helper.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GetTextbookRecommend(
    /** 访问教材列表的 state */
    private val textbookRecommendList: Ref<UTSArray<TopItem>>,
    /** 访问解析教材列表的 state */
    private val parseTextbookRecommendItems: KFunction<UTSArray<TopItem>>
): () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        // Returns the helper's promise without chaining on it.
        return GenPagesTabBarHomeTabHomeTab.setupLambda13_genGetTextbookRecommendFn(
            textbookRecommendList,
            parseTextbookRecommendItems
        )
    }
}
