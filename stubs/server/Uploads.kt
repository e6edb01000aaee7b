// Stand-in for the app's back end: signed-form uploads and the files they store, the live image upload, generated media files, and the behaviour log batch and heartbeat.
package server

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO

private const val SECRET = "stand-in-oss-secret"
val logEvents = mutableListOf<com.google.gson.JsonObject>()
var heartbeats = 0

fun sign(policy: String): String = Mac.getInstance("HmacSHA1").run { init(SecretKeySpec(SECRET.toByteArray(), "HmacSHA1")); Base64.getEncoder().encodeToString(doFinal(policy.toByteArray())) }

/** The parts of a multipart/form-data body: name → (file name or null, bytes). */
fun multipart(ex: HttpExchange, body: ByteArray): Map<String, Pair<String?, ByteArray>> {
    val b = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"') ?: return emptyMap()
    val text = String(body, Charsets.ISO_8859_1)
    return text.split("--$b").mapNotNull { part ->
        val cut = part.indexOf("\r\n\r\n"); if (cut < 0) return@mapNotNull null
        val head = part.substring(0, cut); val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
        name to (file to part.substring(cut + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
    }.toMap()
}

fun typeOf(name: String) = when (name.substringAfterLast('.').lowercase()) {
    "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "wav" -> "audio/wav"; "mp3" -> "audio/mpeg"; "mp4" -> "video/mp4"
    "html" -> "text/html; charset=utf-8"; "json" -> "application/json"; "txt", "log" -> "text/plain; charset=utf-8"; else -> "application/octet-stream"
}

fun png(label: String): ByteArray {
    val img = BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB); val h = label.hashCode()
    img.createGraphics().apply { color = Color(120 + (h and 0x7f), 120 + (h shr 8 and 0x7f), 120 + (h shr 16 and 0x7f)); fillRect(0, 0, 160, 120)
        color = Color.WHITE; font = Font(Font.SANS_SERIF, Font.BOLD, 12); drawString(label.take(24), 6, 64); dispose() }
    return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
}

/** Generated files for every media path the seed names: images, speech-like audio, pages. */
fun media(name: String): ByteArray = when (name.substringAfterLast('.').lowercase()) {
    "png", "jpg" -> png(name.substringBeforeLast('.'))
    "wav" -> wav(pcm(name.substringBeforeLast('.').removePrefix("word-").replace('-', ' '), 24000), 24000)
    "html" -> lessonPage(name.substringBeforeLast('.')).toByteArray()
    else -> ByteArray(64)  // video: an empty stand-in clip
}
fun lessonPage(key: String): String {
    val cls = key.removePrefix("courseware-").toIntOrNull()?.let { lessonOf(it) }
    val body = cls?.cls?.list("pages")?.mapIndexed { i, p -> "<h2>Page ${i + 1}</h2>" + p.asJsonArray.joinToString("") { "<p>${it.asJsonObject.s("teacherText")}</p>" } }?.joinToString("") ?: "<p>$key</p>"
    return "<!doctype html><html><head><meta charset=\"utf-8\"><title>$key</title></head><body><h1>${cls?.cls?.s("name") ?: key}</h1>$body</body></html>"
}

fun registerUploads() {
    fun ticket(r: Req): Any {
        val dir = r.s("directory").ifEmpty { "image" }.replace(Regex("[^A-Za-z0-9_-]"), "")
        val ext = r.s("ext").ifEmpty { r.s("name").substringAfterLast('.', "bin") }.trimStart('.').replace(Regex("[^A-Za-z0-9]"), "")
        if (r.l("size") > 20L * 1024 * 1024) throw Fail(1, "文件过大")
        val key = "$dir/${LocalDate.now().toString().replace("-", "")}/${UUID.randomUUID().toString().take(12)}.$ext"
        val policy = Base64.getEncoder().encodeToString(gson.toJson(obj("key" to key, "expiration" to now() + 3600)).toByteArray())
        val id = Store.nextId("uploads"); Store.add("uploads", obj("id" to id, "key" to key, "user_id" to r.meOrNull()?.i("id")))
        Store.fileIds[id] = "/upload/oss/$key"
        return obj("host" to "http://${r.host}/upload/oss", "path" to key, "file_name" to r.s("name").ifEmpty { key.substringAfterLast('/') }, "policy" to policy,
            "oss_access_key_id" to "stand-in", "signature" to sign(policy), "id" to id, "url" to "/upload/oss/$key")
    }
    route("/api/upload/token") { r -> r.me(); ticket(r) }
    route("/api/upload/log-token") { r -> ticket(r.apply { if (s("directory").isEmpty()) p.put("directory", "app-log") }) }

    rawRoutes["/upload/oss"] = { ex, body ->
        if (ex.requestMethod == "GET") {
            val key = ex.requestURI.path.removePrefix("/upload/oss/")
            val f = synchronized(Store) { Store.files[key] }
            if (f == null) reply(ex, 404, "text/plain", "not found".toByteArray()) else reply(ex, 200, typeOf(key), f)
        } else {
            val parts = multipart(ex, body)
            val policy = parts["policy"]?.second?.let { String(it) } ?: ""
            val key = parts["key"]?.second?.let { String(it) } ?: ""
            val ok = policy.isNotEmpty() && parts["signature"]?.second?.let { String(it) } == sign(policy) &&
                JsonParser.parseString(String(Base64.getDecoder().decode(policy))).asJsonObject.let { it.s("key") == key && it.l("expiration") > now() }
            val file = parts["file"]?.second
            if (!ok || file == null) { log("upload refused: $key"); reply(ex, 403, "application/xml", "<Error><Code>AccessDenied</Code></Error>".toByteArray()) }
            else { synchronized(Store) { Store.keep(key, file) }; log("stored upload $key (${file.size} bytes)"); reply(ex, 200, "application/json", "{}".toByteArray()) }
        }
    }
    rawRoutes["/api/live/upload/images"] = { ex, body ->
        val pic = multipart(ex, body)["picture"]?.second
        val out = if (pic == null || pic.isEmpty()) obj("result" to 0, "code" to 400, "msg" to "请选择图片", "data" to null) else {
            val key = "live/images/${UUID.randomUUID().toString().take(12)}.png"
            synchronized(Store) { Store.keep(key, pic) }; log("stored signature image $key (${pic.size} bytes)")
            obj("result" to 0, "code" to 200, "msg" to "ok", "data" to obj("path" to "/upload/oss/$key"))
        }
        reply(ex, 200, "application/json", absolute(gson.toJson(out), ex.requestHeaders.getFirst("Host") ?: "127.0.0.1").toByteArray())
    }
    rawRoutes["/media/"] = { ex, _ -> val n = ex.requestURI.path.removePrefix("/media/"); reply(ex, 200, typeOf(n), media(n)) }
    // The behaviour log: events kept (newest 2000) and counted; any 200 reply lets the app drop them from its queue.
    val logReply = { ex: HttpExchange, body: ByteArray ->
        val o = runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }.getOrNull() ?: obj()
        synchronized(Store) {
            if (ex.requestURI.path.endsWith("batch")) { o.objs("events").forEach { logEvents.add(it) }; while (logEvents.size > 2000) logEvents.removeAt(0) } else heartbeats++
        }
        log("${ex.requestURI.path}: ${o.list("events").size()} events, session ${o.s("sessionId")}")
        reply(ex, 200, "application/json", gson.toJson(obj("result" to 0, "code" to 200, "msg" to "ok", "data" to obj("received" to o.list("events").size()))).toByteArray())
    }
    rawRoutes["/app/log/batch"] = logReply; rawRoutes["/app/log/heartbeat"] = logReply
}
