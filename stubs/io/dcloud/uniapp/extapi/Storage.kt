// Stand-in for the uni-app x framework's storage APIs (uni.getStorageSync/setStorageSync/removeStorageSync):
// key/values kept as JSON in storage.json of the data folder, so they outlive the program.
package io.dcloud.uniapp.extapi

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import io.dcloud.uniapp.host.Host
import io.dcloud.uts.JSON
import java.io.File

private val storageFile get() = File(Host.dataDir, "storage.json")

private fun readStorage(): JsonObject = synchronized(Host) {
    val f = storageFile
    if (!f.exists()) JsonObject() else try { JsonParser.parseString(f.readText()).asJsonObject } catch (e: Exception) { JsonObject() }
}

private fun writeStorage(o: JsonObject) = synchronized(Host) {
    val tmp = File(storageFile.path + ".tmp")
    tmp.writeText(GsonBuilder().setPrettyPrinting().create().toJson(o))
    tmp.renameTo(storageFile)
}

/** The stored value, as it was set (strings, numbers, booleans, objects, arrays); "" when the key is not stored. */
fun getStorageSync(key: String): Any? {
    val v: JsonElement = readStorage().get(key) ?: return ""
    return when {
        v.isJsonNull -> null
        v.isJsonPrimitive && v.asJsonPrimitive.isBoolean -> v.asBoolean
        v.isJsonPrimitive && v.asJsonPrimitive.isNumber -> v.asDouble.let { d -> if (d == Math.rint(d) && Math.abs(d) < Int.MAX_VALUE) d.toInt() else d }
        v.isJsonPrimitive -> v.asString
        else -> JSON.parse(v.toString())
    }
}

fun setStorageSync(key: String, data: Any?) {
    val o = readStorage()
    o.add(key, when (data) {
        null -> com.google.gson.JsonNull.INSTANCE
        is String -> JsonPrimitive(data)
        is Boolean -> JsonPrimitive(data)
        is Number -> JsonPrimitive(data)
        else -> JsonParser.parseString(JSON.stringify(data))
    })
    writeStorage(o)
}

fun removeStorageSync(key: String) {
    val o = readStorage()
    if (o.remove(key) != null) writeStorage(o)
}

