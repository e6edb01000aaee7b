// Stand-in for the uni-app x framework's network module (DCloudUniNetwork): uni.request, uni.uploadFile and
// uni.downloadFile as real HTTP (java.net.HttpURLConnection) on a worker thread; callbacks on the main thread.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.extapi.UniError
import io.dcloud.uniapp.extapi.bufferOf
import io.dcloud.uniapp.extapi.later
import io.dcloud.uniapp.extapi.plainMap
import io.dcloud.uniapp.host.Host
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder

typealias RequestFail = UniError
typealias UploadFileFail = UniError
typealias DownloadFileFail = UniError

open class RequestOptions<T>(
    open var url: String,
    open var data: Any? = null,
    open var header: UTSJSONObject? = null,
    open var method: String? = "GET",
    open var timeout: Number? = 60000,
    open var dataType: String? = null,
    open var responseType: String? = null,
    open var enableChunked: Boolean? = false,
    open var success: ((RequestSuccess<T>) -> Unit)? = null,
    open var fail: ((RequestFail) -> Unit)? = null,
    open var complete: ((Any?) -> Unit)? = null,
)

open class RequestSuccess<T>(open var statusCode: Number, open var data: T?, open var header: Any, open var cookies: UTSArray<String>)

open class RequestTaskOnChunkReceivedListenerResult(open var data: ArrayBuffer)

interface RequestTask {
    fun abort()
    fun onChunkReceived(listener: (RequestTaskOnChunkReceivedListenerResult) -> Unit)
}

/** What one HTTP exchange reports, on the main thread. */
interface NetworkRequestListener {
    fun onChunk(bytes: ByteArray) {}
    fun onComplete(statusCode: Int, headers: Map<String, String>, body: ByteArray)
    fun onFail(error: UniError)
}

/** Turns the reply into the options' success/fail/complete: `data` is the text, or (unless text was asked for) the JSON it holds as UTSJSONObject/UTSArray. */
open class RequestNetworkListener<T>(open var requestOptions: RequestOptions<T>, open var resType: Type, open var reqClass: String) : NetworkRequestListener {
    override fun onComplete(statusCode: Int, headers: Map<String, String>, body: ByteArray) {
        val text = if (requestOptions.enableChunked == true) "" else String(body, Charsets.UTF_8)
        val data: Any? = if (requestOptions.responseType == "text" || requestOptions.dataType == "text" || text.isBlank()) text
            else try { JSON.parse(text) ?: text } catch (e: Throwable) { text }
        val header = UTSJSONObject().also { o -> headers.forEach { (k, v) -> o[k] = v } }
        // HttpTask.start joins all values of one header name with ", ", so every Set-Cookie of a
        // reply arrives as a single value and this list holds at most one string; the framework's
        // cookies list gives each cookie separately.
        val cookies = UTSArray<String>().also { a -> headers.filterKeys { it.equals("set-cookie", true) }.values.forEach { a.add(it) } }
        @Suppress("UNCHECKED_CAST")
        val res = RequestSuccess(statusCode, data as T?, header, cookies)
        try { requestOptions.success?.invoke(res) } finally { requestOptions.complete?.invoke(res) }
    }
    override fun onFail(error: UniError) {
        try { requestOptions.fail?.invoke(error) } finally { requestOptions.complete?.invoke(error) }
    }
}

/** One HTTP exchange; [abort] cuts it, chunks go to the onChunkReceived listeners when asked for. */
internal class HttpTask(private val listener: NetworkRequestListener) : RequestTask {
    @Volatile var aborted = false
    @Volatile var conn: HttpURLConnection? = null
    private val chunkListeners = mutableListOf<(RequestTaskOnChunkReceivedListenerResult) -> Unit>()
    override fun abort() { aborted = true; conn?.disconnect() }
    override fun onChunkReceived(listener: (RequestTaskOnChunkReceivedListenerResult) -> Unit) { chunkListeners.add(listener) }

