// Stand-in for the runtime's transform parser beside b3: a CSS transform string to the view properties it sets.
package io.dcloud.px

import android.util.Property
import android.view.View

class w2 {
    companion object a {
        /** "translateX(10px) rotate(45deg) scale(1.5, 2)" -> TRANSLATION_X 10px, ROTATION 45, SCALE_X 1.5, SCALE_Y 2. */
        fun b(transform: String?, width: Int, height: Int): Map<Property<View, Float>, Float> {
            val out = LinkedHashMap<Property<View, Float>, Float>()
            for (m in Regex("(\\w+)\\(([^)]*)\\)").findAll(transform ?: "")) {
                val props = b3.b.m[m.groupValues[1]] ?: continue
                val args = m.groupValues[2].split(',').map { it.trim() }.filter { it.isNotEmpty() }
                props.forEachIndexed { i, p ->
                    val v = args.getOrNull(i) ?: (if (m.groupValues[1] == "translate") "0" else args.getOrNull(0)) ?: return@forEachIndexed
                    out[p] = when (p) {
                        View.TRANSLATION_X -> b3.b.a(v, width)
                        View.TRANSLATION_Y -> b3.b.a(v, height)
                        View.ROTATION, View.ROTATION_X, View.ROTATION_Y -> v.removeSuffix("deg").toFloatOrNull() ?: 0f
                        else -> v.toFloatOrNull() ?: 1f
                    }
                }
            }
            return out
        }
    }
}
