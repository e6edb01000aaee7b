/*
 * Shows a horizontal strip of teacher cards built from the recommendTeacherList prop, under a
 * header whose "more" link opens the tutors tab page. When the strip is scrolled to its end, the
 * component re-emits that as onScrollTolower so the parent can load more items. Tapping a card's
 * voice icon reads the teacher's evaluation aloud through bailianTTS. The playIndex ref records
 * which card is speaking, and the render function uses it to colour that card's icon. Hiding or
 * unloading the page stops the speech and clears playIndex.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal open class GenPagesTabBarHomeTabComponentStarTeacher : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    /**
     * Read through the `$props` delegate, so it reflects whatever the parent passes. It is
     * declared required, with an empty array as its default.
     */
    open var recommendTeacherList: UTSArray<TutorItem> by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares only the event name. onScrollToLower below fires it each time the scroll-view
         * reports reaching its far end.
         */
        var emits: Map<String, Any?> = _uM("onScrollTolower" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM("recommendTeacherList" to _uM("type" to "Array", "required" to true, "default" to _uA<Any?>())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "recommendTeacherList"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per instance. Every closure below and the returned render function share the
         * same playIndex ref, so a change made by the voice handlers re-renders the icon colours.
         */
        var setup = fun(__props: GenPagesTabBarHomeTabComponentStarTeacher): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesTabBarHomeTabComponentStarTeacher;
            val __cache = __ins.renderCache;
            // Holds the renderList index of the card whose audio is playing. The value -1 means
            // nothing is playing, and it never matches a real index, which starts at 0.
            val playIndex = ref<Number>(-1);
            var onScrollToLower = fun(){
                __ins.emit("onScrollTolower");
            }
            var navigateToTutors = fun(){
                uni_navigateTo(NavigateToOptions(url = "/pages/tabBar/tutorsTab/tutorsTab"));
            }
            // Opens the same tutors tab page as the header link.
            var onTutorClick = fun(tutor: TutorItem){
                uni_navigateTo(NavigateToOptions(url = "/pages/tabBar/tutorsTab/tutorsTab"));
            }
            // Returns early when the teacher has no voice_id, or when the tapped card is already
            // the playing one, so a second tap does not restart its audio. For example, with
            // playIndex at -1, tapping card 2 sets playIndex to 2 and starts speech. When that
            // audio finishes, the callback sees 2 equal 2 and resets playIndex to -1.
            var onVoicePlay = fun(teacher: TutorItem, index: Number){
                // The cast throws if evaluation is not a String. The render function only shows
                // the icon when evaluation is not the empty string.
                val evaluation = teacher.evaluation as String;
                val voiceId = teacher.voice_id;
                if (voiceId == null) {
                    return;
                }
                if (numberEquals(playIndex.value, index)) {
                    return;
                }
                playIndex.value = index;
                // 语音播放
                bailianTTS(ttsParams(text = evaluation, voice_id = voiceId, onError = fun(_: String){
                    // Clears the marker only if it still points at this card. If card 4 was tapped
                    // while card 2 was playing, playIndex is 4, and a late callback from card 2
                    // must leave it alone. Otherwise card 4's icon would lose its highlight.
                    if (numberEquals(index, playIndex.value)) {
                        playIndex.value = -1;
                    }
                }
                , onPlaybackComplete = fun(_: String){
                    if (numberEquals(index, playIndex.value)) {
                        playIndex.value = -1;
                    }
                }
                ));
            }
            // Resetting playIndex after destroying the player returns every icon to its idle
            // colour. No playback callback is relied on to do that here.
            var _destroyBailianTTS = fun(){
                destroyBailianTTS();
                playIndex.value = -1;
            }
            // Stops the audio when the page is hidden, and again on unload. Without this, speech
            // could continue while another page is showing.
            onHide(fun(){
                _destroyBailianTTS();
            }
            );
            onUnload(fun(){
                _destroyBailianTTS();
            }
            );
            // The render function is called again whenever recommendTeacherList or playIndex
            // changes.
            return fun(): Any? {
                // Resolves the icon component once per render. The resolved component is used for
                // the header arrow and for every voice button.
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass);
                return _cE("view", _uM("class" to "star-teacher-wrap"), _uA(
                    _cE("view", _uM("class" to "module-header"), _uA(
                        _cE("image", _uM("class" to "module-header-icon", "src" to "/static/icons/title_waijiao.png")),
                        _cE("view", _uM("class" to "flex-row items-center", "onClick" to navigateToTutors), _uA(
                            _cE("text", _uM("class" to "collect-header-more"), "更多外教"),
                            _cV(_component_uni_custom_icons, _uM("icon-name" to "rihgt", "size" to "14", "color" to "rgba(0, 13, 43, 0.46)"))
                        ))
                    )),
                    _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "ref" to "scrollView", "class" to "flex-row", "direction" to "horizontal", "show-scrollbar" to false, "onScrolltolower" to onScrollToLower), _uA<Any>(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.recommendTeacherList, fun(item, index, __index, _cached): Any {
                            // Each card is keyed by its position in the list, not by any teacher
                            // field.
                            return _cE("view", _uM("class" to "teacher-item", "key" to index), _uA<Any>(
                                _cE("image", _uM("class" to "teacher-img", "src" to item.image, "onClick" to fun(){
                                    onTutorClick(item);
                                }), null, 8, _uA(
                                    "src",
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "teacher-info"), _uA<Any>(
                                    _cE("text", _uM("class" to "teacher-title", "style" to _nS(_uM("font-size" to "13px"))), _tD(item.name), 5),
                                    if (isTrue(item.evaluation != "" && item.voice_id != null)) {
                                        _cE("view", _uM("key" to 0, "class" to "teacher-voice", "onClick" to fun(){
                                            onVoicePlay(item, index);
                                        }), _uA(
                                            _cV(_component_uni_custom_icons, _uM("icon-name" to "voice", "size" to "16", "color" to if (numberEquals(unref(playIndex), index)) {
                                                "#FF6C32"
                                            } else {
                                                "#1C1F27"
                                            }), null, 8, _uA(
                                                "color"
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        // When no voice button is rendered, a "v-if" comment node
                                        // takes its place in the children list.
                                        _cC("v-if", true)
                                    }
                                ))
                            ))
                        }), 128)
                    ), 36)
                ));
            }
            ;
        }
        ;
        /**
         * Normalised once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                styles0
            )) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Each class name maps selector prefixes to property maps. The empty prefix holds
                // the base rules, and ".isPad " entries widen the right padding or margin from 16
                // to 24. Entries such as ".teacher-item " apply only inside that ancestor class.
                return _uM("module-header" to _uM("" to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 8, "height" to 34, "paddingRight" to 16), ".isPad " to _uM("paddingRight" to 24)), "module-header-icon" to _uM(".module-header " to _uM("width" to 84, "height" to 26.5)), "collect-header-more" to _uM(".module-header " to _uM("fontSize" to 12, "color" to "rgba(0,10,29,0.63)")), "top-card-fengmina" to _pS(_uM("width" to "100%", "height" to 120, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1)), "notice" to _uM("" to _uM("marginRight" to 16), ".isPad " to _uM("marginRight" to 24)), "recent-learning-wrap" to _uM("" to _uM("marginRight" to 16), ".isPad " to _uM("marginRight" to 24)), "banner-module-wrap" to _uM("" to _uM("marginRight" to 16), ".isPad " to _uM("marginRight" to 24)), "collect-empty-container" to _uM("" to _uM("marginRight" to 16), ".isPad " to _uM("marginRight" to 24)), "teacher-item" to _pS(_uM("width" to 106, "marginRight" to 10, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#ffffff")), "teacher-img" to _uM(".teacher-item " to _uM("width" to "100%", "height" to 106, "backgroundColor" to "#EAECF6")), "teacher-info" to _uM(".teacher-item " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 7.5, "paddingRight" to 6, "paddingBottom" to 7.5, "paddingLeft" to 6)), "teacher-title" to _uM(".teacher-item .teacher-info " to _uM("fontSize" to 12, "color" to "#1C1F27", "textOverflow" to "ellipsis", "lines" to 1, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")));
            }
    }
}
