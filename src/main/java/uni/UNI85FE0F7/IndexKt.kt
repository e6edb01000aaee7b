/*
 * Holds the app-wide reactive state and the helpers that read and write it. Each setter updates
 * the in-memory field and, for token, mobile, live credentials, room data and the privacy choice,
 * also writes the value to local storage. invokeRoute registers route guards built from needLogin,
 * parsePath and formatUrl. When a guarded page is requested while state.isLoggedIn is false, the
 * guard saves the requested URL as the redirect and sends navigation to a login page. goLogin
 * clears the session, records the current page URL from getCurrentUrl and opens the login page.
 * Top-level initialisers run in textual order, so state, base and the log endpoints are fixed when
 * the file first loads.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.Interceptor
import io.dcloud.uniapp.extapi.addInterceptor
import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.getOptions
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable

val runBlock1 = run {
}

val buildNumber: Number = 1

val user_default_avatar: String = "/static/images/default_avatar.png"

val STORAGE_TOKEN: String = "token"

val STORAGE_MOBILE: String = "mobile"

val STORAGE_CREATE_ROOM_DATA: String = "p_create_room"

val PRIVACY_STORAGE_KEY: String = "privacy_agreement_status"
val STORAGE_LIVE_TOKEN: String = "live_token"
val STORAGE_LIVE_STUDENTUID: String = "live_studentUID"

val cachedCreateRoomData: Any? = null

val runBlock2 = run {
}

/**
 * Device type, orientation and status bar height are read once, at first load. An orientation of
 * "landscape" becomes landscape = true, and any other value becomes false. Later changes arrive
 * only through setDeviceInfo.
 */
val state = reactive(
    State(
        deviceInfo = DeviceInfo(
            deviceType = getDeviceInfo().deviceType,
            landscape = getWindowInfo().orientation == "landscape",
            statusBarHeight = getWindowInfo().statusBarHeight,
        )
    ))

val getToken = fun():String{
    // A missing token comes back as an empty string, so callers test for length 0 rather than
    // null.
    return state.token ?: ""
}

/**
 * Passing null logs the user out. It clears the user info and token, empties the invite code,
 * resets the class hours card to zeros, and removes the token and the two live keys from storage.
 * A failure while removing the live keys is swallowed, so logout still completes. A non-null value
 * only stores the token and leaves userInfo as it is.
 */
val setToken = fun(value: String?) {
    if (value == null) {
        state.userInfo = null
        state.token = null
        state.inviteCode = ""
        state.classHoursCard = ClassHoursCard(
            acquiredAt = 0,
            daysLeft = null,
            needVerifyPhone = false,
            title = "",
        )
        removeStorageSync(STORAGE_TOKEN)

        // 登出时彻底清除静储本里关于学生码和学生信息的缓存
        try {
            removeStorageSync(STORAGE_LIVE_TOKEN)
            removeStorageSync(STORAGE_LIVE_STUDENTUID)
        } catch (e: Exception) {
            // ignore
        }
    } else {
        state.token = value
        setStorageSync(STORAGE_TOKEN, value)
    }
}

val getLiveToken = fun(): String {
    return state.liveToken
}

/**
 * Keeps state and storage in step. The live student UID setter below follows the same pattern.
 */
val setLiveToken = fun(value: String) {
    state.liveToken = value
    setStorageSync(STORAGE_LIVE_TOKEN, value)
}

val getLiveStudentUID = fun(): String {
    return state.liveStudentUID
}

val setLiveStudentUID = fun(value: String) {
    state.liveStudentUID = value
    setStorageSync(STORAGE_LIVE_STUDENTUID, value)
}

val getUserMobile = fun(): String{
    // Reads storage directly rather than state. The value was written by setUserMobile or
    // setUserInfo, and a missing entry gives an empty string.
    return (getStorageSync(STORAGE_MOBILE) as String?) ?: ""
}

val setUserMobile = fun(value: String?) {
    if (value == null) {
        removeStorageSync(STORAGE_MOBILE)
    } else {
        setStorageSync(STORAGE_MOBILE, value)
    }
}

