/*
 * Builds chat history for the AI model from the shared allchatlist, records local messages into
 * that list, and plays streamed TTS audio. getMessagesForCurrentFrame reads entries that
 * addLocalChatMessage writes, and relies on role 0 meaning assistant and role 2 meaning user.
 * streamTTS posts the text, then feeds the chunked response text through an SSE parser. That
 * parser starts audio playback, pushes PCM chunks to audioUtils and saves a WAV file. It reports
 * completion only once playback has ended and the file is saved. A global ttsSessionId lets a
 * newer request silence the events of an older one.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.TextDecoder
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

/**
 * 从 allchatlist 中，取出与当前帧（currPage + currFrame）相关的历史消息。
 *
 * 选取规则：
 *   - msg_type == 1
 *   - isCurrClass == true
 *   - 有有效文本内容
 *   - curr_page 必须与当前页一致；curr_frame 必须与当前帧一致
 *
 * 转换 role：
 *   role == 0 → "assistant"
 *   其他 → "user"
 *
 * @param page - 当前页码（currPage）
 * @param step - 当前帧（currFrame）
 * @param maxLoop - 最多保留 N 轮 user 消息（按 index 升序从前往后计数）
 */
fun getMessagesForCurrentFrame(page: Number, step: Number, maxLoop: Number): UTSArray<UTSJSONObject> {
  val result = utsArrayOf<UTSJSONObject>()
  // A maxLoop of zero or less returns an empty array without scanning the list.
  if ((maxLoop > 0)) {
    // Step 1: 收集满足条件的消息条目，按 index 升序排列
    val candidates = utsArrayOf<IchatItemData>()
    var idx: Number = 0
    while (idx < allchatlist.length) {
      val item = allchatlist[idx]
      // The index is advanced before the filters, so each continue moves on to the next entry.
      idx++
      if (!numberEquals(item.msg_type, 1)) {
        continue
      }
      if (item.isCurrClass != true) {
        continue
      }
      val content = item.content
      if (content.isNullOrEmpty()) {
        continue
      }
      if (!numberEquals(item.curr_page, page)) {
        continue
      }
      if (!numberEquals(item.curr_frame, step)) {
        continue
      }
      candidates.push(item)
    }
    // 按 index 升序排序（确保消息顺序正确）
    candidates.sort(fun (a, b): Number {
      // Sorting uses the stored index, not list position, so entries pushed out of order still
      // come out in message order.
      return a.index - b.index
    }
    )
    // Step 2: 转换格式，按 maxLoop（用户轮数）截取
    var userCount = 0
    var i = 0
    while (i < candidates.length) {
      val item = candidates[i]
      val role = if (numberEquals(item.role, 0)) {
        "assistant"
      } else { 
        "user"
      }
      val content = item.content as String
      if ((role == "user")) {
        userCount = (userCount + 1)
        // Counting stops at the first user message beyond maxLoop, so every assistant reply before
        // it is kept. For example, maxLoop 2 with roles user, assistant, user, assistant, user
        // breaks at the third user and collects four entries.
        if (userCount > maxLoop) {
          break
        }
      }
      result.push(
        _uO(
          "role" to role,
          "content" to content
        )
      )
      i++
    }
    // Step 3: 历史消息末尾不能以 assistant 结尾
    while ((result.length > 0) && ((result[(result.length - 1)].getString("role") ?: "") == "assistant")) {
      result.pop()
    }
  }
  return result
}
/**
 * 在 allchatlist 中追加一条本地消息；相同 index 已存在时原地替换。
 */
