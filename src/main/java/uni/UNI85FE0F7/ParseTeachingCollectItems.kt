/*
 * Function1 that maps JSON object arrays to teaching materials by calling a static helper.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Holds the cover string set at construction and passes it unchanged on every invoke.
 */
internal class ParseTeachingCollectItems(internal val defaultPackageCover: String) : Function1<UTSArray<UTSJSONObject>, UTSArray<TeachingMaterial>> {
    override fun invoke(items: UTSArray<UTSJSONObject>): UTSArray<TeachingMaterial> = GenPagesTabBarHomeTabHomeTab.setupLambda13GenParseTeachingCollectItemsFn(defaultPackageCover, items);
}
