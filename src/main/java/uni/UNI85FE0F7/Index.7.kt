/*
 * Runs the client side of an AI classroom over the shared `wsClient` connection, with all state
 * held in module-level variables. `sendIntent` reads the current intention, page, step and loop
 * from the registered callbacks. It builds biz params from them, sends one message and settles its
 * promise through the intent listeners or a 30-second timer. For sessions, `initSessionManager`
 * wires the open handler once, and then `startSession` stores the session_start config and
 * connects. Each open registers a one-shot ack handler and sends that config after a short delay,
 * and the ack reports whether it followed a reconnect. Small string helpers for proper-noun
 * regexes and capitalization checks follow.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uO
import io.dcloud.uts.charAt
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf

// ===== intentManager 模块状态 =====

/**
 * 缓存的回调引用（initIntentManager 时存储）
 */
private var _callbacks: IntentManagerCallbacks? = null

/**
 * WSClient 断连回调引用（用于 removeListener 精确解绑）
 */
private var _onGlobalWsDisconnect: ((data: UTSJSONObject) -> Unit)? = null

/**
 * 响应超时定时器 ID
 */
private var _responseTimeoutTimer: Number? = null

/**
 * 服务器无响应超时时长（毫秒）
 */
private val RESPONSE_TIMEOUT_MS: Number = 30000

// ===== 数字人播放相机字幕/音频模块状态 =====

/**
 * 当前准备传递的教师文本缓冲区
 */
private var _teacherTextBuffer = ""

/**
 * teacher_audio 追加事件的字幕段落索引
 */
private var _teacherChatTextIdx: Number = -1

/**
 * teacher_audio 对应保存音频项的索引
 */
private var _teacherAudioIndex: Number = -1

/**
 * teacher_audio 生成音频的本地路径
 */
private var _teacherAudioPath = ""

// ===== sessionManager 模块状态 =====

/**
 * 缓存的回调引用（initSessionManager 时存储）
 */
var _sessionCallbacks: SessionCallbacks? = null

/**
 * 当前 session_start 消息配置（startSession 时设置，reconnect 时复用）
 */
var _config: UTSJSONObject? = null

/**
 * session_start_ack 处理函数引用（用于 wsClient.off 精确解绑）
 */
var _ackHandler: ((data: UTSJSONObject) -> Unit)? = null

/**
 * 防止重复注册 WS onOpen 监听器
 */
var _initialized: Boolean = false

/**
 * 用于区分首次建联与重连建联
 */
var _isReconnectPending: Boolean = false

/**
 * 标记是否已发送过首次 session_start（onOpen 依赖此标记区分首次建联与重连建联）
 */
var _sessionStartSent: Boolean = false

/**
 * Delay between the socket opening and sending session_start. The timer rechecks
 * `wsClient.connected` when it fires.
 */
val SESSION_START_DELAY_MS: Number = 500

val DEFAULT_ASR_TIMEOUT_MS: Number = 10000

val BUILTIN_PROPER_NOUNS: UTSArray<String> = utsArrayOf()

/**
 * With no callbacks registered, the intention falls back to "" and page, step and loop fall back
 * to 0.
 */
