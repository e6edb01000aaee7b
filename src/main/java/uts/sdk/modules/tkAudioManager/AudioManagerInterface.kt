/*
 * Declares the contract that AudioManager fulfils: permission checks, recording with per-chunk
 * callbacks, streamed and URL playback, WAV export and teardown. Numeric parameters are typed as
 * Number and asynchronous results as UTSPromise, so callers pass plain numbers and the
 * implementation converts them to Int or Float itself.
 */
package uts.sdk.modules.tkAudioManager

import io.dcloud.uts.UTSPromise

interface AudioManagerInterface {
    fun initAudioPlayerEngine(): UTSPromise<Boolean>;

    fun checkPermission(): Boolean;

    fun checkPermissionDenied(): Boolean;
    
    fun requestPermission(): UTSPromise<Boolean>;

    /**
     * Permission must already be granted, otherwise the promise resolves false.
     */
    fun startRecord(params: RecordParams, onChunk: (amplitude: String) -> Unit): UTSPromise<Boolean>;

    fun stopRecord(): UTSPromise<String>;

    fun isPlaying(): Boolean;

    fun isRecording(): Boolean;

    fun startStreaming(): Boolean;

    fun stopStreaming();
    
    fun receiveAudioData(base64Data: String, isPlay: Boolean): Boolean;

    fun clearBuffer();

    fun saveAsWav(filePath: String): Boolean;

    fun getWavDataAsBase64(): String;

    fun fetchAudioData(
        url: String,
        token: String,
        text: String,
        voiceId: String,
        isPlay: Boolean,
        onSuccess: (response: Any?) -> Unit,
        onError: (error: String) -> Unit
    );
    
    fun setOnPlaybackComplete(callback: () -> Unit);

    fun setOnPlaybackStarted(callback: () -> Unit);
    
    fun playUrl(url: String, rate: Number, onComplete: () -> Unit, onError: (error: String) -> Unit);

    fun setStreamingSpeed(speed: Number);

    fun receiveComplete();

    fun setAudioFormat(sampleRate: Number, channels: Number, bitsPerSample: Number);
    fun reset();
    
    fun destroy();
}
