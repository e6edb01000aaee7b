/*
 * Collects top-level helpers and shared state: form validators, links to the agreement documents,
 * promise wrappers around account flows, logout and payment calls, AI-classroom configuration and
 * request building, parsers for text that arrives in pieces, a signed file upload, timer-based
 * frames and an icon table. The two network helpers here, loadAIConfig and upload, check each
 * reply for a result of 0 and non-null data before using it. The variables at the end are plain
 * module globals, so a value written from one page is seen everywhere.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.requestPayment
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPayment.RequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess

// Helpers and module state the app calls but did not declare.

val LOG_TAG = "[push]"

fun console_log_dev(vararg args: Any?) {
    console.log(*args)
}

// ---- form checks
fun validatePhone(phone: String): Boolean {
    // Eleven digits, starting with 1 and then 3 to 9: 13812345678 passes, while 12812345678 fails
    // on its second digit.
    return UTSRegExp("^1[3-9]\\d{9}$", "").test(phone)
}

// Letters and digits, both present, 6 to 20 long.
fun validatePassword(password: String): Boolean {
    // Examples: abc123 passes, abcdef fails for lack of a digit, ab12 is too short, and abc_123
    // has a disallowed character.
    return UTSRegExp("^[A-Za-z0-9]{6,20}$", "").test(password) && UTSRegExp("[A-Za-z]", "").test(password) && UTSRegExp("[0-9]", "").test(password)
}

// Letters, digits and Chinese characters only; a Chinese character weighs maxLetters / maxChinese letters, the total at most maxLetters.
fun validateNickname(name: String, maxChinese: Number, maxLetters: Number): Boolean {
    // An empty name, or one with any other character such as a space or underscore, is refused
    // before any weighing.
    if (name.isEmpty() || !UTSRegExp("^[A-Za-z0-9\\u4e00-\\u9fa5]+$", "").test(name)) {
        return false
    }
    // With maxChinese 6 and maxLetters 12 the weight is 2, so 小明ab counts 2+2+1+1 = 6 and passes,
    // while seven Chinese characters count 14 and fail. A maxChinese of 0 makes the weight
    // infinite, so any Chinese character then fails.
    val weight = maxLetters.toDouble() / maxChinese.toDouble()
    var total = 0.0
    for (c in name) {
        total += if (c in '\u4e00'..'\u9fa5') weight else 1.0
    }
    return total <= maxLetters.toDouble()
}

/**
 * Both document links open the same detail page with a type of 3 or 4, and navigateTo keeps the
 * calling page beneath it.
 */
val goUserAgreement = fun() {
    navigateTo(NavigateToOptions(url = "/pages/component/doc/docDetails?type=3"))
}
val goPrivacy = fun() {
    navigateTo(NavigateToOptions(url = "/pages/component/doc/docDetails?type=4"))
}

// ---- account flows (bodies in LoginFlow.kt, RedirectHomeFlow.kt, UpdateMobileFlow.kt, UserBalanceFlow.kt, GoToPayFlow.kt)
fun handleLogin(form: ILogin): UTSPromise<Unit> = wrapUTSPromise { loginFlow(form) }
/**
 * Each handler returns its promise at once and the flow runs inside it; callers that need the flow
 * finished must await that promise.
 */
fun handleRedirect(): UTSPromise<Unit> = wrapUTSPromise { redirectHomeFlow() }
fun handleUpdateMobile(mobile: String, code: String): UTSPromise<Unit> = wrapUTSPromise { updateMobileFlow(mobile, code) }
fun handleGetUserBalance(): UTSPromise<Unit> = wrapUTSPromise { userBalanceFlow() }
fun handleGoToPay(orderSn: String, onSuccess: () -> Unit, onFail: () -> Unit): UTSPromise<Unit> = wrapUTSPromise { goToPayFlow(orderSn, onSuccess, onFail) }

// Logs out of both the main and the live account, then opens url as the only page.
fun handleLogout(url: String) {
    // The main token is cleared with null and the live token with an empty string, both before
    // reLaunch closes every open page and opens url.
    setToken(null)
    setLiveToken("")
    reLaunch(ReLaunchOptions(url = url))
}

