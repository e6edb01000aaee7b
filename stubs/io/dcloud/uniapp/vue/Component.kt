// Stand-in for the uni-app x runtime's Vue components (io.dcloud.uniapp.vue): component handles, instances, the proxy base class, setup context, lifecycle hooks and the app object.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.framework.Engine
import io.dcloud.uniapp.runtime.UniNativeApp

/** A component handle: its class, its options (read from the class's companion) and a factory. */
open class CreateVueComponent(
    val clazz: Class<*>,
    val options: () -> VueComponentOptions,
    val factory: (instance: ComponentInternalInstance, renderer: String) -> VueComponent,
) {
    val resolved: VueComponentOptions by lazy { options() }
}

open class VueComponentOptions(
    var type: String = "component",
    var name: String = "",
    var inheritAttrs: Boolean = true,
    var inject: Map<String, Any?> = emptyMap(),
    var props: Map<String, Any?> = emptyMap(),
    var propsNeedCastKeys: List<String> = emptyList(),
    var emits: Map<String, Any?> = emptyMap(),
    var components: Map<String, CreateVueComponent> = emptyMap(),
    var styles: Map<String, Any?> = emptyMap(),
)

open class GenericComponentInstance

/** One mounted component: its proxy (the Gen* object), props, slots, hooks, children and last render. */
open class ComponentInternalInstance(val type: CreateVueComponent?, val parent: ComponentInternalInstance?) : GenericComponentInstance() {
    var proxy: Any? = null
    val renderCache = ArrayList<Any?>()
    val props: MutableMap<String, Any?> = LinkedHashMap()
    val data: MutableMap<String, Any?> = LinkedHashMap()
    /** The props the parent's vnode passed that are not declared props (handlers, class ...). */
    var attrs: Map<String, Any?> = emptyMap()
    val slots: MutableMap<String, Any?> = LinkedHashMap()
    val exposed: MutableMap<String, Any?> = LinkedHashMap()
    val refs: MutableMap<String, Any?> = LinkedHashMap()
    val hooks = HashMap<String, MutableList<Function<*>>>()
    /** Props that hold their default (not given by the parent). */
    val defaulted = HashSet<String>()
    var render: (() -> Any?)? = null
    val children = LinkedHashMap<String, ComponentInternalInstance>()
    var elements = HashMap<String, io.dcloud.uniapp.runtime.UniElement>()
    var isMounted = false
    var isUnmounted = false
    /** The page this component lives in (itself for a page). */
    var page: io.dcloud.uniapp.framework.PageEntry? = null

    fun emit(event: String, vararg args: Any?) = Engine.emit(this, event, args)
    fun addHook(name: String, hook: Function<*>) { hooks.getOrPut(name) { mutableListOf() }.add(hook) }
}

open class SetupContext(val instance: ComponentInternalInstance) {
    val expose: (exposed: Map<String, Any?>) -> Unit = { instance.exposed.putAll(it) }
    fun emit(event: String, vararg args: Any?) = instance.emit(event, *args)
    val attrs: Map<String, Any?> get() = instance.attrs
    val slots: Map<String, Any?> get() = instance.slots
}

/** Base of the generated components (and, through Page, of the pages). */
open class VueComponent(instance: GenericComponentInstance) {
    @Suppress("PropertyName")
    val `$`: ComponentInternalInstance = instance as ComponentInternalInstance
    val `$props`: MutableMap<String, Any?> get() = `$`.props
    val `$data`: MutableMap<String, Any?> get() = `$`.data
    val `$slots`: Map<String, Any?> get() = `$`.slots
    val `$attrs`: Map<String, Any?> get() = `$`.attrs
    val `$exposed`: MutableMap<String, Any?> get() = `$`.exposed
    val `$refs`: MutableMap<String, Any?> get() = `$`.refs
    val `$parent`: Any? get() = `$`.parent?.proxy
    open fun `$render`(): Any? = null
    open fun data(): Map<String, Any?> = emptyMap()
    open fun `$emit`(event: String, vararg args: Any?) = `$`.emit(event, *args)
    /** Calls an exposed function, or else a method of the component by name. */
    open fun `$callMethod`(method: String, vararg args: Any?): Any? {
        val f = unref(`$`.exposed[method])
        if (f is Function<*>) return Engine.call(f, *args)
        val m = javaClass.methods.firstOrNull { it.name == method && it.parameterCount == args.size }
            ?: throw IllegalArgumentException("no method $method on ${javaClass.simpleName}")
        return m.invoke(this, *args)
    }
}

/** The instance whose setup or render is running. */
val currentInstance: ComponentInternalInstance? @JvmName("currentInstanceValue") get() = Engine.current
fun getCurrentInstance(): ComponentInternalInstance? = Engine.current

private fun hook(name: String, fn: Function<*>, instance: GenericComponentInstance?) {
    val ins = (instance as ComponentInternalInstance?) ?: Engine.current ?: return
    ins.addHook(name, fn)
}
fun onMounted(hook: () -> Unit, instance: GenericComponentInstance? = null) = hook("mounted", hook, instance)
fun onUnmounted(hook: () -> Unit, instance: GenericComponentInstance? = null) = hook("unmounted", hook, instance)
fun onBeforeUnmount(hook: () -> Unit, instance: GenericComponentInstance? = null) = hook("beforeUnmount", hook, instance)
fun onBeforeMount(hook: () -> Unit, instance: GenericComponentInstance? = null) = hook("beforeMount", hook, instance)
fun onUpdated(hook: () -> Unit, instance: GenericComponentInstance? = null) = hook("updated", hook, instance)

/** The root app made from the App component; `mount` creates it and runs its launch hooks. */
open class VueApp(val root: CreateVueComponent) {
    fun mount(app: UniNativeApp, uniApp: Any) = Engine.mountApp(this, app, uniApp)
}
fun createSSRApp(root: CreateVueComponent): VueApp = VueApp(root)
fun createApp(root: CreateVueComponent): VueApp = VueApp(root)
