/*
 * Sits between the app and a native AudioManager, which records microphone audio, streams and
 * plays audio data, and plays network URLs. It also uses an InnerAudioContext to play local wav
 * files and to read their duration, and has file helpers for existence checks, base64 reads,
 * renames and deletion. Several methods create the audioManager lazily, and initializedManager
 * records which instance has had its engine initialized. Each play or stop increments
 * playSessionId, so callbacks from an earlier playback return early. A recording runs from
 * startRecord to stopRecord, which sets tempAuidoFilePath for savePcmToWav; saveStreamingAsWav
 * records each path in filePathMap for cleanupAudioFiles.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniCreateInnerAudioContext.ICreateInnerAudioContextFail
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniFileSystemManager.AccessOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileSuccessResult
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.tkAudioManager.AudioManager
import uts.sdk.modules.tkAudioManager.RecordParams

class AudioProcessor {

	// Core Audio Reference
	private var audioContext : InnerAudioContext? = null
	/**
	 * resetAudioEngine and stopPlayUrl set this to null; while it is null, every call made through
	 * ?. here does nothing and returns false or null.
	 */
	var audioManager : AudioManager? = null
	// The manager on which initAudioPlayerEngine has succeeded.
	private var initializedManager : AudioManager? = null
	/**
	 * setPlaybackRate invokes this with the new speed after it has passed the speed to the
	 * streaming engine.
	 */
	var onPlaybackRateChange : ((Number) -> Unit)? = null

	// Permission & Recording
	private var permissionRecord : Boolean = false
	/**
	 * Only a successful stopRecord sets this. startRecord clears it, and so does renameAudioFile
	 * when it moves this exact file.
	 */
	var tempAuidoFilePath : String? = null

	// Playback State
	var isPlaying : Boolean = false
	/**
	 * This asks the current manager each time it is called, and reports false when there is no
	 * manager.
	 */
	var isStreamingPlaying : () -> Boolean = { ->
		audioManager?.isPlaying() ?: false
	}

	// Audio Settings
	var format : String = "pcm"
	var sampleRate_recording : Number = 16000
	var sampleRate_output : Number = 24000
	/**
	 * Applied to local play and re-applied by startStreaming; destroy resets it to 1.0.
	 */
	private var playbackRate : Number = 1.0
	var channel : Number = 1
	var bitDepth : Number = 16

	// File Path Map (fileName -> actual file path)
	private val filePathMap : Map<String, String> = Map<String, String>()

	// Session id for playback callbacks, used to ignore stale onEnded/onError.
	internal var playSessionId : Number = 0

	// 获取文件路径
	var filePath : (String) -> String = { fileName : String ->
		var fileNameWithExt = fileName
		if (!fileNameWithExt.endsWith(".wav")) {
			// For example, "lesson1" becomes "lesson1.wav", while "a.wav" keeps its name.
			fileNameWithExt += ".wav"
		}
		var userPath = env.USER_DATA_PATH
		if (userPath.endsWith("/")) {
			// Dropping one trailing slash keeps the join below from doubling it, so "/data/x/"
			// plus "lesson1" gives "/data/x/lesson1.wav".
			userPath = (userPath as String).substring(0, userPath.length - 1)
		}
		userPath + "/" + fileNameWithExt
	}

	// Engine Lifecycle
	fun initAudioEngine() : UTSPromise<Boolean> {
		return wrapUTSPromise(suspend w@{

			MyLogger.log(LOG_MODULE_AUDIO + " [initAudioEngine]", "initAudioEngine")

			// An existing manager whose engine is initialized is reused and reported as ready.
			if (audioManager != null && audioManager === initializedManager) {
				// The identity check matters because checkPermissionRecord and startRecord can
				// create a manager that has never been initialized, and that manager must not
				// count as ready.
				return@w true
			}

			if (audioManager == null) {
				audioManager = AudioManager()
			}
			// If init resolves false, initializedManager stays unchanged, so the next call retries
			// init on the same manager.
			val ok = await(audioManager!!.initAudioPlayerEngine())
			if (ok) {
				initializedManager = audioManager
			}
			return@w ok
		})
	}

	fun resetAudioEngine() : UTSPromise<Boolean> {
		return wrapUTSPromise(suspend w@{

			MyLogger.log(LOG_MODULE_AUDIO + " [resetAudioEngine]", "resetAudioEngine")

			// 停止当前播放和流式播放
			if (audioManager != null) {
				// The playback callbacks are replaced with no-ops before destroy so that the old
				// manager cannot notify callers after it is replaced. The field is then nulled so
				// that initAudioEngine builds and initializes a new instance.
				audioManager!!.stopStreaming()
				audioManager!!.setOnPlaybackStarted({})
				audioManager!!.setOnPlaybackComplete({})
				audioManager!!.destroy()
				audioManager = null
			}

			// 重新初始化音频引擎
			return@w await(initAudioEngine())
		})
	}

	// Permission & Recording
	fun checkPermissionRecord() : Boolean {
		// 确保音频管理器已初始化
		if (audioManager == null) {
			// This manager is created without initAudioPlayerEngine. initAudioEngine or playUrl
			// runs that init later.
			audioManager = AudioManager()
			MyLogger.log(LOG_MODULE_AUDIO + " [checkPermissionRecord]", "audioManager 初始化")
		}

		// 检查录音权限是否被拒绝，如果被拒绝则显示引导设置的模态框
		if (audioManager!!.checkPermissionDenied()) {
			MyLogger.log(LOG_MODULE_AUDIO + " [checkPermissionRecord]", "录音权限被拒绝")
			showModal(ShowModalOptions(
				title = "教室内需要开启麦克风和摄像头,是否调整到设置授权",
				confirmColor = "#000",
				success = fun(success: ShowModalSuccess) {
					if (success.confirm) {
						openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions(
							success = fun(res: OpenAppAuthorizeSettingSuccess) {
								MyLogger.log(LOG_MODULE_AUDIO + " [checkPermissionRecord]", "跳转成功", res)
							}
						))
					}
				}
			))
			return false
		}

		// 检查是否已有录音权限
		if (!audioManager!!.checkPermission()) {
			MyLogger.log(LOG_MODULE_AUDIO + " [checkPermissionRecord]", "没有录音权限，尝试申请")
			audioManager!!.requestPermission()
			return false
		}

		return true
	}

	fun startRecord(onChunk : (String) -> Unit = { _ : String -> }) : UTSPromise<Boolean> {
		return wrapUTSPromise(suspend w@{
			if (!checkPermissionRecord()) {
				return@w false
			}

			// stopRecord refuses to run unless this flag is set. Nothing in this class sets it
			// back to false.
			permissionRecord = true
			// The previous recording path is cleared so that savePcmToWav cannot convert a stale
			// file if this recording fails.
			tempAuidoFilePath = null
			if (audioManager == null) {
				audioManager = AudioManager()
			}
			// RecordParams takes its values in this order: format, recording sample rate, channel
			// count and the temporary file name. Each recorded chunk is passed to onChunk.
			val ok = await(audioManager!!.startRecord(RecordParams(
				format,
				sampleRate_recording,
				channel,
				"tempAuidoFile.pcm"
			), onChunk))
			if (!ok) {
				MyLogger.log(LOG_MODULE_AUDIO + " [record]", "开始录音失败")
				return@w false
			}
			MyLogger.log(LOG_MODULE_AUDIO + " [record]", "开始录音成功")
			return@w true
		})
	}

	fun stopRecord() : UTSPromise<String?> {
		return wrapUTSPromise(suspend w@{
			try {
				if (!permissionRecord) {
					MyLogger.log(LOG_MODULE_AUDIO + " [record]", "停止录音失败：没有录音权限")
					return@w null
				}

				if (audioManager == null) {
					MyLogger.log(LOG_MODULE_AUDIO + " [record]", "停止录音失败：audioManager 为空")
					return@w null
				}

				val filePath = await(audioManager!!.stopRecord())
				// An empty path counts as a failure, the same as null.
				if (filePath != null && filePath != "") {
					tempAuidoFilePath = filePath
					MyLogger.log(LOG_MODULE_AUDIO + " [record]", "停止录音成功 filePath:", filePath)
					return@w filePath
				}

				MyLogger.log(LOG_MODULE_AUDIO + " [record]", "停止录音失败：filePath 为空")
				return@w null
			} catch (e : Throwable) {
				MyLogger.log(LOG_MODULE_AUDIO + " [record]", "stopRecord exception:", e)
				return@w null
			}
		})
	}

	fun savePcmToWav(wavName : String) : UTSPromise<String?> {
		return wrapUTSPromise(suspend w@{
			if (tempAuidoFilePath == null) {
				MyLogger.log(LOG_MODULE_AUDIO + " [file]", "savePcmToWav 录音文件不存在")
				return@w null
			}

			if (audioManager == null) {
				MyLogger.log(LOG_MODULE_AUDIO + " [file]", "savePcmToWav audioManager 为空")
				return@w null
			}
			// The manager's result becomes the value of this promise as it is, and null from the
			// manager means no wav was produced.
			return@w audioManager!!.savePcmToWav(tempAuidoFilePath!!, wavName)
		})
	}

	/**
	 * This resolves null when the path does not exist. A failed read rejects inside
	 * readFileAsBase64 instead of resolving null.
	 */
	fun getAudioFileBase64(filePath : String) : UTSPromise<String?> {
		return wrapUTSPromise(suspend w@{
			val base64Data = await(readAudioFile(filePath))
			if (base64Data != null) {
				return@w base64Data
			}
			return@w null
		})
	}

	private fun readAudioFile(tempFilePath : String?) : UTSPromise<String?> {
		return wrapUTSPromise(suspend w@{
			if (tempFilePath == null) {
				MyLogger.log(LOG_MODULE_AUDIO + " [file]", "readAudioFile 录音文件不存在")
				return@w null
			}

			MyLogger.log(LOG_MODULE_AUDIO + " [file]", "readAudioFile", tempFilePath)

			// 检查文件是否存在
			val exists = await(checkFileExist(tempFilePath))
			if (!exists) {
				MyLogger.log(LOG_MODULE_AUDIO + " [file]", "readAudioFile 录音文件不存在")
				return@w null
			}

			// 读取原始录音文件
			return@w await(readFileAsBase64(tempFilePath))
		})
	}

	fun fetchAudioData(
			url : String,
			token : String,
			text : String,
			voiceId : String,
			isPlay : Boolean,
			onSuccess : (Any?) -> Unit,
			onError : (String) -> Unit
	) : Unit {
		// Any streaming playback is stopped first, so new data does not mix with audio that is
		// still playing. The request is dropped when there is no manager.
		if (isStreamingPlaying()) {
			stopStreaming()
		}

		MyLogger.log(LOG_MODULE_AUDIO + " [fetchAudioData]", "fetchAudioData isPlay:", isPlay)
		
		audioManager?.fetchAudioData(url, token, text, voiceId, isPlay, onSuccess, onError)
	}

	fun playUrl(url : String, onComplete : () -> Unit, onError : () -> Unit) : UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			MyLogger.log(LOG_MODULE_AUDIO + " [play]", "playUrl use native player", url)
			// An empty URL fails before the session id changes, so it does not cancel any playback
			// in progress.
			if (url.length == 0) {
				showToast(ShowToastOptions(
					title = "音频地址为空",
					icon = "none"
				))
				onError()
				return@w
			}

			// 使用独立的 playSessionId 确保 stop 后的回调不会触发
			playSessionId++
			val sessionId = playSessionId
			isPlaying = true

			// 确保音频管理器已初始化
			await(initAudioEngine())

			// 播放完成回调
			val onPlayComplete = fun() {
				// For example, playback starts as session 3, and then stopPlay makes the id 4. A
				// late completion from session 3 then returns here without calling onComplete.
				if (!numberEquals(playSessionId, sessionId)) return
				isPlaying = false
				onComplete()
			}

			// 播放错误回调
			val onPlayError = fun(error : String) {
				if (!numberEquals(playSessionId, sessionId)) return
				isPlaying = false
				MyLogger.log(LOG_MODULE_AUDIO + " [play]", "playUrl native error", error)
				showToast(ShowToastOptions(
					title = "音频文件播放失败",
					icon = "none"
				))
				onError()
			}

			// 使用原生播放器播放网络 URL
			audioManager?.playUrl(url, 1, onPlayComplete, onPlayError)
		})
	}

	fun play(fileName : String, onComplete : () -> Unit, onError : () -> Unit) {
		// 使用 filePath 函数生成完整的文件路径
		val fullPath = filePath(fileName)
		MyLogger.log(LOG_MODULE_AUDIO + " [play]", "play filePath:", fullPath)
		try {
			// stopPlay stops the current context and advances the session id before a new src is
			// set.
			stopPlay()
			if (audioContext == null) {
				audioContext = createInnerAudioContext()
			}
			MyLogger.log(LOG_MODULE_AUDIO + " [play]", "开始播放音频", fullPath)

			audioContext!!.src = fullPath
			audioContext!!.autoplay = true
			audioContext!!.volume = 1.0
			audioContext!!.playbackRate = playbackRate
			MyLogger.log(LOG_MODULE_AUDIO + " [play]", "playbackRate", playbackRate)

			MyLogger.log(LOG_MODULE_AUDIO + " [play]", "设置音频源后，src:", audioContext!!.src)

			// 设置播放状态为true
			isPlaying = true

			// 使用独立的 playSessionId 确保 stop 后的回调不会触发
			playSessionId++
			val sessionId = playSessionId
			audioContext!!.play()

			// 监听音频播放
			audioContext!!.onCanplay(fun(res: Any?) {
				MyLogger.log(LOG_MODULE_AUDIO + " [play]", "音频准备就绪")
			})
			audioContext!!.onPlay(fun(res: Any?) {
				MyLogger.log(LOG_MODULE_AUDIO + " [play]", "音频开始播放")
			})
			audioContext!!.onEnded(fun(res: Any?) {
				if (!numberEquals(playSessionId, sessionId)) {
					return
				}
				isPlaying = false
				MyLogger.log(LOG_MODULE_AUDIO + " [play]", "音频播放完成(onEnded)", fileName)
				// After the context is destroyed, the next play creates a fresh one without any
				// listeners from this call.
				destroyAudioContext()
				onComplete()
			})
			audioContext!!.onError(fun(res : ICreateInnerAudioContextFail) {
				if (!numberEquals(playSessionId, sessionId)) {
					return
				}
				isPlaying = false
				MyLogger.log(LOG_MODULE_AUDIO + " [play]", "播放音频失败:", res)
				MyLogger.log(LOG_MODULE_AUDIO + " [play]", "错误详情:", JSON.stringify(res))
				destroyAudioContext()
				onError()
			})
		} catch (error : Throwable) {
			MyLogger.log(LOG_MODULE_AUDIO + " [play]", "创建音频播放器失败:", error)
			onError()
		}
	}

	fun stopPlay() {
		// Both play and playUrl check this id, so one increment cancels the pending callbacks of
		// either.
		playSessionId++
		isPlaying = false
		if (audioContext != null) {
			audioContext!!.stop()
		}
	}

	/**
	 * Unlike stopPlay, this destroys the native manager. The next playUrl or initAudioEngine then
	 * creates and initializes a new one, and streaming calls do nothing until that happens.
	 */
	fun stopPlayUrl() {
		stopPlay()

		// 停止原生音频播放器
		if (audioManager != null) {
			audioManager!!.stopStreaming()
			audioManager!!.setOnPlaybackStarted({})
			audioManager!!.setOnPlaybackComplete({})
			audioManager!!.destroy()
			audioManager = null
		}

		isPlaying = false
	}

	// Streaming Playback (Native)
	fun startStreaming() : Boolean {
		val started = audioManager?.startStreaming() ?: false
		// For example, a stored rate of 1.5 is passed on to the stream as it starts, while the
		// default rate of 1.0 is skipped.
		if (started && !numberEquals(playbackRate, 1.0)) {
			setStreamingSpeed(playbackRate)
		}
		return started
	}

	fun receiveStreamingAudioData(base64Data : String, isPlay : Boolean) : Boolean {
		return audioManager?.receiveAudioData(base64Data, isPlay) ?: false
	}

	fun stopStreaming() {
		MyLogger.log(LOG_MODULE_AUDIO + " [streaming]", "stopStreaming")
		audioManager?.stopStreaming()
	}

	fun receiveComplete() {
		audioManager?.receiveComplete()
	}

	/**
	 * A null argument is replaced by a no-op, which clears any callback set earlier.
	 */
	fun setAudioEnginePlaybackCallback(onPlaybackStarted : (() -> Unit)? = null, onPlaybackComplete : (() -> Unit)? = null) {
		audioManager?.setOnPlaybackStarted(onPlaybackStarted ?: {})
		audioManager?.setOnPlaybackComplete(onPlaybackComplete ?: {})
	}

	// 设置播放速度
	fun setPlaybackRate(speed : Number) {
		// The speed is stored for the next local play and the next stream start. It reaches an
		// active stream at once, but a local file that is already playing keeps the rate it
		// started with.
		playbackRate = speed

		setStreamingSpeed(speed)
		onPlaybackRateChange?.invoke(speed)
	}

	// 获取当前播放速度
	fun getPlaybackRate() : Number {
		return playbackRate
	}

	fun setStreamingSpeed(speed : Number) {
		audioManager?.setStreamingSpeed(speed)
	}

	fun getAudioLength(fileName : String) : UTSPromise<Number> {
		val fullPath = filePath(fileName)

		// This shares the audioContext field with play, so calling it during local playback
		// replaces that playback's src.
		if (audioContext == null) {
			audioContext = createInnerAudioContext()
		}

		val audioCtx: InnerAudioContext = audioContext!!

		audioCtx.src = fullPath

		MyLogger.log(LOG_MODULE_AUDIO + " [file]", "getAudioLength filePath:", fullPath)
		// This logs the duration before the audio has loaded, and the resolved value is read later
		// in onCanplay.
		MyLogger.log(LOG_MODULE_AUDIO + " [file]", "getAudioLength duration:", audioCtx.duration)
		// Playing the audio makes it load, which triggers onCanplay.
		audioCtx.play()

		// This promise has no onError handler, so it neither resolves nor rejects when the file
		// cannot load.
		return UTSPromise<Number>(fun(resolve: (Number) -> Unit, reject: (Any?) -> Unit) {
			audioCtx.onCanplay(fun(res: Any?) {
				val duration = audioCtx.duration
				MyLogger.log(LOG_MODULE_AUDIO + " [file]", "音频长度:", duration, "秒")
				// The field is cleared only if it still holds this context, so a context that play
				// has created since then is left alone.
				if (audioContext === audioCtx) {
					audioContext = null
				}
				audioCtx.destroy()
				resolve(duration)
			})
		})
	}

	internal fun readFileAsBase64(filePath : String) : UTSPromise<String> {

		MyLogger.log(LOG_MODULE_AUDIO + " [file]", "readFileAsBase64 filePath:", filePath)

		return UTSPromise<String>(fun(resolve: (String) -> Unit, reject: (Any?) -> Unit) {
			(getFileSystemManager()).readFile(
				ReadFileOptions(
					encoding = "base64",
					filePath = filePath,
					success = fun(res: ReadFileSuccessResult) {
						// With base64 encoding, data is cast to String and passed on unchanged.
						val base64Data : String = res.data as String
						MyLogger.log(LOG_MODULE_AUDIO + " [file]", "readAudioFile success, len:", base64Data.length)
						resolve(base64Data)
					},
					fail = fun(fail: IFileSystemManagerFail) {
						MyLogger.log(LOG_MODULE_AUDIO + " [file]", "readFile error", fail)
						reject(fail)
					}
				)
			)
		})
	}

	/**
	 * This never rejects. Any failure of access, for whatever reason, resolves false.
	 */
	fun checkFileExist(filePath : String) : UTSPromise<Boolean> {
		return UTSPromise<Boolean>(fun(resolve: (Boolean) -> Unit, reject: (Any?) -> Unit) {
			(getFileSystemManager()).access(
				AccessOptions(
					path = filePath,
					success = fun(res: FileManagerSuccessResult) {
						resolve(true)
					},
					fail = fun(fail: IFileSystemManagerFail) {
						resolve(false)
					}
				)
			)
		})
	}

	fun saveStreamingAsWav(fileName : String) : String? {
		val saveFilePath = filePath(fileName)

		// The mapping is recorded before the save, so cleanupAudioFiles also tries to delete a
		// file whose save failed.
		setFilePath(fileName, saveFilePath)

		// This returns null when there is no manager or when saveAsWav reports a failure.
		return if (audioManager?.saveAsWav(saveFilePath) == true) saveFilePath else null
	}

	// 通用方法：管理 fileName 到 filePath 的映射
	fun setFilePath(fileName : String, filePath : String) {
		filePathMap.set(fileName, filePath)
	}

	fun getFilePath(fileName : String) : String? {
		// A miss logs every stored entry, which makes a name mismatch easier to spot.
		val filePath = filePathMap.get(fileName)
		if (filePath == null) {
			MyLogger.log(LOG_MODULE_AUDIO + " [file]", "没有找到音频文件:", fileName)
			MyLogger.log(LOG_MODULE_AUDIO + " [file]", "可用文件:", JSON.stringify(filePathMap))
			return null
		}
		return filePath
	}

	// 重命名文件
	fun renameAudioFile(oldPath : String, newName : String) : UTSPromise<String?> {
		return wrapUTSPromise(suspend w@{
			try {
				// The new name goes through filePath, so ".wav" is added when needed and the file
				// lands in the user data directory.
				val newPath = filePath(newName)

				// 检查源文件是否存在
				val exists = await(checkFileExist(oldPath))
				if (!exists) {
					MyLogger.log(LOG_MODULE_AUDIO + " [file]", "renameAudioFile oldPath 不存在:", oldPath)
					return@w null
				}

				// 如果目标文件已存在，先删除
				if (await(checkFileExist(newPath))) {
					// Any existing file at the target path is deleted first, so the rename
					// replaces it. These synchronous calls throw on failure, and the catch below
					// turns that into null.
					getFileSystemManager().unlinkSync(newPath)
				}

				// 重命名文件
				getFileSystemManager().renameSync(oldPath, newPath)

				// 如果是临时文件，清空引用
				if (oldPath == tempAuidoFilePath) {
					tempAuidoFilePath = null
				}

				return@w newPath
			} catch (e : Throwable) {
				MyLogger.log(LOG_MODULE_AUDIO + " [file]", "重命名音频文件失败:", e)
				return@w null
			}
		})
	}

	// 清理音频文件
	fun cleanupAudioFiles() {
		// Map.forEach passes the value first and the key second, so path receives the stored file
		// path and name receives the key.
		filePathMap.forEach(fun(path: String, name: String) {
			try {
				getFileSystemManager().unlinkSync(path)
			} catch (e: Throwable) {
				MyLogger.log(LOG_MODULE_AUDIO + " [file]", "删除临时文件失败:", path, e)
			}
		})
		// The map is cleared even when some deletions failed, so those files are not tried again.
		filePathMap.clear()
	}

	/**
	 * filePathMap is left as it is, so files saved earlier still need cleanupAudioFiles.
	 */
	fun destroy() {
		stopPlayUrl()
		playbackRate = 1.0
		destroyAudioContext()
	}

	fun destroyAudioContext() {
		if (audioContext != null) {
			audioContext!!.destroy()
			audioContext = null
		}
	}

	/**
	 * This sets no src and does not destroy the context. It resolves on the next canplay of
	 * whatever the shared context loads, and it rejects on that context's next error.
	 */
	fun getAudioDuration() : UTSPromise<Number> {
		return UTSPromise<Number>(fun(resolve: (Number) -> Unit, reject: (Any?) -> Unit) {
			// 确保 audioContext 已初始化
			if (audioContext == null) {
				audioContext = createInnerAudioContext()
			}
			val audioCtx: InnerAudioContext = audioContext!!
			
			audioCtx.onCanplay(fun(res: Any?) {
				val duration = audioCtx.duration
				MyLogger.log(LOG_MODULE_AUDIO + " [file]", "获取到音频时长:", duration)
				resolve(duration)
			})
			audioCtx.onError(fun(res: ICreateInnerAudioContextFail) {
				MyLogger.log(LOG_MODULE_AUDIO + " [file]", "获取音频时长失败:", res)
				reject(res)
			})
		})
	}
}
