// Stand-in for the uni-app x runtime's framework layer (io.dcloud.uniapp.framework): pages, the app classes, routes and config, the page stack, page and app lifecycle hooks, and the framework's event classes.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class Page(instance: ComponentInternalInstance, renderer: String?) : VueComponent(instance)

open class BaseApp(instance: ComponentInternalInstance) : VueComponent(instance)

/** The uni app object (getApp()); the app's subclass adds `vm`/`$vm`. */
open class UniAppImpl

open class UniPageMeta(val isQuit: Boolean = false)
open class UniPageRoute(val path: String, val component: CreateVueComponent, val meta: UniPageMeta = UniPageMeta(), val style: Map<String, Any?> = emptyMap())

val __uniRoutes = UTSArray<UniPageRoute>()

object __uniConfig {
    var entryPagePath: String = ""
    var globalStyle: Map<String, Any?> = emptyMap()
    var getTabBarConfig: () -> Map<String, Any?>? = { null }
    var tabBar: Map<String, Any?>? = null
    var conditionUrl: String = ""
    var uniIdRouter: Map<String, Any?> = emptyMap()
    var themeConfig: Map<String, Any?> = emptyMap()
    var ready: Boolean = false
}

/** A page's query, as its onLoad hook reads it (`options["id"]` is a String?). */
open class OnLoadOptions(query: Map<String, String> = emptyMap()) : UTSJSONObject(query) {
    override operator fun get(key: String): String? = super.get(key)?.toString()
}

/** One open page: its route, query and instance, and the element tree of its last render. */
class PageEntry(val routeDef: UniPageRoute, val query: Map<String, String>) : UniPage(routeDef.path, query) {
    var ins: ComponentInternalInstance? = null
    var root: List<UniElement> = emptyList()
    var shown = false
    override val vm: Any? get() = ins?.proxy
    override fun getElementById(id: String): UniElement? = Elements.byId(root, id)
}

/** The page stack. */
object Pages {
    val stack = mutableListOf<PageEntry>()
    fun top(): PageEntry? = stack.lastOrNull()

    /** Splits "/pages/a/b?x=1&y=2" into the route (no leading slash) and the decoded query. */
    fun parse(url: String): Pair<String, Map<String, String>> {
        val q = url.indexOf('?')
        val path = (if (q < 0) url else url.substring(0, q)).trim().removePrefix("/")
        val query = LinkedHashMap<String, String>()
        if (q >= 0) for (part in url.substring(q + 1).split('&')) if (part.isNotEmpty()) {
            val eq = part.indexOf('=')
            val k = if (eq < 0) part else part.substring(0, eq)
            val v = if (eq < 0) "" else part.substring(eq + 1)
            query[dec(k)] = dec(v)
        }
        return path to query
    }
    private fun dec(s: String) = try { java.net.URLDecoder.decode(s, "UTF-8") } catch (e: Exception) { s }

    fun route(path: String): UniPageRoute? = __uniRoutes.firstOrNull { it.path == path }

    /** Opens the page of [url] on top of the stack; null when no such page. */
    fun open(url: String): PageEntry? {
        val (path, query) = parse(url)
        val r = route(path) ?: return null
        top()?.let { hide(it) }
        val p = PageEntry(r, query)
        stack.add(p)
        val ins = Engine.createInstance(r.component, null, null, null, p)
        p.ins = ins
        Engine.callHooks(ins, "load", OnLoadOptions(query))
        show(p)
        Engine.schedule()
        return p
    }

    fun show(p: PageEntry) { p.shown = true; Engine.callTreeHooks(p.ins ?: return, "show") }
    fun hide(p: PageEntry) { if (!p.shown) return; p.shown = false; Engine.callTreeHooks(p.ins ?: return, "hide") }

    fun close(p: PageEntry) {
        hide(p)
        stack.remove(p)
        p.ins?.let { Engine.callTreeHooks(it, "unload"); Engine.unmount(it) }
    }

