// Stand-in for the uni-app x framework's extapi basics: the error object of every fail callback,
// `uni.on`/`uni.off`, and the conversions the other API stand-ins share.
package io.dcloud.uniapp.extapi

import com.google.gson.Gson
import com.google.gson.JsonParser
import io.dcloud.uniapp.framework.Engine
import io.dcloud.uniapp.framework.EventBus
import io.dcloud.uniapp.host.Host
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JSON
import java.io.File

/** What a fail callback receives: a code and a message ("api:fail reason"). */
open class UniError(open var errCode: Number, open var errMsg: String) {
    override fun toString() = "{errCode: $errCode, errMsg: $errMsg}"
}

/** `uni.on`/`uni.off`: the same app-wide event bus as `uni.$on`/`$off`/`$emit`. */
fun on(eventName: String, callback: Function<*>) = EventBus.on(eventName, callback)
fun off(eventName: String, callback: Function<*>? = null) = EventBus.off(eventName, callback)

/** The bytes of an ArrayBuffer, and an ArrayBuffer holding [bytes] (the one place that knows ArrayBuffer's inside). */
internal fun bytesOf(buffer: ArrayBuffer): ByteArray = buffer.toByteArray()
internal fun bufferOf(bytes: ByteArray): ArrayBuffer = ArrayBuffer(bytes)

/** A UTSJSONObject (or any JSON-able value) as plain key/values; whole numbers without ".0". */
internal fun plainMap(value: Any?): Map<String, Any?> {
    if (value == null) return emptyMap()
    val tree = JsonParser.parseString(JSON.stringify(value))
    if (!tree.isJsonObject) return emptyMap()
    return tree.asJsonObject.entrySet().associate { (k, v) ->
        k to when {
            v.isJsonNull -> null
            v.isJsonPrimitive && v.asJsonPrimitive.isNumber -> v.asBigDecimal.let { d -> if (d.stripTrailingZeros().scale() <= 0) d.toBigInteger().toString() else d.toPlainString() }
            v.isJsonPrimitive -> v.asString
            else -> Gson().toJson(v)
        }
    }
}

/** The real file behind a path the app uses: `unifile://usr/…` is under env.USER_DATA_PATH, `unifile://cache/…` under the data folder's cache, `/static/…` in the app's bundled files. */
internal fun resolveFile(path: String): File {
    val p = path.removePrefix("file://")
    return when {
        p.startsWith("unifile://usr/") -> File(env.USER_DATA_PATH, p.removePrefix("unifile://usr/"))
        p.startsWith("unifile://cache/") -> File(File(Host.dataDir, "cache"), p.removePrefix("unifile://cache/"))
        p.startsWith("/static/") -> File(Host.appDir, p.substring(1))
        else -> File(p)
    }
}

/** Runs an API's callback on the main thread after [delayMs]; an error thrown by the app's callback is reported, not fatal. */
fun later(what: String = "callback", delayMs: Long = 0, fn: () -> Unit): Runnable = Host.post(delayMs) { Engine.guard(what, fn) }
