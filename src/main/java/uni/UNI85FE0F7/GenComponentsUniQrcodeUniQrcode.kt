/*
 * Shows a QR code image for a numeric type, or a text message when no image is available. On page
 * load, setup awaits getQRCode with the type prop. A zero result that carries a qrcode_path fills
 * qrcodeUrl; any other outcome sets noDataText instead. The render function reads these two refs:
 * a non-empty URL draws the image, sized by the width and height props, and a non-empty message
 * draws a text box. If the image fails to load, the URL is cleared and a different message is set,
 * which swaps the image for the text.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

open class GenComponentsUniQrcodeUniQrcode : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var type: Number by `$props`
    open var width: String by `$props`
    open var height: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUniQrcodeUniQrcode) -> Any? = fun(__props): Any? {


            // 二维码类型
            // 二维码宽
            // 二维码高


            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUniQrcodeUniQrcode
            val _cache = __ins.renderCache
            // Both refs start empty, so nothing renders until the fetch or an image error sets one
            // of them.
            var noDataText = ref("")
            val qrcodeUrl = ref("")

            // 获取二维码图片
            fun fetchQRCodeUrl(): UTSPromise<Unit> {
                // The request is awaited inside wrapUTSPromise, so callers get a promise and the
                // checks below run only after the response arrives.
                return wrapUTSPromise(suspend {
                    var res = await(getQRCode(_uO("type" to __props.type)));
                    // Only a result numerically equal to 0 counts as success; any other value
                    // takes the message branch.
                    if (numberEquals(res.get("result"), 0)) {
                        // A successful response's data is cast directly to UTSJSONObject before
                        // its fields are read.
                        var data = res.get("data") as UTSJSONObject;
                        // A missing or null qrcode_path is handled like a failed request: the URL
                        // is cleared and the no-data message is set.
                        if (data.get("qrcode_path") != null) {
                            qrcodeUrl.value = data["qrcode_path"] as String;
                        }
                         else {
                            qrcodeUrl.value = "";
                            noDataText.value = "此处暂无内容";
                        }
                    }
                     else {
                        qrcodeUrl.value = "";
                        noDataText.value = "此处暂无内容";
                    }
                })
            }
            // Function references are taken so that onLoad and the image onError handler can call
            // these helpers.
            val _getQRCode = ::fetchQRCodeUrl

            // 图片加载失败时显示提示并清空图片地址
            fun showImageError() {
                noDataText.value = "图片加载失败"
                qrcodeUrl.value = ""
            }
            val handleImageError = ::showImageError

            // 获取二维码路径
            onLoad(fun(_: OnLoadOptions) {
                // The returned promise is not awaited; the refs update whenever the fetch
                // finishes, and that change triggers a re-render.
                _getQRCode();
            }
            )

            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    if (unref(qrcodeUrl) != "") {
                        // The image's size comes straight from the width and height string props,
                        // which default to "0".
                        _cE("view", _uM("key" to 0, "class" to "qrcode-container"), _uA(
                            _cE("image", _uM("class" to "qrcode-image", "src" to unref(qrcodeUrl), "style" to _nS(_uM("width" to __props.width, "height" to __props.height)), "onError" to handleImageError), null, 44, _uA(
                                "src"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (unref(noDataText) != "") {
                        // The -wx modifier class is added only when the type prop equals 4, which
                        // gives the box a fixed 190 by 190 size and a flat background colour.
                        _cE("view", _uM("key" to 1, "class" to _nC(_uA("qrcode-no-data-container", _uM("qrcode-no-data-container-wx" to numberEquals(_ctx.type, 4))))), _uA(
                            _cE("text", _uM("class" to "qrcode-no-data-text"), _tD(unref(noDataText)), 1)
                        ), 2)
                    } else {
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
        ;
        /**
         * The style map is normalised once, on first access, because it is lazy.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                getStyles0()
            ))
        }
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // Outer keys are class names and inner keys are parent selectors, with an empty key
            // for the class on its own, so qrcode-image sizing applies only inside
            // qrcode-container.
            return _uM("qrcode-image" to _uM(".qrcode-container " to _uM("width" to "100%", "height" to "100%")), "qrcode-no-data-container" to _uM("" to _uM("width" to "100%", "height" to "100%", "textAlign" to "center", "alignItems" to "center", "justifyContent" to "center"), ".qrcode-no-data-container-wx" to _uM("width" to 190, "height" to 190, "backgroundImage" to "none", "backgroundColor" to "#eaecf6")), "qrcode-no-data-text" to _pS(_uM("color" to "rgba(0,10,29,0.63)", "fontSize" to 12)))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * All three props are marked required yet still carry defaults: type 1, and width and
         * height "0".
         */
        var props = _nP(_uM("type" to _uM("type" to "Number", "required" to true, "default" to 1), "width" to _uM("type" to "String", "required" to true, "default" to "0"), "height" to _uM("type" to "String", "required" to true, "default" to "0")))
        var propsNeedCastKeys = _uA(
            "type",
            "width",
            "height"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
