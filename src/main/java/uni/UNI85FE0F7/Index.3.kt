/*
 * Runs app startup only after the user has accepted the privacy terms: checkPrivacyAgreed reports
 * whether consent exists, and initAfterAgreed then sets up logging, network state, default pages
 * and device info, plus user info and push for a logged-in user. For push, initPush gets the
 * client id, reportPushClientId sends it only when a live token exists, and both click and receive
 * messages go to handlePushClick, which parses the payload and navigates. The flags appInited and
 * networkListenerRegistered keep startup and listener registration to once per process. The two
 * date helpers format the current date with zero-padded parts.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getDeviceInfo as uni_getDeviceInfo
import io.dcloud.uniapp.extapi.getNetworkType as uni_getNetworkType
import io.dcloud.uniapp.extapi.getPrivacySetting as uni_getPrivacySetting
import io.dcloud.uniapp.extapi.getPushClientId as uni_getPushClientId
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.onNetworkStatusChange as uni_onNetworkStatusChange
import io.dcloud.uniapp.extapi.onPushMessage as uni_onPushMessage
import io.dcloud.uniapp.extapi.setAppBadgeNumber as uni_setAppBadgeNumber
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.number
import io.dcloud.uts.padStart
import io.dcloud.uts.plus
import io.dcloud.uts.string
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoResult
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions
import uts.sdk.modules.DCloudUniPush.OnPushMessageCallbackResult

/** 上报 push_clientid 到接口（/api/live/user/push/client） */
fun reportPushClientId(cid: string) {
	// An empty live token means no request is made; the cid is only logged as unreported.
	val liveToken = getLiveToken() as String
	if (liveToken == "") {
		MyLogger.log(
			LOG_TAG,
			"未登录，暂不上报 push_clientid"
		)
		return
	}
	// The cid is POSTed under the key push_clientid; success and failure are both only logged,
	// with no retry.
	ins.request(
		UxParam(
			"/api/live/user/push/client",
			"POST",
			_uO("push_clientid" to cid)
		)
	).then(fun(data1: UTSJSONObject) {
		MyLogger.log(
			LOG_TAG,
			"上报 push_clientid 成功",
			data1
		)
	}).`catch`(fun() {
		MyLogger.log(
			LOG_TAG,
			"上报 push_clientid 失败"
		)
	})
}

/** 处理 uni-push 通知点击/接收，根据 payload.page 进行页面跳转 */
fun handlePushClick(res: OnPushMessageCallbackResult) {
	MyLogger.log(LOG_TAG, "收到通知点击", res)
	// If data or payload is missing, handling stops with no navigation.
	var data = res.data ?: return
	var payload = data.get("payload") ?: return
	// The payload can come as a JSON string or as an object already; a string that fails to parse
	// is logged and handling stops.
	var payloadObj: UTSJSONObject = if (UTSAndroid.`typeof`(payload) == "string") {
		try {
			JSON.parse(payload as string) as UTSJSONObject
		} catch (e: Throwable) {
			MyLogger.log(
				LOG_TAG,
				"payload 解析失败",
				payload
			)
			return
		}
	} else {
		payload as UTSJSONObject
	}
	// page 非空时跳转到该页面，否则进入通知列表页
	var page = payloadObj.get("page") as string
	var type = payloadObj.get("type") as number
	// For example, page "/pages/a" with type 2 opens "/pages/a?type=2" followed by the fixed
	// noticeTitle parameter.
	if (page != "") {
		uni_navigateTo(NavigateToOptions(
			url = "" + page + "?type=" + type.toString(10) + "&noticeTitle=通知消息",
			success = null,
			fail = null,
			complete = null
		))
	} else {
		uni_navigateTo(NavigateToOptions(
			url = "/pages/liveClass/notice/index",
			success = null,
			fail = null,
			complete = null
		))
	}
}

/** uni-push 初始化，获取 push_clientid 并注册推送消息监听 */
fun initPush() {
	// An empty cid is logged but never reported.
	uni_getPushClientId(GetPushClientIdOptions(
		success = { res ->
			val cid = res.cid as String
			MyLogger.log(
				LOG_TAG,
				"获取到 push_clientid: " + cid
			)
			
			if (cid != "") {
				reportPushClientId(cid)
			}
		},
		fail = { err ->
			MyLogger.log(
				LOG_TAG,
				"获取 push_clientid 失败",
				err
			)
		}
	))
	// Both "click" and "receive" messages call handlePushClick, so a received message also opens a
	// page; other types are ignored.
	uni_onPushMessage({ res: OnPushMessageCallbackResult ->
		if (res.type == "click") {
			handlePushClick(res)
			console.log("click推送消息: =====", res)
		} else if (res.type == "receive") {
			// contentText is used only for the log line below.
			val contentText: String = if ((res.data != null)){
				(res.data!!.get("content") as String)
			} else {
				""
			}
			handlePushClick(res)
			console.log("receive推送消息: =====", res,contentText)
		}
	}, null)
}

/**
 * Set at the start of initAfterAgreed, so later calls return before repeating any startup work.
 */
