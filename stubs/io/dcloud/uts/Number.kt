// Stand-in for the uni-app x runtime's number support: JavaScript arithmetic, comparison and printing on Number, parseInt/parseFloat, Math.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.floor

typealias number = Number
typealias string = String

/** A JavaScript number as the app keeps it: integral values as Int (or Long beyond Int), others as Double. */
fun jsNumber(d: Double): Number = when {
    d.isNaN() || d.isInfinite() -> d
    d != floor(d) -> d
    d >= Int.MIN_VALUE && d <= Int.MAX_VALUE -> d.toInt()
    abs(d) < 9.007199254740992E15 -> d.toLong()
    else -> d
}

internal fun dbl(n: Number): Double = if (n is Float) n.toString().toDouble() else n.toDouble()

/** The JavaScript text of a number: integral values without ".0", no exponent between 1e-6 and 1e21. */
fun jsNumberString(n: Number): String {
    if (n is Int || n is Long || n is Short || n is Byte) return n.toString()
    val d = dbl(n)
    return when {
        d.isNaN() -> "NaN"
        d.isInfinite() -> if (d > 0) "Infinity" else "-Infinity"
        d == 0.0 -> "0"
        abs(d) >= 1e21 || abs(d) < 1e-6 -> d.toString().replace("E", "e").replace(Regex("e(\\d)"), "e+$1").replace(".0e", "e")
        else -> BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
    }
}

/** The text JavaScript gives a value in string concatenation. */
fun jsString(v: Any?): String = when (v) {
    null -> "null"
    is Number -> jsNumberString(v)
    else -> v.toString()
}

/** SameValueZero: numbers by value, everything else by equality. */
internal fun jsSame(a: Any?, b: Any?): Boolean =
    if (a is Number && b is Number) dbl(a) == dbl(b) else a == b

operator fun Number.plus(other: Number): Number = jsNumber(dbl(this) + dbl(other))
operator fun Number.plus(other: String): String = jsNumberString(this) + other
operator fun Any?.plus(other: String?): String = jsString(this) + jsString(other)
@JvmName("plusAny") fun plus(a: Any?, b: Any?): Any? =
    if (a is Number && b is Number) a + b else jsString(a) + jsString(b)
operator fun Number.minus(other: Number): Number = jsNumber(dbl(this) - dbl(other))
operator fun Number.times(other: Number): Number = jsNumber(dbl(this) * dbl(other))
operator fun Number.div(other: Number): Number = jsNumber(dbl(this) / dbl(other))
operator fun Number.rem(other: Number): Number = jsNumber(dbl(this) % dbl(other))
operator fun Number.inc(): Number = jsNumber(dbl(this) + 1)
operator fun Number.dec(): Number = jsNumber(dbl(this) - 1)
operator fun Number.unaryMinus(): Number = jsNumber(-dbl(this))
/**
 * toInt() clamps a Double beyond the Int range, and values from 2^53 up stay Double, so those
 * operands saturate here, unlike JavaScript's ToInt32, which wraps them modulo 2^32.
 */
infix fun Number.xor(other: Number): Number = this.toInt() xor other.toInt()
/**
 * Double.compareTo puts NaN above every number, so NaN > 1 is true here, unlike JavaScript, where
 * every comparison with NaN is false.
 */
operator fun Number.compareTo(other: Number): Int = dbl(this).compareTo(dbl(other)).let { if (dbl(this) == dbl(other)) 0 else it }
@JvmName("compareToAny") fun compareTo(a: Number, b: Number): Int = a.compareTo(b)

/** `===` between numbers: equal values whatever their Kotlin types. */
fun numberEquals(a: Any?, b: Any?): Boolean = jsSame(a, b) && !(a is Number && dbl(a).isNaN())
@JvmName("numberEqualsInfix") infix fun Number?.numberEquals(other: Number?): Boolean = numberEquals(this as Any?, other as Any?)

fun Any?.toString(radix: Number): String {
    val r = radix.toInt()
    if (this !is Number) return jsString(this)
    if (r == 10) return jsNumberString(this)
    val d = dbl(this)
    // A fractional value in a radix other than 10 falls back to decimal text: 255.5 in radix 16
    // gives "255.5", where JavaScript gives "ff.8".
    return if (d == floor(d) && abs(d) < 9.007199254740992E15) java.lang.Long.toString(d.toLong(), r) else jsNumberString(this)
}
fun Any?.toString_number_nullable(radix: Number = 10): String = toString(radix)
@JvmName("toStringNumberNullable") fun toString_number_nullable(value: Any?, radix: Number = 10): String = value.toString(radix)

fun Number.toFixed(digits: Number = 0): String {
    val d = dbl(this)
    if (d.isNaN() || d.isInfinite()) return jsNumberString(d)
    return BigDecimal(d).setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()
}

fun parseInt(string: Any?, radix: Number? = null): Number {
    var s = jsString(string).trim()
    var sign = 1
    if (s.startsWith("-") || s.startsWith("+")) { if (s[0] == '-') sign = -1; s = s.substring(1) }
    var r = radix?.toInt() ?: 0
    if ((r == 0 || r == 16) && (s.startsWith("0x") || s.startsWith("0X"))) { s = s.substring(2); r = 16 }
    if (r == 0) r = 10
    val digits = s.takeWhile { Character.digit(it, r) >= 0 }
    if (digits.isEmpty()) return Double.NaN
    return jsNumber(sign * digits.fold(0.0) { acc, c -> acc * r + Character.digit(c, r) })
}

fun parseFloat(string: Any?): Number {
    val m = Regex("^[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)").find(jsString(string).trim()) ?: return Double.NaN
    return jsNumber(m.value.replace("Infinity", "Inf").let { if (it.endsWith("Inf")) (if (it.startsWith("-")) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY) else it.toDouble() })
}

object Math {
    val PI: Number = kotlin.math.PI
    fun floor(x: Number): Number = jsNumber(kotlin.math.floor(dbl(x)))
    fun ceil(x: Number): Number = jsNumber(kotlin.math.ceil(dbl(x)))
    fun round(x: Number): Number = jsNumber(kotlin.math.floor(dbl(x) + 0.5))
    fun abs(x: Number): Number = jsNumber(kotlin.math.abs(dbl(x)))
    fun random(): Number = kotlin.random.Random.nextDouble()
    fun min(vararg values: Number): Number = jsNumber(values.fold(Double.POSITIVE_INFINITY) { a, b -> kotlin.math.min(a, dbl(b)) })
    fun max(vararg values: Number): Number = jsNumber(values.fold(Double.NEGATIVE_INFINITY) { a, b -> kotlin.math.max(a, dbl(b)) })
}
