/*
 * Each call with a String passes the captured reactive String, the clearActive callback and that
 * String, in that order, to gen_playTranslateByTTS_fn.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

internal class SetupPlayTranslateByTTSFunction (private val translateAudioId: Ref<String>, private val clearActive: Function0<Unit>): Function1<String, Unit> {
    override fun invoke(p1: String) {
        return GenPagesComponentClassRoomChatItem.gen_playTranslateByTTS_fn(this.translateAudioId, this.clearActive, p1)
    }
}
