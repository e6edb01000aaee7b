/*
 * Stateless singleton that converts a UTSJSONObject array into BannerItem entries. The conversion
 * itself happens in the GenPagesTabBarHomeTabHomeTab parse helper.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * 数据解析
 */
internal object ParseBannerItems : (UTSArray<UTSJSONObject>) -> UTSArray<BannerItem> {
    override operator fun invoke(items: UTSArray<UTSJSONObject>): UTSArray<BannerItem> {
        return GenPagesTabBarHomeTabHomeTab.setupLambda13_genParseBannerItemsFn(items)
    }
}
