/*
 * Renders a card for each tutor in the tutors prop and reports user actions to the parent through
 * three events; it never changes tutor data itself. The companion's setup function defines helpers
 * that forward play, toggleFavorite and learnWithTutor with their arguments. It then returns a
 * render function that walks tutors again on every render. Each card shows an optional
 * recommendation badge, an avatar, the name, tags, the introduction and an action row whose
 * buttons appear only when the matching tutor fields are present. The playIndex prop carries the
 * parent's current playback position back in, so the speaker icon on that card turns red. Static
 * styles come from the companion's styles map, which is built lazily once.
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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

// ==================== 家教列表组件 ====================
@Suppress("UNCHECKED_CAST")
open class GenPagesTabBarTutorsTabComponentsTutorList : VueComponent {
    /**
     * Only hands the internal instance to VueComponent; props and events are reached through it.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Read from $props by delegation; every render walks this array, and each element's id becomes
     * its card key.
     */
    open var tutors: UTSArray<TutorItem> by `$props`;
    /**
     * Compared with each card's list position to colour the speaker icon; for example, playIndex 2
     * makes only the third card's icon red while the others stay blue.
     */
    open var playIndex: Number by `$props`;
    companion object {
        @Suppress("USELESS_CAST")
        var setup: (__props: GenPagesTabBarTutorsTabComponentsTutorList) -> Any? = fun(__props): Any? {
            // The current instance is only available while setup runs, and the non-null assertion
            // throws if it is missing.
            val __instance = getCurrentInstance()!!;
            val __ins = __instance!!;
            // The proxy gives the render function the prop values as they are at each render, not
            // a copy taken at setup time.
            val _ctx = __instance.proxy as GenPagesTabBarTutorsTabComponentsTutorList;
            val _cache = __instance.renderCache;
            // Spreads args into the instance's emit, so the parent handler receives them as
            // separate parameters in the same order.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // Sends the tutor and its list position so the parent can feed that position back as
            // playIndex.
            val play = fun(tutor: TutorItem, index: Number) {
                emit("play", tutor, index);
            }
            ;
            // The flag passed is the tutor's current collect value, not the toggled one; the
            // parent decides how to flip it.
            val toggleFavorite = fun(id: Number, favorite: Boolean) {
                emit("toggleFavorite", id, favorite);
            }
            ;
            // Both lesson buttons share this helper; from this list, a null videoUrl marks a voice
            // lesson request and a non-null one marks a video lesson.
            val learnWithTutor = fun(classFee: Number, tutorId: Number, videoUrl: String?, videoStillnessUrl: String?) {
                emit("learnWithTutor", classFee, tutorId, videoUrl, videoStillnessUrl);
            }
            ;
            // Re-run on every render; the custom icon component is resolved each time before the
            // list is built.
            return fun(): Any? {
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass);
                // One card per tutor; the outer fragment adds no markup of its own.
                return _cE(Fragment, null, RenderHelpers.renderList(_ctx.tutors, fun(tutor, __key, __index, _cached): Any {
                    // The badge appears only when recommend_status equals 1; any other value, 0
                    // included, takes the else branch, which keeps the position in the child list
                    // filled.
                    return _cE("view", _uM("key" to tutor.id, "class" to "tutor-item flex flex-row", "style" to _nS(_uM("border" to "1px solid #fff", "border-radius" to "20px"))), _uA(if (numberEquals(tutor.recommend_status, 1)) {
                        _cE("view", _uM("key" to 0, "class" to "tutor-recommended"), _uA(_cE("text", _uM("style" to _nS(_uM("color" to "#fff", "font-size" to "10px"))), "推荐", 4)));
                    } else {
                        _cC("v-if", true);
                    }
                    , _cE("image", _uM("src" to tutor.image, "class" to "tutor-avatar"), null, 8, _uA(
                        "src"
                    )), _cE("view", _uM("class" to "tutor-info flex-1"), _uA(_cE("view", null, _uA(_cE("view", null, _uA(_cE("text", _uM("class" to "tutor-name bold", "style" to _nS(_uM("font-size" to "18px"))), _tD(tutor.name), 5))), _cE("view", _uM("class" to "tutor-tags flex flex-row"), _uA(_cE(Fragment, null, RenderHelpers.renderList(tutor.tags, fun(tag, tagIndex, __index, _cached): Any {
                        // Tags are keyed by their index, so when tags change, nodes are matched by
                        // position rather than by tag text.
                        return _cE("text", _uM("key" to tagIndex, "class" to "tag-name", "style" to _nS(_uM("color" to "rgba(0, 10, 29, 0.63)", "font-size" to "11px"))), _tD(tag), 5);
                    }), 128))), _cE("text", _uM("class" to "tutor-desc"), _tD(tutor.introduction), 1))), _cE("view", _uM("class" to "tutor-actions flex-row"), _uA(if (isTrue((tutor.evaluation != "") && (tutor.voice_id != null))) {
                        _cE("view", _uM("key" to 0, "class" to "icon-play", "onClick" to fun(){
                            // __key is this card's position in tutors, the same value playIndex is
                            // compared with below.
                            play(tutor, __key);
                        }
                        ), _uA(_cV(_component_uni_custom_icons, _uM("icon-name" to "volume", "size" to "16", "color" to if (numberEquals(_ctx.playIndex, __key)) {
                            "red";
                        } else {
                            "#3263F6";
                        }
                        ), null, 8, _uA(
                            "color"
                        ))), 8, _uA(
                            "onClick"
                        ));
                    } else {
                        _cC("v-if", true);
                    }
                    , if (isTrue(tutor.collect)) {
                        // Exactly one of the two favourite buttons renders: a star when collect is
                        // truthy and the outline icon otherwise, each under its own key.
                        _cE("view", _uM("key" to 1, "class" to "icon-fav", "onClick" to fun(){
                            toggleFavorite(tutor.id, true);
                        }
                        ), _uA(_cV(_component_uni_custom_icons, _uM("icon-name" to "star", "size" to "16", "color" to "#F84E40"))), 8, _uA(
                            "onClick"
                            ));
                    } else {
                        // Reached when collect is false or otherwise not truthy, so false is what
                        // the parent receives here.
                        _cE("view", _uM("key" to 2, "class" to "icon-fav", "onClick" to fun(){
                            toggleFavorite(tutor.id, false);
                        }
                        ), _uA(_cV(_component_uni_custom_icons, _uM("icon-name" to "collect", "size" to "16", "color" to "#F84E40"))), 8, _uA(
                            "onClick"
                        ));
                    }
                    , if (tutor.voice_id != null) {
                        // The voice lesson button depends only on voice_id, not on evaluation, so
                        // it can appear without the speaker icon.
                        _cE("view", _uM("key" to 3, "class" to "btn-learn btn-learn-green", "onClick" to fun(){
                            // videoUrl is passed as null even when the tutor has a video_url;
                            // class_fee is cast to Number only when the button is clicked.
                            learnWithTutor(tutor.class_fee as Number, tutor.id, null, tutor.video_stillness_url);
                        }
                        ), _uA(_cE("text", _uM("style" to _nS(_uM("color" to "#F9FAFB", "font-size" to "11px"))), "语音上课", 4)), 8, _uA(
                            "onClick"
                        ));
                    } else {
                        _cC("v-if", true);
                    }
                    , if (isTrue((tutor.video_url != null) && (tutor.video_stillness_url != null))) {
                        // The video lesson button needs both video_url and video_stillness_url; a
                        // tutor with a voice_id as well shows both lesson buttons side by side.
                        _cE("view", _uM("key" to 4, "class" to "btn-learn", "onClick" to fun(){
                            // Unlike the voice button, this sends the tutor's real video_url.
                            learnWithTutor(tutor.class_fee as Number, tutor.id, tutor.video_url, tutor.video_stillness_url);
                        }
                        ), _uA(_cE("text", _uM("style" to _nS(_uM("color" to "#F9FAFB", "font-size" to "11px"))), "视频上课", 4)), 8, _uA(
                            "onClick"
                        ));
                    } else {
                        _cC("v-if", true);
                    }
                    ))))), 4);
                }), 128);
            }
            ;
        }
        ;
        /**
         * Computed on first access and then reused; styles0 is a getter that builds fresh maps
         * every time it is read, so it is only read here.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Most selectors nest under .tutor-item, so these rules only take effect inside a
                // card. tutor-recommended is absolutely positioned with zIndex 1 to sit above the
                // other card content. btn-learn-green only replaces the btn-learn background
                // colour.
                return _uM("tutor-item" to _pS(_uM("position" to "relative", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "marginBottom" to 10, "backgroundColor" to "rgba(255,255,255,0.4)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "alignItems" to "flex-start", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "tutor-avatar" to _uM(".tutor-item " to _uM("width" to 68, "height" to 68, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18)), "tutor-info" to _uM(".tutor-item " to _uM("marginLeft" to 12, "height" to "100%", "justifyContent" to "space-between")), "tutor-name" to _uM(".tutor-item .tutor-info " to _uM("color" to "#1C1F27")), "tutor-tags" to _uM(".tutor-item .tutor-info " to _uM("marginTop" to 6, "flexWrap" to "wrap")), "tag-name" to _uM(".tutor-item .tutor-info .tutor-tags " to _uM("paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6, "marginRight" to 4, "marginBottom" to 4, "backgroundImage" to "none", "backgroundColor" to "rgba(0,30,105,0.07)", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "fontSize" to 11, "color" to "rgba(0,10,29,0.63)")), "tutor-desc" to _uM(".tutor-item .tutor-info " to _uM("fontSize" to 14, "color" to "rgba(0,10,29,0.63)", "marginTop" to 8, "marginRight" to 0, "marginBottom" to 12, "marginLeft" to 0, "lineHeight" to "22px")), "tutor-actions" to _uM(".tutor-item .tutor-info " to _uM("justifyContent" to "flex-end", "alignItems" to "center")), "icon-fav" to _uM(".tutor-item .tutor-info .tutor-actions " to _uM("display" to "flex", "paddingTop" to 4, "paddingRight" to 4, "paddingBottom" to 4, "paddingLeft" to 4, "width" to 26, "height" to 26, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8, "backgroundImage" to "none", "backgroundColor" to "rgba(248,78,64,0.1)")), "icon-play" to _uM(".tutor-item .tutor-info .tutor-actions " to _uM("display" to "flex", "paddingTop" to 4, "paddingRight" to 4, "paddingBottom" to 4, "paddingLeft" to 4, "width" to 26, "height" to 26, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundImage" to "none", "backgroundColor" to "rgba(50,99,246,0.06)")), "btn-learn" to _uM(".tutor-item .tutor-info .tutor-actions " to _uM("height" to 26, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundImage" to "none", "backgroundColor" to "#3263F6", "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8, "justifyContent" to "center", "marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8)), "btn-learn-green" to _uM(".tutor-item .tutor-info .tutor-actions " to _uM("backgroundImage" to "none", "backgroundColor" to "#29BD75")), "tutor-recommended" to _uM(".tutor-item " to _uM("position" to "absolute", "zIndex" to 1, "paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 4, "paddingLeft" to 12, "backgroundImage" to "none", "backgroundColor" to "#F84E40", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 0)));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * The three event names setup emits, declared without argument validators.
         */
        var emits: Map<String, Any?> = _uM("play" to null, "toggleFavorite" to null, "learnWithTutor" to null);
        /**
         * Both props are required; tutors is declared as an Array and playIndex as a Number.
         */
        var props = _nP(_uM("tutors" to _uM("type" to "Array", "required" to true), "playIndex" to _uM("type" to "Number", "required" to true)));
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
