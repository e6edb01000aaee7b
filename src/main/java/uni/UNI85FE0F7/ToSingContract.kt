/*
 * Navigates to the contract-signing page and logs the error with a message if routing fails.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uts.console

fun gen_toSingContract_fn() {
    uni_navigateTo(NavigateToOptions(url = "/pages/signContract/index", fail = { err ->
        console.error(err, "至 tsuc 页面的路由失败")
    }))
}
