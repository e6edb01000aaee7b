/*
 * Adjusts every outgoing request and handles every reply for UxInterceptor. beforeRequest picks a
 * base URL and a bearer token by whether the api path starts with "/api/live", builds the full
 * URL, and fixes the timeout and JSON content type. afterResponseSucc and afterResponseFail log
 * through logRequest and show a three-second toast for errors unless the request options are
 * marked silent. afterResponseFail shares the _lastNoNetToastTime timestamp across calls so that
 * repeated network-error toasts are throttled.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.slice
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class HttpInterceptor : UxInterceptor() {
    private fun logRequest(message: String, data: Any?) {
        MyLogger.log(LOG_MODULE_REQUEST, message, data)
    }
    override fun beforeRequest(config: UxRequestOptions): UxRequestOptions {
        // The first 9 characters are compared, so "/api/live/room" takes the live branch while
        // "/api/user" takes the else branch.
        if (config.api.slice(0, "/api/live".length) == "/api/live") {
            val liveToken: String = getLiveToken() as String
            // 只有当 Token 存在时，才将其添加进去
            if (liveToken != "") {
                config.header["Authorization"] = "Bearer " + liveToken
            }
            config.baseURL = liveBase
        } else {
            val token: String = getToken() as String
            // 只有当 Token 存在时，才将其添加进去
            if (token != "") {
                config.header["Authorization"] = "Bearer " + token
            }
            config.baseURL = base
        }
        // The URL is rebuilt from baseURL on every call, so each branch must set baseURL before
        // this line.
        config.url = config.baseURL + config.api
        // The timeout and Content-Type always overwrite whatever the caller put in config.
        config.timeout = 50000
        config.header["Content-Type"] = "application/json"
        return config
    }
    override fun afterResponseSucc(response: UTSJSONObject): UTSJSONObject {
        // Silent requests return here before any toast or goLogin call; their response is only
        // logged.
        val requestOptions = response["requestOptions"] as UxRequestOptions?
        if (requestOptions != null && requestOptions.silent == true) {
            // 静默请求：不弹 Toast、不登出
            this.logRequest("静默请求返回", response)
            return response
        }
        // Any non-zero result is logged here before the 302 check, so result 100100104 produces
        // both this entry and the next one.
        if (!numberEquals(response["result"], 0)) {
            this.logRequest("请求失败", response)
        }
        // statusCode 为 302 或 result 为 100100104，均表示 token 过期或未传，需返回登录
        if (numberEquals(response["statusCode"], 302) || numberEquals(response["result"], 100100104)) {
            this.logRequest("请求失败。statusCode为302，token过期或没传", response)
            goLogin()
            return response
        }
        // The success message is logged for every response that gets past the logout check,
        // including non-zero results.
        this.logRequest("请求成功", response)
        // Result codes matched in these three checks are returned untouched with no toast, the
        // same as result 0.
        var isTokenError: Boolean = false
        if (numberEquals(response["result"], 800100100) || numberEquals(response["result"], 100100101) || numberEquals(response["result"], 100100102)) {
            isTokenError = true
        }
        if (numberEquals(response["result"], 900300101) || numberEquals(response["result"], 900300102)) {
            isTokenError = true
        }
        if (numberEquals(response["result"], 800200101)) {
            isTokenError = true
        }
        if (numberEquals(response["result"], 0) || isTokenError) {
            return response
        }
        // For any other non-zero result the server msg is shown, except that results 100000000 and
        // 200100100 get the fixed offline text.
        var errMsg: String = response["msg"] as String
        if (numberEquals(response["result"], 100000000) || numberEquals(response["result"], 200100100)) {
            errMsg = "内容已下线"
        } else if (numberEquals(response["result"], -1)) {
            errMsg = response["msg"] as String
        }
        uni_showToast(ShowToastOptions(title = errMsg, icon = "none", duration = 3000))
        return response
    }
    override fun afterResponseFail(error: UxResponseFail): UxResponseFail {
        this.logRequest("接口请求失败。", JSON.stringify(error))
        val requestOptions = error.requestOptions
        if (requestOptions != null && requestOptions.silent == true) {
            this.logRequest("静默请求失败。", error)
            return error
        }
        // The default text embeds errCode in base 10 and errMsg, and the checks below overwrite it
        // for known codes.
        var errMsg: String = "接口请求失败。错误码: " + error.errCode.toString(10) + ", 错误信息: " + error.errMsg
        if (numberEquals(error.errCode, 100002)) {
            this.logRequest("服务返回非JSON，可能接口不存在或服务异常", error)
            errMsg = "服务异常，请稍后重试"
        }
        if (numberEquals(error.errCode, 600003) || numberEquals(error.errCode, 600009)) {
            errMsg = "网络请求失败，请检查网络连接！！"
        }
        if (numberEquals(error.errCode, 602001)) {
            errMsg = "网络请求异常，请检查网络连接！！"
        }
        // Codes 602001, 600003 and 600009 share one throttle, so a 602001 that arrives just after
        // a 600003 toast is suppressed too.
        val shouldThrottleNoNetToast: Boolean = numberEquals(error.errCode, 602001) || numberEquals(error.errCode, 600003) || numberEquals(error.errCode, 600009)
        if (shouldThrottleNoNetToast) {
            val now: Number = Date.now()
            // A suppressed failure shows no toast; it still got the generic log entry at the top
            // of this method.
            if (now - _lastNoNetToastTime > NO_NET_TOAST_THROTTLE_MS) {
                // The timestamp changes only when a toast is shown, so the window is measured from
                // the last shown toast, not from the last failure.
                _lastNoNetToastTime = now
                this.logRequest("无网络报错（节流记录）。", error)
                uni_showToast(ShowToastOptions(title = errMsg, icon = "none", duration = 3000))
            }
        } else {
            uni_showToast(ShowToastOptions(title = errMsg, icon = "none", duration = 3000))
        }
        // error is returned as received; only the toast text is derived from it.
        return error
    }
}
