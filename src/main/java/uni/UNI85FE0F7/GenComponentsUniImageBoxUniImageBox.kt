/*
 * Shows an image that fills its wrapper, and lays a centered icon from uni-custom-icons over it
 * when the image fails to load or no URL is given at load. The setup function keeps one reactive
 * error flag, which both the image's error handler and the onLoad hook set. The returned render
 * function reads that flag on each render to decide whether to add the icon layer. Nothing here
 * resets the flag, so once it is set the icon stays even if a valid URL arrives later.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsUniImageBoxUniImageBox constructor(__ins: ComponentInternalInstance): VueComponent(__ins) {
    open var imageUrl: String by `$props`
    open var iconColor: String by `$props`
    open var iconSize: Number by `$props`
    open var iconName: String by `$props`
    companion object {
        var setup: (GenComponentsUniImageBoxUniImageBox) -> Any? = fun(__props: GenComponentsUniImageBoxUniImageBox): Any? {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenComponentsUniImageBoxUniImageBox
            val _cache = __instance.renderCache
            // Starts false, so the image is shown alone until an error or an empty URL turns it
            // on.
            val errorState = ref(false)
            val onImageError = fun(){
                errorState.value = true
            }
            // Show the fallback icon when no image URL was given
            onLoad(fun(options: OnLoadOptions){
                // This check runs only when the onLoad hook fires, so a URL that becomes empty
                // later does not set the flag here.
                if (__props.imageUrl == "" || __props.imageUrl == null) {
                    errorState.value = true
                }
            }
            )
            return fun(): Any? {
                val iconComponent = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                return _cE("view", _uM("class" to "image-wrapper"), _uA(
                    _cE("image", _uM("class" to "image-item", "src" to _ctx.imageUrl, "mode" to "aspectFill", "onError" to onImageError), null, 40, _uA(
                        "src"
                    )),
                    if (isTrue(unref(errorState))) {
                        // The error-image rule centers this view in the wrapper with top and left
                        // at 50% plus a -50% translate, whatever the icon size.
                        _cE("view", _uM("key" to 0, "class" to "error-image"), _uA(
                            _cV(iconComponent, _uM("icon-name" to _ctx.iconName, "size" to _ctx.iconSize, "color" to _ctx.iconColor), null, 8, _uA(
                                "icon-name", "size", "color"
                            ))
                        ))
                    } else {
                        // When the flag is false, a comment node holds the place of the icon
                        // branch.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Built once from styles0 on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The wrapper is absolutely positioned at full width and height, so it fills its
                // nearest positioned parent. The image-item and error-image rules apply only
                // inside .image-wrapper.
                return _uM("image-wrapper" to _pS(_uM("backgroundColor" to "#EAECF6", "position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%")), "image-item" to _uM(".image-wrapper " to _uM("width" to "100%", "height" to "100%")), "error-image" to _uM(".image-wrapper " to _uM("position" to "absolute", "top" to "50%", "left" to "50%", "transform" to "translate(-50%, -50%)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Defaults are an empty imageUrl and iconName, iconColor "#fff" and iconSize 56. Leaving
         * out imageUrl therefore trips the empty-URL check at load.
         */
        var props = _nP(_uM("imageUrl" to _uM("type" to "String", "required" to false, "default" to ""), "iconColor" to _uM("type" to "String", "required" to false, "default" to "#fff"), "iconSize" to _uM("type" to "Number", "required" to false, "default" to 56), "iconName" to _uM("type" to "String", "required" to false, "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "imageUrl",
            "iconColor",
            "iconSize",
            "iconName"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
