/*
 * Binds the teaching collect list ref of TeachingMaterial items and its parser reference. Invoking
 * the instance forwards both to the GenPagesTabBarHomeTabHomeTab setup helper.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GetTeachingCollectList(
    /** 访问教学收藏列表的 state */
    private val teachingCollectList: Ref<UTSArray<TeachingMaterial>>,
    /** 访问解析教学收藏数据的函数的 state */
    private val parseTeachingCollectItems: KFunction<UTSArray<TeachingMaterial>>
): () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {

        // The returned promise comes straight from the helper.
        return GenPagesTabBarHomeTabHomeTab.setupLambda13_genGetTeachingCollectListFn(
            teachingCollectList,
            parseTeachingCollectItems
        )
    }
}