// 保存用户信息，头像为空时使用默认头像，并缓存手机号
fun setUserInfo(newInfo: IUserInfo) {
    // This mutates the caller's object, so the caller's copy also ends up holding the default
    // avatar path.
    if (newInfo.avatar_url == null) {
        newInfo.avatar_url = user_default_avatar
    }
    state.userInfo = newInfo
    // Caches the mobile in storage so getUserMobile can return it later without userInfo.
    setStorageSync(STORAGE_MOBILE, newInfo.mobile)
}

val setRedirectUrl = fun (value: String) {
    // An empty string removes the stored redirect instead of saving it. goLogin passes "" when the
    // page stack is empty.
    if (value == null || value == "") {
        removeStorageSync("redirect_url")
    } else {
        setStorageSync("redirect_url", value)
    }
}

val setSourceUrl = fun (value: String) {
    if (value == null || value == "") {
        removeStorageSync("source_url")
    } else {
        setStorageSync("source_url", value)
    }
}

// 只更新传入的非空设备字段
fun setDeviceInfo(deviceInfo: DeviceInfo) {
    // A partial update: each null field leaves the current state value unchanged.
    if (deviceInfo.deviceType != null) {
        state.deviceInfo.deviceType = deviceInfo.deviceType
    }
    if (deviceInfo.landscape != null) {
        state.deviceInfo.landscape = deviceInfo.landscape
    }
    if (deviceInfo.statusBarHeight != null) {
        state.deviceInfo.statusBarHeight = deviceInfo.statusBarHeight
    }
}

fun setCreateRoomData(roomData: CreateRoomData) {
    state.createRoomData = roomData
    // Writes state.createRoomData after the assignment, so storage holds exactly what state now
    // holds.
    setStorageSync(STORAGE_CREATE_ROOM_DATA, state.createRoomData)
}

fun clearCreateRoomData() {
    // Resets to a default CreateRoomData rather than null, so readers of state still get an
    // object.
    state.createRoomData = CreateRoomData()
    removeStorageSync(STORAGE_CREATE_ROOM_DATA)
}

fun setClassHoursCard(data: ClassHoursCard) {
    state.classHoursCard = data
}

fun setIsAdActive(isAdActive: Boolean) {
    state.adActive = isAdActive
}

fun setInviteCode(inviteCode: String?) {
    state.inviteCode = inviteCode
}

fun setSelectedWordList(wordList: UTSArray<WordItem>) {
    state.selectedWordList = wordList
}

fun setShowPrivacyModal(show: Boolean) {
    state.showPrivacyModal = show
    // The meaning is inverted: hiding the modal (show = false) stores "agreed", and showing it
    // stores "disagreed".
    setStorageSync(PRIVACY_STORAGE_KEY, if (!show) "agreed" else "disagreed")
}

fun setNetworkConnected(connected: Boolean) {
    state.isNetworkConnected = connected
}

fun getNetworkConnected(): Boolean {
    return state.isNetworkConnected
}

// 当前页面路由，带上页面参数
fun getCurrentUrl(): String {
    val pages = getCurrentPages()
    // With an empty page stack the result is "". Otherwise the top page is used, and its route
    // gets a leading "/".
    if (pages.length > 0) {
        val page: UniPage = pages[pages.length - 1]
        var route = page.route
        if (!route.startsWith("/")) {
            route = "/" + route
        }
        val options = getOptions(page) as UTSJSONObject
        val params = UTSArray<String>()
        // Each non-null option becomes key=value, joined with "&", with no URL encoding. For
        // example, route pages/a with options {id: 5} gives "/pages/a?id=5".
        for (key in resolveUTSKeyIterator(options)) {
            val value = options.get(key)
            if (value != null) {
                params.push(key + "=" + value.toString_number_nullable(10))
            }
        }
        if (params.length > 0) {
            return route + "?" + params.join("&")
        }
        return route
    }
    return ""
}

