/*
 * Shows the user's feedback reports as a paged list that scrolls. Page one loads each time the
 * page is shown, and more pages are appended when the scroll view reaches its bottom. setup
 * creates reactive refs for the rows, the loading flag, the empty flag and the page counters.
 * loadFeedbackList fetches one page through getFeedbackList, turns the raw JSON rows into
 * FeedbackItem objects with parseFeedbackList, and then replaces or extends feedbackList. The
 * returned render function reads those refs to choose between an empty-state view and the list,
 * and the header button and each row's button open the add and detail pages.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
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
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.toString

/**
 * The page's behaviour sits in the companion's setup function and style maps, and the constructor
 * only passes the instance and renderer on to Page.
 */
open class GenPagesMyFeedbackFeedbackList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER")
        var setup = fun(__props: GenPagesMyFeedbackFeedbackList): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyFeedbackFeedbackList
            val _cache = __ins.renderCache
            // Holds the rows on screen: a page-one load replaces the array and each later page is
            // pushed onto its end.
            val feedbackList = ref<UTSArray<FeedbackItem>>(_uA<FeedbackItem>())
            val isLoading = ref(false)
            // Set to true when page one comes back with no rows or when the server reports a
            // non-zero result. The empty view needs this flag and an empty feedbackList at the
            // same time.
            val isEmpty = ref(false)
            // Sent as the "row" field of every request, so each page asks for 20 rows.
            val pageSize: Number = 20
            // Both counters start at 1, so until a response arrives onScrollTolower sees
            // currentPage >= lastPage and neither shows the loader nor requests anything.
            val currentPage = ref<Number>(1)
            val lastPage = ref<Number>(1)
            // Bound to the show prop of the uni-loading element placed under the rows.
            val showLoadMore = ref(false)
            val openAdd = fun(){
                uni_navigateTo(NavigateToOptions(url = "/pages/my/feedback/feedbackAdd"))
            }
            val openDetail = fun(item: FeedbackItem){
                // The id is written in base 10 into the query string, so an id of 42 opens
                // feedbackDetail?id=42.
                uni_navigateTo(NavigateToOptions(url = "/pages/my/feedback/feedbackDetail?id=" + item.id.toString(10)))
            }
            // Maps status 0 to processing, 1 to completed and 2 to closed. Each check compares
            // against a different constant, so at most one of them matches; any other code gives
            // "", and the tag then keeps only the base status-tag style.
            val statusClass = fun(status: Number): String {
                var className = ""
                if (numberEquals(status, 0)) {
                    className = "status-processing"
                }
                if (numberEquals(status, 2)) {
                    className = "status-closed"
                }
                if (numberEquals(status, 1)) {
                    className = "status-completed"
                }
                return className
            }
            // Uses the same three codes as statusClass and returns an empty label for any other
            // code.
            val statusText = fun(status: Number): String {
                var text = ""
                if (numberEquals(status, 0)) {
                    text = "处理中"
                }
                if (numberEquals(status, 2)) {
                    text = "已关闭"
                }
                if (numberEquals(status, 1)) {
                    text = "已处理"
                }
                return text
            }
            // Each field is cast straight from the JSON object. If id, content, status or
            // create_time is missing or has another type, the cast throws, the rest of
            // loadFeedbackList is skipped, and feedbackList stays as it was.
            val parseFeedbackList = fun(list: UTSArray<UTSJSONObject>): UTSArray<FeedbackItem> {
                return list.map(fun(item: UTSJSONObject): FeedbackItem {
                    val result = FeedbackItem(
                            id = item.get("id") as Number,
                            content = item.get("content") as String,
                            status = item.get("status") as Number,
                            create_time = item.get("create_time") as Number
                        )
                    // images is optional. When present it is an array of objects whose url strings
                    // are copied in order, so [{url:"a"},{url:"b"}] becomes ["a","b"]; when
                    // absent, result.images is left untouched.
                    if (item.get("images") != null) {
                        val imgData = item.get("images") as UTSArray<UTSJSONObject>
                        result.images = imgData.map(fun(image: UTSJSONObject): String {
                            return image.get("url") as String
                        })
                    }
                    return result;
                })
            }
            // Receives all the state it changes as parameters instead of reading the outer refs,
            // and getFeedbackListRef is the only caller in this file. shouldAppend chooses between
            // extending the list and replacing it.
            val loadFeedbackList = fun(loading: Ref<Boolean>, page: Number, pageSize: Number, currentPage: Ref<Number>, lastPage: Ref<Number>, isEmpty: Ref<Boolean>, parseFeedbackList: (list: UTSArray<UTSJSONObject>) -> UTSArray<FeedbackItem>, targetList: Ref<UTSArray<FeedbackItem>>, shouldAppend: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The flag goes up before the request and comes down as soon as it settles, so
                    // onScrollTolower ignores scroll events that arrive while a page is in flight.
                    loading.value = true
                    // The finally clause clears the loading flag even when the request throws. In
                    // that case the exception leaves the promise, the response is never read, and
                    // the list and counters stay unchanged.
                    val response = try {
                        await(getFeedbackList(_uO("page" to page, "row" to pageSize)))
                    } finally {
                        loading.value = false
                    }
                    // A result of 0 means success. Any other value only raises isEmpty, so rows
                    // already on screen stay visible because the empty view also needs an empty
                    // list.
                    if (numberEquals(response.get("result"), 0)) {
                        val data = response.get("data") as UTSJSONObject
                        // The counters are taken from the reply, not from the page that was asked
                        // for. The next scroll therefore requests the reply's current_page + 1.
                        currentPage.value = data.get("current_page") as Number
                        lastPage.value = data.get("last_page") as Number
                        val listData = data.get("data") as UTSArray<UTSJSONObject>
                        // Only an empty page one marks the list as empty. An empty later page
                        // leaves isEmpty as it was.
                        if (numberEquals(listData.length, 0) && numberEquals(currentPage.value, 1)) {
                            isEmpty.value = true
                        }
                        val processedList = parseFeedbackList(listData)
                        // toRaw unwraps the reactive proxy before its elements are spread into
                        // push. For example, 20 rows on screen plus a second page of 20 gives 40
                        // rows.
                        if (shouldAppend) {
                            targetList.value.push(*toRaw(processedList).toTypedArray())
                        } else {
                            // Replacing the whole array is how page one is loaded, so a reload
                            // drops any pages appended earlier.
                            targetList.value = processedList
                        }
                    } else {
                        isEmpty.value = true
                    }
                    Unit
                })
            }
            // Binds loadFeedbackList to this page's refs, its pageSize and parseFeedbackList, so
            // callers pass only the page number and whether to append.
            val getFeedbackListRef = fun(page: Number, append: Boolean): UTSPromise<Unit> {
                return loadFeedbackList(isLoading, page, pageSize, currentPage, lastPage, isEmpty, parseFeedbackList, feedbackList, append)
            }
            // With currentPage 1 and lastPage 3, this shows the loader and asks for page 2. With
            // currentPage 3 and lastPage 3, it hides the loader and requests nothing.
            val onScrollTolower = fun(){
                if (currentPage.value >= lastPage.value) {
                    showLoadMore.value = false
                } else {
                    showLoadMore.value = true
                    // The isLoading check skips scroll events that arrive while a request is in
                    // flight. The length check stops paging before page one has produced any rows.
                    if (!isLoading.value && feedbackList.value.length > 0) {
                        getFeedbackListRef(currentPage.value + 1, true)
                    }
                }
            }
            // Runs when the page first appears and again each time it becomes visible, for example
            // on return from feedbackAdd, so new entries show up after a reload from page one.
            onPageShow(fun() {
                getFeedbackListRef(1, false)
            })
            // The render function resolves the three custom components by tag name and class every
            // time it runs.
            return fun(): Any? {
                val _component_uni_navbar = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val _component_uni_loading = resolveEasyComponent("uni-loading", GenComponentsUniLoadingUniLoadingClass)
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                // The page view gets the background image and the scroll-to-bottom handler, and
                // fills its header and container slots with the navbar and the list.
                return _cV(_component_uni_page_view, _uM("isShowBg" to true, "pageBg" to "/static/bg.png", "onOnScrollTolower" to onScrollTolower), _uM("header" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        _cV(_component_uni_navbar, _uM("title" to "举报反馈"), _uM("right" to withSlotCtx(fun(): UTSArray<Any?> {
                            return _uA(
                                _cE("text", _uM("class" to "add-btn", "onClick" to openAdd), " 举报 ")
                            )
                        }), "_" to 1 /* STABLE */))
                    )
                })
                , "container" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        if (isEmpty.value && numberEquals(feedbackList.value.length, 0)) {
                            _cE("view", _uM("key" to 0, "class" to "feedback-list-empty"), _uA(
                                _cE("text", _uM("class" to "empty-text"), "暂无举报反馈"),
                                _cE("text", _uM("class" to "empty-text"), "点击右上角【举报】按钮添加")
                            ))
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "feedback-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(feedbackList.value, fun(item, index, __index, _cached): Any {
                                    return _cE("view", _uM("class" to "feedback-item", "key" to item.id), _uA(
                                        _cE("text", _uM("class" to "item-title"), _tD(if (item.content != "") {
                                            item.content
                                        } else {
                                            "用户举报信息"
                                        }), 1 /* TEXT */),
                                        if (isTrue(item.images?.length ?: 0 > 0)) {
                                            // The image strip carries key 0, and when it is not
                                            // rendered a v-if comment node takes its place, so the
                                            // sibling footer keeps the same child position.
                                            _cE("view", _uM("key" to 0, "class" to "item-imgs"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(item.images as UTSArray<String>, fun(img, idx, __idx, _cached): Any {
                                                    // Images are keyed by their index, and patch flag 8
                                                    // with "src" marks src as the only dynamic prop to
                                                    // compare.
                                                    return _cE("image", _uM("class" to "img", "src" to img, "key" to idx), null, 8 /* PROPS */, _uA(
                                                        "src"
                                                    ))
                                                }
                                                ), 128 /* KEYED_FRAGMENT */)
                                            ))
                                        } else {
                                            // The placeholder comment node stands in for the image
                                            // strip when a row has no images.
                                            _cC("v-if", true)
                                        },
                                        _cE("view", _uM("class" to "item-footer"), _uA(
                                            _cE("view", _uM("class" to "item-footer-left"), _uA(
                                                _cE("view", _uM("class" to _nC(_uA(
                                                    "status-tag",
                                                    statusClass(item.status)
                                                ))), _uA(
                                                    _cE("text", _uM("class" to "status-text"), _tD(statusText(item.status)), 1 /* TEXT */)
                                                ), 2 /* CLASS */),
                                                _cE("text", _uM("class" to "time-text"), _tD(formatDate(item.create_time)), 1 /* TEXT */)
                                            )),
                                            _cE("view", _uM("class" to "detail-btn", "onClick" to fun(){
                                                // Each handler captures its own row's item, so the
                                                // tap opens the detail page for that row.
                                                openDetail(item)
                                            }), _uA(
                                                _cE("text", _uM("class" to "detail-text"), "查看")
                                            ), 8 /* PROPS */, _uA(
                                                "onClick"
                                            ))
                                        ))
                                    ))
                                }
                                ), 128 /* KEYED_FRAGMENT */),
                                _cV(_component_uni_loading, _uM("show" to showLoadMore.value, "showText" to true, "style" to _nS(_uM("margin-top" to "20px"))), null, 8 /* PROPS */, _uA(
                                    "show",
                                    "style"
                                ))
                            ))
                        }
                    )
                }
                ), "_" to 1 /* STABLE */))
            }
        }
        
        // Built lazily from styles0 the first time it is read, so the style table is normalised
        // only once.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // The getter builds a new map on every read. The outer keys are class names and the inner
        // keys are ancestor selectors, so "img" applies only under ".feedback-list .feedback-item
        // .item-imgs ". The status-completed, status-processing and status-closed variants set the
        // tag background, and under status-text they set the matching text colour.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("add-btn" to _pS(_uM("fontSize" to 16, "color" to "#3263F6", "height" to "100%", "lineHeight" to "44px", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "feedback-list" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "feedback-item" to _uM(".feedback-list " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "marginBottom" to 10)), "item-header" to _uM(".feedback-list .feedback-item " to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1C1F27", "marginBottom" to 20)), "item-title" to _uM(".feedback-list .feedback-item " to _uM("fontSize" to 15, "lineHeight" to "22px", "color" to "#1C1F27", "marginBottom" to 20)), "item-imgs" to _uM(".feedback-list .feedback-item " to _uM("marginBottom" to 20, "flexDirection" to "row")), "img" to _uM(".feedback-list .feedback-item .item-imgs " to _uM("width" to 55, "height" to 55, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 10)), "item-content" to _uM(".feedback-list .feedback-item " to _uM("marginBottom" to 20)), "item-footer" to _uM(".feedback-list .feedback-item " to _uM("borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "rgba(35,36,45,0.06)", "paddingTop" to 20, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "item-footer-left" to _uM(".feedback-list .feedback-item .item-footer " to _uM("flexDirection" to "row", "alignItems" to "center")), "status-tag" to _uM(".feedback-list .feedback-item .item-footer " to _uM("paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginRight" to 6), ".feedback-list .feedback-item .item-footer .status-completed" to _uM("backgroundImage" to "none", "backgroundColor" to "#F0F5FF"), ".feedback-list .feedback-item .item-footer .status-processing" to _uM("backgroundImage" to "none", "backgroundColor" to "#E0F8EC"), ".feedback-list .feedback-item .item-footer .status-closed" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(0,30,105,0.07)")), "status-text" to _uM(".feedback-list .feedback-item .item-footer .status-tag " to _uM("fontSize" to 11), ".feedback-list .feedback-item .item-footer .status-tag.status-completed " to _uM("color" to "#3263F6"), ".feedback-list .feedback-item .item-footer .status-tag.status-processing " to _uM("color" to "#29BD75"), ".feedback-list .feedback-item .item-footer .status-tag.status-closed " to _uM("color" to "rgba(0,13,43,0.46)")), "time-text" to _uM(".feedback-list .feedback-item .item-footer " to _uM("fontSize" to 12, "color" to "rgba(0,13,43,0.46)")), "detail-btn" to _uM(".feedback-list .feedback-item .item-footer " to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(0,30,105,0.07)", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "height" to 32, "justifyContent" to "center")), "detail-text" to _uM(".feedback-list .feedback-item .item-footer .detail-btn " to _uM("fontSize" to 13, "color" to "#1C1F27")), "feedback-list-empty" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 60, "paddingRight" to 40, "paddingBottom" to 60, "paddingLeft" to 40)), "empty-text" to _uM(".feedback-list-empty " to _uM("fontSize" to 16, "color" to "rgba(0,10,29,0.63)", "lineHeight" to "24px", "marginBottom" to 8, "fontWeight" to "bold")))
            }
        // The page declares no props, emits, injections or locally registered components, and
        // inheritAttrs lets extra attributes pass through to the root element.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
