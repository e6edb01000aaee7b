// Stand-in for the app's back end: the AI classroom WebSocket (/classfeature/ws) and the pronunciation scoring socket (/speech/soe/ws).
package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.java_websocket.WebSocket
import org.java_websocket.framing.Framedata
import org.java_websocket.framing.PingFrame
import org.java_websocket.framing.PongFrame
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.util.concurrent.Executors

class ClassroomSocket(port: Int) : WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), port)) {
    class Conn(val path: String, val query: Map<String, String>) {
        val exec = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }
        var session = false
        var frame = JsonObject()
        var rate = 1.0
        var asr: ByteArrayOutputStream? = null
        val audio = ByteArrayOutputStream()
    }

    override fun onStart() {}
    override fun onError(ws: WebSocket?, ex: Exception) { log("socket error: $ex") }
    override fun onClose(ws: WebSocket, code: Int, reason: String?, remote: Boolean) { ws.getAttachment<Conn>()?.exec?.shutdown() }

    override fun onOpen(ws: WebSocket, hs: ClientHandshake) {
        val d = hs.resourceDescriptor
        val q = d.substringAfter('?', "").split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val c = Conn(d.substringBefore('?'), q); ws.setAttachment(c)
        log("socket open ${c.path}")
        when (c.path) {
            "/speech/soe/ws" -> send(ws, obj("code" to 0, "message" to "ready", "voice_id" to q["voice_id"].orEmpty(), "final" to 0))
            "/classfeature/ws" -> {}
            else -> ws.close(1008, "unknown path")
        }
    }

    private fun send(ws: WebSocket, o: JsonObject) { if (ws.isOpen) ws.send(gson.toJson(o)) }

    /** A ping is answered once the work of the messages before it is done, so a client can wait for their replies. */
    override fun onWebsocketPing(ws: WebSocket, f: Framedata) {
        val pong = { if (ws.isOpen) ws.sendFrame(PongFrame(f as PingFrame)) }
        // The Java-WebSocket library's default ping handler sends the pong at once; this override
        // queues it on the connection's single-thread executor, behind work already queued there.
        // It sends the pong straight away only when no Conn is attached.
        ws.getAttachment<Conn>()?.exec?.execute(pong) ?: pong()
    }

    override fun onMessage(ws: WebSocket, bytes: ByteBuffer) {
        val c = ws.getAttachment<Conn>() ?: return
        val b = ByteArray(bytes.remaining()).also { bytes.get(it) }
        if (c.path == "/speech/soe/ws") c.audio.write(b) else c.asr?.write(b)
    }

    override fun onMessage(ws: WebSocket, text: String) {
        val c = ws.getAttachment<Conn>() ?: return
        val m = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
        if (c.path == "/speech/soe/ws") { if (m.s("type") == "end" || m.s("end") == "true") c.exec.execute { send(ws, evaluate(c)) }; return }
        val type = m.s("type"); log("classroom <- $type ${m.s("text").take(40)}")
        when (type) {
            "session_start" -> { c.session = true; c.rate = m.o("ttsSetting")?.s("rate")?.toDoubleOrNull()?.takeIf { it > 0 } ?: 1.0; send(ws, obj("type" to "session_start_ack")) }
            "session_end" -> { c.session = false; send(ws, obj("type" to "session_end_ack")) }
            "intent_enter", "intent_continue" -> {
                if (!c.session) { send(ws, obj("type" to "error", "source" to "intent", "message" to "session not started")); return }
                c.frame = frameOf(m)
                c.exec.execute { answer(ws, c, m) }
            }
            "asr_start" -> c.asr = ByteArrayOutputStream()
            "asr_abort" -> c.asr = null
            "asr_end" -> {
                val a = c.asr ?: run { send(ws, obj("type" to "error", "source" to "asr", "message" to "no audio")); return }
                c.asr = null
                c.exec.execute { send(ws, obj("type" to "asr_result", "text" to recognise(a.toByteArray(), 16000, c.frame.s("rightAnswer")))) }
            }
            else -> send(ws, obj("type" to "error", "source" to type, "message" to "unknown type"))
        }
    }

    /** The current step as the app sends it in bizParams (an object or its JSON text; the frame itself or under `frame`). */
    private fun frameOf(m: JsonObject): JsonObject {
        val biz = m.get("bizParams")?.let { if (it.isJsonPrimitive) runCatching { JsonParser.parseString(it.asString).asJsonObject }.getOrNull() else it.takeIf { e -> e.isJsonObject }?.asJsonObject } ?: JsonObject()
        return (biz.o("frame") ?: biz).deepCopy().apply { put("studentName", biz.s("studentName")); if (!has("intention")) put("intention", m.s("intention")) }
    }

    /** The teacher's turn: their line for the step on entry; on an answer, praise when it matches the expected one, else a hint.
     *  The line goes out whole in one text_delta frame, its text a JSON string with a text field as the app reads it. */
    private fun answer(ws: WebSocket, c: Conn, m: JsonObject) {
        val f = c.frame; val said = m.s("text"); val right = f.s("rightAnswer")
        val opening = m.s("type") == "intent_enter" || said == "0x00"
        val ok = !opening && (if (right.isBlank()) words(said).isNotEmpty() else score(said, right) >= 60)
        val reply = when {
            opening -> f.s("teacherText").ifBlank { "Let's go on." }
            ok -> listOf("Great job!", "Well done!", "Excellent!")[said.length % 3] + if (right.isNotBlank()) " ${tidy(right)}" else ""
            right.isNotBlank() -> "Good try! Listen and say: ${tidy(right)}"
            else -> "Can you say it again?"
        }
        send(ws, obj("type" to "text_delta", "text" to gson.toJson(obj("text" to reply))))
        send(ws, obj("type" to "tts_start", "sampleRate" to 24000))
        pcm(reply, 24000, c.rate).parts(9600).forEach { if (ws.isOpen) ws.send(it); Thread.sleep(5) }
        send(ws, obj("type" to "tts_end"))
        send(ws, obj("type" to "intent_response", "code" to if (ok) 20000 else 20001, "fullText" to reply, "score" to if (opening) 0 else score(said, right)))
    }

    /** Pronunciation scores for the reference text from what the stand-in recogniser hears in the sent WAV. */
    private fun evaluate(c: Conn): JsonObject {
        val all = c.audio.toByteArray(); c.audio.reset()
        val wav = all.size > 44 && String(all, 0, 4, Charsets.ISO_8859_1) == "RIFF"
        val rate = if (wav) java.nio.ByteBuffer.wrap(all, 24, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).int else 16000
        val ref = c.query["ref_text"].orEmpty().replace(Regex("\\{::cmd\\{[^}]*}}"), "")
        val heard = words(recognise(if (wav) all.copyOfRange(44, all.size) else all, rate, ref)).size
        val refWords = Regex("[A-Za-z']+").findAll(ref).map { it.value }.toList()
        val ws = refWords.mapIndexed { i, w ->
            val hit = i < heard; val acc = if (hit) 72 + (w.lowercase().hashCode() and 0x7fffffff) % 26 else 0
            val phones = (synchronized(Store) { entry(w.lowercase())?.s("en") } ?: w.lowercase()).filter { it.isLetter() || it in "ːəɪʊæɒʌɔɜθðʃʒŋ" }.map { it.toString() }
            obj("MemBeginTime" to i * 300, "MemEndTime" to i * 300 + 280, "PronAccuracy" to acc, "PronFluency" to if (hit) 0.9 else 0.0, "ReferenceWord" to w, "Word" to if (hit) w.lowercase() else "*",
                "MatchTag" to if (hit) 0 else 2, "KeywordTag" to 0, "Tone" to obj("Valid" to false, "RefTone" to -1, "HypothesisTone" to -1),
                "PhoneInfos" to arr(phones.mapIndexed { k, p -> obj("MemBeginTime" to i * 300 + k * 40, "MemEndTime" to i * 300 + k * 40 + 38, "PronAccuracy" to acc, "DetectedStress" to false,
                    "Phone" to if (hit) p else "", "ReferencePhone" to p, "ReferenceLetter" to p, "Stress" to false, "MatchTag" to if (hit) 0 else 2) }))
        }
        val accs = ws.map { it.i("PronAccuracy") }
        val acc = if (accs.isEmpty()) 0 else accs.average().toInt(); val comp = if (refWords.isEmpty()) 0.0 else minOf(heard, refWords.size).toDouble() / refWords.size
        return obj("code" to 0, "message" to "ok", "voice_id" to c.query["voice_id"].orEmpty(), "final" to 1,
            "result" to obj("SuggestedScore" to (acc * comp).toInt(), "PronAccuracy" to acc, "PronFluency" to if (heard > 0) 0.9 else 0.0, "PronCompletion" to comp,
                "SentenceId" to -1, "RefTextId" to -1, "KeyWordHits" to arr(emptyList()), "UnKeyWordHits" to arr(emptyList()), "Words" to arr(ws)))
    }
}
