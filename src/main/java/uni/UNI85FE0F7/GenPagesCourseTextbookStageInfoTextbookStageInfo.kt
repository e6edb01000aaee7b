/*
 * Builds the textbook detail page. It loads a textbook and its lesson rooms into reactive state,
 * derives per-tab lesson lists from that state, and renders a header card, a tab bar with lesson
 * cards, a floating swiper of in-progress lessons and a study modal component. `list` holds the
 * raw rooms. `allList` merges rooms per lesson, the three status lists filter the raw rooms by
 * their first status code, and `currentList` picks one of these by the selected tab. Data is
 * reloaded through `getDetail` on every page show and on pull-to-refresh, and `list` is emptied
 * when the page hides or unloads. Tapping a lesson updates shared room-creation data through
 * `setCreateRoomData`, then drives the study modal through `$callMethod` on `goToStudyRef`.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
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
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.toString
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts._uM

/**
 * The class only forwards its constructor arguments to Page; all state, handlers and rendering
 * live in the companion's setup function.
 */
open class GenPagesCourseTextbookStageInfoTextbookStageInfo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Setup creates all reactive state and handlers as closures and registers the page
         * lifecycle hooks. It returns the render function that reads that state; the returned
         * function re-runs on each reactive change, while the code before it runs once per
         * instance.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCourseTextbookStageInfoTextbookStageInfo) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCourseTextbookStageInfoTextbookStageInfo
            val _cache = __ins.renderCache
            // Visibility of the more-menu. It is paired with roomId and teachingId, which are set
            // together when the menu opens and cleared together by closeMenu.
            val showMenu = ref(false)
            // Inline style string for the more-menu, holding only a top offset in px taken from
            // the tap position; a tap at y 312 gives "top:312px".
            val menuStyle = ref("")
            val roomId = ref<Number?>(null)
            val teachingId = ref<Number?>(null)
            val pageIndex = ref<Number>(0)
            // Bound to the page view's refresher prop; it is set true when a pull-to-refresh
            // starts and reset 500 ms after the reload finishes.
            val refresherTriggered = ref(false)
            // Starts as a placeholder textbook with id 0 and empty strings so the header card can
            // render before the first load. It is passed as a ref to loadTeachingDetail, and
            // getDetail fills an empty cover afterwards.
            val courseSomeData = ref(TeachingMaterial(id = 0, name = "", cover_url = "", introduction = "", level = ""))
            // Raw rooms as loaded. Several rooms can share one materials_class_id, and each
            // carries a status array whose codes 0, 1 and 2 are shown as the to-learn, learning
            // and finished tags.
            val list = ref(UTSArray<Rooms>())
            // True while getDetail runs; the empty-state view is hidden while it is true, so "no
            // data" does not show during a load.
            val loading = ref(false)
            // Filled by the ref binding on the GoToStudy component in the render function; it
            // stays null until that component is bound, so every call through it is guarded.
            val goToStudyRef = ref<VueComponent?>(null)
            // Tab order matters: index 0 is all lessons, 1 finished, 2 learning and 3 to-learn,
            // matching the branches in currentList.
            val tabList = _uA(
                TabItem(title = "全部"),
                TabItem(title = "已学完"),
                TabItem(title = "学习中"),
                TabItem(title = "待学习")
            ) as UTSArray<TabItem>
            // Index into tabList; it is changed only through switchTab, which also closes the
            // menu.
            val currentTab = ref<Number>(0)
            // 按教材课时合并, 状态取并集
            val allList = computed<UTSArray<Rooms>>(fun(): UTSArray<Rooms> {
                // Keyed by materials_class_id so each lesson appears once. The first room seen is
                // copied into a new object, so later merges change the copy's status and not the
                // room in list. Example: rooms with class id 7 and statuses [2] then [1] become
                // one entry with status [2, 1]; a third room with [1] adds nothing, because the
                // Set drops duplicates.
                val map = Map<Number, Rooms>()
                for (item in resolveUTSValueIterator(list.value)) {
                    val key = item.materials_class_id as Number
                    if (map.has(key)) {
                        val existing = map.get(key)
                        if (existing != null) {
                            // Concatenating and then passing through a Set keeps first-seen order
                            // and removes repeats, giving the union of both status arrays.
                            existing.status = UTSArray.from(Set((existing.status as UTSArray<Number>).concat(item.status as UTSArray<Number>))) as UTSArray<Number>
                            map.set(key, existing)
                        }
                        // A merged room never reaches the insert below, so the first room's other
                        // fields (cover, room id, class name) are the ones shown for the lesson.
                        continue
                    }
                    // The status array is set explicitly after the copy, so the entry starts with
                    // the item's own array. The merge branch then replaces that array with a new
                    // one instead of pushing into it.
                    map.set(key, UTSJSONObject.assign<Rooms>(_uO(), item, _uO("status" to (item.status as UTSArray<Number>))) as Rooms)
                }
                // Map iteration follows insertion order, so lessons keep the order of their first
                // room in list.
                var result = UTSArray<Rooms>()
                map.forEach(fun(value: Rooms) {
                    result.push(value)
                })
                return result
            })
            // Unlike allList, this list and the two below filter the raw rooms and test only
            // status[0]. A lesson with two finished rooms therefore appears twice here, and a room
            // whose status is [1, 2] counts as learning, not finished. Rooms with a null or empty
            // status fall into none of the three lists.
            val finishedList = computed<UTSArray<Rooms>>(fun(): UTSArray<Rooms> {
                return list.value.filter(fun(item: Rooms): Boolean {
                    val status = item.status
                    return status != null && status.length > 0 && numberEquals(status[0], 2)
                })
            })
            // This list also drives the bottom swiper and the with-swiper padding on the main
            // content, so its length decides whether the floating card bar shows.
            val learningList = computed<UTSArray<Rooms>>(fun(): UTSArray<Rooms> {
                return list.value.filter(fun(item: Rooms): Boolean {
                    val status = item.status
                    return status != null && status.length > 0 && numberEquals(status[0], 1)
                })
            })
            // Code 0 is the to-learn state, listed under tab 3.
            val todoList = computed<UTSArray<Rooms>>(fun(): UTSArray<Rooms> {
                return list.value.filter(fun(item: Rooms): Boolean {
                    val status = item.status
                    return status != null && status.length > 0 && numberEquals(status[0], 0)
                })
            })
            // Chooses the list for the selected tab; any index outside 0 to 3 yields an empty
            // array, which renders the empty state once loading is false.
            val currentList = computed<UTSArray<Rooms>>(fun(): UTSArray<Rooms> {
                val tab = currentTab.value
                if (numberEquals(tab, 0)) {
                    return allList.value
                }
                if (numberEquals(tab, 1)) {
                    return finishedList.value
                }
                if (numberEquals(tab, 2)) {
                    return learningList.value
                }
                if (numberEquals(tab, 3)) {
                    return todoList.value
                }
                return UTSArray()
            })
            // Clearing the ids here means any handler that reads roomId or teachingId after the
            // menu closes sees null, so onMenuSelect must build its URL before calling this.
            val closeMenu = fun() {
                showMenu.value = false
                roomId.value = null
                teachingId.value = null
            }
            // Closing the menu on a tab switch keeps it from pointing at a room that the new tab
            // may not list.
            val switchTab = fun(index: Number) {
                currentTab.value = index
                closeMenu()
            }
            // Reachable only from the more button, which renders only on the finished tab. It
            // records which room the menu acts on before showing the menu.
            fun gen_showMoreMenu_fn(item: Rooms, event: UniPointerEvent) {
                roomId.value = item.room_id
                teachingId.value = item.teaching_id
                showMenu.value = true
                // The top offset is applied after the next render. event.y is the tap's vertical
                // coordinate, written in base 10 with a px suffix.
                nextTick(fun() {
                    menuStyle.value = "top:" + event.y.toString(10) + "px"
                })
            }
            val showMoreMenu = ::gen_showMoreMenu_fn
            // 菜单选择
            fun gen_onMenuSelect_fn(type: String) {
                if (type == "report") {
                    uni_navigateTo(NavigateToOptions(url = "/pages/course/courseReport/courseReport?roomId=" + roomId.value.toString(10)))
                } else if (type == "chat") {
                    uni_navigateTo(NavigateToOptions(url = "/pages/course/chatHistory/chatHistory?roomId=" + roomId.value.toString(10) + "&teachingId=" + teachingId.value.toString(10)))
                }
                // Runs after navigateTo has been called with a URL already built, so clearing the
                // ids here does not change the target.
                closeMenu()
            }
            val onMenuSelect = ::gen_onMenuSelect_fn
            // Fallback covers; they are passed to loadTeachingDetail, and getDetail also applies
            // them itself after that call returns.
            val defaultPackageCover = "/static/defaultCover/defaultPackageCover.png"
            val defaultUnitCover = "/static/defaultCover/defaultUnitCover.png"
            // 加载详情, 封面为空时使用默认封面
            val getDetail = fun(): UTSPromise<Unit> {
                // loading brackets the whole load, so the empty-state view stays hidden until the
                // covers are filled in.
                return wrapUTSPromise(suspend w@{
                    loading.value = true
                    // Receives the refs themselves rather than their values, so whatever it writes
                    // into them is what the cover checks below then read.
                    loadTeachingDetail(loading, courseSomeData, list, defaultPackageCover, defaultUnitCover)
                    val material = courseSomeData.value
                    // A null or empty textbook cover gets the package default; a non-empty cover
                    // is kept as it is.
                    if (material.cover_url == null || material.cover_url == "") {
                        material.cover_url = defaultPackageCover
                    }
                    // Gives every room in list whose cover is null or empty the unit default,
                    // changing the room objects in place.
                    for (item in list.value) {
                        if (item.cover_url == null || item.cover_url == "") {
                            item.cover_url = defaultUnitCover
                        }
                    }
                    loading.value = false
                })
            }
            // Called for a tapped lesson card. It first stores the lesson's materials_class_id in
            // the shared room-creation data, keeping the existing video URLs only when a
            // foreign_teacher_id is set and clearing them otherwise. A lesson whose status
            // includes 1 then resumes its last learning room; any other lesson opens the study
            // modal without a room.
            val handleCourseClick = fun(item: Rooms) {
                setCreateRoomData(UTSJSONObject.assign<CreateRoomData>(_uO(), state.createRoomData, _uO(
                    "teaching_materials_class_id" to item.materials_class_id,
                    "video_url" to (if (state.createRoomData.foreign_teacher_id != null) state.createRoomData.video_url else null),
                    "video_stillness_url" to (if (state.createRoomData.foreign_teacher_id != null) state.createRoomData.video_stillness_url else null)
                )) as CreateRoomData)
                if (item.status != null && item.status!!.includes(1)) {
                    // The item may be a merged entry from allList, so learning rooms are looked up
                    // in the raw list by class id. Because the item's status includes 1, at least
                    // one raw room with that class id also has 1, so this filter is not empty
                    // while list is unchanged.
                    val learningRooms = list.value.filter(fun(room: Rooms): Boolean {
                        return room.status != null && room.status!!.includes(1) && numberEquals(room.materials_class_id, item.materials_class_id)
                    })
                    // The last match in list order is the room to resume, and its
                    // teatcher_video_url and video_stillness_url override the video fields set
                    // just above.
                    val lastRoomId = learningRooms[learningRooms.length - 1].room_id
                    val videoUrl = learningRooms[learningRooms.length - 1].teatcher_video_url
                    val videoStillnessUrl = learningRooms[learningRooms.length - 1].video_stillness_url
                    setCreateRoomData(UTSJSONObject.assign<CreateRoomData>(_uO(), state.createRoomData, _uO("video_url" to videoUrl, "video_stillness_url" to videoStillnessUrl)) as CreateRoomData)
                    // The modal is driven only once the GoToStudy component has bound its ref;
                    // this is the same call with 4 and a room id that goToRoom makes from the
                    // swiper.
                    if (goToStudyRef.value != null) {
                        goToStudyRef.value!!.`$callMethod`("changeGoToStudyModalStatus", 4, lastRoomId)
                    }
                    // Returning here keeps the generic showGoToStudyModal call below from running
                    // for learning lessons.
                    return
                }
                if (goToStudyRef.value != null) {
                    goToStudyRef.value!!.`$callMethod`("showGoToStudyModal")
                }
            }
            // Swiper shortcut for a room in learningList. Unlike handleCourseClick, it uses this
            // exact room rather than the last learning room of its lesson, and it leaves
            // teaching_materials_class_id untouched. Nothing happens, not even the video update,
            // while goToStudyRef is null.
            val goToRoom = fun(item: Rooms) {
                if (goToStudyRef.value != null) {
                    setCreateRoomData(UTSJSONObject.assign<CreateRoomData>(_uO(), state.createRoomData, _uO("video_url" to item.teatcher_video_url, "video_stillness_url" to item.video_stillness_url)) as CreateRoomData)
                    goToStudyRef.value!!.`$callMethod`("changeGoToStudyModalStatus", 4, item.room_id)
                }
            }
            // 下拉刷新加载函数
            fun gen_onRefresherrefresh_fn(): UTSPromise<Unit> {
                // refresherTriggered is set before the reload and cleared only 500 ms after it
                // resolves, so the pull indicator stays visible at least until the data is back.
                return wrapUTSPromise(suspend w@{
                    refresherTriggered.value = true
                    await(getDetail())
                    setTimeout(fun() {
                        refresherTriggered.value = false
                    }, 500)
                    Unit
                })
            }
            val onRefresherrefresh = ::gen_onRefresherrefresh_fn
            // Reloads on every show, not only the first, so returning from a page opened here
            // fetches the data again.
            onPageShow(fun() {
                getDetail()
            })
            // Emptying list on hide and on unload drops the old rooms. The cards and swiper
            // reappear only after the next getDetail fills list.
            onPageHide(fun() {
                list.value = UTSArray()
            })
            onUnload(fun() {
                list.value = UTSArray()
            })
            // Background image passed to uni-page-view as pageBg.
            val pageBg = "/static/xiangqing_bg.png"
            // The render function reads currentTab, the derived lists, showMenu, menuStyle,
            // loading, refresherTriggered and courseSomeData, so a change to any of them redraws
            // the page.
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val _component_uni_scroll_tab = resolveEasyComponent("uni-scroll-tab", GenComponentsUniScrollTabUniScrollTabClass)
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                // The root fragment has three siblings: the scrolling page view, the fixed swiper
                // container, and the GoToStudy modal component, whose ref fills goToStudyRef.
                return _cE(Fragment, null, _uA(
                    _cV(_component_uni_page_view, _uM("isShowsStatusBar" to true, "isShowHeader" to true, "isShowBg" to true, "pageBg" to pageBg, "onOnRefresherrefresh" to onRefresherrefresh, "refresherTriggered" to refresherTriggered.value, "isRefresherEnabled" to true), _uM(
                        "header" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_uni_navbar_lite)
                            )
                        }),
                        "container" to withSlotCtx(fun(): UTSArray<Any> {
                            // The container slot holds the textbook card, the tabbed lesson list,
                            // then the menu mask and the more-menu. The card's lesson count uses
                            // allList, so it counts distinct lessons, not rooms. The main content
                            // gets the with-swiper class only when both learningList and
                            // currentList are non-empty.
                            return _uA(
                                _cE("view", _uM("class" to "book-info-card"), _uA(
                                    _cE("view", _uM("class" to "book-content"), _uA(
                                        _cE("image", _uM("class" to "book-cover", "src" to courseSomeData.value.cover_url), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                                            _cE("text", _uM("class" to "book-title"), _tD(courseSomeData.value.name), 1),
                                            _cE("view", _uM("class" to "book-meta"), _uA(
                                                _cE("text", _uM("class" to "meta-text"), "共" + _tD(allList.value.length) + "课时", 1),
                                                _cE("text", _uM("class" to "meta-dot"), "|"),
                                                _cE("text", _uM("class" to "meta-text"), _tD(courseSomeData.value.level), 1)
                                            ))
                                        ), 4)
                                    )),
                                    _cE("text", _uM("class" to "book-desc"), _tD(courseSomeData.value.introduction), 1)
                                )),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "main-content",
                                    _uM("with-swiper" to (learningList.value.length > 0 && currentList.value.length > 0))
                                ))), _uA(
                                    _cE("view", _uM("class" to "tab"), _uA(
                                        _cV(_component_uni_scroll_tab, _uM("currentTab" to currentTab.value, "tabList" to tabList, "onSwitchTab" to switchTab), null, 8, _uA(
                                            "currentTab"
                                        ))
                                    )),
                                    if (currentList.value.length > 0) {
                                        // Cards are keyed by position in currentList, so switching
                                        // tabs reuses card views by index rather than by room.
                                        _cE("view", _uM("key" to 0, "class" to "course-list"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(currentList.value, fun(item, index, __index, _cached): Any {
                                                return _cE("view", _uM("key" to index, "class" to "course-card", "onClick" to fun() {
                                                    // A tap anywhere on the card goes to
                                                    // handleCourseClick; the more button below stops its
                                                    // own tap from reaching here.
                                                    handleCourseClick(item)
                                                }), _uA(
                                                    _cE("image", _uM("class" to "course-cover", "src" to item.cover_url), null, 8, _uA(
                                                        "src"
                                                    )),
                                                    _cE("view", _uM("class" to "course-info"), _uA(
                                                        _cE("text", _uM("class" to "course-title"), _tD(item.class_name), 1),
                                                        _cE("view", _uM("class" to "course-tags"), _uA(
                                                            if (isTrue(item.status?.includes(0))) {
                                                                // Tags come from the whole status array, so a merged
                                                                // lesson on the all tab can show several at once;
                                                                // status [2, 1] shows both learning and finished,
                                                                // always in to-learn, learning, finished order.
                                                                _cE("text", _uM("key" to 0, "class" to "tag tag-todo"), "待学习")
                                                            } else {
                                                                _cC("v-if", true)
                                                            },
                                                            if (isTrue(item.status?.includes(1))) {
                                                                _cE("text", _uM("key" to 1, "class" to "tag tag-learning"), "学习中")
                                                            } else {
                                                                _cC("v-if", true)
                                                            },
                                                            if (isTrue(item.status?.includes(2))) {
                                                                _cE("text", _uM("key" to 2, "class" to "tag tag-finished"), "已学完")
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                        )),
                                                        if (numberEquals(currentTab.value, 1)) {
                                                            // The more button exists only on the finished tab;
                                                            // the stop modifier keeps its tap from also starting
                                                            // the study flow through the card's click.
                                                            _cE("view", _uM("key" to 0, "class" to "more-btn", "onClick" to withModifiers(fun(`$event`: Any?) {
                                                                showMoreMenu(item, `$event` as UniPointerEvent)
                                                            }, _uA(
                                                                "stop"
                                                            ))), _uA(
                                                                _cE("view", _uM("class" to "more-icon"), _uA(
                                                                    _cV(_component_uni_custom_icons, _uM("icon-name" to "more", "size" to "20"))
                                                                ))
                                                            ), 8, _uA(
                                                                "onClick"
                                                            ))
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    ))
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            }), 128)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(numberEquals(currentList.value.length, 0) && !loading.value)) {
                                        // The empty view needs both an empty currentList and
                                        // loading false, so it stays hidden during a load and
                                        // appears if a load leaves the tab empty.
                                        _cE("view", _uM("key" to 1, "class" to "empty-container-view"), _uA(
                                            _cV(unref(GenPagesComponentEmptyContainerEmptyContainerClass), null, _uM(
                                                "content" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE("text", _uM("class" to "empty-text"), "暂无数据")
                                                    )
                                                }),
                                                "_" to 1
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 2),
                                if (isTrue(showMenu.value)) {
                                    // A full-screen mask under the menu (zIndex 99 against the
                                    // menu's 100) closes the menu on any tap outside it.
                                    _cE("view", _uM("key" to 0, "class" to "menu-mask", "onClick" to closeMenu))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to _nC(_uA(
                                    "more-menu",
                                    _uM("show" to showMenu.value)
                                )), "style" to _nS(menuStyle.value)), _uA(
                                    _cE("text", _uM("class" to "menu-item", "onClick" to fun() {
                                        // Both items go through onMenuSelect, which uses the
                                        // roomId and teachingId stored when the menu was opened.
                                        onMenuSelect("report")
                                    }), "课程报告", 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("text", _uM("class" to "menu-item", "onClick" to fun() {
                                        onMenuSelect("chat")
                                    }), "聊天记录", 8, _uA(
                                        "onClick"
                                    ))
                                ), 6)
                            )
                        }),
                        "_" to 1
                    ), 8, _uA(
                        "refresherTriggered"
                    )),
                    _cE("view", _uM("class" to "swiper-box-container"), _uA(
                        if (learningList.value.length > 0) {
                            // Shown only when some raw room's first status is 1. With exactly one
                            // card it turns off touch, dots and autoplay and uses the shorter
                            // single-card height; with more cards it autoplays every 10000 ms.
                            _cE("swiper", _uM("key" to 0, "class" to _nC(_uA(
                                "swiper-box",
                                _uM("swiper-box-single" to numberEquals(learningList.value.length, 1))
                            )), "indicator-dots" to (learningList.value.length > 1), "autoplay" to (learningList.value.length > 1), "interval" to 10000, "indicator-color" to "rgba(255, 255, 255, 0.3)", "indicator-active-color" to "#fff", "disable-touch" to numberEquals(learningList.value.length, 1)), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(learningList.value, fun(item, index, __index, _cached): Any {
                                    // Keyed by index like the lesson cards; the stop modifier
                                    // keeps this tap from propagating past the swiper item.
                                    return _cE("swiper-item", _uM("key" to index, "onClick" to withModifiers(fun() {
                                        goToRoom(item)
                                    }, _uA(
                                        "stop"
                                    ))), _uA(
                                        _cE("view", _uM("class" to "learning-card"), _uA(
                                            _cE("image", _uM("src" to item.cover_url, "class" to "learning-cover"), null, 8, _uA(
                                                "src"
                                            )),
                                            _cE("text", _uM("class" to "learning-title", "style" to _nS(_uM("color" to "#fff", "font-size" to "14px", "line-height" to "22px"))), _tD(item.class_name), 5)
                                        )),
                                        _cE("image", _uM("src" to "/static/icons/learning.png", "class" to "learning-tag"))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }), 128)
                            ), 10, _uA(
                                "indicator-dots",
                                "autoplay",
                                "disable-touch"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cV(unref(GenPagesComponentGoToStudyGoToStudyClass), _uM("fromPage" to "detail", "ref_key" to "goToStudyRef", "ref" to goToStudyRef), null, 512)
                ), 64)
            }
        }
        /**
         * Built on first access by passing styles0 through _nCS; the result is then kept for later
         * reads.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map, and styles reads it once. Each entry maps a
         * class name to selector contexts and their properties; an empty context is the bare
         * class, and ".isPad" contexts widen side padding from 16 to 24.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The more-menu is always rendered. Its base opacity 0, the .show opacity 1 and
                // the 100ms transition also listed under @TRANSITION make it fade as showMenu
                // toggles. The with-swiper padding of 96 leaves room under the list for the fixed
                // swiper, which is 86 high, or 74 for a single card.
                return _uM("book-info-card" to _uM("" to _uM("paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16), ".isPad " to _uM("paddingTop" to 10, "paddingRight" to 24, "paddingBottom" to 10, "paddingLeft" to 24)), "book-content" to _uM(".book-info-card " to _uM("flexDirection" to "row")), "book-cover" to _uM(".book-info-card .book-content " to _uM("width" to 74, "height" to 98, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 10)), "book-title" to _uM(".book-info-card .book-content " to _uM("fontSize" to 18, "fontWeight" to "bold", "color" to "#1C1F27", "marginBottom" to 12, "lineHeight" to "25px")), "book-meta" to _uM(".book-info-card .book-content " to _uM("flexDirection" to "row")), "meta-text" to _uM(".book-info-card .book-content " to _uM("fontSize" to 13, "color" to "#1C1F27")), "meta-dot" to _uM(".book-info-card .book-content " to _uM("marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8, "color" to "rgba(0,25,88,0.16)", "fontSize" to 13)), "book-desc" to _uM(".book-info-card " to _uM("fontSize" to 13, "color" to "rgba(0,10,29,0.63)", "marginTop" to 16, "lineHeight" to "22px")), "main-content" to _uM("" to _uM("borderTopLeftRadius" to 15, "borderTopRightRadius" to 15), ".with-swiper" to _uM("paddingBottom" to 96)), "tab" to _uM(".main-content " to _uM("marginTop" to 16, "marginRight" to 16, "marginBottom" to 20, "marginLeft" to 16), ".isPad .main-content " to _uM("marginTop" to 16, "marginRight" to 24, "marginBottom" to 20, "marginLeft" to 24)), "course-list" to _uM(".main-content " to _uM("paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16), ".isPad .main-content " to _uM("paddingTop" to 0, "paddingRight" to 24, "paddingBottom" to 0, "paddingLeft" to 24)), "course-card" to _uM(".main-content .course-list " to _uM("flexDirection" to "row", "marginBottom" to 20)), "course-cover" to _uM(".main-content .course-list " to _uM("width" to 142, "height" to 80, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginRight" to 11)), "course-info" to _uM(".main-content .course-list " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column")), "course-title" to _uM(".main-content .course-list " to _uM("fontSize" to 15, "lineHeight" to "22px", "fontWeight" to "bold", "color" to "#1C1F27", "marginBottom" to 8)), "course-tags" to _uM(".main-content .course-list " to _uM("flexDirection" to "row", "alignItems" to "center")), "tag" to _uM(".main-content .course-list .course-tags " to _uM("fontSize" to 11, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "marginRight" to 6, "lineHeight" to "20px"), ".main-content .course-list .course-tags .tag-todo" to _uM("backgroundImage" to "none", "backgroundColor" to "#F0F5FF", "color" to "#3263F6"), ".main-content .course-list .course-tags .tag-learning" to _uM("backgroundImage" to "none", "backgroundColor" to "#E0F8EC", "color" to "#18A475"), ".main-content .course-list .course-tags .tag-finished" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(0,30,105,0.07)", "color" to "rgba(0,10,29,0.63)")), "more-btn" to _uM(".main-content .course-list " to _uM("alignItems" to "flex-end", "marginTop" to "auto")), "more-menu" to _uM("" to _uM("position" to "fixed", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.8)", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "right" to 39, "top" to 40, "zIndex" to 100, "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "flexDirection" to "column", "alignItems" to "center", "width" to 108, "opacity" to 0, "transitionProperty" to "width,opacity", "transitionDuration" to "100ms"), ".show" to _uM("opacity" to 1)), "menu-item" to _uM(".more-menu " to _uM("fontSize" to 16, "color" to "#ffffff", "lineHeight" to "24px", "marginBottom" to 20)), "menu-mask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "zIndex" to 99)), "swiper-box-container" to _pS(_uM("position" to "fixed", "left" to 16, "right" to 16, "bottom" to 20, "zIndex" to 10)), "swiper-box" to _uM("" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.8)", "height" to 86, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12), ".swiper-box-single" to _uM("height" to 74), ".isPad " to _uM("left" to 24, "right" to 24)), "learning-card" to _uM(".swiper-box " to _uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 12, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12)), "learning-cover" to _uM(".swiper-box .learning-card " to _uM("width" to 89, "height" to 50, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginRight" to 11)), "learning-tag" to _uM(".swiper-box " to _uM("width" to 46, "height" to 46, "position" to "absolute", "right" to -3, "top" to -3, "zIndex" to 10)), "empty-container-view" to _pS(_uM("marginTop" to 40, "marginBottom" to 40)), "@TRANSITION" to _uM("more-menu" to _uM("property" to "width,opacity", "duration" to "100ms")))
            }
        /**
         * Page-level component options: no injections, emitted events, props or locally registered
         * components are declared, and inheritAttrs true lets attributes fall through to the root.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