    /** Runs [send] (which opens and writes the request) on a worker; reads the reply, chunk by chunk when [chunked]. */
    fun start(url: String, timeoutMs: Int, chunked: Boolean, send: (HttpURLConnection) -> Unit) {
        Host.background({
            val c = URL(Host.local(url)).openConnection() as HttpURLConnection
            conn = c
            if (aborted) throw IOException("abort")
            c.connectTimeout = timeoutMs; c.readTimeout = timeoutMs
            send(c)
            val status = c.responseCode
            val input = (if (status >= 400) c.errorStream else c.inputStream) ?: java.io.ByteArrayInputStream(ByteArray(0))
            val all = ByteArrayOutputStream()
            input.use { s ->
                val buf = ByteArray(8192)
                while (true) {
                    val n = s.read(buf); if (n < 0) break
                    all.write(buf, 0, n)
                    if (chunked) { val part = buf.copyOf(n); later { if (!aborted) { listener.onChunk(part); chunkListeners.toList().forEach { it(RequestTaskOnChunkReceivedListenerResult(bufferOf(part))) } } } }
                }
            }
            val headers = c.headerFields.filterKeys { it != null }.mapValues { it.value.joinToString(", ") }
            Triple(status, headers, all.toByteArray())
        }) { r -> io.dcloud.uniapp.framework.Engine.guard(url) {
            r.fold({ (status, headers, body) -> if (aborted) listener.onFail(UniError(600003, "request:fail abort")) else listener.onComplete(status, headers, body) }) { e ->
                listener.onFail(when {
                    aborted -> UniError(600003, "request:fail abort")
                    e is SocketTimeoutException -> UniError(5, "request:fail timeout")
                    else -> UniError(600003, "request:fail " + (e.message ?: e.javaClass.simpleName))
                })
            }
        } }
    }
}

open class NetworkManager {
    /** Sends [options] as the app gives them: GET data as the query, other methods as a JSON (or form) body. */
    open fun request(options: RequestOptions<*>, listener: NetworkRequestListener): RequestTask {
        val method = (options.method ?: "GET").uppercase()
        val headers = plainMap(options.header).mapValues { it.value?.toString() ?: "" }
        val contentType = headers.entries.firstOrNull { it.key.equals("content-type", true) }?.value ?: "application/json"
        val data = options.data
        var url = options.url
        var body: ByteArray? = null
        if (data != null) {
            val fields by lazy { plainMap(data).entries.joinToString("&") { enc(it.key) + "=" + enc(it.value?.toString() ?: "") } }
            if (method == "GET") { if (data !is String) { if (fields.isNotEmpty()) url += (if (url.contains("?")) "&" else "?") + fields } }
            else body = when {
                data is String -> data.toByteArray()
                contentType.contains("x-www-form-urlencoded") -> fields.toByteArray()
                else -> JSON.stringify(data).toByteArray()
            }
        }
        val task = HttpTask(listener)
        task.start(url, options.timeout?.toInt() ?: 60000, options.enableChunked == true) { c ->
            c.requestMethod = method
            headers.forEach { (k, v) -> c.setRequestProperty(k, v) }
            if (body != null) {
                if (headers.keys.none { it.equals("content-type", true) }) c.setRequestProperty("Content-Type", contentType)
                c.doOutput = true; c.outputStream.use { it.write(body) }
            }
        }
        return task
    }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8").replace("+", "%20")

    companion object {
        private val instance = NetworkManager()
        fun getInstance(): NetworkManager = instance
    }
}

open class UploadFileSuccess(open var statusCode: Number, open var data: String)
/**
 * Only abort: the framework's UploadTask also has onProgressUpdate, so no upload progress is
 * reported here.
 */
interface UploadTask { fun abort() }

/**
 * One file only, from filePath under name; the framework's uni.uploadFile also takes a files
 * array, which has no field here.
 */
