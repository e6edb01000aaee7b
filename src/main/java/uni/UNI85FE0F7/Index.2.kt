/*
 * Holds app-wide state in top-level properties: a log queue kept in local storage, event-name
 * strings, and a table of request functions that return UTSPromise. Queue data flows from
 * readQueue through readString to getStorageSync, and back from writeQueue through JSON.stringify
 * and writeString to setStorageSync. Every lateinit property here has to be assigned before it is
 * first read, or Kotlin throws UninitializedPropertyAccessException. None of these helpers report
 * storage or JSON failures; they turn them into empty values or do nothing.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

/**
 * readQueue reads this key outside its try block, so an unassigned key makes readQueue throw.
 * writeQueue reads it inside its try, so the same problem there is silently swallowed and nothing
 * is written.
 */
private lateinit var APP_LOG_KEY_QUEUE: String
/**
 * With private set, only code in this file can assign these event names. Reading one before it is
 * assigned throws.
 */
lateinit var EV_SIGN_SAVE_CLICK: String
    private set
lateinit var EV_SIGN_GEN_SUCCESS: String
    private set
lateinit var EV_SIGN_GEN_FAIL: String
    private set
lateinit var EV_SIGN_FILE_CHECK: String
    private set
lateinit var EV_SIGN_UPLOAD_START: String
    private set
lateinit var EV_SIGN_UPLOAD_SUCCESS: String
    private set
lateinit var EV_SIGN_UPLOAD_FAIL: String
    private set
lateinit var EV_SIGN_SUBMIT_START: String
    private set
lateinit var EV_SIGN_SUBMIT_SUCCESS: String
    private set
lateinit var EV_SIGN_SUBMIT_FAIL: String
    private set
lateinit var EV_SIGN_FLOW_STALLED: String
    private set
lateinit var EV_SIGN_PAGE_EXIT: String
    private set
// Reads a string from local storage; anything missing, non-string or failing yields "".
fun readString(key: String): String {
    try {
        val v = getStorageSync(key)
        if (v == null) return ""
        // The typeof check keeps a non-string stored value out of the cast. For example, a stored
        // number 5 comes back as "" instead of raising a ClassCastException.
        if (UTSAndroid.`typeof`(v) == "string") return v as String
        return ""
    }
    catch (e: Throwable) {
        return ""
    }
}
/**
 * Write failures are swallowed, so callers get no sign that the value did not persist.
 */
fun writeString(key: String, value: String) {
    try {
        setStorageSync(key, value)
    }
    catch (e: Throwable) {
    }
}
// The log queue is kept in storage as a JSON array.
fun readQueue(): UTSArray<UTSJSONObject> {
    val s = readString(APP_LOG_KEY_QUEUE)
    // An empty string means the key is missing, holds a non-string, or could not be read. All
    // three cases give a fresh empty queue without parsing anything.
    if (s == "") {
        return UTSArray()
    }
    try {
        // If the stored text is malformed JSON, parse throws and an empty queue is returned. The
        // next writeQueue then overwrites the bad text.
        return JSON.parse(s) as UTSArray<UTSJSONObject>
    }
    catch (e: Throwable) {
        return UTSArray()
    }
}
/**
 * Stores the whole list in place of the previous value, so appending means reading the queue,
 * adding to it and writing all of it back. A stringify failure leaves the stored queue unchanged.
 */
fun writeQueue(list: UTSArray<UTSJSONObject>) {
    try {
        writeString(APP_LOG_KEY_QUEUE, JSON.stringify(list))
    }
    catch (e: Throwable) {
    }
}
/**
 * Each request is a function reference that only this file may assign. Calling one before it is
 * assigned throws instead of returning a rejected promise.
 */
lateinit var login: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var getSmsVerifyCode: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var getMobileStatus: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var getImageVerifyCode: () -> UTSPromise<UTSJSONObject>
    private set
lateinit var getUserInfo: () -> UTSPromise<UTSJSONObject>
    private set
lateinit var updateUserInfo: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var getUploadFileToken: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var updatePassword: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var getUserBalance: () -> UTSPromise<UTSJSONObject>
    private set
lateinit var getUserLessonRecord: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var getObtainHourList: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var updateAddress: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var updateMobile: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var getFeedbackList: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
/**
 * The Number-id entries take a bare id instead of an options object, like getGoodDetail,
 * cancelWordCollection and the teacher calls.
 */
lateinit var getFeedbackDetail: (id: Number) -> UTSPromise<UTSJSONObject>
    private set
lateinit var submitFeedback: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var redeemClassHour: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var getCardList: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var deleteAccount: () -> UTSPromise<UTSJSONObject>
    private set
lateinit var getHourOrderList: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var getRedeemOrderList: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var getPointsList: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var getCanAcceptTask: () -> UTSPromise<UTSJSONObject>
    private set
lateinit var acceptTask: (taskId: Number) -> UTSPromise<UTSJSONObject>
    private set
lateinit var getGoodsList: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var getGoodDetail: (id: Number) -> UTSPromise<UTSJSONObject>
    private set
lateinit var getGoodsExchange: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var createOrder: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var goToPay: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var getWordCollectionList: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var cancelWordCollection: (id: Number) -> UTSPromise<UTSJSONObject>
    private set
lateinit var collectWord: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var isCollectWord: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var updateRecommendUser: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var uploadLogToken: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var getTeacherList: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var getTeacherCollectList: (opts: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var collectTeacher: (id: Number) -> UTSPromise<UTSJSONObject>
    private set
lateinit var cancelCollectTeacher: (id: Number) -> UTSPromise<UTSJSONObject>
    private set
lateinit var getTeacherDetail: (id: Number) -> UTSPromise<UTSJSONObject>
    private set
/**
 * Like the other no-argument entries, this takes no options object.
 */
lateinit var getTextbookRecommend: () -> UTSPromise<UTSJSONObject>
    private set
