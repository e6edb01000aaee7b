/*
 * Wraps feedback loading as a no-argument callable. It stores the class time id, the feedback ref,
 * the JSON parser and the sex, name and class time refs, and passes all six to genFnGetFeedbackFn
 * on each call.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction1

internal class SetupFnGetFeedback(private val classTimeId: Ref<Number>, private val ctFeedback: Ref<ClassTimeFeedback?>, private val parseClassTimeFeedback: KFunction1<UTSJSONObject, ClassTimeFeedback>, private val sex: Ref<Number>, private val name: Ref<String>, private val classTime: Ref<String>): Function0<Unit> {
    override fun invoke() {
        return genFnGetFeedbackFn(classTimeId, ctFeedback, parseClassTimeFeedback, sex, name, classTime)
    }
}
