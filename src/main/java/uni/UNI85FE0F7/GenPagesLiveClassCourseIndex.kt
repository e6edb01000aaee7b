/*
 * Drives the live timetable page. On every page show it first makes sure a live token is stored,
 * then loads the month's per-day class counts for the calendar and the chosen day's class list.
 * Picking a day reloads only the list, while changing month or cancelling a booking reloads both.
 * Tapping a class stores its id in currentClassTimeId, which the render uses to find the `current`
 * item behind the action, courseware and review popups. The list buttons join a live room or play
 * its recording through the room module. The courseware flow shares cached file state and an
 * opening guard with onPageShow, which releases that guard.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.talkcloudTalkcloudplus.ConfigOption
import uts.sdk.modules.talkcloudTalkcloudplus.JoinRoomOptions
import uts.sdk.modules.talkcloudTalkcloudplus.JoinRoomPlaybackOptions
import uts.sdk.modules.talkcloudTalkcloudplus.joinRoomWithParams
import uts.sdk.modules.talkcloudTalkcloudplus.joinRoomWithPlaybackParams
import uts.sdk.modules.talkcloudTalkcloudplus.setConfig

/**
 * Live timetable (课程表, pages/liveClass/course/index): a month calendar with the number of
 * classes per day, the classes of the chosen day (join, playback, cancel a booking), a class
 * popup (courseware, review, teacher's report) and the review popup with a star rate.
 * Dates sent to the server are "yyyy/MM/dd", months "yyyy/MM"; the calendar speaks "yyyy-MM-dd".
 */
open class GenPagesLiveClassCourseIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLiveClassCourseIndex) -> Any? = fun(__props: GenPagesLiveClassCourseIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLiveClassCourseIndex
            val _cache = __ins.renderCache
            // 4 is this page's own entry in tabList, so the tab bar opens on "课程表".
            val currentTab = ref<Number>(4)
            // The order matters: handleSwitchTab maps indexes 0–3 to routes, and index 4 is this
            // page.
            val tabList = _uA(TabItem("AI课"), TabItem("真人课"), TabItem("约外教"), TabItem("教材库"), TabItem("课程表"))
            val date = ref(getTodayDate())
            val month = ref(getNowMonth())
            val dateConfig = ref<UTSArray<ClCalendarDateConfig>>(UTSArray())
            val classTimeList = ref<UTSArray<DayClassTimes>>(UTSArray())
            // Set by both loads, by the review submit and cleared by each of their responses. The
            // first response to arrive clears it even while the other load is still pending.
            // openCommentPopup and commentPopupSubmit use it as a busy guard.
            val isLoading = ref(false)
            val refresherTriggered = ref(false)
            // 0 means no class is selected; closeCommentPopup puts it back to 0. The render looks
            // up `current` by this id.
            val currentClassTimeId = ref<Number>(0)
            val currentTeacherAvatar = ref("")
            val currentTeacherName = ref("")
            val showPopup = ref(false)
            val coursePopupShow = ref(false)
            val commentPopupShow = ref(false)
            val commentPopupValue = ref("")
            val rateValue = ref<Number>(5)
            // Set while courseware is being fetched or opened, so repeated taps do not start a
            // second request or navigation.
            val isOpeningFile = ref(false)
            val FileName = ref("")
            val FileUrl = ref("")
            // Maps a class-time id to its courseware file id, with 0 when the server sends none.
            // It is filled as each day's list is parsed and never cleared, so ids from days viewed
            // earlier stay in it.
            val classFileIds = _uM<Number, Number>()
            val coursewareWebviewPage = "/pages/liveClass/webview/index"
            // Index 4 returns at once because it is this page. Otherwise index 0–3 picks the
            // route, for example 1 → "/pages/liveClass/home/index", and reLaunch replaces the
            // whole page stack.
            fun handleSwitchTab(index: Number) {
                if (numberEquals(index, 4)) return
                currentTab.value = index
                val urls = _uA("/pages/tabBar/homeTab/homeTab", "/pages/liveClass/home/index", "/pages/liveClass/teacher/index", "/pages/liveClass/class/index")
                reLaunch(ReLaunchOptions(url = urls[index]))
            }
            // date is cast to a non-null String, so every entry must carry it; topText,
            // bottomText, disabled and color may be absent.
            val parseCalendarDate = fun(list: UTSArray<UTSJSONObject>): UTSArray<ClCalendarDateConfig> {
                return list.map(fun(u: UTSJSONObject): ClCalendarDateConfig {
                    return ClCalendarDateConfig(date = u["date"] as String, topText = u["topText"] as String?, bottomText = u["bottomText"] as String?, disabled = u["disabled"] as Boolean?, color = u["color"] as String?)
                })
            }
            // Besides building the items, this records each id's file_id in classFileIds for later
            // courseware previews. id, student_id, type_name and serial must be present, while the
            // other fields may be null.
            val parseClassTimeList = fun(list: UTSArray<UTSJSONObject>): UTSArray<DayClassTimes> {
                return list.map(fun(u: UTSJSONObject): DayClassTimes {
                    classFileIds[u["id"] as Number] = u["file_id"] as Number? ?: 0
                    return DayClassTimes(id = u["id"] as Number, student_id = u["student_id"] as Number, type_name = u["type_name"] as String, class_name = u["class_name"] as String?, status = u["status"] as Number?, status_name = u["status_name"] as String?, teacher_id = u["teacher_id"] as Number?, teacher_name = u["teacher_name"] as String?, teacher_avatar = u["teacher_avatar"] as String?, start_time = u["start_time"] as String?, class_times = u["class_times"] as String?, serial = u["serial"] as String, userrole = u["userrole"] as Number?, confuserpwd = u["confuserpwd"] as String?, files_name = u["files_name"] as String?)
                })
            }
            // 当月每天的课程数（日历角标）
            val fnGetClassTimeTotal = fun(){
                isLoading.value = true
                getClassTimeTotal(_uO("month" to month.value)).then(fun(res: UTSJSONObject){
                    isLoading.value = false
                    // Only a 200 code replaces the calendar config; any other code keeps the
                    // counts already shown.
                    if (numberEquals(res["code"], 200)) {
                        val data = res["data"] as UTSJSONObject
                        dateConfig.value = parseCalendarDate(data["list"] as UTSArray<UTSJSONObject>)
                    }
                })
            }
            // 选中日期的课程列表
            val fnGetClassTimeList = fun(){
                isLoading.value = true
                getClassTimeList(_uO("date" to date.value)).then(fun(res: UTSJSONObject){
                    isLoading.value = false
                    // As with the counts, a non-200 reply leaves the previous day's list in place.
                    if (numberEquals(res["code"], 200)) {
                        val data = res["data"] as UTSJSONObject
                        classTimeList.value = parseClassTimeList(data["list"] as UTSArray<UTSJSONObject>)
                    }
                })
            }
            // Both requests start together without waiting on each other, so either may answer
            // first.
            val initData = fun(){
                fnGetClassTimeTotal()
                fnGetClassTimeList()
            }
            // Without a stored live token one is fetched by the user's mobile first, as on the
            // live home page.
            val getInitData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A stored token ends the setup at once. Every branch resolves the promise, so
                    // onPageShow still runs initData afterwards, even after the relaunch to login.
                    if (getLiveToken() != "") return@w
                    val phone = getUserMobile()
                    if (phone == "") {
                        reLaunch(ReLaunchOptions(url = "/pages/login/loginAccount"))
                        return@w
                    }
                    val result = await(getUserLiveToken(_uO("mobile" to phone)))
                    if (numberEquals(result["code"], 200)) {
                        // A 200 reply without a token stores "", so the next page show asks again.
                        setLiveToken((result["data"] as UTSJSONObject)["token"] as String? ?: "")
                    }
                })
            }
            // Calendar dates are "yyyy-MM-dd"; the day list asks for "yyyy/MM/dd".
            val dateChange = fun(d: String){
                // Only the day list is reloaded; the month's counts do not change with the day.
                date.value = d.replace("-", "/")
                fnGetClassTimeList()
            }
            // A month change moves both the month and the selected day, so both the counts and the
            // list are fetched again.
            val dateMonthChange = fun(m: String, d: String){
                month.value = m
                date.value = d.replace("-", "/")
                initData()
            }
            val onRefresherrefresh = fun(){
                refresherTriggered.value = true
                initData()
                // The spinner is cleared after a fixed 500 ms, whether or not the two requests
                // have answered.
                setTimeout(fun(){
                    refresherTriggered.value = false
                }, 500)
            }
            val goTeacher = fun(){
                // The booking page receives the selected day in the slash form held in date.
                navigateTo(NavigateToOptions(url = "/pages/liveClass/teacher/index?date=" + date.value))
            }
            val ensureTKManager = fun() {}
            val JoinRoom = fun(item: DayClassTimes){
                ensureTKManager()
                setConfig(ConfigOption(false))
                // A missing userrole falls back to 2, sent as the string "2". The nickname is the
                // stored live student id, and the password may be null. All three callbacks only
                // log.
                joinRoomWithParams(JoinRoomOptions(serial = item.serial, nickname = getLiveStudentUID(), role = (item.userrole ?: 2).toString(10), password = item.confuserpwd, onComplete = fun(){
                    console.log("onComplete")
                }, onFailed = fun(result, desc){
                    console.log("onFailed result: " + result + " , desc: " + desc)
                }, onLeaveRoom = fun(){
                    console.log("onLeaveRoom")
                }))
            }
            val playRecord = fun(item: DayClassTimes){
                ensureTKManager()
                // The recording is looked up by the class id sent as ctid. serial and recordtitle
                // are read from the reply's top-level "record" object and must both be strings.
                getRoomRecord(_uO("ctid" to item.id)).then(fun(res: UTSJSONObject){
                    if (numberEquals(res["code"], 200)) {
                        val rec = res["record"] as UTSJSONObject
                        joinRoomWithPlaybackParams(JoinRoomPlaybackOptions(serial = rec["serial"] as String, recordtitle = rec["recordtitle"] as String))
                    }
                })
            }
            val cancelTimes = fun(item: DayClassTimes){
                // Nothing is sent unless the user confirms. The server's msg is toasted whatever
                // the code; only on 200 is the action popup closed and both calendar counts and
                // list reloaded, so the day badge reflects the cancellation.
                showModal(ShowModalOptions(title = "操作提示", content = "确认取消该课程预约？", success = fun(res: ShowModalSuccess){
                    if (res.confirm) {
                        cancelClassTime(_uO("id" to item.id)).then(fun(res: UTSJSONObject){
                            showToast(ShowToastOptions(title = res["msg"] as String? ?: "", icon = "none"))
                            if (numberEquals(res["code"], 200)) {
                                showPopup.value = false
                                initData()
                            }
                        })
                    }
                }))
            }
            // The teacher's avatar and name are copied into refs because the action and review
            // popups show them; null values become "".
            val openPopup = fun(classTimeId: Number, item: DayClassTimes){
                currentClassTimeId.value = classTimeId
                currentTeacherAvatar.value = item.teacher_avatar ?: ""
                currentTeacherName.value = item.teacher_name ?: ""
                showPopup.value = true
            }
            val closePopup = fun(){
                showPopup.value = false
            }
            // 老师的课堂评语（课堂报告页）
            val openTeacherMarkPopup = fun(classTimeId: Number){
                navigateTo(NavigateToOptions(url = "/pages/liveClass/user/report/index?ctid=" + classTimeId.toString(10)))
            }
            // Releases the courseware guard and hides any loading overlay. It runs on each page
            // show and on every failure path of opening courseware.
            val resetOpenState = fun(){
                isOpeningFile.value = false
                hideLoading(null)
            }
            // The opening guard stays set until this page is shown again (onPageShow resets it).
            val openSingleWebview = fun(url: String, title: String){
                // URL and title are URI-encoded so characters such as "&" or "?" inside them do
                // not break the query string. Only a failed navigation resets the guard here; on
                // success the guard is released when this page is shown again.
                navigateTo(NavigateToOptions(url = coursewareWebviewPage + "?url=" + encodeURIComponent(url) + "&title=" + encodeURIComponent(title), fail = fun(err: NavigateToFail){
                    resetOpenState()
                    showToast(ShowToastOptions(title = "页面打开失败，请重试", icon = "none"))
                }))
            }
            // Asks the preview of a class's courseware file, keeps its name and URL, then opens it.
            val fnFilesPreview = fun(fileId: Number){
                // The guard is checked and set before the loading overlay appears. A 200 reply
                // with a non-empty preview_url hides the overlay and navigates. A 200 reply with
                // no URL, a non-200 code or a rejected request all reset the guard and show a
                // toast.
                if (isOpeningFile.value) return
                isOpeningFile.value = true
                showLoading(ShowLoadingOptions(title = "课件加载中...", mask = true))
                getFilePreview(_uO("file_id" to fileId)).then(fun(res: UTSJSONObject){
                    if (numberEquals(res["code"], 200)) {
                        val data = res["data"] as UTSJSONObject
                        FileUrl.value = data["preview_url"] as String? ?: ""
                        FileName.value = data["file_name"] as String? ?: ""
                        if (FileUrl.value == "") {
                            resetOpenState()
                            showToast(ShowToastOptions(title = "暂无可预览的课件", icon = "none"))
                            return
                        }
                        hideLoading(null)
                        openSingleWebview(FileUrl.value, FileName.value)
                    } else {
                        resetOpenState()
                        showToast(ShowToastOptions(title = res["msg"] as String? ?: "课件打开失败", icon = "none"))
                    }
                }).`catch`(fun(err: Any?){
                    resetOpenState()
                    showToast(ShowToastOptions(title = "课件加载失败，请重试", icon = "none"))
                })
            }
            // Opens the courseware already fetched for this class, or fetches it.
            val openFilePreview = fun(){
                // With no cached URL the file id comes from classFileIds for the selected class, 0
                // when it is unknown. The guard check for that path happens inside fnFilesPreview.
                if (FileUrl.value == "") {
                    fnFilesPreview(classFileIds[currentClassTimeId.value] ?: 0)
                    return
                }
                // A second tap after a successful fetch reuses the cached URL instead of
                // requesting it again.
                if (isOpeningFile.value) return
                isOpeningFile.value = true
                openSingleWebview(FileUrl.value, FileName.value)
            }
            val openCoursePopup = fun(){
                // Clearing the cached file here means every opening of the courseware popup
                // fetches fresh, so another class's file is never reused. The action popup is
                // closed so only one popup shows.
                FileName.value = ""
                FileUrl.value = ""
                showPopup.value = false
                coursePopupShow.value = true
            }
            val closeCoursePopup = fun(){
                coursePopupShow.value = false
            }
            val openCommentPopup = fun(classTimeId: Number, item: DayClassTimes){
                // Ignored while a load or submit is pending. Each opening starts from 5 stars and
                // an empty text.
                if (isLoading.value) return
                currentClassTimeId.value = classTimeId
                currentTeacherAvatar.value = item.teacher_avatar ?: ""
                currentTeacherName.value = item.teacher_name ?: ""
                rateValue.value = 5
                commentPopupValue.value = ""
                showPopup.value = false
                commentPopupShow.value = true
            }
            val closeCommentPopup = fun(){
                // Resetting the id to 0 makes `current` null for the next render unless a class
                // really has id 0.
                currentClassTimeId.value = 0
                commentPopupValue.value = ""
                commentPopupShow.value = false
            }
            val rateChange = fun(value: Number){
                rateValue.value = value
            }
            val commentPopupInput = fun(e: UniInputEvent){
                commentPopupValue.value = e.detail.value
            }
            val commentPopupSubmit = fun(){
                // Whitespace-only text counts as empty and is rejected before the busy guard is
                // checked.
                if (commentPopupValue.value.trim() == "") {
                    showToast(ShowToastOptions(title = "请输入评价内容", icon = "none"))
                    return
                }
                if (isLoading.value) return
                isLoading.value = true
                // The review goes out with the selected class id, the star value and the text. The
                // server's msg is always toasted, and only a 200 reply closes the popup, so on
                // failure the text stays for a retry.
                commentClassTime(_uO("class_time_id" to currentClassTimeId.value, "rate" to rateValue.value, "contents" to commentPopupValue.value)).then(fun(res: UTSJSONObject){
                    isLoading.value = false
                    showToast(ShowToastOptions(title = res["msg"] as String? ?: "", icon = "none"))
                    if (numberEquals(res["code"], 200)) {
                        closeCommentPopup()
                    }
                })
            }
            // Runs on the first show and on every return, including coming back from the
            // courseware webview. Resetting first releases the opening guard left set by a
            // successful navigation.
            onPageShow(fun(){
                resetOpenState()
                getInitData().then(fun(_res: Unit){
                    initData()
                })
            })
            return fun(): Any? {
                val _component_uni_scroll_tab = resolveEasyComponent("uni-scroll-tab", GenComponentsUniScrollTabUniScrollTabClass)
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                val _component_uni_empty = resolveEasyComponent("uni-empty", GenComponentsUniEmptyUniEmptyClass)
                val _component_uni_bottom_popup = resolveEasyComponent("uni-bottom-popup", GenComponentsUniBottomPopupUniBottomPopupClass)
                val _component_uni_page_view_custom = resolveEasyComponent("uni-page-view-custom", GenComponentsUniPageViewCustomUniPageViewCustomClass)
                // Recomputed on each render, so it is null when the selected id is not in the list
                // now shown, for example after switching to another day.
                val current = classTimeList.value.find(fun(t: DayClassTimes): Boolean { return numberEquals(t.id, currentClassTimeId.value) })
                return _cE(Fragment, null, _uA(
                    _cV(_component_uni_page_view_custom, _uM("isShowBg" to true, "pageBg" to "/static/bg/bg_home.png", "isShowTabbar" to true, "currentTabbarIndex" to 3, "onOnRefresherrefresh" to onRefresherrefresh, "refresherTriggered" to unref(refresherTriggered), "isRefresherEnabled" to true), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "tab-course"), _uA(
                                _cV(_component_uni_scroll_tab, _uM("currentTab" to unref(currentTab), "tabList" to tabList, "onSwitchTab" to ::handleSwitchTab), null, 8, _uA("currentTab"))
                            ))
                        )
                    }), "container" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "page-container"), _uA(
                                _cE("view", _uM("class" to "calendar-box"), _uA(
                                    _cV(GenComponentsClCalendarClCalendarClass, _uM("modelValue" to date.value.replace("/", "-"), "dateConfig" to dateConfig.value, "onChange" to dateChange, "onMonthChange" to dateMonthChange), null, 8, _uA("modelValue", "dateConfig"))
                                )),
                                _cE("view", _uM("class" to "list-header"), _uA(
                                    _cE("text", _uM("class" to "list-title"), _tD(date.value) + " 课程", 1),
                                    _cE("text", _uM("class" to "list-more", "onClick" to goTeacher), "去预约")
                                )),
                                if (numberEquals(classTimeList.value.length, 0)) {
                                    // An empty list for the day shows the empty state instead of
                                    // rows.
                                    _cV(_component_uni_empty, _uM("key" to 0, "emptyText" to "当天没有课程"))
                                } else {
                                    _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(classTimeList.value, fun(item, index, __index, _cached): Any {
                                        return _cE("view", _uM("key" to index, "class" to "class-item", "onClick" to fun(){
                                            openPopup(item.id, item)
                                        }), _uA(
                                            _cE("image", _uM("class" to "class-avatar", "mode" to "aspectFill", "src" to item.teacher_avatar), null, 8, _uA("src")),
                                            _cE("view", _uM("class" to "class-info"), _uA(
                                                _cE("text", _uM("class" to "class-title"), _tD(item.teacher_name) + " · " + _tD(item.type_name), 1),
                                                _cE("text", _uM("class" to "class-text"), _tD(item.class_name), 1),
                                                _cE("text", _uM("class" to "class-text"), _tD(item.start_time) + " " + _tD(item.class_times), 1),
                                                _cE("text", _uM("class" to "class-status"), _tD(item.status_name), 1)
                                            )),
                                            if ((item.status ?: 0) < 3) {
                                                _cE("button", _uM("key" to 0, "class" to "btn", "type" to "primary", "size" to "mini", "onClick" to withModifiers(fun(){
                                                    JoinRoom(item)
                                                }, _uA("stop"))), "立即上课", 8, _uA("onClick"))
                                            } else {
                                                _cE("button", _uM("key" to 1, "class" to "btn", "type" to "primary", "size" to "mini", "onClick" to withModifiers(fun(){
                                                    playRecord(item)
                                                }, _uA("stop"))), "看回放", 8, _uA("onClick"))
                                            }
                                        ), 8, _uA("onClick"))
                                    }), 128)
                                }
                            ))
                        )
                    }), "_" to 1), 8, _uA("refresherTriggered")),
                    _cV(_component_uni_bottom_popup, _uM("key" to 0, "visible" to showPopup.value, "radius" to 16, "onClose" to closePopup), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "popup-box"), _uA(
                                _cE("view", _uM("class" to "popup-teacher"), _uA(
                                    _cE("image", _uM("class" to "class-avatar", "mode" to "aspectFill", "src" to currentTeacherAvatar.value), null, 8, _uA("src")),
                                    _cE("text", _uM("class" to "class-title"), _tD(currentTeacherName.value), 1)
                                )),
                                _cE("text", _uM("class" to "popup-action", "onClick" to openCoursePopup), "查看课件"),
                                if (current != null && (current.status ?: 0) < 3) {
                                    _cE("text", _uM("key" to 0, "class" to "popup-action", "onClick" to fun(){
                                        cancelTimes(current)
                                    }), "取消预约", 8, _uA("onClick"))
                                } else if (current != null) {
                                    _cE(Fragment, _uM("key" to 1), _uA(
                                        _cE("text", _uM("class" to "popup-action", "onClick" to fun(){
                                            openCommentPopup(current.id, current)
                                        }), "评价老师", 8, _uA("onClick")),
                                        _cE("text", _uM("class" to "popup-action", "onClick" to fun(){
                                            openTeacherMarkPopup(current.id)
                                        }), "课堂报告", 8, _uA("onClick"))
                                    ), 64)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("text", _uM("class" to "popup-action popup-cancel", "onClick" to closePopup), "关闭")
                            ))
                        )
                    }), "_" to 1), 8, _uA("visible")),
                    _cV(_component_uni_bottom_popup, _uM("key" to 1, "visible" to coursePopupShow.value, "radius" to 16, "onClose" to closeCoursePopup), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "popup-box"), _uA(
                                _cE("text", _uM("class" to "popup-title"), "课件"),
                                _cE("text", _uM("class" to "class-text"), _tD(if (FileName.value != "") FileName.value else (current?.files_name ?: "暂无课件")), 1),
                                _cE("text", _uM("class" to "popup-action", "onClick" to openFilePreview), "预览课件"),
                                _cE("text", _uM("class" to "popup-action popup-cancel", "onClick" to closeCoursePopup), "关闭")
                            ))
                        )
                    }), "_" to 1), 8, _uA("visible")),
                    _cV(_component_uni_bottom_popup, _uM("key" to 2, "visible" to commentPopupShow.value, "radius" to 16, "onClose" to closeCommentPopup), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "popup-box"), _uA(
                                _cE("view", _uM("class" to "popup-teacher"), _uA(
                                    _cE("image", _uM("class" to "class-avatar", "mode" to "aspectFill", "src" to currentTeacherAvatar.value), null, 8, _uA("src")),
                                    _cE("text", _uM("class" to "class-title"), "评价 " + _tD(currentTeacherName.value), 1)
                                )),
                                _cV(GenUniModulesAppxRateComponentsAppxRateAppxRateClass, _uM("modelValue" to rateValue.value, "onChange" to rateChange), null, 8, _uA("modelValue")),
                                _cE("textarea", _uM("class" to "comment-input", "value" to commentPopupValue.value, "placeholder" to "请输入评价内容", "maxlength" to 200, "onInput" to commentPopupInput), null, 40, _uA("value")),
                                _cE("view", _uM("class" to "comment-btns"), _uA(
                                    _cE("button", _uM("class" to "btn", "size" to "mini", "onClick" to closeCommentPopup), "取消"),
                                    _cE("button", _uM("class" to "btn", "type" to "primary", "size" to "mini", "onClick" to commentPopupSubmit), "提交")
                                ))
                            ))
                        )
                    }), "_" to 1), 8, _uA("visible"))
                ), 64)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // popup-action rows are separated by a faint top border, and popup-cancel only
                // greys the text of the closing row.
                return _uM("tab-course" to _pS(_uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)), "page-container" to _pS(_uM("paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 24, "paddingLeft" to 12)), "calendar-box" to _pS(_uM("borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#FFFFFF")), "list-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 16, "marginBottom" to 8)), "list-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1C1F27")), "list-more" to _pS(_uM("fontSize" to 13, "color" to "#3263F6")), "class-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 10, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#FFFFFF")), "class-avatar" to _pS(_uM("width" to 48, "height" to 48, "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24)), "class-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10)), "class-title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#1C1F27", "marginLeft" to 8)), "class-text" to _pS(_uM("fontSize" to 12, "color" to "#4B5563", "marginTop" to 4)), "class-status" to _pS(_uM("fontSize" to 12, "color" to "#3263F6", "marginTop" to 4)), "btn" to _pS(_uM("marginLeft" to 8)), "popup-box" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16)), "popup-teacher" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 12)), "popup-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1C1F27", "textAlign" to "center")), "popup-action" to _pS(_uM("paddingTop" to 14, "paddingBottom" to 14, "fontSize" to 15, "color" to "#1C1F27", "textAlign" to "center", "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "rgba(35,36,45,0.06)")), "popup-cancel" to _pS(_uM("color" to "#9CA3AF")), "comment-input" to _pS(_uM("width" to "100%", "height" to 100, "marginTop" to 12, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "fontSize" to 14, "backgroundColor" to "#F4F6FD", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "comment-btns" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-end", "marginTop" to 12)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
