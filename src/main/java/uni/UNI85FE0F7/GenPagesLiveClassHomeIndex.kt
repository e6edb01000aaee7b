/*
 * Renders the live-class home page: a five-tab header, a student info card, a class-time list, a
 * student-check popup and a service module. Every time the page shows, and on pull-to-refresh or
 * popup close, initData checks privacy consent and then makes sure a live token exists before
 * loading data. Three requests then run side by side. Each one writes its own reactive ref
 * (studentInfo, classTimeList, studentLevelOrder), and the render function reads those refs. Tab
 * taps relaunch other pages, except the tab for this page.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.getPushClientId as uni_getPushClientId
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdSuccess

open class GenPagesLiveClassHomeIndex : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	companion object {
		/**
		 * Builds the page's reactive state and loaders once per instance, then returns the render
		 * function that reads that state.
		 */
		var setup: (__props: GenPagesLiveClassHomeIndex) -> Any? = fun(__props: GenPagesLiveClassHomeIndex): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesLiveClassHomeIndex
			val __renderCache = __ins.renderCache
			val studentInfo = ref(StudentData())
			val classTimeList = ref(_uA<StudentClassTime>())
			val studentLevelOrder = ref(StudentLevelType())
			// 控制学生信息的弹窗显隐状态
			val showStudentCheck = ref(false)
			// Starts at 1 because the page itself is the second entry in tabList, so that tab
			// shows as active.
			val currentTab = ref<Number>(1)
			val tabList = _uA(
				TabItem("AI课"),
				TabItem("真人课"),
				TabItem("约外教"),
				TabItem("教材库"),
				TabItem("课程表")
			)
			// Maps a tab index to a relaunch target: 0 goes home, 2 goes to teachers, 3 to the
			// class library and 4 to the course schedule. Index 1 does nothing. Any other index
			// only updates currentTab.
			fun handleSwitchTab(index: Number) {
				// 点击当前页（真人课）标签时不处理
				if (!numberEquals(index, 1)) {
					currentTab.value = index
					if (numberEquals(index, 2)) {
						// 跳转至约外教界面
						uni_reLaunch(ReLaunchOptions(url = "/pages/liveClass/teacher/index"))
					}
					if (numberEquals(index, 0)) {
						uni_reLaunch(ReLaunchOptions(url = "/pages/tabBar/homeTab/homeTab"))
					}
					if (numberEquals(index, 3)) {
						uni_reLaunch(ReLaunchOptions(url = "/pages/liveClass/class/index"))
					}
					if (numberEquals(index, 4)) {
						uni_reLaunch(ReLaunchOptions(url = "/pages/liveClass/course/index"))
					}
				}
			}
			val refresherTriggered = ref(false)
			// Going through false first makes the popup's show prop see a real change even when
			// the value is already true.
			val openStudentCheck = fun(){
				// 先将状态设为 false
				showStudentCheck.value = false
				// 等待 DOM 更新后再将状态设为 true
				nextTick(fun(){
					showStudentCheck.value = true
				})
			}

			// 获取个人基础信息
			val fnGetUserInfo = fun(): UTSPromise<Unit> {
				// Does nothing when the response code is not 200, so the previous student info
				// stays on screen.
				return wrapUTSPromise(suspend w@{
					val resp = await(getUserInfo__1())
					if (numberEquals(resp["code"], 200)) {
						val userInfo = resp["data"] as UTSJSONObject
						// An id of 42 becomes "UID42".
						val uid = "UID" + userInfo["id"].toString(10)
						// 将UID存储到全局
						setLiveStudentUID(uid)
						// 保存学生信息
						studentInfo.value = parseStudentData(userInfo)

						// 协议数据
						val contractSign = userInfo.get("contract_sign") ?: 0
						val contractMsg = userInfo.get("contract_msg") as String
						val contractOrderId = userInfo.get("contract_order_id")
						// Encoded because the URL is put inside another URL's query string, where
						// a raw '&' or '?' would split it.
						val contractUrl: String = if (userInfo["contract_url"] != null) {
							encodeURIComponent(userInfo["contract_url"] as String)!!
						} else {
							""
						}
						// Only a value of exactly 1 opens the signing prompt. Cancelling simply
						// closes the modal.
						if (numberEquals(contractSign, 1)) {
							// 需要签署协议
							uni_showModal(ShowModalOptions(content = contractMsg, success = fun(success: ShowModalSuccess){
								if (success.confirm) {
									// 用户点击了“确定”按钮
									uni_navigateTo(NavigateToOptions(url = "/pages/liveClass/user/agreement/index?contract_order_id=" + contractOrderId.toString(10) + "&contract_url=" + contractUrl + "&contract_sign=" + contractSign.toString(10)))
								}
							}))
						}
					}
				})
			}

			// 获取上课时间列表数据
			val fnGetClassTimeList = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					// Sends today's date as now_date. The returned list replaces the old one as a
					// whole.
					val resp = await(getStudentClassTimeList(_uO("now_date" to getTodayDate())))
					if (numberEquals(resp["code"], 200)) {
						val userInfo = resp["data"] as UTSJSONObject
						classTimeList.value = parseClassTimeList(userInfo["list"] as UTSArray<UTSJSONObject>)
					}
				})
			}

			// 获取用户购买课程类型
			val fnGetSudentOrderType = fun(): UTSPromise<UTSPromise<Unit>> {
				// Returns the then-chain promise itself, which is why the result type is a promise
				// nested in a promise.
				return wrapUTSPromise(suspend w@{
					return@w getStudentOrderLevel(_uO()).then(fun(resp: UTSJSONObject){
						if (numberEquals(resp["code"], 200)) {
							val userInfo = resp["data"] as UTSJSONObject
							val order = userInfo["order"] as UTSJSONObject
							// A missing order_id reads as 0. In that case the previous
							// studentLevelOrder is kept, not reset.
							if ((order.getNumber("order_id") ?: 0) > 0) {
								studentLevelOrder.value = parseStudentOrderLevel(order)
							}
						}
					})
				})
			}
			// 加载页面初始数据
			val getInitData = fun(){
				// The three requests are started without awaiting, so they finish in any order.
				// Each one touches only its own ref.
				fnGetUserInfo()
				fnGetClassTimeList()
				// 获取学生购买真人课的信息
				fnGetSudentOrderType()
			}
			// An empty mobile number relaunches to the login page. Otherwise the live token is
			// fetched. A non-200 reply does nothing. An empty token is stored as null and loads no
			// data.
			val getUserLiveTokenByPhone = fun(){
				val phone = getUserMobile() as String
				if (phone != "") {
					getUserLiveToken(_uO("mobile" to phone)).then(fun(result: UTSJSONObject){
						if (numberEquals(result["code"], 200)) {
							val liveToken = result["data"] as UTSJSONObject
							val token = liveToken["token"] as String
							if (token != "") {
								setLiveToken(token)
								getInitData()
								return
							}
							setLiveToken(null)
							return
						}
					})
					// Stops the flow from falling through to the login redirect once a phone
					// number was found.
					return
				}
				uni_reLaunch(ReLaunchOptions(url = "/pages/login/loginAccount"))
			}

			// 上报客户端，推送离线通知
			val fnUpdateUserPushClientId = fun(){
				// A stored id skips the report entirely. The id is saved only in the update's then
				// callback, so if that update does not succeed, the next page show tries again.
				val userClientId = uni_getStorageSync("userClientId")
				// 如果userClientId不为空，则不再上报
				if (userClientId == "" || userClientId == null) {
					uni_getPushClientId(GetPushClientIdOptions(success = fun(res: GetPushClientIdSuccess){
						val userPushClientId = res.cid as String
						if (userPushClientId != "") {
							updateUserPushClientId(_uO("push_clientid" to userPushClientId)).then(fun(_res: UTSJSONObject){
								// 成功获取到设备ID，使用Storage进行保存
								uni_setStorageSync("userClientId", userPushClientId)
							})
						}
					}))
				}
			}
			// Nothing loads until checkPrivacyAgreed passes true. The push id is reported only
			// when a token already existed, not right after the phone lookup.
			val initData = fun(){
				checkPrivacyAgreed(fun(res){
					if (res) {
						val liveToken = getLiveToken() as String
						if (liveToken == "") {
							getUserLiveTokenByPhone()
						} else {
							getInitData()
							fnUpdateUserPushClientId()
						}
					}
				})
			}
			// The indicator is cleared after a fixed 500 ms, whether or not the requests have
			// finished.
			val onRefresherrefresh = fun(){
				refresherTriggered.value = true
				initData()
				setTimeout(fun(){
					refresherTriggered.value = false
				}, 500)
			}
			// Reloads after closing so that anything changed in the popup shows up on the page.
			val closeStudentCheck = fun(){
				showStudentCheck.value = false
				initData()
			}
			// Runs on every show, including the first load and returns from pages opened with
			// navigateTo.
			onPageShow(fun(){
				initData()
			}
			)
			// Re-runs whenever a ref it reads changes. The values are read through unref for each
			// child's props.
			return fun(): Any? {
				val _component_uni_scroll_tab = resolveEasyComponent("uni-scroll-tab", GenComponentsUniScrollTabUniScrollTabClass)
				val _component_uni_page_view_custom = resolveEasyComponent("uni-page-view-custom", GenComponentsUniPageViewCustomUniPageViewCustomClass)
				return _cE(Fragment, null, _uA(
					_cV(_component_uni_page_view_custom, _uM("isShowBg" to true, "pageBg" to "/static/bg/bg_home.png", "isShowTabbar" to true, "currentTabbarIndex" to 0, "onOnRefresherrefresh" to onRefresherrefresh, "refresherTriggered" to unref(refresherTriggered), "isRefresherEnabled" to true), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
						return _uA(
							_cE("view", _uM("class" to "tab-course"), _uA(
								_cV(_component_uni_scroll_tab, _uM("currentTab" to unref(currentTab), "tabList" to tabList, "onSwitchTab" to ::handleSwitchTab), null, 8, _uA(
									"currentTab"
								))
							))
						)
					}), "container" to withSlotCtx(fun(): UTSArray<Any> {
						return _uA(
							_cE("view", _uM("class" to "page-container"), _uA(
								_cE("view", _uM("class" to "mb-24"), _uA(
									_cV(unref(GenPagesLiveClassHomeComponentUserInfoClass), _uM("student-info" to unref(studentInfo), "student-level" to unref(studentLevelOrder), "onOpenStudentCheck" to openStudentCheck), null, 8, _uA(
										"student-info",
										"student-level"
									))
								)),
								_cE("view", _uM("class" to "mb-24"), _uA(
									_cV(unref(GenPagesLiveClassHomeComponentClassTimesClass), _uM("class-time-list" to unref(classTimeList)), null, 8, _uA(
										"class-time-list"
									))
								))
							))
						)
					}), "_" to 1), 8, _uA(
						"refresherTriggered"
					)),
					_cV(unref(GenPagesLiveClassHomeComponentCheckStudentClass), _uM("show" to unref(showStudentCheck), "onClose" to closeStudentCheck), null, 8, _uA(
						"show"
					)),
					_cV(unref(GenPagesLiveClassComponentsServiceModuleClass))
				), 64 /* STABLE_FRAGMENT */)
			}
		}
		/**
		 * Every field is cast directly. A missing or wrongly typed field makes the cast fail and
		 * skips the rest of fnGetUserInfo.
		 */
		private val parseStudentData = fun(item: UTSJSONObject): StudentData {
			return StudentData(id = item["id"] as Number, name = item["name"] as String, avatar = item["avatar"] as String, phone = item["phone"] as String, call_number = item["call_number"] as Number, buy_number = item["buy_number"] as Number, appoint_number = item["appoint_number"] as Number, usable_number = item["usable_number"] as Number, end_time = item["end_time"] as String, usable_gj = item["usable_gj"] as Number, usable_om = item["usable_om"] as Number)
		}
		private val parseClassTimeList = fun(item: UTSArray<UTSJSONObject>): UTSArray<StudentClassTime> {
			return item.map(fun(item):StudentClassTime {
				// nickname is filled from the "name" key. Every other field uses a key with the
				// same name.
				return StudentClassTime(id = item["id"] as Number, student_id = item["student_id"] as Number, teacher_name = item["teacher_name"] as String, teacher_avatar = item["teacher_avatar"] as String, times = item["times"] as String, serial = item["serial"] as String, nickname = item["name"] as String, userrole = item["userrole"] as Number, password = item["password"] as String, status_name = item["status_name"] as String, status = item["status"] as Number, teacher_id = item["teacher_id"] as Number)
			})
		}
		private val parseStudentOrderLevel = fun(item: UTSJSONObject): StudentLevelType {
			return StudentLevelType(order_id = item["order_id"] as Number, title = item["title"] as String, real_total = item["real_total"] as Number, song_number = item["song_number"] as Number, refund_number = item["refund_number"] as Number, end_time = item["end_time"] as String, real_used = item["real_used"] as Number, real_usable = item["real_usable"] as Number)
		}
		/**
		 * Built lazily, on first access, from styles0.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// home-tab-wrap has a second entry keyed by the ".isPad " selector, which uses
				// larger padding than the default entry.
				return _uM("tab-course" to _pS(_uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)), "home-tab-wrap" to _uM("" to _uM("paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 16), ".isPad " to _uM("paddingTop" to 24, "paddingRight" to 0, "paddingBottom" to 24, "paddingLeft" to 26)), "camera-style" to _pS(_uM("width" to "100%", "height" to 200)))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
