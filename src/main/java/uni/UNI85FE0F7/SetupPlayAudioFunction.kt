/*
 * Implements Function1<Boolean, Unit>. On each call it sends ten values captured at construction,
 * plus the one Boolean argument, to gen_playAudio_fn.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupPlayAudioFunction (private val btnDisabled: ComputedRef<Boolean>, private val showTranslate: Ref<Boolean>, private val showHelpAnswer: Ref<Boolean>, private val showOptimize: Ref<Boolean>, private val props: GenPagesComponentClassRoomChatItem, private val blindListeningType: String, private val playAudioType: String, private val setActive: Function2<String, String, Unit>, private val playUrlAudio: KFunction<Unit>, private val clearActive: Function0<Unit>): Function1<Boolean, Unit> {
    /**
     * The Boolean p1 comes after all captured fields, so it is the last parameter of
     * gen_playAudio_fn. props is the component instance itself, passed whole.
     */
    override fun invoke(p1: Boolean) {
        return GenPagesComponentClassRoomChatItem.gen_playAudio_fn(this.btnDisabled, this.showTranslate, this.showHelpAnswer, this.showOptimize, this.props, this.blindListeningType, this.playAudioType, this.setActive, this.playUrlAudio, this.clearActive, p1)
    }
}