open class UploadFileOptions(
    open var url: String,
    open var filePath: String,
    open var name: String,
    open var header: UTSJSONObject? = null,
    open var formData: UTSJSONObject? = null,
    open var timeout: Number? = 60000,
    open var success: ((UploadFileSuccess) -> Unit)? = null,
    open var fail: ((UploadFileFail) -> Unit)? = null,
    open var complete: ((Any?) -> Unit)? = null,
)

open class DownloadFileSuccess(open var statusCode: Number, open var tempFilePath: String)
/**
 * Only abort: the framework's DownloadTask also has onProgressUpdate, so no download progress is
 * reported here.
 */
interface DownloadTask { fun abort() }

open class DownloadFileOptions(
    open var url: String,
    open var header: UTSJSONObject? = null,
    open var timeout: Number? = 60000,
    open var success: ((DownloadFileSuccess) -> Unit)? = null,
    open var fail: ((DownloadFileFail) -> Unit)? = null,
    open var complete: ((Any?) -> Unit)? = null,
)

/** Adapts a finished exchange to [make] (status, body -> result, on the main thread) and the options' callbacks. */
internal class ReplyListener<R>(private val make: (Int, ByteArray) -> R, private val success: ((R) -> Unit)?, private val fail: ((UniError) -> Unit)?,
                                private val complete: ((Any?) -> Unit)?, private val api: String) : NetworkRequestListener {
    override fun onComplete(statusCode: Int, headers: Map<String, String>, body: ByteArray) {
        val res = try { make(statusCode, body) } catch (e: IOException) { onFail(UniError(600003, "request:fail " + e.message)); return }
        try { success?.invoke(res) } finally { complete?.invoke(res) }
    }
    override fun onFail(error: UniError) {
        val e = UniError(error.errCode, error.errMsg.replace("request:", "$api:"))
        try { fail?.invoke(e) } finally { complete?.invoke(e) }
    }
}

/** multipart/form-data: the form fields, then the file under [UploadFileOptions.name]. */
internal fun upload(options: UploadFileOptions, file: File): UploadTask {
    val boundary = "----ppzz" + System.nanoTime()
    // The file as it is when the upload starts: the app may rewrite it on the main thread meanwhile (a log file).
    val bytes = runCatching { file.readBytes() }
    val task = HttpTask(ReplyListener({ status, body -> UploadFileSuccess(status, String(body, Charsets.UTF_8)) }, options.success, options.fail, options.complete, "uploadFile"))
    task.start(options.url, options.timeout?.toInt() ?: 60000, false) { c ->
        c.requestMethod = "POST"; c.doOutput = true
        plainMap(options.header).forEach { (k, v) -> c.setRequestProperty(k, v?.toString() ?: "") }
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        c.outputStream.use { o ->
            plainMap(options.formData).forEach { (k, v) -> o.write("--$boundary\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n${v ?: ""}\r\n".toByteArray()) }
            o.write("--$boundary\r\nContent-Disposition: form-data; name=\"${options.name}\"; filename=\"${file.name}\"\r\nContent-Type: application/octet-stream\r\n\r\n".toByteArray())
            o.write(bytes.getOrThrow())
            o.write("\r\n--$boundary--\r\n".toByteArray())
        }
    }
    return object : UploadTask { override fun abort() = task.abort() }
}

/** GET into a new file of the data folder's tmp/ folder. */
internal fun download(options: DownloadFileOptions): DownloadTask {
    val dir = File(Host.dataDir, "tmp").also { it.mkdirs() }
    val ext = Regex("\\.[A-Za-z0-9]{1,5}$").find(options.url.substringBefore('?'))?.value ?: ""
    val task = HttpTask(ReplyListener({ status, body ->
        val f = File.createTempFile("download_", ext, dir).also { it.writeBytes(body) }
        DownloadFileSuccess(status, f.absolutePath)
    }, options.success, options.fail, options.complete, "downloadFile"))
    task.start(options.url, options.timeout?.toInt() ?: 60000, false) { c ->
        plainMap(options.header).forEach { (k, v) -> c.setRequestProperty(k, v?.toString() ?: "") }
    }
    return object : DownloadTask { override fun abort() = task.abort() }
}