fun handleALiPayment(orderInfo: String, onSuccess: () -> Unit, onFail: () -> Unit) {
    // The callbacks take no arguments, so callers learn only the outcome; a failure is logged with
    // its error before onFail runs.
    requestPayment(RequestPaymentOptions(provider = "alipay", orderInfo = orderInfo, success = fun(_res: RequestPaymentSuccess) {
        onSuccess()
    }, fail = fun(err: RequestPaymentFail) {
        console.error("支付失败", err)
        onFail()
    }))
}

/**
 * Ten page paths, five under tabBar and five under liveClass, including the entry page that the
 * privacy page relaunches to.
 */
val tabBarPages: UTSArray<String> = _uA("/pages/tabBar/homeTab/homeTab", "/pages/tabBar/textbookTab/textbookTab", "/pages/tabBar/tutorsTab/tutorsTab", "/pages/tabBar/coursesTab/coursesTab", "/pages/tabBar/myTab/myTab", "/pages/liveClass/home/index", "/pages/liveClass/teacher/index", "/pages/liveClass/notice/index", "/pages/liveClass/course/index", "/pages/liveClass/user/index")

/**
 * getTodayDate runs on every read, and the screen-width getters below work the same way, so none
 * of them is fixed at load time.
 */
val todayDate: String
    get() = getTodayDate()

val screenWidth: Number
    get() = getScreenWidth()
val screenWidthPad: Number
    get() = getScreenWidthPad()

fun getNewAIRoomState(): NewAIRoomState = newAIRoomState
fun getState(): State = state

// ---- AI classroom config: intention ("0".."6") -> agent
val aiConfigMap = Map<String, AiConfig>()

/**
 * Only a reply with result 0 and non-null data replaces the map; any other reply leaves the
 * previous entries in place. clear() runs before the refill, so intentions the server no longer
 * lists disappear. For example, a data of {"2":{"maxLoop":3,"end_on_correct":1,"bot_id":"b2"}}
 * leaves one entry, key "2".
 */
fun loadAIConfig(isTest: Number): UTSPromise<Unit> = wrapUTSPromise {
    val res = getAIConfig(_uO("test" to isTest)).await()
    if (numberEquals(res["result"], 0) && res["data"] != null) {
        val data = res["data"] as UTSJSONObject
        aiConfigMap.clear()
        for (key in resolveUTSKeyIterator(data)) {
            val c = data[key] as UTSJSONObject
            aiConfigMap.set(key, AiConfig(c["maxLoop"] as Number, c["end_on_correct"] as Number, c["bot_id"] as String))
        }
    }
}

fun getAgentIdByIntention(intention: String, config: Map<String, AiConfig>): String {
    return config.get(intention)?.bot_id ?: ""
}

/**
 * Flattens the map to intention and bot_id pairs, for example {"0": "b0", "2": "b2"}, dropping
 * maxLoop and end_on_correct.
 */
fun getAgentsUTSJSONObject(config: Map<String, AiConfig>): UTSJSONObject {
    val agents = _uO()
    config.forEach(fun(value: AiConfig, key: String) {
        agents[key] = value.bot_id
    })
    return agents
}

/**
 * An intention missing from config sends maxLoop and end_on_correct as 0, and a null frame sends
 * empty teacherText, rightAnswer and keyWord, so every key is always present.
 */
fun buildBizParams(input: BizParamsInput): UTSJSONObject {
    val config = input.config.get(input.intention)
    val frame = input.frame
    return _uO("intention" to input.intention, "pageIndex" to input.pageIndex, "stepIndex" to input.stepIndex, "currentMaxLoop" to input.currentMaxLoop, "maxLoop" to (config?.maxLoop ?: 0), "end_on_correct" to (config?.end_on_correct ?: 0), "studentName" to input.studentName, "teacherName" to input.teacherName, "lessonName" to input.lessonName, "teacherText" to (frame?.teacherText ?: ""), "rightAnswer" to (frame?.rightAnswer ?: ""), "keyWord" to (frame?.keyWord ?: ""))
}

/**
 * A missing pages or remark array yields an empty list, and missing text, summary, keyword and URL
 * fields become empty strings. Each page's page number must be present, since its cast has no
 * default. startPage defaults to 1 and startStep to 0.
 */
