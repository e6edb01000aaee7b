/*
 * A stateless singleton that turns a feedback JSON object into a ClassTimeFeedback through
 * genParseClassTimeFeedbackFn.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSJSONObject

internal object SetupParseClassTimeFeedback : Function1<UTSJSONObject, ClassTimeFeedback> {
    override fun invoke(feedbackJson: UTSJSONObject): ClassTimeFeedback {
        return genParseClassTimeFeedbackFn(feedbackJson)
    }
}
