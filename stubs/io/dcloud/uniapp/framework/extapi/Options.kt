// Stand-in for the uni-app x runtime's framework API types (io.dcloud.uniapp.framework.extapi): navigation options and results, app launch/show options.
package io.dcloud.uniapp.framework.extapi

open class NavigateToOptions(
    var url: String,
    var animationType: String? = null,
    var animationDuration: Number? = null,
    var events: Any? = null,
    var success: ((res: NavigateToSuccess) -> Unit)? = null,
    var fail: ((res: NavigateToFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
)
open class RedirectToOptions(
    var url: String,
    var success: ((res: RedirectToSuccess) -> Unit)? = null,
    var fail: ((res: RedirectToFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
)
open class ReLaunchOptions(
    var url: String,
    var success: ((res: ReLaunchSuccess) -> Unit)? = null,
    var fail: ((res: ReLaunchFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
)
open class NavigateBackOptions(
    var delta: Number? = 1,
    var animationType: String? = null,
    var success: ((res: NavigateBackSuccess) -> Unit)? = null,
    var fail: ((res: NavigateBackFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
)
open class SwitchTabOptions(
    var url: String,
    var success: ((res: Any) -> Unit)? = null,
    var fail: ((res: NavigateToFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
)

open class NavigateResult(var errMsg: String)
open class NavigateToSuccess(errMsg: String = "navigateTo:ok") : NavigateResult(errMsg)
open class RedirectToSuccess(errMsg: String = "redirectTo:ok") : NavigateResult(errMsg)
open class ReLaunchSuccess(errMsg: String = "reLaunch:ok") : NavigateResult(errMsg)
open class NavigateBackSuccess(errMsg: String = "navigateBack:ok") : NavigateResult(errMsg)

open class NavigateFail(var errCode: Number, var errMsg: String) : Exception(errMsg)
open class NavigateToFail(errCode: Number = 4, errMsg: String = "") : NavigateFail(errCode, errMsg)
open class RedirectToFail(errCode: Number = 4, errMsg: String = "") : NavigateFail(errCode, errMsg)
open class ReLaunchFail(errCode: Number = 4, errMsg: String = "") : NavigateFail(errCode, errMsg)
open class NavigateBackFail(errCode: Number = 4, errMsg: String = "") : NavigateFail(errCode, errMsg)

open class OnLaunchOptions(var path: String? = null, var appScheme: String? = null, var appLink: String? = null)
open class OnShowOptions(var path: String? = null, var appScheme: String? = null, var appLink: String? = null)

open class SetNavigationBarTitleOptions(
    var title: String?,
    var success: ((res: Any) -> Unit)? = null,
    var fail: ((res: Any) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
)