fun buildCourseFromClassDetail(data: UTSJSONObject): Course {
    val pages = UTSArray<CoursePage>()
    for (p in (data["pages"] as UTSArray<UTSJSONObject>?) ?: UTSArray()) {
        val frames = UTSArray<CourseFrame>()
        for (f in (p["remark"] as UTSArray<UTSJSONObject>?) ?: UTSArray()) {
            frames.push(CourseFrame(f["intention"] as String? ?: "", f["teacherText"] as String? ?: "", f["rightAnswer"] as String? ?: "", f["keyWord"] as String? ?: ""))
        }
        pages.push(CoursePage(p["page"] as Number, frames))
    }
    return Course(pages, data["summary"] as String? ?: "", (data["hotKeywords"] as UTSArray<String>?) ?: UTSArray(), data["hot_keywords_id"] as String? ?: "", data["startPage"] as Number? ?: 1, data["startStep"] as Number? ?: 0, data["coursewareUrl"] as String? ?: "", data["thumb_path"] as String? ?: "", data["name"] as String? ?: "")
}

// ---- streamed text parsers
// The text between <key> and </key>; while the closing tag has not arrived yet, the text so far.
fun parseXmlField(text: String, key: String): String {
    val open = "<" + key + ">"
    val start = text.indexOf(open)
    if (start < 0) {
        return ""
    }
    val from = start + open.length
    // Trace: <mean>apple</mean> gives apple, and the streamed <mean>app gives app. Both
    // <mean>app<en> and <mean>app</me stop at the next < and give app. Only the first opening tag
    // counts.
    var end = text.indexOf("</" + key + ">", from)
    if (end < 0) {
        end = text.indexOf("<", from)
    }
    return (if (end < 0) text.substring(from) else text.substring(from, end)).trim()
}

/**
 * Each field is parsed from the whole text on its own, so tags that have not arrived yet come back
 * empty; code and isEnd are fixed at 20001 and false.
 */
fun parseLookupWordXml(word: String, text: String): LookupWordData {
    return LookupWordData(code = "20001", word = word, mean = parseXmlField(text, "mean"), en = parseXmlField(text, "en"), us = parseXmlField(text, "us"), example_1 = parseXmlField(text, "example_1"), example_2 = parseXmlField(text, "example_2"), en_url = parseXmlField(text, "en_url"), us_url = parseXmlField(text, "us_url"), isEnd = false)
}

// The "text" of a JSON reply, also from an unfinished one ({"text":"Hel).
fun extractJsonText(s: String): String? {
    // A complete object returns its text directly, or null if the key is absent. When parsing
    // gives no object, the pattern takes everything after "text":" up to the first unescaped quote
    // or the end, so {"text":"Hel gives Hel. The result is null when no text key appears.
    val obj = JSON.parse(s)
    if (obj is UTSJSONObject) {
        return obj["text"] as String?
    }
    val m = Regex("\"text\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)").find(s) ?: return null
    return m.groupValues[1].replace("\\n", "\n").replace("\\\"", "\"").replace("\\\\", "\\")
}

// ---- uploads: a signed form POST to the host the token names; onSuccess gets the file id and its public URL
fun upload(fileSrc: String, size: Number, fileName: String, directory: String, onSuccess: (id: Number, url: String) -> Unit, onFail: (err: UTSJSONObject) -> Unit): UTSPromise<Unit> = wrapUTSPromise {
    // The extension is whatever follows the last dot, lowercased: photo.JPG gives jpg, and a name
    // with no dot gives the whole name lowercased.
    val ext = fileName.substring(fileName.lastIndexOf(".") + 1).lowercase()
    val res = getUploadFileToken(_uO("size" to size, "ext" to ext, "name" to fileName, "directory" to directory)).await()
    // A non-zero result or missing data ends the upload here with the server message, or a default
    // one, and no file is sent.
    if (!numberEquals(res["result"], 0) || res["data"] == null) {
        onFail(_uO("errMsg" to (res["msg"] as String? ?: "获取上传凭证失败"), "err" to res))
        return@wrapUTSPromise
    }
    val t = res["data"] as UTSJSONObject
    // The target host, the signed form fields and the key path all come from the token reply; the
    // file travels in the field named file.
    uni_uploadFile(UploadFileOptions(url = t["host"] as String, filePath = fileSrc, name = "file", formData = _uO("name" to t["file_name"], "policy" to t["policy"], "OSSAccessKeyId" to t["oss_access_key_id"], "signature" to t["signature"], "success_action_status" to "200", "key" to t["path"]), success = fun(r: UploadFileSuccess) {
        // The storage host answers success_action_status (200) once it has kept the file; any other status is a refusal.
        if (!numberEquals(r.statusCode, 200)) {
            onFail(_uO("errMsg" to ("上传失败: " + r.statusCode), "err" to r.data))
            return
        }
        // The id falls back to 0 and the URL to host/path when the token reply lacks them.
        onSuccess(t["id"] as Number? ?: 0, t["url"] as String? ?: ((t["host"] as String) + "/" + (t["path"] as String)))
    }, fail = fun(err: UploadFileFail) {
        onFail(_uO("errMsg" to err.errMsg, "err" to err))
    }))
}

