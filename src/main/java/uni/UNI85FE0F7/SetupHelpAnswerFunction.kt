/*
 * Bundles eight values captured at setup into a zero-argument callable that passes them, in
 * constructor order, to gen_helpAnswer_fn on each invocation.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

/**
 * setActive and clearActive are passed on as function values, so the static function decides when
 * they run, while helpAnswerType and chatItem stay fixed from construction.
 */
internal class SetupHelpAnswerFunction (private val btnDisabled: ComputedRef<Boolean>, private val showTranslate: Ref<Boolean>, private val helpAnswerText: IHelpAnswerText, private val showHelpAnswer: Ref<Boolean>, private val setActive: Function2<String, String, Unit>, private val helpAnswerType: String, private val chatItem: ChatItem, private val clearActive: Function0<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesComponentClassRoomChatItem.gen_helpAnswer_fn(this.btnDisabled, this.showTranslate, this.helpAnswerText, this.showHelpAnswer, this.setActive, this.helpAnswerType, this.chatItem, this.clearActive)
    }
}
