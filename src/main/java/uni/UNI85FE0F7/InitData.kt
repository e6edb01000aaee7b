/*
 * Collects eight loader function references and, when invoked, hands them in constructor order to
 * GenPagesTabBarHomeTabHomeTab's init helper. Each reference is typed to return UTSPromise<Unit>,
 * but invoke itself returns Unit, so a caller gets no promise to await from this object.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class InitData (
    /** 访问轮播图后端接口的 state */
    private val _getBannerList: KFunction<UTSPromise<Unit>>,
    /** 访问成长接口的 state */
    private val _getGrowthList: KFunction<UTSPromise<Unit>>,
    /** 访问推荐教材接口的 state */
    private val _getTextbookRecommend: KFunction<UTSPromise<Unit>>,
    /** 访问推荐老师接口的 state */
    private val _getRecommendTeacherList: KFunction<UTSPromise<Unit>>,
    /** 访问资料列表接口的 state */
    private val _getDocumentList: KFunction<UTSPromise<Unit>>,
    /** 访问最近学习接口的 state */
    private val _getRecentLearningList: KFunction<UTSPromise<Unit>>,
    /** 访问教学收藏列表接口的 state */
    private val _getTeachingCollectList: KFunction<UTSPromise<Unit>>,
    /** 访问广告列表的 state */
    private val _getAdList: KFunction<UTSPromise<Unit>>,

): () -> Unit {
    override operator fun invoke () {
        // The argument order must match the helper's parameter list. All eight arguments share the
        // type KFunction<UTSPromise<Unit>>, so a swap would still compile without any error.
        GenPagesTabBarHomeTabHomeTab.setupLambda13_genInitDataFn(
            _getBannerList,
            _getGrowthList,
            _getTextbookRecommend,
            _getRecommendTeacherList,
            _getDocumentList,
            _getRecentLearningList,
            _getTeachingCollectList,
            _getAdList
        )
    }
}