fun goLogin() {
    setToken(null)
    // The token is cleared before the URL is captured. The login page is not in needLogin, so this
    // navigateTo passes through the guard.
    val currentUrl = getCurrentUrl()
    setRedirectUrl(currentUrl)
    navigateTo(NavigateToOptions(url = "/pages/login/loginAccount"))
}

fun getCurrentRoute(): String {
    val pages = getCurrentPages()
    // Unlike getCurrentUrl, this returns only the route, without query parameters.
    if (pages.length numberEquals 0) {
        return ""
    }
    val route = pages[pages.length - 1].route
    return if (!route.startsWith("/")) "/" + route else route
}

fun getCoverUrl(coverObj: UTSJSONObject?): String {
    if (coverObj != null && coverObj.get("url") != null) {
        // Expects a string under "url"; a value of any other type makes this cast throw.
        return coverObj.get("url") as String
    }
    return ""
}

/**
 * 格式化时间为 年/月
 * @param timestamp 秒级时间戳
 * @returns 年/月 例如：2024/8
 */
val formatDate = fun( timestamp: Number): String {
    // The input is in seconds, so it is multiplied by 1000 for Date. getMonth counts from 0, so a
    // month index of 7 prints as 8, with no zero padding.
    val date = Date(timestamp * 1000)

    return "${date.getFullYear()}/${date.getMonth() + 1}"
}

// 格式化秒级时间戳为 年-月-日，月和日不足两位补 0
fun formatDate2(time: Number): String {
    val date = Date(time * 1000)
    val year = date.getFullYear()
    val month = date.getMonth() + 1
    val day = date.getDate()
    // Pads only single digits: month 3 becomes "03", while 11 stays 11. The day is padded the same
    // way.
    val monthText = if (month < 10) "0" + month.toString(10) else month
    val dayText = if (day < 10) "0" + day.toString(10) else day
    return year.toString(10) + "-" + monthText + "-" + dayText
}

// 解析 ? 之后的 key=value 查询参数
fun getQueryParams(appScheme: String?): UTSJSONObject {
    if (appScheme == null) {
        return _uO()
    }
    val params = _uO()
    // Only text after the first "?" is parsed. Each pair splits at its first "=", so "k=x=y" gives
    // k → "x=y". Pairs without "=" are skipped, a repeated key keeps its last value, and nothing
    // is URL-decoded.
    val queryIndex = appScheme.indexOf("?")
    if (!(queryIndex numberEquals -1)) {
        val pairs = appScheme.substring(queryIndex + 1).split("&")
        var i: Number = 0
        while (i < pairs.length) {
            val pair = pairs[i]
            val eqIndex = pair.indexOf("=")
            if (!(eqIndex numberEquals -1)) {
                params.set(pair.substring(0, eqIndex), pair.substring(eqIndex + 1))
            }
            i++
        }
    }
    return params
}

/// file 日志工具文件
// 日志配置常量
val MAX_LOG_FILE_SIZE: Number = 800 * 1024

// 日志目录配置
val LOG_DIR_NAME = "logs"

// 日志模块日志
val LOG_MODULE_REQUEST = "[request]"
val LOG_MODULE_SOCKET = "[socket]"
val LOG_MODULE_CLASSROOM = "[classroom]"
val LOG_MODULE_ROBOT = "[robot]"
val LOG_MODULE_AUDIO = "[audio]"
val LOG_MODULE_AIROOM = "[airoomUniapp]"
val LOG_MODULE_ROOM_CHAT = "[room-chat]"
val LOG_MODULE_COZE_TRANS = "[coze-trans]"
val LOG_MODULE_ROUTER = "[router]"
val LOG_MODULE_APP = "[app]"
val LOG_MODULE_MAIN = "[main]"
val LOG_MODULE_GO_TO_STUDY = "[go-to-study]"
val LOG_MODULE_CHAT_ITEM = "[chat-item-component]"
val LOG_MODULE_COURSE_REPORT = "[course-report-component]"
val LOG_MODULE_WORD_PDF = "[word-pdf-component]"
val LOG_MODULE_LOGIN = "[login]"
val LOG_MODULE_PROFILE = "[profile]"
val LOG_MODULE_TEMP = "[temp]"
val LOG_MODULE_COURSE_WEBVIEW = "[course-webview]"
val LOG_MODULE_GAME_WEBVIEW = "[game-webview]"


