/*
 * Builds the feedback page: a text box of up to 200 characters, up to five picked images shown as
 * tappable thumbnails, and a submit button. The setup function keeps the typed text and the image
 * list in reactive refs, and a computed flag reads both to decide whether submitting is allowed.
 * The render closure it returns reads the same refs, so each edit, pick or removal redraws the
 * counters, the thumbnails and the add tile. Submitting sends the trimmed text and the image ids,
 * and goes back a page only when the reply's result is 0.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uO
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose state and render logic live in the companion's setup, not in instance
 * fields.
 */
open class GenPagesMyFeedbackFeedbackAdd : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        // Runs once per page instance; local functions and refs declared here are captured by the
        // render closure returned at the end, so they persist across re-renders.
        var setup: (__props: GenPagesMyFeedbackFeedbackAdd) -> Any? = fun(__props: GenPagesMyFeedbackFeedbackAdd): Any? {
            val _instance = getCurrentInstance()!!
            // The proxy is cast to this page type; render code does not read it here, only the
            // refs.
            val _ctx = _instance.proxy as GenPagesMyFeedbackFeedbackAdd
            val _cache = _instance.renderCache
            // Two-way bound to the textarea via modelValue and onInput; its untrimmed length
            // drives the "n/200" counter.
            var content = ref("")
            // Caps the image list: the add tile disappears once the list holds this many items,
            // and index maxImages - 1 (4) gets the last-item class.
            var maxImages: Number = 5
            // Each ImageItem pairs the id sent on submit with the src used for display and
            // preview.
            var imageList = ref(UTSArray<ImageItem>())
            // True when there is non-blank text or at least one image; for example "   " with no
            // images trims to length 0 and gives false.
            val canSubmit = computed(fun(): Boolean {
                return content.value.trim().length > 0 || imageList.value.length > 0
            })
            // Passes an "album" source and a callback to choosImageTemp; each time that callback
            // fires, the returned id and src become a new item appended to the list.
            fun chooseImage() {
                choosImageTemp(_uA("album"), fun(id: Number, src: String) {
                    var item = ImageItem(src = src, id = id, error = false)
                    imageList.value.push(item)
                })
            }
            // Hands the preview every image's src, with index selecting which one opens first, so
            // the user can swipe through the whole list.
            fun preview(index: Number) {
                var urls = imageList.value.map(fun(item): String {
                    return item.src
                })
                previewImage(PreviewImageOptions(current = index, urls = urls))
            }
            // Removes exactly one entry; later items shift down by one, so indexes captured by the
            // next render refer to the new positions.
            fun remove(index: Number) {
                imageList.value.splice(index, 1)
            }
            // Flags the item at index when its image fails to load; the list length and ids are
            // unchanged, so a broken image is still submitted.
            fun markError(index: Number) {
                imageList.value[index].error = true
            }
            var timeoutId: Number? = null
            // Wraps the suspend body in a promise so it can be bound directly as a click handler.
            fun submitFeedbackData(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The button's disabled class only changes its look and the click still
                    // arrives here, so this check is what blocks empty submissions.
                    if (!canSubmit.value) {
                        return@w
                    }
                    // Sends the text trimmed, unlike the counter, and only image ids; an empty
                    // image list gives an empty array.
                    val data = _uO("content" to content.value.trim(), "images" to imageList.value.map(fun(item): Number {
                        return item.id
                    }))
                    // Suspends until submitFeedback settles; a rejection propagates out of the
                    // wrapped promise and skips the toast and navigation.
                    val res = await(submitFeedback(data))
                    // Only a numeric result of 0 counts as success; any other value leaves the
                    // page open with the form intact and no message.
                    if (numberEquals(res["result"], 0)) {
                        showToast(ShowToastOptions(title = "提交成功", icon = "none", duration = 1000))
                        // Leaves the page after the toast call.
                        navigateBack(null)
                    }
                })
            }
            onUnmounted(fun() {
                if (timeoutId != null) {
                    clearTimeout(timeoutId!!)
                }
            }
            )
            // Render closure re-run on each reactive change; it resolves the navbar and icon
            // components once per render before building the tree.
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                // The page view receives two named slots, header with the navbar and container
                // with the form.
                return _cV(resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass), _uM("isShowBg" to true, "pageBg" to "/static/bg.png"), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_uni_navbar_lite, _uM("title" to "反馈举报"))
                    )
                }
                ), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "feedback-form"), _uA(
                            _cE("view", _uM("class" to "feedback-section feedback-content-section"), _uA(
                                _cE("view", _uM("class" to "section-header"), _uA(
                                    _cE("text", _uM("class" to "section-title"), "反馈内容"),
                                    _cE("text", _uM("class" to "char-count"), _tD(content.value.length) + "/200", 1)
                                )),
                                _cE("textarea", _uM("class" to "content-input", "modelValue" to content.value, "onInput" to fun(`$event`: UniInputEvent){
                                    // Copies the typed value into content; the textarea's
                                    // maxlength of 200 keeps it within the counter's limit.
                                    trySetRefValue(content, `$event`.detail.value)
                                }, "placeholder" to "请输入反馈内容", "maxlength" to 200, "auto-height" to true), null, 40, _uA(
                                    "modelValue"
                                ))
                            )),
                            _cE("view", _uM("class" to "feedback-section upload-section"), _uA(
                                _cE("text", _uM("class" to "section-title"), "上传图片"),
                                _cE("view", _uM("class" to "image-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(imageList.value, fun(item, index, __index, _cached): Any {
                                        // One tile per image, keyed by its index; the last-item
                                        // class applies only at index 4, which removes the right
                                        // margin on the fifth tile.
                                        return _cE("view", _uM("class" to _nC(_uA(
                                            "image-item",
                                            _uM("last-item" to numberEquals(index, maxImages - 1))
                                        )), "key" to index, "onClick" to fun(){
                                            // Tapping anywhere on a tile opens the preview at that
                                            // tile's position.
                                            preview(index)
                                        }), _uA(
                                            _cE("image", _uM("class" to "uploaded-image", "src" to item.src, "onError" to fun(){
                                                // Load failures mark the item at this render's
                                                // index.
                                                markError(index)
                                            }), null, 40, _uA(
                                                "src",
                                                "onError"
                                            )),
                                            _cE("view", _uM("class" to "delete-btn", "onClick" to withModifiers(fun(){
                                                // The stop modifier keeps this tap from bubbling to
                                                // the tile's own click, so deleting does not also
                                                // open the preview.
                                                remove(index)
                                            }, _uA(
                                                "stop"
                                            ))), _uA(
                                                _cE("text", _uM("class" to "delete-icon"), "×")
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128),
                                    if (imageList.value.length < maxImages) {
                                        // Rendered only while fewer than maxImages images exist;
                                        // with 3 images it shows "3/5", and at 5 it is replaced by
                                        // a placeholder comment node.
                                        _cE("view", _uM("key" to 0, "class" to "image-item add-image-btn", "onClick" to ::chooseImage), _uA(
                                            _cV(_component_uni_custom_icons, _uM("icon-name" to "add2", "size" to "14", "color" to "rgba(0, 24, 85, 0.13) ")),
                                            _cE("text", _uM("class" to "image-count"), _tD(imageList.value.length) + "/" + _tD(maxImages), 1)
                                        ))
                                    } else {
                                        // Placeholder node that stands in for the add tile once
                                        // the limit is reached.
                                        _cC("v-if", true)
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to _nC(_uA(
                                "save-button-48",
                                _uM("disabled" to !canSubmit.value)
                            )), "onClick" to ::submitFeedbackData), _uA(
                                _cE("text", _uM("class" to "save-button-48-text"), "提交")
                            ), 2)
                        ))
                    )
                }
                ), "_" to 1))
            }
        }

        // Component options: no props, emits, injections or local components are declared, so
        // these stay empty.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Normalized once on first access from styles0 and then reused.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            )
            )
        }
        // A getter, so each read builds a new map; styles reads it only once because it is lazy.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class maps an ancestor selector to its properties, so a rule applies only
                // inside .feedback-form and its sections. Tiles are 55 wide with a 10 right
                // margin, and last-item sets that margin to 0, so five tiles span 5 × 55 + 4 × 10
                // = 315. The add tile also zeroes its margin, which keeps it flush after the last
                // picked image.
                return _uM("feedback-form" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "feedback-section" to _uM(".feedback-form " to _uM("borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "backgroundImage" to "none", "backgroundColor" to "#FFFFFF")), "section-title" to _uM(".feedback-form .feedback-section " to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1C1F27", "marginBottom" to 20)), "feedback-content-section" to _uM(".feedback-form " to _uM("marginBottom" to 10)), "section-header" to _uM(".feedback-form .feedback-content-section " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "char-count" to _uM(".feedback-form .feedback-content-section .section-header " to _uM("fontSize" to 13, "color" to "rgba(0,13,43,0.46)")), "content-input" to _uM(".feedback-form .feedback-content-section " to _uM("borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 18, "paddingRight" to 12, "paddingBottom" to 18, "paddingLeft" to 12, "backgroundImage" to "none", "backgroundColor" to "rgba(0,37,146,0.03)", "width" to "100%", "minHeight" to 224, "fontSize" to 15, "color" to "#1C1F27", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "lineHeight" to "24px")), "upload-section" to _uM(".feedback-form " to _uM("marginBottom" to 30)), "image-list" to _uM(".feedback-form .upload-section " to _uM("flexDirection" to "row", "flexWrap" to "wrap")), "image-item" to _uM(".feedback-form .upload-section .image-list " to _uM("position" to "relative", "width" to 55, "height" to 55, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(35,36,45,0.06)", "borderRightColor" to "rgba(35,36,45,0.06)", "borderBottomColor" to "rgba(35,36,45,0.06)", "borderLeftColor" to "rgba(35,36,45,0.06)", "marginRight" to 10), ".feedback-form .upload-section .image-list .last-item" to _uM("marginRight" to 0)), "uploaded-image" to _uM(".feedback-form .upload-section .image-list .image-item " to _uM("width" to "100%", "height" to "100%")), "delete-btn" to _uM(".feedback-form .upload-section .image-list .image-item " to _uM("position" to "absolute", "top" to 0, "right" to 0, "width" to 18, "height" to 18, "backgroundImage" to "none", "backgroundColor" to "rgba(0,10,29,0.63)", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 6, "justifyContent" to "center", "alignItems" to "center")), "delete-icon" to _uM(".feedback-form .upload-section .image-list .image-item .delete-btn " to _uM("color" to "#FFFFFF", "fontSize" to 14, "fontWeight" to "bold")), "add-image-btn" to _uM(".feedback-form .upload-section .image-list " to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(0,37,146,0.03)", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "column", "marginRight" to 0)), "image-count" to _uM(".feedback-form .upload-section .image-list .add-image-btn " to _uM("marginTop" to 4, "fontSize" to 13, "color" to "rgba(0,25,88,0.16)")))
            }
    }
}
