// Stand-in for the uni-app x runtime's JSON object: parse to UTSJSONObject/UTSArray or typed classes, stringify with JavaScript rules, through Gson.
package io.dcloud.uts

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.ToNumberStrategy
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.StringWriter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Parses into UTSJSONObject, UTSArray and JavaScript numbers, and writes with JavaScript's
 * stringify rules. Unlike JavaScript's JSON, parse takes no reviver and stringify takes no
 * replacer or indent.
 */
object JSON {
    private val toNumber = ToNumberStrategy { r -> jsNumber(r.nextString().toDouble()) }

    /** Gson for the app's typed classes: JSON objects and arrays become UTSJSONObject/UTSArray, numbers JavaScript numbers. */
    val gson: Gson = GsonBuilder()
        .setObjectToNumberStrategy(toNumber).setNumberToNumberStrategy(toNumber)
        .serializeNulls()
        .setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes) =
                f.declaringClass.name.startsWith("io.dcloud.") || '$' in f.name || f.name.startsWith("__v_")
            override fun shouldSkipClass(c: Class<*>) = false
        })
        .registerTypeAdapterFactory(object : TypeAdapterFactory {
            @Suppress("UNCHECKED_CAST")
            override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
                val raw = type.rawType
                return when {
                    raw == UTSJSONObject::class.java -> JsValueAdapter as TypeAdapter<T>
                    raw == UTSArray::class.java -> arrayAdapter(gson, type.type) as TypeAdapter<T>
                    else -> null
                }
            }
        })
        .create()

    private object JsValueAdapter : TypeAdapter<Any?>() {
        override fun write(out: JsonWriter, value: Any?) { out.jsonValue(stringify(value)) }
        override fun read(r: JsonReader): Any? = fromTree(JsonParser.parseReader(r))
    }

    private fun arrayAdapter(gson: Gson, type: Type): TypeAdapter<UTSArray<Any?>> {
        val elem = (type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
        val ea = if (elem == Any::class.java) JsValueAdapter else gson.getAdapter(TypeToken.get(elem)) as TypeAdapter<Any?>
        return object : TypeAdapter<UTSArray<Any?>>() {
            override fun write(out: JsonWriter, value: UTSArray<Any?>?) { out.jsonValue(stringify(value)) }
            override fun read(r: JsonReader): UTSArray<Any?>? {
                if (r.peek() == com.google.gson.stream.JsonToken.NULL) { r.nextNull(); return null }
                val a = UTSArray<Any?>(); r.beginArray(); while (r.hasNext()) a.add(ea.read(r)); r.endArray(); return a
            }
        }
    }

    /** A parsed JSON value as the app reads it: UTSJSONObject, UTSArray<Any?>, String, Number, Boolean or null. */
    fun fromTree(e: JsonElement?): Any? = when {
        e == null || e.isJsonNull -> null
        e is JsonObject -> UTSJSONObject().also { o -> for ((k, v) in e.entrySet()) o[k] = fromTree(v) }
        e is JsonArray -> UTSArray<Any?>().also { a -> for (v in e) a.add(fromTree(v)) }
        e is JsonPrimitive && e.isBoolean -> e.asBoolean
        e is JsonPrimitive && e.isNumber -> jsNumber(e.asDouble)
        else -> e.asString
    }

    /**
     * Text that is not valid JSON gives null here, whereas JavaScript's JSON.parse throws a
     * SyntaxError.
     */
    fun parse(text: String?): Any? = if (text == null) null else runCatching { fromTree(JsonParser.parseString(text)) }.getOrNull()

    @JvmName("parseAs") inline fun <reified T> parse(text: String?): T? = parseType(text, object : TypeToken<T>() {}.type) as T?

    fun parseType(text: String?, type: Type): Any? {
        if (text == null) return null
        return runCatching {
            if (type == Any::class.java || type == UTSJSONObject::class.java) parse(text) else gson.fromJson<Any?>(text, type)
        }.getOrElse { console.error("JSON.parse", it); null }
    }

    fun stringify(value: Any?): String = StringWriter().also { w -> JsonWriter(w).use { write(it, value) } }.toString()

    /**
     * A value that contains itself recurses until the stack overflows, whereas JavaScript's
     * JSON.stringify throws a TypeError for a circular structure.
     */
    private fun write(w: JsonWriter, v: Any?) {
        when (v) {
            null -> w.nullValue()
            is String -> w.value(v)
            is Boolean -> w.value(v)
            is Number -> { val d = dbl(v); if (d.isNaN() || d.isInfinite()) w.nullValue() else w.jsonValue(jsNumberString(v)) }
            is Char -> w.value(v.toString())
            is UTSJSONObject -> { w.beginObject(); for (k in v.keys()) v[k].let { if (it !is Function<*>) { w.name(k); write(w, it) } }; w.endObject() }
            is kotlin.collections.Map<*, *> -> { w.beginObject(); for ((k, x) in v) if (x !is Function<*>) { w.name(k.toString()); write(w, x) }; w.endObject() }
            is Iterable<*> -> { w.beginArray(); for (x in v) write(w, x); w.endArray() }
            is Array<*> -> write(w, v.asList())
            is UTSObject -> v.toJSON().let { if (it === v) write(w, Props.toJSONObject(v)) else write(w, it) }
            is Throwable -> { w.beginObject(); w.endObject() }
            is Function<*> -> w.nullValue()
            else -> write(w, Props.toJSONObject(v))
        }
    }
}
