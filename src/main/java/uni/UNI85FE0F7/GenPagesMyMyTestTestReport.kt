/*
 * Shows a test report page. It takes the level, description and score from the route options when
 * the page loads, and it fetches the test configuration to choose a comparison-table image for the
 * current device type. setup creates reactive refs, registers the onLoad handler and returns the
 * render function. That function reads the refs through unref, so filling them later redraws the
 * page. The report card is always drawn, while the description and comparison sections appear only
 * when their text or image is non-empty. Styles come from styles0 and are normalized lazily into
 * styles.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

/**
 * Page subclass whose constructor only forwards the instance and renderer; all page behaviour
 * lives in the companion's setup and style maps.
 */
open class GenPagesMyMyTestTestReport : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance, so each instance gets its own refs. onLoad is registered
         * before the render closure is returned, and it fires later to fill the refs.
         */
        var setup: (__props: GenPagesMyMyTestTestReport) -> Any? = fun(__props: GenPagesMyMyTestTestReport): Any? {
            // The !! throws if setup runs outside an active component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyMyTestTestReport
            val _cache = __ins.renderCache
            
            // 报告数据
            var level = ref("")
            var des = ref("")
            // Typed Any so it can hold either the default number 0 or whatever value the route
            // option supplies.
            var score = ref<Any>(0)
            // Stays empty until the config request finds a match, and an empty value hides the
            // comparison section.
            var comparison_img = ref("") // 级别对标表图片
            
            // 获取测试配置信息（用于获取级别对标表图片）
            val _getTestConfig = fun(): UTSPromise<Unit> {
                // The suspend block runs inside a promise. onLoad starts it without awaiting, so
                // the page first renders without the comparison image and updates once
                // comparison_img is set.
                return wrapUTSPromise(suspend {
                    // 调用API获取配置信息
                    val res = await(getTestConfig())
                    // Only a result of 0 is processed. Any other result leaves comparison_img
                    // unchanged.
                    if (numberEquals(res["result"], 0)) {
                        // The cast throws if data is missing or is not an array of JSON objects.
                        val configs = res["data"] as UTSArray<UTSJSONObject>
                        // 查找级别对标表类型的图片（type为1或2，表示级别对标表）
                        // 根据设备类型选择PC端或平板端对标表
                        var img = ""
                        // Reads the shared device info, and only the exact value "pad" counts as a
                        // tablet.
                        var isPad = state.deviceInfo.deviceType == "pad"
                        // The loop never breaks, so the last matching item wins. For example, on a
                        // pad, items typed 1/urlA, 2/urlB and 1/urlC leave img as urlC.
                        for(item in configs){
                            // Items with no image object are skipped whatever their type.
                            val image = item["image"] as UTSJSONObject?
                            if (image != null) {
                                // type为1表示平板端，type为2表示桌面端
                                if (isPad && numberEquals(item["type"], 1)) {
                                    // The cast throws if url is absent or is not a string.
                                    img = image["url"] as String
                                } else if (!isPad && numberEquals(item["type"], 2)) {
                                    img = image["url"] as String
                                }
                            }
                        }
                        // Assigned once after the loop, so a response with no match for this
                        // device resets the image to empty and hides the section.
                        comparison_img.value = img
                    }
                })
            }
            
            // 页面加载，接收报告数据
            onLoad(fun(options: OnLoadOptions){
                // 从路由参数中获取报告数据
                level.value = options["level"] ?: ""
                // A missing route parameter falls back to empty text, which the render function
                // treats as no level or no description.
                des.value = options["des"] ?: ""
                // Score falls back to 0, which shows as "0 分" when there is no level.
                score.value = options["score"] ?: 0
                // 加载测试配置信息（用于获取级别对标表图片）
                _getTestConfig()
            })
            // Render function. Each unref read ties the output to that ref, so changes from onLoad
            // or the config request trigger a redraw.
            return fun(): Any? {
                // Resolves the navbar component class under the tag name used in the tree below.
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                // Tree order: fixed navbar, then a scroll view with the banner, the level card,
                // the optional description and comparison sections, and a 10px bottom spacer.
                return _cE("view", _uM("class" to "report-container-page"), _uA(
                    _cV(_component_uni_navbar_lite, _uM("textColor" to "#fff", "isFixed" to true)),
                    _cE("scroll-view", _uM("class" to "report-container", "style" to _nS(_uM("flex" to "1")), "show-scrollbar" to false, "bounces" to false), _uA(
                        _cE("view", _uM("class" to "report-header"), _uA(
                            _cE("image", _uM("class" to "report-header-bg", "src" to "/static/bg/report_banner_bg.png")),
                            _cE("image", _uM("class" to "report-header-icon", "src" to "/static/bg/report_banner_bg_cril.png")),
                            _cE("image", _uM("class" to "report-header-icon2", "src" to "/static/bg/report_banner_image.png")),
                            _cE("image", _uM("class" to "report-header-icon3", "src" to "/static/bg/report_banner_text.png"))
                        )),
                        _cE("view", _uM("class" to "level-section", "style" to _nS(_uM("margin-top" to "-60px"))), _uA(
                            _cE("view", _uM("class" to "level-info"), _uA(
                                _cE("image", _uM("class" to "level-icon", "src" to "/static/icons/level_icon.png")),
                                if (unref(level) != "") {
                                    // A non-empty level is shown as the headline with the "当前等级"
                                    // caption. The keys 0 and 1 keep the two branches distinct
                                    // when switching.
                                    _cE(Fragment, _uM("key" to 0), _uA(
                                        _cE("text", _uM("class" to "level-name"), _tD(unref(level)), 1),
                                        _cE("text", _uM("class" to "current-level"), "当前等级")
                                    ), 64)
                                } else {
                                    // With no level, the score is shown instead. For example, a
                                    // score of "85" renders as "85 分" with the "当前分数" caption.
                                    _cE(Fragment, _uM("key" to 1), _uA(
                                        _cE("text", _uM("class" to "level-name"), _tD(unref(score)) + " 分", 1),
                                        _cE("text", _uM("class" to "current-level"), "当前分数")
                                    ), 64)
                                }
                            ))
                        ), 4),
                        if (unref(des) != "") {
                            // Shown only when the description is non-empty. Its key 0 differs from
                            // the comparison section's key 1, so the two siblings are not
                            // confused.
                            _cE("view", _uM("key" to 0, "class" to "level-section"), _uA(
                                _cE("view", _uM("class" to "section-header"), _uA(
                                    _cE("image", _uM("class" to "header-title-icon", "src" to "/static/icons/report_title_icon.png")),
                                    _cE("text", _uM("class" to "header-title-text"), "等级说明")
                                )),
                                _cE("text", _uM("class" to "level-text"), _tD(unref(des)), 1)
                            ))
                        } else {
                            // A comment placeholder is rendered in place of the hidden section, so
                            // the sibling positions stay the same.
                            _cC("v-if", true)
                        },
                        if (unref(comparison_img) != "") {
                            // widthFix keeps the image at full card width and lets its height
                            // follow the image's aspect ratio.
                            _cE("view", _uM("key" to 1, "class" to "level-section"), _uA(
                                _cE("view", _uM("class" to "section-header"), _uA(
                                    _cE("image", _uM("class" to "header-title-icon", "src" to "/static/icons/report_title_icon.png")),
                                    _cE("text", _uM("class" to "header-title-text"), "级别对标")
                                )),
                                _cE("image", _uM("class" to "comparison-table-icon", "src" to unref(comparison_img), "mode" to "widthFix"), null, 8, _uA(
                                    "src"
                                ))
                            ))
                        } else {
                            // Placeholder for the hidden comparison section, which is hidden while
                            // comparison_img is empty.
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("style" to _nS(_uM("height" to "10px"))), null, 4)
                    ), 4)
                ))
            }
        }
        
        /**
         * Normalized from styles0 on first access only, and the result is reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        
        
        /**
         * The remaining component options declare no injections, emits, props, cast keys or local
         * components, so the page depends only on route options and shared state.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The getter builds a new map on every access, and only the lazy styles property above
         * reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class key maps to the ancestor selector it applies under. For example,
                // level-name takes 32-size bold text only inside ".report-container .level-section
                // .level-info ". Bare numbers are lengths without units.
                return _uM("report-container-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F4F6FD")), "report-header" to _uM(".report-container " to _uM("position" to "relative", "height" to 280)), "report-header-bg" to _uM(".report-container .report-header " to _uM("width" to "100%", "height" to "100%")), "report-header-icon" to _uM(".report-container .report-header " to _uM("width" to 201, "height" to 187, "position" to "absolute", "right" to 0, "bottom" to 0)), "report-header-icon2" to _uM(".report-container .report-header " to _uM("width" to 113, "height" to 113, "position" to "absolute", "right" to 10, "bottom" to 74)), "report-header-icon3" to _uM(".report-container .report-header " to _uM("width" to 182, "height" to 54, "position" to "absolute", "left" to 24, "top" to 112)), "level-section" to _uM(".report-container " to _uM("marginTop" to 0, "marginRight" to 10, "marginBottom" to 16, "marginLeft" to 10, "position" to "relative", "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 30, "paddingRight" to 20, "paddingBottom" to 30, "paddingLeft" to 20)), "section-header" to _uM(".report-container .level-section " to _uM("width" to 170, "height" to 36.5, "alignItems" to "center", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 20, "marginLeft" to "auto")), "header-title-icon" to _uM(".report-container .level-section .section-header " to _uM("width" to "100%", "height" to "100%", "position" to "absolute", "top" to 0)), "header-title-text" to _uM(".report-container .level-section .section-header " to _uM("color" to "#C6461C", "fontSize" to 14.5, "fontWeight" to "bold", "marginTop" to 4)), "level-text" to _uM(".report-container .level-section " to _uM("fontSize" to 15, "color" to "rgba(0,10,29,0.63)", "lineHeight" to "24px")), "level-info" to _uM(".report-container .level-section " to _uM("alignItems" to "center")), "level-icon" to _uM(".report-container .level-section .level-info " to _uM("width" to 85, "height" to 108)), "level-name" to _uM(".report-container .level-section .level-info " to _uM("fontSize" to 32, "fontWeight" to "bold", "color" to "#562917", "marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0, "lineHeight" to "45px")), "current-level" to _uM(".report-container .level-section .level-info " to _uM("fontSize" to 14, "color" to "rgba(0,10,29,0.63)", "lineHeight" to "24px")), "comparison-table-icon" to _uM(".report-container .level-section " to _uM("marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "width" to "100%")))
            }
    }
}
