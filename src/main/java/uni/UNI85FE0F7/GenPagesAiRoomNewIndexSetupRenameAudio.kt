/*
 * Records a student utterance and moves the current intent forward. The text is first appended as
 * a user chat message. For a usable recording, the audio is then renamed, attached to that message
 * and sent for evaluation. The text is finally handed to runCurrentIntent, whose promise is
 * returned.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import kotlin.reflect.KFunction

internal suspend fun renameAudioAndEvaluate(
    text: String,
    currentPage: Ref<Number>,
    pptStep: Ref<Number>,
    wavPath: String,
    recordDuration: Number,
    currentIntention: Ref<String>,
    currentMaxLoop: Ref<Number>,
    onIntentEnd: KFunction<Unit>
): UTSPromise<Unit> {
    val index = getIndex();
    addLocalChatMessage(index, "user", text, currentPage.value, pptStep.value);
    // Renaming and scoring need both a positive message index and a non-empty path. Otherwise only
    // the chat message and the intent step run.
    if (index > 0 && wavPath != "") {
        val newName = "item-" + index.toString(10);
        val renamedPath = audioUtils.renameAudioFile(wavPath, newName).await();
        MyLogger.log(LOG_MODULE_AIROOM + " [onStudentASRResult]", "重命名录音文件结果: " + wavPath + " -> " + newName + ", renamedPath: " + (renamedPath ?: "null"));
        // A null rename result falls back to the original wavPath, so a failed rename still
        // attaches and evaluates the unrenamed file.
        updateChatAudio(index, renamedPath ?: wavPath, newName, recordDuration);
        AudioScoreSocket.evaluating(renamedPath ?: wavPath, text) { data ->
            MyLogger.log(LOG_MODULE_AIROOM + " [onStudentASRResult]", "语音评测结果: " + JSON.stringify(data) + ", index: " + index.toString(10));
            updateChatEvaluating(index, data);
        };
    }

    return runCurrentIntent(currentIntention, currentMaxLoop, onIntentEnd, text);
}
