/*
 * Shows a two-tab list of tutors: tab 0 holds all tutors from getTeacherList and tab 1 holds the
 * user's favorites from getTeacherCollectList. The setup function keeps every piece of state in
 * closures and returns a render function that reads it. onLoad fetches page 1 of tab 0, switchTab
 * resets the paging state and fetches page 1 of the chosen tab, reaching the bottom fetches the
 * next page, and pull-to-refresh fetches page 1 again. Both tabs share currentPage, lastPage,
 * loading and noData. Each response checks the current tab and is dropped if the user has moved
 * on. Spoken playback of a tutor's evaluation is tracked by playIndex and torn down on tab switch,
 * hide and unload.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesTabBarTutorsTabTutorsTab : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        /**
         * Runs once for each page instance; the refs and handlers below are captured by the
         * returned render function and by the lifecycle hooks.
         */
        var setup: (__props: GenPagesTabBarTutorsTabTutorsTab) -> Any = fun(__props: GenPagesTabBarTutorsTabTutorsTab): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabBarTutorsTabTutorsTab
            val _cache = __ins.renderCache
            val pageBg = ref("/static/bg_login.png")
            val refresherTriggered = ref(false)
            val goToStudyRef = ref<VueComponent?>(null)
            // 0 selects the all-tutors tab and 1 the favorites tab, matching the order of tabList.
            val currentTab = ref<Number>(0)
            val tabList = _uA(TabItem("全部"), TabItem("我的外教")) as UTSArray<TabItem>
            // true while a list request is in flight
            val loading = ref(false)
            // true once the first page of the current tab came back empty
            val noData = ref(false)
            // Position in displayList of the tutor whose evaluation is being spoken, or -1 when
            // nothing is playing.
            val playIndex = ref<Number>(-1)
            val allTeachers = ref(UTSArray<TutorItem>())
            val myTeachers = ref(UTSArray<TutorItem>())
            // set by the "free" page option; lessons are then booked with a zero class fee
            val isFree = ref(false)
            // Returns the tab's own array rather than a copy, so splice and push on allTeachers or
            // myTeachers show up in the rendered list.
            val displayList = computed(fun(): UTSArray<TutorItem> {
                if (numberEquals(currentTab.value, 0)) {
                    return allTeachers.value
                }
                return myTeachers.value
            }
            )
            // Sent as "row" on each request; currentPage and lastPage are overwritten from every
            // successful response.
            val pageSize: Number = 10
            val currentPage = ref<Number>(1)
            val lastPage = ref<Number>(1)
            // drives the loading indicator below the list
            val loadingMore = ref(false)
            // Finds the tutor by id in the current tab's list and updates it only after the server
            // answers with result 0. On the all tab only the collect flag changes. On the
            // favorites tab the entry is removed, and an emptied list sets noData so the empty
            // message appears. Logged-out users are sent to login instead.
            val toggleFavorite = fun(id: Number, isCollect: Boolean) {
                if (!state.isLoggedIn) {
                    goLogin()
                    return
                }
                val isAllTab = numberEquals(currentTab.value, 0)
                val list = if (isAllTab) allTeachers.value else myTeachers.value
                val index = list.findIndex(fun(item: TutorItem): Boolean {
                    return numberEquals(item.id, id)
                }
                )
                // An id not in the current list, for example after a tab switch, is ignored.
                if (index == -1) {
                    return
                }
                val item = list[index]
                if (isCollect) {
                    cancelCollectTeacher(id).then(fun(res: UTSJSONObject) {
                        if (numberEquals(res["result"], 0)) {
                            if (isAllTab) {
                                item.collect = false
                            } else {
                                list.splice(index, 1)
                                if (numberEquals(list.length, 0)) {
                                    noData.value = true
                                }
                            }
                        }
                    })
                } else {
                    collectTeacher(id).then(fun(res: UTSJSONObject) {
                        if (numberEquals(res["result"], 0)) {
                            item.collect = true
                        }
                    })
                }
            }
            // Speaks the tutor's evaluation with the tutor's voice_id. Tutors with no voice are
            // skipped, and tapping the row that is already playing does nothing. Both callbacks
            // clear playIndex only if it still equals this index. For example, if row 2 starts and
            // then row 5 starts, row 2's completion sees playIndex 5 and leaves it alone.
            val play = fun(item: TutorItem, index: Number) {
                val evaluation = item.evaluation as String
                val voice_id = item.voice_id
                if (voice_id == null) {
                    return
                }
                if (numberEquals(playIndex.value, index)) {
                    return
                }
                playIndex.value = index
                bailianTTS(ttsParams(evaluation, voice_id, onPlaybackComplete = fun(msg: String) {
                    if (numberEquals(index, playIndex.value)) {
                        playIndex.value = -1
                    }
                }, onError = fun(msg: String) {
                    if (numberEquals(index, playIndex.value)) {
                        playIndex.value = -1
                    }
                }))
            }
            // Builds the room data for a lesson and opens the study modal. state.createRoomData is
            // merged with this tutor's id, fee and video URLs, with the later keys winning. The
            // result is round-tripped through a JSON string to become a typed CreateRoomData. The
            // modal opens only if the GoToStudy child has been mounted into goToStudyRef.
            val learnWithTutor = fun(classFee: Number, teacherId: Number, videoUrl: String?, videoStillnessUrl: String?) {
                if (!state.isLoggedIn) {
                    goLogin()
                    return
                }
                // With isFree set, a classFee of 30 is stored as class_fee 0; otherwise the given
                // fee is kept.
                setCreateRoomData(JSON.parse<CreateRoomData>(UTSJSONObject.assign(_uO(), state.createRoomData, _uO("foreign_teacher_id" to teacherId, "class_fee" to (if (isFree.value) 0 else classFee), "video_url" to videoUrl, "video_stillness_url" to videoStillnessUrl)).toJSONString()) as CreateRoomData)
                if (goToStudyRef.value != null) {
                    goToStudyRef.value!!.`$callMethod`("showGoToStudyModal")
                }
            }
            // Used when a tutor record has no image object.
            val defaultTeacherCover = "/static/defaultCover/teacher_default.png"
            // listType 2 is the favorites list, where every tutor counts as collected
            fun parseTutorList(list: UTSArray<UTSJSONObject>, listType: Number): UTSArray<TutorItem> {
                // The scalar fields are cast straight to non-null types, so each record must carry
                // them. The nested video, videoStillness, aiTeacher and tags objects are read only
                // when present.
                return list.map(fun(item: UTSJSONObject): TutorItem {
                    val id = item["id"] as Number
                    val name = item["name"] as String
                    val introduction = item["introduction"] as String
                    val evaluation = item["evaluation"] as String
                    val recommendStatus = item["recommend_status"] as Number
                    val classFee = item["class_fee"] as Number
                    // Any non-null value under "collect" marks the tutor as collected; the value
                    // itself is not read.
                    val collect = item["collect"] != null
                    val cover = if (item["image"] != null) {
                        getCoverUrl(item["image"] as UTSJSONObject)
                    } else {
                        defaultTeacherCover
                    }
                    val tutor = TutorItem(id, name, introduction, recommendStatus, classFee, collect, cover, evaluation = evaluation)
                    if (item["video"] != null) {
                        tutor.video_url = (item["video"] as UTSJSONObject)["url"] as String
                    }
                    if (item["videoStillness"] != null) {
                        tutor.video_stillness_url = (item["videoStillness"] as UTSJSONObject)["url"] as String
                    }
                    if (item["aiTeacher"] != null) {
                        tutor.voice_id = (item["aiTeacher"] as UTSJSONObject)["voice_id"] as String
                    }
                    if (numberEquals(listType, 2)) {
                        tutor.collect = true
                    }
                    if (item["tags"] != null) {
                        // Keeps only each tag's name, in server order.
                        tutor.tags = (item["tags"] as UTSArray<UTSJSONObject>).map(fun(tag: UTSJSONObject): String {
                            return tag["name"] as String
                        }
                        )
                    }
                    return tutor
                }
                )
            }
            // Loads one page of all tutors. If the user has left tab 0 by the time the response
            // arrives, it is discarded without touching any state, since switchTab has already
            // reset the flags. A non-zero result clears the loading flags but leaves the list as
            // it was.
            val teacherList = fun(page: Number, isLoadMore: Boolean): UTSPromise<Unit> {
                loading.value = true
                return getTeacherList(_uO("page" to page, "row" to pageSize)).then(fun(res: UTSJSONObject) {
                    if (!numberEquals(currentTab.value, 0)) {
                        return
                    }
                    loading.value = false
                    loadingMore.value = false
                    if (numberEquals(res["result"], 0)) {
                        val data = res["data"] as UTSJSONObject
                        // The server's paging values replace the local ones; onScrollTolower
                        // compares them to decide whether another page exists.
                        currentPage.value = data["current_page"] as Number
                        lastPage.value = data["last_page"] as Number
                        val list = data["data"] as UTSArray<UTSJSONObject>
                        val tutors = parseTutorList(list, 1)
                        // Only an empty first page counts as no data; an empty later page just
                        // adds nothing.
                        if (numberEquals(list.length, 0) && numberEquals(currentPage.value, 1)) {
                            noData.value = true
                        }
                        if (isLoadMore) {
                            // Spreads the new items into the existing array so the rendered list
                            // grows in place; otherwise the array is replaced with page 1.
                            allTeachers.value.push(*toRaw(tutors).toTypedArray())
                        } else {
                            allTeachers.value = tutors
                        }
                    }
                }, fun(err: Any?) {
                    if (numberEquals(currentTab.value, 0)) {
                        loading.value = false
                    }
                })
            }
            // Mirrors teacherList for the favorites tab: responses are kept only while tab 1 is
            // current, and items are parsed with listType 2 so each is marked collected.
            val teacherCollectList = fun(page: Number, isLoadMore: Boolean): UTSPromise<Unit> {
                loading.value = true
                return getTeacherCollectList(_uO("page" to page, "row" to pageSize)).then(fun(res: UTSJSONObject) {
                    if (!numberEquals(currentTab.value, 1)) {
                        return
                    }
                    loading.value = false
                    loadingMore.value = false
                    if (numberEquals(res["result"], 0)) {
                        val data = res["data"] as UTSJSONObject
                        currentPage.value = data["current_page"] as Number
                        lastPage.value = data["last_page"] as Number
                        val list = data["data"] as UTSArray<UTSJSONObject>
                        val tutors = parseTutorList(list, 2)
                        if (numberEquals(list.length, 0) && numberEquals(currentPage.value, 1)) {
                            noData.value = true
                        }
                        if (isLoadMore) {
                            myTeachers.value.push(*toRaw(tutors).toTypedArray())
                        } else {
                            myTeachers.value = tutors
                        }
                    }
                }, fun(err: Any?) {
                    if (numberEquals(currentTab.value, 1)) {
                        loading.value = false
                    }
                })
            }
            // Resets the shared paging and status flags before loading, so the previous tab's page
            // counters and noData do not carry over. The other tab's array is not cleared, so its
            // earlier contents stay visible until the new page 1 replaces them. Favorites load
            // only for logged-in users; otherwise the render shows a login prompt. Playback is
            // cancelled, and playIndex is reset because its index pointed into the previous list.
            val switchTab = fun(index: Number) {
                currentTab.value = index
                currentPage.value = 1
                lastPage.value = 1
                loadingMore.value = false
                noData.value = false
                loading.value = false
                playIndex.value = -1
                if (numberEquals(index, 0)) {
                    teacherList(1, false)
                } else if (numberEquals(index, 1) && state.isLoggedIn) {
                    teacherCollectList(1, false)
                }
                cancelBailianTTS()
            }
            // Fetches the next page when the list is scrolled to the bottom. For example, with
            // currentPage 2 and lastPage 3 it asks for page 3; once the response sets currentPage
            // to 3, further scrolls stop early. It skips the request while another is in flight or
            // the list is empty, and loadingMore then stays on until that in-flight response
            // clears it.
            val onScrollTolower = fun() {
                if (currentPage.value >= lastPage.value) {
                    loadingMore.value = false
                    return
                }
                loadingMore.value = true
                if (!loading.value) {
                    if (numberEquals(currentTab.value, 0) && allTeachers.value.length > 0) {
                        teacherList(currentPage.value + 1, true)
                    } else if (numberEquals(currentTab.value, 1) && myTeachers.value.length > 0) {
                        teacherCollectList(currentPage.value + 1, true)
                    }
                }
            }
            // Shows the refresher while page 1 of the current tab reloads. Any tab other than 0
            // reloads favorites. The finally block hides the refresher 500 ms later even if the
            // awaited request throws.
            fun onRefresherrefresh(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    refresherTriggered.value = true
                    try {
                        if (numberEquals(currentTab.value, 0)) {
                            await(teacherList(1, false))
                        } else {
                            await(teacherCollectList(1, false))
                        }
                    } finally {
                        setTimeout(fun() {
                            refresherTriggered.value = false
                        }, 500)
                    }
                    return@w
                })
            }
            // Any non-empty "free" option enables free booking for this page's lifetime; the first
            // page of the all tab is then fetched, since currentTab starts at 0.
            onLoad(fun(options: OnLoadOptions) {
                val free = options["free"] ?: ""
                if (free != "") {
                    isFree.value = true
                }
                teacherList(1, false)
            }
            )
            // Tears down the speech player and clears playIndex so no row keeps showing a playing
            // state after the page is hidden or unloaded.
            fun _destroyBailianTTS() {
                destroyBailianTTS()
                playIndex.value = -1
            }
            onHide(fun() {
                _destroyBailianTTS()
            }
            )
            onUnload(fun() {
                _destroyBailianTTS()
            }
            )
            // Renders the page shell with the tab bar in the header slot and the list area in the
            // container slot. The container shows one of four things. A login prompt appears when
            // the favorites tab is open and the user is logged out. The empty message for the tab
            // appears when the list is empty and noData is set. The tutor list with its loading
            // indicator appears when the list has items. Otherwise nothing is shown, which covers
            // the first load before any response arrives. The GoToStudy modal sits after the shell
            // and is bound to goToStudyRef.
            return fun(): Any? {
                val _component_uni_scroll_tab = resolveEasyComponent("uni-scroll-tab", GenComponentsUniScrollTabUniScrollTabClass)
                val _component_uni_loading = resolveEasyComponent("uni-loading", GenComponentsUniLoadingUniLoadingClass)
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_uni_page_view, _uM("isShowsStatusBar" to true, "isShowHeader" to true, "isShowBg" to true, "pageBg" to unref(pageBg), "isShowTabbar" to true, "onOnScrollTolower" to onScrollTolower, "onOnRefresherrefresh" to ::onRefresherrefresh, "refresherTriggered" to unref(refresherTriggered), "isRefresherEnabled" to true), _uM(
                        "header" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "tab tab-tutor"), _uA(
                                    _cV(_component_uni_scroll_tab, _uM("currentTab" to unref(currentTab), "tabList" to tabList, "onSwitchTab" to switchTab), null, 8, _uA("currentTab"))
                                ))
                            )
                        }),
                        "container" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                if (isTrue(numberEquals(unref(currentTab), 1) && !unref(state).isLoggedIn)) {
                                    _cV(unref(GenPagesComponentEmptyContainerEmptyContainerClass), _uM("key" to 0), _uM(
                                        "content" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("text", _uM("class" to "empty-text"), "请登录以便获取更多信息")
                                            )
                                        }),
                                        "_" to 1
                                    ))
                                } else {
                                    // noData becomes true only after a page-1 response comes back
                                    // empty, so an empty list that is still loading shows nothing
                                    // rather than the empty message.
                                    if (isTrue(numberEquals(unref(displayList).length, 0) && unref(noData))) {
                                        _cE(Fragment, _uM("key" to 1), _uA(
                                            if (numberEquals(unref(currentTab), 1)) {
                                                // Exactly one of these two branches renders, chosen
                                                // by currentTab, so favorites and all tutors each
                                                // get their own empty wording.
                                                _cV(unref(GenPagesComponentEmptyContainerEmptyContainerClass), _uM("key" to 0), _uM(
                                                    "content" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cE("text", _uM("class" to "empty-text"), "还没有外教被您收藏"),
                                                            _cE("text", _uM("class" to "empty-text"), "快去外教列表收藏心仪的外教吧！")
                                                        )
                                                    }),
                                                    "_" to 1
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (numberEquals(unref(currentTab), 0)) {
                                                _cV(unref(GenPagesComponentEmptyContainerEmptyContainerClass), _uM("key" to 1), _uM(
                                                    "content" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cE("text", _uM("class" to "empty-text"), "暂无数据")
                                                        )
                                                    }),
                                                    "_" to 1
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 64)
                                    } else {
                                        if (unref(displayList).length > 0) {
                                            // The tutor list receives playIndex to mark the
                                            // speaking row, and its play, toggleFavorite and
                                            // learnWithTutor events call the handlers above.
                                            _cE("view", _uM("key" to 2, "class" to "page-container page-container-tutor"), _uA(
                                                _cV(unref(GenPagesTabBarTutorsTabComponentsTutorListClass), _uM("tutors" to unref(displayList), "play-index" to unref(playIndex), "onPlay" to play, "onToggleFavorite" to toggleFavorite, "onLearnWithTutor" to learnWithTutor), null, 8, _uA("tutors", "play-index")),
                                                _cV(_component_uni_loading, _uM("show" to unref(loadingMore), "showText" to true), null, 8, _uA("show"))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    }
                                }
                            )
                        }),
                        "_" to 1
                    ), 8, _uA("pageBg", "refresherTriggered")),
                    _cV(unref(GenPagesComponentGoToStudyGoToStudyClass), _uM("fromPage" to "tutor", "ref_key" to "goToStudyRef", "ref" to goToStudyRef), null, 512)
                ), 64)
            }
        }
        /**
         * The normalized style map is built from styles0 on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The ".isPad " entries give the tab bar and list container wider side margins, 24
                // instead of 16 or 10, when an isPad class applies.
                return _uM("tab" to _pS(_uM("marginTop" to 10, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16)), "page-container" to _pS(_uM("marginTop" to 12, "marginRight" to 10, "marginBottom" to 12, "marginLeft" to 10)), "tab-tutor" to _uM(".isPad " to _uM("marginTop" to 10, "marginRight" to 24, "marginBottom" to 0, "marginLeft" to 24)), "page-container-tutor" to _uM(".isPad " to _uM("marginTop" to 12, "marginRight" to 24, "marginBottom" to 12, "marginLeft" to 24)))
            }
        /**
         * The page declares no props, emits, injections or locally registered components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
