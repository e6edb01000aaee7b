/*
 * Holds two handlers: one returns a UTSPromise for each transcript result, and the other receives
 * error strings.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

open class RecordingManagerCallbacks (
  var onStudentASRResult: (transcript: String, utteranceId: String, seqId: Number) -> UTSPromise<Unit>,
  var onError: (error: String) -> Unit,
) : UTSObject()
