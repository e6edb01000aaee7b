/*
 * Holds the word list ref and turns each collect id it receives into a call on the page's static
 * handler, returning that promise for callers to await.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class HandleCancelWordCollectionAdapter(
    private val wordList: Ref<UTSArray<WordItem>>
) : (collectId: Number) -> UTSPromise<Unit> {
    override fun invoke(value: Number): UTSPromise<Unit> {
        return GenPagesMyWordCollectionWordCollection.`setup$lambda$35$gen_handleCancelWordCollection_fn`(wordList, value);
    }
}