fun addLocalChatMessage(index: Number, role: String, text: String, page: Number = 0, step: Number = 0) {
  val r: Number = 0
  // Any role other than "user" is stored as 0, which getMessagesForCurrentFrame reads back as
  // assistant.
  val roleNum: Number = if (role == "user") 2.toInt() else r as Number
  val newItem = IchatItemData(msg_type = 1, content = text, id = "item-" + index.toString(10), index = index, authorHeadUrl = "", role = roleNum, curr_page = page, curr_frame = step, user_id = 0, course_id = 0, duration = 0, width = 100, height = 100, user_to_ai_param = _uO(), showLyric = true)
  // 查找是否已存在相同 index 的消息（重复时原地替换）
  val existingIdx = allchatlist.findIndex(fun (item, _): Boolean {
    return numberEquals(item.index, index)
  }
  )
  if ((existingIdx != -1)) {
    MyLogger.log((LOG_MODULE_ROOM_CHAT + " [addLocalChatMessage]"), "index 重复，原地替换", index)
    // Replacing in place keeps the entry at its existing list position.
    allchatlist.splice(existingIdx, 1, newItem)
  } else {
    allchatlist.push(newItem)
  }
}
/**
 * 请求流式 TTS 接口并解析 SSE 响应，依次触发音频接收、播放和保存。
 *
 * @param text - 待合成文本
 * @param voice_id - 音色 ID
 * @param rate - 语速
 * @param mySession - 当前会话 ID（与 ttsSessionId 不一致时忽略后续事件）
 * @param onPlaybackComplete - 播放完成回调，携带 WAV 文件路径（可能为空字符串）
 * @param onError - 错误回调
 */
