// Stand-in for the app's back end: the streaming text and speech services (SSE over chunked POST) and the plain language, recognition and synthesis stand-ins behind them.
package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.util.Base64
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

// ---- language stand-ins ----
fun words(s: String) = Regex("[A-Za-z']+").findAll(s.lowercase()).map { it.value }.toList()
/** How much of the expected answer the text holds, 0-100 (every expected word found counts). */
fun score(said: String, expected: String): Int {
    val want = words(expected); if (want.isEmpty()) return if (words(said).isNotEmpty()) 100 else 0
    val got = words(said).toMutableList()
    return want.count { w -> got.remove(w) || got.remove(w.trimEnd('s')) || got.remove(w + "s") } * 100 / want.size
}
fun entry(w: String): JsonObject? = Store.db.o("dictionary")?.let { d -> d.o(w) ?: d.o(w.trimEnd('s')) ?: d.o(w.removeSuffix("es")) }
/** A word-by-word rendering through the seeded dictionary (English → Chinese; Chinese → English by reverse look-up). */
fun translate(text: String): String {
    val dict = Store.db.o("dictionary")!!
    if (Regex("\\p{IsHan}").containsMatchIn(text)) return dict.entrySet().filter { (_, e) -> zh(e.asJsonObject).any { it.isNotEmpty() && text.contains(it) } }.joinToString(" ") { it.key }.ifEmpty { text }
    return Regex("[A-Za-z']+|[^A-Za-z']+").findAll(text).joinToString("") { m -> entry(m.value.lowercase())?.let { zh(it).first() } ?: m.value }
}
fun zh(e: JsonObject) = e.s("mean").split('；', ';').map { it.substringAfter(". ").trim() }
/** The sentence tidied: capital first letter, "I" alone, one end mark. */
fun tidy(s: String): String {
    val t = s.trim().replace(Regex("\\s+"), " ").replace(Regex("\\bi\\b"), "I"); if (t.isEmpty()) return t
    return t.replaceFirstChar { it.uppercase() }.let { if (it.last() in ".!?") it else "$it." }
}
fun x(tag: String, v: String) = "<$tag>$v</$tag>"

// ---- speech stand-ins ----
/** Speech-like PCM s16le mono: one soft tone per syllable-ish chunk, 0.3 s a word (at least 0.4 s). */
fun pcm(text: String, rate: Int, speed: Double = 1.0): ByteArray {
    val ws = text.split(Regex("\\s+")).filter { it.isNotBlank() }.ifEmpty { listOf(text) }
    val out = ByteArrayOutputStream()
    ws.forEachIndexed { i, w ->
        val n = (rate * 0.3 / speed * (0.6 + minOf(w.length, 10) * 0.06)).toInt(); val f = 180.0 + (w.hashCode() and 0xff) + i % 3 * 20
        for (k in 0 until n) {
            val env = sin(PI * k / n); val v = (env * 6000 * sin(2 * PI * f * k / rate)).toInt()
            out.write(v and 0xff); out.write(v shr 8 and 0xff)
        }
        repeat(rate / 20) { out.write(0); out.write(0) }
    }
    return out.toByteArray()
}
fun ByteArray.parts(n: Int) = (indices step n).map { copyOfRange(it, minOf(size, it + n)) }
fun wav(data: ByteArray, rate: Int): ByteArray {
    val h = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
    h.put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        .put("data".toByteArray()).putInt(data.size)
    return h.array() + data
}
/** Recognition stand-in: silence gives nothing; voiced audio gives as many words of the expected answer as its length can hold (0.3 s a word). */
fun recognise(pcm16: ByteArray, rate: Int, expected: String): String {
    var voiced = 0
    for (k in 0 until pcm16.size / 2) { val v = (pcm16[2 * k].toInt() and 0xff) or (pcm16[2 * k + 1].toInt() shl 8); if (abs(v.toShort().toInt()) > 500) voiced++ }
    if (voiced < rate / 20) return ""
    val secs = pcm16.size / 2.0 / rate
    val want = expected.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.ifEmpty { listOf("Yes") }
    return tidy(want.take(maxOf(1, (secs / 0.3).toInt())).joinToString(" "))
}

// ---- SSE ----
class Sse(val ex: HttpExchange) {
    init { ex.responseHeaders.set("Content-Type", "text/event-stream; charset=utf-8"); ex.responseHeaders.set("Cache-Control", "no-cache"); ex.sendResponseHeaders(200, 0) }
    fun event(name: String, data: Any?, pause: Long = 15) {
        ex.responseBody.write("event: $name\ndata: ${if (data is String) data else gson.toJson(tree(data))}\n\n".toByteArray()); ex.responseBody.flush(); if (pause > 0) Thread.sleep(pause)
    }
    fun text(full: String) { full.chunked(12).forEach { event("delta", obj("text" to it)) }; event("done", obj("text" to full), 0); ex.close() }
}