// With no free time on the day, the picker shows no slots.
fun getDefaultClassSelectorListData(isExtension: Boolean, day: String): UTSArray<classTimeListType> {
    return UTSArray()
}

// ---- class-item status (teacher time picker)
typealias ClassItemStatusTypeV2 = String
val STATUS_NORELEASE_TYPEV2: ClassItemStatusTypeV2 = "norelease"
val STATUS_THRONGED_TYPEV2: ClassItemStatusTypeV2 = "thronged"
val STATUS_NOVACANCY_TYPEV2: ClassItemStatusTypeV2 = "novacancy"
object ClassStatusV2 {
    val PENDING_SCHEDULE: Number = 0
}
// A class time "HH:mm".
val DATETIME_REGEX = UTSRegExp("^([01]\\d|2[0-3]):[0-5]\\d$", "")

// ---- animation frames (Timeline)
fun raf(fn: () -> Unit): Number = setTimeout(fn, 16)
/**
 * raf schedules fn after 16 ms with setTimeout and returns the timer id; passing that id to
 * cancelRaf clears the timer, so fn never runs if it has not fired yet.
 */
fun cancelRaf(id: Number) = clearTimeout(id)

// ---- icon font table of <uni-custom-icons>: each name the app uses, with a private-use glyph
val fontData__1: UTSArray<IconsDataItem__1> = UTSArray(*listOf("AI", "QRcode_chat", "QRcode_daka", "QRcode_saoma", "QRcode_study", "add", "add2", "app", "check_default", "check_selected", "close2", "collect", "delete", "edit", "exit", "eye", "eye1", "fanyi", "game", "gift", "icon_down", "icon_dropdown", "icon_gongxuequn", "icon_jubao", "icon_kefu", "icon_keshijilu", "icon_rizhi", "icon_set", "icon_tuijianguan", "icon_up", "img_default", "location", "lock", "mangting", "message", "more", "play", "play1", "reduce", "rihgt", "search", "set", "share", "shop", "shuaxin", "star", "top_rihgt", "video_off", "video_on", "voice", "volume", "window_close", "yinsi", "zhuxiao").mapIndexed { i, name -> IconsDataItem__1(name, (0xe600 + i).toChar().toString()) }.toTypedArray())

// ---- module state
// AI classroom socket listeners of the current round
var _onTextDelta: ((data: UTSJSONObject) -> Unit)? = null
/**
 * Each slot holds at most one function and starts as null; assigning a new one replaces the
 * previous round's listener.
 */
var _onIntentResponse: ((data: UTSJSONObject) -> Unit)? = null
var _onTtsStart: ((data: UTSJSONObject) -> Unit)? = null
var _onTtsEnd: ((data: UTSJSONObject) -> Unit)? = null
var _onBinary: ((data: ArrayBuffer) -> Unit)? = null
var _onWsDisconnect: ((data: UTSJSONObject) -> Unit)? = null
var _onAnyMessage: (() -> Unit)? = null
var _resolveFallbackTimer: Number? = null
// Address tables read once from /static/address (LoadProvinces/LoadCities/LoadDistricts)
var provincesCache: UTSArray<AddressItem>? = null
var citiesCache: UTSJSONObject? = null
var districtsCache: UTSJSONObject? = null
// Time of the first back press on the last page, 0 when none is pending (GenApp)
var firstBackTime: Number = 0
