/*
 * Shows one type of notice as a list that reloads from page one each time the page is shown, and
 * keeps a pull-to-refresh indicator in step with that reload. onLoad reads a title and a numeric
 * type from the query into refs. fnGetNoticeList then sends that type to noticeTypeList and either
 * replaces or appends to the reactive noticeList. The render function returned by setup reads
 * these refs, so any change to them redraws the header title, the list or the empty placeholder.
 * All state lives in refs captured by the setup closure, so no instance fields hold data.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page subclass whose instance becomes the proxy that setup casts back to this type; the
 * constructor only forwards the instance and renderer to Page.
 */
open class GenPagesLiveClassNoticeDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance. It creates the refs, registers the lifecycle hooks and
         * returns the render function, which is run again whenever a ref it reads changes.
         */
        var setup: (GenPagesLiveClassNoticeDetail) -> Any? = fun(__props: GenPagesLiveClassNoticeDetail): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLiveClassNoticeDetail
            val _cache = __ins.renderCache
            val refresherTriggered = ref(false)
            val loading = ref(false)
            val noMore = ref(false)
            // Sent as the "row" parameter, so each request asks for at most 10 notices.
            val pageSize: Number = 10
            val currentPage = ref<Number>(1)
            val totalCount = ref<Number>(1)
            val isShowRightList = ref(false)
            val noticeType = ref<Number>(0)
            val noticeList = ref<UTSArray<NoticeListlType>>(UTSArray())
            // Maps each raw JSON record to a NoticeListlType by casting five fields. A record with
            // a missing or differently typed id, title, contents, times or create_time makes the
            // cast throw, and no partial list is returned.
            fun gen_parseNoticeList_fn(array: UTSArray<UTSJSONObject>): UTSArray<NoticeListlType> {
                return array.map(fun(item: UTSJSONObject): NoticeListlType {
                    return NoticeListlType(id = item["id"] as Number, title = item["title"] as String, contents = item["contents"] as String, times = item["times"] as String, create_time = item["create_time"] as String)
                }
                )
            }
            val parseNoticeList = ::gen_parseNoticeList_fn
            // Both the success and failure paths clear loading and hide the masked overlay before
            // anything else. On a reply whose code is not 200, the overlay is hidden but
            // noticeList and totalCount keep their old values.
            val fnGetNoticeList = fun(pageNum: Number, isConcat: Boolean){
                loading.value = true
                showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
                noticeTypeList(
                    _uO(
                        "page" to pageNum,
                        "row" to pageSize,
                        "type" to noticeType.value
                    )
                ).then(fun(res: UTSJSONObject){
                    loading.value = false
                    hideLoading(null)
                    if (numberEquals(res["code"], 200)) {
                        val data = res["data"] as UTSJSONObject
                        totalCount.value = data["count"] as Number
                        val noticeListData = parseNoticeList(data["list"] as UTSArray<UTSJSONObject>)
                        // Only an empty first page marks noMore. For example, page 1 returning 0
                        // items sets it to true, while an empty page 2 leaves it unchanged.
                        if (numberEquals(noticeListData.length, 0) && numberEquals(currentPage.value, 1)) {
                            noMore.value = true
                        }
                        if (isConcat) {
                            // toRaw takes the plain array from the parsed result, and its elements
                            // are spread into the existing reactive array. Earlier items stay in
                            // place and the new ones follow them.
                            noticeList.value.push(*toRaw(noticeListData).toTypedArray<NoticeListlType>())
                        } else {
                            // Assigning a new array replaces the whole list. A refresh that
                            // returns fewer items therefore drops the old extra rows.
                            noticeList.value = noticeListData
                        }
                    }
                }
                ).`catch`(fun(err: Any?){
                    loading.value = false
                    hideLoading(null)
                }
                )
            }
            // Resets to page 1 and requests with isConcat false, so the result always replaces the
            // list instead of extending it.
            fun gen_initData_fn() {
                currentPage.value = 1
                fnGetNoticeList(currentPage.value, false)
            }
            val initData = ::gen_initData_fn
            fun gen_onRefresherrefresh_fn() {
                refresherTriggered.value = true
                initData()
                // hide the pull-to-refresh indicator after a short delay
                setTimeout(fun(){
                    refresherTriggered.value = false
                }, 500)
            }
            val onRefresherrefresh = ::gen_onRefresherrefresh_fn
            // Fires each time the page becomes visible, including when the user returns from
            // another page, so the list is refetched from page 1 every time.
            onPageShow(fun(){
                initData()
            }
            )
            val titleRef = ref("消息中心")
            // With no query, the title stays at its default and the type defaults to "1". A query
            // that lacks either key fails the String cast. An empty noticeTitle keeps the default
            // title. The type string goes through parseInt, so "3" becomes a noticeType of 3 for
            // the next fetch.
            onLoad(fun(query: UTSJSONObject?){
                var noticeTitle: String = if (query != null) {
                    query["noticeTitle"] as String
                } else {
                    "消息中心"
                }
                if (noticeTitle != "") {
                    titleRef.value = noticeTitle
                }
                var type: String = if (query != null) {
                    query["type"] as String
                } else {
                    "1"
                }
                noticeType.value = parseInt(type)
            }
            )
            // Builds the custom page view with a header slot holding the nav bar and a container
            // slot holding a vertical scroll-view. The flag 8 with "refresherTriggered" marks that
            // prop as dynamic for patching.
            return fun(): Any? {
                val _component_uni_nav_bar = resolveEasyComponent("uni-nav-bar", GenUniModulesUniNavBarComponentsUniNavBarUniNavBarClass)
                val _component_uni_empty = resolveEasyComponent("uni-empty", GenComponentsUniEmptyUniEmptyClass)
                val _component_uni_page_view_custom = resolveEasyComponent("uni-page-view-custom", GenComponentsUniPageViewCustomUniPageViewCustomClass)
                return _cV(_component_uni_page_view_custom, _uM("isShowHeader" to true, "isShowsStatusBar" to false, "isShowBg" to true, "pageBg" to "/static/live/page_bg.png", "isShowTabbar" to true, "onOnRefresherrefresh" to onRefresherrefresh, "refresherTriggered" to unref(refresherTriggered), "isRefresherEnabled" to true), _uM("header" to withSlotCtx(fun(): UTSArray<Any>{
                    return _uA(
                        _cE("view", _uM("class" to "page-header-nav-bar"), _uA(
                            _cV(_component_uni_nav_bar, _uM("title" to unref(titleRef), "hideDefaultBack" to false), null, 8, _uA(
                                "title"
                            ))
                        ))
                    )
                }
                ), "container" to withSlotCtx(fun(): UTSArray<Any>{
                    return _uA(
                        _cE("scroll-view", _uM("direction" to "vertical", "class" to "page-container"), _uA(
                            if (unref(noticeList).length > 0) {
                                _cE("view", _uM("key" to 0, "class" to "notice-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(noticeList), fun(item, __key, __index, _cached): Any {
                                        // Each row is keyed by its id for the keyed fragment (flag
                                        // 128). Two notices with the same id would share a key
                                        // during diffing.
                                        return _cE("view", _uM("class" to "notice-item", "key" to item.id), _uA(
                                            _cE("view", _uM("class" to "notice-time"), _uA(
                                                _cE("text", _uM("class" to "text"), _tD(item.create_time), 1)
                                            )),
                                            _cE("view", _uM("class" to "notice-info"), _uA(
                                                _cE("view", _uM("class" to "notice-title"), _uA(
                                                    _cE("text", _uM("class" to "text"), _tD(item.title), 1)
                                                )),
                                                _cE("view", _uM("class" to "notice-des"), _uA(
                                                    _cE("text", _uM("class" to "text"), _tD(item.contents), 1)
                                                ))
                                            ))
                                        ))
                                    }
                                    ), 128)
                                ))
                            } else {
                                _cV(_component_uni_empty, _uM("key" to 1, "empty-text" to "暂无消息"))
                            }
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "refresherTriggered"
                ))
            }
        }
        /**
         * Computed on first access by normalizing styles0 through _nCS, and then reused for every
         * instance of the page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each entry maps a class name to an ancestor-selector prefix and then to its
                // properties. "text", for example, gets font size 11 under notice-time, 18 under
                // notice-title and 14 under notice-des.
                return _uM(
                    "page-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "notice-list" to _uM(".page-container " to _uM("paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)),
                    "notice-item" to _uM(".page-container .notice-list " to _uM("marginBottom" to 10)),
                    "notice-time" to _uM(".page-container .notice-list " to _uM("paddingTop" to 5, "paddingRight" to 15, "paddingBottom" to 5, "paddingLeft" to 15, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "text" to _uM(".page-container .notice-list .notice-time " to _uM("fontSize" to 11, "color" to "#919191", "lineHeight" to "20px", "textAlign" to "center"), ".page-container .notice-info .notice-title " to _uM("fontSize" to 18, "color" to "#333333", "lineHeight" to "30px", "fontWeight" to 600), ".page-container .notice-info .notice-des " to _uM("fontSize" to 14, "color" to "#656565", "lineHeight" to "20px")),
                    "notice-info" to _uM(".page-container " to _uM("paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, emits, injections or local components. Child components are
         * found by resolveEasyComponent at render time instead.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
