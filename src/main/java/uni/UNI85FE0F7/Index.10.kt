/*
 * Holds the app's startup sequence together with helpers shared across it. A long run of component
 * slots each pairs a private lateinit CreateVueComponent with a public val whose getter returns
 * it, and task formatting functions are held in slots built the same way. Alongside these sit date
 * arithmetic for week ranges, day offsets, same-day checks and per-date state, small array
 * accessors, and mutable LimeSignaturePoint state kept at file level. The file ends with main,
 * which sets up routes and config, creates the root app from GenAppClass and mounts it.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.times
import io.dcloud.uts.utsArrayOf

/**
 * Each slot works the same way: callers only see the read-only getter, and reading it before the
 * private backing variable is assigned throws UninitializedPropertyAccessException, as with any
 * Kotlin lateinit.
 */
private lateinit var GenPagesMyCommunityCheckInCommunityCheckInClass: CreateVueComponent
val genPagesMyCommunityCheckInCommunityCheckInClass: CreateVueComponent
    get() = GenPagesMyCommunityCheckInCommunityCheckInClass
private lateinit var GenPagesMyMyTestMyTestClass: CreateVueComponent
val genPagesMyMyTestMyTestClass: CreateVueComponent
    get() = GenPagesMyMyTestMyTestClass
private lateinit var GenPagesMyMyTestTestQuestionClass: CreateVueComponent
val genPagesMyMyTestTestQuestionClass: CreateVueComponent
    get() = GenPagesMyMyTestTestQuestionClass
private lateinit var GenPagesMyMyTestTestReportClass: CreateVueComponent
val genPagesMyMyTestTestReportClass: CreateVueComponent
    get() = GenPagesMyMyTestTestReportClass
private lateinit var GenComponentsMyStepProgressMyStepProgressClass: CreateVueComponent
val genComponentsMyStepProgressMyStepProgressClass: CreateVueComponent
    get() = GenComponentsMyStepProgressMyStepProgressClass
/**
 * The task helpers follow the same pattern but hold function values, so calling
 * getStatusClass(task) first reads the slot and then invokes whatever lambda was assigned to it;
 * reading an unassigned slot throws before any call happens.
 */
private lateinit var statusClassFn: (task: TaskItem) -> String
val getStatusClass: (task: TaskItem) -> String
    get() = statusClassFn
private lateinit var statusTextFn: (task: TaskItem) -> String
val getStatusText: (task: TaskItem) -> String
    get() = statusTextFn
/**
 * Yields a fresh UTSArray of StepItem per task only if the assigned lambda builds one; this slot
 * just forwards to it.
 */
private lateinit var stepDataFn: (task: TaskItem) -> UTSArray<StepItem>
val getStepData: (task: TaskItem) -> UTSArray<StepItem>
    get() = stepDataFn
private lateinit var stepNumFn: (task: TaskItem) -> Number
val getStepNum: (task: TaskItem) -> Number
    get() = stepNumFn
private lateinit var pointsNumFn: (task: TaskItem) -> Number
val getPointsNum: (task: TaskItem) -> Number
    get() = pointsNumFn
private lateinit var GenPagesMyPointsCenterComponentsPhaseTaskClass: CreateVueComponent
val genPagesMyPointsCenterComponentsPhaseTaskClass: CreateVueComponent
    get() = GenPagesMyPointsCenterComponentsPhaseTaskClass
private lateinit var GenPagesMyPointsCenterComponentsDailyTaskClass: CreateVueComponent
val genPagesMyPointsCenterComponentsDailyTaskClass: CreateVueComponent
    get() = GenPagesMyPointsCenterComponentsDailyTaskClass
private lateinit var GenPagesMyPointsCenterComponentsPointsHeaderClass: CreateVueComponent
val genPagesMyPointsCenterComponentsPointsHeaderClass: CreateVueComponent
    get() = GenPagesMyPointsCenterComponentsPointsHeaderClass
private lateinit var GenPagesMyPointsCenterPointsCenterClass: CreateVueComponent
val genPagesMyPointsCenterPointsCenterClass: CreateVueComponent
    get() = GenPagesMyPointsCenterPointsCenterClass
private lateinit var GenPagesMyPointsCenterPointsDetailsClass: CreateVueComponent
val genPagesMyPointsCenterPointsDetailsClass: CreateVueComponent
    get() = GenPagesMyPointsCenterPointsDetailsClass
