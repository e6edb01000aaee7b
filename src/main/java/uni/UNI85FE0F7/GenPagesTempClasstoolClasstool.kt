/*
 * Defines a page whose setup returns a render function for a full-height scroll-view with two
 * buttons and two text lines. The translate button sets word, and while word is non-empty a
 * translation popup gets it; the popup's close clears word again. The optimize button passes
 * question to optimizeBailian, whose callback fills answer for the last text line.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console

open class GenPagesTempClasstoolClasstool : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        var setup = { it: GenPagesTempClasstoolClasstool ->
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTempClasstoolClasstool
            val _cache = __ins.renderCache
            val word = ref("");
            fun open() {
                // Any non-empty string makes isTrue(unref(word)) true, so setting it is what shows
                // the popup.
                word.value = "apple";
            }
            fun close() {
                // An empty string is falsy, so the next render puts a v-if placeholder where the
                // popup was.
                word.value = "";
            }
            val question = ref("How are you?");
            val answer = ref("");
            fun optimize() {
                // 调用处理函数进行处理
                optimizeBailian(question.value) { data ->
                    console.log("response===>", data);
                    // The two fields are joined by one space, so evaluate "Good" and example "Hi"
                    // give "Good Hi".
                    answer.value = data.evaluate + " " + data.example;
                };
            }
            val __returned__ = fun(): Any? {
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cE("button", _uM("onClick" to withModifiers(::open, _uA(
                        "stop"
                    ))), "翻译", 0),
                    if (isTrue(unref(word))) {
                        // onClose points at close, so the popup can clear word and take itself out
                        // of the page.
                        _cV(unref(GenPagesComponentClassRoomTranslationPopupClass), _uM("key" to 0, "word" to unref(word), "onClose" to ::close), null, 8, _uA(
                            "word"
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("button", _uM("onClick" to withModifiers(::optimize, _uA(
                        "stop"
                    ))), "语句优化", 0),
                    _cE("text", null, "优化前：" + _tD(unref(question)), 1),
                    _cE("text", null, "优化文案：" + _tD(unref(answer)), 1)
                ), 4);
            }
            ;
            __returned__;
        }
        /**
         * Built once on first access from an empty list, so the page adds no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
