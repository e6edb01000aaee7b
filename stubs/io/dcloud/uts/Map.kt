// Stand-in for the uni-app x runtime's Map, Set and _uM: JavaScript Map/Set over Java's ordered hash collections.
package io.dcloud.uts

/** Covariant in V (as Kotlin's read-only Map is), so nested style/props maps inferred narrower still pass where wider ones are declared. */
open class Map<K, out V>() : LinkedHashMap<K, @UnsafeVariance V>() {
    operator fun set(key: K, value: @UnsafeVariance V): Map<K, V> { put(key, value); return this }
    fun has(key: K): Boolean = containsKey(key)
    fun delete(key: K): Boolean { val had = containsKey(key); remove(key); return had }
    fun forEach(callbackfn: (value: V) -> Unit) { for (v in ArrayList(values)) callbackfn(v) }
    fun forEach(callbackfn: (value: V, key: K) -> Unit) { for ((k, v) in LinkedHashMap(this)) callbackfn(v, k) }
    fun forEach(callbackfn: (value: V, key: K, map: Map<K, V>) -> Unit) { for ((k, v) in LinkedHashMap(this)) callbackfn(v, k, this) }
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> = Map<K, V>().also { m -> for ((k, v) in pairs) m.put(k, v) }

open class Set<T>() : LinkedHashSet<T>() {
    constructor(items: Iterable<T>?) : this() { items?.let { addAll(it) } }

    fun has(value: T): Boolean = contains(value)
    fun delete(value: T): Boolean = remove(value)
    fun forEach(callbackfn: (value: T) -> Unit) { for (v in ArrayList(this)) callbackfn(v) }
}