private lateinit var GenPagesMyPointsCenterMyRedemptionClass: CreateVueComponent
val genPagesMyPointsCenterMyRedemptionClass: CreateVueComponent
    get() = GenPagesMyPointsCenterMyRedemptionClass
private lateinit var GenPagesMyPointsCenterPointsMallClass: CreateVueComponent
val genPagesMyPointsCenterPointsMallClass: CreateVueComponent
    get() = GenPagesMyPointsCenterPointsMallClass
private lateinit var GenPagesMyPointsCenterComponentsExchangePopClass: CreateVueComponent
val genPagesMyPointsCenterComponentsExchangePopClass: CreateVueComponent
    get() = GenPagesMyPointsCenterComponentsExchangePopClass
private lateinit var GenPagesMyPointsCenterGoodsDetailClass: CreateVueComponent
val genPagesMyPointsCenterGoodsDetailClass: CreateVueComponent
    get() = GenPagesMyPointsCenterGoodsDetailClass
private lateinit var GenPagesMyInviteFriendsComponentsDataGridClass: CreateVueComponent
val genPagesMyInviteFriendsComponentsDataGridClass: CreateVueComponent
    get() = GenPagesMyInviteFriendsComponentsDataGridClass
private lateinit var GenPagesMyInviteFriendsComponentsSnapShotClass: CreateVueComponent
val genPagesMyInviteFriendsComponentsSnapShotClass: CreateVueComponent
    get() = GenPagesMyInviteFriendsComponentsSnapShotClass
private lateinit var GenPagesMyInviteFriendsInviteFriendsClass: CreateVueComponent
val genPagesMyInviteFriendsInviteFriendsClass: CreateVueComponent
    get() = GenPagesMyInviteFriendsInviteFriendsClass
private lateinit var GenPagesMyWordCollectionWordCollectionClass: CreateVueComponent
val genPagesMyWordCollectionWordCollectionClass: CreateVueComponent
    get() = GenPagesMyWordCollectionWordCollectionClass
private lateinit var GenPagesMyWordCollectionWordToPdfClass: CreateVueComponent
val genPagesMyWordCollectionWordToPdfClass: CreateVueComponent
    get() = GenPagesMyWordCollectionWordToPdfClass
private lateinit var GenPagesCourseTextbookInfoTextbookInfoClass: CreateVueComponent
val genPagesCourseTextbookInfoTextbookInfoClass: CreateVueComponent
    get() = GenPagesCourseTextbookInfoTextbookInfoClass
private lateinit var GenPagesCourseTextbookStageInfoTextbookStageInfoClass: CreateVueComponent
val genPagesCourseTextbookStageInfoTextbookStageInfoClass: CreateVueComponent
    get() = GenPagesCourseTextbookStageInfoTextbookStageInfoClass
private lateinit var GenPagesCourseCourseReportComponentsDataGridClass: CreateVueComponent
val genPagesCourseCourseReportComponentsDataGridClass: CreateVueComponent
    get() = GenPagesCourseCourseReportComponentsDataGridClass
private lateinit var GenPagesCourseCourseReportComponentsSnapShotClass: CreateVueComponent
val genPagesCourseCourseReportComponentsSnapShotClass: CreateVueComponent
    get() = GenPagesCourseCourseReportComponentsSnapShotClass
private lateinit var GenPagesCourseCourseReportCourseReportClass: CreateVueComponent
val genPagesCourseCourseReportCourseReportClass: CreateVueComponent
    get() = GenPagesCourseCourseReportCourseReportClass
private lateinit var GenPagesCourseChatHistoryChatHistoryClass: CreateVueComponent
val genPagesCourseChatHistoryChatHistoryClass: CreateVueComponent
    get() = GenPagesCourseChatHistoryChatHistoryClass
private lateinit var GenComponentsUniEmptyUniEmptyClass: CreateVueComponent
val genComponentsUniEmptyUniEmptyClass: CreateVueComponent
    get() = GenComponentsUniEmptyUniEmptyClass
private lateinit var GenComponentsDateRangePickerDateRangePickerClass: CreateVueComponent
val genComponentsDateRangePickerDateRangePickerClass: CreateVueComponent
    get() = GenComponentsDateRangePickerDateRangePickerClass
