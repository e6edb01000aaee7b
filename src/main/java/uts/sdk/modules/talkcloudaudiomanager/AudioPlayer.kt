/*
 * Plays speech audio on Android in two ways: streamed PCM goes through a shared buffer into an
 * AudioTrack, and a URL goes to a MediaPlayer. Received audio can also be saved as a WAV file or
 * returned as Base64. For streaming, initAudioPlayerEngine builds the track once, and
 * startStreaming starts a background thread that drains audioBuffer into it. The receive methods
 * decode chunks, drop a WAV header if present and append the PCM to that same buffer. When
 * setReceivingComplete has been called and the buffer reads empty, the thread stops and posts
 * completion callbacks to the main looper. fetchAudioData chains these steps after an HTTP POST,
 * and the save methods read the same buffer and wrap the PCM in a 44-byte mono 16-bit header.
 */
package uts.sdk.modules.talkcloudaudiomanager

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.media.MediaPlayer
import android.util.Base64

import io.dcloud.uts.console

import org.json.JSONObject

import java.io.File

class AudioPlayer(private var context: Context) {

    /**
     * Built lazily by initAudioPlayerEngine and nulled by destroy; startStreaming refuses to run
     * while it is null.
     */
    private var audioTrack: AudioTrack? = null
    /**
     * Volatile because caller threads write it and the playback loop reads it on every pass;
     * clearing it is what ends the loop.
     */
    @Volatile
    private var isPlaying = false
    /**
     * The loop runs only while it is the thread stored here, so a thread whose field was cleared
     * or replaced exits on its next check.
     */
    @Volatile
    private var playbackThread: Thread? = null
    /**
     * One buffer serves the receive methods, the playback thread and the save methods, so a clear
     * from any of them affects all the others.
     */
    private val audioBuffer = DynamicBuffer()
    /**
     * Set once all data has arrived; reset() and the start of a new stream clear it.
     */
    @Volatile
    private var isReceivingComplete = false

    /**
     * Called from the main looper for start and completion, but from the calling thread for
     * onPlaybackStopped.
     */
    private var callback: AudioCallback? = null
    
    // 音频格式配置
    private var sampleRate: Int = 24000
    /**
     * Format fields are read only when the track is built; header creation uses sampleRate alone.
     */
    private var channelConfig: Int = AudioFormat.CHANNEL_OUT_MONO
    private var audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT

    private var onPlaybackStartedCallback: (() -> Unit)? = null
    private var onPlaybackCompletedCallback: (() -> Unit)? = null
    
    // HTTP客户端
    private val httpClient = HttpClient()

    interface AudioCallback {
        fun onPlaybackStarted()
        fun onPlaybackCompleted()
        fun onBufferUnderrun()
        fun onBufferOverrun()
        fun onPlaybackStopped()
    }