// 定义需要登录的页面
val needLogin = UTSArray<String>(
    "/pages/main/main",
    "/pages/report/report",
    "/pages/profile/profile",
    "/pages/classroom/classroom",
    "/pages/airoom/airoom",
)

// 判断目标页面需要登录且当前未登录
fun checkNeedRedirect(url: String): Boolean {
    // Compares the path with the query removed against needLogin exactly. The URL is not passed
    // through formatUrl here, so "/pages/main/main?id=3" matches while logged out but
    // "pages/main/main" does not.
    val token = getToken()
    if (state.isLoggedIn && (token == null || token.length == 0)) {
        setToken(token)
    }
    val path = parsePath(url)
    return needLogin.includes(path) && !state.isLoggedIn
}

fun formatUrl(url: String): String {
    if (url.startsWith("/")) {
        return url
    }
    return "/" + url
}

// 去掉 ? 之后的查询参数
fun parsePath(url: String): String {
    // For example, "/pages/a?x=1" gives "/pages/a". A URL with no "?" is returned unchanged.
    val queryIndex = url.indexOf("?")
    if (queryIndex numberEquals -1) {
        return url
    }
    return url.substring(0, queryIndex)
}

fun logRoute(action: String, fromRoute: String, toRoute: String, extra: String? = null) {
    // extra is appended as a last argument only when it is given.
    if (extra != null) {
        MyLogger.log(LOG_MODULE_ROUTER + " [route]", action, ",from:", fromRoute, "\uff0cto:", toRoute, extra)
        return
    }
    MyLogger.log(LOG_MODULE_ROUTER + " [route]", action, ",from:", fromRoute, "\uff0cto:", toRoute)
}

// 路由 interceptor for navigateTo
val navigateToInterceptor: Interceptor = UniInterceptor<NavigateToProtocol, NavigateToError>(
    name = "navigateTo",
    invoke = fun(_options: NavigateToProtocol): _Result<NavigateToProtocol?> {
        if (getToken() == null) {
            setToken(null)
        }
        // The leading "/" is added before the lookup because needLogin entries all start with "/",
        // and the query is stripped so pages with parameters still match.
        val url = formatUrl(_options.url)
        val res: String;
        if(url == null) {
            res = ""
        }else{
            res = url
        }
        val path = parsePath(res)
        if (needLogin.includes(path) === false) {
            return _ok(_options)
        }

        // The original, unformatted URL is saved as the redirect. A second navigateTo then opens
        // the login page, and returning _err cancels the original navigation. The nested call
        // passes this same interceptor again and is let through, because the login page is not
        // guarded.
        if (state.isLoggedIn === false) {
            setRedirectUrl(_options.url)
            navigateTo(NavigateToOptions(url = "/pages/login/login_boss") as UniNavigateToOptions)
            return _err("Redirect to login")
        }
        return _ok(_options)
    }
)

// 路由 interceptor for reLaunch
val reLaunchInterceptor: Interceptor = UniInterceptor<ReLaunchProtocol, ReLaunchError>(
    name = "reLaunch",
    invoke = fun(_options: ReLaunchProtocol): _Result<ReLaunchProtocol?> {
        val url = formatUrl(_options.url)
        if (url == null) {
            return _err("url is null")
        }
        val path = parsePath(url)
        if (needLogin.includes(path) === false) {
            return _ok(_options)
        }

        // Same guard as navigateTo, but it uses reLaunch so the login page replaces the whole page
        // stack.
        if (state.isLoggedIn === false) {
            setRedirectUrl(_options.url)
            reLaunch(ReLaunchOptions(url = "/pages/login/login_boss") as UniReLaunchOptions)
            return _err("Redirect to login")
        }
        return _ok(_options)
    }
)

