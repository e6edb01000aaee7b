// Stand-in for the uni-app x runtime's renderer and scheduler: builds the element tree from the pages' render functions,
// keeps child components (and their state) across renders by place and key, runs watchers, hooks and emits.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared._tD

object Engine {
    /** The instance whose setup or hook is running (getCurrentInstance). */
    var current: ComponentInternalInstance? = null
    /** The instance whose render or slot is running (owner of new vnodes). */
    var rendering: ComponentInternalInstance? = null
    internal val watchers = mutableListOf<Watcher>()
    private var scheduled = false
    private var dirty = false
    private var inFlush = false
    private val after = mutableListOf<() -> Unit>()
    private val mountedQueue = mutableListOf<ComponentInternalInstance>()

    /** Marks the screen dirty and flushes on the next main-thread turn. */
    fun schedule() {
        dirty = true
        if (scheduled || inFlush) return
        scheduled = true
        Host.post { flush() }
    }

    fun afterFlush(fn: () -> Unit) { after.add(fn); schedule() }

    /** Re-checks watchers, re-renders the top page, runs mounted hooks and nextTick callbacks, until calm. */
    fun flush() {
        scheduled = false
        if (inFlush) return
        inFlush = true
        try {
            var n = 0
            do {
                dirty = false
                for (w in watchers.toList()) guard("watch") { w.check() }
                Pages.top()?.let { renderPage(it) }
                val mq = mountedQueue.toList(); mountedQueue.clear()
                for (m in mq) { callHooks(m, "mounted"); if (m.page?.ins === m) { callHooks(m, "ready") } }
                val a = after.toList(); after.clear()
                for (f in a) guard("nextTick") { f() }
            } while ((dirty || after.isNotEmpty()) && ++n < 30)
        } finally { inFlush = false }
    }

    fun guard(what: String, fn: () -> Unit) {
        try { fn() } catch (e: Throwable) {
            val c = if (e is java.lang.reflect.InvocationTargetException) e.targetException else e
            System.err.println("[error in $what] $c"); c.stackTrace.take(8).forEach { System.err.println("    at $it") }
            Host.notice("error in $what: $c")
        }
    }

    /** Calls a function value with as many of [args] as it takes. */
    @Suppress("UNCHECKED_CAST")
    fun call(fn: Any?, vararg args: Any?): Any? {
        val f = if (fn is Modified) fn.fn else fn
        fun a(i: Int) = args.getOrNull(i)
        return when (f) {
            is Function0<*> -> f()
            is Function1<*, *> -> (f as Function1<Any?, Any?>)(a(0))
            is Function2<*, *, *> -> (f as Function2<Any?, Any?, Any?>)(a(0), a(1))
            is Function3<*, *, *, *> -> (f as Function3<Any?, Any?, Any?, Any?>)(a(0), a(1), a(2))
            is Function4<*, *, *, *, *> -> (f as Function4<Any?, Any?, Any?, Any?, Any?>)(a(0), a(1), a(2), a(3))
            else -> null
        }
    }

    /** The declared type of a one-parameter handler's parameter (Any when not known). */
    fun paramType(fn: Any?): Class<*> {
        val f = if (fn is Modified) fn.fn else fn
        if (f == null || f is Function0<*>) return Any::class.java
        val ms = f.javaClass.methods.filter { it.name == "invoke" && it.parameterCount == 1 && !it.isBridge && !it.isSynthetic }
        return ms.map { it.parameterTypes[0] }.firstOrNull { it != Any::class.java } ?: Any::class.java
    }

    fun callHooks(ins: ComponentInternalInstance, name: String, vararg args: Any?): Any? {
        var r: Any? = null
        for (h in ins.hooks[name].orEmpty().toList()) guard("on$name") {
            val prev = current; current = ins
            try { r = call(h, *args) } finally { current = prev }
        }
        return r
    }

    /** Calls a page hook on the page and on every component in it. */
    fun callTreeHooks(ins: ComponentInternalInstance, name: String, vararg args: Any?) {
        callHooks(ins, name, *args)
        for (c in ins.children.values.toList()) callTreeHooks(c, name, *args)
    }

    fun emit(ins: ComponentInternalInstance, event: String, args: Array<out Any?>) {
        val h = handlerFor(ins.attrs, event)
        if (h != null) guard("emit $event") { call(h, *args) }
        else if (ins.page?.ins === ins) EventBus.emit(event, *args)
    }

