// Stand-in for the uni-app x runtime's string support: JavaScript String methods, UTSRegExp, URI coding, TextDecoder and ArrayBuffer.
package io.dcloud.uts

import java.net.URLDecoder
import java.net.URLEncoder

private fun String.pos(i: Number?, default: Int): Int {
    if (i == null) return default
    val d = dbl(i)
    return if (d.isNaN()) 0 else d.coerceIn(0.0, length.toDouble()).toInt()
}
private fun String.rel(i: Number?, default: Int): Int {
    if (i == null) return default
    val d = dbl(i)
    if (d.isNaN()) return 0
    return (if (d < 0) (length + d).coerceAtLeast(0.0) else d.coerceAtMost(length.toDouble())).toInt()
}

fun String.charAt(index: Number): String = index.toInt().let { if (it in indices) this[it].toString() else "" }
fun String.charCodeAt(index: Number): Number? = index.toInt().let { if (it in indices) this[it].code else null }
fun String.Companion.fromCharCode(vararg codes: Number): String = codes.map { it.toInt().toChar() }.joinToString("")
fun String.substring(start: Number, end: Number? = null): String {
    val a = pos(start, 0); val b = pos(end, length)
    return (if (a <= b) subSequence(a, b) else subSequence(b, a)).toString()
}
fun String.slice(start: Number = 0, end: Number? = null): String {
    val a = rel(start, 0); val b = rel(end, length)
    return if (a < b) substring(a, b) else ""
}
fun String.split(separator: String): UTSArray<String> =
    if (separator.isEmpty()) UTSArray(*map { it.toString() }.toTypedArray())
    else UTSArray(*(this as CharSequence).split(separator).toTypedArray())
fun String.split(separator: UTSRegExp): UTSArray<String> = UTSArray(*separator.regex.split(this).toTypedArray())
fun String.includes(searchString: String, position: Number = 0): Boolean = indexOf(searchString, position) >= 0
fun String.indexOf(searchString: String, position: Number = 0): Number = (this as java.lang.String).indexOf(searchString, pos(position, 0))
fun String.toUpperCase(): String = uppercase()
fun String.toLowerCase(): String = lowercase()
fun String.padStart(targetLength: Number, padString: String = " "): String {
    val n = targetLength.toInt() - length
    if (n <= 0 || padString.isEmpty()) return this
    return padString.repeat(n / padString.length + 1).substring(0, n) + this
}
fun String.replace(searchValue: String, replaceValue: String): String {
    val i = (this as java.lang.String).indexOf(searchValue)
    return if (i < 0) this else substring(0, i) + replaceValue + substring(i + searchValue.length)
}
fun String.replace(regexp: UTSRegExp, replaceValue: String): String {
    val java = replaceValue.replace("\\", "\\\\", false).replace("$$", "\\$", false).replace("$&", "$0", false)
    val m = regexp.regex.toPattern().matcher(this)
    return if (regexp.global) m.replaceAll(java) else m.replaceFirst(java)
}
@JvmName("replaceIn") fun replace(string: String, searchValue: String, replaceValue: String): String = string.replace(searchValue, replaceValue)
fun String.match(regexp: UTSRegExp): RegExpExecArray? {
    if (!regexp.global) { regexp.lastIndex = 0; return regexp.exec(this) }
    val all = regexp.regex.findAll(this).toList()
    if (all.isEmpty()) return null
    return RegExpExecArray(0, this).also { r -> all.forEach { r.add(it.value) } }
}

/** The result of UTSRegExp.exec and String.match: the match and its groups, with where it was found. */
class RegExpExecArray(val index: Number, val input: String) : UTSArray<String?>()

class UTSRegExp(val source: String, val flags: String = "") {
    internal val regex = Regex(source, buildSet {
        if ('i' in flags) add(RegexOption.IGNORE_CASE)
        if ('m' in flags) add(RegexOption.MULTILINE)
        if ('s' in flags) add(RegexOption.DOT_MATCHES_ALL)
    })
    val global: Boolean get() = 'g' in flags
    var lastIndex: Number = 0

    fun exec(string: String): RegExpExecArray? {
        val from = if (global) lastIndex.toInt() else 0
        val m = if (from > string.length) null else regex.find(string, from)
        if (m == null) { lastIndex = 0; return null }
        if (global) lastIndex = m.range.last + 1
        return RegExpExecArray(m.range.first, string).also { r -> m.groups.forEach { r.add(it?.value) } }
    }
    fun test(string: String): Boolean = exec(string) != null
    override fun toString(): String = "/$source/$flags"
}

fun encodeURIComponent(str: String): String? =
    URLEncoder.encode(str, "UTF-8").replace("+", "%20", false).replace("%21", "!", false).replace("%7E", "~", false)
        .replace("%27", "'", false).replace("%28", "(", false).replace("%29", ")", false)
fun decodeURIComponent(encodedURIComponent: String): String? =
    runCatching { URLDecoder.decode(encodedURIComponent.replace("+", "%2B", false), "UTF-8") }.getOrNull()

/** Raw bytes, as binary socket messages and audio frames carry them. */
class ArrayBuffer(val bytes: ByteArray) {
    constructor(byteLength: Number) : this(ByteArray(byteLength.toInt()))
    val byteLength: Number get() = bytes.size
    fun toByteArray(): ByteArray = bytes
    fun toByteBuffer(): java.nio.ByteBuffer = java.nio.ByteBuffer.wrap(bytes)
    fun slice(begin: Number, end: Number? = null): ArrayBuffer {
        val n = bytes.size
        fun at(i: Number) = dbl(i).let { if (it < 0) (n + it).coerceAtLeast(0.0) else it.coerceAtMost(n.toDouble()) }.toInt()
        val a = at(begin); val b = if (end == null) n else at(end)
        return ArrayBuffer(if (a < b) bytes.copyOfRange(a, b) else ByteArray(0))
    }
}

class TextDecoder(val encoding: String = "utf-8") {
    fun decode(input: Any?): String = when (input) {
        null -> ""
        is ArrayBuffer -> String(input.bytes, charset(encoding))
        is ByteArray -> String(input, charset(encoding))
        else -> input.toString()
    }
}
