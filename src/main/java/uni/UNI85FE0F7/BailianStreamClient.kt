/*
 * Streams a chat request over chunked HTTP and turns the event-style reply into callbacks. chat
 * builds the body with createRequestData and posts it through sendRequest. Each received chunk
 * goes through decodeChunkBytes and then handleChunkText, which passes whole events to
 * processEvent. Delta text is accumulated in fullText and passed to handleDelta; a done event ends
 * the stream through handleDelta, and an error event ends it through failCall. Both hooks are
 * empty here, so subclasses supply the output, and pendingBytes, buffer and fullText carry state
 * from one chunk to the next.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JSON
import io.dcloud.uts.TextDecoder
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.slice
import io.dcloud.uts.split
import io.dcloud.uts.gson.reflect.TypeToken

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

open class BailianStreamClient<T>(endpoint: String, appId: String, onMessage: (data: T) -> Unit) {
	protected open lateinit var appId: String
	protected open lateinit var apiUrl: String
	protected open var bizParams: UTSJSONObject? = null
	/**
	 * Only chat reads and writes this, and the class never sets it back to ready, so a second chat
	 * call on the same instance is refused.
	 */
	private var status: String = "ready";
	protected open var buffer = "";
	private var pendingBytes = ByteArray(0);
	protected open var isCompleted = false;
	open var isSuccess = false;
	open lateinit var onMessage: (data: T) -> Unit;
	protected open var fullText = "";
	init {
		this.appId = appId;
		// 拼接完整的API URL
		this.apiUrl = SERVER_BASE_URL__1 + endpoint;

		this.onMessage = onMessage;
	}
	// 子类可根据需要实现不同的请求数据格式
	protected open fun createRequestData(input: String): UTSJSONObject {
		// Keys from bizParams are set after these two, so a bizParams key named text or agentId
		// replaces the value built here.
		val obj = _uO("text" to input, "agentId" to this.appId);
		// 合并 bizParams 额外参数
		val bizParams = this.bizParams;
		if (bizParams != null) {
			for(key in resolveUTSKeyIterator(bizParams)){
				val value = bizParams[key];
				obj.set(key, value);
			}
		}
		return obj;
	}
	protected open fun getHeaders(): UTSJSONObject {
		return _uO("Content-Type" to "application/json");
	}
	open fun failCall(code: String, isEnd: Boolean) {

	}
	// 统一处理 HTTP 请求发送和回调绑定
	protected open fun sendRequest(data: UTSJSONObject): RequestTask {
		// A non-200 status and a transport failure both end in failCall with code 11001; body text
		// arrives only through the chunk listener that chat registers.
		val options = RequestOptions<Any>(
			url = apiUrl,
			data = JSON.stringify(data),
			method = "POST",
			enableChunked = true,
			header = getHeaders(),
			responseType = "text",
			success = fun(success) {
				if (!numberEquals(success.statusCode, 200)) {
					failCall("11001", true);
				}
			},
			fail = fun(fail) {
				failCall("11001", true);
			}
		);
		val type: Type = object : TypeToken<Any>() {}.type;
		val rawTypeName = object : TypeToken<Any>() {}.rawType.name;
		return NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, rawTypeName));
	}

	// 由子类实现具体的数据解析和回调
	open fun handleDelta(text: String, isEnd: Boolean) {

	}
	// Decodes the bytes of one chunk; an incomplete trailing UTF-8 sequence waits for the next chunk.
	private fun decodeChunkBytes(data: ByteArray): String {
		val bytes = this.pendingBytes + data;
		var end = bytes.size;
		var i = bytes.size - 1;
		var back = 0;
		// Walks back over at most three continuation bytes to the lead byte of the last character.
		// Example: data ending in E4 B8 stops at E4, which needs 3 bytes but only 2 are present,
		// so end moves to E4 and both bytes wait in pendingBytes.
		while (i >= 0 && back < 3 && (bytes[i].toInt() and 0xC0) == 0x80) { i--; back++; }
		if (i >= 0) {
			val lead = bytes[i].toInt() and 0xFF;
			val need = if (lead >= 0xF0) 4 else if (lead >= 0xE0) 3 else if (lead >= 0xC0) 2 else 1;
			if (bytes.size - i < need) end = i;
		}
		this.pendingBytes = bytes.copyOfRange(end, bytes.size);
		return String(bytes, 0, end, Charsets.UTF_8);
	}
	// 公用代码：处理 chunk 事件，拼接 buffer 并拆分事件
	protected open fun handleChunkText(chunkText: String) {
		this.buffer += chunkText;
		// Example: text with two blank-line separators splits into three parts; the first two are
		// processed as events and the third waits in buffer. Text with no separator processes
		// nothing.
		val parts = this.buffer.split("\n\n");
		// 保留最后未完成部分到 buffer 中
		this.buffer = parts[parts.length - 1];
		var i: Number = 0;
		while (i < parts.length - 1) {
			this.processEvent(parts[i]);
			i++;
		}
	}
	protected open fun processEvent(eventText: String) {
		var eventName = "";
		var eventData = "";
		// Only the last event: line and the last data: line count, so data spread over several
		// lines keeps just its final line.
		val lines = eventText.split("\n").filter{it.trim() != ""};
		for(i in lines){
			if (i.startsWith("event:")) {
				eventName = i.slice(6).trim();
			} else if (i.startsWith("data:")) {
				eventData = i.slice(5).trim();
			}
		}
		if (eventName == "delta") {
			if (eventData != "") {
				try {
					val payload = JSON.parse(eventData) as UTSJSONObject
					val text = payload.get("text") as String?
							if (text != null && text != "") {
								this.fullText += text;
								// handleDelta gets the whole text so far, not only this delta;
								// data that fails to parse is only logged.
								this.handleDelta(this.fullText, false);
								return; // 等待后续 delta 事件累积
							}
				} catch (e: Throwable) {
					console.log("[BailianStreamClient] 解析 delta 事件失败:", eventData, e)
				}
			}
		} else if (eventName == "done") {
			this.isCompleted = true;
			this.isSuccess = true;
			this.handleDelta(this.fullText, true);
			// 成功结束，数据已通过 onMessage 回调返回
		} else if (eventName == "error") {
			this.failCall("11001", true);
		}
	}
	open fun chat(input: String) {
		if (this.status != "ready") {
			console.error("[BailianStreamClient] 当前实例已在使用中，请重新创建");
			return;
		}
		val task = this.sendRequest(this.createRequestData(input));
        this.status = "chating";
		task.onChunkReceived(fun(result) {
			val byteBuffer = result.data.toByteBuffer().duplicate();
			val chunkBytes = ByteArray(byteBuffer.remaining());
			byteBuffer.get(chunkBytes);
			this.handleChunkText(this.decodeChunkBytes(chunkBytes));
		});
	}
}