fun sendIntent(msgType: String, userText: String, includeHistory: Boolean): UTSPromise<UTSJSONObject> {
	val callbacks = _callbacks
	val intention = if (callbacks != null) {
		callbacks.getIntention()
	} else {
		""
	}
	val agentId = getAgentIdByIntention(intention, aiConfigMap)
	val currentPage: Number = if (callbacks != null) {
		callbacks.getCurrentPage()
	} else {
		0
	}
	val pptStep: Number = if (callbacks != null) {
		callbacks.getPptStep()
	} else {
		0
	}
	val currentMaxLoop: Number = if (callbacks != null) {
		callbacks.getCurrentMaxLoop()
	} else {
		0
	}
	val frame = getNewAIRoomCurrentFrame(currentPage, pptStep)
	// Zero-based index: page 3 gives 2, and the no-callback page 0 gives -1.
	val timerIdx = currentPage - 1
	val courseName = if (newAIRoomCourse.value != null) {
		newAIRoomCourse.value!!.name
	} else {
		""
	}
	val bizParams = buildBizParams(BizParamsInput(intention = intention, frame = frame, timerIdx = timerIdx, pptStep = pptStep, currentMaxLoop = currentMaxLoop, config = aiConfigMap, nickname = state.userInfo.nickname, teacherName = newAIRoomState.teacher.name, courseName = courseName));
	return UTSPromise<UTSJSONObject>(fun(resolve, reject){
		setupIntentListeners(resolve, reject);
		var message = _uO(
			"type" to msgType,
			"intention" to intention,
			"agentId" to agentId,
			"bizParams" to bizParams,
			"text" to userText
		);
		if (includeHistory) {
			// Reads the loop from the callbacks again when the executor runs.
			val msgLoop: Number = if (callbacks != null) {
				callbacks.getCurrentMaxLoop()
			} else {
				0
			}
			val messages = getMessagesForCurrentFrame(currentPage, pptStep, msgLoop);
			// The history key is attached only when the current frame has at least one message.
			if (messages.length > 0) {
				message["messages"] = messages;
			}
		}
		MyLogger.log("".plus(LOG_MODULE_AIROOM).plus(" [sendIntent]"), "sendMsg:", JSON.stringify(message));
		// On a failed send, the listeners are removed before rejecting, and the timeout has not
		// been started yet.
		if (!wsClient.send(message)) {
			removeIntentListeners();
			reject(UTSError("WebSocket 发送失败"));
			return
		}
		// The timer id is kept in module state so `clearResponseTimeout` can cancel it. When it
		// fires, it clears the id first, then removes the listeners and rejects.
		_responseTimeoutTimer = setTimeout(fun(){
			_responseTimeoutTimer = null;
			MyLogger.log("".plus(LOG_MODULE_AIROOM).plus(" [sendIntent]"), "服务器响应超时（".plus(RESPONSE_TIMEOUT_MS.toString(10)).plus("ms），自动结束本轮意图"));
			removeIntentListeners();
			reject(UTSError("Server response timeout"));
		}, RESPONSE_TIMEOUT_MS);
	});
}

/**
 * 销毁意图管理器，清理所有状态
 */
fun destroyIntentManager() {
	removeIntentListeners();
	clearResponseTimeout();
	// Detach global WS disconnect listener
	if (_onGlobalWsDisconnect != null) {
		// `off` needs the exact function passed to `on`, which is why the reference was stored.
		wsClient.off("ws_disconnect", _onGlobalWsDisconnect!!);
		_onGlobalWsDisconnect = null;
	}
	_callbacks = null;
	_teacherTextBuffer = "";
	_teacherChatTextIdx = -1;
	_teacherAudioIndex = -1;
	_teacherAudioPath = "";
}

/**
 * 注册 session_start_ack 监听器
 */
fun registerAckHandler() {
	// Remove previous handler if exists
	if (_ackHandler != null) {
		// Drops any earlier handler so at most one ack handler is live, even if the socket reopens
		// before an ack arrives.
		wsClient.off("session_start_ack", _ackHandler!!);
	}
	_ackHandler = fun(_data: UTSJSONObject){
		// Only handle once
		if (_ackHandler != null) {
			wsClient.off("session_start_ack", _ackHandler!!);
		}
		_ackHandler = null;
		// The flag is captured before clearing so the callback learns whether this ack answered a
		// reconnect.
		val wasReconnect = _isReconnectPending;
		_isReconnectPending = false;
		if (_sessionCallbacks != null && _sessionCallbacks!!.onSessionEstablished != null) {
			_sessionCallbacks!!.onSessionEstablished!!(wasReconnect);
		}
	};
	wsClient.on("session_start_ack", _ackHandler!!);
}

/**
 * 发送 session_start 消息（通过定时器延迟 SESSION_START_DELAY_MS，避免 connect 后立即发送的时序问题）
 */
fun sendSessionStart() {
	// The config is captured now, so a `resetSession` or `startSession` during the delay does not
	// change what this timer sends.
	val config = _config
	if (config == null) {
		return
	}
	setTimeout(fun(){
		// If the connection dropped during the delay, nothing is sent. The next open runs
		// `onWsOpen` and schedules a new send.
		if (!wsClient.connected) {
			return
		}
		wsClient.send(config);
	}, SESSION_START_DELAY_MS);
}

/**
 * WS onOpen 回调 — 首次建联与重连均发送 session_start
 */
fun onWsOpen() {
	// Opens before `startSession` has built a config do nothing.
	if (_config == null) {
		return
	}
	// Determine if this is the first connection or a reconnection
	// _sessionStartSent is false only before the first session_start is sent
	if (_sessionStartSent) {
		_isReconnectPending = true;
	} else {
		_sessionStartSent = true;
	}
	registerAckHandler();
	sendSessionStart();
}

