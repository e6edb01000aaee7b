/*
 * Renders a shareable course-report card whose root view has the id snapshot-content. It shows a
 * full-size background, a header with the teacher's avatar and name, a fixed title image, a data
 * grid delegated to GenPagesCourseCourseReportComponentsDataGridClass, and a footer with an
 * invitation QR code and a logo. All four props are declared required and flow straight into the
 * render closure that setup returns, and the component holds no state of its own. Styling comes
 * from a lazily built map whose entries are mostly keyed under ancestor selectors such as
 * .ai-tutor-card or .ai-tutor-bottom-row.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Each prop is delegated to `$props`, so reading one goes through the component's props rather
 * than a field of this class.
 */
open class GenPagesCourseCourseReportComponentsSnapShot : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Forwarded unchanged to the nested grid component. The props spec below only declares it as
     * an Array, so DataGridItem is the Kotlin-side element type.
     */
    open var gridData: UTSArray<DataGridItem> by `$props`
    open var teacherName: String by `$props`
    open var teacherImage: String by `$props`
    /**
     * Used as the footer QR image source with no check, so the image element is present whatever
     * this value holds.
     */
    open var invitation_qrcode_url: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCourseCourseReportComponentsSnapShot) -> Any? = fun(__props): Any? {
            // The !! makes setup throw if no component instance is current, so it must run during
            // instance setup.
            val ctx = getCurrentInstance()!!
            // The same component seen through its proxy. The teacher fields are read through it,
            // while gridData and invitation_qrcode_url are read from props.
            val _ctx = ctx.proxy as GenPagesCourseCourseReportComponentsSnapShot
            val _cache = ctx.renderCache
            val props = __props
            // The returned closure is the render function. It rebuilds the whole tree from the
            // current prop values on each call.
            return fun(): Any? {
                // Children stack in this order: background, IP image, header, title, mascot row,
                // grid and footer. The mascot row stays in the tree but is styled display none, so
                // it never shows.
                val __returned__ = _cE("view", _uM("class" to "ai-tutor-card", "id" to "snapshot-content"), _uA(
                    _cE("image", _uM("class" to "ai-tutor-bg", "src" to "/static/share_bg.png")),
                    _cE("image", _uM("class" to "ai-tutor-ip", "src" to "/static/icons/IP1.png")),
                    _cE("view", _uM("class" to "ai-tutor-header"), _uA(
                        _cE("image", _uM("class" to "ai-tutor-avatar", "src" to _ctx.teacherImage), null, 8, _uA(
                            "src"
                        )),
                        _cE("text", _uM("class" to "ai-tutor-nickname"), _tD(_ctx.teacherName), 1)
                    )),
                    _cE("view", _uM("class" to "ai-tutor-title-row"), _uA(
                        _cE("image", _uM("class" to "ai-tutor-title-icon", "src" to "/static/icons/share_logo.png"))
                    )),
                    _cE("view", _uM("class" to "ai-tutor-mascot-row"), _uA(
                        _cE("image", _uM("class" to "ai-tutor-mascot", "src" to "/static/icons/mascot.png"))
                    )),
                    _cE("view", _uM("class" to "ai-tutor-data-grid"), _uA(
                        _cV(unref(GenPagesCourseCourseReportComponentsDataGridClass), _uM("gridData" to props.gridData), null, 8, _uA(
                            "gridData"
                        ))
                    )),
                    _cE("view", _uM("class" to "ai-tutor-bottom-row flex-row justify-between items-center"), _uA(
                        _cE("view", _uM("class" to "flex-row"), _uA(
                            _cE("view", _uM("class" to "ai-tutor-qrcode"), _uA(
                                _cE("image", _uM("class" to "ai-tutor-qrcode-image", "src" to props.invitation_qrcode_url), null, 8, _uA(
                                    "src"
                                ))
                            )),
                            _cE("view", _uM("class" to "ai-tutor-qrcode-label-wrapper"), _uA(
                                _cE("text", _uM("class" to "ai-tutor-qrcode-label"), "扫码领取"),
                                _cE("view", _uM("class" to "flex-row"), _uA(
                                    _cE("text", _uM("class" to "ai-tutor-btn-text ai-tutor-btn-text-1"), "0"),
                                    _cE("text", _uM("class" to "ai-tutor-btn-text"), "元试听课")
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "flex-row items-center"), _uA(
                            _cE("image", _uM("class" to "ai-tutor-logo", "src" to "/static/logo.png")),
                            _cE("text", _uM("class" to "ai-tutor-logo-label"), "示例学习助手")
                        ))
                    ))
                ))
                return __returned__
            }
        }
        /**
         * Built on first access from styles0 alone. styles0 is a getter that makes a new map on
         * every read, and the lazy delegate keeps only the first result.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        /**
         * The card injects nothing and declares no events; it only reads props.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * All four props are required, with gridData typed only as Array, and propsNeedCastKeys
         * stays empty.
         */
        var props = _nP(_uM("gridData" to _uM("type" to "Array", "required" to true), "teacherName" to _uM("type" to "String", "required" to true), "teacherImage" to _uM("type" to "String", "required" to true), "invitation_qrcode_url" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        /**
         * No child components are registered here, because the render function references the grid
         * component directly.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // As an example, the footer "0" text matches both ai-tutor-btn-text rules: it
                // takes bold size 19 from the first and color #FF4B23 from the second, while the
                // text next to it stays #1C1F27. The card is absolute at bottom 0 with zIndex -2,
                // and ai-tutor-bg fills it absolutely from top 0, so later children draw over it.
                // The IP image is pinned 33 from the top and 14 from the right at zIndex 1.
                return _uM("ai-tutor-card" to _pS(_uM("paddingTop" to 18, "paddingRight" to 18, "paddingBottom" to 18, "paddingLeft" to 18, "borderTopLeftRadius" to 32, "borderTopRightRadius" to 32, "borderBottomRightRadius" to 32, "borderBottomLeftRadius" to 32, "position" to "absolute", "bottom" to 0, "left" to 0, "zIndex" to -2, "width" to "100%")), "ai-tutor-bg" to _uM(".ai-tutor-card " to _uM("width" to "100%", "height" to "100%", "position" to "absolute", "top" to 0, "left" to 0)), "ai-tutor-ip" to _uM(".ai-tutor-card " to _uM("width" to 134, "height" to 134, "position" to "absolute", "top" to 33, "right" to 14, "zIndex" to 1)), "ai-tutor-header" to _uM(".ai-tutor-card " to _uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 28)), "ai-tutor-avatar" to _uM(".ai-tutor-card .ai-tutor-header " to _uM("width" to 30, "height" to 30, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "marginRight" to 8)), "ai-tutor-nickname" to _uM(".ai-tutor-card .ai-tutor-header " to _uM("fontSize" to 14, "color" to "#ffffff", "fontWeight" to "bold")), "ai-tutor-title-row" to _uM(".ai-tutor-card " to _uM("marginBottom" to 21)), "ai-tutor-title-icon" to _uM(".ai-tutor-card .ai-tutor-title-row " to _uM("width" to 166, "height" to 66)), "ai-tutor-mascot-row" to _uM(".ai-tutor-card " to _uM("display" to "none")), "ai-tutor-mascot" to _uM(".ai-tutor-card .ai-tutor-mascot-row " to _uM("width" to 130, "height" to 134)), "ai-tutor-data-grid" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "marginBottom" to 20)), "ai-tutor-qrcode" to _uM(".ai-tutor-bottom-row " to _uM("marginRight" to 10)), "ai-tutor-qrcode-image" to _uM(".ai-tutor-bottom-row .ai-tutor-qrcode " to _uM("width" to 47, "height" to 47)), "ai-tutor-qrcode-label" to _uM(".ai-tutor-bottom-row " to _uM("fontSize" to 12, "color" to "#1C1F27", "fontWeight" to "bold", "marginBottom" to 5)), "ai-tutor-btn-text" to _uM(".ai-tutor-bottom-row " to _uM("fontWeight" to "bold", "color" to "#1C1F27", "fontSize" to 19), ".ai-tutor-bottom-row .ai-tutor-btn-text-1" to _uM("color" to "#FF4B23")), "ai-tutor-logo" to _uM(".ai-tutor-bottom-row " to _uM("width" to 20, "height" to 20, "marginRight" to 6)), "ai-tutor-logo-label" to _uM(".ai-tutor-bottom-row " to _uM("color" to "rgba(0,10,29,0.63)", "fontSize" to 10)))
            }
    }
}
