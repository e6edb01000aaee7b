// Stand-in for the uni-app x runtime's Vue shared helpers (io.dcloud.uniapp.vue.shared): display strings, class and style normalising, truthiness.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uniapp.vue.unref

/** Text shown for a value in a template. */
fun _tD(value: Any?): String = when (val v = unref(value)) {
    null -> ""
    is String -> v
    is Double, is Float -> { val d = (v as Number).toDouble(); if (d == Math.floor(d) && !d.isInfinite() && Math.abs(d) < 1e15) d.toLong().toString() else d.toString() }
    is Number -> v.toString()
    is Collection<*>, is Map<*, *> -> io.dcloud.uts.JSON.stringify(v)
    else -> v.toString()
}

/** Class binding as one string: strings, lists, and maps of class to condition. */
fun _nC(cls: Any?): String = when (val c = unref(cls)) {
    null -> ""
    is String -> c.trim()
    is Collection<*> -> c.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is Map<*, *> -> c.filter { isTrue(it.value) }.keys.joinToString(" ")
    else -> ""
}

/** Style binding, kept as given. */
fun _nS(style: Any?): Any = unref(style) ?: ""

fun isTrue(value: Any?): Boolean = isTruthy(value)

fun isTruthy(value: Any?): Boolean = when (val v = unref(value)) {
    null -> false
    is Boolean -> v
    is String -> v.isNotEmpty()
    is Number -> v.toDouble() != 0.0 && !v.toDouble().isNaN()
    else -> true
}
