/*
 * Stateless Function1 that hands each JSON object array to a static home-tab helper and returns
 * growth items.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal object ParseGrowthItems : Function1<UTSArray<UTSJSONObject>, UTSArray<GrowthItem>> {
    override fun invoke(items: UTSArray<UTSJSONObject>): UTSArray<GrowthItem> = GenPagesTabBarHomeTabHomeTab.setupLambda13GenParseGrowthItemsFn(items);
}
