/*
 * Builds Android animator value holders from a position string and a transform string. The nested
 * class b parses the position into a pixel pair kept in f, and merges the property values from
 * w2.a.b into the map e. It then adds identity values for any property still missing and turns
 * every entry, plus an optional alpha string, into a PropertyValuesHolder appended to g. The
 * companion of b holds two static tables shared by all instances: transform names mapped to view
 * properties, and the identity value of each property. The outer b3 only stores two Long values, a
 * string and one b instance.
 */
@file:Suppress("CONFLICTING_OVERLOADS")
package io.dcloud.px

import android.animation.PropertyValuesHolder
import android.text.TextUtils
import android.util.Pair
import android.util.Property
import android.view.View
import androidx.collection.ArrayMap
import io.dcloud.uniapp.util.UniUtil
import java.util.Collections
import java.util.LinkedList

public class b3 {
  @JvmField var a_4: Long = 0L
  @JvmField var b_3: Long = 0L
  @JvmField var c: String? = null
  @JvmField var d: b? = null

  fun a(): Long {
    return a_4
  }

  fun b(): Long {
    return b_3
  }

  fun c(): b? {
    return d
  }

  fun d(): String? {
    return c
  }

  fun a(d: b?) {
    this.d = d
  }

  companion object a

  /**
   * Per-animation state, filled by a(positionStr, transformStr, width, height), which must run
   * before e() returns any holders.
   */
  public class b {
    @JvmField var a_4: String? = null
    @JvmField var b_3: String? = null
    @JvmField var c: String? = null
    @JvmField var d: String? = null
    /**
     * Horizontal and vertical offsets in pixels from the position string; stays null when that
     * string is null.
     */
    @JvmField var f: Pair<Float, Float>? = null
    /**
     * Insertion-ordered, so holders are created in the order the properties were added.
     */
    @JvmField val e: MutableMap<Property<View, Float>, Float> = LinkedHashMap()
    /**
     * Only ever appended to here; nothing shown clears it, so each call to h() adds another set of
     * holders.
     */
    @JvmField val g: MutableList<PropertyValuesHolder> = LinkedList()
    @JvmField var h: Float = 2.1474836E9f

    fun b(): String? {
      return b_3
    }

    fun c(): Float {
      return h
    }

    fun d(): String? {
      return d
    }

    fun e(): List<PropertyValuesHolder> {
      return g
    }

    fun f(): Pair<Float, Float>? {
      return f
    }

    fun g(): String? {
      return c
    }

    // Turns the collected property values (and the alpha string, if set) into animator holders.
    public fun h () {
      // ofFloat with a single value gives a holder that animates from the view's current value to
      // this target.
      val it2 = e.entries.iterator()
      while(it2.hasNext()){
        val entry2 = it2.next()
        val holder = PropertyValuesHolder.ofFloat(entry2.key, entry2.value);
        g.add(holder);
      }
      // Alpha is appended after all transform holders and is skipped when a_4 is null or empty.
      if (!TextUtils.isEmpty(a_4)) {
        val holder = PropertyValuesHolder.ofFloat(View.ALPHA, UniUtil.fastGetFloat(a_4!!, 3.0f));
        g.add(holder);
      }
    }

    // Adds the default value of every animated property that has no value yet.
    public fun i () {
      // Existing entries always win, so a value parsed from the transform string is never
      // replaced. For example, if e holds only SCALE_X→2.0, then after this loop it also holds
      // SCALE_Y→1.0 and TRANSLATION_X, TRANSLATION_Y, ROTATION, ROTATION_X and ROTATION_Y→0.0, so
      // h() then builds seven holders.
      val it = n.entries.iterator()
      while(it.hasNext()){
        val en = it.next()
        val prop = en.key;
        if(!e.containsKey(prop)) {
          e.put(prop, en.value);
        }
      }
    }

    /**
     * Order matters: i() must run before h() or the default properties would not become holders.
     * putAll merges into e without clearing it, so entries from an earlier call persist and are
     * rebuilt into g again.
     */
    public fun a (positionStr: String?, transformStr: String?, width: Int, height: Int) {
      this.f = a.a(positionStr, width, height);
      this.e.putAll(w2.a.b(transformStr, width, height));
      i();
      h();
    }

