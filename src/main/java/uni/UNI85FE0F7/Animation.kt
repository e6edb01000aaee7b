/*
 * Computes one animation frame: elapsed time divided by duration gives linear progress,
 * timingFunction eases it unless it is exactly 1, and template receives startValue plus that share
 * of the change.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.*

open class Animation (
    var startValue: Number,
    var endValue: Number,
    var duration: Number,
    var delay: Number,
    var timingFunction: (progress: Number) -> Number,
    var template: (currentValue: Number) -> Unit
) {
  fun run (time: Number) {
    val change = endValue - startValue;
    // 计算线性进度
    val linearProgress = time / duration;
    // 应用缓动函数计算当前进度
    val progress = if (!numberEquals(linearProgress, 1)) {
        timingFunction(linearProgress);
    } else {
        linearProgress
    }
    // 计算当前值
    template(startValue + change * progress)
  }
}