fun streamTTS(text: String, voice_id: String, rate: Number, mySession: Number, onPlaybackComplete: (savedPath: String) -> Unit, onError: (msg: String) -> Unit) { 
  // These flags are shared by the closures below. The completed flag ensures that at most one of
  // onPlaybackComplete or onError is ever called.
  var streamEnded = false
  var wavSaved = false
  var savedPath = ""
  var sseBuffer = ""
  var started = false
  var completed = false
  var errorHandled = false
  var _requestTask: RequestTask? = null
  // An empty message acts as a silent stop: it aborts the request and blocks further SSE handling
  // without calling onError. Only the first call has any effect.
  val handleError = fun(msg: String) {
    if (errorHandled) {
      return
    }
    errorHandled = true
    try {
      _requestTask?.abort()
    }
     catch (e: Throwable) {}
    if ((msg != "")) {
      if (!completed) {
        completed = true
        onError(msg)
      }
    }
  }
  // 播放结束且 WAV 已保存后才回调完成
  val tryComplete = fun() {
    if (completed) {
      return
    }
    // Completion needs both the done event, which saves the WAV, and the engine's end-of-playback
    // callback. Whichever of the two arrives second fires onPlaybackComplete.
    if (streamEnded && wavSaved) {
      completed = true
      onPlaybackComplete(savedPath)
      try {
        _requestTask?.abort()
      }
       catch (e: Throwable) {}
    }
  }
  val startPlayback = fun() {
    // The started flag is set first so that later audio chunks skip this setup.
    started = true
    if (!audioUtils.startStreaming()) {
      handleError("startStreaming 失败")
      return
    }
    audioUtils.setAudioEnginePlaybackCallback({
    }
    
    , {
      // Only the second callback is used. It is ignored once ttsSessionId has moved to another
      // session.
      if (numberEquals(ttsSessionId, mySession)) {
        if (!completed) {
          streamEnded = true
          tryComplete()
        }
      }
    }
    )
  }
  val handleAudioChunk = fun(pcmBase64: String) {
    if (!started) {
      startPlayback()
    }
    if ((pcmBase64 != "")) {
      audioUtils.receiveStreamingAudioData(pcmBase64, true)
    }
  }
  val finishAudio = fun() {
    if (started) {
      audioUtils.receiveComplete()
      // A null path from saveStreamingAsWav becomes an empty string, and that is what
      // onPlaybackComplete receives.
      savedPath = audioUtils.saveStreamingAsWav("tts-" + Date.now().toString(10) + ".wav") ?: ""
      wavSaved = true
      tryComplete()
    }
    // This runs after the completion check to abort the request and stop processing any further
    // events.
    handleError("")
  }
  // 解析单个 SSE 事件块（event: / data: 行）
  val handleSseEvent = fun(block: String) {
    // Events are dropped after finishing, after any error or stop, or when a newer session has
    // taken over.
    if (completed || errorHandled || !numberEquals(ttsSessionId, mySession)) {
      return
    }
    var eventName = ""
    var eventData = ""
    for (line in block.split("\n").filter(fun(rawLine: String): Boolean {
      return rawLine.trim() != ""
    })) {
      // For a line like "data: {...}", slice(5) removes the prefix and trim strips the space. If a
      // block has several data lines, only the last one is kept.
      if (line.startsWith("event:")) {
        eventName = line.slice(6).trim()
      } else if (line.startsWith("data:")) {
        eventData = line.slice(5).trim()
      }
    }
    MyLogger.log((((LOG_MODULE_CLASSROOM + " [streamTTS]")) + ""), "SSE event:", eventName)
    if (eventName == "audio_start") {
      startPlayback()
    } else if (eventName == "audio") {
      try {
        val payload = JSON.parse(eventData) as UTSJSONObject
        val pcm = payload["pcm"] as String?
        handleAudioChunk(pcm ?: "")
      }
       catch (e: Throwable) {
        MyLogger.log((((LOG_MODULE_CLASSROOM + " [streamTTS]")) + ""), "audio 事件解析失败")
      }
    } else if (eventName == "done") {
      finishAudio()
    } else if (eventName == "error") {
      MyLogger.log((((LOG_MODULE_CLASSROOM + " [streamTTS]")) + ""), "error event:", eventData)
      handleError("TTS 服务返回错误：" + eventData)
    }
  }
  // 按空行切分 SSE 事件，最后一段未完整的内容留在缓冲区
  val onSseText = fun(chunk: String) {
    MyLogger.log((((LOG_MODULE_CLASSROOM + " [streamTTS]")) + ""), "SSE chunk:", chunk.length)
    sseBuffer = (sseBuffer + (chunk))
    // Example: the buffer "event: a\ndata: x\n\nevent: b" splits into two parts. The first part is
    // handled, and "event: b" waits in the buffer for the rest of its text.
    val events = sseBuffer.split("\n\n")
    sseBuffer = events[(events.length - 1)]
    var i = 0
    while (i < events.length - 1) {
      handleSseEvent(events[i])
      i++
    }
  }
  val text = _uO(
    "text" to text,
    "ttsSetting" to _uO(
      "model" to "cosyvoice-v3-flash",
      "voice" to voice_id,
      "rate" to rate
    )
  )
  val headers = _uO(
    "Content-Type" to "application/json"
  )
  val requestOpts = RequestOptions<Any>(
    url = SERVER_BASE_URL + "/classfeature/readaloud",
    data = JSON.stringify(text),
    header = headers,
    method = "POST",
    responseType = "text",
    enableChunked = true,
    success = fun(res) {
      MyLogger.log((((LOG_MODULE_CLASSROOM + " [streamTTS]")) + ""), "request success, statusCode:", res.statusCode)
      // Any status other than 200 ends the stream through onError.
      if (!numberEquals(res.statusCode, 200)) {
        handleError("TTS 请求失败：statusCode " + res.statusCode.toString(10))
        return
      }
      val responseText = res.data as String?
      if ((responseText != null && responseText != "")) {
        MyLogger.log((((LOG_MODULE_CLASSROOM + " [streamTTS]")) + ""), "res.data:", responseText.length)
        onSseText(responseText)
      }
      // Text left in the buffer at the end has no closing blank line, so it is handled here as a
      // final event.
      if (sseBuffer != "") {
        val lastChunk = sseBuffer
        sseBuffer = ""
        handleSseEvent(lastChunk)
      }
      // The response is finished, so the request is stopped and later events are ignored. Any
      // callback that already fired is unaffected.
      handleError("")
    },
    fail = fun(res) {
      MyLogger.log((((LOG_MODULE_CLASSROOM + " [streamTTS]")) + ""), "request fail:", JSON.stringify(res))
      handleError("TTS 请求失败：" + JSON.stringify(res))
    }
  )
  // The task returned here is the one that handleError and tryComplete abort.
  _requestTask = NetworkManager.getInstance().request(requestOpts, RequestNetworkListener<Any>(requestOpts, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name) as NetworkRequestListener)
  (_requestTask as RequestTask).onChunkReceived(fun (result) {
    // Each received byte chunk is decoded as UTF-8 and appended to the SSE buffer, so events split
    // across chunks are joined before parsing.
    val chunk = TextDecoder("utf-8").decode(result.data)
    MyLogger.log((((LOG_MODULE_CLASSROOM + " [streamTTS]")) + ""), "onChunkReceived:", chunk.length)
    onSseText(chunk)
  }
  )
}
