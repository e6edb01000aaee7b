/*
 * Builds a textbook page with two levels of tabs. A header tab strip relaunches sibling pages.
 * Three inner tabs show the item being learned now, the student's own list, and a library browsed
 * by category and keyword. setup creates reactive refs, loaders that send requests and parse each
 * UTSJSONObject reply into FileType and FileCategory values, and handlers that change those refs;
 * the render function it returns reads the refs, so each assignment re-renders. initData starts
 * both loaders whenever the page is shown and on each pull-to-refresh, and a confirmed join or
 * removal starts them again.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page subclass whose constructor only forwards to Page; the page's state, handlers, markup and
 * style table all live in the companion object.
 */
open class GenPagesLiveClassClassIndex : Page {
    /**
     * Passes the component instance and the optional renderer name to Page unchanged.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {}
    /**
     * Static members read when the component is created: the setup function, the parsed style
     * table and the component options (inheritAttrs, inject, emits, props, components).
     */
    companion object {
        /**
         * setup runs once per page instance. Every closure it creates captures the refs declared
         * below, so the render function and the handlers share one set of state for the life of
         * the page.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenPagesLiveClassClassIndex) -> Any? = fun(__props: GenPagesLiveClassClassIndex): Any? {
            // The !! throws when no component instance is current, so setup may only run while the
            // framework is setting up this component.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLiveClassClassIndex
            val _cache = __ins.renderCache
            // Header highlight, indexed from 0 into tabList: 3 is the fifth-from-last entry
            // counted from the start, i.e. the fourth item, which is this page.
            val currentTab = ref<Number>(3)
            // Order matters: the header strip emits the position of the tapped entry, and
            // onTabChange maps positions 0, 1, 2 and 4 to page urls.
            val tabList: UTSArray<TabItem> = _uA(
                TabItem("AI课"),
                TabItem("真人课"),
                TabItem("约外教"),
                TabItem("教材库"),
                TabItem("课程表")
            )
            // Index 3 is this page; the other tabs relaunch their own pages.
            val onTabChange = fun(id: Number) {
                // numberEquals compares the Number values themselves, so an Int 3 and a Double 3.0
                // both match.
                if (numberEquals(id, 3)) {
                    return
                }
                // The highlight changes before any navigation. An id outside 0 to 4, such as 7,
                // still moves the highlight but matches none of the branches below, so no page
                // opens.
                currentTab.value = id
                if (numberEquals(id, 0)) {
                    // reLaunch closes every page on the stack before opening the target, so the
                    // header tabs never stack pages on top of each other.
                    reLaunch(ReLaunchOptions(
                        url = "/pages/tabBar/homeTab/homeTab"
                    ))
                }
                if (numberEquals(id, 1)) {
                    reLaunch(ReLaunchOptions(
                        url = "/pages/liveClass/home/index"
                    ))
                }
                if (numberEquals(id, 2)) {
                    reLaunch(ReLaunchOptions(
                        url = "/pages/liveClass/teacher/index"
                    ))
                }
                // Id 4 is the last tab; each branch is tested separately, but only one can match a
                // given id.
                if (numberEquals(id, 4)) {
                    reLaunch(ReLaunchOptions(
                        url = "/pages/liveClass/course/index"
                    ))
                }
            }
            // Search text sent as "keyword" with each category request. It is a var because the
            // input's onInput handler assigns the result of trySetRefValue back to it.
            var keyword = ref<String>("")
            // Inner tab selection, separate from the header's currentTab: 1 shows the learning
            // card, 2 the student's list, 3 the library. It starts at 1.
            var currentTabRef = ref<Number>(1)
            // Bound to the category scroll-view's scroll-top prop.
            var scrollTop = ref<Number>(0)
            // Drives the page view's pull-to-refresh spinner; it is the only prop the render marks
            // as dynamic on that component.
            val refresherTriggered = ref<Boolean>(false)
            val loading = ref<Boolean>(false)
            // Category sent as "category_id". It starts at 0 and is replaced by the category_id in
            // each successful reply, so the first load adopts whatever category the server reports
            // as selected.
            val currentFileCategoryId = ref<Number>(0)
            // Only empties the text. No request is sent, so the library keeps showing results for
            // the old keyword until the next search, category tap or reload.
            fun gen_clearKeyword_fn() {
                keyword.value = ""
            }
            val clearKeyword = ::gen_clearKeyword_fn
            // Arguments follow the FileType constructor order used by the parsers: id, type name,
            // image path, item total, learn status, contents, labels, finish total, unlearned
            // total, age. The empty image path makes the learning card's isTrue test fail, so the
            // empty state shows.
            fun gen_getDefaultFileType_fn(): FileType {
                return FileType(0, "", "", 0, 2, "", _uA<String>(), 0, 0, "")
            }
            val getDefaultFileType = ::gen_getDefaultFileType_fn
            // The single item shown on inner tab 1; it keeps the default until a reply carries a
            // non-null learn object.
            val learnFile = ref<FileType>(getDefaultFileType())
            // Items for inner tab 2; an empty array renders the empty state because its length 0
            // is falsy.
            val studentFiles = ref<UTSArray<FileType>>(_uA())
            // Left-hand category menu of the library tab.
            val categoryList = ref<UTSArray<FileCategory>>(_uA())
            // Right-hand item list of the library tab, filtered on the server by keyword and
            // category.
            val categoryTypes = ref<UTSArray<FileType>>(_uA())
            // Maps each JSON object to a FileType. Every field except the tag list is cast to a
            // non-null type, so a missing or wrongly typed field throws and the whole map call
            // fails instead of skipping one entry.
            fun gen_parseStudentFiles_fn(list: UTSArray<UTSJSONObject>): UTSArray<FileType> {
                return list.map(fun(item: UTSJSONObject): FileType {
                    val id = item["id"] as Number
                    val typeName = item["type_name"] as String
                    val imagePath = item["image_path"] as String
                    val age = item["age"] as String
                    val itemTotal = item["item_total"] as Number
                    val learnStatus = item["learn_status"] as Number
                    val finishTotal = item["finish_total"] as Number
                    val unlearnedTotal = item["unlearned_total"] as Number
                    // The tag list is the only nullable cast, so an item without this key still
                    // parses, with null tags.
                    val lables = item["lables"] as UTSArray<String>?
                    val contents = item["contents"] as String
                    // Argument order differs from the reading order above: contents comes before
                    // the tags, and age comes last.
                    return FileType(id, typeName, imagePath, itemTotal, learnStatus, contents, lables, finishTotal, unlearnedTotal, age)
                })
            }
            val parseStudentFiles = ::gen_parseStudentFiles_fn
            // Same field mapping as the list parsers, applied to one object; the same non-null
            // casts throw on a missing or mistyped field.
            fun gen_parseLearnFiles_fn(data: UTSJSONObject): FileType {
                val id = data["id"] as Number
                val typeName = data["type_name"] as String
                val imagePath = data["image_path"] as String
                val age = data["age"] as String
                val itemTotal = data["item_total"] as Number
                val learnStatus = data["learn_status"] as Number
                val finishTotal = data["finish_total"] as Number
                val unlearnedTotal = data["unlearned_total"] as Number
                val labels = data["labels"] as UTSArray<String>?
                val contents = data["contents"] as String
                return FileType(id, typeName, imagePath, itemTotal, learnStatus, contents, labels, finishTotal, unlearnedTotal, age)
            }
            val parseLearnFiles = ::gen_parseLearnFiles_fn
            // FileCategory takes the title first and the id second, the reverse of the order in
            // which they are read here.
            fun gen_parseCategoryList_fn(list: UTSArray<UTSJSONObject>): UTSArray<FileCategory> {
                return list.map(fun(item: UTSJSONObject): FileCategory {
                    val id = item["id"] as Number
                    val title = item["title"] as String
                    return FileCategory(title, id)
                })
            }
            val parseCategoryList = ::gen_parseCategoryList_fn
            // Field for field the same mapping as parseStudentFiles, applied to the library items
            // in the category reply.
            fun gen_parseCategoryTypes_fn(list: UTSArray<UTSJSONObject>): UTSArray<FileType> {
                return list.map(fun(item: UTSJSONObject): FileType {
                    val id = item["id"] as Number
                    val typeName = item["type_name"] as String
                    val imagePath = item["image_path"] as String
                    val age = item["age"] as String
                    val itemTotal = item["item_total"] as Number
                    val learnStatus = item["learn_status"] as Number
                    val finishTotal = item["finish_total"] as Number
                    val unlearnedTotal = item["unlearned_total"] as Number
                    val lables = item["lables"] as UTSArray<String>?
                    val contents = item["contents"] as String
                    return FileType(id, typeName, imagePath, itemTotal, learnStatus, contents, lables, finishTotal, unlearnedTotal, age)
                })
            }
            val parseCategoryTypes = ::gen_parseCategoryTypes_fn
            // Loads the learning card and the student's list with an empty options object. On code
            // 200 each of the two refs is replaced only when its key is non-null, so a reply
            // without learn keeps the previous card instead of resetting it to the default.
            fun gen_fnGetStudentFilesList_fn() {
                showLoading(ShowLoadingOptions(
                    title = "加载中...",
                    mask = true
                ))
                // The loading overlay is shown before the request and hidden when a response
                // arrives or the request fails.
                getStudentFileList(_uO()).then(fun(res: UTSJSONObject) {
                    loading.value = false
                    hideLoading(null)
                    // Any other code leaves every ref unchanged and shows the user nothing; the
                    // overlay is already hidden by then.
                    if (numberEquals(res["code"], 200)) {
                        // A code-200 reply without a data object makes this non-null cast throw,
                        // so neither ref below changes.
                        val data = res["data"] as UTSJSONObject
                        val learn = data["learn"] as UTSJSONObject?
                        val list = data["list"] as UTSArray<UTSJSONObject>?
                        if (learn != null) {
                            // Reads data["learn"] again instead of reusing learn; both hold the
                            // same object.
                            learnFile.value = parseLearnFiles(data["learn"] as UTSJSONObject)
                        }
                        if (list != null) {
                            studentFiles.value = parseStudentFiles(data["list"] as UTSArray<UTSJSONObject>)
                        }
                    }
                }).`catch`(fun(err: Any?) {
                    hideLoading(null)
                })
            }
            // Every caller (initData, removal and join) starts this without waiting for its reply.
            val fnGetStudentFilesList = ::gen_fnGetStudentFilesList_fn
            // Sends the current keyword and category id. On code 200 it replaces the category
            // menu, the item list and the selected id, in that order.
            fun gen_fnGetCategoryList_fn() {
                showLoading(ShowLoadingOptions(
                    title = "加载中...",
                    mask = true
                ))
                // The values are read when the request is built, so a keyword typed while it is in
                // flight is sent only with the next request.
                getFilesCategoryList(_uO("keyword" to keyword.value, "category_id" to currentFileCategoryId.value)).then(fun(res: UTSJSONObject) {
                    loading.value = false
                    hideLoading(null)
                    if (numberEquals(res["code"], 200)) {
                        val data = res["data"] as UTSJSONObject
                        // Both keys must hold arrays. If "list" were missing, categoryList would
                        // already be replaced when the next line throws, leaving a new menu beside
                        // the old items.
                        categoryList.value = parseCategoryList(data["category"] as UTSArray<UTSJSONObject>)
                        categoryTypes.value = parseCategoryTypes(data["list"] as UTSArray<UTSJSONObject>)
                        // The reply decides the highlight: a request with category_id 0 answered
                        // with category_id 5 highlights the menu entry whose id is 5.
                        currentFileCategoryId.value = data["category_id"] as Number
                    }
                }).`catch`(fun(err: Any?) {
                    hideLoading(null)
                })
            }
            val fnGetCategoryList = ::gen_fnGetCategoryList_fn
            // Sets the id before fetching, so the request carries the new category and the
            // highlight moves at once, while the item list changes only when the reply arrives.
            // The index argument is not read.
            fun gen_changCaterory_fn(item: FileCategory, index: Number) {
                currentFileCategoryId.value = item.id
                fnGetCategoryList()
            }
            val changCaterory = ::gen_changCaterory_fn
            // Starts both requests back to back without waiting, so their replies can arrive in
            // either order. Each request has its own showLoading and hideLoading pair.
            fun gen_initData_fn() {
                fnGetStudentFilesList()
                fnGetCategoryList()
            }
            val initData = ::gen_initData_fn
            // Only switches the inner tab. No request is sent, because initData has already loaded
            // the data of all three tabs.
            fun gen_tabChange_fn(id: Number) {
                currentTabRef.value = id
            }
            val tabChange = ::gen_tabChange_fn
            // Copies the confirmed text into keyword (onInput has already done so on each
            // keystroke) and reloads the library. The current category id goes with the request
            // unchanged.
            fun gen_searchClass_fn(ev: UniInputConfirmEvent) {
                keyword.value = ev.detail.value
                fnGetCategoryList()
            }
            val searchClass = ::gen_searchClass_fn
            // navigateTo pushes the detail page on top of this one. The id is written in base 10:
            // an item with id 42 opens "/pages/liveClass/class/detail?type_id=42".
            fun gen_goClassDetail_fn(item: FileType) {
                navigateTo(NavigateToOptions(
                    url = "/pages/liveClass/class/detail?type_id=" + item.id.toString(10)
                ))
            }
            val goClassDetail = ::gen_goClassDetail_fn
            // Shows the spinner, starts both loads, and clears the spinner after a fixed 500 ms,
            // whether or not the replies have arrived.
            fun gen_onRefresherrefresh_fn() {
                refresherTriggered.value = true
                initData()
                setTimeout(fun() {
                    refresherTriggered.value = false
                }, 500)
            }
            val onRefresherrefresh = ::gen_onRefresherrefresh_fn
            // Asks for confirmation before removing an item. Cancelling does nothing. On code 200
            // it shows a 3000 ms toast and reloads both lists, so the learning card, tab 2 and the
            // library's learn_status badges all reflect the removal.
            fun gen_deleteStudentFiles_fn(item: FileType) {
                showModal(ShowModalOptions(
                    title = "操作提示",
                    content = "确认移出我的教材？",
                    success = fun(result: ShowModalSuccess) {
                        // confirm is true only when the user accepts the dialog.
                        if (result.confirm) {
                            // Sends only the item's id, as type_id.
                            cancelStudentFile(_uO("type_id" to item.id)).then(fun(res: UTSJSONObject) {
                                if (numberEquals(res["code"], 200)) {
                                    showToast(ShowToastOptions(
                                        title = "操作成功",
                                        icon = "none",
                                        duration = 3000
                                    ))
                                    fnGetStudentFilesList()
                                    fnGetCategoryList()
                                }
                            })
                        }
                    }
                ))
            }
            val deleteStudentFiles = ::gen_deleteStudentFiles_fn
            // Mirror of deleteStudentFiles for adding an item. The reload order is reversed, but
            // both requests start at once without waiting, so the order has no effect on the
            // result.
            fun gen_joinMyClass_fn(item: FileType) {
                showModal(ShowModalOptions(
                    title = "操作提示",
                    content = "确认加入我的教材？",
                    success = fun(result: ShowModalSuccess) {
                        if (result.confirm) {
                            // Sends only the item's id, as type_id.
                            joinStudentFile(_uO("type_id" to item.id)).then(fun(res: UTSJSONObject) {
                                if (numberEquals(res["code"], 200)) {
                                    showToast(ShowToastOptions(
                                        title = "操作成功",
                                        icon = "none",
                                        duration = 3000
                                    ))
                                    fnGetCategoryList()
                                    fnGetStudentFilesList()
                                }
                            })
                        }
                    }
                ))
            }
            val joinMyClass = ::gen_joinMyClass_fn
            // Runs on the first show and again on every return to the page, for example back from
            // the detail page, so all lists are fetched again each time.
            onPageShow(fun() {
                initData()
            })
            // The render function reads refs through unref, so assigning any ref it reads re-runs
            // it.
            return fun(): Any? {
                // Each child component is resolved once per render from its tag name and its
                // component class.
                val _component_uni_scroll_tab = resolveEasyComponent("uni-scroll-tab", GenComponentsUniScrollTabUniScrollTabClass)
                val _component_uni_empty = resolveEasyComponent("uni-empty", GenComponentsUniEmptyUniEmptyClass)
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                val _component_uni_page_view_custom = resolveEasyComponent("uni-page-view-custom", GenComponentsUniPageViewCustomUniPageViewCustomClass)
                // The root page view gets a background image, the tab bar and pull-to-refresh. Its
                // refresh event calls onRefresherrefresh, and the trailing 8 with
                // "refresherTriggered" marks that prop as the only one to patch on re-render.
                return _cV(_component_uni_page_view_custom, _uM("isShowBg" to true, "pageBg" to "/static/bg.png", "isShowTabbar" to true, "onOnRefresherrefresh" to onRefresherrefresh, "refresherTriggered" to unref(refresherTriggered), "isRefresherEnabled" to true), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    // Header slot: the scroll tab reads currentTab for its highlight and reports
                    // taps to onTabChange; only currentTab is marked for patching.
                    return _uA(
                        _cE("view", _uM("class" to "tab-course"), _uA(
                            _cV(_component_uni_scroll_tab, _uM("currentTab" to unref(currentTab), "tabList" to tabList, "onSwitchTab" to onTabChange), null, 8, _uA(
                                "currentTab"
                            ))
                        ))
                    )
                }), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    // Container slot: the inner tab bar followed by three panes. Panes 1 and 2 use
                    // vShow, so they stay built and are only hidden; pane 3 is built only while it
                    // is selected.
                    return _uA(
                        _cE("view", _uM("class" to "top-tabs flex flex-row items-centers"), _uA(
                            _cE("view", _uM("class" to _nC(_uA("tab-item flex-1", _uM("on" to numberEquals(unref(currentTabRef), 1)))), "onClick" to fun() {
                                // Each inner tab button passes its own fixed id: 1, 2 or 3.
                                tabChange(1)
                            }), _uA(
                                _cE("text", _uM("class" to _nC(_uA("text", _uM("on" to numberEquals(unref(currentTabRef), 1))))), "正在学习", 2)
                            ), 10, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to _nC(_uA("tab-item flex-1", _uM("on" to numberEquals(unref(currentTabRef), 2)))), "onClick" to fun() {
                                tabChange(2)
                            }), _uA(
                                _cE("text", _uM("class" to _nC(_uA("text", _uM("on" to numberEquals(unref(currentTabRef), 2))))), "我的教材", 2)
                            ), 10, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to _nC(_uA("tab-item flex-1", _uM("on" to numberEquals(unref(currentTabRef), 3)))), "onClick" to fun() {
                                tabChange(3)
                            }), _uA(
                                _cE("text", _uM("class" to _nC(_uA("text", _uM("on" to numberEquals(unref(currentTabRef), 3))))), "教材库", 2)
                            ), 10, _uA(
                                "onClick"
                            ))
                        )),
                        withDirectives(_cE("view", _uM("class" to "class-list"), _uA(
                            if (isTrue(unref(learnFile).image_path)) {
                                // The learning card is built only when image_path is truthy. The
                                // default FileType has an empty path, so the key-1 empty state
                                // shows until a real learn record arrives.
                                _cE("view", _uM("key" to 0, "class" to "class-item flex flex-row", "onClick" to fun() {
                                    // Opens the detail page for the learning item, read when
                                    // tapped, so it uses the latest learnFile.
                                    goClassDetail(unref(learnFile))
                                }), _uA(
                                    _cE("view", _uM("class" to "class-image"), _uA(
                                        _cE("image", _uM("class" to "image", "src" to unref(learnFile).image_path, "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("text", _uM("class" to "is-learning"), "正在学")
                                    )),
                                    _cE("view", _uM("class" to "class-info flex flex-col"), _uA(
                                        _cE("view", _uM("class" to "class-title"), _uA(
                                            _cE("text", _uM("class" to "title"), _tD(unref(learnFile).type_name), 1)
                                        )),
                                        _cE("view", _uM("class" to "class-tag flex flex-row items-center"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(learnFile).lables, fun(label, index, __index, _cached): Any {
                                                return _cE("text", _uM("class" to "tag", "key" to index), _tD(label), 1)
                                            }), 128)
                                        )),
                                        _cE("view", _uM("class" to "class-count flex flex-row items-center"), _uA(
                                            _cE("text", _uM("class" to "count"), "共" + _tD(unref(learnFile).item_total) + "节课", 1),
                                            _cE("text", _uM("class" to "line"), "|"),
                                            _cE("text", _uM("class" to "count"), "已学：" + _tD(unref(learnFile).finish_total), 1),
                                            _cE("text", _uM("class" to "line"), "|"),
                                            _cE("text", _uM("class" to "count"), "未学：" + _tD(unref(learnFile).unlearned_total), 1)
                                        ))
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                // Empty state of tab 1: the empty component plus a button that
                                // leads to the library tab.
                                _cE(Fragment, _uM("key" to 1), _uA(
                                    _cV(_component_uni_empty, _uM("emptyText" to "暂无数据")),
                                    _cE("view", _uM("class" to "flex-row items-center", "style" to _nS(_uM("justify-content" to "center"))), _uA(
                                        _cE("text", _uM("class" to "add-btn", "onClick" to fun() {
                                            // Switches only the inner tab; the library data is
                                            // already loaded.
                                            tabChange(3)
                                        }), "去添加", 8, _uA(
                                            "onClick"
                                        ))
                                    ), 4)
                                ), 64)
                            }
                        ), 512), _uA(
                            _uA(vShow, numberEquals(unref(currentTabRef), 1))
                        )),
                        withDirectives(_cE("view", _uM("class" to "class-list"), _uA(
                            if (isTrue(unref(studentFiles).length)) {
                                // Length 0 is falsy, so an empty list shows the key-1 empty state
                                // instead of the Fragment.
                                _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(unref(studentFiles), fun(item, index, __index, _cached): Any {
                                    // Items are keyed by id, so two items sharing an id would
                                    // share a key.
                                    return _cE("view", _uM("class" to "class-item flex flex-row", "key" to item.id, "onClick" to fun() {
                                        goClassDetail(item)
                                    }), _uA(
                                        _cE("view", _uM("class" to "class-image"), _uA(
                                            _cE("image", _uM("class" to "image", "src" to item.image_path, "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            )),
                                            if (numberEquals(item.learn_status, 1)) {
                                                // The badge shows only for learn_status 1; otherwise
                                                // a comment node takes its place, so later children
                                                // keep their positions.
                                                _cE("text", _uM("key" to 0, "class" to "is-learning"), "正在学")
                                            } else {
                                                // Comment placeholder for the false branch of the
                                                // v-if.
                                                _cC("v-if", true)
                                            }
                                        )),
                                        _cE("view", _uM("class" to "class-info flex flex-col"), _uA(
                                            _cE("view", _uM("class" to "class-title"), _uA(
                                                _cE("text", _uM("class" to "title"), _tD(item.type_name), 1)
                                            )),
                                            _cE("view", _uM("class" to "class-tag flex flex-row items-center"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(item.lables, fun(label, labelIndex, __labelIndex, _labelCached): Any {
                                                    // The inner tag loop uses its own parameter names so
                                                    // it does not shadow the item loop's index.
                                                    return _cE("text", _uM("class" to "tag", "key" to labelIndex), _tD(label), 1)
                                                }), 128)
                                            )),
                                            _cE("view", _uM("class" to "class-count flex flex-row items-center"), _uA(
                                                _cE("view", _uM("class" to "count-left flex-1 flex flex-row items-center"), _uA(
                                                    _cE("text", _uM("class" to "count"), "共" + _tD(item.item_total) + "节课", 1),
                                                    _cE("text", _uM("class" to "age"), _tD(item.age), 1)
                                                )),
                                                _cE("view", _uM("class" to "count-right", "onClick" to withModifiers(fun() {
                                                    deleteStudentFiles(item)
                                                }, _uA("stop"))), _uA(
                                                    _cE("view", _uM("class" to "icon-fav"), _uA(
                                                        _cV(_component_uni_icons, _uM("type" to "star-filled", "size" to "16", "color" to "#F84E40"))
                                                    ))
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            ))
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }), 128)
                            } else {
                                _cE(Fragment, _uM("key" to 1), _uA(
                                    _cV(_component_uni_empty, _uM("emptyText" to "暂无数据")),
                                    _cE("view", _uM("class" to "flex-row items-center", "style" to _nS(_uM("justify-content" to "center"))), _uA(
                                        _cE("text", _uM("class" to "add-btn", "onClick" to fun() {
                                            tabChange(3)
                                        }), "去添加", 8, _uA(
                                            "onClick"
                                        ))
                                    ), 4)
                                ), 64)
                            }
                        ), 512), _uA(
                            _uA(vShow, numberEquals(unref(currentTabRef), 2))
                        )),
                        if (numberEquals(unref(currentTabRef), 3)) {
                            // Pane 3 is built only while the library tab is selected; switching
                            // away discards it, including its scroll positions.
                            _cE("view", _uM("key" to 0, "class" to "class-container flex-1 flex flex-col"), _uA(
                                _cE("view", _uM("class" to "search-box"), _uA(
                                    _cE("view", _uM("class" to "search-input flex flex-row items-center"), _uA(
                                        _cV(_component_uni_icons, _uM("type" to "search", "size" to "20", "color" to "#666")),
                                        _cE("input", _uM("class" to "input", "type" to "search", "modelValue" to unref(keyword), "onInput" to fun(ev: UniInputEvent) {
                                            // Each keystroke stores the input's value through
                                            // trySetRefValue and assigns the returned ref back to
                                            // keyword; no request is sent until the input is
                                            // confirmed.
                                            keyword = trySetRefValue(keyword, ev.detail.value)
                                        }, "placeholder" to "搜索教材", "onConfirm" to searchClass), null, 40, _uA(
                                            "modelValue"
                                        )),
                                        if (isTrue(unref(keyword))) {
                                            // The clear icon shows only while the keyword is
                                            // non-empty; tapping it empties the text without
                                            // sending a request.
                                            _cV(_component_uni_icons, _uM("key" to 0, "class" to "clear-btn", "type" to "clear", "size" to "16", "color" to "#333333", "onClick" to clearKeyword))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                )),
                                _cE("view", _uM("class" to "class-box flex-1 flex flex-row"), _uA(
                                    _cE("view", _uM("class" to "class-nav"), _uA(
                                        _cE("scroll-view", _uM("class" to "scoll-nav", "scroll-top" to unref(scrollTop), "direction" to "vertical", "show-scrollbar" to false), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(categoryList), fun(item, index, __index, _cached): Any {
                                                // Menu rows are keyed by category id; a tap sets
                                                // that category and reloads the item list.
                                                return _cE("view", _uM("key" to item.id, "onClick" to fun() {
                                                    changCaterory(item, index)
                                                }), _uA(
                                                    _cE("view", _uM("class" to _nC(_uA("scroll-view-item", _uM("on" to numberEquals(item.id, unref(currentFileCategoryId)))))), _uA(
                                                        _cE("text", _uM("class" to "nav-title"), _tD(item.title), 1)
                                                    ), 2)
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            }), 128)
                                        ), 8, _uA(
                                            "scroll-top"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "class-list flex-1"), _uA(
                                        _cE("scroll-view", _uM("class" to "scroll-class", "direction" to "vertical", "show-scrollbar" to false), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(categoryTypes), fun(item, index, __index, _cached): Any {
                                                // Library card; tapping anywhere on it except the
                                                // star icons opens the detail page.
                                                return _cE("view", _uM("class" to "class-item flex flex-row", "key" to item.id, "onClick" to fun() {
                                                    goClassDetail(item)
                                                }), _uA(
                                                    _cE("view", _uM("class" to "class-image"), _uA(
                                                        _cE("image", _uM("class" to "image", "src" to item.image_path, "mode" to "aspectFill"), null, 8, _uA(
                                                            "src"
                                                        )),
                                                        if (numberEquals(item.learn_status, 1)) {
                                                            // The badge depends on learn_status: 1 shows the
                                                            // learning badge, 2 the my-textbook badge, and any
                                                            // other value shows none.
                                                            _cE("text", _uM("key" to 0, "class" to "is-learning"), "正在学")
                                                        } else if (numberEquals(item.learn_status, 2)) {
                                                            _cE("text", _uM("key" to 1, "class" to "is-stduent-file"), "我的教材")
                                                        } else {
                                                            _cC("v-if", true)
                                                        },
                                                        _cE("view", _uM("class" to "class-icon-fav"), _uA(
                                                            if (numberEquals(item.learn_status, 0)) {
                                                                // The empty star (join) shows only for learn_status
                                                                // 0 and the filled star (remove) only for 2. An item
                                                                // with status 1 shows neither, so from this list it
                                                                // can be neither joined nor removed.
                                                                _cE("view", _uM("key" to 0, "class" to "icon-fav", "onClick" to withModifiers(fun() {
                                                                    joinMyClass(item)
                                                                }, _uA("stop"))), _uA(
                                                                    _cV(_component_uni_icons, _uM("type" to "star", "size" to "16", "color" to "#F84E40"))
                                                                ), 8, _uA(
                                                                    "onClick"
                                                                ))
                                                            } else {
                                                                _cC("v-if", true)
                                                            },
                                                            if (numberEquals(item.learn_status, 2)) {
                                                                // stop keeps the removal tap from also opening the
                                                                // detail page; after confirmation both lists reload
                                                                // and this item's status is redrawn.
                                                                _cE("view", _uM("key" to 1, "class" to "icon-fav", "onClick" to withModifiers(fun() {
                                                                    deleteStudentFiles(item)
                                                                }, _uA("stop"))), _uA(
                                                                    _cV(_component_uni_icons, _uM("type" to "star-filled", "size" to "16", "color" to "#F84E40"))
                                                                ), 8, _uA(
                                                                    "onClick"
                                                                ))
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                        ))
                                                    )),
                                                    _cE("view", _uM("class" to "class-info flex flex-col"), _uA(
                                                        _cE("view", _uM("class" to "class-title"), _uA(
                                                            _cE("text", _uM("class" to "title"), _tD(item.type_name), 1)
                                                        )),
                                                        _cE("view", _uM("class" to "class-tag flex flex-row items-center"), _uA(
                                                            _cE(Fragment, null, RenderHelpers.renderList(item.lables, fun(label, labelIndex, __labelIndex, _labelCached): Any {
                                                                return _cE("text", _uM("class" to "tag", "key" to labelIndex), _tD(label), 1)
                                                            }), 128)
                                                        )),
                                                        _cE("view", _uM("class" to "class-count flex flex-row items-center"), _uA(
                                                            _cE("view", _uM("class" to "count-left flex-1"), _uA(
                                                                _cE("text", _uM("class" to "count"), "共" + _tD(item.item_total) + "节课", 1)
                                                            )),
                                                            _cE("view", _uM("class" to "count-right"), _uA(
                                                                _cE("text", _uM("class" to "age"), _tD(item.age), 1)
                                                            ))
                                                        ))
                                                    ))
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            }), 128)
                                        ))
                                    ))
                                ))
                            ))
                        } else {
                            // When the library tab is not selected, a comment node stands in for
                            // the whole pane.
                            _cC("v-if", true)
                        }
                    )
                }), "_" to 1), 8, _uA(
                    "refresherTriggered"
                ))
            }
        }
        /**
         * Computed on first access and then reused; _nCS turns the array of raw tables (here only
         * styles0) into the final style map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so every read builds a new map; styles reads it once, inside its lazy
         * initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Outer keys are class names; inner keys are the ancestor selectors the rule
                // needs, with "" meaning none. For example, "text" is grey by default under
                // ".top-tabs .tab-item " and turns white only under ".top-tabs .tab-item .on".
                return _uM(
                    "tab-course" to _pS(_uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)),
                    "top-tabs" to _pS(_uM("marginTop" to 10, "marginRight" to 15, "marginBottom" to 10, "marginLeft" to 15, "paddingTop" to 4, "paddingRight" to 5, "paddingBottom" to 4, "paddingLeft" to 5, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundImage" to "none", "backgroundColor" to "#ffffff4d")),
                    "tab-item" to _uM(".top-tabs " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center"), ".top-tabs .on" to _uM("borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundImage" to "linear-gradient(to right, #5BD6F2, #3362F6)", "backgroundColor" to "rgba(0,0,0,0)")),
                    "text" to _uM(".top-tabs .tab-item " to _uM("fontSize" to 14, "color" to "#666666", "lineHeight" to "32px"), ".top-tabs .tab-item .on" to _uM("color" to "#ffffff")),
                    "class-list" to _uM("" to _uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15), ".class-container .class-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)),
                    "class-item" to _uM(".class-list " to _uM("marginBottom" to 10, "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "backgroundImage" to "none", "backgroundColor" to "#ffffff99")),
                    "class-image" to _uM(".class-list .class-item " to _uM("marginRight" to 10, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden", "position" to "relative")),
                    "image" to _uM(".class-list .class-item .class-image " to _uM("width" to 80, "height" to 98, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#f2f2f2")),
                    "is-learning" to _uM(".class-list .class-item .class-image " to _uM("position" to "absolute", "top" to 0, "left" to 0, "zIndex" to 10, "display" to "flex", "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5, "fontSize" to 10, "lineHeight" to "18px", "color" to "#ffffff", "backgroundColor" to "#18bc37", "borderBottomRightRadius" to 8)),
                    "is-stduent-file" to _uM(".class-list .class-item .class-image " to _uM("position" to "absolute", "top" to 0, "left" to 0, "zIndex" to 10, "display" to "flex", "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5, "fontSize" to 10, "lineHeight" to "18px", "color" to "#ffffff", "backgroundColor" to "#F56C6C", "borderBottomRightRadius" to 8)),
                    "join-btn" to _uM(".class-list .class-item .class-image " to _uM("fontSize" to 12, "color" to "#ffffff", "textAlign" to "center", "lineHeight" to "20px", "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundColor" to "#18bc37", "marginTop" to 10, "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")),
                    "cancel-btn" to _uM(".class-list .class-item .class-image " to _uM("fontSize" to 12, "color" to "#ffffff", "textAlign" to "center", "lineHeight" to "20px", "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundColor" to "#F56C6C", "marginTop" to 10, "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")),
                    "class-icon-fav" to _uM(".class-list .class-item " to _uM("display" to "flex", "width" to "100%", "flexDirection" to "row", "justifyContent" to "center", "paddingTop" to 10)),
                    "icon-fav" to _uM(".class-list .class-item " to _uM("display" to "flex", "paddingTop" to 4, "paddingRight" to 4, "paddingBottom" to 4, "paddingLeft" to 4, "width" to 26, "height" to 26, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8, "backgroundImage" to "none", "backgroundColor" to "rgba(248,78,64,0.1)")),
                    "icon-play" to _uM(".class-list .class-item " to _uM("display" to "flex", "paddingTop" to 4, "paddingRight" to 4, "paddingBottom" to 4, "paddingLeft" to 4, "width" to 26, "height" to 26, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "class-info" to _uM(".class-list .class-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "title" to _uM(".class-list .class-item .class-info .class-title " to _uM("fontSize" to 14, "color" to "#333333", "fontWeight" to 600)),
                    "class-tag" to _uM(".class-list .class-item .class-info " to _uM("marginTop" to 10, "flexWrap" to "wrap")),
                    "tag" to _uM(".class-list .class-item .class-info .class-tag " to _uM("marginRight" to 5, "marginBottom" to 5, "textAlign" to "center", "paddingTop" to 3, "paddingRight" to 8, "paddingBottom" to 3, "paddingLeft" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundImage" to "none", "backgroundColor" to "#3362f61a", "fontSize" to 11, "color" to "#3362F6"), ".class-container .class-box .class-list .class-tag " to _uM("fontSize" to 10, "marginRight" to 3)),
                    "class-count" to _uM(".class-list .class-item .class-info " to _uM("marginTop" to 5, "justifyContent" to "space-between")),
                    "count-left" to _uM(".class-list .class-item .class-info .class-count " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center")),
                    "count-right" to _uM(".class-list .class-item .class-info .class-count " to _uM("flexDirection" to "row", "alignItems" to "center")),
                    "count" to _uM(".class-list .class-item .class-info .class-count " to _uM("fontSize" to 12, "color" to "#666666", "lineHeight" to "22px")),
                    "age" to _uM(".class-list .class-item .class-info .class-count " to _uM("marginLeft" to 6, "paddingTop" to 3, "paddingRight" to 9, "paddingBottom" to 3, "paddingLeft" to 9, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundImage" to "none", "backgroundColor" to "#ff6b2c1a", "fontSize" to 12, "color" to "#FF6B2C")),
                    "btn-delete" to _uM(".class-list .class-item .class-info .class-count " to _uM("marginLeft" to 6, "paddingTop" to 3, "paddingRight" to 9, "paddingBottom" to 3, "paddingLeft" to 9, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundImage" to "none", "backgroundColor" to "#EF4444", "fontSize" to 12, "color" to "#ffffff")),
                    "line" to _uM(".class-list .class-item .class-info .class-count " to _uM("fontSize" to 10, "color" to "#666666", "lineHeight" to "22px", "marginTop" to 0, "marginRight" to 5, "marginBottom" to 0, "marginLeft" to 5)),
                    "add-btn" to _uM(".class-list " to _uM("paddingTop" to 5, "paddingRight" to 15, "paddingBottom" to 5, "paddingLeft" to 15, "fontSize" to 14, "color" to "#ffffff", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundImage" to "linear-gradient(to right, #5BD6F2, #3362F6)", "backgroundColor" to "rgba(0,0,0,0)")),
                    "search-box" to _uM(".class-container " to _uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)),
                    "search-input" to _uM(".class-container .search-box " to _uM("paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundImage" to "none", "backgroundColor" to "#ffffff4d", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "input" to _uM(".class-container .search-box .search-input " to _uM("fontSize" to 12, "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "clear-btn" to _uM(".class-container .search-box .search-input " to _uM("marginLeft" to 8)),
                    "class-box" to _uM(".class-container " to _uM("paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15, "alignItems" to "stretch")),
                    "class-nav" to _uM(".class-container .class-box " to _uM("width" to 80, "marginRight" to 10)),
                    "scoll-nav" to _uM(".class-container .class-box .class-nav " to _uM("width" to 80, "height" to "100%", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "scroll-view-item" to _uM(".class-container .class-box .class-nav .scoll-nav " to _uM("paddingTop" to 10, "paddingRight" to 6, "paddingBottom" to 10, "paddingLeft" to 6), ".class-container .class-box .class-nav .scoll-nav .on" to _uM("borderLeftWidth" to 2, "borderLeftStyle" to "solid", "borderLeftColor" to "#3362F6", "backgroundColor" to "#E3EAFF")),
                    "nav-title" to _uM(".class-container .class-box .class-nav .scoll-nav " to _uM("fontSize" to 12, "color" to "#333333", "fontWeight" to 500, "textAlign" to "center")),
                    "nav-sub" to _uM(".class-container .class-box .class-nav .scoll-nav " to _uM("marginTop" to 5, "fontSize" to 10, "color" to "#A1A1A2", "textAlign" to "center", "whiteSpace" to "nowrap", "textOverflow" to "ellipsis", "overflow" to "hidden")),
                    "scroll-class" to _uM(".class-container .class-box .class-list " to _uM("height" to "100%"))
                )
            }
        /**
         * Attributes passed to this page fall through to its root element.
         */
        var inheritAttrs = true
        /**
         * The page injects nothing, emits no events, declares no props and registers no local
         * components; child components are resolved by name in render.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
