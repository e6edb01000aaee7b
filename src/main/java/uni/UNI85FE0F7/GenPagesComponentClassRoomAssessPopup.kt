/*
 * Shows a popup with a teacher's comment on the class, filled in from a streaming request when the
 * popup mounts, and then uploads the final comment. generateClassComment turns the chat history
 * into text, starts a timeout timer and passes each streamed chunk to handleClassCommentData. That
 * method shows the English and Chinese text as it arrives and restarts the timer after every chunk
 * that is not the last. When the stream ends or a timer fires, submitClassComment uploads the
 * comment once, using the fallback text where needed. The flags isTimeout and isSubmitted and the
 * shared timeoutTimer keep these paths from acting twice.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.parseInt
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenPagesComponentClassRoomAssessPopup : VueComponent {
	constructor(instance: ComponentInternalInstance) : super(instance) {}
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesComponentClassRoomAssessPopup) -> Any? = fun(__props: GenPagesComponentClassRoomAssessPopup): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesComponentClassRoomAssessPopup
			val __renderCache = __ins.renderCache
			fun emit(event: String, vararg args: Any?) {
				__ins.emit(event, *args)
			}
			// Placeholder text, shown until the first chunk replaces it.
			val classCommentCN = ref("老师正在撰写评语...")
			val classCommentEN = ref("")
			// "ing" while the comment is being produced or uploaded, "end" once the upload
			// settles; both closing and the leave button depend on it.
			val classCommentStatus = ref("ing")
			var isTimeout = false
			var isSubmitted = false
			// Holds only the newest pending timer; each path that stops or fires it sets it back
			// to null.
			var timeoutTimer: Number? = null
			// Milliseconds to wait for the first chunk, and again between later chunks.
			val timeout: Number = 10000
			val onClose = fun() {
				// Closing is ignored while the comment is still being written or uploaded.
				if (classCommentStatus.value != "ing") {
					emit("leave")
				}
			}
			// Empty on purpose, so tapping outside the popup does not close it.
			val onMaskClick = fun() {}
			// Missing scores count as 100, so a user message "hi" with no pronunciation score and
			// a semantic score of 80 adds "学生说hi，发音得分：100，语义得分：80" plus a newline. Messages with
			// other roles are left out.
			fun buildChatHistoryText(): String {
				var chatMemo = ""
				chatArr.value.forEach(fun(item){
					if (item.role == "user") {
						val pronScore = item.pronunciation_score ?: 100
						val semScore = item.semantic_score ?: 100
						chatMemo += "学生说" + item.msg + "，发音得分：" + pronScore.toString(10) + "，语义得分：" + semScore.toString(10) + "\n"
					}
					if (item.role == "assistant") {
						chatMemo += "老师说" + item.msg + "\n"
					}
				}
				)
				return chatMemo
			}
			fun submitClassComment() {
				// Both the end of the stream and a timer can reach this method, so the flag lets
				// only the first call upload.
				if (isSubmitted) {
					return
				}
				isSubmitted = true
				val submitData = _uO("roomId" to newAIRoomState.roomId, "comment" to classCommentCN.value, "comment_en" to classCommentEN.value)
				classOverApi(submitData).then(fun(result){
					classCommentStatus.value = "end"
				}
				).`catch`(fun(error){
					// A failed upload clears the flag so a later call may try again. Status still
					// becomes "end", so the user is not kept in the room.
					isSubmitted = false
					classCommentStatus.value = "end"
					MyLogger.log(LOG_MODULE_CLASSROOM, "[assessPopup] 评测上传失败")
				}
				)
			}
			fun applyFallbackComment() {
				classCommentCN.value = "加油呀！这节课的表现已经非常出色了，我很期待你下次课程的精彩表现！"
				classCommentEN.value = "Come on! Your performance in this class has been excellent, and I am looking forward to your wonderful performance in the next class!"
			}
			// currentTimer is the timer pending when the chunk arrived. It is cleared so it cannot
			// fire between chunks.
			fun handleClassCommentData(data: ClassCommentData, currentTimer: Number?) {
				// A chunk that arrives after the timeout is dropped, so it cannot overwrite the
				// fallback text that has already been submitted.
				if (isTimeout) {
					MyLogger.log(LOG_MODULE_CLASSROOM, "[assessPopup] 智体返回结果，但是已经超时")
					return
				}
				if (currentTimer != null) {
					clearTimeout(currentTimer)
				}
				classCommentStatus.value = "ing"
				classCommentCN.value = data.cn
				classCommentEN.value = data.en
				if (data.isEnd) {
					timeoutTimer = null
					// A code below 20000, or an empty code, replaces the streamed text with the
					// fallback before upload. For example, "10001" takes the fallback and "20000"
					// keeps the streamed text.
					if (parseInt(data.code) < 20000 || data.code == "") {
						applyFallbackComment()
					}
					submitClassComment()
					return
				}
				// 流式返回尚未结束，重新开始超时计时
				timeoutTimer = setTimeout(fun(){
					MyLogger.log(LOG_MODULE_CLASSROOM, "[assessPopup] 流式超时，使用兜底文案")
					isTimeout = true
					timeoutTimer = null
					applyFallbackComment()
					submitClassComment()
				}
				, timeout)
			}
			// The timer is set before the request starts, so the callback always has a timer to
			// clear.
			fun generateClassComment() {
				val params = _uO("teacherName" to newAIRoomState.teacher.name, "studentName" to state.userInfo.nickname)
				val chatMemo = buildChatHistoryText()
				classCommentStatus.value = "ing"
				isTimeout = false
				// 请求超时兜底，就等10s，没结束就用兜底文案
				timeoutTimer = setTimeout(fun(){
					MyLogger.log(LOG_MODULE_CLASSROOM, "[assessPopup] 超时，使用兜底文案")
					isTimeout = true
					timeoutTimer = null
					applyFallbackComment()
					submitClassComment()
				}
				, timeout)
				classCommentBailian(chatMemo, params, fun(data: ClassCommentData){
					// timeoutTimer is read when each chunk arrives, not when the callback is
					// created, so it points to the timer restarted after the last chunk.
					handleClassCommentData(data, timeoutTimer)
				}
				)
			}
			onMounted(fun() {
				generateClassComment()
			}
			)
			// A pending timer is cancelled so that no fallback upload fires after the popup is
			// gone.
			onUnmounted(fun() {
				val currentTimer = timeoutTimer
				if (currentTimer != null) {
					clearTimeout(currentTimer)
					timeoutTimer = null
				}
			}
			)
			return fun(): Any? {
				// The popup is always visible and fills the default slot of the down-popup
				// component; closing is requested through onClose.
				return _cV(unref(GenPagesComponentDownPopupDownPopupClass), _uM("visible" to true, "onClose" to onClose, "onMaskClick" to onMaskClick, "extendClass" to "assess-popup", "showBg" to true, "bgUrl" to "/static/assess_pop_bg.png"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cE("view", _uM("class" to "header"), _uA(
							_cE("text", _uM("class" to "title"), "外教点评")
						)),
						_cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "show-scrollbar" to false, "bounces" to false), _uA(
							_cE("view", _uM("class" to "assess-card"), _uA(
								_cE("text", _uM("class" to "assess-text"), _tD(unref(classCommentEN)), 1 /* TEXT */),
								_cE("view", _uM("class" to "divider")),
								_cE("text", _uM("class" to "assess-text"), _tD(unref(classCommentCN)), 1 /* TEXT */)
							))
						), 4 /* STYLE */),
						if (unref(classCommentStatus) == "end") {
							// The leave button appears only after the upload has settled, whether
							// it succeeded or failed.
							_cE("view", _uM("key" to 0, "class" to "leave-classroom", "onClick" to onClose), _uA(
								_cE("text", _uM("class" to "leave-text"), "离开教室")
							))
						} else {
							_cC("v-if", true)
						}
					)
				}
				), "_" to 1))
			}
		}
		/**
		 * Built once, on first use, from styles0.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("header" to _pS(_uM("marginBottom" to 16)), "title" to _pS(_uM("fontWeight" to "bold", "fontSize" to 18, "color" to "#1C1F27")), "assess-card" to _pS(_uM("marginTop" to 20, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0)), "assess-text" to _pS(_uM("color" to "#000000", "fontWeight" to 400, "fontSize" to 13, "lineHeight" to "26px", "letterSpacing" to 1)), "divider" to _pS(_uM("height" to 0, "borderTopWidth" to 2, "borderTopStyle" to "dashed", "borderTopColor" to "#CBE0FF", "marginTop" to 24, "marginRight" to 0, "marginBottom" to 24, "marginLeft" to 0)), "leave-classroom" to _pS(_uM("height" to 48, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#3263F6", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 16, "marginTop" to 36)), "leave-text" to _pS(_uM("color" to "#F9FAFB", "fontWeight" to 400, "fontSize" to 16)))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		/**
		 * "leave" is the only event, emitted from onClose.
		 */
		var emits: Map<String, Any?> = _uM("leave" to null)
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