    /**
     * Returns true at once if a track already exists, so format setters called after a successful
     * init have no effect until destroy. The buffer is twice the platform minimum for the current
     * rate, channel mask and encoding.
     */
    fun initAudioPlayerEngine(): Boolean {
        if(audioTrack != null) return true
        val minBufferSize = AudioTrack.getMinBufferSize(
            sampleRate, channelConfig, audioFormat
        )
        // 检查参数是否有效
        if (minBufferSize == AudioTrack.ERROR_BAD_VALUE) {
            return false
        }
        // USAGE_MEDIA sends output to the media stream, which the existing note contrasts with the
        // earpiece.
        audioTrack = AudioTrack.Builder().setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)//不走听筒 有声音
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
        ).setAudioFormat(AudioFormat.Builder().setEncoding(audioFormat)
            .setSampleRate(sampleRate).setChannelMask(channelConfig)
            .build()
        ).setBufferSizeInBytes(minBufferSize * 2).build()
        console.log("AudioPlayer constructor audioTrack: $audioTrack")
        return true
    }
    
    // 设置音频配置
    fun setSampleRate(sampleRate: Int) {
        this.sampleRate = sampleRate
    }
    
    /**
     * The values are stored unchanged and later passed to AudioFormat.Builder as the channel mask
     * and encoding, so callers must pass AudioFormat constants such as CHANNEL_OUT_MONO and
     * ENCODING_PCM_16BIT, not plain counts.
     */
    fun setAudioFormat(sampleRate: Int, channels: Int, bitsPerSample: Int) {
        this.sampleRate = sampleRate
        this.channelConfig = channels
        this.audioFormat = bitsPerSample
    }

    fun setCallback(callback: AudioCallback) {
        this.callback = callback
    }
    
    fun setOnPlaybackStarted(callback: () -> Unit) {
        this.onPlaybackStartedCallback = callback
    }
    
    fun setOnPlaybackComplete(callback: () -> Unit) {
        this.onPlaybackCompletedCallback = callback
    }

    /**
     * 设置流式 TTS 播放倍速。
     * 使用 AudioTrack.setPlaybackParams（0.25x ~ 4.0x）
     */
    fun setStreamingSpeed(speed: Float) {
        try {
            // Speed is clamped, so 5.0 becomes 4.0 and 0.1 becomes 0.25. Nothing happens while the
            // track is null, and exceptions from the platform setter are only logged.
            val v = speed.coerceIn(0.25f, 4.0f)
            audioTrack?.playbackParams?.let { params ->
                audioTrack?.playbackParams = params.setSpeed(v)
            }
        } catch (e: Exception) {
            console.error("AudioPlayer: setStreamingSpeed error: ${e.message}")
        }
    }

    // URL 音频播放器
    private var urlMediaPlayer: MediaPlayer? = null

    /**
     * Listeners are detached first so no callback from this player reaches the caller once
     * teardown begins. Stop, reset and release each sit in their own try, so a failing stop in an
     * invalid state still lets release run.
     */
    private fun releaseUrlPlayer() {
        val mp = urlMediaPlayer ?: return
        try {
            mp.setOnCompletionListener(null)
            mp.setOnPreparedListener(null)
            mp.setOnErrorListener(null)
            mp.stop()
        } catch (_: Exception) {}
        try { mp.reset() } catch (_: Exception) {}
        try { mp.release() } catch (_: Exception) {}
        urlMediaPlayer = null
    }

    /**
     * 通过 URL 播放音频（支持 wav/mp3 等 Android 支持的格式）
     * 注意：倍速会尽力生效。
     */
    @Synchronized
    fun playUrl(
        url: String,
        rate: Float,
        onComplete: () -> Unit,
        onError: (String) -> Unit
    ) {
        if (url.isEmpty()) {
            onError("url is empty")
            return
        }

        // URL 模式优先：避免和 streaming 播放冲突
        if (isPlaying) {
            stopPlayback()
        }
        releaseUrlPlayer()

        // Same clamp as the streaming speed: 0.25 to 4.0.
        val speed = rate.coerceIn(0.25f, 4.0f)
        try {
            val mp = MediaPlayer()
            urlMediaPlayer = mp
            mp.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            // The player is released before onComplete runs, so the callback may safely start
            // another playUrl.
            mp.setOnCompletionListener {
                releaseUrlPlayer()
                onComplete()
            }
            // Returning true marks the error as handled, which stops MediaPlayer from also
            // invoking the completion listener.
            mp.setOnErrorListener { _, what, extra ->
                releaseUrlPlayer()
                onError("MediaPlayer error what=$what extra=$extra")
                true
            }
            mp.setDataSource(url)
            // Speed is set once preparation finishes; if the platform rejects it, playback still
            // starts at normal speed.
            mp.setOnPreparedListener {
                try {
                    it.playbackParams = it.playbackParams.setSpeed(speed)
                } catch (_: Exception) {}
                it.start()
            }
            // Returns at once; preparation or network failures arrive later through the error
            // listener, not the catch below.
            mp.prepareAsync()
        } catch (e: Exception) {
            // Catches synchronous failures such as an invalid data source, then tears the player
            // down before reporting.
            releaseUrlPlayer()
            onError(e.message ?: "playUrl failed")
        }
    }


    /**
     * If already playing it returns true without restarting, so a second stream's data simply
     * joins the running loop. isReceivingComplete is cleared before isPlaying is set, so the new
     * thread never sees a completion flag left over from the last stream.
     */
    @Synchronized
    fun startStreaming(): Boolean {
        if (isPlaying) {
            console.error("AudioPlayer: startStreaming isPlaying")
            return true
        }
        try {
            if(audioTrack == null) {
                console.error("AudioPlayer: startStreaming audioTrack is null")
                return false
            }
            if (audioTrack?.state != AudioTrack.STATE_INITIALIZED) {
                console.error("AudioPlayer: startStreaming audioTrack?.state != AudioTrack.STATE_INITIALIZED")
                return false
            }
            audioTrack?.play()
            isReceivingComplete = false
            isPlaying = true
            playbackThread = Thread {
                // Reads at most 4096 bytes per pass; with 24000 Hz mono 16-bit that is about 85 ms
                // of audio.
                val buffer = ByteArray(4096) // 4KB缓冲区
                var hasStarted = false

                while (isPlaying && playbackThread === Thread.currentThread()) {
                    val bytesRead = audioBuffer.read(buffer)
                    if (bytesRead > 0) {
                        var bytesWritten = audioTrack?.write(buffer, 0, bytesRead) ?: 0

                        // hasStarted is local to this thread, so the start callbacks fire once per
                        // streaming session, after the first bytes the track accepts.
                        if (!hasStarted && bytesWritten > 0) {
                            hasStarted = true
                            android.os.Handler(android.os.Looper.getMainLooper()).post {
                                callback?.onPlaybackStarted()
                                onPlaybackStartedCallback?.invoke()
                            }
                        }
                    } else {
                        // An empty read ends playback only after the producer has called
                        // setReceivingComplete. onPlaybackStopped runs here on the playback
                        // thread, and the completion callbacks are posted to the main looper
                        // afterwards.
                        if (isReceivingComplete) {
                            stopPlayback()
                            android.os.Handler(android.os.Looper.getMainLooper()).post {
                                callback?.onPlaybackCompleted()
                                onPlaybackCompletedCallback?.invoke()
                            }
                            break
                        } else {
                            try {
                                // Polls every 10 ms while the buffer is empty but more data is
                                // expected; an interrupt from stopPlayback or destroy ends the
                                // loop.
                                Thread.sleep(10)
                            } catch (e: InterruptedException) {
                                break
                            }
                        }
                    }
                }
            }
            playbackThread?.start()
            return true
        } catch (e: Exception) {
            console.error("AudioPlayer: startStreaming error: ${e.message}")
            stopPlayback()
            return false
        }
    }


    /**
     * Does nothing when not playing. It waits up to 100 ms for the loop to see the cleared flag,
     * interrupts the thread to break a pending sleep, then stops the track. The stopped callback
     * runs on whichever thread calls this.
     */
    fun stopPlayback() {
        if (isPlaying) {
            isPlaying = false
            try {
                playbackThread?.join(100)
                if(playbackThread?.isAlive() == true){
                    playbackThread?.interrupt()
                }
                audioTrack?.stop()
            } catch (e: Exception) {
            }
            callback?.onPlaybackStopped()
        }
    }

    /**
     * 从Base64数据中提取PCM数据
     * 支持两种格式：
     * 1. 标准WAV格式（包含RIFF头）
     * 2. 原始PCM数据
     */
    fun receiveAudioData(audioBase64Data: String, isPlay: Boolean): Boolean {
        // With isPlay false the data is buffered only, for saving, without needing an active
        // stream.
        if(!isPlay){
            return receiveAudioDataNoPlay(audioBase64Data)
        }
        if (!isPlaying) {
            console.error("AudioPlayer: receiveAudioData 播放器未开始播放")
            return false
        }
        try {
            val audioDataBytes: ByteArray = Base64.decode(audioBase64Data, Base64.DEFAULT)
            // Chunks under 12 bytes cannot hold both the RIFF and WAVE tags, so they are appended
            // as raw PCM.
            if (audioDataBytes.size < 12) {
                val bytesWritten = audioBuffer.write(audioDataBytes, 0, audioDataBytes.size)
                return bytesWritten > 0
            }

            // 检查标准WAV格式头
            val riff = String(audioDataBytes, 0, 4, Charsets.UTF_8)
            val wave = String(audioDataBytes, 8, 4, Charsets.UTF_8)

            if (riff == "RIFF" && wave == "WAVE") {
                val pcmData = audioDataBytes.copyOfRange(44, audioDataBytes.size)
                val bytesWritten = audioBuffer.write(pcmData, 0, pcmData.size)
                return bytesWritten > 0
            } else {
                val bytesWritten = audioBuffer.write(audioDataBytes, 0, audioDataBytes.size)
                return bytesWritten > 0
            }

        } catch (e: Exception) {
            console.error("AudioPlayer: receiveAudioData error: ${e.message}")
        }
        return false
    }
    
    /**
     * 从ByteArray中接收音频数据并写入缓冲区
     */
    fun receiveAudioDataBuffer(audioData: ByteArray): Boolean {
        if (!isPlaying) {
            return false
        }
        try {
            audioBuffer.clear()
            if (audioData.size < 12) {
                val bytesWritten = audioBuffer.write(audioData, 0, audioData.size)
                return bytesWritten > 0
            }

            // 检查标准WAV格式头
            val riff = String(audioData, 0, 4, Charsets.UTF_8)
            val wave = String(audioData, 8, 4, Charsets.UTF_8)

            if (riff == "RIFF" && wave == "WAVE") {
                val pcmData = audioData.copyOfRange(44, audioData.size)
                val bytesWritten = audioBuffer.write(pcmData, 0, pcmData.size)
                return bytesWritten > 0
            } else {
                val bytesWritten = audioBuffer.write(audioData, 0, audioData.size)
                return bytesWritten > 0
            }

        } catch (e: Exception) {
            console.error("AudioPlayer: receiveAudioDataBuffer error: ${e.message}")
        }
        return false
    }

    /**
     * 接收音频数据（不播放），专门用于保存功能
     */
    fun receiveAudioDataNoPlay(audioBase64Data: String): Boolean {
        try {
            val audioDataBytes: ByteArray = Base64.decode(audioBase64Data, Base64.DEFAULT)
            if (audioDataBytes.size < 12) {
                val bytesWritten = audioBuffer.write(audioDataBytes, 0, audioDataBytes.size)
                return bytesWritten > 0
            }

            // 检查标准WAV格式头
            val riff = String(audioDataBytes, 0, 4, Charsets.UTF_8)
            val wave = String(audioDataBytes, 8, 4, Charsets.UTF_8)

            if (riff == "RIFF" && wave == "WAVE") {
                val pcmData = audioDataBytes.copyOfRange(44, audioDataBytes.size)
                val bytesWritten = audioBuffer.write(pcmData, 0, pcmData.size)
                return bytesWritten > 0
            } else {
                val bytesWritten = audioBuffer.write(audioDataBytes, 0, audioDataBytes.size)
                return bytesWritten > 0
            }

        } catch (e: Exception) {
            console.error("AudioPlayer: receiveAudioDataNoPlay error: ${e.message}")
        }
        return false
    }

    /**
     * Text and voice id go through JSONObject.quote, so quotes or newlines in them cannot break
     * the JSON body. onSuccess receives the raw response before any playback is tried. When
     * playing, the order is start, load, then mark complete, so the thread drains this single
     * response and finishes.
     */
    fun fetchAudioData(
        url: String, 
        token: String, 
        text: String, 
        voiceId: String,
        isPlay: Boolean,
        onSuccess: (ByteArray) -> Unit, 
        onError: (String) -> Unit
    ) {
        val headers = mapOf(
            "authorization" to token,
            "Content-Type" to "application/json"
        )
        
        // 文本与音色ID做JSON转义后再拼入请求体
        val jsonBody = """
            {
                "input": ${JSONObject.quote(text)},
                "voice_id": ${JSONObject.quote(voiceId)},
                "response_format": "wav",
                "sample_rate": "24000"
            }
        """.trimIndent()
        
        httpClient.postBinaryDataAsync(url, headers, jsonBody) { response ->
            if (response != null) {
                onSuccess(response)
                if(isPlay) {
                    if(startStreaming() == false){
                        console.error("AudioPlayer: TTS数据获取成功，但播放失败")
                        onError("启动播放失败")
                        return@postBinaryDataAsync
                    }
                    if(receiveAudioDataBuffer(response) == false){
                        console.error("AudioPlayer: TTS数据获取成功，但播放失败")
                        onError("接收音频数据失败")
                        return@postBinaryDataAsync
                    }
                    setReceivingComplete()
                }
            } else {
                console.error("AudioPlayer: TTS数据获取失败")
                onError("TTS数据获取失败")
            }
        }
    }
    

    /**
     * 检查播放器是否正在播放
     */
    fun isPlaying(): Boolean {
        return isPlaying
    }

    /**
     * 设置数据接收完成标志
     */
    fun setReceivingComplete() {
        isReceivingComplete = true
    }

    /**
     * 检查播放器是否应该继续播放
     */
    fun shouldKeepPlaying(): Boolean {
        // True while data remains, or while a stream is running and more chunks are expected;
        // false only once the buffer is empty and receiving is done or playback stopped.
        return audioBuffer.size() > 0 || (isPlaying && !isReceivingComplete)
    }

    /**
     * Always writes mono 16-bit PCM, whatever channelConfig and audioFormat hold. At 24000 Hz the
     * byte rate is 24000 × 1 × 2 = 48000 and the block align is 2; the RIFF size is 36 plus the
     * PCM length.
     */
    private fun createWavHeader(pcmDataSize: Int): ByteArray {
        val header = ByteArray(44)

        // RIFF header
        writeString(header, 0, "RIFF")
        writeIntLittleEndian(header, 4, 36 + pcmDataSize) // File size - 8
        writeString(header, 8, "WAVE")

        // fmt chunk
        writeString(header, 12, "fmt ")
        writeIntLittleEndian(header, 16, 16) // Chunk size
        writeShortLittleEndian(header, 20, 1) // Audio format (PCM)
        writeShortLittleEndian(header, 22, 1) // Number of channels
        writeIntLittleEndian(header, 24, sampleRate) // Sample rate
        writeIntLittleEndian(header, 28, sampleRate * 1 * 16 / 8) // Byte rate
        writeShortLittleEndian(header, 32, 1 * 16 / 8) // Block align
        writeShortLittleEndian(header, 34, 16) // Bits per sample

        // data chunk
        writeString(header, 36, "data")
        writeIntLittleEndian(header, 40, pcmDataSize)

        return header
    }

    /**
     * Each char's code is stored as one byte, which is correct for the ASCII chunk tags used here.
     */
    private fun writeString(buffer: ByteArray, offset: Int, value: String) {
        for (i in value.indices) {
            buffer[offset + i] = value[i].code.toByte()
        }
    }

    /**
     * Least significant byte first, so 48000 (0x0000BB80) is stored as 80 BB 00 00.
     */
    private fun writeIntLittleEndian(buffer: ByteArray, offset: Int, value: Int) {
        buffer[offset] = (value and 0xFF).toByte()
        buffer[offset + 1] = (value shr 8 and 0xFF).toByte()
        buffer[offset + 2] = (value shr 16 and 0xFF).toByte()
        buffer[offset + 3] = (value shr 24 and 0xFF).toByte()
    }

    private fun writeShortLittleEndian(buffer: ByteArray, offset: Int, value: Int) {
        buffer[offset] = (value and 0xFF).toByte()
        buffer[offset + 1] = (value shr 8 and 0xFF).toByte()
    }
    
    /**
     * 将已接收的wav数据保存为文件
     * @param filePath 保存文件的路径
     * @return 是否保存成功
     */
    fun saveAsWav(filePath: String): Boolean {
        try {
            val currentPCMData = audioBuffer.getAllData().clone()
            if (currentPCMData.isEmpty()) {
                console.error("AudioManager: 没有数据可保存")
                return false
            }
            
            return saveToFile(currentPCMData, filePath)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
    
    /**
     * 将PCM数据保存为WAV文件
     * @param data PCM音频数据
     * @param filePath 文件路径
     * @return 是否保存成功
     */
    private fun saveToFile(data: ByteArray, filePath: String): Boolean {
        try {
            // Data that already starts with RIFF and WAVE is written unchanged; anything else gets
            // a generated header in front.
            val wavData = if (data.size >= 44 && 
                              String(data, 0, 4) == "RIFF" && 
                              String(data, 8, 4) == "WAVE") {
                // 数据已经包含完整的WAV头信息，直接保存
                data
            } else {
                // 数据是PCM格式，添加WAV头
                val wavHeader = createWavHeader(data.size)
                val result = ByteArray(wavHeader.size + data.size)
                System.arraycopy(wavHeader, 0, result, 0, wavHeader.size)
                System.arraycopy(data, 0, result, wavHeader.size, data.size)
                result
            }
            
            // 确保目录存在
            val file = File(filePath)
            // The mkdirs result is not checked; a missing directory shows up as a writeBytes
            // exception, which returns false. An existing file is overwritten.
            file.parentFile?.mkdirs()
            
            // 保存文件
            file.writeBytes(wavData)
            
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
    
    /**
     * 获取WAV数据并清除缓存
     * @return 完整的WAV格式数据（Base64编码），如果数据为空则返回空字符串
     */
    fun getWavDataAsBase64(): String {
        // Returns an empty string both when nothing is buffered and when encoding fails, so
        // callers cannot tell these cases apart.
        try {
            val currentPCMData = audioBuffer.getAllData().clone()
            if (currentPCMData.isEmpty()) {
                return ""
            }
            
            return processWavDataAsBase64(currentPCMData)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }
    
    /**
     * 处理WAV数据并返回Base64编码
     * @param data PCM音频数据
     * @return Base64编码的WAV数据
     */
    private fun processWavDataAsBase64(data: ByteArray): String {
        try {
            val wavData = if (data.size >= 44 && 
                              String(data, 0, 4) == "RIFF" && 
                              String(data, 8, 4) == "WAVE") {
                // 数据已经包含完整的WAV头信息，直接使用
                data
            } else {
                // 数据是PCM格式，添加WAV头
                val wavHeader = createWavHeader(data.size)
                val result = ByteArray(wavHeader.size + data.size)
                System.arraycopy(wavHeader, 0, result, 0, wavHeader.size)
                System.arraycopy(data, 0, result, wavHeader.size, data.size)
                result
            }
            
            // 将音频数据编码为Base64字符串
            val base64Audio = Base64.encodeToString(wavData, Base64.DEFAULT)
            
            // 清空缓冲区
           audioBuffer.clear()
            
            return base64Audio
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 清除音频缓冲区
     */
    fun clearBuffer() {
        audioBuffer.clear()
    }

    /**
     * 重置播放器状态
     */
    fun reset() {
        // Does not stop the track or interrupt the thread; the loop sees isPlaying false and exits
        // without the stopped or completion callbacks.
        clearBuffer()
        isReceivingComplete = false
        isPlaying = false
    }

    /**
     * 销毁播放器，释放资源
     */
    fun destroy() {
        // After this, initAudioPlayerEngine must run again before startStreaming can succeed,
        // because the track is released and set to null.
        releaseUrlPlayer()
        audioBuffer.clear()
        audioTrack?.stop()
        audioTrack?.release()
        audioTrack = null
        playbackThread?.interrupt()
        playbackThread = null
        audioTrack = null
    }
}