var appInited = false

/** 网络状态变化监听是否已注册 */
var networkListenerRegistered = false

/**
 * Tells other code whether post-consent initialization has begun.
 */
fun isAppInited(): Boolean {
	return appInited
}

/**
 * 查询 APP 启动时是否已同意隐私协议
 */
fun checkPrivacyAgreed(success: (Boolean) -> Unit) {
	// If no authorization is needed, consent counts as given; otherwise the stored value must
	// equal "agreed". A failed query also counts as agreed.
	uni_getPrivacySetting(GetPrivacySettingOptions(
		success = { res ->
			if (!res.needAuthorization) {
				success(true)
			} else {
				val stored = uni_getStorageSync(PRIVACY_STORAGE_KEY) as string
				success(stored == "agreed")
			}
		},
		fail = {
			success(true)
		}
	))
}

/**
 * 打印当前网络类型（不影响页面加载流程）
 */
fun logCurrentNetworkType() {
	// Only logs and shows a toast when the type is "none"; the connection state is set elsewhere.
	uni_getNetworkType(GetNetworkTypeOptions(
		success = { res ->
			MyLogger.log("" + LOG_MODULE_APP + " [getNetworkType]", JSON.stringify(res))

			if (res.networkType == "none") {
				uni_showToast(ShowToastOptions(
					title = "当前无网络，请检查网络设置",
					icon = "none"
				))
			}
		},
		fail = { err ->
			MyLogger.log("" + LOG_MODULE_APP + " [getNetworkType]", "getNetworkType fail:", JSON.stringify(err))
		}
	))
}

/**
 * 注册 onNetworkStatusChange 监听
 * 回调内记录网络变化并更新连接状态。仅注册一次，避免重复监听导致多次触发。
 */
fun registerNetworkStatusListener() {
	// The flag is set only after registering, so every call after the first returns here.
	if (networkListenerRegistered) {
		return
	}
	uni_onNetworkStatusChange({ res ->
		MyLogger.log("" + LOG_MODULE_APP + " [onNetworkStatusChange]", "网络变化:", JSON.stringify(res))
		// Each change overwrites the connection state with isConnected.
		setNetworkConnected(res.isConnected)
	})
	networkListenerRegistered = true
	MyLogger.log("" + LOG_MODULE_APP + " [onNetworkStatusChange]", "listener registered")
}

/**
 * 用户同意隐私协议后执行的初始化（getDeviceInfo、getSystemInfoSync、注册 onNetworkStatusChange 等）
 */
fun initAfterAgreed() {
	// The flag is set before any step runs, so a second call returns even if an earlier run threw
	// partway.
	if (appInited) {
		return
	}
	appInited = true

	AppLog.init()
	AppLog.loadDeviceInfoAfterAgreed()
	// 打印当前网络类型
	logCurrentNetworkType()
	// 注册网络状态变化监听
	registerNetworkStatusListener()
	// 获取当前网络类型以初始化连接状态
	uni_getNetworkType(GetNetworkTypeOptions(
		success = { res ->
			setNetworkConnected(res.networkType != "none")
		}
	))
	// Source and redirect both default to the home page.
	setSourceUrl("/pages/liveClass/home/index")
	setRedirectUrl("/pages/liveClass/home/index")
	setToken(getToken());
	// User info and push start only with a non-empty token, so a user who is logged out at launch
	// gets no push setup on this path.
	if ((getToken() as String) != "") {
		handleUserInfo()
		initPush()
	}
	var deviceInfo = uni_getDeviceInfo(null) as GetDeviceInfoResult
	MyLogger.log(
		LOG_MODULE_APP + " [onLaunch]",
		"设备信息=====>:",
		JSON.stringify(deviceInfo)
	)
	var systemInfo = uni_getSystemInfoSync()
	// A null statusBarHeight is stored as 0.
	setDeviceInfo(DeviceInfo(os = deviceInfo.deviceType, statusBarHeight = systemInfo.statusBarHeight ?: 0))
	MyLogger.log(
		LOG_MODULE_APP + " [onLaunch]",
		"系统信息=====>:",
		JSON.stringify(systemInfo)
	)
	// 清除应用角标
	uni_setAppBadgeNumber(0, null)
}

/** 获取今日日期（格式 yyyy/MM/dd） */
fun getTodayDate(): string {
	// getMonth is zero-based, so index 8 gives month "09"; padStart turns day 5 into "05".
	val d = Date()
	val year = d.getFullYear()
	val month = (d.getMonth() + 1).toString(10).padStart(2, "0")
	val day = d.getDate().toString(10).padStart(2, "0")
	return year.toString(10) + "/" + month + "/" + day
}

/** 获取当月日期（格式 yyyy/MM） */
fun getNowMonth(): string {
	val d = Date()
	val year = d.getFullYear()
	// Same padding done by hand: month 9 gives "09", and month 12 stays "12".
	val month = d.getMonth() + 1
	val monthStr = if ((month < 10)) {
		"0" + month.toString(10)
	} else {
		"" + month.toString(10)
	}
	return year.toString(10) + "/" + monthStr
}
