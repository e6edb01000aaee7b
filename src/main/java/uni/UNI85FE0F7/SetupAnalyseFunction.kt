/*
 * Holds three reactive values as private fields and, on each no-argument call, passes them to
 * GenPagesComponentClassRoomChatItem.gen_analyse_fn, returning its Unit result.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class SetupAnalyseFunction (private val btnDisabled: ComputedRef<Boolean>, private val evaluating: Ref<ResultData>, private val showSpeechAnalysisPopup: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenPagesComponentClassRoomChatItem.gen_analyse_fn(this.btnDisabled, this.evaluating, this.showSpeechAnalysisPopup)
    }
}
