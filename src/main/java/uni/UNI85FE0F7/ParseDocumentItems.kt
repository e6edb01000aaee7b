/*
 * Stateless singleton that turns a UTSJSONObject array into DocumentItem entries by handing the
 * array to the GenPagesTabBarHomeTabHomeTab parse helper.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal object ParseDocumentItems : (UTSArray<UTSJSONObject>) -> UTSArray<DocumentItem> {
    override operator fun invoke(items: UTSArray<UTSJSONObject>): UTSArray<DocumentItem> {
        return GenPagesTabBarHomeTabHomeTab.setupLambda13_genParseDocumentItemsFn(items)
    }
}
