// Stand-in for the uni-app x runtime's Vue render helpers (io.dcloud.uniapp.vue): virtual nodes, slots, lists, directives and style helpers.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.framework.Engine
import io.dcloud.uts.UTSArray

/** A virtual node: an element (type is a tag), a component (type is a CreateVueComponent), a Fragment or a comment. */
open class VNode(val type: Any?, val props: Map<String, Any?>?, val children: Any?) {
    /** The instance whose render (or slot) made this node: string refs go to its `$refs`. */
    val owner: ComponentInternalInstance? = Engine.rendering
    var hidden = false
}

object Fragment
val fragment: Any get() = Fragment
object Comment

/** The built-in tags (switch, picker-view, web-view ...) are plain elements. */
class BuiltIn(val tag: String)

fun _cE(type: Any, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: List<String>? = null): VNode =
    VNode(if (type is BuiltIn) type.tag else type, props, children)

fun _cV(type: Any?, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: List<String>? = null): VNode =
    if (type is BuiltIn) VNode(type.tag, props, (children as? Map<*, *>)?.let { s -> s["default"]?.let { Engine.callSlot(it, null) } } ?: children)
    else VNode(type, props, children)

fun _cC(text: String = "", asBlock: Boolean = false): VNode = VNode(Comment, null, text)

fun resolveComponent(name: String): Any = BuiltIn(name)
fun resolveEasyComponent(name: String, component: CreateVueComponent): Any = component
fun resolveEasyComponent(name: String): Any = BuiltIn(name)

/** Binds a slot function to the instance that wrote it, so its nodes' refs and handlers stay that instance's. */
fun <F : Any> withSlotCtx(fn: F): Any {
    val owner = Engine.rendering
    return SlotFn(fn, owner)
}
class SlotFn(val fn: Any, val owner: ComponentInternalInstance?)

fun withSlotCtx(fn: Boolean): Any = fn

fun renderSlot(slots: Any?, name: String, props: Any? = null, fallback: (() -> Any?)? = null): Any {
    @Suppress("UNCHECKED_CAST")
    val s = (slots as? Map<String, Any?>)?.get(name)
    val content = if (s != null) Engine.callSlot(s, props) else fallback?.invoke()
    return VNode(Fragment, null, content)
}

/** Slot map with dynamic slots: `_uM("_" to 2)` plus a list of `{name, fn}` entries (null for absent ones). */
fun createSlots(base: Map<String, Any?>, dynamic: List<Any?>): Any {
    val out = LinkedHashMap(base)
    for (d in dynamic) {
        when (d) {
            is Map<*, *> -> { val n = d["name"]; if (n != null) out[n.toString()] = d["fn"] }
            is List<*> -> createSlots(emptyMap(), d).let { @Suppress("UNCHECKED_CAST") out.putAll(it as Map<String, Any?>) }
        }
    }
    return out
}

object RenderHelpers {
    fun <T> renderList(source: List<T>?, render: (item: T, index: Number, __index: Number, _cached: Any?) -> Any): UTSArray<Any> {
        val out = UTSArray<Any>()
        source?.forEachIndexed { i, item -> out.add(render(item, i, i, null)) }
        return out
    }
    fun renderList(source: Number, render: (item: Number, index: Number, __index: Number, _cached: Any?) -> Any): UTSArray<Any> {
        val out = UTSArray<Any>()
        for (i in 0 until source.toInt()) out.add(render(i + 1, i, i, null))
        return out
    }
    @Suppress("UNCHECKED_CAST")
    fun <K, V> renderList(source: Map<K, V>?, render: (item: V, key: K, __index: Number, _cached: Any?) -> Any): UTSArray<Any> {
        val out = UTSArray<Any>()
        var i = 0
        source?.forEach { (k, v) -> out.add(render(v, k, i++, null)) }
        return out
    }
}

object vShow
fun withDirectives(vnode: Any, directives: List<List<Any?>>): Any {
    for (d in directives) if (d.firstOrNull() === vShow && vnode is VNode) vnode.hidden = !io.dcloud.uniapp.vue.shared.isTrue(d.getOrNull(1))
    return vnode
}

/** A handler with `.stop`/`.prevent`: the host calls the wrapped function. */
class Modified(val fn: Any?, val modifiers: List<String>)
fun withModifiers(fn: Any?, modifiers: List<String>): Any = Modified(fn, modifiers)

/** Styles are kept as given (no layout here). */
@Suppress("UNCHECKED_CAST")
fun <M> _nCS(styles: List<M>): M = (styles.firstOrNull() ?: io.dcloud.uts._uM<String, Any>()) as M
fun <V> _pS(style: V): io.dcloud.uts.Map<String, V> = io.dcloud.uts._uM("" to style)
fun _nP(props: io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, Any?>>): io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, Any?>> = props
@JvmName("_nPAny") fun <M : Map<String, *>> _nP(props: M): M = props
