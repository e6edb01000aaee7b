/*
 * Binds the banner list ref and its parser reference into a no-argument callable. Each call passes
 * both to the matching setupLambda13 helper on GenPagesTabBarHomeTabHomeTab.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * 数据请求
 */
internal class GetBannerList(
    /** 访问bannerList的 state */
    private val bannerList: Ref<UTSArray<BannerItem>>,
    /** 访问解析banner数据的 state */
    private val parseBannerItems: KFunction<UTSArray<BannerItem>>
): () -> UTSPromise<Unit> {
    /**
     * Returns the helper's promise as is, without awaiting it.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesTabBarHomeTabHomeTab.setupLambda13_genGetBannerListFn(
            bannerList,
            parseBannerItems
        )
    }
}
