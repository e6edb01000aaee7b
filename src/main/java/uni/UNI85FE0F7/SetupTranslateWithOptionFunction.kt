/*
 * Turns ten setup values into a Function1<Boolean, Unit>, and each call passes them, followed by
 * its Boolean argument, to gen_translateWithOption_fn.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupTranslateWithOptionFunction (private val btnDisabled: ComputedRef<Boolean>, private val showHelpAnswer: Ref<Boolean>, private val translateText1: Ref<String>, private val showTranslate: Ref<Boolean>, private val setActive: Function2<String, String, Unit>, private val playTranslateType: String, private val chatItem: ChatItem, private val playTranslateAudio: KFunction<Unit>, private val translateType: String, private val clearActive: Function0<Unit>): Function1<Boolean, Unit> {
    /**
     * Two separate type strings are passed: playTranslateType goes before chatItem and
     * translateType after playTranslateAudio. Their positions must match the static function's
     * parameter order exactly.
     */
    override fun invoke(p1: Boolean) {
        return GenPagesComponentClassRoomChatItem.gen_translateWithOption_fn(this.btnDisabled, this.showHelpAnswer, this.translateText1, this.showTranslate, this.setActive, this.playTranslateType, this.chatItem, this.playTranslateAudio, this.translateType, this.clearActive, p1)
    }
}