private lateinit var GenUniModulesLimeDateStripComponentsLDateStripItemLDateStripItemClass: CreateVueComponent
val genUniModulesLimeDateStripComponentsLDateStripItemLDateStripItemClass: CreateVueComponent
    get() = GenUniModulesLimeDateStripComponentsLDateStripItemLDateStripItemClass
/**
 * Returns the seven-day span containing date, with start on the weekday numbered firstDayOfWeek (0
 * to 6, same numbering as getDay) and end six days after it.
 */
fun getWeekRange(date: Date, firstDayOfWeek: Number): WeekRange {
    // Copied first because setDate below mutates in place, and the caller's date must stay
    // unchanged.
    val date = Date(date.getTime())
    // Example: a Wednesday (3) with firstDayOfWeek 1 gives diff 2 and shift 2, so start is the
    // Monday before; a Sunday (0) with firstDayOfWeek 1 gives diff -1, then (-1 + 7) % 7 = 6,
    // stepping back to the previous Monday. Adding 7 keeps the remainder non-negative while
    // firstDayOfWeek stays within 0 to 6.
    var diff = date.getDay() - firstDayOfWeek
    // Days to step back to reach the configured first day of the week
    var shift = (diff + 7) % 7
    // Subtracting past the first of the month rolls into the previous month, as with a
    // JavaScript-style Date, so no manual month handling is needed. The time of day is kept, not
    // reset to midnight.
    date.setDate(date.getDate() - shift)
    // A separate copy, so moving end forward does not also move start, which is returned as the
    // same object.
    val end = Date(date.getTime())
    end.setDate(end.getDate() + 6)
    return WeekRange(start = date, end = end)
}
/**
 * Returns a new Date shifted by days; negative values move backward and the input is never
 * modified.
 */
fun addDays(date: Date, days: Number): Date {
    val result = Date(date.getTime())
    result.setDate(result.getDate() + days)
    return result
}
/**
 * Same as addDays with weeks * 7, so addWeeks(d, -2) lands 14 days earlier on the same weekday and
 * time.
 */
fun addWeeks(date: Date, weeks: Number): Date {
    val result = Date(date.getTime())
    result.setDate(result.getDate() + weeks * 7)
    return result
}
/**
 * Compares local calendar fields only, so 08:00 and 23:59 on the same date match, while two
 * instants one minute apart across midnight do not.
 */
fun isSameDay(date1: Date, date2: Date): Boolean {
    // numberEquals is used because the fields are Number values, which may differ in boxed type
    // while holding the same value.
    return (numberEquals(date1.getFullYear(), date2.getFullYear()) && numberEquals(date1.getMonth(), date2.getMonth()) && numberEquals(date1.getDate(), date2.getDate()))
}
/**
 * Classifies one date for display: "disabled" outside the bounds, "selected" when it falls on the
 * selected day, otherwise an empty string.
 */
fun calcType(date: Date, minDate: Date, maxDate: Date, selectedDate: Date?): String {
    // Bounds are compared as exact timestamps, not days, so a date on minDate's day but earlier in
    // the day than minDate counts as out of range.
    if (date.getTime() < minDate.getTime() || date.getTime() > maxDate.getTime()) {
        return "disabled"
    }
    // Checked after the range test, so a selected date outside the bounds still reports
    // "disabled"; a null selectedDate skips this branch.
    if (selectedDate != null && isSameDay(date, selectedDate)) {
        return "selected"
    }
    return ""
}
/**
 * Counts whole 24-hour periods between two instants regardless of their order.
 */
fun daysBetween(date1: Date, date2: Date): Number
{
    val diff = date2.getTime() - date1.getTime()
    // abs makes the order irrelevant and floor drops partial days; for example, 36 hours apart
    // gives 129600000 / 86400000 = 1.5, floored to 1.
    return io.dcloud.uts.Math.floor(io.dcloud.uts.Math.abs(diff) / (1000 * 60 * 60 * 24))
}
private lateinit var GenUniModulesLimeDateStripComponentsLDateStripLDateStripClass: CreateVueComponent
val genUniModulesLimeDateStripComponentsLDateStripLDateStripClass: CreateVueComponent
    get() = GenUniModulesLimeDateStripComponentsLDateStripLDateStripClass
