/*
 * Captures only clearActive and passes it, with each String argument, to gen_playUrlAudio_fn.
 */
package uni.UNI85FE0F7

internal class SetupPlayUrlAudioFunction (private val clearActive: Function0<Unit>): Function1<String, Unit> {
    override fun invoke(p1: String) {
        return GenPagesComponentClassRoomChatItem.gen_playUrlAudio_fn(this.clearActive, p1)
    }
}
