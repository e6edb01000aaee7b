// Stand-in for the uni-app x runtime's promises, async functions, timers, console and UTSError, all run on the host's main thread.
package io.dcloud.uts

import io.dcloud.uniapp.host.Host
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

open class UTSError(message: String? = null) : Exception(message) {
    /** The rejection reason when a promise was rejected with something that is not an error. */
    var reason: Any? = null
}

internal fun reasonToError(reason: Any?): Throwable =
    reason as? Throwable ?: UTSError(jsString(reason)).also { it.reason = reason }

class UTSPromise<out T>(executor: (resolve: (value: T) -> Unit, reject: (reason: Any?) -> Unit) -> Unit) {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var value: Any? = null
    private var handled = false
    private val waiting = ArrayList<() -> Unit>()

    init {
        try { executor({ settle(1, it) }, { settle(2, it) }) } catch (e: Throwable) { settle(2, e) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun settle(s: Int, v: Any?) {
        if (state != 0) return
        if (s == 1 && v is UTSPromise<*>) {
            state = -1
            (v as UTSPromise<Any?>).listen({ state = 0; settle(1, it) }, { state = 0; settle(2, it) })
            return
        }
        state = s; value = v
        // Reactions are queued with Host.post(0), the same call setTimeout uses, whereas
        // JavaScript runs all pending promise reactions as microtasks before any timer callback.
        waiting.forEach { Host.post(0, it) }; waiting.clear()
        if (s == 2) Host.post(0) { if (!handled) console.error("Uncaught (in promise)", v) }
    }

    private fun listen(onFulfilled: (Any?) -> Unit, onRejected: (Any?) -> Unit) {
        handled = true
        val run = { if (state == 1) onFulfilled(value) else onRejected(value) }
        if (state == 1 || state == 2) Host.post(0, run) else waiting.add(run)
    }

    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: (value: T) -> R): UTSPromise<R> = UTSPromise { resolve, reject ->
        listen({ try { resolve(onFulfilled(it as T)) } catch (e: Throwable) { reject(e) } }, reject)
    }

    fun <R> then(onFulfilled: () -> R): UTSPromise<R> = then({ _: T -> onFulfilled() })

    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: (value: T) -> R, onRejected: (reason: Any?) -> R): UTSPromise<R> = UTSPromise { resolve, reject ->
        listen({ try { resolve(onFulfilled(it as T)) } catch (e: Throwable) { reject(e) } },
            { try { resolve(onRejected(it)) } catch (e: Throwable) { reject(e) } })
    }

    fun <R> `catch`(onRejected: (reason: Any?) -> R): UTSPromise<Any?> = then({ it }, onRejected)
    fun <R> `catch`(onRejected: () -> R): UTSPromise<Any?> = then({ it }, { onRejected() })

    /** `await` inside the app's async functions. */
    @Suppress("UNCHECKED_CAST")
    suspend fun await(): T = suspendCoroutine { c ->
        listen({ c.resume(it as T) }, { c.resumeWithException(reasonToError(it)) })
    }

    companion object {
        fun <T> resolve(value: T): UTSPromise<T> = UTSPromise { resolve, _ -> resolve(value) }
        fun <T> reject(reason: Any?): UTSPromise<T> = UTSPromise { _, reject -> reject(reason) }
        fun <T> all(promises: UTSArray<UTSPromise<T>>): UTSPromise<UTSArray<T>> = UTSPromise { resolve, reject ->
            val out = UTSArray<T>(); out.length = promises.size
            var left = promises.size
            if (left == 0) resolve(out)
            promises.forEachIndexed { i, p -> p.then({ out[i] = it; if (--left == 0) resolve(out) }, { reject(it) }) }
        }
    }
}

suspend fun <T> await(promise: UTSPromise<T>): T = promise.await()
/** `await` of a plain value: the value, after the jobs already due have run. */
suspend fun <T> await(value: T): T = UTSPromise.resolve(value).await()

/** An async function's body: runs now until its first await, its result settling the returned promise. */
fun <T> wrapUTSPromise(block: suspend () -> T): UTSPromise<T> = UTSPromise { resolve, reject ->
    block.startCoroutine(Continuation(EmptyCoroutineContext) { r -> r.fold(resolve, reject) })
}

private val timers = HashMap<Int, Runnable>()
private var nextTimer = 1

fun setTimeout(callback: () -> Unit, ms: Number? = 0): Number {
    val id = nextTimer++
    timers[id] = Host.post(ms?.toLong()?.coerceAtLeast(0) ?: 0) { timers.remove(id); callback() }
    return id
}

fun setInterval(callback: () -> Unit, ms: Number? = 0): Number {
    val id = nextTimer++
    val delay = ms?.toLong()?.coerceAtLeast(1) ?: 1
    fun tick() { timers[id] = Host.post(delay) { tick(); callback() } }
    tick()
    return id
}

fun clearTimeout(id: Number?) { if (id != null) timers.remove(id.toInt())?.let { Host.cancel(it) } }
fun clearInterval(id: Number?) = clearTimeout(id)

object console {
    private fun out(level: String, args: Array<out Any?>) =
        System.err.println("[$level] " + args.joinToString(" ") { logText(it) })
    private fun logText(v: Any?): String = when (v) {
        is String -> v
        is UTSJSONObject, is UTSArray<*>, is kotlin.collections.Map<*, *>, is UTSObject -> runCatching { JSON.stringify(v) }.getOrElse { v.toString() }
        is Throwable -> v.toString()
        else -> jsString(v)
    }
    fun log(vararg args: Any?) = out("log", args)
    fun info(vararg args: Any?) = out("info", args)
    fun warn(vararg args: Any?) = out("warn", args)
    fun error(vararg args: Any?) = out("error", args)
}
