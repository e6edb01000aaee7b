/*
 * Wraps the playingUrl ref as a one-argument function value and forwards each call, with the given
 * url, to gen_playPronunciation_fn.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

internal class GenPagesMyWordCollectionWordCollectionPlayPronunciation(
    private val playingUrl: Ref<String>
) : Function1<String, Unit> {
    override operator fun invoke(url: String) {
        GenPagesMyWordCollectionWordCollection.gen_playPronunciation_fn(
            this.playingUrl,
            url
        )
    }
}
