// Stand-in for the app's back end: start, one port for HTTP and WebSockets, routing, envelopes, tokens and JSON helpers.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.util.concurrent.Executors
import kotlin.concurrent.thread

val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** A failed request: [result] for the AI side, [code] for the live side. */
class Fail(val result: Int, msg: String, val code: Int = 400) : Exception(msg)
/** A reply that sets its own top-level keys beside `data` (some live callers read them there). */
class Env(val o: JsonObject)

const val RELOGIN = 100100104

// ---- JSON helpers ----
fun tree(v: Any?): JsonElement = when (v) { null -> JsonNull.INSTANCE; is JsonElement -> v; else -> gson.toJsonTree(v) }
fun obj(vararg p: Pair<String, Any?>) = JsonObject().also { o -> p.forEach { (k, v) -> o.add(k, tree(v)) } }
fun arr(items: Iterable<Any?>) = JsonArray().also { a -> items.forEach { a.add(tree(it)) } }
fun JsonObject.hasValue(k: String) = get(k) != null && !get(k).isJsonNull
fun JsonObject.s(k: String): String = get(k)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
fun JsonObject.i(k: String, d: Int = 0): Int = s(k).toDoubleOrNull()?.toInt() ?: d
fun JsonObject.l(k: String): Long = s(k).toDoubleOrNull()?.toLong() ?: 0L
fun JsonObject.list(k: String): JsonArray = get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(k, it) }
fun JsonObject.objs(k: String): List<JsonObject> = list(k).map { it.asJsonObject }
fun JsonObject.o(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.put(k: String, v: Any?) = apply { add(k, tree(v)) }
fun JsonObject.copy(): JsonObject = deepCopy()
fun url(path: String?) = if (path.isNullOrEmpty()) null else obj("url" to path)

/** One request: the path, its parameters (query string and JSON body together) and its bearer token. */
class Req(val path: String, val p: JsonObject, val token: String?, val host: String) {
    val live get() = path.startsWith("/api/live")
    fun s(k: String) = p.s(k)
    fun i(k: String, d: Int = 0) = p.i(k, d)
    fun l(k: String) = p.l(k)
    /** The signed-in user of the AI side; a missing or unknown token sends the app to log in. */
    fun me(): JsonObject = Store.userOf(token) ?: throw Fail(RELOGIN, "登录已失效，请重新登录", 401)
    fun meOrNull(): JsonObject? = Store.userOf(token)
    /** The live student the live token belongs to. */
    fun stu(): JsonObject = Store.studentOf(token) ?: throw Fail(RELOGIN, "登录已失效，请重新登录", 401)
    fun need(k: String, msg: String): String = s(k).trim().ifEmpty { throw Fail(1, msg) }
}

val routes = HashMap<String, (Req) -> Any?>()
fun route(path: String, fn: (Req) -> Any?) { routes[path] = fn }
/** Raw handlers (uploads, files, streams), by path prefix. */
val rawRoutes = LinkedHashMap<String, (HttpExchange, ByteArray) -> Unit>()

/** A main-API list page: `page`, `row` in; Laravel-style page out. */
fun page(r: Req, items: List<Any?>, defRow: Int = 10): JsonObject {
    val row = r.i("row", defRow).coerceAtLeast(1); val pg = r.i("page", 1).coerceAtLeast(1)
    val last = maxOf(1, (items.size + row - 1) / row)
    return obj("current_page" to pg, "last_page" to last, "per_page" to row, "total" to items.size,
        "data" to arr(items.drop((pg - 1) * row).take(row)))
}
/** A live-API list page: `{count, list}`. */
fun livePage(r: Req, items: List<Any?>): JsonObject {
    val row = r.i("row", 0); val pg = r.i("page", 1).coerceAtLeast(1)
    val shown = if (row > 0) items.drop((pg - 1) * row).take(row) else items
    return obj("count" to items.size, "list" to arr(shown))
}

fun log(line: String) = println("[server] $line")

fun reply(ex: HttpExchange, status: Int, type: String, body: ByteArray) {
    ex.responseHeaders.set("Content-Type", type)
    ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
    if (body.isNotEmpty()) ex.responseBody.use { it.write(body) } else ex.close()
}

/** Host-relative media and upload paths in a reply become absolute URLs on the host the app called. */
fun absolute(json: String, host: String) = json.replace("\"/media/", "\"http://$host/media/").replace("\"/upload/oss/", "\"http://$host/upload/oss/")

fun params(ex: HttpExchange, body: ByteArray): JsonObject {
    val p = JsonObject()
    ex.requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach {
        val kv = it.split('=', limit = 2)
        p.addProperty(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8"))
    }
    if (body.isNotEmpty()) runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)) }.getOrNull()
        ?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()?.forEach { (k, v) -> p.add(k, v) }
    return p
}