    private fun camel(s: String) = s.split('-').mapIndexed { i, p -> if (i == 0) p else p.replaceFirstChar { it.uppercase() } }.joinToString("")
    fun handlerFor(props: Map<String, Any?>, event: String): Any? {
        val c = camel(event).replaceFirstChar { it.uppercase() }
        return props["on$c"] ?: props["on$event"] ?: props["on" + event.replaceFirstChar { it.uppercase() }]
    }

    // ---- components ----
    private val setups = HashMap<Class<*>, Any?>()
    private fun setupOf(c: Class<*>): Any? = setups.getOrPut(c) {
        try {
            val comp = c.getDeclaredField("Companion").also { it.isAccessible = true }.get(null)
            comp.javaClass.getMethod("getSetup").invoke(comp)
        } catch (e: Exception) { null }
    }

    fun <T> withCurrent(ins: ComponentInternalInstance, fn: () -> T): T {
        val pc = current; val pr = rendering
        current = ins; rendering = ins
        try { return fn() } finally { current = pc; rendering = pr }
    }

    fun createInstance(comp: CreateVueComponent, parent: ComponentInternalInstance?, props: Map<String, Any?>?, slots: Any?, page: PageEntry?): ComponentInternalInstance {
        val ins = ComponentInternalInstance(comp, parent)
        ins.page = page ?: parent?.page
        setProps(ins, props); setSlots(ins, slots)
        withCurrent(ins) {
            val proxy = comp.factory(ins, "")
            ins.proxy = proxy
            ins.data.putAll(proxy.data())
            val setup = setupOf(comp.clazz)
            if (setup != null) {
                val r = if (setup is Function2<*, *, *>) call(setup, proxy, SetupContext(ins)) else call(setup, proxy)
                if (r is Function0<*>) ins.render = { r() }
            }
        }
        val pg = ins.page
        if (pg != null && pg.ins != null && pg.ins !== ins) {
            if (ins.hooks.containsKey("load")) callHooks(ins, "load", OnLoadOptions(pg.query))
            if (pg.shown && ins.hooks.containsKey("show")) callHooks(ins, "show")
        }
        return ins
    }

    private fun camelKey(k: String) = if (k.startsWith("on") || !k.contains('-')) k else camel(k)

    @Suppress("UNCHECKED_CAST")
    fun setProps(ins: ComponentInternalInstance, given0: Map<String, Any?>?) {
        val opts = ins.type?.resolved ?: return
        val given = LinkedHashMap<String, Any?>()
        given0?.forEach { (k, v) -> if (k != "key" && k != "ref" && k != "ref_key") given[camelKey(k)] = v }
        for ((name, def0) in opts.props) {
            val def = def0 as? Map<String, Any?> ?: emptyMap()
            val types = when (val t = def["type"]) { is String -> listOf(t); is List<*> -> t.map { it.toString() }; else -> emptyList() }
            val v: Any? = if (given.containsKey(name)) {
                ins.defaulted.remove(name)
                castProp(given[name], types)
            } else if (name in ins.defaulted && ins.props.containsKey(name)) {
                ins.props[name]
            } else {
                ins.defaulted.add(name)
                val d = def["default"]
                when {
                    // A default factory is called with no arguments, whereas Vue passes it the
                    // props.
                    def.containsKey("default") && d is Function0<*> && "Function" !in types -> d()
                    def.containsKey("default") -> d
                    // An absent prop without a default is false only when Boolean is its sole
                    // type; Vue gives false whenever Boolean is among the types.
                    types == listOf("Boolean") -> false
                    else -> null
                }
            }
            val old = ins.props[name]
            if (!ins.props.containsKey(name) || old !== v) {
                ins.props[name] = v
                // A watched prop changed during a render: check the watchers again in this flush.
                if (ins.isMounted && old != v && watchers.any { it.owner === ins }) schedule()
            }
        }
        ins.attrs = given.filterKeys { !opts.props.containsKey(it) }
    }

    /**
     * Casts more than Vue does: any string other than "false" becomes true for a Boolean-only
     * prop, and a numeric string becomes a number for a Number-only prop. Vue turns only "" or the
     * prop's hyphenated name into true and leaves other strings as they are.
     */
    private fun castProp(v: Any?, types: List<String>): Any? = when {
        types == listOf("Boolean") && v == "" -> true
        types == listOf("Boolean") && v is String -> v != "false"
        types == listOf("Number") && v is String -> v.toIntOrNull() ?: v.toDoubleOrNull() ?: v
        else -> v
    }

    @Suppress("UNCHECKED_CAST")
    fun setSlots(ins: ComponentInternalInstance, slots: Any?) {
        ins.slots.clear()
        if (slots is Map<*, *>) for ((k, v) in slots) if (k != "_" && v != null) ins.slots[k.toString()] = v
    }

