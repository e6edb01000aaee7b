// Stand-in for the uni-app x runtime's UTSArray: a mutable list with the JavaScript array methods the app calls.
package io.dcloud.uts

open class UTSArray<T>() : ArrayList<T>() {
    constructor(vararg items: T) : this() { addAll(items) }

    @Suppress("UNCHECKED_CAST")
    var length: Number
        get() = size
        set(value) {
            val n = value.toInt()
            while (size > n) removeAt(size - 1)
            while (size < n) add(null as T)
        }

    operator fun get(index: Number): T = super.get(index.toInt())
    operator fun set(index: Number, element: T) {
        val i = index.toInt()
        if (i >= size) length = i + 1
        super.set(i, element)
    }

    fun push(vararg items: T): Number { addAll(items); return size }
    fun pop(): T? = if (isEmpty()) null else removeAt(size - 1)
    fun shift(): T? = if (isEmpty()) null else removeAt(0)
    fun unshift(vararg items: T): Number { addAll(0, items.asList()); return size }

    private fun idx(i: Number, default: Int): Int {
        val d = i.toDouble()
        if (d.isNaN()) return 0
        val n = if (d < 0) size + d.toInt() else minOf(d, size.toDouble()).toInt()
        return n.coerceIn(0, size).let { if (d == Double.POSITIVE_INFINITY) default else it }
    }

    fun slice(start: Number = 0, end: Number? = null): UTSArray<T> {
        val s = idx(start, size); val e = if (end == null) size else idx(end, size)
        return UTSArray<T>().also { if (e > s) it.addAll(subList(s, e)) }
    }

    fun splice(start: Number, deleteCount: Number? = null, vararg items: T): UTSArray<T> {
        val s = idx(start, size)
        val dc = (deleteCount?.toInt() ?: (size - s)).coerceIn(0, size - s)
        val removed = UTSArray<T>().also { it.addAll(subList(s, s + dc)) }
        subList(s, s + dc).clear()
        addAll(s, items.asList())
        return removed
    }

    @Suppress("UNCHECKED_CAST")
    fun concat(vararg items: Any?): UTSArray<T> {
        val r = UTSArray<T>(); r.addAll(this)
        // Any Collection, such as a Set, is spread into the result, while JavaScript's concat
        // spreads only arrays and adds other objects as one element.
        for (x in items) if (x is Collection<*>) r.addAll(x as Collection<T>) else r.add(x as T)
        return r
    }

    /**
     * jsSame compares non-numbers with equals, so a distinct array with equal contents counts as
     * found, unlike JavaScript, which compares objects by identity.
     */
    override fun indexOf(element: T): Int = indexOfFirst { jsSame(it, element) }
    /**
     * Going through indexOf, whose number comparison is IEEE equality, NaN is never found, unlike
     * JavaScript's includes, which finds NaN.
     */
    fun includes(searchElement: T): Boolean = indexOf(searchElement) >= 0
    fun join(separator: String = ","): String = joinToString(separator) { if (it == null) "" else jsString(it) }
    fun reverse(): UTSArray<T> { java.util.Collections.reverse(this); return this }
    fun sort(compareFn: (a: T, b: T) -> Number): UTSArray<T> {
        val sorted = sortedWith { a, b -> compareFn(a, b).toDouble().let { if (it < 0) -1 else if (it > 0) 1 else 0 } }
        clear(); addAll(sorted); return this
    }

    /**
     * The loop runs over a copy, so elements changed during it are seen with their old values,
     * unlike JavaScript.
     */
    fun forEach(callbackfn: (value: T) -> Unit) { for (x in ArrayList(this)) callbackfn(x) }
    fun forEach(callbackfn: (value: T, index: Number) -> Unit) { ArrayList(this).forEachIndexed { i, x -> callbackfn(x, i) } }
    fun forEach(callbackfn: (value: T, index: Number, array: UTSArray<T>) -> Unit) { ArrayList(this).forEachIndexed { i, x -> callbackfn(x, i, this) } }
    fun <R> map(callbackfn: (value: T) -> R): UTSArray<R> = UTSArray<R>().also { r -> for (x in this) r.add(callbackfn(x)) }
    /** The form the app calls with two type arguments (`map<String, String>(…)`). */
    @JvmName("mapTyped") fun <S, R> map(callbackfn: (value: T) -> R, thisArg: S? = null): UTSArray<R> = map(callbackfn)
    fun <R> map(callbackfn: (value: T, index: Number) -> R): UTSArray<R> = UTSArray<R>().also { r -> forEachIndexed { i, x -> r.add(callbackfn(x, i)) } }
    fun <R> map(callbackfn: (value: T, index: Number, array: UTSArray<T>) -> R): UTSArray<R> = UTSArray<R>().also { r -> forEachIndexed { i, x -> r.add(callbackfn(x, i, this)) } }
    fun filter(predicate: (value: T) -> Boolean): UTSArray<T> = UTSArray<T>().also { r -> for (x in this) if (predicate(x)) r.add(x) }
    fun find(predicate: (value: T) -> Boolean): T? = firstOrNull(predicate)
    fun findIndex(predicate: (value: T) -> Boolean): Number = indexOfFirst(predicate)
    fun findIndex(predicate: (value: T, index: Number) -> Boolean): Number { forEachIndexed { i, x -> if (predicate(x, i)) return i }; return -1 }
    fun findIndex(predicate: (value: T, index: Number, array: UTSArray<T>) -> Boolean): Number { forEachIndexed { i, x -> if (predicate(x, i, this)) return i }; return -1 }
    fun some(predicate: (value: T) -> Boolean): Boolean = any(predicate)
    fun every(predicate: (value: T) -> Boolean): Boolean = all(predicate)
    fun <U> reduce(callbackfn: (previousValue: U, currentValue: T) -> U, initialValue: U): U { var acc = initialValue; for (x in this) acc = callbackfn(acc, x); return acc }

    override fun toString(): String = join(",")

    companion object {
        fun isArray(x: Any?): Boolean = x is UTSArray<*>
        fun <T> from(items: Iterable<T>): UTSArray<T> = UTSArray<T>().also { it.addAll(items) }
    }
}

fun <T> utsArrayOf(vararg items: T): UTSArray<T> = UTSArray(*items)
fun <T> _uA(vararg items: T): UTSArray<T> = UTSArray(*items)

/** `for (key in resolveUTSKeyIterator(obj))`: the keys of a JSON object, a Map or an object's fields. */
fun resolveUTSKeyIterator(obj: Any?): Iterable<String> = when (obj) {
    null -> emptyList()
    is UTSJSONObject -> obj.keys()
    is kotlin.collections.Map<*, *> -> obj.keys.map { it.toString() }
    is Collection<*> -> obj.indices.map { it.toString() }
    else -> Props.names(obj.javaClass)
}

fun <T> resolveUTSValueIterator(obj: Iterable<T>?): Iterable<T> = obj ?: emptyList()
