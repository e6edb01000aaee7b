/*
 * Wraps one AudioPlayer and one AudioRecorder, both built from the app context when the manager is
 * created, behind the AudioManagerInterface calls. Recording is gated by the recordGranted field:
 * checkPermission and requestPermission set it, and startRecord refuses until it is true, so one
 * of those must run first. Playback calls mostly pass straight through to the player, converting
 * Number arguments to Int or Float and unifile paths to absolute ones. Results come back as
 * already-resolved promises or plain values, and destroy stops streaming before releasing both
 * engines.
 */
package uts.sdk.modules.tkAudioManager

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import uts.sdk.modules.talkcloudaudiomanager.AudioPlayer
import uts.sdk.modules.talkcloudaudiomanager.AudioRecorder

open class AudioManager:AudioManagerInterface {
    /**
     * Built once per manager from the app context and reused for every call until destroy.
     */
    private var player: AudioPlayer = AudioPlayer(UTSAndroid.getAppContext())
    private var recorder: AudioRecorder = AudioRecorder(UTSAndroid.getAppContext())
    
    /**
     * 初始化音频播放引擎
     */
    override fun initAudioPlayerEngine(): UTSPromise<Boolean> {
        // Always resolves and never rejects, so a failed engine init shows up as false.
        if (player.initAudioPlayerEngine()) {
            return UTSPromise.resolve(true)
        }
        return UTSPromise.resolve(false)
    }
    
    private var audioPermission: String = "android.permission.RECORD_AUDIO"
    
    /**
     * Null until a permission check or request has run; startRecord treats null the same as false.
     */
    private var recordGranted: Boolean? = null

    override fun checkPermission():Boolean{
        // Refreshes the cached flag as a side effect; the !! throws if no uni activity is
        // attached.
        recordGranted = UTSAndroid.checkSystemPermissionGranted(UTSAndroid.getUniActivity()!!, _uA(audioPermission))
        return recordGranted!!
    }

