/*
 * Wraps one reactive Boolean so that calling this object hands the Ref itself to
 * gen_handleSpeechAnalysisPopupClose_fn.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

internal class SetupHandleSpeechAnalysisPopupCloseFunction (private val showSpeechAnalysisPopup: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenPagesComponentClassRoomChatItem.gen_handleSpeechAnalysisPopupClose_fn(this.showSpeechAnalysisPopup)
    }
}
