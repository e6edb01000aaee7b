/*
 * Refreshes user info, then opens the live-class home page and clears the stored redirect and
 * source URLs.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uts.await

suspend fun redirectHomeFlow() {
    handleUserInfo()

    // 跳转到首页
    if ("/pages/liveClass/home/index".isNotEmpty()) {
        val tabPagePath = "/pages/liveClass/home/index"

        // When the path is listed in tabBarPages, reLaunch closes all open pages and opens it;
        // otherwise redirectTo replaces only the current page.
        if (tabBarPages.includes(tabPagePath)) {
            reLaunch(
                ReLaunchOptions(
                    url = tabPagePath
                )
            )
        } else {
            redirectTo(
                RedirectToOptions(
                    url = "/pages/liveClass/home/index"
                )
            )
        }
    }

    setRedirectUrl(null)
    setSourceUrl("")
}
