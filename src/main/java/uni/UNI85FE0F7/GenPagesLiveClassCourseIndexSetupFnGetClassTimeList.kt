package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * parseClassTimeList is passed as a reference returning UTSArray<DayClassTimes>, the element type
 * of classTimeList.
 */
internal class GenPagesLiveClassCourseIndexSetupFnGetClassTimeList(private val `classTimeList`: Ref<UTSArray<DayClassTimes>>, private val `date`: Ref<String>, private val `isLoading`: Ref<Boolean>, private val `parseClassTimeList`: KFunction<UTSArray<DayClassTimes>>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_fnGetClassTimeList_fn`(`classTimeList`, `date`, `isLoading`, `parseClassTimeList`)
    }
}
