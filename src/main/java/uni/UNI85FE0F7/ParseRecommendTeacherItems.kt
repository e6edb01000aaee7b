/*
 * Function1 that maps JSON object arrays to tutor items by calling a static helper.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Holds the cover string set at construction and passes it unchanged on every invoke.
 */
internal class ParseRecommendTeacherItems(internal val defaultTeacherCover: String) : Function1<UTSArray<UTSJSONObject>, UTSArray<TutorItem>> {
    override fun invoke(items: UTSArray<UTSJSONObject>): UTSArray<TutorItem> = GenPagesTabBarHomeTabHomeTab.setupLambda13GenParseRecommendTeacherItemsFn(defaultTeacherCover, items);
}
