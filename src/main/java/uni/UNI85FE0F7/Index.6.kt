/*
 * Runs one round of a teacher "intent" reply over the shared wsClient and ends it through a
 * caller-supplied resolve or reject. setupIntentListeners registers handlers for streamed text,
 * TTS start, binary audio frames, TTS end, the final intent_response and disconnects. Streamed
 * text builds up one local chat entry, and the audio is played as it streams, then saved as a WAV
 * tied to that same entry. The result is held until the playback-finished callback or a fallback
 * timer ends the round, and removeIntentListeners then clears every handler and timer.
 * initIntentManager should run first, because without callbacks the page and step values fall back
 * to 0.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.arrayBufferToBase64
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

// ========== 意图 Promise 管理 ==========
var _callbacks: IntentManagerCallbacks? = null

/**
 * Repeat calls replace the callbacks, but the null check means the global disconnect handler is
 * registered only once.
 */
fun initIntentManager(callbacks: IntentManagerCallbacks) {
    _callbacks = callbacks
    if (_onGlobalWsDisconnect == null) {
        _onGlobalWsDisconnect = { _: UTSJSONObject ->
            setRoomErrorStatus("wsError")
            setRoomSpeakStatus("studentCanSpeak")
            addSystemMessage("网络断开，已关闭 WS 连接")
        }
        // removeIntentListeners never unregisters this handler, so it stays active across rounds
        // and sets the error and speak status on every disconnect.
        wsClient.on("ws_disconnect", _onGlobalWsDisconnect!!)
    }
}

/**
 * Does nothing when no response timer is pending, so callers can invoke it at any time.
 */
fun clearResponseTimeout() {
    if (_responseTimeoutTimer != null) {
        clearTimeout(_responseTimeoutTimer!!)
        _responseTimeoutTimer = null
    }
}

/**
 * Each handler is unregistered with the same reference it was registered with and then set to
 * null, so calling this twice has no extra effect.
 */
fun removeIntentListeners() {
    if (_resolveFallbackTimer != null) {
        clearTimeout(_resolveFallbackTimer!!)
        _resolveFallbackTimer = null
    }
    clearResponseTimeout()
    if (_onTextDelta != null) {
        wsClient.off("text_delta", _onTextDelta!!)
        _onTextDelta = null
    }
    if (_onIntentResponse != null) {
        wsClient.off("intent_response", _onIntentResponse!!)
        _onIntentResponse = null
    }
    if (_onTtsStart != null) {
        wsClient.off("tts_start", _onTtsStart!!)
        _onTtsStart = null
    }
    if (_onTtsEnd != null) {
        wsClient.off("tts_end", _onTtsEnd!!)
        _onTtsEnd = null
    }
    if (_onBinary != null) {
        wsClient.offBinary(_onBinary!!)
        _onBinary = null
    }
    if (_onWsDisconnect != null) {
        wsClient.off("ws_disconnect", _onWsDisconnect!!)
        _onWsDisconnect = null
    }
    if (_onAnyMessage != null) {
        wsClient.offAnyMessage(_onAnyMessage!!)
        _onAnyMessage = null
    }
}

/**
 * Clears any earlier round's listeners and per-round state before registering new ones, so only
 * one round's handlers are ever attached.
 */
