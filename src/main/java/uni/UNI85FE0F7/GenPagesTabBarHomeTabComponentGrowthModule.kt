/*
 * Renders a horizontally scrolling row of growth entries from the growthList prop, each showing an
 * image with a play button overlay and a one-line nickname. Tapping an entry stores its video URL
 * in reactive state. After the next render, it calls playVideo on a video mask child. The mask
 * exists only while that URL is non-empty, and its close event empties the URL, which removes it
 * again. The URL must be set before the nextTick call, because the mask is only mounted and bound
 * to its ref after a re-render.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Vue component whose growthList is read through the props delegate, so it reflects whatever the
 * parent passes or the empty-array default.
 */
open class GenPagesTabBarHomeTabComponentGrowthModule(__ins: ComponentInternalInstance): VueComponent(__ins) {
    open var growthList: UTSArray<GrowthItem> by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (instance: GenPagesTabBarHomeTabComponentGrowthModule) -> Any? = fun(instance: GenPagesTabBarHomeTabComponentGrowthModule): Any? {
            // The proxy cast gives the render function typed access to growthList; the non-null
            // assertion means setup is expected to run only while a component instance is current.
            val __ins = getCurrentInstance()!!
            val __props = __ins.proxy as GenPagesTabBarHomeTabComponentGrowthModule
            __ins.renderCache
            // An empty string means no video is open; the render function tests exactly this value
            // to decide whether the mask is mounted.
            val videoUrl = ref<String>("")
            val videoMaskRef = ref<VueComponent?>(null) // 引用子组件
            // The key parameter is accepted but not read; only the item's video_url is used.
            val playVideo = fun(item: GrowthItem, key: Number){
                // 直接使用视频地址播放
                videoUrl.value = item.video_url;
                // 确保组件已渲染后再调用播放方法
                nextTick(fun(){
                    // If the mask has not been bound to the ref yet, the ?. skips the call without
                    // any error, so no playback starts.
                    videoMaskRef.value?.`$callMethod`("playVideo")
                });
            }
            
            // Passed to the mask as onClose, so closing the mask empties the URL and the next
            // render replaces the mask with a comment node.
            val clearVideo = fun(){
                videoUrl.value = "";
            }
            
            // The returned render function is re-run on reactive changes; reading videoUrl inside
            // it is what ties mounting and unmounting of the mask to playVideo and clearVideo.
            return fun(): Any {
                // Both child components are resolved by tag name on every render, with the given
                // class passed to resolveEasyComponent.
                val customIcons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                val imageBox = resolveEasyComponent("uni-image-box", GenComponentsUniImageBoxUniImageBoxClass)
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "growth-module-wrap"), _uA(
                        _cE("view", _uM("class" to "module-header"), _uA(
                            _cE("image", _uM("class" to "module-header-icon", "src" to "/static/icons/title_chengzhang.png"))
                        )),
                        _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "ref" to "scrollView", "class" to "flex-row", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(__props.growthList, fun(item, __key, __index, _cached): Any {
                                // Each row is keyed by the key that renderList supplies, so rows
                                // are matched by that key when growthList changes.
                                return _cE("view", _uM("class" to "growth-module-item", "key" to __key), _uA(
                                    _cE("view", _uM("class" to "growth-module-item-content", "onClick" to fun(){
                                        playVideo(item, __key)
                                    }), _uA(
                                        _cE("view", _uM("class" to "play-btn"), _uA(
                                            _cV(customIcons, _uM("icon-name" to "play1", "size" to "14", "color" to "#fff"))
                                        )),
                                        _cE("view", _uM("class" to "growth-module-avatar"), _uA(
                                            _cV(imageBox, _uM("image-url" to item.image_url, "icon-name" to "img_default", "icon-size" to 40), null, 8, _uA(
                                                "image-url"
                                            ))
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "growth-module-nickname"), _uA(
                                        _cE("text", _uM("class" to "growth-module-nickname-text"), _tD(item.nickname), 1)
                                    ))
                                ))
                            }), 128)
                        ), 4)
                    )),
                    if (unref(videoUrl) != "") {
                        // Patch flag 8 with "video-url" listed tells the renderer that only that
                        // prop is dynamic; ref_key plus ref is what fills videoMaskRef once this
                        // node mounts.
                        _cV(unref(GenPagesComponentVideoMaskVideoMaskClass), _uM("key" to 0, "ref_key" to "videoMaskRef", "ref" to videoMaskRef, "video-url" to unref(videoUrl), "onClose" to clearVideo), null, 8, _uA(
                            "video-url"
                        ))
                    } else {
                        // A comment placeholder keeps the fragment's second slot occupied when no
                        // video is shown.
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
        /**
         * Normalized once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        var inheritAttrs = true
        var inject = _uM<String, Map<String, Any?>>()
        var emits = _uM<String, Any?>()
        /**
         * When the parent omits growthList, the default empty array makes the list render no
         * entries.
         */
        var props = _nP(_uM("growthList" to _uM("type" to "Array", "required" to false, "default" to UTSArray<GrowthItem>())))
        var propsNeedCastKeys = _uA(
            "growthList"
        )
        var components = _uM<String, CreateVueComponent>()
        /**
         * Each key is a class name mapped from a selector context to declarations. An empty
         * context applies the class alone, and a context such as ".isPad " applies it only under
         * such an ancestor. For example, module-header gets paddingRight 16 normally and 24 inside
         * an isPad element.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The getter builds a fresh map on each access; styles reads it only once through
                // its lazy delegate.
                return _uM(
                    "module-header" to _uM(
                        "" to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 8, "height" to 34, "paddingRight" to 16),
                        ".isPad " to _uM("paddingRight" to 24)
                    ),
                    "module-header-icon" to _uM(".module-header " to _uM("width" to 84, "height" to 26.5)),
                    "collect-header-more" to _uM(".module-header " to _uM("fontSize" to 12, "color" to "rgba(0,10,29,0.63)")),
                    "top-card-fengmina" to _pS(_uM("width" to "100%", "height" to 120, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1)),
                    "notice" to _uM(
                        "" to _uM("marginRight" to 16),
                        ".isPad " to _uM("marginRight" to 24)
                    ),
                    "recent-learning-wrap" to _uM(
                        "" to _uM("marginRight" to 16),
                        ".isPad " to _uM("marginRight" to 24)
                    ),
                    "banner-module-wrap" to _uM(
                        "" to _uM("marginRight" to 16),
                        ".isPad " to _uM("marginRight" to 24)
                    ),
                    "collect-empty-container" to _uM(
                        "" to _uM("marginRight" to 16),
                        ".isPad " to _uM("marginRight" to 24)
                    ),
                    "growth-module-item" to _uM(".growth-module-wrap " to _uM("width" to 144, "marginRight" to 10, "alignItems" to "center", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)),
                    "growth-module-item-content" to _uM(".growth-module-wrap " to _uM("position" to "relative", "width" to "100%", "height" to 81)),
                    "play-btn" to _uM(".growth-module-wrap " to _uM("position" to "absolute", "top" to "50%", "left" to "50%", "zIndex" to 1, "transform" to "translate(-50%, -50%)", "backgroundColor" to "rgba(0,0,0,0.5)", "width" to 28, "height" to 28, "borderTopLeftRadius" to 28, "borderTopRightRadius" to 28, "borderBottomRightRadius" to 28, "borderBottomLeftRadius" to 28, "justifyContent" to "center", "alignItems" to "center")),
                    "growth-module-avatar" to _uM(".growth-module-wrap " to _uM("width" to "100%", "height" to 81)),
                    "growth-module-nickname" to _uM(".growth-module-wrap " to _uM("height" to 36, "alignItems" to "center", "justifyContent" to "center")),
                    "growth-module-nickname-text" to _uM(".growth-module-wrap .growth-module-nickname " to _uM("fontSize" to 14, "color" to "#1C1F27", "textOverflow" to "ellipsis", "lines" to 1))
                )
            }
    }
}
