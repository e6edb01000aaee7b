/*
 * Captures microphone audio as raw PCM on a background thread. Each read goes to a file, to an
 * in-memory DynamicBuffer and, optionally, as a Base64 chunk to a callback on the main thread.
 * startRecording sets the parameters and the isRecording flag, which the reader loop polls.
 * stopRecording clears the flag, joins the thread, then stops and releases the AudioRecord and
 * returns the file path. savePcmToWav later adds a 44-byte header built from the fields kept from
 * the last startRecording, so it describes the most recent recording's parameters.
 */
package uts.sdk.modules.talkcloudaudiomanager

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.util.Base64

import io.dcloud.uts.console

import java.io.File
import java.io.FileOutputStream

typealias RecordingChunkCallback = (chunk: String) -> Unit

/**
 * context may be null; files then go to a "recordings" folder under java.io.tmpdir.
 */
class AudioRecorder(private var context: Context?) {
    // 录音相关变量
    private var audioRecord: AudioRecord? = null
    /**
     * Written by stopRecording on the caller's thread and polled by the reader loop on the
     * recording thread; volatile makes the reader thread see the cleared flag.
     */
    @Volatile
    private var isRecording: Boolean = false
    private var recordingThread: Thread? = null
    private var outputStream: FileOutputStream? = null
    private var recordingFile: File? = null

    /**
     * Filled by the recording thread and cleared at each startRecording; DynamicBuffer
     * synchronizes its own methods.
     */
    private val recordingBuffer = DynamicBuffer()

    private var onChunkCallback : RecordingChunkCallback? = null
    
    // 默认录音参数（16kHz，16位，单声道）
    private var sampleRate: Int = 16000
    /**
     * These hold AudioFormat constants, not the caller's raw arguments, because createWavHeader
     * maps them back to a channel count and bit depth.
     */
    private var channelConfig: Int = AudioFormat.CHANNEL_IN_MONO
    private var audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT

