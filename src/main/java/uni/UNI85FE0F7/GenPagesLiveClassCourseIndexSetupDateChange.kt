package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The String argument is forwarded unchanged with date and fnGetClassTimeList.
 */
internal class GenPagesLiveClassCourseIndexSetupDateChange(private val `date`: Ref<String>, private val `fnGetClassTimeList`: KFunction<Unit>): (p0: String) -> Unit {
    override fun invoke(p0: String): Unit {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_dateChange_fn`(`date`, `fnGetClassTimeList`, p0)
    }
}