fun lookup(word: String, host: String): String {
    val w = word.trim().lowercase().trim('.', ',', '!', '?'); val e = entry(w)
    val u = "http://$host/media/word-$w"
    return x("word", w) + x("mean", e?.s("mean") ?: "暂无释义") + x("en", e?.s("en") ?: "") + x("us", e?.s("us") ?: "") +
        x("example_1", e?.s("example_1") ?: "") + x("example_2", e?.s("example_2") ?: "") + x("en_url", "$u-en.wav") + x("us_url", "$u-us.wav")
}
fun optimise(s: String): String {
    val t = tidy(s); val n = words(s).size
    val eval = when { n == 0 -> "没有听到完整的句子。"; n < 3 -> "回答正确但较简短，试着说一个完整的句子。"; t == s.trim() -> "句子完整，表达很好！"; else -> "注意句首大写和句末标点。" }
    val ex = if (n in 1..2) "I think it is ${t.trimEnd('.', '!', '?').lowercase()}." else t
    return x("evaluate", eval) + x("example", ex)
}
fun review(text: String, biz: JsonObject): String {
    val pron = Regex("发音得分：(\\d+)").findAll(text).map { it.groupValues[1].toInt() }.toList(); val sem = Regex("语义得分：(\\d+)").findAll(text).map { it.groupValues[1].toInt() }.toList()
    val said = text.lines().count { it.contains("学生说") }; val name = biz.s("studentName").ifEmpty { "同学" }
    val p = if (pron.isEmpty()) 0 else pron.average().toInt(); val s = if (sem.isEmpty()) 0 else sem.average().toInt()
    val cn = "$name 本节课开口 $said 次，平均发音得分 $p，语义得分 $s。" + if (p >= 80) "发音清晰，继续保持！" else "多跟读练习，发音会更好。"
    val en = "$name spoke $said times in this lesson. Pronunciation $p, meaning $s. " + if (p >= 80) "Great pronunciation, keep it up!" else "Keep practising and you will sound even better."
    return x("cn", cn) + x("en", en)
}
fun helpAnswer(question: String, biz: JsonObject): String {
    val frame = biz.o("intentionData") ?: biz.o("frame") ?: biz
    val right = frame.s("rightAnswer").ifEmpty { words(question).lastOrNull()?.let { "It is $it" } ?: "Yes" }
    val simple = tidy(right); val adv = tidy("I think ${simple.trimEnd('.').replaceFirstChar { it.lowercase() }}, and I like it very much")
    return x("translate", translate(question)) + x("simple", simple) + x("advance", adv)
}

fun registerStreams() {
    fun stream(path: String, fn: (HttpExchange, JsonObject, Sse) -> Unit) {
        rawRoutes[path] = { ex, body ->
            val b = runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }.getOrNull() ?: obj()
            log("stream $path ${b.s("text").take(60)}")
            val sse = Sse(ex)
            runCatching { fn(ex, b, sse) }.onFailure { runCatching { sse.event("error", it.message ?: "error", 0); ex.close() } }
        }
    }
    val host = { ex: HttpExchange -> ex.requestHeaders.getFirst("Host") ?: "127.0.0.1" }
    stream("/classfeature/lookupword") { ex, b, s -> s.text(synchronized(Store) { lookup(b.s("text"), host(ex)) }) }
    stream("/classfeature/translate") { _, b, s -> s.text(synchronized(Store) { translate(b.s("text")) }) }
    stream("/classfeature/optmizewords") { _, b, s -> s.text(optimise(b.s("text"))) }
    stream("/classfeature/review") { _, b, s -> s.text(review(b.s("text"), b)) }
    stream("/classfeature/helpanswer") { _, b, s -> s.text(synchronized(Store) { helpAnswer(b.s("text"), b) }) }
    stream("/classfeature/readaloud") { ex, b, s ->
        val text = b.s("text").trim(); if (text.isEmpty()) { s.event("error", "text is empty", 0); ex.close(); return@stream }
        val rate = b.o("ttsSetting")?.s("rate")?.toDoubleOrNull()?.takeIf { it > 0 } ?: 1.0
        s.event("audio_start", obj("sampleRate" to 24000))
        pcm(text, 24000, rate).parts(9600).forEach { s.event("audio", obj("pcm" to Base64.getEncoder().encodeToString(it)), 5) }
        s.event("done", obj(), 0); ex.close()
    }
}
