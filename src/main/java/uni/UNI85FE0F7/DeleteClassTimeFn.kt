package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * Adapts class-time deletion into a one-argument function: each call passes the clicked item along
 * with the shared holder of the class time list ref to the page's static implementation.
 */
internal class DeleteClassTimeFn(private val classTimeList: kotlin.jvm.internal.Ref.ObjectRef<Ref<UTSArray<classTimeListType>>>): Function1<classTimeListType, Unit> {
    override fun invoke(item: classTimeListType) {
        return GenPagesLiveClassTeacherComponentSelectorClassTime.`setup$lambda$39$gen_deleteClassTime_fn`(classTimeList, item)
    }
}
