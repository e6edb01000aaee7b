// Stand-in for the uni-app x runtime's unit helpers (io.dcloud.uniapp.util.UniUtil): number parsing and CSS length to pixels.
package io.dcloud.uniapp.util

object UniUtil {
    fun fastGetFloat(s: String?, default: Float): Float = s?.trim()?.trimEnd('%')?.toFloatOrNull() ?: default
    fun fastGetFloat(s: String?, default: Number): Float = fastGetFloat(s, default.toFloat())
    /** "12px" / "12" → 12; "24rpx" → half (750rpx = 375px wide screen). */
    fun value2px(v: String?): Float {
        val t = v?.trim() ?: return 0f
        return if (t.endsWith("rpx")) fastGetFloat(t.removeSuffix("rpx"), 0f) / 2f else fastGetFloat(t.removeSuffix("px"), 0f)
    }
    fun value2px(v: Float): Float = v
}
