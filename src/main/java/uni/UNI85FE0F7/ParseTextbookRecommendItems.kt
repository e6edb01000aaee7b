/*
 * Function1 that maps JSON object arrays to top items by calling a static helper.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Holds the cover string set at construction and passes it unchanged on every invoke.
 */
internal class ParseTextbookRecommendItems(internal val defaultPackageCover: String) : Function1<UTSArray<UTSJSONObject>, UTSArray<TopItem>> {
    override fun invoke(items: UTSArray<UTSJSONObject>): UTSArray<TopItem> = GenPagesTabBarHomeTabHomeTab.setupLambda13GenParseTextbookRecommendItemsFn(defaultPackageCover, items);
}
