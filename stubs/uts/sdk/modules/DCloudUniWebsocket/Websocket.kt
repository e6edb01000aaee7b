// Stand-in for the uni-app x framework's WebSocket module (DCloudUniWebsocket): uni.connectSocket as a real
// client (org.java-websocket); every callback runs on the main thread.
package uts.sdk.modules.DCloudUniWebsocket

import io.dcloud.uniapp.extapi.UniError
import io.dcloud.uniapp.extapi.bufferOf
import io.dcloud.uniapp.extapi.later
import io.dcloud.uniapp.extapi.bytesOf
import io.dcloud.uniapp.host.Host
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.UTSJSONObject
import org.java_websocket.WebSocket
import org.java_websocket.client.WebSocketClient
import org.java_websocket.framing.Framedata
import org.java_websocket.handshake.ServerHandshake
import java.net.URI
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

typealias ConnectSocketFail = UniError
typealias SendSocketMessageFail = UniError
typealias CloseSocketFail = UniError
typealias GeneralCallbackResult = UniError

open class ConnectSocketSuccess(open var errMsg: String = "connectSocket:ok")
open class ConnectSocketOptions(
    open var url: String,
    open var header: UTSJSONObject? = null,
    open var protocols: io.dcloud.uts.UTSArray<String>? = null,
    open var success: ((ConnectSocketSuccess) -> Unit)? = null,
    open var fail: ((ConnectSocketFail) -> Unit)? = null,
    open var complete: ((Any?) -> Unit)? = null,
)
/** [data] a String (text frame) or an ArrayBuffer (binary frame). */
open class SendSocketMessageOptions(
    open var data: Any,
    open var success: ((Any?) -> Unit)? = null,
    open var fail: ((SendSocketMessageFail) -> Unit)? = null,
    open var complete: ((Any?) -> Unit)? = null,
)
open class CloseSocketOptions(
    open var code: Number? = null,
    open var reason: String? = null,
    open var success: ((Any?) -> Unit)? = null,
    open var fail: ((CloseSocketFail) -> Unit)? = null,
    open var complete: ((Any?) -> Unit)? = null,
)
open class OnSocketOpenCallbackResult(open var header: Any? = null)
/** [data] a String for a text frame, an ArrayBuffer for a binary one. */
open class OnSocketMessageCallbackResult(open var data: Any)
open class OnSocketCloseCallbackResult(open var code: Number, open var reason: String) {
    override fun toString() = "code=$code reason=$reason"
}

interface SocketTask {
    fun send(options: SendSocketMessageOptions)
    fun close(options: CloseSocketOptions)
    fun onOpen(callback: (OnSocketOpenCallbackResult) -> Unit)
    fun onMessage(callback: (OnSocketMessageCallbackResult) -> Unit)
    fun onClose(callback: (OnSocketCloseCallbackResult) -> Unit)
    fun onError(callback: (GeneralCallbackResult) -> Unit)
}

/**
 * The host counts the socket as pending work until it opens or fails, so a command waits for the handshake;
 * then as busy from the opening and from each text message the app sends until the server answers a ping
 * sent right after it (the back end stand-in answers a ping once the work of the messages before it is done),
 * so the server's replies come before the host's clock moves on, however long they take.
 */
internal class SocketTaskImpl(url: String, headers: Map<String, String>) : SocketTask {
    private val opens = mutableListOf<(OnSocketOpenCallbackResult) -> Unit>()
    private val messages = mutableListOf<(OnSocketMessageCallbackResult) -> Unit>()
    private val closes = mutableListOf<(OnSocketCloseCallbackResult) -> Unit>()
    private val errors = mutableListOf<(GeneralCallbackResult) -> Unit>()
    private val connecting = AtomicBoolean(true)
    private fun settled() { if (connecting.compareAndSet(true, false)) Host.pending.decrementAndGet() }
    private val owed = AtomicInteger(0)
    private val replying = { owed.get() > 0 }

    private val client = object : WebSocketClient(URI(Host.local(url)), headers) {
        override fun onOpen(handshake: ServerHandshake) {
            val h = handshake.iterateHttpFields().asSequence().associateWith { handshake.getFieldValue(it) }
            ping()
            later { settled(); opens.toList().forEach { it(OnSocketOpenCallbackResult(h)) } }
        }
        override fun onMessage(message: String) { later { messages.toList().forEach { it(OnSocketMessageCallbackResult(message)) } } }
        override fun onMessage(bytes: ByteBuffer) {
            val b = ByteArray(bytes.remaining()).also { bytes.get(it) }
            later { messages.toList().forEach { it(OnSocketMessageCallbackResult(bufferOf(b))) } }
        }
        override fun onWebsocketPong(conn: WebSocket, f: Framedata) { owed.updateAndGet { maxOf(0, it - 1) } }
        override fun onClose(code: Int, reason: String?, remote: Boolean) {
            Host.busy.remove(replying)
            later { settled(); closes.toList().forEach { it(OnSocketCloseCallbackResult(code, reason ?: "")) } }
        }
        override fun onError(ex: Exception) {
            later { settled(); errors.toList().forEach { it(UniError(600009, "socket error: " + (ex.message ?: ex.javaClass.simpleName))) } }
        }
    }

    private fun ping() { owed.incrementAndGet(); runCatching { client.sendPing() }.onFailure { owed.decrementAndGet() } }

    init { Host.pending.incrementAndGet(); Host.busy.add(replying); client.connectionLostTimeout = 0; client.connect() }

    override fun send(options: SendSocketMessageOptions) {
        val r = runCatching {
            when (val d = options.data) { is ArrayBuffer -> client.send(bytesOf(d)); else -> { client.send(d.toString()); ping() } }
        }
        later {
            r.fold({ options.success?.invoke(null); options.complete?.invoke(null) },
                { val e = UniError(10002, "sendSocketMessage:fail " + (it.message ?: "not connected")); options.fail?.invoke(e); options.complete?.invoke(e) })
        }
    }
    override fun close(options: CloseSocketOptions) {
        client.close(options.code?.toInt() ?: 1000, options.reason ?: "")
        later { options.success?.invoke(null); options.complete?.invoke(null) }
    }
    override fun onOpen(callback: (OnSocketOpenCallbackResult) -> Unit) { opens.add(callback) }
    override fun onMessage(callback: (OnSocketMessageCallbackResult) -> Unit) { messages.add(callback) }
    override fun onClose(callback: (OnSocketCloseCallbackResult) -> Unit) { closes.add(callback) }
    override fun onError(callback: (GeneralCallbackResult) -> Unit) { errors.add(callback) }
}
