/*
 * Wraps a TutorItem parser reference and the teacher list ref as a no-argument callable that
 * delegates to GenPagesTabBarHomeTabHomeTab's setup helper.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GetRecommendTeacherList(
    /** 访问解析推荐老师数据的函数的 state */
    private val parseRecommendTeacherItems: KFunction<UTSArray<TutorItem>>,
    /** 访问老师列表state */
    private val recommendTeacherList: Ref<UTSArray<TutorItem>>

): () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        // The parser goes first and the ref second, matching this constructor rather than the
        // list-then-parser order of the sibling loaders.
        return GenPagesTabBarHomeTabHomeTab.setupLambda13_genGetRecommendTeacherListFn(
            parseRecommendTeacherItems,
            recommendTeacherList
        )
    }
}