    /**
     * 开始录音
     */
    public fun startRecording(fileName: String, sampleRate : Int,channelConfig: Int,audioFormat : String, onChunk: RecordingChunkCallback? = null) : Boolean {
        // A second start while one runs returns false and leaves the running recording untouched.
        if (this.isRecording) {
            console.error("AudioRecorder: startRecording isRecording is true")
            return false
        }

        // 设置录音参数
        this.sampleRate = sampleRate
        // Only 1 gives mono; any other value, such as 0 or 2, gives stereo, and the WAV header
        // then records 2 channels.
        this.channelConfig = if (channelConfig == 1) {
            AudioFormat.CHANNEL_IN_MONO
        } else {
            AudioFormat.CHANNEL_IN_STEREO
        }
        this.audioFormat = when (audioFormat.lowercase()) {
            "wav", "pcm" -> AudioFormat.ENCODING_PCM_16BIT
            "mp3" -> AudioFormat.ENCODING_PCM_16BIT

            else -> {
                AudioFormat.ENCODING_PCM_16BIT
            }
        }

        // DynamicBuffer.clear also reallocates a fresh 512 KiB array, so data from an earlier
        // recording is dropped.
        this.recordingBuffer.clear()
        this.onChunkCallback = onChunk

        // 计算最小缓冲区大小
        val bufferSize = AudioRecord.getMinBufferSize(this.sampleRate, this.channelConfig, this.audioFormat)
        // Only this error code is checked here. The same size is used below for each read, so
        // every chunk is at most bufferSize bytes.
        if (bufferSize == AudioRecord.ERROR_BAD_VALUE) {
            console.error("AudioRecorder: startRecording bufferSize is ERROR_BAD_VALUE")
            return false
        }

        try {
            // 初始化AudioRecord
            audioRecord = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                this.sampleRate,
                this.channelConfig,
                this.audioFormat,
                bufferSize
            )

            // The constructor can return an object that never reached STATE_INITIALIZED, so the
            // state is checked before startRecording is called on it.
            if (audioRecord!!.getState() != AudioRecord.STATE_INITIALIZED) {
                console.error("AudioRecorder: AudioRecord 初始化失败，状态: ${audioRecord?.getState()}")
                console.error("AudioRecorder: 参数 - sampleRate: ${this.sampleRate}, channelConfig: ${this.channelConfig}, audioFormat: ${this.audioFormat}")
                console.error("AudioRecorder: bufferSize: $bufferSize")
                audioRecord?.release()
                audioRecord = null
                return false
            }

            // 创建录音文件（先录制PCM格式）
            recordingFile = createAudioFile(fileName)
            // createAudioFile returns null only when its target directory still does not exist
            // after mkdirs.
            if (recordingFile == null) {
                console.error("AudioRecorder: startRecording recordingFile is null")
                audioRecord?.release()
                audioRecord = null
                return false
            }

            // FileOutputStream opened this way replaces an existing file with the same name.
            outputStream = FileOutputStream(recordingFile!!)

            // 开始录音
            audioRecord?.startRecording()
            // The flag is set before the thread is created, so the loop's first check already sees
            // true.
            isRecording = true

            // 在后台线程中录制数据
            recordingThread = Thread(Runnable {
                // One buffer is reused for every read on this thread.
                val buffer = ByteArray(bufferSize)
                
                // 添加短暂延迟，给录音缓冲区时间填充数据
                try {
                    Thread.sleep(300) // 延迟300毫秒
                } catch (e: InterruptedException) {
                    console.error("AudioRecorder: 录音线程被中断")
                    return@Runnable
                }
                
                while (isRecording) {
                    // If audioRecord is null, the read counts as 0 bytes.
                    val bytesRead = audioRecord?.read(buffer, 0, bufferSize) ?: 0
                    
                    // A read of zero bytes just loops again. A negative error code ends the loop.
                    if (bytesRead > 0) {
                        outputStream?.write(buffer, 0, bytesRead)
                        // Flushing after each chunk keeps the file on disk current while the
                        // recording runs.
                        outputStream?.flush() // 确保数据立即写入磁盘
                        // 写入二进制格式
                        recordingBuffer.write(buffer, 0, bytesRead)
                        // The callback is copied to a local because stopRecording nulls the field;
                        // a check-then-call on the field could otherwise see null.
                        val callback = onChunkCallback
                        if (callback != null) {
                            // copyOf trims to the bytes actually read, so a short read of, say,
                            // 640 bytes does not encode stale bytes from the rest of the buffer.
                            val finallyChunkBuffer = buffer.copyOf(bytesRead)
                            val audioChunkBase64 = Base64.encodeToString(finallyChunkBuffer, Base64.NO_WRAP)

                            // 在主线程调用回调
                            Handler(Looper.getMainLooper()).post {
                                // Each chunk is posted to the main looper in read order. Chunks
                                // posted just before a stop can still run after stopRecording has
                                // returned, because they hold their own callback reference.
                                callback(audioChunkBase64)
                            }
                        }

                    } else if (bytesRead < 0) {
                        // Breaking out leaves isRecording true, so stopRecording is still what
                        // releases the recorder and the stream.
                        console.error("AudioRecorder: 录音线程 - 读取错误: ${bytesRead}")
                        break
                    }
                }
            }, "PcmRecorder Thread")

            recordingThread!!.start()
            
            // 等待录音线程启动并读取第一批数据
            try {
                // The 100 ms wait is shorter than the reader's 300 ms start delay, so the first
                // read happens after this method returns.
                Thread.sleep(100) // 等待100ms
            } catch (e: InterruptedException) {
                console.error("AudioRecorder: 等待录音线程启动时被中断")
                return false
            }
            
            return true

        } catch (e: Exception) {
            // stopRecording acts only if isRecording was already set, that is, if the exception
            // came after the flag was set above.
            stopRecording()
            try {
                outputStream?.close()
            } catch (ce: Exception) {
            }
            outputStream = null
            audioRecord?.release()
            audioRecord = null
            return false
        }
    }


    /**
     * Returns the PCM file path, or null when not recording, when stopping throws, or when no file
     * was set. The thread is joined before the recorder is stopped and the stream closed, so the
     * reader is normally done with both first.
     */
    public fun stopRecording() : String? {
        if (!this.isRecording) {
            console.error("AudioRecorder: stopRecording isRecording is false")
            return null
        }

        // The loop exits after its current read once it sees false.
        this.isRecording = false

        try {
            // 等待录音线程结束，最多等待1秒
            this.recordingThread?.join(1000)
            
            // 如果线程仍然存活，强制中断
            if (this.recordingThread != null && this.recordingThread!!.isAlive()) {
                // After the one-second timeout the thread is interrupted, but the code below stops
                // and closes regardless of whether it has ended.
                this.recordingThread?.interrupt()
            }
            
            this.audioRecord?.stop()
            this.outputStream?.close()

        } catch (e: Exception) {
            console.error("AudioRecorder: stopRecording error " + e.message)
            try {
                this.outputStream?.close()
            } catch (ce: Exception) {
            }
            // The finally block still runs on this return, so the recorder is released on the
            // error path too.
            return null
        } finally {
            // 释放AudioRecord资源
            this.audioRecord?.release()
            this.audioRecord = null
            this.recordingThread = null
            this.outputStream = null
            this.onChunkCallback = null
        }

        // 返回录音文件路径
        val filePath = this.recordingFile?.absolutePath
        if (filePath == null) {
            console.error("AudioRecorder: stopRecording filePath is null")
            return null
        }

        return filePath
    }


    /**
     * 是否正在录音
     */
    public fun isRecording(): Boolean {
        return this.isRecording
    }


    // 在应用私有目录（不可用时为临时目录）中创建录音文件
    private fun createAudioFile(fileName: String) : File? {
        // Uses the app's external files directory and falls back to java.io.tmpdir/recordings when
        // the context is null, that directory is null, or the lookup throws. The mkdirs results
        // are ignored; the exists check below catches a failed directory.
        val filesDir : File = try {
            val externalFilesDir = this.context?.getExternalFilesDir(null)
            if (externalFilesDir != null) {
                externalFilesDir.mkdirs()
                externalFilesDir
            } else {
                val tmpDir = File(System.getProperty("java.io.tmpdir"), "recordings")
                tmpDir.mkdirs()
                tmpDir
            }
        } catch (e: Exception) {
            val tmpDir = File(System.getProperty("java.io.tmpdir"), "recordings")
            tmpDir.mkdirs()
            tmpDir
        }
        if (!filesDir.exists()) {
            return null
        }
        // Reusing a fileName overwrites the earlier recording once the stream opens it.
        return File(filesDir, fileName)
    }

    public fun getString() : String {
        return "123"
    }
    
    /**
     * 将PCM文件转换为WAV文件
     * 
     * 读取录制的PCM文件，添加WAV文件头，以指定的文件名写入应用私有目录。
     * 原始PCM文件保留。
     */
    public fun savePcmToWav(pcmFilePath: String, wavName: String) : String? {
        // 使用try-catch来捕获可能的异常
        try {
            // 1. 验证PCM文件存在
            val pcmFile = File(pcmFilePath)
            if (!pcmFile.exists()) {
                console.error("AudioRecorder: convertPcmToWav pcmFile not exists")
                return null
            }
            
            // 2. 获取应用私有目录，保存WAV文件
            val filesDir : File = this.context?.getExternalFilesDir(null)
                ?: File(System.getProperty("java.io.tmpdir"), "recordings")
            // Same directory choice as createAudioFile, so a WAV saved without a context also
            // lands in the temp folder.
            filesDir.mkdirs()
            
            // 3. 使用指定的文件名，修改扩展名为.wav
            val wavFileName = if (wavName.endsWith(".wav")) {
                wavName
            } else {
                "$wavName.wav"
            }
            val wavFile = File(filesDir, wavFileName)
            
            // 4. 读取PCM数据
            val pcmData: ByteArray
            try {
                // The whole PCM file is loaded into one array, so its length must fit in an Int.
                pcmData = pcmFile.readBytes()
            } catch (e: Exception) {
                e.printStackTrace()
                console.error("AudioRecorder: convertPcmToWav error " + e.message)
                return null
            }
            
            // 5. 创建WAV头
            val wavHeader = createWavHeader(pcmData.size, this.sampleRate, this.channelConfig, this.audioFormat)
            
            // 6. 写入WAV文件
            val outputStream = FileOutputStream(wavFile)
            // close runs even if a write throws; the exception then reaches the outer catch, which
            // returns null.
            try {
                outputStream.write(wavHeader)
                outputStream.write(pcmData)
            } finally {
                outputStream.close()
            }
            
            return wavFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            console.error("AudioRecorder: convertPcmToWav error " + e.message)
            return null
        }
    }

    /**
     * 创建WAV文件头
     */
    private fun createWavHeader(pcmDataSize: Int, sampleRate: Int, channelConfig: Int, audioFormat: Int): ByteArray {
        // Any constant other than CHANNEL_IN_MONO counts as 2 channels.
        val channels = if (channelConfig == AudioFormat.CHANNEL_IN_MONO) 1 else 2
        // Unlisted encodings default to 16 bits.
        val bitsPerSample = when (audioFormat) {
            AudioFormat.ENCODING_PCM_8BIT -> 8
            AudioFormat.ENCODING_PCM_16BIT -> 16
            AudioFormat.ENCODING_PCM_FLOAT -> 32
            else -> 16
        }

        // Example: 16000 Hz, mono, 16-bit gives byteRate 16000*1*16/8 = 32000 and blockAlign 2.
        val byteRate = sampleRate * channels * bitsPerSample / 8
        val blockAlign = channels * bitsPerSample / 8

        // The header is 12 bytes of RIFF descriptor, 24 bytes of fmt chunk and 8 bytes of data
        // chunk header. The RIFF size field is the data size plus 36, the bytes after the first 8;
        // e.g. 32000 data bytes gives 32036.
        val header = ByteArray(44)

        // RIFF header
        header[0] = 'R'.code.toByte()
        header[1] = 'I'.code.toByte()
        header[2] = 'F'.code.toByte()
        header[3] = 'F'.code.toByte()

        // File size
        writeIntLittleEndian(header, 4, pcmDataSize + 36)

        // WAVE format
        header[8] = 'W'.code.toByte()
        header[9] = 'A'.code.toByte()
        header[10] = 'V'.code.toByte()
        header[11] = 'E'.code.toByte()

        // fmt chunk
        header[12] = 'f'.code.toByte()
        header[13] = 'm'.code.toByte()
        header[14] = 't'.code.toByte()
        header[15] = ' '.code.toByte()

        // fmt chunk size
        writeIntLittleEndian(header, 16, 16)

        // Audio format (PCM = 1)
        writeShortLittleEndian(header, 20, 1)

        // Number of channels
        writeShortLittleEndian(header, 22, channels.toShort())

        // Sample rate
        writeIntLittleEndian(header, 24, sampleRate)

        // Byte rate
        writeIntLittleEndian(header, 28, byteRate)

        // Block align
        writeShortLittleEndian(header, 32, blockAlign.toShort())

        // Bits per sample
        writeShortLittleEndian(header, 34, bitsPerSample.toShort())

        // data chunk
        header[36] = 'd'.code.toByte()
        header[37] = 'a'.code.toByte()
        header[38] = 't'.code.toByte()
        header[39] = 'a'.code.toByte()

        // data size
        writeIntLittleEndian(header, 40, pcmDataSize)

        return header
    }

    /**
     * Writes the least significant byte first; e.g. 32000 (0x7D00) becomes 00 7D 00 00.
     */
    private fun writeIntLittleEndian(buffer: ByteArray, offset: Int, value: Int) {
        buffer[offset] = (value and 0xFF).toByte()
        buffer[offset + 1] = ((value shr 8) and 0xFF).toByte()
        buffer[offset + 2] = ((value shr 16) and 0xFF).toByte()
        buffer[offset + 3] = ((value shr 24) and 0xFF).toByte()
    }

    /**
     * The 2-byte form of the same layout; e.g. blockAlign 2 becomes 02 00.
     */
    private fun writeShortLittleEndian(buffer: ByteArray, offset: Int, value: Short) {
        buffer[offset] = (value.toInt() and 0xFF).toByte()
        buffer[offset + 1] = ((value.toInt() shr 8) and 0xFF).toByte()
    }

    /**
     * 清理录音缓冲区
     */
    public fun clearRecordingBuffer() {
        // Also reallocates the 512 KiB backing array.
        recordingBuffer.clear()
    }
    
    /**
     * 释放所有录音相关资源
     * 包括AudioRecord、线程、文件流等
     */
    public fun destroy() {
        // stopRecording already nulls these fields; the repeats cover the case where no recording
        // was running. Forgetting recordingFile drops the path, but the file stays on disk.
        if (isRecording) {
            stopRecording()
        }
        audioRecord?.release()
        audioRecord = null
        recordingThread = null
        outputStream = null
        recordingFile = null
    }
}
