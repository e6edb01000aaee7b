// Stand-in for the uni-app x runtime's Vue reactivity (io.dcloud.uniapp.vue): refs, computed, reactive objects and watchers.
// Plain design: a change marks the host dirty; the host then re-checks watchers and re-renders the open page.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.framework.Engine
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/** Tells the host that state changed, unless old and new are the same value. */
internal fun changed(old: Any?, new: Any?) {
    if (old === new || (old is String && old == new) || (old is Number && new is Number && old.toDouble() == new.toDouble()) || (old is Boolean && old == new)) return
    Engine.schedule()
}

open class Ref<T>(private var _value: T) {
    open var value: T
        get() = _value
        set(v) { val o = _value; _value = v; changed(o, v) }
}

open class ComputedRef<T>(private val getter: () -> T) {
    open val value: T get() = getter()
}

/** A computed value that can be written (`computed(get, set)` style); kept as a Ref subtype. */
fun <T> ref(value: T): Ref<T> = Ref(value)
fun <T> shallowRef(value: T): Ref<T> = Ref(value)
fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

@Suppress("UNCHECKED_CAST")
fun <T> reactive(target: T): T = when (target) {
    is IUTSReactive<*> -> target
    is UTSReactiveObject -> (target.__v_create(false, false, false) ?: target) as T
    else -> target
}

@Suppress("UNCHECKED_CAST")
fun <T> toRaw(x: T): T = if (x is IUTSReactive<*>) x.__v_raw as T else x

@Suppress("UNCHECKED_CAST")
fun <T> unref(ref: Ref<T>): T = ref.value
fun <T> unref(ref: ComputedRef<T>): T = ref.value
fun <T> unref(ref: T): T = when (ref) {
    is Ref<*> -> ref.value as T
    is ComputedRef<*> -> ref.value as T
    else -> ref
}
fun isRef(x: Any?): Boolean = x is Ref<*> || x is ComputedRef<*>
fun isReactive(x: Any?): Boolean = x is IUTSReactive<*>

/** `ref.value = v` from a template binding; returns its first argument. */
@Suppress("UNCHECKED_CAST")
fun <T> trySetRefValue(ref: T, value: Any?): T {
    if (ref is Ref<*>) (ref as Ref<Any?>).value = value
    return ref
}

/** Writes an exposed member (a Ref or a plain entry) in a component's `$exposed` map. */
@Suppress("UNCHECKED_CAST")
fun setRefValue(target: Any?, key: String, value: Any?) {
    when (target) {
        is Ref<*> -> (target as Ref<Any?>).value = value
        is MutableMap<*, *> -> {
            val m = target as MutableMap<String, Any?>
            val cur = m[key]
            if (cur is Ref<*>) (cur as Ref<Any?>).value = value else { m[key] = value; Engine.schedule() }
        }
    }
}

@Suppress("UNCHECKED_CAST")
inline fun <reified T> Collection<T>.toTypedArray(): Array<T> = (this as java.util.Collection<T>).toArray(arrayOfNulls<T>(0)) as Array<T>

fun nextTick(fn: (() -> Unit)? = null) {
    Engine.afterFlush { fn?.invoke() }
}

open class WatchOptions(var immediate: Boolean? = false, var deep: Boolean? = false, var once: Boolean? = false, var flush: String? = null)

internal class Watcher(val source: () -> Any?, val cb: Function<*>, val deep: Boolean, val owner: ComponentInternalInstance?) {
    var last: Any? = null
    var lastSnap: String? = null
    var stopped = false
    fun snap(v: Any?): String? = if (deep) Engine.snapshot(v) else null
    fun check() {
        if (stopped) return
        val v = try { source() } catch (e: Exception) { return }
        val s = snap(v)
        val same = if (deep) s == lastSnap else (v === last || (v != null && v !is MutableCollection<*> && v !is MutableMap<*, *> && v == last))
        if (same) return
        val old = last
        last = v; lastSnap = s
        Engine.call(cb, v, old)
    }
}

fun <T> watch(source: () -> T, cb: (T, T) -> Unit, options: WatchOptions? = null): () -> Unit = addWatch(source, cb, options)
@JvmName("watch1") fun <T> watch(source: () -> T, cb: (T) -> Unit, options: WatchOptions? = null): () -> Unit = addWatch(source, cb, options)
@JvmName("watch0") fun <T> watch(source: () -> T, cb: () -> Unit, options: WatchOptions? = null): () -> Unit = addWatch(source, cb, options)
@JvmName("watchRef") fun <T> watch(source: Ref<T>, cb: (T, T) -> Unit, options: WatchOptions? = null): () -> Unit = addWatch({ source.value }, cb, options)
@JvmName("watchRef1") fun <T> watch(source: Ref<T>, cb: (T) -> Unit, options: WatchOptions? = null): () -> Unit = addWatch({ source.value }, cb, options)

private fun addWatch(source: () -> Any?, cb: Function<*>, options: WatchOptions?): () -> Unit {
    val w = Watcher(source, cb, options?.deep == true, currentInstance)
    w.last = try { source() } catch (e: Exception) { null }
    w.lastSnap = w.snap(w.last)
    Engine.watchers.add(w)
    if (options?.immediate == true) Engine.call(cb, w.last, null)
    return { w.stopped = true; Engine.watchers.remove(w) }
}

/** Default members shared by reactive data classes and their reactive wrappers. */
interface IUTSReactiveBase {
    fun toJSON(): Any? = rawOf(this).let { if (it is UTSObject && it !== this) it.toJSON() else null }
    fun toLog(): Any? = rawOf(this).let { if (it is UTSObject && it !== this) it.toLog() else null }
    fun toLogV2Simple(): Any? = rawOf(this).let { if (it is UTSObject && it !== this) it.toLogV2Simple() else null }
}

private fun rawOf(x: Any): Any? = if (x is IUTSReactive<*>) x.__v_raw else x

/** Base of the app's reactive data classes; `__v_create` makes the reactive wrapper. */
open class UTSReactiveObject : UTSObject(), IUTSReactiveBase {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? = null
    override fun toJSON(): Any? = if (this is IUTSReactive<*>) super<IUTSReactiveBase>.toJSON() else super<UTSObject>.toJSON()
    override fun toLog(): Any? = if (this is IUTSReactive<*>) super<IUTSReactiveBase>.toLog() else super<UTSObject>.toLog()
    override fun toLogV2Simple(): Any? = if (this is IUTSReactive<*>) super<IUTSReactiveBase>.toLogV2Simple() else super<UTSObject>.toLogV2Simple()
}

/** The reactive wrapper side: reads go to `__v_raw`, writes tell the host. */
interface IUTSReactive<T> : IUTSReactiveBase {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun __v_canSet(key: String): Boolean = !__v_isReadonly
}

/** Reactive getter hook of the generated wrappers. */
fun <T, V> _tRG(raw: T, key: String, value: V, isReadonly: Boolean, isShallow: Boolean): V = value
@JvmName("_tRG1")
fun <V> _tRG(raw: Any, key: String, value: V, isReadonly: Boolean, isShallow: Boolean): V = value

/** Reactive setter hook of the generated wrappers (one or two explicit type arguments). */
@JvmName("_tRS1")
fun <V> _tRS(raw: Any, key: String, oldValue: V?, newValue: V?) = changed(oldValue, newValue)
fun <T, V> _tRS(raw: T, key: String, oldValue: V, newValue: V) = changed(oldValue, newValue)