/**
 * 初始化会话管理器，注册回调和事件监听
 */
fun initSessionManager(callbacks: SessionCallbacks) {
	_sessionCallbacks = callbacks;
	// Callbacks are replaced on every call, but the onOpen listener is added only on the first
	// call.
	if (_initialized) {
		return
	}
	_initialized = true;
	wsClient.onOpen(fun(){
		onWsOpen();
	});
}

/**
 * 启动会话（生成 session_start 消息，传递给 onOpen 处理）
 */
fun startSession(agents: UTSJSONObject, maxLoop: Number, testerName: String, ttsSetting: TtsSetting?) {
	// Clearing both flags makes the next open count as a first connection.
	_isReconnectPending = false;
	_sessionStartSent = false;
	_config = _uO(
		"type" to "session_start", "agents" to agents, "maxLoop" to maxLoop, "testerName" to testerName
	);
	if (ttsSetting != null) {
		val ttsPayload = _uO("model" to "cosyvoice-v3-flash", "voice" to ttsSetting.voice);
		// The rate is added only when set. Without it, the payload carries just the model and
		// voice.
		if (ttsSetting.rate != null) {
			ttsPayload["rate"] = ttsSetting.rate!!;
		}
		_config!!["ttsSetting"] = ttsPayload;
	}
	wsClient.connect();
}

/**
 * 重置会话状态（清除配置和标记位）
 */
fun resetSession() {
	_config = null;
	_isReconnectPending = false;
	_sessionStartSent = false;
}

/**
 * 创建流式 ASR 会话
 */
fun createStreamingASR(options: ASROptions): ASRSession {
	return StreamingASRSession(options.vocabularyId, options.timeoutMs);
}

/**
 * 转义正则特殊字符
 */
fun escapeRegex(s: String): String {
	var result = "";
	var i: Number = 0;
	while(i < s.length){
		val ch = s.charAt(i);
		when (ch) {
			"^", "$", ".", "*", "+", "?", "(", ")", "[", "]", "{", "}", "|", "\\" -> {
				result += "\\".plus(ch);
			}
			else -> {
				result += ch;
			}
		}
		i++;
	}
	return result;
}

/**
 * 构建词汇的正则表达式（词边界 + 忽略大小写）
 */
fun buildProperNounRegex(nounKey: String): UTSRegExp {
	val escaped = escapeRegex(nounKey);
	// Wraps the escaped key in word boundaries with global, case-insensitive flags. For example,
	// "iPhone" matches "IPHONE" but not inside "iPhones".
	return UTSRegExp("\\b".plus(escaped).plus("\\b"), "gi");
}

/**
 * 判断是否为应有大写字母的起始字符
 */
fun isUppercaseExpected(c: String): Boolean {
	// Plain string comparison, so only the ASCII letters A to Z return true. Lowercase and
	// accented letters return false.
	return c.compareTo("A") >= 0 && c.compareTo("Z") <= 0;
}

/**
 * 计算字符串开头的前导空白字符数（空格、Tab、\r）
 */
fun countLeadingSpaces(line: String): Number {
	var i: Number = 0;
	while(i < line.length){
		val ch = line.charAt(i);
		if (ch != " " && ch != "\t" && ch != "\r") {
			break;
		}
		i++;
	}
	// Returns the index of the first non-blank character, or the length for an all-blank line. For
	// example, " \tab" gives 2, and "\n" is not counted.
	return i;
}

/**
 * 检查某位置是否已有首字母大写的标记
 */
fun isPositionFlagged(issues: UTSArray<CapitalizationIssue>, pos: Number, type: String = ""): Boolean {
	var j: Number = 0;
	while(j < issues.length){
		// An empty type acts as a wildcard, so any issue at this position counts.
		if (numberEquals(issues[j].position, pos) && (type == "" || issues[j].type == type)) {
			return true;
		}
		j++;
	}
	return false;
}

/**
 * 检查键列表中是否存在指定字符串键
 */
fun hasProperNounKey(keys: UTSArray<String>, key: String): Boolean {
	// Linear scan with exact, case-sensitive equality.
	var i: Number = 0;
	while(i < keys.length){
		if (keys[i] == key) {
			return true;
		}
		i++;
	}
	return false;
}
