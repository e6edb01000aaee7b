package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout

/**
 * 保存所选的预约时间，2秒后跳转到课程首页
 * */
fun gen_saveAppointmentTimes_fn(classTimeCheckedValue: ComputedRef<UTSArray<classTimeListType>>, navigateTimer: Ref<Number>) {
    PersonalInfo.setPrivate(postMessage(object : UTSJSONObject() {
        var type = "privacy"
        var key = "ts_appointment"
        // lastOrNull() takes the last checked entry's id and leaves that array as it is; with nothing
        // checked the value is null.
        var value = classTimeCheckedValue.value.lastOrNull()?.id
    })
    )

    // Clearing the previous timer makes repeated saves navigate once, 2000 ms after the latest
    // one.
    if (navigateTimer.value != null) {
        clearTimeout(navigateTimer.value)
    }

    navigateTimer.value = setTimeout(fun() {
        uni_navigateTo(NavigateToOptions(url = "/pages/class/index"))
    }, 2000)
}