// 路由 interceptor for redirectTo
val redirectToInterceptor: Interceptor = UniInterceptor<RedirectToProtocol, RedirectToError>(
    name = "redirectTo",
    invoke = fun(_options: RedirectToProtocol): _Result<RedirectToProtocol?> {
        
        val url = formatUrl(_options.url)
        if (url == null) {
            return _err("url is null")
        }
        val path = parsePath(url)
        if (needLogin.includes(path) === false) {
            return _ok(_options)
        }

        // Same guard, using redirectTo so the login page replaces the current page.
        if (state.isLoggedIn === false) {
            setRedirectUrl(_options.url)
            redirectTo(RedirectToOptions(url = "/pages/login/login_boss") as UniRedirectToOptions)
            return _err("Redirect to login")
        }
        return _ok(_options)
    }
)

// 路由 interceptor for navigateBack
val navigateBackInterceptor: Interceptor = UniInterceptor<NavigateBackProtocol, NavigateBackError>(
    name = "navigateBack",
    invoke = fun(_options: NavigateBackProtocol): _Result<NavigateBackProtocol?> {
        
        // Going back is never blocked.
        return _ok(_options)
    }
)

/**
 * Must run before any guarded navigation; until then, navigateTo, reLaunch and redirectTo go
 * through without a login check.
 */
val invokeRoute = fun() {
    addInterceptor("navigateTo", navigateToInterceptor)
    addInterceptor("reLaunch", reLaunchInterceptor)
    addInterceptor("redirectTo", redirectToInterceptor)
    addInterceptor("navigateBack", navigateBackInterceptor)
}

val ERR_CODE_NO_NETWORK: Number = 10001
val NO_NET_TOAST_THROTTLE_MS: Number = 2000

var _lastNoNetToastTime: Number = 0

/**
 * Stays null until setNetworkChecker supplies a callback.
 */
var _networkChecker: (() -> Boolean)? = null

fun setNetworkChecker(fn: () -> Boolean) {
    _networkChecker = fn
}

var isShowLog = true

var base: String = ""

val isShowLog = true

/**
 * base is declared above, so it already holds "" when this block reassigns it and logs the final
 * value during file initialisation.
 */
val runBlock3 = run {
    base = "https://203.0.113.10/api"

    console_log_dev(
        "★★★ Base URL Determination - After getBaseUrl ★★★",
        "\nFinal Base URL: " + base,
        "\n========================================"
    )
}
//初始化
val ins = UxRequest()

val runBlock4 = run {
}

// 实时接口base
var liveBase: String = "https://live-api.example"

/**
 * Concatenated once at initialisation; reassigning liveBase later does not change this endpoint or
 * the heartbeat endpoint.
 */
val APP_LOG_API_BATCH = liveBase + "/app/log/batch"

val APP_LOG_API_BEAT = liveBase + "/app/log/heartbeat"

val APP_LOG_KEY_QUEUE = "app_log_queue"

val APP_LOG_KEY_LAST_STAGE = "app_last_stage"

val APP_LOG_KEY_LAST_SESSION = "app_last_session"

val APP_LOG_KEY_DEVICE_UUID = "app_device_uuid"

val APP_LOG_QUEUE_MAX: Number = 500
val APP_LOG_BATCH_SIZE: Number = 50
val APP_LOG_BEAT_INTERVAL: Number = 60000

// ── business 业务白名单常量 ───────────────────────────────────

val BIZ_APP = "app"

val BIZ_SIGN = "sign"

// ── level 等级常量 ────────────────────────────────────────────

val LEVEL_INFO: Number = 1

val LEVEL_ERROR: Number = 3

// ── result 结果常量 ───────────────────────────────────────────

val RESULT_UNKNOWN: Number = 0

val RESULT_SUCCESS: Number = 1

val RESULT_FAIL: Number = 2

// ── 事件名常量 ────────────────────────────────────────────────

val EV_SESSION_START = "session_start"

val EV_SESSION_END = "session_end"

val EV_PREV_SESSION_ABNORMAL = "prev_session_abnormal"

val EV_CRASH_DUMP = "crash_dump"

val EV_SIGN_PAGE_ENTER = "sign_page_enter"

val EV_SIGN_CANVAS_READY = "sign_canvas_ready"
