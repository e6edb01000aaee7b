/*
 * Takes a String argument and passes it to gen_playTranslateAudio_fn after a reactive String and
 * two function references, which are typed only as KFunction<Unit>.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupPlayTranslateAudioFunction (private val translateAudioId: Ref<String>, private val playUrlAudio: KFunction<Unit>, private val playTranslateByTTS: KFunction<Unit>): Function1<String, Unit> {
    override fun invoke(p1: String) {
        return GenPagesComponentClassRoomChatItem.gen_playTranslateAudio_fn(this.translateAudioId, this.playUrlAudio, this.playTranslateByTTS, p1)
    }
}
