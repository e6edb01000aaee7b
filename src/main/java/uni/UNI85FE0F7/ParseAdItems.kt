/*
 * Stateless singleton that maps a UTSJSONObject array to AdItem entries by delegating to the
 * GenPagesTabBarHomeTabHomeTab parse helper.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal object ParseAdItems : (UTSArray<UTSJSONObject>) -> UTSArray<AdItem> {
    override operator fun invoke(items: UTSArray<UTSJSONObject>): UTSArray<AdItem> {
        return GenPagesTabBarHomeTabHomeTab.setupLambda13_genParseAdItemsFn(items)
    }
}
