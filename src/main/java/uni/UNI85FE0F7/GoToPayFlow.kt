/*
 * Requests payment data for the order and passes the returned orderInfo string, along with both
 * callbacks, to handleALiPayment; a nonzero result calls onFail directly. The OS name decides
 * system_type before the request is sent.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

suspend fun goToPayFlow(orderSn: String, onSuccess: () -> Unit, onFail: () -> Unit) {
    // Starts at 2, so any OS name other than ios is also sent as 2.
    var systemType: Number = 2

    // —— 1️⃣ 获取系统信息，适配 iOS / Android
    val info = getSystemInfoSync()
    if (info.osName == "ios") {
        systemType = 1
    } else if (info.osName == "android") {
        systemType = 2
    }

    // —— 2️⃣ 支付接口调用
    val payInfo = goToPay(
        _uO("order_sn" to orderSn, "system_type" to systemType)
    ).await()

    val payData = payInfo as UTSJSONObject
    // On a nonzero result onFail is called.
    if (numberEquals(payData["result"], 0)) {
        val orderInfo = (payData.get("data") as UTSJSONObject).get("orderInfo") as String
        handleALiPayment(orderInfo, onSuccess, onFail)
    } else {
        onFail()
    }
}
