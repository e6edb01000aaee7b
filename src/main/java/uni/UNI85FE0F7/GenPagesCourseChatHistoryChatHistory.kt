/*
 * Renders the chat history of a course room as a scrolling list of text, voice, image and video
 * bubbles. onLoad reads roomId and teachingId from the page query and calls getChatList(true). On
 * a non-empty first result, that call also fetches the teacher avatar. The list is the computed
 * chatList over allchatlist, and each scroll to the bottom goes through loadMore, which requests
 * further pages. Voice state lives in playingUrl, shared by playVoice, getVoiceColor, onHide and
 * cleanup. Video playback sets currentVideoUrl, which mounts the video mask, and then calls
 * playVideo on the mask after the next tick.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

open class GenPagesCourseChatHistoryChatHistory : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCourseChatHistoryChatHistory) -> Any? = fun(__props): Any? {
            val __temp = getCurrentInstance()!!;
            val instance = __temp.proxy as GenPagesCourseChatHistoryChatHistory;
            val _cache = __temp.renderCache;
            // Filled through the "ref" binding in the render function, so it is null whenever
            // currentVideoUrl is empty and the video mask is not mounted.
            val videoMaskRef: Ref<VueComponent?> = ref(null);
            val teacherImgUrl: Ref<String> = ref("");
            val isLoading: Ref<Boolean> = ref(false);
            // Stays 0 unless the query carries roomId, and in that case no history request is made
            // at all.
            val roomId: Ref<Number> = ref(0);
            // Together with isLastPage, this decides whether the loading indicator under the list
            // is shown.
            val hasMore: Ref<Boolean> = ref(false);
            val teachingId: Ref<Number> = ref(0);
            // Empty while nothing plays; otherwise it holds the url of the voice message being
            // played, which getVoiceColor compares against to highlight one icon.
            val playingUrl: Ref<String> = ref("");
            val currentVideoUrl: Ref<String> = ref("");
            // Maps raw records to view messages: role 0 becomes "assistant" and any other role
            // becomes "user", so role 1 yields "user". A null content becomes "", and url is
            // passed through unchanged, null included.
            val chatList = computed(fun(): UTSArray<ChatMessage> {
                return allchatlist.map(fun(item, _, _): ChatMessage {
                    return ChatMessage(index = item.index, sender = if (numberEquals(item.role, 0)) "assistant" else "user", type = item.msg_type, content = if (item.content != null) item.content!! else "", time = item.create_time, url = if (item.url != null) item.url else null);
                }
                );
            }
            );
            // Sets isLoading before the request and clears it in the success handler, so loadMore
            // never starts a second request while one is in flight. The request always asks with
            // order 0, from whatever lastIndex holds at call time.
            fun gen_getChatList_fn(initChat: Boolean) {
                isLoading.value = true;
                var param = _uO("roomId" to roomId.value, "order" to 0, "index" to lastIndex);
                fetchAllChatList(param).then(fun(res) {
                    isLoading.value = false;
                    // On the first load, fetch the teacher's avatar as well
                    if (initChat && res.length > 0 && teachingId.value > 0) {
                        // teacherImgUrl is only replaced when result equals 0 and data carries
                        // image_url; otherwise it stays "", and the assistant avatar falls back to
                        // the grey avatar background.
                        getTeacherDetail(teachingId.value).then(fun(res) {
                            if (numberEquals(res.get("result"), 0) && res.get("data") != null) {
                                val dataObj = res.get("data") as UTSJSONObject;
                                if (dataObj.get("image_url") != null) {
                                    teacherImgUrl.value = dataObj.get("image_url") as String;
                                }
                            }
                        }
                        );
                    }
                }
                );
            }
            val getChatList = ::gen_getChatList_fn;
            // Both senders share the highlight colour #FF6C32 for the message now playing. Idle
            // icons differ: a translucent dark tone for the light assistant bubble and white for
            // the blue user bubble. Requiring playingUrl to be non-empty keeps every icon idle
            // while nothing plays.
            fun gen_getVoiceColor_fn(url: String, sender: String): String {
                if (sender == "assistant") {
                    return if (playingUrl.value != "" && url == playingUrl.value) "#FF6C32" else "rgba(0, 10, 29, 0.63)";
                } else {
                    return if (playingUrl.value != "" && url == playingUrl.value) "#FF6C32" else "#fff";
                }
            }
            val getVoiceColor = ::gen_getVoiceColor_fn;
            // Bound to the page view's scroll-to-bottom event. When isLastPage is set, it hides
            // the indicator. Otherwise it shows the indicator, but only requests another page when
            // no request is running and at least one message has already arrived, so it cannot
            // race the initial load.
            val loadMore = fun() {
                if (isLastPage) {
                    hasMore.value = false;
                } else {
                    hasMore.value = true;
                    if (!isLoading.value && chatList.value.length > 0) {
                        getChatList(false);
                    }
                }
            }
            ;
            // Timestamps are in seconds and are multiplied by 1000 for Date, which then reads
            // local hours and minutes. Single digits get a leading zero, so 9 hours and 5 minutes
            // gives "09:05", while 14 and 30 give "14:30".
            val formatTime = fun(timestamp: Number): String {
                val time = Date(timestamp * 1000);
                val hours = time.getHours();
                val minutes = time.getMinutes();
                val h = if (hours < 10) "0" + hours.toString(10) else hours;
                val m = if (minutes < 10) "0" + minutes.toString(10) else minutes;
                return "${h}:${m}";
            }
            ;
            // getMonth counts from 0, hence the +1. Month index 0 becomes "01" and day 7 becomes
            // "07", giving "YYYY-01-07". The render function compares these strings to decide
            // where a date divider goes.
            val formatDate = fun(timestamp: Number): String {
                val date = Date(timestamp * 1000);
                val year = date.getFullYear();
                val month = date.getMonth() + 1;
                val day = date.getDate();
                val m = if (month < 10) "0" + month.toString(10) else month;
                val d = if (day < 10) "0" + day.toString(10) else day;
                return "${year.toString(10)}-${m}-${d}";
            }
            ;
            // Only reachable from the voice icon, which is rendered only for a non-empty url, so
            // the cast does not meet null there. Both callbacks handed to audioUtils.playUrl clear
            // playingUrl, so the highlight ends whichever of them fires.
            val playVoice = fun(item: ChatMessage) {
                val url = item.url as String;
                playingUrl.value = if (url != "") url else "";
                audioUtils.playUrl(url, fun() {
                    playingUrl.value = "";
                }
                , fun() {
                    playingUrl.value = "";
                }
                );
            }
            ;
            // Runs on unload. It resets the chat list, destroys the audio player and drops the
            // playing highlight.
            val cleanup = fun() {
                resetChatList();
                audioUtils.destroy();
                playingUrl.value = "";
            }
            ;
            // Opens the image previewer with a one-element url list, so only the tapped picture
            // can be viewed.
            fun gen_previewImage_fn(src: String) {
                uni_previewImage(PreviewImageOptions(urls = _uA(
                    src
                )));
            }
            val previewImage = ::gen_previewImage_fn;
            // Setting currentVideoUrl makes the next render mount the video mask. nextTick waits
            // for that render so videoMaskRef is filled before playVideo is called on it. With an
            // empty url, currentVideoUrl keeps its old value; if that was "", no mask exists and
            // the safe call does nothing.
            fun gen_playVideo_fn(item: ChatMessage) {
                val url = item.url;
                if (url != null && url != "") {
                    currentVideoUrl.value = url;
                }
                nextTick(fun() {
                    videoMaskRef.value?.`$callMethod`("playVideo");
                }
                );
            }
            val playVideo = ::gen_playVideo_fn;
            // Clearing the url makes the v-if in the render function unmount the video mask.
            fun gen_onCloseVideo_fn() {
                currentVideoUrl.value = "";
            }
            val onCloseVideo = ::gen_onCloseVideo_fn;
            // Query values arrive as strings and are turned into numbers with parseInt. teachingId
            // is assigned before getChatList(true) runs, so the avatar check in getChatList sees
            // the value from this query.
            onLoad(fun(__e: OnLoadOptions) {
                var roomIdStr: String = "";
                __e.get("roomId").let(fun(__v: String?) {
                    if (__v != null) {
                        roomIdStr = __v;
                    }
                }
                );
                var teachingIdStr: String = "";
                __e.get("teachingId").let(fun(__v: String?) {
                    if (__v != null) {
                        teachingIdStr = __v;
                    }
                }
                );
                if (teachingIdStr != "") {
                    teachingId.value = parseInt(teachingIdStr);
                }
                if (roomIdStr != "") {
                    roomId.value = parseInt(roomIdStr);
                    getChatList(true);
                }
            }
            );
            // Leaving the page for good also resets the chat list, through cleanup.
            onUnload(fun() {
                cleanup();
            }
            );
            // Hiding only stops audio and clears the highlight; the loaded history is kept, so
            // coming back shows the same list.
            onHide(fun() {
                audioUtils.destroy();
                playingUrl.value = "";
            }
            );
            // Builds a fragment holding the page view, with the navbar in its header slot and the
            // message list in its container slot, plus the video mask as a sibling outside the
            // page view.
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass);
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass);
                val _component_uni_loading = resolveEasyComponent("uni-loading", GenComponentsUniLoadingUniLoadingClass);
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass);
                return _cE(Fragment, null, _uA(_cV(_component_uni_page_view, _uM("onOnScrollTolower" to loadMore, "class" to "gray-background"), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_uni_navbar_lite, _uM("title" to "聊天记录"))
                    );
                }
                ), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "chat-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(chatList), fun(item, index, __index, _cached): Any {
                                return _cE("view", _uM("key" to item.index), _uA(
                                    // Date divider before the first message and wherever the day changes
                                    if (isTrue(numberEquals(index, 0) || index > 0 && formatDate(item.time as Number) != formatDate(unref(chatList)[index - 1].time as Number))) {
                                        _cE("view", _uM("key" to 0, "class" to _nC(_uA("msg-row", "center"))), _uA(
                                            _cE("text", _uM("class" to "msg-data-text"), _tD(formatDate(item.time as Number)), 1)
                                        ));
                                    } else {
                                        _cC("v-if", true);
                                    },
                                    _cE("view", _uM("class" to _nC(_uA("msg-row", if (item.sender == "assistant") "left" else "right"))), _uA(
                                        _cE("image", _uM("class" to "avatar", "src" to if (item.sender == "assistant") unref(teacherImgUrl) else unref(state).userInfo.avatar_url), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to _nC(_uA("msg-bubble", _uA(if (item.sender == "assistant") "assistant" else "user", if (!numberEquals(item.type, 1)) "img-bubble" else "")))), _uA(
                                            if (numberEquals(item.type, 1)) {
                                                _cE(Fragment, _uM("key" to 0), _uA(
                                                    _cE("text", _uM("class" to "msg-text"), _tD(item.content), 1),
                                                    if (item.url != null && item.url != "") {
                                                        _cE("view", _uM("key" to 0, "class" to "icon-audio", "onClick" to fun(){
                                                            playVoice(item);
                                                        }
                                                        ), _uA(
                                                            _cV(_component_uni_custom_icons, _uM("icon-name" to "volume", "size" to "16", "color" to getVoiceColor(item.url as String, item.sender as String)), null, 8, _uA(
                                                                "color"
                                                            ))
                                                        ), 8, _uA(
                                                            "onClick"
                                                        ));
                                                    } else {
                                                        _cC("v-if", true);
                                                    }
                                                ), 64);
                                            } else {
                                                if (numberEquals(item.type, 2)) {
                                                    // Tapping an image opens the previewer with this
                                                    // message's url.
                                                    _cE("image", _uM("key" to 1, "class" to "msg-img", "src" to item.url, "mode" to "aspectFill", "onClick" to fun(){
                                                        previewImage(item.url as String);
                                                    }
                                                    ), null, 8, _uA(
                                                        "src",
                                                        "onClick"
                                                    ));
                                                } else {
                                                    // The tile shows only a play icon on black; the
                                                    // video itself plays in the mask mounted through
                                                    // playVideo.
                                                    _cE("view", _uM("key" to 2, "class" to "video-style video-preview", "onClick" to fun(){
                                                        playVideo(item);
                                                    }
                                                    ), _uA(
                                                        _cV(_component_uni_custom_icons, _uM("class" to "play-icon", "icon-name" to "play1", "size" to "32", "color" to "#fff"))
                                                    ), 8, _uA(
                                                        "onClick"
                                                    ));
                                                }
                                                ;
                                            }
                                        ), 2),
                                        _cE("text", _uM("class" to "msg-time"), _tD(formatTime(item.time as Number)), 1)
                                    ), 2)
                                ));
                            }
                            ), 128),
                            _cV(_component_uni_loading, _uM("show" to (unref(hasMore) || !unref(isLastPage) && unref(chatList).length > 0), "showText" to true), null, 8, _uA(
                                "show"
                            ))
                        ))
                    );
                }
                ), "_" to 1)), if (unref(currentVideoUrl) != "") {
                    // Mounted only while currentVideoUrl is non-empty. ref_key and ref bind the
                    // instance to videoMaskRef, which playVideo calls into, and the mask's close
                    // event clears the url again.
                    _cV(unref(GenPagesComponentVideoMaskVideoMaskClass), _uM("key" to 0, "ref_key" to "videoMaskRef", "ref" to videoMaskRef, "video-url" to unref(currentVideoUrl), "onClose" to onCloseVideo), null, 8, _uA(
                        "video-url"
                    ));
                } else {
                    _cC("v-if", true);
                }
                ), 64);
            }
            ;
        }
        ;
        /**
         * Normalised once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Keys are class names, and each maps selector contexts to declarations. "" is the plain
         * class, ".left" or ".assistant" apply when that class is also present, and ".msg-bubble "
         * applies inside a msg-bubble. For example, msg-text is white only inside a user bubble.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("chat-list" to _uM("" to _uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "flexDirection" to "column", "backgroundColor" to "#F4F6FD"), ".isPad " to _uM("paddingTop" to 24, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24)), "msg-row" to _uM("" to _uM("flexDirection" to "row", "marginBottom" to 20, "alignItems" to "flex-start"), ".left" to _uM("justifyContent" to "flex-start"), ".right" to _uM("flexDirection" to "row-reverse"), ".center" to _uM("justifyContent" to "center")), "msg-data-text" to _pS(_uM("color" to "rgba(0,13,43,0.46)", "fontSize" to 12)), "avatar" to _pS(_uM("width" to 38, "height" to 38, "borderTopLeftRadius" to 38, "borderTopRightRadius" to 38, "borderBottomRightRadius" to 38, "borderBottomLeftRadius" to 38, "backgroundColor" to "#eeeeee")), "msg-time" to _pS(_uM("color" to "rgba(0,13,43,0.46)", "fontSize" to 11, "alignSelf" to "center")), "msg-bubble" to _uM("" to _uM("maxWidth" to 260, "flexDirection" to "row"), ".assistant" to _uM("marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 4, "borderTopLeftRadius" to 0, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundImage" to "linear-gradient(180deg, rgba(35, 138, 255, 0.1) 0%, rgba(168, 81, 255, 0.1) 100%)", "backgroundColor" to "rgba(0,0,0,0)"), ".user" to _uM("marginTop" to 0, "marginRight" to 4, "marginBottom" to 0, "marginLeft" to 10, "backgroundImage" to "none", "backgroundColor" to "#3263F6", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)), "msg-text" to _uM(".msg-bubble.user " to _uM("color" to "#ffffff"), ".msg-bubble " to _uM("color" to "#1C1F27", "fontSize" to 15, "lineHeight" to 1.6, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 12)), "msg-img" to _uM(".msg-bubble " to _uM("width" to 200, "height" to 112, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginTop" to 12, "marginRight" to 12, "marginBottom" to 12, "marginLeft" to 12)), "icon-audio" to _pS(_uM("marginTop" to 0, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 6, "height" to 40, "width" to 20, "justifyContent" to "center", "alignItems" to "flex-end")), "video-style" to _pS(_uM("width" to 220, "height" to 165, "marginTop" to 12, "marginRight" to 12, "marginBottom" to 12, "marginLeft" to 12)), "play-icon" to _uM(".video-style " to _uM("position" to "absolute", "top" to "50%", "left" to "50%", "zIndex" to 1, "transform" to "translate(-50%, -50%)")), "video-preview" to _pS(_uM("backgroundColor" to "#000000", "justifyContent" to "center", "alignItems" to "center", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)));
            }
        /**
         * The page declares no props, emits, inject or locally registered components; child
         * components are resolved by name inside the render function instead.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
