// Stand-in for the app's back end: the state, seeded from data.json beside this file and kept in a folder when one is set, with tokens, codes and time helpers.
package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID

object Store {
    lateinit var db: JsonObject
    /** token → user id (AI side) and token → student id (live side). */
    val tokens = HashMap<String, Int>()
    val liveTokens = HashMap<String, Int>()
    /** mobile → (code, time sent); image captcha key → code. */
    val sms = HashMap<String, Pair<String, Long>>()
    val captcha = HashMap<String, String>()
    /** Uploaded files: object key → bytes; file id → public path. */
    val files = HashMap<String, ByteArray>()
    val fileIds = HashMap<Int, String>()
    val startedAt: LocalDateTime = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)
    /** The state folder (setting `ppzz.serverState`): state.json and the uploaded files, read at start and written as they change; without it the state lives in memory. */
    val dir = System.getProperty("ppzz.serverState")?.let { File(it) }

    fun load() {
        val saved = dir?.let { File(it, "state.json") }?.takeIf { it.isFile }
        if (saved != null) {
            val s = JsonParser.parseString(saved.readText()).asJsonObject; db = s.o("db")!!
            s.o("tokens")!!.entrySet().forEach { tokens[it.key] = it.value.asInt }; s.o("liveTokens")!!.entrySet().forEach { liveTokens[it.key] = it.value.asInt }
            all("uploads").forEach { fileIds[it.i("id")] = "/upload/oss/" + it.s("key") }
            File(dir, "files").walk().filter { it.isFile }.forEach { files[it.relativeTo(File(dir, "files")).invariantSeparatorsPath] = it.readBytes() }
            log("state from ${saved.path}"); return
        }
        val f = listOfNotNull(System.getProperty("ppzz.serverData"), System.getenv("PPZZ_SERVER_DATA"), "stubs/server/data.json", "../stubs/server/data.json")
            .map { File(it) }.firstOrNull { it.isFile } ?: error("data.json not found (set -Dppzz.serverData=...)")
        db = JsonParser.parseString(f.readText()).asJsonObject
        // Seeded times are relative to the start: `days_ago` becomes `create_time`, a live `day` offset a date, `minutes` a date and time.
        db.entrySet().filter { it.value.isJsonArray }.forEach { (_, a) ->
            val objs = a.asJsonArray.filter { it.isJsonObject }.map { it.asJsonObject }
            var next = (objs.maxOfOrNull { it.i("id") } ?: 0) + 1
            objs.forEach { o ->
                if (!o.has("id")) o.put("id", next++)
                if (o.has("days_ago")) o.put("create_time", startedAt.minusDays(o.l("days_ago")).atZone(ZoneId.systemDefault()).toEpochSecond()).put("update_time", o.l("create_time"))
                if (o.has("day")) o.put("date", startedAt.toLocalDate().plusDays(o.l("day")).toString())
                if (o.has("minutes")) startedAt.plusMinutes(o.l("minutes")).let { o.put("date", it.toLocalDate().toString()).put("time", it.toLocalTime().toString()) }
            }
        }
        log("seeded from ${f.path}: " + db.entrySet().joinToString { "${it.key}=${if (it.value.isJsonArray) it.value.asJsonArray.size() else 1}" })
    }

    fun save() {
        val d = dir ?: return; d.mkdirs(); val tmp = File(d, "state.json.tmp")
        tmp.writeText(gson.toJson(obj("db" to db, "tokens" to tokens, "liveTokens" to liveTokens)))
        Files.move(tmp.toPath(), File(d, "state.json").toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
    }
    /** Keeps an uploaded file (and writes it to the state folder). */
    fun keep(key: String, bytes: ByteArray) { files[key] = bytes; dir?.let { File(it, "files/$key").apply { parentFile.mkdirs() }.writeBytes(bytes) } }

    fun all(k: String) = db.objs(k)
    fun add(k: String, o: JsonObject): JsonObject { if (!o.has("id")) o.put("id", nextId(k)); db.list(k).add(o); return o }
    fun nextId(k: String) = (all(k).maxOfOrNull { it.i("id") } ?: 0) + 1
    fun byId(k: String, id: Int) = all(k).firstOrNull { it.i("id") == id }
    fun remove(k: String, pred: (JsonObject) -> Boolean) { val a = db.list(k); a.filter { pred(it.asJsonObject) }.forEach { a.remove(it) } }

    fun userOf(token: String?) = token?.let { tokens[it] }?.let { byId("users", it) }
    fun studentOf(token: String?) = token?.let { liveTokens[it] }?.let { byId("students", it) }
    fun userByMobile(m: String) = all("users").firstOrNull { it.s("mobile") == m }
    fun issue(userId: Int) = "m-" + UUID.randomUUID().toString().replace("-", "").take(24).also { tokens["m-$it"] = userId }
    fun issueLive(studentId: Int): String {
        liveTokens.entries.firstOrNull { it.value == studentId }?.let { return it.key }
        return "l-" + UUID.randomUUID().toString().replace("-", "").take(24).also { liveTokens["l-$it"] = studentId }
    }

    /** Sends an SMS code: printed on the server's log in place of a text message. */
    fun sendSms(mobile: String): String {
        sms[mobile]?.let { if (System.currentTimeMillis() - it.second < 60_000) throw Fail(1, "发送过于频繁，请60秒后再试") }
        val code = (1000..9999).random().toString()
        sms[mobile] = code to System.currentTimeMillis()
        println("[server] SMS to $mobile: 验证码 $code（5分钟内有效）")
        return code
    }
    fun checkSms(mobile: String, code: String) {
        val s = sms[mobile]
        if (s == null || s.first != code.trim() || System.currentTimeMillis() - s.second > 300_000) throw Fail(1, "验证码错误或已过期")
        sms.remove(mobile)
    }
}

fun now() = System.currentTimeMillis() / 1000
fun day(sec: Long): String = LocalDateTime.ofEpochSecond(sec, 0, ZoneId.systemDefault().rules.getOffset(java.time.Instant.ofEpochSecond(sec))).toLocalDate().toString()
fun stamp(sec: Long): String = LocalDateTime.ofEpochSecond(sec, 0, ZoneId.systemDefault().rules.getOffset(java.time.Instant.ofEpochSecond(sec))).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
/** A date the app sends ("yyyy/MM/dd", "yyyy-MM-dd", "yyyy/MM") in the ISO form used here. */
fun isoDate(s: String) = s.trim().replace('/', '-').split('-').filter { it.isNotEmpty() }.mapIndexed { i, x -> if (i == 0) x else x.padStart(2, '0') }.joinToString("-")
fun sn(prefix: String) = prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (100..999).random()
