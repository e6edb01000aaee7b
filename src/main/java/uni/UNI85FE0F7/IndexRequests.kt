/*
 * Maps each server operation to one call on ins: a fixed path, get or post, and a parameter
 * object, with the promise returned unchanged. Most functions pass the caller's opts through as
 * they are; the rest build the object from their arguments, fixing the key names the server
 * expects. No function reads or checks the reply, so callers handle result or code themselves.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO

// Request functions. Main paths are relative to `base` (…/api) and answer {result,msg,data}; "/api/live…" paths go to
// liveBase through HttpInterceptor and answer {code,msg,data}. Reads are GET, writes POST.

// ---- user / login (main)
fun login(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/user/login", opts) }
fun getSmsVerifyCode(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/user/sms/send", opts) }
fun getMobileStatus(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/user/mobile/status", opts) }
/**
 * Calls without input still send the empty object built by _uO(), here and in every no-argument
 * function below.
 */
fun getImageVerifyCode(): UTSPromise<UTSJSONObject> { return ins.get("/user/captcha", _uO()) }
fun getUserInfo(): UTSPromise<UTSJSONObject> { return ins.get("/user/info", _uO()) }
fun updateUserInfo(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/user/update", opts) }
/**
 * Main and live accounts change passwords through different paths: updatePassword here, and
 * updateUserPassword under /api/live.
 */
fun updatePassword(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/user/password", opts) }
/**
 * updateMobile posts the caller's opts, while handleUpdateMobile in the helpers takes the mobile
 * and code as separate strings.
 */
fun updateMobile(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/user/mobile/update", opts) }
fun updateAddress(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/user/address/save", opts) }
fun updateRecommendUser(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/user/recommender/bind", opts) }
fun deleteAccount(): UTSPromise<UTSJSONObject> { return ins.post("/user/delete", _uO()) }
fun getUserBalance(): UTSPromise<UTSJSONObject> { return ins.get("/user/balance", _uO()) }
fun putDeviceInfo(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/user/device", opts) }
fun invitationApi(): UTSPromise<UTSJSONObject> { return ins.get("/user/invitation", _uO()) }
// ---- uploads (main): signed-form tokens
fun getUploadFileToken(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/upload/token", opts) }
/**
 * Log-upload tokens come from their own path, separate from getUploadFileToken. upload calls
 * getUploadFileToken with size, ext, name and directory, and its data supplies the host and the
 * signed form fields.
 */
fun uploadLogToken(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/upload/log-token", opts) }
/**
 * Only delegates, so getUploadLogToken and uploadLogToken post to the same path with the same
 * parameters.
 */
fun getUploadLogToken(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return uploadLogToken(opts) }
// ---- class hours, cards, orders (main)
fun getUserLessonRecord(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/hour/consume/list", opts) }
/**
 * Consumed hours (getUserLessonRecord, above) and obtained hours are listed from two /hour paths,
 * each with the caller's opts.
 */
fun getObtainHourList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/hour/obtain/list", opts) }
fun redeemClassHour(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/hour/redeem", opts) }
fun getCardList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/card/list", opts) }
fun createOrder(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/order/create", opts) }
fun goToPay(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/order/pay", opts) }
fun getHourOrderList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/order/hour/list", opts) }
fun getRedeemOrderList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/order/redeem/list", opts) }
// ---- points, tasks, goods (main)
fun getPointsList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/points/list", opts) }
/**
 * getCanAcceptTask sends no parameters. acceptTask wraps its number as the only key, so
 * acceptTask(5) sends {task_id: 5}; getGoodDetail(5) likewise sends {id: 5}.
 */
fun getCanAcceptTask(): UTSPromise<UTSJSONObject> { return ins.get("/task/list", _uO()) }
fun acceptTask(taskId: Number): UTSPromise<UTSJSONObject> { return ins.post("/task/accept", _uO("task_id" to taskId)) }
fun getGoodsList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/goods/list", opts) }
fun getGoodDetail(id: Number): UTSPromise<UTSJSONObject> { return ins.get("/goods/detail", _uO("id" to id)) }
/**
 * getGoodsExchange posts, despite its name.
 */
fun getGoodsExchange(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/goods/exchange", opts) }
// ---- feedback (main)
fun getFeedbackList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/feedback/list", opts) }
fun getFeedbackDetail(id: Number): UTSPromise<UTSJSONObject> { return ins.get("/feedback/detail", _uO("id" to id)) }
fun submitFeedback(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/feedback/submit", opts) }
// ---- word collection (main)
fun getWordCollectionList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/word/collect/list", opts) }
fun collectWord(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/word/collect", opts) }
/**
 * Cancelling a collected word sends its record id, while collectWord and isCollectWord pass the
 * caller's opts through.
 */
fun cancelWordCollection(id: Number): UTSPromise<UTSJSONObject> { return ins.post("/word/collect/cancel", _uO("id" to id)) }
fun isCollectWord(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/word/collect/check", opts) }
// ---- AI tutors (main)
fun getTeacherList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/teacher/list", opts) }
fun getTeacherCollectList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/teacher/collect/list", opts) }
/**
 * collectTeacher and cancelCollectTeacher send an identical {id} object and differ only in path.
 */
fun collectTeacher(id: Number): UTSPromise<UTSJSONObject> { return ins.post("/teacher/collect", _uO("id" to id)) }
fun cancelCollectTeacher(id: Number): UTSPromise<UTSJSONObject> { return ins.post("/teacher/collect/cancel", _uO("id" to id)) }
fun getTeacherDetail(id: Number): UTSPromise<UTSJSONObject> { return ins.get("/teacher/detail", _uO("id" to id)) }
fun getRecommendTeacherList(): UTSPromise<UTSJSONObject> { return ins.get("/teacher/recommend", _uO()) }
// ---- textbooks, my courses (main)
fun getTextbookRecommend(): UTSPromise<UTSJSONObject> { return ins.get("/textbook/recommend", _uO()) }
fun getTextbookList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/textbook/list", opts) }
/**
 * The stage list takes the package id under course_package_id, the same key that getTeachingList
 * and materialIds use.
 */
fun getTextbookStage(courseId: Number): UTSPromise<UTSJSONObject> { return ins.get("/textbook/stages", _uO("course_package_id" to courseId)) }
/**
 * Only page and row are copied from opts. getTeachingList(5, 2, {page: 1, row: 10, keyword: "a"})
 * sends course_package_id 5, course_package_stage_id 2, page 1 and row 10, and keyword is dropped.
 * A missing page or row is sent as whatever opts returns for it.
 */
fun getTeachingList(courseId: Number, stageId: Number, opts: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return ins.get("/textbook/materials", _uO("course_package_id" to courseId, "course_package_stage_id" to stageId, "page" to opts["page"], "row" to opts["row"]))
}
/**
 * Shared by the three material calls below, so detail, collect and cancel send identical keys:
 * materialIds(3, 4, 9) gives {course_package_id: 3, course_package_stage_id: 4,
 * teaching_materials_id: 9}.
 */
private fun materialIds(packageId: Number, stageId: Number, materialId: Number): UTSJSONObject {
    return _uO("course_package_id" to packageId, "course_package_stage_id" to stageId, "teaching_materials_id" to materialId)
}
fun getTeachingDetail(packageId: Number, stageId: Number, materialId: Number): UTSPromise<UTSJSONObject> { return ins.get("/textbook/material/detail", materialIds(packageId, stageId, materialId)) }
fun collectTeachingMaterial(packageId: Number, stageId: Number, materialId: Number): UTSPromise<UTSJSONObject> { return ins.post("/textbook/material/collect", materialIds(packageId, stageId, materialId)) }
fun cancelCollectTeachingMaterial(packageId: Number, stageId: Number, materialId: Number): UTSPromise<UTSJSONObject> { return ins.post("/textbook/material/collect/cancel", materialIds(packageId, stageId, materialId)) }
fun getTeachingCollectList(): UTSPromise<UTSJSONObject> { return ins.get("/textbook/material/collect/list", _uO()) }
/**
 * Course and unit lists take the caller's opts, while recent learning takes none.
 */
fun getCourseList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/course/my/list", opts) }
fun getMyUnit(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/course/my/units", opts) }
fun getRecentLearningList(): UTSPromise<UTSJSONObject> { return ins.get("/course/recent", _uO()) }
// ---- home content, documents (main)
fun getBannerList(): UTSPromise<UTSJSONObject> { return ins.get("/home/banner", _uO()) }
fun getGrowthList(): UTSPromise<UTSJSONObject> { return ins.get("/home/growth", _uO()) }
fun getAdList(): UTSPromise<UTSJSONObject> { return ins.get("/home/ad", _uO()) }
fun participateAd(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/home/ad/participate", opts) }
fun getDocumentList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/document/list", opts) }
fun getDocumentDetailById(id: Number): UTSPromise<UTSJSONObject> { return ins.get("/document/detail", _uO("id" to id)) }
fun getDocumentDetailByType(type: Number): UTSPromise<UTSJSONObject> { return ins.get("/document/detail-by-type", _uO("type" to type)) }
fun getQRCode(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/config/qrcode", opts) }
// ---- AI classroom (main)
fun createRoom(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/classroom/create", opts) }
/**
 * loadAIConfig awaits this with {test: isTest} and expects its data to map each intention key to
 * maxLoop, end_on_correct and bot_id.
 */
fun getAIConfig(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/classroom/ai-config", opts) }
/**
 * getClassDetail sends room_id as a string, while getCourseReport sends it as a number.
 */
fun getClassDetail(roomId: String): UTSPromise<UTSJSONObject> { return ins.get("/classroom/detail", _uO("room_id" to roomId)) }
fun getChatList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/classroom/chat/list", opts) }
fun addChatItem(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/classroom/chat/add", opts) }
/**
 * Classroom config and task are fetched without parameters, unlike getAIConfig, which sends the
 * test flag.
 */
fun getClassConfig(): UTSPromise<UTSJSONObject> { return ins.get("/classroom/config", _uO()) }
fun getClassTask(): UTSPromise<UTSJSONObject> { return ins.get("/classroom/task", _uO()) }
fun classOverApi(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/classroom/finish", opts) }
fun getCourseReport(roomId: Number): UTSPromise<UTSJSONObject> { return ins.get("/classroom/report", _uO("room_id" to roomId)) }
fun shareApi(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/classroom/report/share", opts) }
fun getEngineStsToken(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/speech/soe/token", opts) }
// ---- placement test (main)
fun getTest(): UTSPromise<UTSJSONObject> { return ins.get("/test/current", _uO()) }
/**
 * Only user_answer is taken from data: submitTest(7, data) sends {id: 7, user_answer:
 * data["user_answer"]}, and any other keys in data are not sent.
 */
fun submitTest(id: Number, data: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/test/submit", _uO("id" to id, "user_answer" to data["user_answer"])) }
fun getTestConfig(): UTSPromise<UTSJSONObject> { return ins.get("/test/config", _uO()) }

// ---- live: user, student accounts
fun getUserLiveToken(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/api/live/user/token", opts) }
/**
 * Live calls begin with getUserLiveToken just above. getUserInfo__1 reads the live account's info,
 * while getUserInfo reads /user/info on the main server.
 */
fun getUserInfo__1(): UTSPromise<UTSJSONObject> { return ins.get("/api/live/user/info", _uO()) }
fun editUserInfo(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/api/live/user/update", opts) }
fun updateUserPassword(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/api/live/user/password", opts) }
fun updateUserPushClientId(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/api/live/user/push/client", opts) }
fun bindStudentList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/api/live/user/students", opts) }
fun changeBindStudnetDefault(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/api/live/user/students/default", opts) }
fun saveNewBindStudent(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/api/live/user/students/bind", opts) }
// ---- live: teachers, appointments
fun getTeacherList__1(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/api/live/teacher/list", opts) }
fun getLiveTeacherDetail(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/api/live/teacher/detail", opts) }
/**
 * Despite its name, getTeacherDetail__1 requests the live schedule path; the live teacher detail
 * comes from getLiveTeacherDetail.
 */
fun getTeacherDetail__1(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/api/live/teacher/schedule", opts) }
fun getTeacherCommentList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/api/live/teacher/comments", opts) }
/**
 * The wish-list list, join and cancel calls all pass opts unchanged, so the teacher key is
 * whatever the caller supplies.
 */
fun getStudentTeacherList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/api/live/teacher/wish/list", opts) }
fun joinStudentTeacher(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/api/live/teacher/wish/join", opts) }
fun cancelStudentTeacher(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/api/live/teacher/wish/cancel", opts) }
fun autoMatchTeacher(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/api/live/teacher/auto-match", opts) }
/**
 * Checking and saving appointment times are separate posts, each with the caller's opts.
 */
fun confirmAppointmentTime(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/api/live/appointment/check", opts) }
fun saveAppointmentTeacherTimes(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/api/live/appointment/save", opts) }
// ---- live: class times (schedule), reports
fun getStudentClassTimeList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/api/live/classtime/today", opts) }
/**
 * The class-time reads for today, month and list differ only by path; callers supply every
 * parameter in opts.
 */
fun getClassTimeTotal(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/api/live/classtime/month", opts) }
fun getClassTimeList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/api/live/classtime/list", opts) }
fun cancelClassTime(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/api/live/classtime/cancel", opts) }
fun commentClassTime(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/api/live/classtime/comment", opts) }
fun getRoomRecord(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/api/live/classtime/record", opts) }
fun getClassTimesFeedback(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/api/live/classtime/feedback", opts) }
// ---- live: orders, contract, posters
fun getStudentOrderLevel(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/api/live/order/level", opts) }
fun getStudentOrderList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/api/live/order/list", opts) }
fun contractSign(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/api/live/contract/sign", opts) }
fun getStudentPosterList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/api/live/poster/list", opts) }
// ---- live: teaching-material library
fun getStudentFileList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/api/live/files/my", opts) }
fun getFilesCategoryList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/api/live/files/category", opts) }
/**
 * Adding a file to and removing it from the student's library both post opts unchanged, to the
 * join and remove paths.
 */
fun joinStudentFile(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/api/live/files/join", opts) }
fun cancelStudentFile(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/api/live/files/remove", opts) }
/**
 * Units, learning state and previews of a file are separate calls, each taking the caller's opts.
 */
fun getFileUnitsList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/api/live/files/units", opts) }
fun setFileItemLearing(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.post("/api/live/files/learning", opts) }
fun getFilePreview(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/api/live/files/preview", opts) }
// ---- live: notices
fun noticeTypeTotal(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/api/live/notice/total", opts) }
/**
 * Notice totals and notice lists come from two paths under /api/live/notice, each with the
 * caller's opts.
 */
fun noticeTypeList(opts: UTSJSONObject): UTSPromise<UTSJSONObject> { return ins.get("/api/live/notice/list", opts) }
