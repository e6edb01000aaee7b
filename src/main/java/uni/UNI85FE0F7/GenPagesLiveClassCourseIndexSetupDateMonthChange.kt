package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Both String arguments are forwarded in their order, after month, date and initData.
 */
internal class GenPagesLiveClassCourseIndexSetupDateMonthChange(private val `month`: Ref<String>, private val `date`: Ref<String>, private val `initData`: KFunction<Unit>): (p0: String, p1: String) -> Unit {
    override fun invoke(p0: String, p1: String): Unit {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_dateMonthChange_fn`(`month`, `date`, `initData`, p0, p1)
    }
}