    /** Runs a slot function (bound by withSlotCtx) with the slot props when it takes them. */
    fun callSlot(slot: Any?, props: Any?): Any? {
        val s = slot as? SlotFn ?: return call(slot, props)
        val prev = rendering
        rendering = s.owner ?: prev
        try { return call(s.fn, props) } finally { rendering = prev }
    }

    fun unmount(ins: ComponentInternalInstance) {
        if (ins.isUnmounted) return
        callHooks(ins, "beforeUnmount")
        for (c in ins.children.values.toList()) unmount(c)
        ins.children.clear()
        for (e in ins.elements.values) (e as? io.dcloud.uniapp.runtime.UniNativeViewElement)?.unbind()
        ins.isUnmounted = true
        watchers.removeAll { it.owner === ins }
        callHooks(ins, "unmounted")
    }

    // ---- rendering ----
    fun renderPage(p: PageEntry) {
        val ins = p.ins ?: return
        p.root = renderInstance(ins)
    }

    private class Pass(val ins: ComponentInternalInstance) {
        val seen = HashSet<String>()
        val elements = HashMap<String, UniElement>()
    }

    fun renderInstance(ins: ComponentInternalInstance): List<UniElement> {
        val tree = withCurrent(ins) {
            var t: Any? = null
            guard("render of " + ins.proxy?.javaClass?.simpleName) {
                t = ins.render?.invoke() ?: (ins.proxy as? VueComponent)?.`$render`()
            }
            t
        }
        val pass = Pass(ins)
        val out = mutableListOf<UniElement>()
        expand(tree, "r", out, pass)
        for ((k, c) in ins.children.toList()) if (k !in pass.seen) { unmount(c); ins.children.remove(k) }
        ins.elements = pass.elements
        if (out.size == 1 && (ins.type?.resolved?.inheritAttrs != false)) {
            val root = out[0]
            val merged = LinkedHashMap(root.props)
            for ((k, v) in ins.attrs) when {
                k == "class" -> merged["class"] = listOf(merged["class"], v).filterNotNull().joinToString(" ") { io.dcloud.uniapp.vue.shared._nC(it) }
                // A fallthrough listener is dropped when the root already has one for that event,
                // whereas Vue merges the two so both run.
                k.startsWith("on") -> if (!merged.containsKey(k) && !declaredEmit(ins, k)) merged[k] = v
                // Style attrs are not passed to the root, unlike Vue, which merges a parent's
                // style into the single root's style.
                k == "style" -> {}
                else -> if (!merged.containsKey(k)) merged[k] = v
            }
            root.props = merged
        }
        if (!ins.isMounted) { ins.isMounted = true; mountedQueue.add(ins) }
        return out
    }

    private fun declaredEmit(ins: ComponentInternalInstance, k: String): Boolean {
        val e = k.removePrefix("on")
        return ins.type?.resolved?.emits?.keys?.any { it.equals(e, true) || camel(it).equals(e, true) } == true
    }

    private fun keyOf(n: Any?): Any? = (n as? VNode)?.props?.get("key")

    private fun expand(node: Any?, path: String, out: MutableList<UniElement>, pass: Pass) {
        when (node) {
            null, is Unit -> {}
            is VNode -> when (val t = node.type) {
                Comment -> {}
                Fragment -> {
                    val mark = out.size
                    expand(node.children, path, out, pass)
                    if (node.hidden) for (i in mark until out.size) out[i].hidden = true
                }
                is String -> out.add(element(t, node, path, pass))
                is CreateVueComponent -> {
                    val key = path + "#" + t.clazz.simpleName + (keyOf(node)?.let { "=$it" } ?: "")
                    pass.seen.add(key)
                    var child = pass.ins.children[key]
                    if (child == null || child.isUnmounted) {
                        child = createInstance(t, pass.ins, node.props, node.children, null)
                        pass.ins.children[key] = child
                    } else { setProps(child, node.props); setSlots(child, node.children) }
                    val els = renderInstance(child)
                    if (node.hidden) els.forEach { it.hidden = true }
                    setRef(node.owner ?: pass.ins, node.props, child.proxy)
                    out.addAll(els)
                }
                else -> {}
            }
            is List<*> -> node.forEachIndexed { i, c -> expand(c, path + "." + (keyOf(c)?.let { "k$it" } ?: i.toString()), out, pass) }
            is Array<*> -> expand(node.toList(), path, out, pass)
            else -> out.add(UniElement("#text").also { it.text = _tD(node) })
        }
    }

