/*
 * Checks the login form, sends a password or SMS-code login request, then fetches a live token by
 * mobile before storing the user token and navigating. SMS logins with no password set go to the
 * set-password page, and every other successful login goes through handleRedirect. No request is
 * sent unless the agreement box is ticked.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun loginFlow(form: ILogin) {
    val isAgree = form.checked
    val loginType = form.type
    val phone = form.phone
    val accountPassword = form.password
    val smsCode = form.smsCode
    if (!isAgree) {
        showToast(ShowToastOptions(title = "请勾选下方的平台服务协议与隐私政策", icon = "none"))
        return
    } else {
        // Stays empty when the type is neither 1 nor 0, and is then sent to login as-is.
        var params = _uO()
        if (numberEquals(loginType, 1)) {
            params =
                _uO(
                    "mobile" to phone,
                    "type" to 1,
                    "password" to accountPassword,
                    "agreement" to 1
                )
        } else if (numberEquals(loginType, 0)) {
            params =
                _uO(
                    "mobile" to phone,
                    "type" to 0,
                    "code" to smsCode,
                    "agreement" to 1
                )
            // Only the SMS-code branch adds the invite code, as recommend_user_id.
            if (state.inviteCode != null) {
                params["recommend_user_id"] = state.inviteCode
            }
        }
        val result: UTSJSONObject = login(params).await() as UTSJSONObject

        // A missing data field counts as a failed login: msg is shown and nothing is stored.
        if (result["data"] == null) {
            showToast(ShowToastOptions(result["msg"] as String, "none"))
        } else {
            var token = (getUserLiveToken(_uO("mobile" to phone)).await() as UTSJSONObject)
            val liveData = token["data"] as UTSJSONObject?
            val liveToken = (liveData?.get("token") as String?) ?: ""
            val liveId = "UID" + (liveData?.get("id") as Number?).toString(10)
            // The live token, student UID and mobile are stored only when the live token is
            // non-empty; the user token below is handled either way.
            if (liveToken.isNotEmpty()) {
                setLiveToken(liveToken)
                setLiveStudentUID(liveId)
                setUserMobile(phone)
            }
            val loginData = result["data"] as UTSJSONObject
            val userToken = loginData["token"] as String
            val isPwd = loginData["is_pwd"] as Number
            if (userToken != "") {
                setToken(userToken)
                //判断用户是否设置过密码，没有设置过则跳转设置密码页面，设置过则跳转首页
                if (numberEquals(loginType, 0) && numberEquals(isPwd, 0)) {
                    redirectTo(
                        RedirectToOptions(
                            url = "/pages/login/setPassword?fromPage=login"
                        )
                    )
                    return
                }
                handleRedirect()
            }
        }
    }
}