    /** Closes [delta] pages and shows the one below; false when only one page is open. */
    fun back(delta: Int = 1): Boolean {
        if (stack.size <= 1) return false
        repeat(delta.coerceIn(1, stack.size - 1)) { close(stack.last()) }
        top()?.let { show(it) }
        Engine.schedule()
        return true
    }

    fun closeAll() { while (stack.isNotEmpty()) close(stack.last()) }
}

fun getCurrentPages(): UTSArray<UniPage> = UTSArray<UniPage>().also { it.addAll(Pages.stack) }

fun getOptions(page: UniPage): Any? = UTSJSONObject(page.options)

fun getAppVm(): Any? = Engine.appIns?.proxy
fun getUniApp(): Any? = Engine.uniApp

private fun reg(name: String, hook: Function<*>, instance: GenericComponentInstance?) {
    val ins = (instance as ComponentInternalInstance?) ?: Engine.current ?: return
    ins.addHook(name, hook)
}

// Page hooks (also usable in a page's components).
fun onLoad(hook: (options: OnLoadOptions) -> Unit, instance: GenericComponentInstance? = null) = reg("load", hook, instance)
fun onShow(hook: () -> Unit, instance: GenericComponentInstance? = null) = reg("show", hook, instance)
fun onPageShow(hook: () -> Unit, instance: GenericComponentInstance? = null) = reg("show", hook, instance)
fun onHide(hook: () -> Unit, instance: GenericComponentInstance? = null) = reg("hide", hook, instance)
fun onPageHide(hook: () -> Unit, instance: GenericComponentInstance? = null) = reg("hide", hook, instance)
fun onReady(hook: () -> Unit, instance: GenericComponentInstance? = null) = reg("ready", hook, instance)
fun onUnload(hook: () -> Unit, instance: GenericComponentInstance? = null) = reg("unload", hook, instance)
fun onPullDownRefresh(hook: () -> Unit, instance: GenericComponentInstance? = null) = reg("pullDownRefresh", hook, instance)
fun onReachBottom(hook: () -> Unit, instance: GenericComponentInstance? = null) = reg("reachBottom", hook, instance)
fun onBackPress(hook: (options: Any?) -> Boolean?, instance: GenericComponentInstance? = null) = reg("backPress", hook, instance)

// App hooks.
fun onLaunch(hook: (options: OnLaunchOptions) -> Unit, instance: GenericComponentInstance? = null) = reg("launch", hook, instance)
fun onAppShow(hook: (options: OnShowOptions) -> Unit, instance: GenericComponentInstance? = null) = reg("appShow", hook, instance)
fun onAppHide(hook: () -> Unit, instance: GenericComponentInstance? = null) = reg("appHide", hook, instance)
fun onLastPageBackPress(hook: () -> Unit, instance: GenericComponentInstance? = null) = reg("lastPageBackPress", hook, instance)
fun onExit(hook: () -> Unit, instance: GenericComponentInstance? = null) = reg("exit", hook, instance)

// Change events of the built-in form elements.
open class UniSwitchChangeEventDetail(var value: Boolean)
open class UniSwitchChangeEvent(override val detail: UniSwitchChangeEventDetail) : UniEvent("change")
open class UniRadioGroupChangeEventDetail(var value: String)
open class UniRadioGroupChangeEvent(override val detail: UniRadioGroupChangeEventDetail) : UniEvent("change")
open class UniCheckboxGroupChangeEventDetail(var value: UTSArray<String>)
open class UniCheckboxGroupChangeEvent(override val detail: UniCheckboxGroupChangeEventDetail) : UniEvent("change")
open class UniPickerViewChangeEventDetail(var value: UTSArray<Number>)
open class UniPickerViewChangeEvent(override val detail: UniPickerViewChangeEventDetail) : UniEvent("change")
open class UniSliderChangeEventDetail(var value: Number)
open class UniSliderChangeEvent(override val detail: UniSliderChangeEventDetail) : UniEvent("change")
open class UniSwiperChangeEventDetail(var current: Number, var source: String = "touch")
open class UniSwiperChangeEvent(override val detail: UniSwiperChangeEventDetail) : UniEvent("change")
