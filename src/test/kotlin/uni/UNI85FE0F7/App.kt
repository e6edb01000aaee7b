package uni.UNI85FE0F7

import io.dcloud.uniapp.host.Host
import java.nio.file.Files

/** Drives the app as the launcher does: back end stand-in, main(app), entry page, typed commands. */
object App {
    /** The back end stand-in, one per test JVM (surefire forks a JVM per test class). */
    val serverUrl: String by lazy {
        val port = server.freePort()
        server.main(arrayOf("$port"))
        "http://127.0.0.1:$port"
    }
    var screen = ""

    fun start(): String {
        System.setProperty("ppzz.server", serverUrl)
        System.setProperty("ppzz.data", Files.createTempDirectory("ppzz").toString())
        launcher.Launcher.start()
        screen = Host.render()
        return screen
    }

    fun cmd(line: String): String {
        Host.command(line)
        screen = Host.render()
        return screen
    }

    /** The number of the element with a handler on the line that shows [text] ("quoted" text matched whole first), or its nearest numbered parent. */
    fun num(text: String): Int {
        val lines = screen.lines()
        return numAt(lines.indexOfFirst { "\"$text\"" in it }.takeIf { it >= 0 } ?: lines.indexOfFirst { text in it }, text)
    }

    private fun numAt(at: Int, text: String): Int {
        val lines = screen.lines()
        val n = Regex("^(\\s*)\\[(\\d+)\\]")
        var indent = Int.MAX_VALUE
        for (i in at downTo 0) {
            if (at < 0) break
            val ws = lines[i].length - lines[i].trimStart().length
            if (i != at && ws >= indent) continue
            indent = minOf(indent, ws)
            n.find(lines[i])?.let { return it.groupValues[2].toInt() }
        }
        throw AssertionError("no element for \"$text\" on\n$screen")
    }

    fun tap(text: String) = cmd("tap ${num(text)}")

    /** The screen line of [day]'s own cell on the month calendar (after the month's 1st, so not another month's spill-over day). */
    fun dayLine(day: java.time.LocalDate): Int {
        val lines = screen.lines()
        val cell = { i: Int, d: Int -> "cl-calendar__day" in lines[i] && lines[i].trimEnd().endsWith("\"$d\"") }
        val first = lines.indices.firstOrNull { cell(it, 1) } ?: -1
        return lines.indices.firstOrNull { it >= first && cell(it, day.dayOfMonth) } ?: -1
    }

    /** Taps [day] on the month calendar: first its month's arrow when it is another month, then its own cell. */
    fun tapDay(day: java.time.LocalDate): String {
        val now = java.time.LocalDate.now()
        if (day.monthValue != now.monthValue) tap(if (day < now) "<" else ">")
        return cmd("tap ${numAt(dayLine(day), "day $day")}")
    }
    fun type(text: String, value: String) = cmd("type ${num(text)} $value")

    /** Starts from a fresh install and gives privacy consent. */
    fun agreed(): String { start(); return tap("同意") }

    /** A fresh install, consent, then the seeded user's password login, the contract prompt put off: the live home page. */
    fun login(): String {
        agreed(); type("请输入手机号", "13800000001"); type("请输入密码", "abc123")
        tap("我已阅读并同意"); tap("登录"); return cmd("modal cancel")
    }
}
