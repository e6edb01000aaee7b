/*
 * Renders a share card for the invite-friends page as a fixed node tree. The tree holds a
 * background and corner image, an avatar and nickname header, a title image, a data-grid child
 * component, and a bottom row with a QR code, a promo caption and a logo. `setup` runs once per
 * instance and returns a render closure. On each render that closure reads the two props and the
 * package-level `state` user info. The scoped style tables are built through `styles0` and
 * normalized once into `styles`; `props` marks both inputs as required.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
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
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/**
 * Component instance whose typed prop accessors read through to the framework-held `$props` map
 * rather than keeping their own copies.
 */
open class GenPagesMyInviteFriendsComponentsSnapShot : VueComponent {
    @Suppress("USELESS_CAST")
    constructor(__ins: ComponentInternalInstance): super(__ins as GenericComponentInstance) {}
    /**
     * Forwarded unchanged to the data-grid child as its own `gridData` prop; this card never reads
     * the items itself.
     */
    open var gridData: UTSArray<DataGridItem> by `$props`
    /**
     * Bound as the `src` of the QR code image in the bottom row.
     */
    open var invitation_qrcode_url: String by `$props`
    companion object {
        /**
         * Called during component setup; the returned closure is the render function, re-run to
         * rebuild the tree on every render.
         */
        var setup: (__props: GenPagesMyInviteFriendsComponentsSnapShot) -> Any? = fun(__props: GenPagesMyInviteFriendsComponentsSnapShot): Any? {
            // The `!!` throws if no current instance exists, so this must run inside the
            // framework's setup phase.
            val __ins = getCurrentInstance()!!
            val __renderer = __ins.proxy as GenPagesMyInviteFriendsComponentsSnapShot
            val _cache = __ins.renderCache
            return fun(): Any? {
                // Patch flag 8 with a list such as `src` or `gridData` marks that prop as the only
                // dynamic one on that node, so a re-render checks just that prop. The avatar,
                // nickname, grid data and QR URL are the only dynamic values; every other node is
                // static text or an image path.
                return _cE("view", _uM("class" to "ai-tutor-card", "id" to "snapshot-content"), _uA(
                    _cE("image", _uM("class" to "ai-tutor-bg", "src" to "/static/share_bg.png")),
                    _cE("image", _uM("class" to "ai-tutor-ip", "src" to "/static/icons/IP1.png")),
                    _cE("view", _uM("class" to "ai-tutor-header"), _uA(
                        _cE("image", _uM("class" to "ai-tutor-avatar", "src" to unref(state).userInfo.avatar_url), null, 8 /* PROPS */, _uA("src")),
                        _cE("text", _uM("class" to "ai-tutor-nickname"), _tD(unref(state).userInfo.nickname), 1 /* TEXT */)
                    )),
                    _cE("view", _uM("class" to "ai-tutor-title-row"), _uA(
                        _cE("image", _uM("class" to "ai-tutor-title-icon", "src" to "/static/icons/share_logo.png"))
                    )),
                    _cE("view", _uM("class" to "ai-tutor-mascot-row"), _uA(
                        _cE("image", _uM("class" to "ai-tutor-mascot", "src" to "/static/icons/mascot.png"))
                    )),
                    _cE("view", _uM("class" to "ai-tutor-data-grid"), _uA(
                        _cV(unref(GenPagesMyInviteFriendsComponentsDataGridClass), _uM("gridData" to __props.gridData), null, 8, _uA<String>("gridData"))
                    )),
                    _cE("view", _uM("class" to "ai-tutor-bottom-row flex-row justify-between items-center"), _uA(
                        _cE("view", _uM("class" to "flex-row"), _uA(
                            _cE("view", _uM("class" to "ai-tutor-qrcode"), _uA(
                                _cE("image", _uM("class" to "ai-tutor-qrcode-image", "src" to __props.invitation_qrcode_url), null, 8, _uA("src"))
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
                            _cE("text", _uM("class" to "ai-tutor-logo-label"), "饺子英语精灵")
                        ))
                    ))
                ))
            }
        }
        /**
         * Computed on first access through `lazy` and reused afterwards, so the normalization of
         * `styles0` runs once per process.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Builds a new nested map on every access. The outer key is a class name, the middle key
         * is the ancestor selector it applies under (an empty key means no ancestor), and the
         * inner map holds the declarations.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // `ai-tutor-btn-text` under `.ai-tutor-bottom-row` gets size 19, and the extra
                // `ai-tutor-btn-text-1` class overrides only its colour. That picks out the "0" in
                // the caption. The mascot row is `display: none`, so the mascot image in the tree
                // is never visible.
                return _uM("ai-tutor-card" to _uM("" to _uM("paddingTop" to 18, "paddingRight" to 18, "paddingBottom" to 18, "paddingLeft" to 18, "borderTopLeftRadius" to 32, "borderTopRightRadius" to 32, "borderBottomRightRadius" to 32, "borderBottomLeftRadius" to 32, "position" to "absolute", "bottom" to 0, "left" to 0, "zIndex" to -2, "width" to "100%"), ".invitation-card " to _uM("position" to "relative", "zIndex" to 1)), "ai-tutor-bg" to _uM(".ai-tutor-card " to _uM("width" to "100%", "height" to "100%", "position" to "absolute", "top" to 0, "left" to 0)), "ai-tutor-ip" to _uM(".ai-tutor-card " to _uM("width" to 134, "height" to 134, "position" to "absolute", "top" to 33, "right" to 14, "zIndex" to 1)), "ai-tutor-header" to _uM(".ai-tutor-card " to _uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 28)), "ai-tutor-avatar" to _uM(".ai-tutor-card .ai-tutor-header " to _uM("width" to 30, "height" to 30, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "marginRight" to 8)), "ai-tutor-nickname" to _uM(".ai-tutor-card .ai-tutor-header " to _uM("fontSize" to 14, "color" to "#ffffff", "fontWeight" to "bold")), "ai-tutor-title-row" to _uM(".ai-tutor-card " to _uM("marginBottom" to 21)), "ai-tutor-title-icon" to _uM(".ai-tutor-card .ai-tutor-title-row " to _uM("width" to 166, "height" to 66)), "ai-tutor-mascot-row" to _uM(".ai-tutor-card " to _uM("display" to "none")), "ai-tutor-mascot" to _uM(".ai-tutor-card .ai-tutor-mascot-row " to _uM("width" to 130, "height" to 134)), "ai-tutor-data-grid" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "marginBottom" to 20)), "ai-tutor-qrcode" to _uM(".ai-tutor-bottom-row " to _uM("marginRight" to 10, "width" to 47, "height" to 47)), "ai-tutor-qrcode-image" to _uM(".ai-tutor-bottom-row .ai-tutor-qrcode " to _uM("width" to "100%", "height" to "100%")), "ai-tutor-qrcode-label" to _uM(".ai-tutor-bottom-row " to _uM("fontSize" to 12, "color" to "#1C1F27", "fontWeight" to "bold", "marginBottom" to 5)), "ai-tutor-btn-text" to _uM(".ai-tutor-bottom-row " to _uM("fontWeight" to "bold", "color" to "#1C1F27", "fontSize" to 19), ".ai-tutor-bottom-row .ai-tutor-btn-text-1" to _uM("color" to "#FF4B23")), "ai-tutor-logo" to _uM(".ai-tutor-bottom-row " to _uM("width" to 20, "height" to 20, "marginRight" to 6)), "ai-tutor-logo-label" to _uM(".ai-tutor-bottom-row " to _uM("color" to "rgba(0,10,29,0.63)", "fontSize" to 10)))
            }
        var inheritAttrs = true
        /**
         * Empty, so the component receives no injected values.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Empty, so this card declares no events to its parent.
         */
        var emits: Map<String, Any?> = _uM()
        /**
         * Both props are `required`; `gridData` must be an array and `invitation_qrcode_url` a
         * string.
         */
        var props = _nP(_uM("gridData" to _uM("type" to "Array", "required" to true), "invitation_qrcode_url" to _uM("type" to "String", "required" to true)))
        /**
         * Empty, so no prop is listed for extra type casting.
         */
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        /**
         * Empty because the data-grid child is passed to `_cV` directly as a class reference
         * rather than resolved by a registered name.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
