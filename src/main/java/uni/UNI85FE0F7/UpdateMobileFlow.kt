/*
 * Submits the new mobile with its verification code. On result 0 it shows a toast and, 500 ms
 * later, logs out to the live-class home page; any other result does nothing.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun updateMobileFlow(mobile: String, code: String) {
    val response = updateMobile(_uO("mobile" to mobile, "code" to code)).await()
    val result = response as UTSJSONObject

    if (numberEquals(result.get("result"), 0)) {
        showToast(ShowToastOptions("修改手机号成功，请重新登录", "none"))
        setTimeout({ handleLogout("/pages/liveClass/home/index") }, 500)
    }
}
