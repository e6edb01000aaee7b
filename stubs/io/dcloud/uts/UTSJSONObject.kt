// Stand-in for the uni-app x runtime's UTSJSONObject, UTSObject, Object and JsonNotNull: JSON-like objects keyed by name.
package io.dcloud.uts

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/** Reads and writes the app's own declared properties by name (the fields of app classes, through their getters). */
internal object Props {
    private fun own(c: Class<*>) = !c.name.startsWith("io.dcloud.") && !c.name.startsWith("java.") && !c.name.startsWith("kotlin.")
    fun fields(c: Class<*>): List<Field> {
        val out = LinkedHashMap<String, Field>()
        val chain = generateSequence(c) { it.superclass }.filter(::own).toList().asReversed()
        for (k in chain) for (f in k.declaredFields) {
            if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isSynthetic) continue
            if ('$' in f.name || f.name.startsWith("__v_")) continue
            out[f.name] = f
        }
        return out.values.toList()
    }
    fun names(c: Class<*>): List<String> = fields(c).map { it.name }
    private fun cap(n: String) = n.replaceFirstChar { it.uppercaseChar() }
    private fun getter(c: Class<*>, n: String): Method? {
        val names = if (n.startsWith("is") && n.length > 2 && n[2].isUpperCase()) listOf(n, "get" + cap(n)) else listOf("get" + cap(n))
        return names.firstNotNullOfOrNull { g -> runCatching { c.getMethod(g) }.getOrNull() }
    }
    private fun field(c: Class<*>, n: String): Field? = fields(c).firstOrNull { it.name == n }
    fun has(o: Any, n: String) = field(o.javaClass, n) != null
    fun get(o: Any, n: String): Any? {
        val f = field(o.javaClass, n) ?: return null
        getter(o.javaClass, n)?.let { it.isAccessible = true; return it.invoke(o) }
        f.isAccessible = true
        return f.get(o)
    }
    fun set(o: Any, n: String, v: Any?): Boolean {
        val f = field(o.javaClass, n) ?: return false
        val setter = "set" + (if (n.startsWith("is") && n.length > 2 && n[2].isUpperCase()) n.substring(2) else cap(n))
        val m = o.javaClass.methods.firstOrNull { it.name == setter && it.parameterCount == 1 }
        if (m != null) { m.isAccessible = true; m.invoke(o, v) } else { f.isAccessible = true; f.set(o, v) }
        return true
    }
    /** The object's declared properties as a JSON object (what JSON.stringify writes for it). */
    fun toJSONObject(o: Any): UTSJSONObject = UTSJSONObject().also { j -> for (n in names(o.javaClass)) j[n] = get(o, n) }
}

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

open class UTSJSONObject() {
    private val __entries = LinkedHashMap<String, Any?>()

    constructor(map: kotlin.collections.Map<String, Any?>) : this() { __entries.putAll(map) }

    /** The keys: the app subclass's own fields first, then the keys set by name. */
    fun keys(): List<String> = (Props.names(javaClass) + __entries.keys).distinct()

    open operator fun get(key: String): Any? =
        if (__entries.containsKey(key) || !Props.has(this, key)) __entries[key] else Props.get(this, key)

    open operator fun set(key: String, value: Any?) {
        if (!__entries.containsKey(key) && Props.has(this, key) && runCatching { Props.set(this, key, value) }.isSuccess) return
        __entries[key] = value
    }

    fun getString(key: String): String? = get(key) as? String
    fun getNumber(key: String): Number? = get(key) as? Number
    fun getBoolean(key: String): Boolean? = get(key) as? Boolean
    fun getJSON(key: String): UTSJSONObject? = get(key) as? UTSJSONObject
    @Suppress("UNCHECKED_CAST")
    fun <T> getArray(key: String): UTSArray<T>? = get(key) as? UTSArray<T>
    fun toMap(): kotlin.collections.Map<String, Any?> = LinkedHashMap<String, Any?>().also { m -> for (k in keys()) m[k] = get(k) }
    fun toJSONString(): String = JSON.stringify(this)
    override fun toString(): String = toJSONString()

    companion object {
        /** Object.assign: copies the keys of every source into the target, later sources winning. */
        fun assign(target: UTSJSONObject, vararg sources: Any?): UTSJSONObject {
            for (s in sources) when (s) {
                null -> {}
                is UTSJSONObject -> for (k in s.keys()) target[k] = s[k]
                is kotlin.collections.Map<*, *> -> for ((k, v) in s) target[k.toString()] = v
                else -> for (k in Props.names(s.javaClass)) target[k] = Props.get(s, k)
            }
            return target
        }
        /** The typed form: the merged keys read back as an instance of [T]. */
        @JvmName("assignAs") inline fun <reified T> assign(target: UTSJSONObject, vararg sources: Any?): T =
            JSON.parse<T>(JSON.stringify(assign(target, *sources)))!!
    }
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject = UTSJSONObject().also { o -> for ((k, v) in pairs) o[k] = v }

/** Base of the app's plain data classes: properties by name, JSON form from the declared fields. */
open class UTSObject {
    open operator fun get(key: String): Any? = Props.get(this, key)
    open operator fun set(key: String, value: Any?) { Props.set(this, key, value) }
    open fun toJSON(): Any? = Props.toJSONObject(this)
    open fun toLog(): Any? = toJSON()
    open fun toLogV2Simple(): Any? = toJSON()
    override fun toString(): String = JSON.stringify(this)
}

object Object {
    fun assign(target: UTSJSONObject, vararg sources: Any?): UTSJSONObject = UTSJSONObject.assign(target, *sources)
}