    private fun element(tag: String, node: VNode, path: String, pass: Pass): UniElement {
        val key = "$path:$tag"
        val el = pass.ins.elements[key] ?: Elements.create(tag)
        pass.elements[key] = el
        el.tagName = tag
        el.props = node.props ?: emptyMap()
        el.hidden = node.hidden || styledNone(node.owner ?: pass.ins, el.props)
        el.children.clear()
        el.text = null
        when (val c = node.children) {
            is String -> el.text = c
            is Number, is Boolean -> el.text = _tD(c)
            else -> expand(c, key, el.children, pass)
        }
        setRef(node.owner ?: pass.ins, node.props, el)
        return el
    }

    /** Whether the element's classes, looked up in its component's styles (a later class over an earlier one), give display none. */
    private fun styledNone(ins: ComponentInternalInstance, props: Map<String, Any?>): Boolean {
        val styles = ins.type?.resolved?.styles ?: return false
        val display = io.dcloud.uniapp.vue.shared._nC(props["class"]).split(' ').mapNotNull { c -> ((styles[c] as? Map<*, *>)?.get("") as? Map<*, *>)?.get("display")?.let { c to it } }
        return display.maxByOrNull { styles.keys.indexOf(it.first) }?.second == "none"
    }

    /**
     * A string ref is overwritten by each element that carries it, so inside v-for it ends as the
     * last one, unlike Vue, which collects refs in v-for into an array.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setRef(owner: ComponentInternalInstance, props: Map<String, Any?>?, target: Any?) {
        when (val r = props?.get("ref") ?: return) {
            is String -> owner.refs[r] = target
            is Ref<*> -> if (r.value !== target) (r as Ref<Any?>).value = target
            is Function<*> -> call(r, target)
        }
    }

    /** JSON-like text of a value, for deep watchers. */
    fun snapshot(v: Any?): String = try { io.dcloud.uts.JSON.stringify(v) } catch (e: Throwable) { v.toString() }

    // ---- the app ----
    var appIns: ComponentInternalInstance? = null
    var uniApp: Any? = null
    var nativeApp: io.dcloud.uniapp.runtime.UniNativeApp? = null

    fun mountApp(app: VueApp, native: io.dcloud.uniapp.runtime.UniNativeApp, uni: Any) {
        nativeApp = native; uniApp = uni
        io.dcloud.uniapp.host.Sound.install()
        val ins = ComponentInternalInstance(app.root, null)
        appIns = ins
        withCurrent(ins) {
            ins.proxy = app.root.factory(ins, "")
            setupOf(app.root.clazz)?.let { call(it, ins.proxy) }
        }
        callHooks(ins, "launch", io.dcloud.uniapp.framework.extapi.OnLaunchOptions())
        callHooks(ins, "appShow", io.dcloud.uniapp.framework.extapi.OnShowOptions())
    }

    /** Runs the app's onExit hooks and tells the host to stop. */
    fun exitApp() {
        appIns?.let { callHooks(it, "exit") }
        Host.exited = true
    }
}

/** Makes the element object for a tag; module stand-ins (video, web-view ...) may register their own element classes. */
object Elements {
    val byTag = HashMap<String, () -> UniElement>()
    /** Element classes of the module stand-ins, found by name when not registered. */
    private val known = mapOf("video" to "uts.sdk.modules.DCloudUniVideo.UniVideoElement", "web-view" to "uts.sdk.modules.DCloudUniWebView.UniWebViewElement", "native-view" to "io.dcloud.uniapp.runtime.UniNativeViewElement")
    fun create(tag: String): UniElement = byTag[tag]?.invoke() ?: known[tag]?.let { n ->
        try { Class.forName(n).getDeclaredConstructor().newInstance() as? UniElement } catch (e: Throwable) { null }
    } ?: UniElement(tag)
    fun byId(root: List<UniElement>, id: String): UniElement? {
        for (e in root) { if (e.id == id) return e; byId(e.children, id)?.let { return it } }
        return null
    }
}

/** The app-wide event bus (uni.$on / $off / $emit). */
object EventBus {
    private val handlers = LinkedHashMap<String, MutableList<Pair<Any, Boolean>>>()
    fun on(event: String, fn: Any, once: Boolean = false) { handlers.getOrPut(event) { mutableListOf() }.add(fn to once) }
    fun off(event: String?, fn: Any?) {
        if (event == null) { handlers.clear(); return }
        if (fn == null) handlers.remove(event) else handlers[event]?.removeAll { it.first == fn }
    }
    fun emit(event: String, vararg args: Any?) {
        val list = handlers[event]?.toList() ?: return
        handlers[event]?.removeAll { it.second }
        for ((fn, _) in list) Engine.guard("\$emit $event") { Engine.call(fn, *args) }
    }
}
