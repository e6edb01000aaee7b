/*
 * Runs a lesson page in which a courseware webview steps through pages and frames, and each
 * frame's intention code decides what happens on it: an AI conversation, a timed animation, a
 * video, or an immediate skip. The setup function builds reactive progress state, registers
 * callbacks with the intent, session and recording managers, and returns the render function.
 * Control loops like this: the webview reports ready or a page change, switchBotFlow routes the
 * frame, runCurrentIntent talks to the server, onIntentEnd clears the intention, and nextFrame
 * moves pptStep or currentPage, which goes back to the webview as props. Between frames, a score
 * check can open a game or a gift, and their finish callbacks resume nextFrame. Sending waits on
 * the local sessionEstablished flag, and the load and unload hooks connect and tear down
 * listeners, recording and the socket.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.offNetworkStatusChange as uni_offNetworkStatusChange
import io.dcloud.uniapp.extapi.onNetworkStatusChange as uni_onNetworkStatusChange
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.JSON
import uts.sdk.modules.DCloudUniGetNetworkType.OnNetworkStatusChangeCallbackResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * All behaviour lives in the companion's setup function and style maps; the constructor only
 * forwards to Page.
 */
open class GenPagesAiRoomNewIndex : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
	companion object {
		@Suppress("UNCHECKED_CAST")
		var setup = fun(__props: GenPagesAiRoomNewIndex): Any? {
			// The non-null assertion throws unless setup runs while a component instance is being
			// created.
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesAiRoomNewIndex
			val __temp = __ins.renderCache
			// 横竖屏状态
			val isLandscape = ref<Boolean>(uni.UNI85FE0F7.isLandscape());
			// 课件引用
			val courseWebviewRef = ref<VueComponent?>(null);
			// 当前正在执行的意图
			val currentIntention = ref<String>("");
			// 当前意图已循环次数
			val currentMaxLoop = ref<Number>(0);
			// 总页数 (由课件回调更新)
			val pageTotal = ref<Number>(0);
			// 当前页总步骤数 (由课件回调更新)
			val stepTotal = ref<Number>(0);
			// A fresh class starts at page 0, step -1, so the first nextFrame("courseReady")
			// raises pptStep to 0 when stepTotal is at least 1 (stepTotal 3: -1 < 2 gives step 0).
			var initialPage: Number = 0;
			var initialStep: Number = -1;
			// When continuing a class, the saved page and step are the starting point, and the
			// loop below walks back from them.
			if (newAIRoomState.isContinueClass && newAIRoomCourse.value != null) {
				val c = newAIRoomCourse.value as Course;
				initialPage = c.startPage;
				initialStep = c.startStep;
				// 从保存的进度向前回退到最近的可交互帧 (意图 1~4)
				run {
					// The flag is set inside the when so the loop can break out of it; without a
					// match the walk continues until the page drops below 1.
					var exitWhileFlag_p_0 = false;
					while(initialPage >= 1){
						val intention = getNewAIRoomCurrentIntention(initialPage, initialStep);
						when (intention) {
							"1", "2", "3", "4" -> {
								exitWhileFlag_p_0 = true;
							}
						}
						if (exitWhileFlag_p_0) {
							break;
						}
						// Stepping below step 0 moves to the last step of the previous page. pages
						// is 0-based and page numbers are 1-based, and a page's remark count
						// serves as its step count. Example: from (3,0), not interactive, the walk
						// goes to page 2 and step pages[1].remark.length - 1, which is 3 for four
						// remarks.
						initialStep = initialStep - 1;
						if (initialStep < 0) {
							initialPage = initialPage - 1;
							if (initialPage >= 1) {
								val prevPage = c.pages[initialPage - 1]
								initialStep = prevPage.remark.length - 1;
							}
						}
					}
				}
				// This one extra step back means the single advance in handleCourseReady lands
				// exactly on the found frame. Found at (2,1): start at (2,0), then advance to
				// (2,1). Found at (2,0): start at page 1's last step, and nextFrame rolls over to
				// (2,0).
				if (initialPage >= 1) {
					// 起点再回退一帧
					initialStep = initialStep - 1;
					if (initialStep < 0) {
						initialPage = initialPage - 1;
						if (initialPage >= 1) {
							val prevPage = c.pages[initialPage - 1]
							initialStep = prevPage.remark.length - 1;
						}
					}
				} else {
					// 未找到可交互帧，沿用保存的进度
					initialPage = c.startPage;
					initialStep = c.startStep;
				}
				// Logs both the saved and the adjusted start so the walk-back can be checked.
				MyLogger.log(LOG_MODULE_AIROOM + " [start]", "\u7EED\u8BFE\u8D77\u70B9\u56DE\u9000\u5230\u53EF\u4EA4\u4E92\u5E27, \u4FDD\u5B58\u8FDB\u5EA6:", c.startPage, c.startStep, ", \u5B9E\u9645\u8D77\u70B9:", initialPage, initialStep);
			}
			// 当前页
			val currentPage = ref<Number>(initialPage);
			// 当前页内的ppt步骤
			val pptStep = ref<Number>(initialStep);
			// 半屏弹窗状态
			val isClassEnding = ref<Boolean>(false);
			// 是否下课中
			val isClassOver = ref<Boolean>(false);
			// 是否已下课
			// 底部视图状态
			val gameUrl = ref<String>("");
			// A non-null gift renders the gift view. Its end event clears the gift and advances.
			val gift = ref<IGiftItem?>(null);
			// Hides the speak control while a game is open. onGameFinish restores it.
			val showAssess = ref<Boolean>(true);
			// A plain variable, not reactive. The session callback sets it, and network loss and
			// destroy clear it. switchBotFlow will not send while it is false.
			var sessionEstablished = false;
			// 根据横竖屏计算内容容器宽度
			val contentWidth = computed<Number>(fun(): Number {
				// Landscape uses 58% of the pad width, which matches the pad style. Portrait
				// subtracts 12 to cover the phone container's 6px margin on each side.
				return if (isLandscape.value) {
					screenWidthPad * 0.58;
				} else {
					screenWidth - 12;
				}
			}
			);
			// 计算课件高度 (16:9)
			val contentHeight = computed<Number>(fun(): Number {
				// Keeps a 16:9 box: a width of 352 gives a height of 198.
				return contentWidth.value / 16 * 9;
			}
			);
			// 底部有安全区时显示底部占位
			val isShowControlArea = computed<Boolean>(fun(): Boolean {
				// True when the window reports a bottom safe-area inset, which adds a 20px white
				// spacer under the controls.
				val info = uni_getWindowInfo();
				return info.safeAreaInsets.bottom > 0;
			}
			);
			// 计算课件高度 (16:9)
			val courseHeight = contentHeight;
			// 课件地址
			val courseUrl = computed<String>(fun(): String {
				// An empty URL keeps the courseware webview out of the render tree until a course
				// exists.
				if (newAIRoomCourse.value == null) {
					return "";
				}
				return (newAIRoomCourse.value as Course).coursewareUrl;
			}
			);
			// 当前帧的意图
			val currentFrameIntention = computed<String>(fun(): String {
				// Recomputed from page and step. It is passed to the webview as its intention prop
				// and checked by onVideoStart.
				return getNewAIRoomCurrentIntention(currentPage.value, pptStep.value);
			}
			);
			// 1. 初始化意图管理器
			initIntentManager(IntentManagerCallbacks(fun(): Number {
				return currentPage.value;
			}, fun(): Number {
				return pptStep.value;
			}, fun(): Number {
				return pageTotal.value;
			}, fun(): Number {
				return stepTotal.value;
			}, fun(): String {
				return currentIntention.value;
			}, fun(): Number {
				return currentMaxLoop.value;
			}));
			// 2. 定义业务回调
			val openGame = fun(url: String, text: String) {
				addSystemMessage("\u89E6\u53D1\u6E38\u620F\uff1A" + text);
				bailianTTS(ttsParams(text, newAIRoomState.teacher.voice_id, null, fun(status: String){
					MyLogger.log(LOG_MODULE_AIROOM + " [openGame]", "game tts \u6210\u529F");
					// 开启游戏控件
					showAssess.value = false;
					gameUrl.value = url;
				}, fun(err: String){
					MyLogger.log(LOG_MODULE_AIROOM + " [openGame]", "game tts \u5931\u8D25:", err);
					// 开启游戏控件
					showAssess.value = false;
					gameUrl.value = url;
				}));
			};
			// Same pattern as openGame: the gift is shown whether or not the speech succeeds, and
			// onGiftFinish advances afterwards.
			val openGift = fun(item: IGiftItem, text: String) {
				addSystemMessage("\u89E6\u53D1\u793C\u7269\uff1A" + text);
				bailianTTS(ttsParams(text, newAIRoomState.teacher.voice_id, null, fun(status: String){
					MyLogger.log(LOG_MODULE_AIROOM + " [openGift]", "gift tts \u6210\u529F");
					// 开启礼物控件
					gift.value = item;
				}, fun(err: String){
					MyLogger.log(LOG_MODULE_AIROOM + " [openGift]", "gift tts \u5931\u8D25:", err);
					// 开启礼物控件
					gift.value = item;
				}));
			};
			// Runs when the ending popup closes, swapping it for the assessment popup.
			val handleClassOver = fun() {
				isClassEnding.value = false;
				isClassOver.value = true;
			};
			// Setting isClassEnding opens the ending popup and also makes every later nextFrame
			// return early. The server is told the session ended before the local session is
			// reset.
			val finishClass = fun() {
				isClassEnding.value = true;
				// 通知 AI 课堂结束并重置状态
				wsClient.send(_uO("type" to "session_end"));
				resetSession();
			};
			// The single place that advances the lesson. The cause string decides whether the
			// score check runs and is logged.
			val nextFrame = fun(cause: String) {
				// 如果已经下课，则不再推进
				if (isClassEnding.value || isClassOver.value) {
					MyLogger.log(LOG_MODULE_AIROOM + " [nextFrame]", "\u5DF2\u4E0B\u8BFE\u4ECD\u89E6\u53D1\u4E0B\u4E00\u5E27", cause);
					return;
				}
				// 1. 当前页已超出总页数，说明课程已走完
				if (currentPage.value > pageTotal.value) {
					finishClass();
					return;
				}
				// 2. 游戏与礼物判断
				if (cause != "gameEnd" && cause != "giftEnd" && cause != "courseReady") {
					// A non-null result offers type 0 (gift) or type 1 (game), each only when its
					// setting is on. Otherwise the code falls through and advances normally.
					// Opening either one returns without advancing, and its finish callback
					// advances later.
					val chat = scoreCheck(newAIRoomState.score);
					if (chat != null) {
						// 0: 礼物
						if (numberEquals(chat.type, 0) && newAIRoomState.settingData.gift) {
							val g = chat.gift as IGiftItem;
							openGift(g, chat.text);
							return;
						}
						// 1: 游戏
						if (numberEquals(chat.type, 1) && newAIRoomState.settingData.game) {
							val u = chat.game as String;
							openGame(u, chat.text);
							return;
						}
					}
				}
				// 3. 切换下一帧/页
				// - 当前页还有后续步骤时，pptStep 自增 (下一帧)
				if (pptStep.value < stepTotal.value - 1) {
					pptStep.value = pptStep.value + 1;
				} else {
					// - 已是最后一页的最后一帧，课程结束
					if (currentPage.value >= pageTotal.value) {
						finishClass();
						return;
					} else {
						// A new page starts at step 0. stepTotal is refreshed only by the
						// webview's change-page event.
						currentPage.value = currentPage.value + 1;
						pptStep.value = 0;
					}
				}
				MyLogger.log(LOG_MODULE_AIROOM + " [nextFrame]", "\u7FFB\u9875, \u6765\u6E90:", cause, "currentPage:", currentPage.value, "pptStep:", pptStep.value);
			};
			// The game score is added to the room score before advancing, so the next score check
			// sees it.
			val onGameFinish = fun(score: Number) {
				MyLogger.log(LOG_MODULE_AIROOM + " [onGameFinish]", "\u6E38\u620F\u7ED3\u675F\uff0c\u5F97\u5206:", score);
				// 隐藏游戏界面
				gameUrl.value = "";
				showAssess.value = true;
				// 累加得分
				newAIRoomState.score = newAIRoomState.score + score;
				setRoomSpeakStatus("awaitTeacherSpeak");
				// 直接继续下一帧
				nextFrame("gameEnd");
			};
			// 礼物结束回调
			val onGiftFinish = fun() {
				// 隐藏礼物界面
				gift.value = null;
				// The gift is cleared before advancing, which removes the gift view from the
				// render.
				MyLogger.log(LOG_MODULE_AIROOM + " [onGiftFinish]", "\u793C\u7269\u52A8\u753B\u7ED3\u675F");
				// 继续下一帧
				nextFrame("giftEnd");
			};
			// 4. 意图结束回调
			val onIntentEnd = fun(reason: String) {
				// Runs for every ending reason: correct, maxLoop, timeout, ttsError and
				// intention0.
				MyLogger.log(LOG_MODULE_AIROOM + " [onIntentEnd]", "\u610F\u56FE" + currentIntention.value + "\u7ED3\u675F\uff0C\u539F\u56E0:", reason);
				// 清理状态
				currentIntention.value = "";
				currentMaxLoop.value = 0;
				setRoomSpeakStatus("awaitTeacherSpeak");
				// 延迟后走下一帧/页
				setTimeout(fun(){
					nextFrame("chatEnd");
				}
				, 500);
			};
			// 5. 执行当前意图
			fun runCurrentIntent(userText: String, isReconnect: Boolean = false): UTSPromise<Unit> {
				// Sends the student text, or the fixed opening text, for the current intention and
				// decides whether the intention ends. The returned promise lets the recording
				// callback wait for it.
				return wrapUTSPromise(suspend w@{
					MyLogger.log(LOG_MODULE_AIROOM + " [runCurrentIntent]", "currentIntention", currentIntention.value, "userText", userText, "isReconnect", isReconnect);
					// Nothing is sent once the intention has been cleared, for example by
					// onIntentEnd.
					if (currentIntention.value == "") {
						MyLogger.log(LOG_MODULE_AIROOM + " [runCurrentIntent]", "\u5F53\u524D\u610F\u56FE\u4E3A\u7A7A\uff0C\u8DF3\u8FC7\u6267\u884C");
						return@w;
					}
					setRoomSpeakStatus("teacherSpeaking");
					try {
						// An intention missing from the config gets a maxLoop of 0, so its first
						// non-20000 reply ends it.
						val config = aiConfigMap.get(currentIntention.value);
						val maxLoop: Number = if (config != null) {
							config.maxLoop;
						} else {
							0;
						};
						// 决定是走 intent_enter 还是 intent_continue
						// 重连：isReconnect=true → 固定 intent_enter
						// 普通消息：currentMaxLoop > 0 → intent_continue（上一意图处于对话中）
						//           currentMaxLoop === 0 → intent_enter（进入新意图）
						val action = if (isReconnect || numberEquals(currentMaxLoop.value, 0)) {
							"intent_enter";
						} else {
							"intent_continue";
						};
						// The reply is treated as a JSON object, and a missing code counts as 0.
						val result = await(sendIntent(action, userText, isReconnect));
						val code = (result as UTSJSONObject).get("code") as Number?;
						// Only code 20000 awards the score and ends the intention as correct.
						if (numberEquals(code ?: 0, 20000)) {
							// 回答正确，意图结束
							addScoreOnCorrect(currentIntention.value, true);
							onIntentEnd("correct");
							return@w;
						}
						// 其他响应 code：增加 loop 计数
						currentMaxLoop.value = currentMaxLoop.value + 1;
						if (currentMaxLoop.value > maxLoop) {
							onIntentEnd("maxLoop");
							return@w;
						}
					}
					catch (e: Throwable) {
						// Any failure in sending or reading the reply lands here.
						MyLogger.log(LOG_MODULE_AIROOM + " [runCurrentIntent]", "\u610F\u56FE\u6267\u884C\u5931\u8D25\uff1A catch error:", e);
						setRoomSpeakStatus("studentCanSpeak");
						// Uses the UTSError message, and falls back to a JSON dump if the cast
						// fails.
						val code = try {
							(e as UTSError).message ?: "";
						}
						catch (err: Throwable) {
							JSON.stringify(e);
						}
						// Socket errors keep the intention. The reconnect branch of the session
						// callback resends it.
						if (code.includes("WebSocket")) {
							return@w;
						}
						// A timeout ends the intention after 500 ms, and the lesson moves on.
						if (code.includes("Server response timeout")) {
							// 超时则结束当前意图
							setTimeout(fun(){
								onIntentEnd("timeout");
							}
							, 500);
							return@w;
						}
						// For intention 6, any remaining error also ends the intention. For other
						// intentions the student may simply try again.
						if (currentIntention.value == "6") {
							setTimeout(fun(){
								onIntentEnd("ttsError");
							}
							, 500);
							return@w;
						}
					}
					// After a non-ending reply, the student may speak. The next recording result
					// calls runCurrentIntent again with the loop count carried over.
					setRoomSpeakStatus("studentCanSpeak");
				});
			}
			// 6. 切换下一个意图并启动
			fun switchBotFlow(isReconnect: Boolean = false) {
				// Routes the current frame. Resetting the loop count makes the first send an
				// intent_enter.
				val intent = getNewAIRoomCurrentIntention(currentPage.value, pptStep.value);
				val frame = getNewAIRoomCurrentFrame(currentPage.value, pptStep.value);
				// An empty intention or a missing frame is skipped at once through
				// nextFrame("nullFrame").
				currentIntention.value = intent;
				currentMaxLoop.value = 0;
				// 核心路由逻辑
				if (intent == "" || frame == null) {
					// nullFrame
					nextFrame("nullFrame");
					return;
				}
				// Intention 0: 播放动画，3秒后结束意图
				if (intent == "0") {
					// Intention 0 sends nothing. It waits 3 s and then ends like any other
					// intention.
					setRoomSpeakStatus("teacherPlaysAnimation");
					setTimeout(fun(){
						onIntentEnd("intention0");
					}
					, 3000);
					return;
				}
				// Intention 5: 视频帧，由视频事件驱动
				if (intent == "5") {
					// Intention 5 waits for the webview's video events. onVideoEnded advances.
					return;
				}
				// 检查 Agent ID
				val agentId = getAgentIdByIntention(intent, aiConfigMap);
				// Only intention 6 may run without an agent id. Otherwise the flow stops here
				// without advancing and the student is allowed to speak.
				if (agentId == "" && intent != "6") {
					// 意图 6 不需要 Agent ID
					addSystemMessage("\u610F\u56FE " + intent + " \u7F3A\u5C11 Agent ID\uff0C\u8BF7\u5728\u914D\u7F6E\u4E2D\u8BBE\u7F6E");
					setRoomSpeakStatus("studentCanSpeak");
					return;
				}
				// 会话未就绪时等待 session_start_ack
				if (!sessionEstablished) {
					// The intention is already stored, and the first session callback will send
					// it.
					MyLogger.log(LOG_MODULE_AIROOM + " [switchBotFlow]", "\u4F1A\u8BDD\u672A\u5C31\u7EEA\uff0C\u7B49\u5F85 session_start_ack");
					return;
				}
				// Uses the same fixed opening text as the session callback.
				runCurrentIntent("0x00", isReconnect);
			}
			// 初始化会话服务
			initSessionManager(SessionCallbacks(fun(isReconnect: Boolean) {
				// First callback: the session is ready, either for the first time or after a
				// reconnect.
				MyLogger.log(LOG_MODULE_AIROOM + " [onSessionEstablished]", "isReconnect", isReconnect);
				sessionEstablished = true;
				setRoomErrorStatus("none");
				if (isReconnect) {
					addSystemMessage("\u8FDE\u63A5\u5DF2\u6062\u590D");
					// 当前帧无历史消息时重置循环计数
					val historyMsgs = getMessagesForCurrentFrame(currentPage.value, pptStep.value, currentMaxLoop.value);
					if (numberEquals(historyMsgs.length, 0)) {
						MyLogger.log(LOG_MODULE_AIROOM + " [onSessionEstablished]", "\u91CD\u8FDE\u540E\u5F53\u524D\u5E27\u65E0\u5386\u53F2\u6D88\u606F\uff0C\u91CD\u7F6E currentMaxLoop");
						currentMaxLoop.value = 0;
					}
					// 如果重连瞬间意图为空，强制重新路由当前帧
					if (currentIntention.value == "") {
						MyLogger.log(LOG_MODULE_AIROOM + " [onSessionEstablished]", "\u91CD\u8FDE\u540E\u610F\u56FE\u4E3A\u7A7A\uff0C\u91CD\u65B0\u8DEF\u7531\u5F53\u524D\u5E27");
						// Rerouting uses reconnect mode, so any send is an intent_enter.
						switchBotFlow(true);
					} else if (currentIntention.value != "0" && currentIntention.value != "5") {
						// 重新执行当前意图
						runCurrentIntent("0x00", true);
					}
				} else if (currentIntention.value != "" && currentIntention.value != "0" && currentIntention.value != "5") {
					// 会话就绪后执行待发意图
					MyLogger.log(LOG_MODULE_AIROOM + " [onSessionEstablished]", "\u4F1A\u8BDD\u5C31\u7EEA\uff0C\u6267\u884C\u5F85\u53D1\u610F\u56FE", currentIntention.value);
					// Sends the intention that switchBotFlow stored while the session was not
					// ready.
					runCurrentIntent("0x00");
				}
			}
			, fun(text: String) {
				// Second callback: session text goes straight into the chat as a system message.
				addSystemMessage(text);
			}
			));
			// 7. 启动 WebSocket
			val starWsClientConnect = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					if (newAIRoomCourse.value == null) {
						return@w;
					}
					// Init session on connect
					val agents = getAgentsUTSJSONObject(aiConfigMap);
					// The session-wide max loop comes from intention "1"'s config, or 0 when that
					// config is absent.
					val maxLoop = aiConfigMap.get("1")?.maxLoop ?: 0;
					startSession(agents, maxLoop, newAIRoomState.teacher.name, TtsSetting(if (newAIRoomState.teacher.voice_id != "") {
						newAIRoomState.teacher.voice_id;
					} else {
						"longanyang";
					}
					, 1.0));
					addSystemMessage("WS \u8FDE\u63A5\u6210\u529F\uff0c\u4F1A\u8BDD\u5EFA\u7ACB");
				});
			};
			// 视频开始播放
			val onVideoStart = fun(content: String) {
				// Video start events on frames other than intention 5 are ignored.
				if (currentFrameIntention.value != "5") {
					MyLogger.log(LOG_MODULE_AIROOM + " [onVideoStart]", "\u975e\u89c6\u9891\u5e27\uff0c\u5ffd\u7565", currentPage.value, pptStep.value, currentFrameIntention.value);
					return;
				}
				setRoomSpeakStatus("awaitTeacherSpeak");
				// Records the video with the current progress and score.
				addCourseVideo(currentPage.value, pptStep.value, pageTotal.value, stepTotal.value, newAIRoomState.score, content);
			};
			// 视频播放结束
			val onVideoEnded = fun() {
				// Acting only while the intention is 5, and clearing it first, makes a repeated
				// ended event a no-op.
				if (currentIntention.value == "5") {
					currentIntention.value = "";
					setRoomSpeakStatus("awaitTeacherSpeak");
					addScoreOnVideoEnd();
					nextFrame("videoEnd");
				}
			};
			// 1. 课件就绪
			val handleCourseReady = fun(data: UTSJSONObject) {
				MyLogger.log(LOG_MODULE_AIROOM + " [onCourseReady]", data);
				// Both totals must be present as numbers, or the casts throw.
				pageTotal.value = data.get("pageTotal") as Number;
				stepTotal.value = data.get("stepTotal") as Number;
				if (newAIRoomState.isContinueClass && newAIRoomCourse.value != null) {
					val c = newAIRoomCourse.value as Course;
					val curPage = currentPage.value;
					// When continuing, stepTotal comes from the stored remark count of the 1-based
					// current page, for example pages[1] for page 2, so the adjusted start
					// advances correctly.
					if (curPage >= 1 && curPage <= c.pages.length) {
						stepTotal.value = (c.pages[curPage - 1]).remark.length;
					}
				}
				// webview 初始化完结触发下一帧动作流程
				nextFrame("courseReady");
			};
			// 2. 监听换页
			val handleChangePage = fun(data: UTSJSONObject) {
				MyLogger.log(LOG_MODULE_AIROOM + " [onChangePage]", data);
				// The webview's report overwrites all four progress values before the page is
				// recorded and routed.
				currentPage.value = data.get("currentPage") as Number;
				pageTotal.value = data.get("pageTotal") as Number;
				pptStep.value = data.get("pptStep") as Number;
				stepTotal.value = data.get("stepTotal") as Number;
				// 记录当前页
				addCoursePage(currentPage.value, pptStep.value, pageTotal.value, stepTotal.value, newAIRoomState.score);
				switchBotFlow();
			};
			// First callback: recognised speech enters the chat, its audio is renamed and scored,
			// and the text is sent to the current intention.
			initRecordingManager(RecordingManagerCallbacks(fun(text: String, audioPath: String, duration: Number): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					// 识别文本作为学生回答送入当前意图
					MyLogger.log(LOG_MODULE_AIROOM + " [RecordingManager] onResult", text, currentPage.value, pptStep.value, audioPath, duration);
					// The student's line joins the chat; its recording is renamed, attached and scored.
					val index = getIndex();
					// The chat entry is added before any file work, so the text shows even if
					// renaming fails.
					addLocalChatMessage(index, "user", text, currentPage.value, pptStep.value);
					// Audio is attached only when the index is positive and a path exists.
					if (index > 0 && audioPath != "") {
						// The index in base 10 makes the name; index 7 gives "item-7".
						val newName = "item-" + index.toString(10);
						val renamedPath = await(audioUtils.renameAudioFile(audioPath, newName));
						// If renaming returns null, the original path is kept.
						updateChatAudio(index, renamedPath ?: audioPath, newName, duration);
						// The evaluation result arrives later and updates the same chat entry by
						// index.
						AudioScoreSocket.evaluating(renamedPath ?: audioPath, text) { data -> updateChatEvaluating(index, data) };
					}
					// Awaited, so the callback's promise settles only after the intent round
					// finishes.
					await(runCurrentIntent(text));
				});
			}
			, fun(msg: String){
				// Second callback: recording errors go to both the chat and a toast.
				MyLogger.log(LOG_MODULE_AIROOM + " [RecordingManager] onError", msg);
				addSystemMessage(msg);
				uni_showToast(ShowToastOptions(title = msg, icon = "none"));
			}));
			// Recording starts only while the socket is connected. Otherwise the code marks a
			// socket error and forces a reconnect.
			var speak = fun() {
				if (!wsClient.getConnected()) {
					uni_showToast(ShowToastOptions(title = "\u7F51\u7EDC\u8FDE\u63A5\u5DF2\u65AD\u5F00\uff0c\u6B63\u5728\u91CD\u8FDE\uff0c\u8BF7\u7A0D\u540E\u518D\u8BD5", icon = "none", duration = 2000));
					setRoomErrorStatus("wsError");
					wsClient.forceReconnect();
					return;
				}
				startRecording();
			};
			var stop = fun() {
				stopRecording();
			};
			var stopCancel = fun() {
				cancelRecording();
			};
			var handleGoBack = fun() {
				uni_navigateBack(null);
			};
			// 测试停止视频按钮
			val testStopVideo = fun() {
				// Does nothing until the webview ref is bound.
				val wv = courseWebviewRef.value;
				if (wv != null) wv.`$callMethod`("stopVideo");
			};
			// 网络状态回调
			val _handleNetworkStatusChange = fun(connected: Boolean) {
				// 断网时
				if (!connected) {
					// Closing the socket and clearing the flag make switchBotFlow wait for the
					// next session callback.
					MyLogger.log(LOG_MODULE_AIROOM + " [_onNetworkStatusChange]", "\u6559\u5BA4-\u7F51\u7EDC\u65AD\u5F00\uff0c\u4E3B\u52A8\u5173\u95ED WS \u8FDE\u63A5");
					wsClient.close(true);
					sessionEstablished = false;
				} else // 恢复时
				if (connected && !wsClient.getConnected()) {
					// Reconnects only if the socket is actually down once the network is back.
					MyLogger.log(LOG_MODULE_AIROOM + " [_onNetworkStatusChange]", "\u6559\u5BA4-\u7F51\u7EDC\u5DF2\u6062\u590D\uff0c\u89E6\u53D1 WS \u91CD\u8FDE");
					setRoomSpeakStatus("awaitTeacherSpeak");
					wsClient.forceReconnect();
					addSystemMessage("\u7F51\u7EDC\u6062\u590D\uff0c\u5DF2\u89E6\u53D1 WS \u91CD\u8FDE");
				}
			};
			// Starts as connected, so an initial connected event is ignored.
			var _isConnected = true;
			val _onNetworkStatusChange = fun(res: OnNetworkStatusChangeCallbackResult) {
				// 如果网络状态没有变化，则忽略
				if (res.isConnected == _isConnected) {
					return;
				}
				_isConnected = res.isConnected;
				val isConnected = res.isConnected;
				UTSAndroid.getDispatcher("main").async({ _ ->
					_handleNetworkStatusChange(isConnected);
				}
				, null);
			};
			// Tears the page down: listeners, recording and intent managers, the socket, session,
			// chat and game state, playback rate and orientation.
			val _destroy = fun() {
				// Must receive the same function reference that onLoad registered.
				uni_offNetworkStatusChange(_onNetworkStatusChange);
				sessionEstablished = false;
				destroyRecordingManager();
				destroyIntentManager();
				// 关闭所有连接
				wsClient.close();
				// 重置会话
				resetSession();
				resetChatList();
				resetGameAndGift();
				setRoomErrorStatus("none");
				gameUrl.value = "";
				gift.value = null;
				showAssess.value = true;
				// 恢复播放速率
				setNewAIRoomPlaybackRate(1);
				audioUtils.setPlaybackRate(1);
				// 清理方向切换监听器
				clearOrientationListeners();
				// 恢复竖屏
				if (state.deviceInfo.deviceType == "pad") {
					setPortrait();
				}
			};
			// 生命周期
			onLoad(fun(e: OnLoadOptions) {
				// 初始化网络监听
				uni_onNetworkStatusChange(_onNetworkStatusChange);
				// 提前初始化音频引擎
				val t = audioUtils.initAudioEngine();
				// The engine starts early, and only its result is logged; nothing waits on it.
				t.then(fun(res: Boolean) {
					MyLogger.log(LOG_MODULE_AIROOM + " [onLoad]", "\u97F3\u9891\u5F15\u64CE\u9884\u521D\u59CB\u5316\u7ED3\u679C:", res);
				}
				);
				// The socket session, the game and gift config, and the room task all start
				// without waiting for each other.
				setRoomSpeakStatus("awaitTeacherSpeak");
				starWsClientConnect();
				// 拉取游戏与礼物配置
				getGameAndGiftConfig();
				wrapUTSPromise { setNewAIRoomTask() };
			}
			);
			onMounted(fun() {
				if (state.deviceInfo.deviceType == "pad") {
					// isLandscape flips only if the switch reports success, so a failed switch
					// keeps the portrait layout.
					setLandscape(false, fun(res: Boolean){
						if (res) {
							isLandscape.value = true;
						}
					}
					);
				}
			}
			);
			onHide(fun() {
				// Hiding the page cancels an active recording and stops streamed audio along with
				// its callbacks.
				if (isRecording()) {
					cancelRecording();
				}
				getAudioUtilsPlaybackReset@ run {
					audioUtils.setAudioEnginePlaybackCallback(null, null);
					audioUtils.stopStreaming();
				}
			}
			);
			onUnload(fun() {
				// Unload runs the full teardown.
				_destroy();
			}
			);
			// The render function shows the title bar, teacher video, courseware with progress,
			// chat list, controls, and overlays for the popups, game and gift.
			return fun(): Any? {
				val _component_progress = resolveComponent("progress")
				return _cV(resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass), _uM("isShowBg" to true, "pageBg" to "/static/bg.png"), _uM("container" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cE("view", _uM("class" to "flex flex-col justify-between root-container"), _uA<Any>(
							_cV(unref(GenPagesComponentClassRoomTitleClass), _uM("onGoBack" to handleGoBack)),
							_cE("view", _uM("class" to _nC(_uA<Any>("flex", _uM("content-container-pad" to isLandscape.value, "content-container-phone" to !isLandscape.value))), "style" to _nS(if (isLandscape.value) {
								""
							} else {
								"width:" + contentWidth.value.toString(10) + "px;"
							}
							)), _uA<Any>(
								_cE("view", _uM("class" to "flex flex-col"), _uA<Any>(
									_cV(unref(GenPagesComponentClassRoomTeacherVideoAreaClass), _uM("landscape" to isLandscape.value), null, 8, _uA("landscape")),
									_cE("view", _uM("class" to "flex flex-col courseContainer", "style" to _nS("width:" + contentWidth.value.toString(10) + "px;" + "height: " + contentHeight.value.toString(10) + "px")), _uA<Any>(
										if (courseUrl.value != "") {
											// The webview gets page, step and intention as props
											// and reports back through the ready, change-page,
											// video-start and video-ended events.
											_cV(unref(GenPagesComponentWebviewCourseWebviewClass), _uM("key" to 0, "ref_key" to "courseWebviewRef", "ref" to courseWebviewRef, "url" to courseUrl.value, "currentPage" to currentPage.value, "pptStep" to pptStep.value, "intention" to currentFrameIntention.value, "onReady" to handleCourseReady, "onChangePage" to handleChangePage, "onVideoStart" to onVideoStart, "onVideoEnded" to onVideoEnded), null, 8, _uA("url", "currentPage", "pptStep", "intention"))
										} else {
											_cC("v-if", true)
										}
									), 4),
									_cE("view", _uM("class" to "progress-container"), _uA<Any>(
										_cE("view", _uM("class" to "progress-bar"), _uA<Any>(
											_cV(_component_progress, _uM("percent" to ((currentPage.value / pageTotal.value) * 100), "activeColor" to "#9FC0FF", "backgroundColor" to "rgba(0, 0, 0, 0.06)", "border-radius" to 4, "stroke-width" to 3), null, 8, _uA("percent"))
										)),
										_cE("text", _uM("class" to "progress-text"), _tD(currentPage.value) + "/" + _tD(pageTotal.value), 1)
									))
								)),
								_cV(unref(GenPagesComponentClassRoomChatListClass), _uM("class" to "flex flex-1 chatList"))
							), 6),
							_cE("view", _uM("class" to _nC(_uA<Any>("flex control-area-wrapper", _uM("is-show-control-area" to isShowControlArea.value)))), _uA<Any?>(
								_cE("view", _uM("class" to "flex flex-row control-area-container"), _uA<Any>(
									_cV(unref(GenPagesComponentClassRoomScoreComponentClass), _uM("score" to newAIRoomState.score), null, 8, _uA("score")),
									withDirectives(_cV(unref(GenPagesComponentClassRoomSpeakComponentNewClass), _uM("onSpeak" to speak, "onStop" to stop, "onStopCancel" to stopCancel), null, 512), _uA(
										_uA(vShow, showAssess.value)
									)),
									_cV(unref(GenPagesComponentClassRoomTimerComponentClass))
								)),
								if (isShowControlArea.value) {
									// Extra white space shown only when there is a bottom
									// safe-area inset.
									_cE("view", _uM("key" to 0, "class" to "area-bottom"))
								} else {
									_cC("v-if", true)
								}
							), 2),
							_cV(unref(GenPagesComponentClassRoomClassOverPopupClass), _uM("isShowPopup" to isClassEnding.value, "onClosePopup" to handleClassOver), null, 8, _uA("isShowPopup")),
							if (isClassOver.value) {
								// Shown after the ending popup closes. Leaving navigates back.
								_cV(unref(GenPagesComponentClassRoomAssessPopupClass), _uM("key" to 0, "onLeave" to handleGoBack))
							} else {
								_cC("v-if", true)
							},
							if (gameUrl.value != "") {
								// A non-empty gameUrl opens the game, and its finish event passes
								// the score to onGameFinish.
								_cV(unref(GenPagesComponentWebviewGameWebviewClass), _uM("key" to 1, "url" to gameUrl.value, "isLandscape" to isLandscape.value, "onFinish" to onGameFinish), null, 8, _uA("url", "isLandscape"))
							} else {
								_cC("v-if", true)
							},
							if (gift.value != null) {
								// A gift with no url is given an empty source.
								_cV(unref(GenPagesComponentClassRoomGiftViewNewClass), _uM("key" to 2, "lottiesrc" to (gift.value?.url ?: ""), "onOnend" to onGiftFinish), null, 8, _uA("lottiesrc"))
							} else {
								_cC("v-if", true)
							}
						))
					)
				}), "_" to 1))
			}
		}
		;
		// Built once on first use, from styles0.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
			_nCS(_uA(
				styles0
			))
		}
		// The page declares no props, emits, injections or local components.
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys = UTSArray<String>()
		var components: Map<String, CreateVueComponent> = _uM()
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Nested entries are keyed by an ancestor class, and the "" key is the default.
				// For example, courseContainer inside content-container-pad gets width 58% and a
				// right margin of 6.
				return _uM("root-container" to _pS(_uM("width" to "100%", "height" to "100%")), "title-container" to _pS(_uM("width" to "100%", "height" to 52, "paddingTop" to 11, "paddingRight" to 16, "paddingBottom" to 11, "paddingLeft" to 16, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "dot" to _pS(_uM("width" to 6, "height" to 6, "backgroundColor" to "#18A475", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginRight" to 7)), "title-root-container-name" to _pS(_uM("alignItems" to "center", "width" to 140)), "room-name" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#000000", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "title-root-container-control" to _pS(_uM("justifyContent" to "flex-end", "alignItems" to "center")), "btn-bg" to _pS(_uM("borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8, "backgroundColor" to "rgba(0,37,146,0.03)", "alignItems" to "center")), "end-fontstyle" to _pS(_uM("fontSize" to 13, "color" to "#F84E40")), "ml-2" to _pS(_uM("marginLeft" to 2)), "content-container-phone" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to 0, "marginRight" to 6, "marginBottom" to 0, "marginLeft" to 6)), "courseContainer" to _uM(".content-container-phone " to _uM("borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden"), ".content-container-pad " to _uM("width" to "58%", "marginRight" to 6, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8), "" to _uM("borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden")), "chatList" to _uM(".content-container-phone " to _uM("paddingTop" to 12, "paddingRight" to 6, "paddingBottom" to 18, "paddingLeft" to 6), ".content-container-pad " to _uM("backgroundColor" to "rgba(255,255,255,0.4)", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8), "" to _uM("backgroundColor" to "rgba(255,255,255,0.4)", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "content-container-pad" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to 0, "marginRight" to 6, "marginBottom" to 0, "marginLeft" to 6, "justifyContent" to "space-between")), "progress-container" to _pS(_uM("width" to "100%", "height" to 14, "display" to "flex", "marginTop" to 6, "flexDirection" to "row", "alignItems" to "center")), "progress-bar" to _uM(".progress-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "progress-text" to _uM(".progress-container " to _uM("fontSize" to 10, "color" to "rgba(0,13,43,0.46)", "marginLeft" to 6)), "control-area-wrapper" to _pS(_uM("flexDirection" to "column")), "control-area-container" to _pS(_uM("width" to "100%", "paddingLeft" to 16, "paddingRight" to 16, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "backgroundColor" to "#ffffff", "borderTopRightRadius" to 20, "borderTopLeftRadius" to 20, "overflow" to "visible", "position" to "relative", "height" to 64)), "speak-container" to _uM(".is-show-control-area " to _uM("bottom" to 20)), "score-display" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "score-label" to _pS(_uM("fontSize" to 13, "color" to "rgba(0,13,43,0.46)", "marginRight" to 4)), "score-value" to _pS(_uM("fontSize" to 18, "fontWeight" to "bold", "color" to "#3263F6")), "area-bottom" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "height" to 20)), "status-grid" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 6, "paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8, "backgroundColor" to "rgba(255,255,255,0.6)", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "status-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginRight" to 12, "marginBottom" to 4)), "status-label" to _pS(_uM("fontSize" to 11, "color" to "rgba(0,13,43,0.46)")), "status-value" to _pS(_uM("fontSize" to 11, "color" to "#1f2328", "fontWeight" to "bold", "marginLeft" to 2)), "test-stop-video-btn" to _pS(_uM("paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "backgroundColor" to "#F84E40", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "test-stop-video-text" to _pS(_uM("fontSize" to 11, "color" to "#ffffff")), "frame-info" to _pS(_uM("fontSize" to 11, "color" to "rgba(0,13,43,0.6)", "marginTop" to 4)))
			}
	}
}