private lateinit var GenPagesLiveClassTeacherComponentSelectorClassTimeClass: CreateVueComponent
val genPagesLiveClassTeacherComponentSelectorClassTimeClass: CreateVueComponent
    get() = GenPagesLiveClassTeacherComponentSelectorClassTimeClass
private lateinit var GenPagesLiveClassTeacherComponentTeacherListClass: CreateVueComponent
val genPagesLiveClassTeacherComponentTeacherListClass: CreateVueComponent
    get() = GenPagesLiveClassTeacherComponentTeacherListClass
private lateinit var GenPagesLiveClassTeacherIndexClass: CreateVueComponent
val genPagesLiveClassTeacherIndexClass: CreateVueComponent
    get() = GenPagesLiveClassTeacherIndexClass
private lateinit var GenPagesLiveClassTeacherDetailClass: CreateVueComponent
val genPagesLiveClassTeacherDetailClass: CreateVueComponent
    get() = GenPagesLiveClassTeacherDetailClass
private lateinit var GenPagesLiveClassCommentIndexClass: CreateVueComponent
val genPagesLiveClassCommentIndexClass: CreateVueComponent
    get() = GenPagesLiveClassCommentIndexClass
private lateinit var GenPagesLiveClassSearchIndexClass: CreateVueComponent
val genPagesLiveClassSearchIndexClass: CreateVueComponent
    get() = GenPagesLiveClassSearchIndexClass
private lateinit var GenPagesLiveClassClassIndexClass: CreateVueComponent
val genPagesLiveClassClassIndexClass: CreateVueComponent
    get() = GenPagesLiveClassClassIndexClass
private lateinit var GenPagesLiveClassClassDetailClass: CreateVueComponent
val genPagesLiveClassClassDetailClass: CreateVueComponent
    get() = GenPagesLiveClassClassDetailClass
private lateinit var GenPagesLiveClassUserIndexClass: CreateVueComponent
val genPagesLiveClassUserIndexClass: CreateVueComponent
    get() = GenPagesLiveClassUserIndexClass
private lateinit var GenPagesLiveClassUserDeleteAccountClass: CreateVueComponent
val genPagesLiveClassUserDeleteAccountClass: CreateVueComponent
    get() = GenPagesLiveClassUserDeleteAccountClass
fun isArray(value: Any): Boolean
{
    // Delegates to UTSArray.isArray; first and last use it as a guard before indexing.
    return UTSArray.isArray(value)
}
/**
 * Returns element 0, or null for an empty array, so a null result does not tell an empty array
 * apart from one whose first element is null.
 */
fun <T> first(array: UTSArray<T>): T?
{
    if (isArray(array) && array.length > 0) {
        return array[0]
    }
    return null
}
fun <T> last(array: UTSArray<T>): T?
{
    // length - 1 is only evaluated once length is known to be positive, so an empty array never
    // produces index -1.
    if (isArray(array) && array.length > 0) {
        return array[array.length - 1]
    }
    return null
}
/**
 * Builds a new Refs on every call; nothing is cached or shared between callers.
 */
fun useRefs(): Refs
{
    return Refs()
}
/**
 * The default Date() is evaluated on each call, so dayUts() with no argument wraps the current
 * moment, while an explicit null is passed through unchanged.
 */
fun dayUts(date: Any? = Date()): DayUts
{
    return DayUts(date)
}
private lateinit var GenComponentsClCalendarPickerClass: CreateVueComponent
val genComponentsClCalendarPickerClass: CreateVueComponent
    get() = GenComponentsClCalendarPickerClass
private lateinit var GenComponentsClCalendarClCalendarClass: CreateVueComponent
val genComponentsClCalendarClCalendarClass: CreateVueComponent
    get() = GenComponentsClCalendarClCalendarClass
private lateinit var GenUniModulesAppxRateComponentsAppxRateAppxRateClass: CreateVueComponent
val genUniModulesAppxRateComponentsAppxRateAppxRateClass: CreateVueComponent
    get() = GenUniModulesAppxRateComponentsAppxRateAppxRateClass
private lateinit var GenPagesLiveClassCourseIndexClass: CreateVueComponent
val genPagesLiveClassCourseIndexClass: CreateVueComponent
    get() = GenPagesLiveClassCourseIndexClass
private lateinit var GenUniModulesUniNavBarComponentsUniNavBarUniNavBarClass: CreateVueComponent
val genUniModulesUniNavBarComponentsUniNavBarUniNavBarClass: CreateVueComponent
    get() = GenUniModulesUniNavBarComponentsUniNavBarUniNavBarClass
