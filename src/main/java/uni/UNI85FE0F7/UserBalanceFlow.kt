/*
 * Fetches the user balance and, when result is 0, replaces state.classHoursCard with a new
 * ClassHoursCard built from the four numeric fields of data. Any other result leaves the card
 * unchanged.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

suspend fun userBalanceFlow(){
    val _userBalance = getUserBalance().await()
    val userBalance = _userBalance as UTSJSONObject
    if (numberEquals(userBalance["result"], 0)) {
        val userBalanceData = userBalance.get("data") as UTSJSONObject
        state.classHoursCard = ClassHoursCard(
            balanceTotal = userBalanceData["balanceTotal"] as Number,
            balance = userBalanceData["balance"] as Number,
            classHour = userBalanceData["classHour"] as Number,
            points = userBalanceData["points"] as Number
        )
    }
}
