/*
 * On a code 200 save response, shows the server message as a toast for 2000 ms. It then schedules
 * a relaunch to the course index after the same delay and tracks the timer in the shared holder.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun genSaveAppointmentTimesResult(res: UTSJSONObject, navigateTimer: Ref.ObjectRef<Number>) {
    // A non-200 response only hides the loading indicator, with no toast and no navigation.
    hideLoading(null)
    if (numberEquals(res["code"], 200)) {
        showToast(ShowToastOptions(
            title = res["msg"] as String,
            icon = "none",
            duration = 2000
        ))
        // Replace any pending navigation with a fresh delayed relaunch
        if (!numberEquals(navigateTimer.element, 0)) {
            clearTimeout(navigateTimer.element)
        }
        navigateTimer.element = setTimeout(fun(){
            // Zero marks that no timer is pending, so later saves skip clearTimeout.
            navigateTimer.element = 0
            reLaunch(ReLaunchOptions(
                url = "/pages/liveClass/course/index"
            ))
        }, 2000)
    }
}