private lateinit var GenPagesLiveClassNoticeIndexClass: CreateVueComponent
val genPagesLiveClassNoticeIndexClass: CreateVueComponent
    get() = GenPagesLiveClassNoticeIndexClass
private lateinit var GenPagesLiveClassNoticeDetailClass: CreateVueComponent
val genPagesLiveClassNoticeDetailClass: CreateVueComponent
    get() = GenPagesLiveClassNoticeDetailClass
private lateinit var GenPagesLiveClassWebviewIndexClass: CreateVueComponent
val genPagesLiveClassWebviewIndexClass: CreateVueComponent
    get() = GenPagesLiveClassWebviewIndexClass
private lateinit var GenPagesLiveClassUserOrderIndexClass: CreateVueComponent
val genPagesLiveClassUserOrderIndexClass: CreateVueComponent
    get() = GenPagesLiveClassUserOrderIndexClass
private lateinit var GenPagesLiveClassUserAgreementIndexClass: CreateVueComponent
val genPagesLiveClassUserAgreementIndexClass: CreateVueComponent
    get() = GenPagesLiveClassUserAgreementIndexClass
/**
 * File-level state shared by every reader in the process, so two users of it in the same process
 * would see the same points.
 */
lateinit var points: UTSArray<LimeSignaturePoint>
/**
 * undoStack and redoStack each hold whole point arrays, one entry per saved set of points, and
 * start empty.
 */
var undoStack: UTSArray<UTSArray<LimeSignaturePoint>> = utsArrayOf()
var redoStack: UTSArray<UTSArray<LimeSignaturePoint>> = utsArrayOf()
var lastY: Number = 0
/**
 * Unlike lastY, which starts at 0, lastX has no initial value and throws if read before it is
 * first assigned.
 */
lateinit var lastX: Number
private lateinit var GenUniModulesLimeSignatureComponentsLSignatureLSignatureClass: CreateVueComponent
val genUniModulesLimeSignatureComponentsLSignatureLSignatureClass: CreateVueComponent
    get() = GenUniModulesLimeSignatureComponentsLSignatureLSignatureClass
private lateinit var GenPagesLiveClassUserAgreementSignClass: CreateVueComponent
val genPagesLiveClassUserAgreementSignClass: CreateVueComponent
    get() = GenPagesLiveClassUserAgreementSignClass
private lateinit var GenPagesLiveClassUserCouponIndexClass: CreateVueComponent
val genPagesLiveClassUserCouponIndexClass: CreateVueComponent
    get() = GenPagesLiveClassUserCouponIndexClass
private lateinit var GenPagesLiveClassUserPosterIndexClass: CreateVueComponent
val genPagesLiveClassUserPosterIndexClass: CreateVueComponent
    get() = GenPagesLiveClassUserPosterIndexClass
private lateinit var GenPagesLiveClassTeacherCollectClass: CreateVueComponent
val genPagesLiveClassTeacherCollectClass: CreateVueComponent
    get() = GenPagesLiveClassTeacherCollectClass
private lateinit var GenPagesLiveClassUserReportIndexClass: CreateVueComponent
val genPagesLiveClassUserReportIndexClass: CreateVueComponent
    get() = GenPagesLiveClassUserReportIndexClass
/**
 * Initialised together with the file's other top-level properties; its block is empty, so it only
 * yields Unit.
 */
val runBlock5: Unit = run {
}
/**
 * Wraps the VueApp under the key "app" in a UTSJSONObject, which is the shape main reads back.
 */
fun createApp(): UTSJSONObject {
    // createSSRApp is given GenAppClass as the root component, so the whole component tree starts
    // from it.
    val app = createSSRApp(GenAppClass)
    return _uO("app" to app)
}
fun main(app: UniNativeApp) {
    // Routes and app config are defined first, so they are in place before the root app is created
    // and mounted below.
    definePageRoutes()
    defineAppConfig()
    // The cast throws ClassCastException if the "app" entry is not a VueApp; createApp always
    // stores one there.
    val vueApp = createApp()["app"] as VueApp
    // Mounts onto the native app with a fresh GenUniApp, and runs once per call to main.
    vueApp.mount(app, GenUniApp())
}
