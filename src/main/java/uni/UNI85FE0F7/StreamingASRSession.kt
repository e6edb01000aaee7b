/*
 * Runs one speech-recognition exchange over the shared wsClient. Construction sends asr_start,
 * pushPCM streams audio as binary frames, and finish sends asr_end. finish then returns a promise
 * settled by whichever comes first: an asr_result, an ASR error or a timeout. The finished and
 * aborted flags make the session single-use.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

internal open class StreamingASRSession : ASRSession {
    private var timeoutMs: Number;
    private var finished: Boolean = false
    private var aborted: Boolean = false

    constructor(vocabularyId: String, timeoutMs: Number) {
        // Zero or negative timeouts fall back to DEFAULT_ASR_TIMEOUT_MS.
        this.timeoutMs = if (timeoutMs > 0) timeoutMs else DEFAULT_ASR_TIMEOUT_MS
        wsClient.send(_uO(
            "type" to "asr_start",
            "vocabularyId" to vocabularyId
        ))
    }

    override fun pushPCM(buf: ArrayBuffer) {
        if (aborted || finished) return
        // Empty buffers are skipped, and frames pushed while the socket is disconnected are
        // dropped, not queued.
        if (numberEquals(buf.byteLength, 0)) return
        if (wsClient.getConnected()) {
            wsClient.sendBinary(buf)
        }
    }

    override fun finish(): UTSPromise<String> {
        if (aborted) {
            return UTSPromise<String>(fun(_resolve: (value: String) -> Unit, reject: (reason: Any?) -> Unit) {
                reject(UTSError("ASR 会话已中断"))
            })
        }
        if (finished) {
            return UTSPromise<String>(fun(_resolve: (value: String) -> Unit, reject: (reason: Any?) -> Unit) {
                reject(UTSError("ASR 会话已结束"))
            })
        }
        // This is set before the promise body runs, so a second finish call is rejected even while
        // the first one is still pending.
        finished = true
        val timeoutMs = this.timeoutMs
        return UTSPromise<String>(fun(resolve: (value: String) -> Unit, reject: (reason: Any?) -> Unit) {
            var timer: Number? = null
            // No-op placeholders so cleanup can refer to the handlers assigned below
            var onResult: (msg: UTSJSONObject) -> Unit = { _: UTSJSONObject -> }
            var onError: (msg: UTSJSONObject) -> Unit = { _: UTSJSONObject -> }
            // Stops the timer and detaches both listeners, so only the first of result, error or
            // timeout settles the promise.
            val cleanup = fun() {
                if (timer != null) {
                    clearTimeout(timer!!)
                    timer = null
                }
                wsClient.off("asr_result", onResult)
                wsClient.off("error", onError)
            }
            onResult = fun(msg: UTSJSONObject) {
                cleanup()
                val text = msg["text"] as String?
                resolve(if (text != null) { text } else { "" })
            }
            onError = fun(msg: UTSJSONObject) {
                // Errors whose source names another feature are ignored, while an error with no
                // source counts as an ASR error.
                val source = msg["source"] as String?
                if (source != null && source != "asr") return
                cleanup()
                val errMessage = msg["message"] as String?
                reject(UTSError(if (errMessage != null) { errMessage } else { "ASR 错误" }))
            }
            timer = setTimeout(fun() {
                cleanup()
                // For example, a timeout of 30000 ms gives a message ending in 30s.
                reject(UTSError((("ASR 识别超时（" + (timeoutMs / 1000).toString(10)) + "s）")))
            }, timeoutMs)
            // The listeners are attached before asr_end is sent, so a fast reply cannot be missed.
            wsClient.on("asr_result", onResult)
            wsClient.on("error", onError)
            wsClient.send(_uO(
                "type" to "asr_end"
            ))
        })
    }

    override fun abort() {
        // Aborting after finish does nothing, and any pending finish promise still ends by result,
        // error or timeout.
        if (finished) return
        if (aborted) return
        aborted = true
        wsClient.send(_uO(
            "type" to "asr_abort"
        ))
    }
}
