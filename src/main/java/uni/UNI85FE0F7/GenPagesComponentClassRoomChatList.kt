/*
 * Renders a vertical scroll view of the entries in chatArr, one chat-item child component per
 * entry, beneath a centered tip line. Each child reports a selection through onChangeActiveType.
 * The chosen type and audio item are stored in refs, passed back down to every child, and used to
 * set the room speak status. A watcher on the list length later sets scrollIntoViewId to the last
 * entry's id, so the view follows the newest message.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.setTimeout

open class GenPagesComponentClassRoomChatList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesComponentClassRoomChatList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __renderer = __ins.proxy as GenPagesComponentClassRoomChatList
            val __ctx = __ins.renderCache
            // An empty string means no item is active, and handleActiveType tests for it to choose
            // the speak status.
            val activeType = ref("")
            val activeAudioItem = ref("")
            // No line here writes scrollTop, so it stays 0 while bound as scroll-top.
            val scrollTop = ref<Number>(0)
            val scrollIntoViewId = ref("")
            // Example: a child emitting ("x", "y") sets both refs and calls
            // setRoomSpeakStatus("awaitTeacherSpeak"), while emitting ("", "") clears them and
            // calls setRoomSpeakStatus("studentCanSpeak").
            fun gen_handleActiveType_fn(type: String, audioItem: String) {
                activeType.value = type
                activeAudioItem.value = audioItem
                if (type != "") {
                    setRoomSpeakStatus("awaitTeacherSpeak")
                } else {
                    setRoomSpeakStatus("studentCanSpeak")
                }
            }
            val handleActiveType = ::gen_handleActiveType_fn
            // Scroll to the newest message shortly after the chat list grows or shrinks
            watch({ chatArr.value.length }, fun() {
                // The 600 ms delay lets the new child render before scroll-into-view looks for its
                // id. The length check skips an emptied list, leaving the previous id in place.
                setTimeout(fun(){
                    if (chatArr.value.length > 0) {
                        val lastId = (chatArr.value[chatArr.value.length - 1] as ChatItem).id
                        scrollIntoViewId.value = lastId
                    }
                }, 600)
            })
            return fun(): Any? {
                // Patch flag 8 with the listed names marks scroll-into-view and scroll-top as the
                // only dynamic props compared on update.
                return _cE("scroll-view", _uM("class" to "chat-scroll-view", "ref" to "scrollViewRef", "show-scrollbar" to true, "direction" to "vertical", "bounces" to false, "scroll-with-animation" to true, "scroll-into-view" to unref(scrollIntoViewId), "scroll-top" to unref(scrollTop)), _uA(
                    _cE("text", _uM("class" to "tip-text"), "以下部分内容由AI生成"),
                    _cE(Fragment, null, RenderHelpers.renderList(unref(chatArr), fun(item, __key, __index, _cached): Any {
                        // item.index keys each child so the keyed fragment (flag 128) can reorder
                        // children instead of recreating them. item.id also becomes the element id
                        // that scroll-into-view targets.
                        return _cV(unref(GenPagesComponentClassRoomChatItemClass), _uM("key" to item.index, "item" to item, "id" to item.id, "onChangeActiveType" to handleActiveType, "activeType" to unref(activeType), "activeAudioItem" to unref(activeAudioItem)), null, 8, _uA(
                            "item",
                            "id",
                            "activeType",
                            "activeAudioItem"
                        ))
                    }), 128 /* KEYED_FRAGMENT */)
                ), 8, _uA(
                    "scroll-into-view",
                    "scroll-top"
                ))
            }
        }
        /**
         * Only the tip-text class is styled here, and styles compiles this map lazily on first
         * access.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("tip-text" to _pS(_uM("textAlign" to "center", "fontSize" to 10, "color" to "rgba(0,13,43,0.46)", "marginBottom" to 12)))
            }
    }
}