    // 检查权限是否被拒绝
    override fun checkPermissionDenied(): Boolean{
        val deniedPermissions = UTSAndroid.getSystemPermissionDenied(UTSAndroid.getUniActivity()!!, _uA(audioPermission))
        // 如果deniedPermissions数组不为空，说明有权限被拒绝
        if (deniedPermissions.length > 0 && deniedPermissions.includes(audioPermission)) {
            console.error("AudioManager: 录音权限被拒绝. deniedPermission:"+deniedPermissions)
            return true
        }
        return false
    }

    
    override fun requestPermission(): UTSPromise<Boolean> {
        // Both callbacks resolve rather than reject, so callers see true only when allRight is
        // true, and recordGranted is updated before the promise settles.
        return UTSPromise<Boolean> { resolve, reject ->
            UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity()!!, _uA(audioPermission), { allRight: Boolean, _: UTSArray<String> ->
                if (allRight) {
                    recordGranted = true // 录音权限已授予
                    resolve(true)
                } else {
                    recordGranted = false // 权限被拒绝
                    resolve(false)
                }
            }, { _: Boolean, _: UTSArray<String> ->
                recordGranted = false // 权限被拒绝
                resolve(false)
            })
        }
    }
    
    /**
     * 开始录音
     * @param params 录音参数
     */
    override fun startRecord(
        params: RecordParams,
        onChunk: (amplitude: String) -> Unit
    ): UTSPromise<Boolean> {
        console.log("AudioManager: startRecord", params)
        // 检查录音权限
        if (recordGranted == null || recordGranted == false) {
            console.error("AudioManager: 没有录音权限，请检查权限")
            return UTSPromise.resolve(false)
        }
        
        // The Number fields are truncated by toInt, e.g. a sampleRate of 16000.0 becomes 16000,
        // and numberOfChannels is passed as channelConfig.
        val success = recorder.startRecording(
            fileName = params.filePath,
            sampleRate = params.sampleRate.toInt(),
            channelConfig = params.numberOfChannels.toInt(),
            audioFormat = params.format,
            onChunk = onChunk
        )
        
        return UTSPromise.resolve(success)
    }
    
    /**
     * 停止录音
     * @return 录音文件路径
     */
    override fun stopRecord(): UTSPromise<String> {
        val path = recorder.stopRecording()
        // A null path from the recorder becomes an empty string, so callers should test for ""
        // rather than null.
        return UTSPromise.resolve(path ?: "")
    }
    
    /**
     * 将PCM文件转换为WAV格式
     * @param pcmFilePath PCM文件路径
     * @param wavName WAV文件名
     */
    fun savePcmToWav(
        pcmFilePath: String,
        wavName: String
    ): String? {
        // Not declared in AudioManagerInterface; returns whatever the recorder returns, null
        // included.
        return recorder.savePcmToWav(pcmFilePath, wavName)
    }

    override fun isRecording(): Boolean {
        return recorder.isRecording()
    }

    override fun startStreaming(): Boolean {
        console.log("AudioPlayerWrapper: start")
        return player.startStreaming()
    }

    override fun stopStreaming() {
        player.stopPlayback()
    }

    override fun isPlaying(): Boolean {
        return player.isPlaying()
    }
    
    override fun receiveAudioData(base64Data: String, isPlay: Boolean): Boolean {
        // Any Throwable from the player, decode failures included, is logged and turned into false
        // instead of reaching the caller.
        try {
            return player.receiveAudioData(base64Data, isPlay)
        } catch (e: Throwable) {
            // 处理解码异常
            console.error("base64转换失败:", e)
            return false
        }
    }

    override fun clearBuffer() {
        player.clearBuffer()
    }

    override fun saveAsWav(filePath: String): Boolean {
        // The path is always converted to absolute here, unlike playUrl, which converts only
        // unifile URLs.
        val absFilePath = UTSAndroid.convert2AbsFullPath(filePath)
        return player.saveAsWav(absFilePath)
    }

    override fun getWavDataAsBase64(): String {
        return player.getWavDataAsBase64()
    }

    override fun fetchAudioData(
        url: String,
        token: String,
        text: String,
        voiceId: String,
        isPlay: Boolean,
        onSuccess: (Any?) -> Unit,
        onError: (String) -> Unit
    ) {
        console.log("fetchAudioData url:", url, "text:", text, "voiceId:", voiceId)
        player.fetchAudioData(url, token, text, voiceId, isPlay, onSuccess, onError)
    }

    override fun setOnPlaybackComplete(callback: () -> Unit) {
        player.setOnPlaybackComplete(callback)
    }

    override fun setOnPlaybackStarted(callback: () -> Unit) {
        player.setOnPlaybackStarted(callback)
    }

    override fun playUrl(
        url: String,
        rate: Number,
        onComplete: () -> Unit,
        onError: (String) -> Unit
    ) {
        val realUrl = if(url.startsWith("unifile://")){UTSAndroid.convert2AbsFullPath(url)}else{url}
        player.playUrl(realUrl, rate.toFloat(), onComplete, onError)
    }

    override fun setStreamingSpeed(speed: Number) {
        player.setStreamingSpeed(speed.toFloat())
    }

    override fun receiveComplete() {
        // Tells the player that no more streamed data will arrive.
        player.setReceivingComplete()
    }

    override fun setAudioFormat(sampleRate: Number, channels: Number, bitsPerSample: Number) {
        // All three values are truncated to Int, so 16000.0, 1, 16 arrive as 16000, 1, 16.
        player.setAudioFormat(sampleRate.toInt(), channels.toInt(), bitsPerSample.toInt())
    }

    override fun reset() {
        console.log("AudioManager: reset 清理 ✅")
        player.reset()
    }

    override fun destroy() {
        // Stops playback first, then destroys the player and then the recorder.
        stopStreaming()
        player.destroy()
        recorder.destroy()
    }
}