    companion object a {
      @JvmField val j: String = "backgroundColor"
      @JvmField val k: String = "width"
      @JvmField val l: String = "height"
      // Transform function names mapped to the view properties they animate.
      @JvmField var m: MutableMap<String, List<Property<View, Float>>> = ArrayMap()
      // Identity value of each animated view property.
      @JvmField val n: MutableMap<Property<View, Float>, Float> = ArrayMap()

      /**
       * m is filled while it is still the mutable ArrayMap and only then wrapped, because puts on
       * the wrapper would throw UnsupportedOperationException; n stays mutable.
       */
      init {
        m.put("translate", listOf(View.TRANSLATION_X, View.TRANSLATION_Y))
        m.put("translateX", listOf(View.TRANSLATION_X))
        m.put("translateY", listOf(View.TRANSLATION_Y))
        m.put("rotate", listOf(View.ROTATION))
        m.put("rotateX", listOf(View.ROTATION_X))
        m.put("rotateY", listOf(View.ROTATION_Y))
        m.put("scale", listOf(View.SCALE_X, View.SCALE_Y))
        m.put("scaleX", listOf(View.SCALE_X))
        m.put("scaleY", listOf(View.SCALE_Y))
        m = Collections.unmodifiableMap(m)
        n.put(View.TRANSLATION_X, 0.0f)
        n.put(View.TRANSLATION_Y, 0.0f)
        n.put(View.SCALE_X, 1.0f)
        n.put(View.SCALE_Y, 1.0f)
        n.put(View.ROTATION, 0.0f)
        n.put(View.ROTATION_X, 0.0f)
        n.put(View.ROTATION_Y, 0.0f)
      }

      @JvmStatic
      fun a(): String {
        return j
      }

      /**
       * The keywords left, right and center are each replaced before conversion against the width;
       * any other string is passed through unchanged.
       */
      public fun b (value: String, width: Int): Float {
        var value = value
        val left = "left"
        val right = "right"
        val center = "center"
        if (left == value) {
          value = ""
        } else if (right == value) {
          value = ""
        } else if (center == value) {
          value = ""
        }
        return a(value, width)
      }

      /**
       * Same as b(), but for the keywords top, bottom and center, and measured against the height.
       */
      public fun c (value: String, height: Int): Float {
        var value = value
        val top = "top"
        val bottom = "bottom"
        val center = "center"
        if (top == value) {
          value = ""
        } else if (bottom == value) {
          value = ""
        } else if (center == value) {
          value = ""
        }
        return a(value, height)
      }

      /**
       * Tokens after the second are ignored. A single non-empty token gets "center" as its
       * vertical part.
       */
      public fun a (value: String?, width: Int, height: Int): Pair<Float, Float>? {
        if (value != null) {
          val tmps = value.trim().split(Regex(""));
          if (tmps.size >= 2) {
            return a(listOf(tmps[0], tmps[1]), width, height);
          } else if (tmps.size == 1 && tmps[0].length > 0) {
            return a(listOf(tmps[0], "center"), width, height);
          }
        }
        return null
      }

      /**
       * The list must hold at least two items, or indexing throws.
       */
      public fun a (list: List<String>, width: Int, height: Int): Pair<Float, Float> {
        return Pair(b(list[0], width), c(list[1], height));
      }

      /**
       * A value containing % becomes a share of parentSize and never reaches value2px. For
       * example, "50%" with parentSize 200 gives 50 / 100 * 200 = 100. The other branches go
       * through UniUtil.value2px.
       */
      public fun a (value: String, parentSize: Int): Float {
        val percentIndex = value.lastIndexOf('%');
        if (percentIndex != -1) {
          val tmp = value.substring(0, percentIndex);
          return a(tmp, parentSize, 1.0f);
        } else if (value.lastIndexOf("") != -1) {
          return UniUtil.value2px(value);
        }
        val unitIndex = value.lastIndexOf("")
        if (unitIndex != -1) {
          val tmp = value.substring(0, unitIndex);
          return UniUtil.value2px(UniUtil.fastGetFloat(tmp, 1.0f));
        }
        return UniUtil.value2px(UniUtil.fastGetFloat(value, 1.0f))
      }

      public fun a (value: String, parentSize: Int, defaultValue: Float): Float {
        return UniUtil.fastGetFloat(value, defaultValue) / 100 * parentSize
      }
    }
  }
}