fun handle(ex: HttpExchange) {
    try {
        // The behaviour log is also taken when its URL came doubled ("host/host/app/log/..."), as the app builds it.
        val path = ex.requestURI.path.let { p -> p.indexOf("/app/log/").takeIf { it > 0 }?.let { p.substring(it) } ?: p }
        val body = ex.requestBody.readBytes()
        rawRoutes.entries.firstOrNull { path.startsWith(it.key) }?.let { it.value(ex, body); return }
        val host = ex.requestHeaders.getFirst("Host") ?: "127.0.0.1"
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()?.ifEmpty { null }
        val r = Req(path, params(ex, body), token, host)
        val fn = routes[path]
        val env: JsonObject = try {
            if (fn == null) throw Fail(404, "接口不存在: $path", 404)
            val data = synchronized(Store) { fn(r).also { Store.save() } }
            val e = if (data is Env) data.o else obj("data" to data)
            if (!e.has("data")) e.add("data", JsonNull.INSTANCE)
            obj("result" to 0, "code" to 200, "msg" to "ok").also { o -> e.entrySet().forEach { (k, v) -> o.add(k, v) } }
        } catch (f: Fail) {
            if (r.live && f.result != RELOGIN) obj("result" to 0, "code" to f.code, "msg" to f.message, "data" to null)
            else obj("result" to f.result, "msg" to f.message, "data" to null)
        }
        val shown = r.p.deepCopy().apply { listOf("password", "new_password", "pwd").forEach { if (has(it)) addProperty(it, "***") } }.toString().take(300)
        log("${ex.requestMethod} $path $shown -> ${env.s("result")}/${env.s("code")} ${env.s("msg")}")
        reply(ex, 200, "application/json; charset=utf-8", absolute(gson.toJson(env), host).toByteArray())
    } catch (e: Throwable) {
        log("error ${ex.requestURI}: $e"); e.printStackTrace()
        runCatching { reply(ex, 200, "application/json", gson.toJson(obj("result" to 500, "msg" to "服务异常: $e", "data" to null)).toByteArray()) }
    }
}

fun freePort() = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }

/** The one public port: a connection asking for a WebSocket upgrade goes to the socket server, any other to HTTP. */
fun front(port: Int, httpPort: Int, wsPort: Int) {
    val ss = ServerSocket(port, 100, InetAddress.getByName("127.0.0.1"))
    thread(isDaemon = false, name = "front") {
        while (true) {
            val c = ss.accept()
            thread(isDaemon = true) {
                runCatching {
                    val inp = c.getInputStream(); val head = ByteArrayOutputStream()
                    while (head.size() < 32768) {
                        val b = inp.read(); if (b < 0) break; head.write(b)
                        val a = head.toByteArray(); val n = a.size
                        if (n >= 4 && a[n - 4] == '\r'.code.toByte() && a[n - 3] == '\n'.code.toByte() && a[n - 2] == '\r'.code.toByte() && a[n - 1] == '\n'.code.toByte()) break
                    }
                    val ws = head.toString(Charsets.ISO_8859_1).lowercase().contains("upgrade: websocket")
                    val t = Socket("127.0.0.1", if (ws) wsPort else httpPort)
                    t.getOutputStream().apply { write(head.toByteArray()); flush() }
                    val back = thread(isDaemon = true) { pump(t.getInputStream(), c.getOutputStream()); runCatching { c.shutdownOutput() } }
                    pump(inp, t.getOutputStream()); runCatching { t.shutdownOutput() }
                    back.join(30_000); t.close()
                }
                runCatching { c.close() }
            }
        }
    }
}

fun pump(i: InputStream, o: OutputStream) = runCatching {
    val buf = ByteArray(16384)
    while (true) { val n = i.read(buf); if (n < 0) break; o.write(buf, 0, n); o.flush() }
}

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: System.getProperty("ppzz.port")?.toIntOrNull() ?: 8787
    System.setProperty("java.awt.headless", "true")
    Store.load()
    registerAiUser(); registerAiContent(); registerLive(); registerUploads(); registerStreams()
    val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), freePort()), 100)
    http.createContext("/") { handle(it) }
    http.executor = Executors.newCachedThreadPool()
    http.start()
    val ws = ClassroomSocket(freePort()).apply { isReuseAddr = true; start() }
    front(port, http.address.port, ws.port)
    println("server listening on http://127.0.0.1:$port")
}
