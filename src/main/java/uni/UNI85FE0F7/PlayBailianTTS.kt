package uni.UNI85FE0F7

import io.dcloud.uts.await
import io.dcloud.uts.inc

suspend fun playBailianTTS(params: ttsParams): Unit {
    var text = params.text
    var voice_id = params.voice_id
    var rate = params.rate
    if (rate == null) {
        rate = 1.0
    }
    var onPlaybackComplete = params.onPlaybackComplete
    var onError = params.onError

    // Rejects empty input through onError before any audio state is touched.
    if (text == "" || voice_id == "") {
        MyLogger.log("${LOG_MODULE_CLASSROOM} [bailianTTS]", "tts text or voice_id is empty")
        onError("text or voice_id is empty")
        return
    }

    // The id is bumped and read before the await; that value tags this request for streamTTS,
    // so a newer call during the await leaves this one stale.
    ttsSessionId++
    var currentSessionId = ttsSessionId
    audioUtils.stopStreaming() // 停止流式传输
    audioUtils.audioManager?.reset()  // 重置播放队列
    audioUtils.setAudioEnginePlaybackCallback(null, null)

    await(audioUtils.initAudioEngine()) // 初始化音频引擎

    MyLogger.log("${LOG_MODULE_CLASSROOM} [bailianTTS]", "text:${text} voice_id:${voice_id}")
    streamTTS(text, voice_id, rate!!, currentSessionId, onPlaybackComplete, onError)
}
