/*
 * Shows the detail of one submitted report. On page load it reads an `id` option, fetches that
 * record through `getFeedbackDetail`, and copies the response fields into one reactive
 * `FeedbackItem` that the render function reads. The render function shows the report block only
 * once `create_time` is non-zero, so nothing appears before a successful load. It shows the
 * handling block only when `deal_content` is non-empty. Image thumbnails and images inside the
 * rich-text reply both open the system image previewer.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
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
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniRichText.UniRichTextItemClickEvent

open class GenPagesMyFeedbackFeedbackDetail: Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
    }
    companion object {
        /**
         * Built on first access from `styles0`, passed through `_nCS`, and shared by every
         * instance of the page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, emits or injections, so these registries stay empty.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per page instance: it builds the reactive state, the handlers and the load
         * hook, then returns the render function that reads them.
         */
        var setup = fun(__props: GenPagesMyFeedbackFeedbackDetail): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyFeedbackFeedbackDetail
            val _cache = __ins.renderCache
            // Zeros and empty strings act as the "not loaded" state; the template tests
            // `create_time` against 0 and `deal_content` against "" to decide what to draw.
            val item = reactive(FeedbackItem(id = 0, status = 0, content = "", create_time = 0, images = null, deal_content = "", deal_time = 0))
            // Handles taps inside the rich-text reply. When the tapped node carries a `src`, it
            // previews that one image alone; taps on other nodes do nothing.
            val itemClick = fun(e: UniRichTextItemClickEvent){
                if (e.detail.src != null) {
                    uni_previewImage(PreviewImageOptions(urls = _uA(e.detail.src!!)))
                }

            }
            /**
             * 预览图片
             */
            val previewImage = fun(ii: Number){
                if (item.images == null) {
                    return
                }
                // Copies the image URLs into a new array for the previewer; `ii` selects which one
                // opens first, e.g. tapping the second thumbnail passes index 1.
                val urls = item.images!!.map<String, String>(fun(item: String): String {
                    return item
                })
                uni_previewImage(PreviewImageOptions(current = ii, urls = urls))
            }
            // Copies a response object into the reactive item field by field. Each `as` cast
            // throws if a key has another type, and a failed cast leaves the fields before it
            // already updated.
            val parseFeedbackDetail = fun(data: UTSJSONObject){
                item.id = data.get("id") as Number
                item.content = data.get("content") as String
                item.status = data.get("status") as Number
                item.create_time = data.get("create_time") as Number
                // Generic casts are unchecked at runtime in Kotlin, so this succeeds even when the
                // array holds objects; the block below replaces it with plain strings.
                item.images = data.get("images") as UTSArray<String>?
                item.deal_content = data.get("deal_content") as String
                // When `deal_time` is absent, the previous value is kept, which on first load is
                // the initial 0.
                if (data.get("deal_time") != null) {
                    item.deal_time = data.get("deal_time") as Number
                }
                if (data.get("images") != null) {
                    // Turns each image object into its `url` string, e.g.
                    // `[{url:"a.png"},{url:"b.png"}]` becomes `["a.png","b.png"]`, which the
                    // thumbnails and `previewImage` use.
                    item.images = (data.get("images") as UTSArray<UTSJSONObject>).map<String, String>(fun(item: UTSJSONObject): String {
                        return item.get("url") as String
                    })
                }
            }
            // Wraps the suspend fetch as a promise. Only a response whose `result` equals 0 is
            // parsed; any other response leaves the item unchanged, so the page stays blank.
            val getFeedbackDetailFn = fun(id: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val res = await(getFeedbackDetail(id)) as UTSJSONObject
                    if (numberEquals(res.get("result"), 0)) {
                        val data = ((res.get("data")) as UTSJSONObject);
                        parseFeedbackDetail(data)
                    }

                }
                )
            }
            // Page lifecycle hook; the detail request starts here, not during setup.
            onLoad(fun(options: OnLoadOptions){
                // A missing `id` option becomes "", which skips the request entirely.
                var id: String = options.get("id") ?: ""
                if (id != "") {
                    // The returned promise is not awaited; the reactive item redraws the page when
                    // parsing finishes.
                    getFeedbackDetailFn(parseInt(id))
                }

            }
            )
            // The render function runs again whenever a reactive field it reads changes, such as
            // after `parseFeedbackDetail` fills the item.
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val _component_rich_text = resolveComponent("rich-text")
                // The page shell takes a background flag and image plus two named slots, a header
                // with the navbar and a container with the content.
                return _cV(resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass), _uM("isShowBg" to true, "pageBg" to "/static/bg.png"), _uM(
                    "header" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_uni_navbar_lite, _uM("title" to "举报工单"))
                        )
                    }
                    ),
                    "container" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            if (!numberEquals(unref(item).create_time, 0)) {
                                _cE("view", _uM("key" to 0, "class" to "feedback-list"), _uA(
                                    _cE("view", _uM("class" to "feedback-item"), _uA(
                                        _cE("text", _uM("class" to "item-header"), "举报信息"),
                                        if (unref(item).content != "") {
                                            _cE("text", _uM("key" to 0, "class" to "item-title"), _tD(unref(item).content), 1)
                                        }
                                        else {
                                            // Comment placeholder that keeps the sibling positions
                                            // stable when a `v-if` branch is false.
                                            _cC("v-if", true)
                                        }
                                        ,
                                        if (isTrue(unref(item).images != null && unref(item).images!!.length > 0)) {
                                            _cE("view", _uM("key" to 1, "class" to "item-imgs"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(item).images, fun(img: String, index: Number, __index: Number, _cached: Any?): Any {
                                                    return _cE("image", _uM("class" to "img", "src" to img, "key" to index, "onClick" to fun(){
                                                        previewImage(index)
                                                    }
                                                    ), null, 8 , _uA(
                                                        "src",
                                                        "onClick"
                                                    ))
                                                }
                                                ), 128)
                                            ))
                                        }
                                        else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                        _cE("view", _uM("class" to "item-footer"), _uA(
                                            _cE("text", _uM("class" to "time-text"), "举报时间：" + _tD(unref(formatDate)(unref(item).create_time)), 1)
                                        ))
                                    )),
                                    if (unref(item).deal_content != "") {
                                        // The handling block is shown only when `deal_content` is
                                        // non-empty. That content is passed to `rich-text` as its
                                        // `nodes`, and its item clicks go to `itemClick`.
                                        _cE("view", _uM("key" to 0, "class" to "feedback-item"), _uA(
                                            _cE("text", _uM("class" to "item-header"), "处理信息"),
                                            _cV(_component_rich_text, _uM("class" to "item-content", "nodes" to unref(item).deal_content, "onItemclick" to itemClick), null, 8 , _uA(
                                                "nodes"
                                            )),
                                            _cE("view", _uM("class" to "item-footer"), _uA(
                                                _cE("text", _uM("class" to "time-text"), "处理时间：" + _tD(unref(formatDate)(unref(item).deal_time ?: 0)), 1)
                                            ))
                                        ))
                                    }
                                    else {
                                        _cC("v-if", true)
                                    }
                                ))
                            }
                            else {
                                _cC("v-if", true)
                            }
                        )
                    }
                    ),
                    "_" to 1
                ))
            }
            ;
        }
        ;
        /**
         * Raw style table keyed by class name, then by the ancestor selector chain the rule
         * applies under. For example, `img` is styled only inside `.feedback-list .feedback-item
         * .item-imgs`. `_pS` wraps the rules that have no ancestor chain.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("add-btn" to _pS(_uM("fontSize" to 16, "color" to "#3263F6", "height" to "100%", "lineHeight" to "44px", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "feedback-list" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "feedback-item" to _uM(".feedback-list " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "marginBottom" to 10)), "item-header" to _uM(".feedback-list .feedback-item " to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1C1F27", "marginBottom" to 20)), "item-title" to _uM(".feedback-list .feedback-item " to _uM("fontSize" to 15, "lineHeight" to "22px", "color" to "#1C1F27", "marginBottom" to 20)), "item-imgs" to _uM(".feedback-list .feedback-item " to _uM("marginBottom" to 20, "flexDirection" to "row")), "img" to _uM(".feedback-list .feedback-item .item-imgs " to _uM("width" to 55, "height" to 55, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 10)), "item-content" to _uM(".feedback-list .feedback-item " to _uM("marginBottom" to 20)), "item-footer" to _uM(".feedback-list .feedback-item " to _uM("borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "rgba(35,36,45,0.06)", "paddingTop" to 20, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "item-footer-left" to _uM(".feedback-list .feedback-item .item-footer " to _uM("flexDirection" to "row", "alignItems" to "center")), "status-tag" to _uM(".feedback-list .feedback-item .item-footer " to _uM("paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginRight" to 6), ".feedback-list .feedback-item .item-footer .status-completed" to _uM("backgroundImage" to "none", "backgroundColor" to "#F0F5FF"), ".feedback-list .feedback-item .item-footer .status-processing" to _uM("backgroundImage" to "none", "backgroundColor" to "#E0F8EC"), ".feedback-list .feedback-item .item-footer .status-closed" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(0,30,105,0.07)")), "status-text" to _uM(".feedback-list .feedback-item .item-footer .status-tag " to _uM("fontSize" to 11), ".feedback-list .feedback-item .item-footer .status-tag.status-completed " to _uM("color" to "#3263F6"), ".feedback-list .feedback-item .item-footer .status-tag.status-processing " to _uM("color" to "#29BD75"), ".feedback-list .feedback-item .item-footer .status-tag.status-closed " to _uM("color" to "rgba(0,13,43,0.46)")), "time-text" to _uM(".feedback-list .feedback-item .item-footer " to _uM("fontSize" to 12, "color" to "rgba(0,13,43,0.46)")), "detail-btn" to _uM(".feedback-list .feedback-item .item-footer " to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(0,30,105,0.07)", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "height" to 32, "justifyContent" to "center")), "detail-text" to _uM(".feedback-list .feedback-item .item-footer .detail-btn " to _uM("fontSize" to 13, "color" to "#1C1F27")), "feedback-list-empty" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 60, "paddingRight" to 40, "paddingBottom" to 60, "paddingLeft" to 40)), "empty-text" to _uM(".feedback-list-empty " to _uM("fontSize" to 16, "color" to "rgba(0,10,29,0.63)", "lineHeight" to "24px", "marginBottom" to 8, "fontWeight" to "bold"))
                )
            }
    }
}
