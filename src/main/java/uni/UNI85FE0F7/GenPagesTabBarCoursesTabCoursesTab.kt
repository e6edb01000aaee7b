/*
 * Builds the courses tab page: tab 0 lists the user's textbooks from getCourseList, and tabs 1 and
 * 2 list rooms from getMyUnit requested with status 1 or 2. setup creates the reactive state, the
 * loaders and the event handlers, then returns a render function that reads that state. Each paged
 * reply is parsed by parseTeachingList or parseUnitgList into myCourses or studyingCourses, and
 * visibleCourses derives what tabs 1 and 2 show. Tab switches, page show, pull-to-refresh and
 * bottom scrolling all share currentPage, lastPage, isLoading and noMoreData, and a reply is
 * dropped once the tab no longer matches it.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

/**
 * Page component whose behaviour lives entirely in the companion setup function and style tables
 * below.
 */
open class GenPagesTabBarCoursesTabCoursesTab : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTabBarCoursesTabCoursesTab) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabBarCoursesTabCoursesTab
            val _cache = __ins.renderCache
            val pageBg = ref("/static/bg.png")
            val refresherTriggered = ref(false)
            // Index into tabList. Its value also serves as the status sent to getMyUnit for tabs 1
            // and 2, and as the status that visibleCourses filters on.
            val currentTab = ref<Number>(0)
            val tabList = _uA(
                TabItem(title = "我的教材"),
                TabItem(title = "学习中"),
                TabItem(title = "已学完")
            ) as UTSArray<TabItem>
            // Filled only by getAllCourses. It is rendered only while currentTab is 0.
            val myCourses = ref<UTSArray<TeachingMaterial>>(UTSArray())
            // Filled by getStudyingCourses for either tab 1 or tab 2. resetPaging clears it on
            // every tab switch, so it never mixes replies from both tabs.
            val studyingCourses = ref<UTSArray<Rooms>>(UTSArray())
            val isLoading = ref(false)
            // Set to true only when page 1 comes back empty. It stays true until resetPaging, and
            // together with an empty list it selects the empty-state views in the render function.
            val noMoreData = ref(false)
            val reachBottom = ref(false)
            val scrollTop = ref(0)
            // Bound to the go-to-study component through the ref entry in the render function. It
            // stays null until that component is mounted.
            val goToStudyRef = ref<VueComponent?>(null)
            // Row count sent with every list request for every tab.
            val pageSize: Number = 20
            // Both values are overwritten from each successful reply. onScrollToLower compares
            // them to decide whether another page exists.
            val currentPage = ref<Number>(1)
            val lastPage = ref<Number>(1)
            // Drives the show prop of the loading indicator under the list, not the go-to-study
            // component. It is true only while a next page is expected.
            val showGoToStudy = ref(false)
            // Keeps only rooms whose status array contains the current tab index. For example, a
            // room parsed with status 2 becomes [2], so it appears on tab 2 and not on tab 1.
            val visibleCourses = computed(fun(): UTSArray<Rooms> {
                if (numberEquals(currentTab.value, 1)) {
                    return studyingCourses.value.filter(fun(item: Rooms): Boolean {
                        return UTSArray.isArray(item.status) && item.status?.includes(1) == true
                    }
                    )
                } else if (numberEquals(currentTab.value, 2)) {
                    return studyingCourses.value.filter(fun(item: Rooms): Boolean {
                        return UTSArray.isArray(item.status) && item.status?.includes(2) == true
                    }
                    )
                }
                // Tab 0 and any other index yield an empty array, because tab 0 renders myCourses
                // directly.
                return UTSArray()
            }
            )
            // reLaunch replaces the whole page stack with the textbook tab instead of pushing a
            // new page.
            val onGoToTextbook = fun() {
                uni_reLaunch(ReLaunchOptions(url = "/pages/tabBar/textbookTab/textbookTab"))
            }
            // Calls the changeGoToStudyModalStatus method on the go-to-study component by name and
            // passes the status from the studying list unchanged. The call is skipped while the
            // component is not mounted.
            val onChangeGoToStudyModal = fun(status: Number) {
                if (goToStudyRef.value != null) {
                    goToStudyRef.value!!.`$callMethod`("changeGoToStudyModalStatus", status)
                }
            }
            // Both ids are written in base 10 as query parameters for the chat history page.
            val onGoToHistory = fun(roomId: Number, teachingId: Number) {
                uni_navigateTo(NavigateToOptions(
                    url = "/pages/course/chatHistory/chatHistory?roomId=" + roomId.toString(10) + "&teachingId=" + teachingId.toString(10)
                ))
            }
            val onGoCourseReport = fun(roomId: Number) {
                uni_navigateTo(NavigateToOptions(
                    url = "/pages/course/courseReport/courseReport?roomId=" + roomId.toString(10)
                ))
            }
            // 点击课程进入学习
            val onGoToStudy = fun(course: TeachingMaterial) {
                // Later sources in assign override earlier ones, so the three course ids replace
                // any fields of the same name in state.createRoomData. Note that course.stage_id
                // is stored under course_package_stage_id.
                setCreateRoomData(UTSJSONObject.assign<CreateRoomData>(_uO(), state.createRoomData, _uO(
                    "course_package_id" to course.course_package_id,
                    "course_package_stage_id" to course.stage_id,
                    "teaching_materials_id" to course.id
                )) as CreateRoomData)
                uni_navigateTo(NavigateToOptions(
                    url = "/pages/course/textbookStageInfo/textbookStageInfo"
                ))
            }
            val defaultPackageCover = "/static/defaultCover/defaultPackageCover.png"
            // Maps each raw textbook object to a TeachingMaterial. Every listed field must be
            // present with the cast type, otherwise the cast fails for that object.
            fun gen_parseTeachingList_fn(array: UTSArray<UTSJSONObject>): UTSArray<TeachingMaterial> {
                return array.map(fun(obj: UTSJSONObject): TeachingMaterial {
                    val package_id = obj.get("course_package_id") as Number
                    val stage_id = obj.get("course_package_stage_id") as Number
                    val id = obj.get("id") as Number
                    val name = obj.get("name") as String
                    val introduction = obj.get("introduction") as String
                    val progress = obj.get("progress") as String
                    // The default cover is kept when teachingMaterialsCover is absent. Otherwise
                    // getCoverUrl derives the cover from that nested object.
                    var cover_url = defaultPackageCover
                    if (obj.get("teachingMaterialsCover") != null) {
                        cover_url = getCoverUrl(obj.get("teachingMaterialsCover") as UTSJSONObject)
                    }
                    return TeachingMaterial(course_package_id = package_id, stage_id = stage_id, id = id, name = name, introduction = introduction, progress = progress, cover_url = cover_url)
                }
                )
            }
            val parseTeachingList = ::gen_parseTeachingList_fn
            val defaultUnitCover = "/static/defaultCover/defaultUnitCover.png"
            // Maps each raw room object to a Rooms value. Required fields are cast directly, while
            // optional nested objects fill extra fields only when they are present.
            fun gen_parseUnitgList_fn(array: UTSArray<UTSJSONObject>): UTSArray<Rooms> {
                return array.map(fun(obj: UTSJSONObject): Rooms {
                    val teaching_materials_name = obj.get("teaching_materials_name") as String
                    val classes_name = obj.get("classes_name") as String
                    val id = obj.get("id") as Number
                    val teaching_materials_class_id = obj.get("teaching_materials_class_id") as Number
                    val teaching_materials_id = obj.get("teaching_materials_id") as Number
                    val package_id = obj.get("course_package_id") as Number
                    val classes_id = obj.get("teaching_materials_class_id") as Number
                    // The single numeric status is wrapped in a one-element array, which is the
                    // shape visibleCourses tests with includes.
                    val status = _uA<Number>(obj.get("status") as Number)
                    val foreign_teacher_id = obj.get("foreign_teacher_id") as Number
                    val cover_url = if (obj.get("classesCover") != null) { getCoverUrl(obj.get("classesCover") as UTSJSONObject) } else { defaultUnitCover }
                    val update_time = obj.get("update_time") as Number
                    val unitInfo = Rooms(
                        package_id = package_id,
                        materials_id = teaching_materials_id,
                        materials_name = teaching_materials_name,
                        materials_class_id = teaching_materials_class_id,
                        class_name = classes_name,
                        cover_url = cover_url,
                        status = status,
                        room_id = id,
                        teaching_id = foreign_teacher_id,
                        update_time = update_time
                    )
                    // When coursePackage is missing, package_name gets a fixed placeholder text.
                    // When coursePackage is present but has no title, package_name is left as
                    // Rooms sets it.
                    if (obj.get("coursePackage") != null) {
                        val coursePackage = obj.get("coursePackage") as UTSJSONObject
                        if (coursePackage.get("title") != null) {
                            unitInfo.package_name = coursePackage.get("title") as String
                        }
                    } else {
                        unitInfo.package_name = "课包已下线"
                    }
                    if (obj.get("coursePackageStage") != null) {
                        val coursePackageStage = obj.get("coursePackageStage") as UTSJSONObject
                        if (coursePackageStage.get("title") != null) {
                            unitInfo.package_stage_name = coursePackageStage.get("title") as String
                        }
                    }
                    // Both video urls are set only when foreignTeacher, the nested object and its
                    // url are all present. Any missing level leaves the field as Rooms sets it.
                    if (obj.get("foreignTeacher") != null) {
                        val foreignTeacher = obj.get("foreignTeacher") as UTSJSONObject
                        if (foreignTeacher.get("video") != null) {
                            val video = foreignTeacher.get("video") as UTSJSONObject
                            if (video.get("url") != null) {
                                unitInfo.teatcher_video_url = video.get("url") as String
                            }
                        }
                        if (foreignTeacher.get("videoStillness") != null) {
                            val videoStillness = foreignTeacher.get("videoStillness") as UTSJSONObject
                            if (videoStillness.get("url") != null) {
                                unitInfo.video_stillness_url = videoStillness.get("url") as String
                            }
                        }
                    }
                    return unitInfo
                }
                )
            }
            val parseUnitgList = ::gen_parseUnitgList_fn
            // 获取学习中/已学完的课程
            val getStudyingCourses = fun(currentPageNum: Number, more: Boolean, status: Number): UTSPromise<Unit> {
                isLoading.value = true
                return getMyUnit(_uO("status" to status, "page" to currentPageNum, "row" to pageSize)).then(fun(res: UTSJSONObject) {
                    // A reply for a tab the user has already left is ignored entirely. isLoading
                    // is not cleared here, because the tab switch already cleared it through
                    // resetPaging.
                    if (!numberEquals(currentTab.value, status)) {
                        return
                    }
                    isLoading.value = false
                    // Only a result of 0 updates paging and the list. Any other result just ends
                    // loading and leaves the current list untouched.
                    if (numberEquals(res.get("result"), 0)) {
                        val data = res.get("data") as UTSJSONObject
                        currentPage.value = data.get("current_page") as Number
                        lastPage.value = data.get("last_page") as Number
                        val studyingCoursesData = data.get("data") as UTSArray<UTSJSONObject>
                        val studyingCoursesDataParams = parseUnitgList(studyingCoursesData)
                        // An empty page 1 marks the list as empty. An empty later page leaves
                        // noMoreData unchanged.
                        if (numberEquals(studyingCoursesData.length, 0) && numberEquals(currentPage.value, 1)) {
                            noMoreData.value = true
                        }
                        // toRaw unwraps the parsed array before its items are spread into the
                        // reactive list.
                        if (more) {
                            studyingCourses.value.push(*toRaw(studyingCoursesDataParams).toTypedArray())
                        } else {
                            studyingCourses.value = studyingCoursesDataParams
                        }
                    }
                }, fun(err: Any?) {
                    if (numberEquals(currentTab.value, status)) {
                        isLoading.value = false
                    }
                })
            }
            // 获取所有课程
            val getAllCourses = fun(currentPageNum: Number, more: Boolean): UTSPromise<Unit> {
                isLoading.value = true
                return getCourseList(_uO("page" to currentPageNum, "row" to pageSize)).then(fun(res: UTSJSONObject) {
                    // A late reply arriving after the user switched away from tab 0 must not
                    // overwrite the state of the new tab.
                    if (!numberEquals(currentTab.value, 0)) {
                        return
                    }
                    isLoading.value = false
                    if (numberEquals(res.get("result"), 0)) {
                        val data = res.get("data") as UTSJSONObject
                        currentPage.value = data.get("current_page") as Number
                        lastPage.value = data.get("last_page") as Number
                        val myCoursesData = data.get("data") as UTSArray<UTSJSONObject>
                        val myCoursesDataParams = parseTeachingList(myCoursesData)
                        if (numberEquals(myCoursesData.length, 0) && numberEquals(currentPage.value, 1)) {
                            noMoreData.value = true
                        }
                        if (more) {
                            myCourses.value.push(*toRaw(myCoursesDataParams).toTypedArray())
                        } else {
                            myCourses.value = myCoursesDataParams
                        }
                    }
                }, fun(err: Any?) {
                    if (numberEquals(currentTab.value, 0)) {
                        isLoading.value = false
                    }
                })
            }
            // 重置分页
            val resetPaging = fun() {
                currentPage.value = 1
                lastPage.value = 1
                showGoToStudy.value = false
                noMoreData.value = false
                isLoading.value = false
                myCourses.value = UTSArray()
                studyingCourses.value = UTSArray()
            }
            // Reloads page 1 of the selected tab in replace mode and returns that request's
            // promise. The refresh handler awaits this promise.
            fun gen_getAllCoursesData_fn(): UTSPromise<Unit> {
                if (numberEquals(currentTab.value, 0)) {
                    return getAllCourses(1, false)
                } else if (numberEquals(currentTab.value, 1)) {
                    return getStudyingCourses(1, false, 1)
                } else if (numberEquals(currentTab.value, 2)) {
                    return getStudyingCourses(1, false, 2)
                }
                // An unknown tab index makes no request and resolves at once.
                return UTSPromise.resolve(Unit)
            }
            val getAllCoursesData = ::gen_getAllCoursesData_fn
            // Called when the list reaches its bottom. For example, with currentPage 2 and
            // lastPage 3 it requests page 3 with more true. With currentPage 3 and lastPage 3 it
            // only hides the loader.
            val onScrollToLower = fun() {
                if (currentPage.value >= lastPage.value) {
                    showGoToStudy.value = false
                    return
                }
                showGoToStudy.value = true
                // No request is sent while another one is in flight. A tab with an empty list also
                // gets no request, because paging needs a loaded first page.
                if (!isLoading.value) {
                    if (numberEquals(currentTab.value, 0) && myCourses.value.length > 0) {
                        getAllCourses(currentPage.value + 1, true)
                    } else if (numberEquals(currentTab.value, 1) && studyingCourses.value.length > 0) {
                        getStudyingCourses(currentPage.value + 1, true, 1)
                    } else if (numberEquals(currentTab.value, 2) && studyingCourses.value.length > 0) {
                        getStudyingCourses(currentPage.value + 1, true, 2)
                    }
                }
            }
            fun gen_onRefresherrefresh_fn(): UTSPromise<Unit> {
                // getAllCoursesData returns the request's promise, so the refresh indicator ends
                // 500 ms after the reply arrives, or after the request fails.
                return wrapUTSPromise(suspend {
                    refresherTriggered.value = true
                    try {
                        await(getAllCoursesData())
                    } finally {
                        setTimeout(fun() {
                            refresherTriggered.value = false
                        }, 500)
                    }
                    Unit
                })
            }
            val onRefresherrefresh = ::gen_onRefresherrefresh_fn
            // Tab切换
            val onTabSwitch = fun(tabIndex: Number) {
                currentTab.value = tabIndex
                resetPaging()
                getAllCoursesData()
            }
            // Every time the page becomes visible with a logged-in user, it reloads page 1 of the
            // current tab in replace mode. Paging is not reset first.
            onPageShow(fun() {
                if (state.isLoggedIn) {
                    getAllCoursesData()
                }
            })
            // Only tab 1 is cleared when the page is hidden. The other tabs keep their lists until
            // the next show reloads them.
            onPageHide(fun() {
                if (numberEquals(currentTab.value, 1)) {
                    resetPaging()
                }
            })
            // Render function. It is re-run whenever a ref it reads through unref changes.
            return fun(): Any? {
                val _component_uni_scroll_tab = resolveEasyComponent("uni-scroll-tab", GenComponentsUniScrollTabUniScrollTabClass)
                val _component_uni_loading = resolveEasyComponent("uni-loading", GenComponentsUniLoadingUniLoadingClass)
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                // The page view exists only while state.isLoggedIn is true. The go-to-study
                // component after it is always rendered, so goToStudyRef can bind even when the
                // user is logged out.
                return _cE(Fragment, null, _uA(
                    if (isTrue(unref(state).isLoggedIn)) {
                        _cV(_component_uni_page_view, _uM(
                            "key" to 0,
                            "isShowsStatusBar" to true,
                            "isShowHeader" to true,
                            "isShowBg" to true,
                            "pageBg" to unref(pageBg),
                            "isShowTabbar" to true,
                            "onOnScrollTolower" to onScrollToLower,
                            "onOnRefresherrefresh" to onRefresherrefresh,
                            "refresherTriggered" to unref(refresherTriggered),
                            "isRefresherEnabled" to true
                        ), _uM(
                            "header" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "tab tab-courses"), _uA(
                                        _cV(_component_uni_scroll_tab, _uM(
                                            "currentTab" to unref(currentTab),
                                            "tabList" to tabList,
                                            "onSwitchTab" to onTabSwitch
                                        ), null, 8, _uA("currentTab"))
                                    ))
                                )
                            }),
                            "container" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    if (isTrue(numberEquals(unref(currentTab), 0) && numberEquals(unref(myCourses).length, 0) && unref(noMoreData))) {
                                        _cV(unref(GenPagesComponentEmptyContainerEmptyContainerClass), _uM("key" to 0), _uM(
                                            "content" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE("text", _uM("class" to "empty-text"), "您还没有学习任何教材"),
                                                    _cE("text", _uM("class" to "empty-text"), "快去选择教材吧!")
                                                )
                                            }),
                                            "_" to 1
                                        ))
                                    } else {
                                        _cE("view", _uM("key" to 1, "class" to "page-container page-container-courses"), _uA(
                                            if (numberEquals(unref(currentTab), 0)) {
                                                _cV(unref(GenPagesTabBarCoursesTabComponentsCourseListClass), _uM(
                                                    "key" to 0,
                                                    "myCourses" to unref(myCourses),
                                                    "onGoToDetail" to onGoToStudy
                                                ), null, 8, _uA("myCourses"))
                                            } else {
                                                _cE(Fragment, _uM("key" to 1), _uA(
                                                    if (isTrue(numberEquals(unref(visibleCourses).length, 0) && unref(noMoreData))) {
                                                        _cV(unref(GenPagesTabBarCoursesTabComponentsEmptyCourseClass), _uM(
                                                            "key" to 0,
                                                            "onChooseCourse" to onGoToTextbook
                                                        ))
                                                    } else {
                                                        _cV(unref(GenPagesTabBarCoursesTabComponentsStudyingCourseListClass), _uM(
                                                            "key" to 1,
                                                            "studyingCourses" to unref(visibleCourses),
                                                            "currentTab" to unref(currentTab),
                                                            "onGoToHistory" to onGoToHistory,
                                                            "onGoCourseReport" to onGoCourseReport,
                                                            "onGoToStudy" to onChangeGoToStudyModal
                                                        ), null, 8, _uA("studyingCourses", "currentTab"))
                                                    }
                                                ), 64)
                                            },
                                            _cV(_component_uni_loading, _uM(
                                                "show" to unref(showGoToStudy),
                                                "showText" to true,
                                                "style" to _nS(_uM("margin" to "20px 0"))
                                            ), null, 8, _uA("show", "style"))
                                        ))
                                    }
                                )
                            }),
                            "_" to 1
                        ), 8, _uA("pageBg", "refresherTriggered"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(unref(GenPagesComponentGoToStudyGoToStudyClass), _uM(
                        "fromPage" to "coursesTab",
                        "ref_key" to "goToStudyRef",
                        "ref" to goToStudyRef
                    ), null, 512)
                ), 64)
            }
        }

        /**
         * Built lazily once from styles0 on first access and then reused for every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }

        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each key is a class name mapped to its margins. The entries keyed ".isPad " give
                // the same containers wider 24-unit side margins instead of 16.
                return _uM("tab" to _pS(_uM("marginTop" to 10, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16)), "page-container" to _pS(_uM("marginTop" to 0, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16)), "tab-courses" to _uM(".isPad " to _uM("marginTop" to 10, "marginRight" to 24, "marginBottom" to 0, "marginLeft" to 24)), "page-container-courses" to _uM(".isPad " to _uM("marginTop" to 0, "marginRight" to 24, "marginBottom" to 0, "marginLeft" to 24)))
            }

        /**
         * The component declares no props, emits, injections or local components. Child components
         * are resolved inside the render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
