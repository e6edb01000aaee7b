/*
 * Wires the app-level lifecycle of a uni-app x application and holds its global stylesheet. The
 * constructor registers five hooks on the given component instance. Launch gates startup on a
 * privacy-agreement check. Show and hide log through AppLog only once isAppInited reports true,
 * the last-page back press implements a two-press exit, and exit logs behind the same guard. The
 * mutable state these hooks share is firstBackTime, written by the back-press hook and its reset
 * timer, and state.inviteCode, which is refreshed on each show. The companion object turns
 * utility, dialog and toast class rules into the cached styles value.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.setAppBadgeNumber
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenApp: BaseApp {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
		// The agreed/declined branch runs inside the callback handed to checkPrivacyAgreed. A
		// declined check sends the user by reLaunch to the privacy modal page, which replaces the
		// page stack instead of pushing onto it.
		onLaunch(fun(_: OnLaunchOptions){
			checkPrivacyAgreed { isAgreed ->
			    if (isAgreed) {
			        initAfterAgreed()
			    } else {
			        reLaunch(ReLaunchOptions(url = "/pages/login/privacyModal"))
			    }
			}
			// invokeRoute is called as soon as checkPrivacyAgreed returns, whatever the agreement
			// result, so it can run before initAfterAgreed or without it.
			invokeRoute()
		}, (__ins as GenericComponentInstance))
		onAppShow(fun(options: OnShowOptions) {
			// The guard keeps show-time logging, the network-type log and the badge reset from
			// running before initialization. After that, every show clears the app badge count to
			// 0.
			if (isAppInited()) {
				AppLog.onShow()
				logCurrentNetworkType()
				setAppBadgeNumber(0, null)
			}
		
			// This runs on every show, even before initialization, and overwrites the previous
			// value. A scheme without an inviteCode key therefore leaves state.inviteCode null
			// rather than keeping an older code.
			state.inviteCode = getQueryParams(options.appScheme)["inviteCode"] as String?
		 }, (__ins as GenericComponentInstance))
		onAppHide(fun() {
			if (isAppInited()) {
				AppLog.onHide()
			}
		 }, (__ins as GenericComponentInstance))
		onLastPageBackPress(fun() {
			// The window, in milliseconds, within which a second back press on the last page exits
			// the app. The reset timer uses the same window.
			val _backDuration = 2000
		
			// A firstBackTime of 0 means no press is pending. The first press shows the hint
			// toast, stamps the current time and schedules firstBackTime to return to 0 after 2000
			// ms.
			if (numberEquals(firstBackTime, 0)) {
				showToast(ShowToastOptions(title = "再按一次退出应用", position = "bottom"))
				firstBackTime = Date.now()
				setTimeout(fun(){
					firstBackTime = 0
				}, _backDuration)
			} else if (Date.now() - firstBackTime < _backDuration) {
				// For example, a first press at 10000 ms and a second at 11500 ms give 1500 <
				// 2000, so the app exits. If 2000 ms or more have passed but the reset timer has
				// not fired yet, neither branch runs and the press is ignored.
				firstBackTime = Date.now()
				exit(null)
			}
		 }, (__ins as GenericComponentInstance))
		onExit(fun() {
			// The same initialization guard as show and hide, so an exit before startup completes
			// writes no log.
			if (isAppInited()) {
				AppLog.onExit()
			}
		 }, (__ins as GenericComponentInstance))
	}
	companion object {
		/**
		 * styles is built once, on first access, by passing styles0 through _nCS and is reused
		 * after that. styles0 itself builds a fresh map every time it is read.
		 */
		open val styles by lazy {
			_nCS(_uA(
					styles0
				))
		}
		open val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Keys are class names. Entries wrapped in _pS hold plain properties. The other
				// entries map a selector context to properties: "" for the class alone,
				// ".disabled" for the lighter save-button variant, and ancestor prefixes such as
				// ".uni-modal_dialog__mask .uni-modal_dialog__container " for rules that apply
				// only inside the modal or toast.
				return _uM("flex" to _pS(_uM("display" to "flex")), "flex-col" to _pS(_uM("flexDirection" to "column")), "flex-row" to _pS(_uM("flexDirection" to "row")), "flex-wrap" to _pS(_uM("flexWrap" to "wrap")), "flex-1" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "justify-center" to _pS(_uM("justifyContent" to "center")), "justify-between" to _pS(_uM("justifyContent" to "space-between")), "justify-end" to _pS(_uM("justifyContent" to "flex-end")), "items-center" to _pS(_uM("alignItems" to "center")), "my-10" to _pS(_uM("marginTop" to 10, "marginBottom" to 10)), "mt-10" to _pS(_uM("marginTop" to 10)), "mb-10" to _pS(_uM("marginBottom" to 10)), "mb-16" to _pS(_uM("marginBottom" to 16)), "mb-24" to _pS(_uM("marginBottom" to 24)), "mb-38" to _pS(_uM("marginBottom" to 38)), "p-10" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "bold" to _pS(_uM("fontWeight" to "bold")), "empty-text" to _pS(_uM("fontSize" to 14, "color" to "rgba(0,13,43,0.46)", "lineHeight" to "24px")), "self-center" to _pS(_uM("position" to "absolute", "left" to "50%", "transform" to "translateX(-50%)")), "save-button-48" to _uM("" to _uM("backgroundColor" to "#3263F6", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "height" to 48, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "alignItems" to "center", "justifyContent" to "center"), ".disabled" to _uM("backgroundColor" to "rgba(50,99,246,0.4)")), "save-button-48-text" to _uM(".save-button-48 " to _uM("fontSize" to 16, "color" to "#F9FAFB")), "page-header" to _pS(_uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)), "page-container" to _pS(_uM("paddingBottom" to "var(--uni-safe-area-inset-bottom)")), "uni-modal_dialog__container" to _uM(".uni-modal_dialog__mask " to _uM("width" to 330, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30)), "uni-modal_dialog__container__wrapper" to _uM(".uni-modal_dialog__mask .uni-modal_dialog__container " to _uM("borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "display" to "flex", "paddingTop" to 0, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24)), "uni-modal_dialog__content__topline" to _uM(".uni-modal_dialog__mask .uni-modal_dialog__container " to _uM("display" to "none")), "uni-modal_dialog__content__bottom__splitline" to _uM(".uni-modal_dialog__mask .uni-modal_dialog__container " to _uM("display" to "none")), "uni-modal_dialog__title__text" to _uM(".uni-modal_dialog__mask .uni-modal_dialog__container " to _uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "marginTop" to 30, "fontSize" to 18)), "uni-modal_dialog__content" to _uM(".uni-modal_dialog__mask .uni-modal_dialog__container " to _uM("paddingTop" to 24, "paddingRight" to 0, "paddingBottom" to 24, "paddingLeft" to 0)), "uni-modal_dialog__content__text" to _uM(".uni-modal_dialog__mask .uni-modal_dialog__container " to _uM("marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "fontSize" to 16, "color" to "rgba(0,10,29,0.63)", "lineHeight" to "22px", "lines" to 8)), "uni-modal_dialog__content__bottom" to _uM(".uni-modal_dialog__mask .uni-modal_dialog__container " to _uM("height" to 48)), "uni-modal_dialog__content__bottom__button" to _uM(".uni-modal_dialog__mask .uni-modal_dialog__container " to _uM("height" to "100%", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3263F6", "borderRightColor" to "#3263F6", "borderBottomColor" to "#3263F6", "borderLeftColor" to "#3263F6", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"), ".uni-modal_dialog__mask .uni-modal_dialog__container .uni-modal_dialog__content__bottom__splitline~" to _uM("marginLeft" to 16, "backgroundImage" to "none", "backgroundColor" to "#3263F6")), "uni-modal_dialog__content__bottom__button__text" to _uM(".uni-modal_dialog__mask .uni-modal_dialog__container " to _uM("fontSize" to 16)), "uni-modal_dialog__content__bottom__button__text__sure" to _uM(".uni-modal_dialog__mask .uni-modal_dialog__container " to _uM("fontSize" to 16)), "uni-toast" to _pS(_uM("paddingTop" to 16, "paddingRight" to 24, "paddingBottom" to 16, "paddingLeft" to 24, "width" to "auto", "height" to "auto")), "uni-toast__icon" to _uM(".uni-toast " to _uM("width" to 28, "height" to 28, "marginTop" to 0, "marginRight" to 0, "marginBottom" to 14, "marginLeft" to 0)), "uni-toast__content" to _uM(".uni-toast " to _uM("fontSize" to 16, "color" to "#ffffff")), "uni-sample-toast" to _pS(_uM("maxWidth" to 330, "width" to "90%")), "uni-simple-toast__text" to _uM(".uni-sample-toast " to _uM("paddingTop" to 16, "paddingRight" to 24, "paddingBottom" to 16, "paddingLeft" to 24, "fontSize" to 16, "color" to "#ffffff", "lineHeight" to "22px")))
			}
	}
}