fun setupIntentListeners(resolve: (UTSJSONObject) -> Unit, reject: (UTSError) -> Unit) {
    removeIntentListeners()
    _teacherTextBuffer = ""
    _teacherChatTextIdx = -1
    _teacherAudioIndex = -1
    _teacherAudioPath = ""

    // Shared by intent_response and the playback-finished callback: intent_response sets it, and
    // whichever path ends the round consumes it and clears it.
    var pendingResult: UTSJSONObject? = null

    fun finishWithResult(data: UTSJSONObject) {
        removeIntentListeners()
        resolve(data)
    }

    // 老师文字流
    _onTextDelta = { data: UTSJSONObject ->
        val text = data.getString("text") ?: ""
        MyLogger.log(LOG_MODULE_AIROOM + " [onTextDelta]", "raw:", text)

        var textValue = ""
        try {
            // text 为 JSON 字符串，取其中的 text 字段
            val parsed = JSON.parse<UTSJSONObject>(text)
            // For example, a raw payload of {"text":"Hi"} appends "Hi", and a raw "Hi" fails to
            // parse and is appended as-is. Valid JSON without a text field appends nothing.
            if (parsed != null) {
                val parsedText = parsed.getString("text")
                if (parsedText != null) {
                    textValue = parsedText
                }
            }
        } catch (e: Throwable) {
            textValue = text
        }

        _teacherTextBuffer += textValue

        if (_teacherChatTextIdx < 0) {
            // The first delta of a round takes one index for both the chat text and the audio, so
            // the WAV saved later attaches to the same message. Later deltas replace that entry's
            // text with the whole buffer.
            _teacherAudioIndex = getIndex()
            _teacherChatTextIdx = _teacherAudioIndex
            val page = _callbacks?.getCurrentPage?.invoke() ?: 0
            val step = _callbacks?.getPptStep?.invoke() ?: 0
            addLocalChatMessage(_teacherChatTextIdx, "assistant", _teacherTextBuffer, page, step)
        } else {
            updateLocalChatMessage(_teacherChatTextIdx, _teacherTextBuffer)
        }
    }

    // 老师音频流（tts_start）
    _onTtsStart = { data: UTSJSONObject ->
        val sampleRate = (data["sampleRate"] as Number?) ?: 24000
        MyLogger.log(LOG_MODULE_AIROOM + " [onTtsStart]", "sampleRate:", sampleRate, "audioManager存在:", audioUtils.audioManager != null)
        _ttsFrameCount = 0

        audioUtils.audioManager?.reset()

        fun tryStart(retry: Boolean) {
            // After a failure, tryStart(true) resets the engine and retries once with false. A
            // second failure only logs, and the round then ends through intent_response's
            // non-playing branch.
            val success = audioUtils.startStreaming()
            if (success) {
                audioUtils.setAudioEnginePlaybackCallback(
                    {
						// 第一帧音频开始回放时才声明 speaking
						setRoomSpeakStatus("teacherSpeaking")
                    },
                    {
                        // The saved WAV is attached only if tts_end has already produced a path.
                        // The index and path are then cleared so the audio is attached only once.
                        if (_teacherAudioIndex >= 0 && _teacherAudioPath != "") {
                            updateChatAudio(_teacherAudioIndex, _teacherAudioPath, "item-" + _teacherAudioIndex.toString(10), 100)
                            _teacherAudioIndex = -1
                            _teacherAudioPath = ""
                        }
                        // If intent_response arrived while audio was still playing, the round ends
                        // here, once playback finishes.
                        if (pendingResult != null) {
                            finishWithResult(pendingResult!!)
                            pendingResult = null
                        }
                    }
                )
                setRoomSpeakStatus("teacherSpeaking")
			} else if (retry) {
				MyLogger.log(LOG_MODULE_AIROOM + " [onTtsStart]", "startStreaming 失败，尝试重新初始化音频引擎")
				audioUtils.resetAudioEngine().then({ resetSuccess: Boolean ->
					MyLogger.log(LOG_MODULE_AIROOM + " [onTtsStart]", "重新初始化音频引擎结果:", resetSuccess)
                    tryStart(false)
				})
			} else {
				MyLogger.log(LOG_MODULE_AIROOM + " [onTtsStart]", "startStreaming 最终失败，本次TTS将无法播放")
			}
		}
		tryStart(true)
	}

    // Each frame is base64-encoded and streamed to the player. The frame count is used only for
    // logging.
    _onBinary = { arrayBuffer: ArrayBuffer ->
        val base64 = arrayBufferToBase64(arrayBuffer)
        audioUtils.receiveStreamingAudioData(base64, true)
        _ttsFrameCount++
    }

    _onTtsEnd = { _: UTSJSONObject ->
        MyLogger.log(LOG_MODULE_AIROOM + " [onTtsEnd]", "TTS 流结束, 本次共收到音频帧:", _ttsFrameCount)
        audioUtils.receiveComplete()
        if (_teacherAudioIndex >= 0) {
            // For example, index 5 gives "item-5.wav". A null save result becomes "", and the
            // playback callback then skips the audio update.
            val localId = "item-" + _teacherAudioIndex.toString(10)
            val fileName = "${localId}.wav"
			val savedPath = audioUtils.saveStreamingAsWav(fileName)
            _teacherAudioPath = savedPath ?: ""
        }
    }

    // 意图响应（等待播放完成后 resolve）
    _onIntentResponse = { data: UTSJSONObject ->
        val code = (data["code"] as Number?) ?: 0
        val fullText = (data["fullText"] as String?) ?: _teacherTextBuffer
        MyLogger.log(LOG_MODULE_AIROOM + " [onIntentResponse]", "code:", code, "isStreamingPlaying:", audioUtils.isStreamingPlaying(), "ttsFrameCount:", _ttsFrameCount)

        val page = _callbacks?.getCurrentPage?.invoke() ?: 0
        val step = _callbacks?.getPptStep?.invoke() ?: 0
        val pageTotal = _callbacks?.getPageTotal?.invoke() ?: 0
        val stepTotal = _callbacks?.getStepTotal?.invoke() ?: 0

        if (fullText != "") {
            // When text was streamed, the existing entry is reported with the final text.
            // Otherwise a complete message is added at a new index with no audio path.
            if (_teacherChatTextIdx >= 0) {
                reportLocalChatMessage(_teacherChatTextIdx, fullText, page, step, pageTotal, stepTotal, newAIRoomState.score)
            } else {
                val idx = getIndex()
                val msg = ChatItem(
                    id = "item-" + idx.toString(10),
                    index = idx,
                    role = "assistant",
                    text = fullText,
                    audioDuration = 100,
                    progressBarWidth = 100,
                    audioPath = ""
                )
                addChatMessage(page, step, pageTotal, stepTotal, newAIRoomState.score, idx, msg)
            }
        }
        _teacherChatTextIdx = -1

        val result = _uO("code" to code, "fullText" to fullText)
        pendingResult = result

        if (audioUtils.isStreamingPlaying()) {
            // While audio is still playing, the playback callback is expected to finish the round.
            // If it does not, this timer forces the end after RESOLVE_FALLBACK_TIMEOUT_MS,
            // detaching the callback and clearing pendingResult so a late callback cannot finish
            // the round again.
            _resolveFallbackTimer = setTimeout({
                _resolveFallbackTimer = null
                MyLogger.log(LOG_MODULE_AIROOM + " [onIntentResponse]", "播放完成回调超时兜底，强制结束本轮意图, ttsFrameCount:", _ttsFrameCount)
                pendingResult = null
                audioUtils.setAudioEnginePlaybackCallback(null, null)
                // 强制结束：重置音频管理器
                audioUtils.audioManager?.reset()
                finishWithResult(result)
            }, RESOLVE_FALLBACK_TIMEOUT_MS)
        } else {
            // With no playback in progress there is nothing to wait for, so the round resolves at
            // once.
            finishWithResult(result)
        }
    }

    // 意图响应期间 WS 断开：立即 reject，停止等待
    _onWsDisconnect = { _: UTSJSONObject ->
        MyLogger.log(LOG_MODULE_AIROOM + " [onWsDisconnect]", "WebSocket 断开，reject 当前意图")
        pendingResult = null
        audioUtils.setAudioEnginePlaybackCallback(null, null)
        // 强制停止：重置音频管理器
        audioUtils.audioManager?.reset()
        removeIntentListeners()
        _teacherAudioIndex = -1
        _teacherAudioPath = ""
        reject(UTSError("WebSocket 断开连接"))
    }

    // Handlers are attached only after all of them have been assigned, so the non-null assertions
    // hold.
    wsClient.on("text_delta", _onTextDelta!!)
    wsClient.on("intent_response", _onIntentResponse!!)
    wsClient.on("tts_start", _onTtsStart!!)
    wsClient.on("tts_end", _onTtsEnd!!)
    wsClient.on("ws_disconnect", _onWsDisconnect!!)
    wsClient.onBinary(_onBinary!!)
    // 收到任意消息即清除响应超时，并移除该监听
    _onAnyMessage = {
        clearResponseTimeout()
        if (_onAnyMessage != null) {
            // The handler removes itself, so only the first incoming message of the round clears
            // the response timeout.
            wsClient.offAnyMessage(_onAnyMessage!!)
            _onAnyMessage = null
        }
    }
    wsClient.onAnyMessage(_onAnyMessage!!)
}

/**
 * Holds the teacher text accumulated for the current round. setupIntentListeners resets it, and
 * intent_response falls back to it when fullText is missing.
 */
var _teacherTextBuffer: String = ""

/**
 * Holds the path of the WAV saved at tts_end, waiting for playback to finish. An empty string
 * means no file is pending.
 */
var _teacherAudioPath: String = ""
