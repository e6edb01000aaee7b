/*
 * Stateless singleton: converts an array of JSON objects into WordItems by delegating straight to
 * the page's static parser, so one instance serves every caller.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal object ParseWordCollectionListAdapter : (collectionList: UTSArray<UTSJSONObject>) -> UTSArray<WordItem> {
    override fun invoke(value: UTSArray<UTSJSONObject>): UTSArray<WordItem> {
        return GenPagesMyWordCollectionWordCollection.`setup$lambda$35$gen_parseWordCollectionList_fn`(value);
    }
}
