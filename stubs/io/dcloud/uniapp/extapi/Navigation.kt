// Stand-in for the uni-app x runtime's navigation and app-event APIs (io.dcloud.uniapp.extapi): navigateTo, redirectTo, reLaunch, navigateBack with their interceptors, uni.$on/$off/$emit, getElementById.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.Engine
import io.dcloud.uniapp.framework.EventBus
import io.dcloud.uniapp.framework.Pages
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.host.Host

// Interceptors: each gets the options first and may let them through (possibly changed) or stop the call.
open class Interceptor
open class UniInterceptor<P, E>(val name: String, val invoke: (options: P) -> _Result<P?>) : Interceptor()
class _Result<T>(val value: T?, val error: String?)
fun <T> _ok(value: T): _Result<T> = _Result(value, null)
fun <T> _err(msg: String): _Result<T> = _Result(null, msg)

typealias NavigateToProtocol = NavigateToOptions
typealias RedirectToProtocol = RedirectToOptions
typealias ReLaunchProtocol = ReLaunchOptions
typealias NavigateBackProtocol = NavigateBackOptions
typealias NavigateToError = NavigateToFail
typealias RedirectToError = RedirectToFail
typealias ReLaunchError = ReLaunchFail
typealias NavigateBackError = NavigateBackFail
typealias UniNavigateToOptions = NavigateToOptions
typealias UniRedirectToOptions = RedirectToOptions
typealias UniReLaunchOptions = ReLaunchOptions
typealias UniNavigateBackOptions = NavigateBackOptions

private val interceptors = LinkedHashMap<String, MutableList<Interceptor>>()

fun addInterceptor(method: String, interceptor: Interceptor) { interceptors.getOrPut(method) { mutableListOf() }.add(interceptor) }
fun removeInterceptor(method: String, interceptor: Interceptor? = null) {
    if (interceptor == null) interceptors.remove(method) else interceptors[method]?.remove(interceptor)
}

/** Runs the interceptors of [method]; the (possibly changed) options, or the reason they stopped the call. */
@Suppress("UNCHECKED_CAST")
private fun <O> intercept(method: String, options: O): Pair<O?, String?> {
    var o = options
    for (i in interceptors[method].orEmpty().toList()) {
        // Only an interceptor's invoke hook runs here; uni-app also calls an interceptor's
        // success, fail and complete hooks.
        val r = Engine.call((i as UniInterceptor<Any?, Any?>).invoke, o) as _Result<O?>
        if (r.error != null) return null to r.error
        o = r.value ?: o
    }
    return o to null
}

/** Runs [open] on the next main-thread turn, after the interceptors; reports through the callbacks. */
private fun <O> navigate(method: String, options: O, url: (O) -> String?, fail: (O, String) -> Unit, ok: (O) -> Unit, complete: (O) -> Unit, open: (O, String?) -> Boolean) {
    Host.post {
        Engine.guard(method) {
            val (o, err) = intercept(method, options)
            if (o == null) { fail(options, "$method:fail $err"); complete(options); return@guard }
            val u = url(o)
            if (u != null && Pages.route(Pages.parse(u).first) == null) { fail(o, "$method:fail page `$u` is not found"); complete(o); return@guard }
            if (open(o, u)) ok(o) else fail(o, "$method:fail cannot navigate")
            complete(o)
        }
    }
}

/**
 * Opens any route, a tab-bar page included, unlike uni-app, where navigateTo and redirectTo cannot
 * open a tab-bar page.
 */
fun navigateTo(options: NavigateToOptions) = navigate("navigateTo", options, { it.url },
    { o, m -> o.fail?.invoke(NavigateToFail(4, m)) }, { it.success?.invoke(NavigateToSuccess()) }, { it.complete?.invoke(Unit) }) { _, u ->
    Pages.open(u!!) != null
}

fun redirectTo(options: RedirectToOptions) = navigate("redirectTo", options, { it.url },
    { o, m -> o.fail?.invoke(RedirectToFail(4, m)) }, { it.success?.invoke(RedirectToSuccess()) }, { it.complete?.invoke(Unit) }) { _, u ->
    Pages.top()?.let { Pages.close(it) }
    Pages.open(u!!) != null
}

fun reLaunch(options: ReLaunchOptions) = navigate("reLaunch", options, { it.url },
    { o, m -> o.fail?.invoke(ReLaunchFail(4, m)) }, { it.success?.invoke(ReLaunchSuccess()) }, { it.complete?.invoke(Unit) }) { _, u ->
    Pages.closeAll()
    Pages.open(u!!) != null
}

/**
 * Relaunches on the tab page, so every open page is unloaded and the tab page loads anew, unlike
 * uni-app, whose switchTab closes only the pages that are not tab pages and keeps tab pages alive;
 * failures arrive as NavigateToFail.
 */
fun switchTab(options: SwitchTabOptions) = reLaunch(ReLaunchOptions(url = options.url, success = options.success, complete = options.complete,
    fail = { e -> options.fail?.invoke(NavigateToFail(e.errCode, e.errMsg)) }))

fun navigateBack(options: NavigateBackOptions? = null) {
    val o = options ?: NavigateBackOptions()
    navigate("navigateBack", o, { null }, { x, m -> x.fail?.invoke(NavigateBackFail(4, m)) }, { it.success?.invoke(NavigateBackSuccess()) },
        { it.complete?.invoke(Unit) }) { x, _ -> Pages.back(x.delta?.toInt() ?: 1) }
}

// The app-wide event bus.
fun `$on`(eventName: String, callback: Any) = EventBus.on(eventName, callback)
fun `$once`(eventName: String, callback: Any) = EventBus.on(eventName, callback, true)
fun `$off`(eventName: String? = null, callback: Any? = null) = EventBus.off(eventName, callback)
fun `$emit`(eventName: String, vararg args: Any?) = EventBus.emit(eventName, *args)
fun on(eventName: String, callback: Any) = EventBus.on(eventName, callback)
fun off(eventName: String? = null, callback: Any? = null) = EventBus.off(eventName, callback)

/** An element of the open page by its id (a platform type: the app uses it both as UniElement and as UniElement?). */
fun getElementById(id: String) = ElementLookup.byId(id)
