/*
 * Keeps references to two reactive values and, when invoked, passes both Refs, not their current
 * values, to gen_handleTranslationPopupClose_fn.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

internal class SetupHandleTranslationPopupCloseFunction (private val currWord: Ref<String>, private val currKey: Ref<Number>): Function0<Unit> {
    override fun invoke() {
        return GenPagesComponentClassRoomChatItem.gen_handleTranslationPopupClose_fn(this.currWord, this.currKey)
    }
}
