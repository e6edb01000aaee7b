/*
 * Renders one classroom chat message as an assistant bubble or a user bubble, each with action
 * buttons for playback, translation, help answers, blind listening, word lookup, speech analysis
 * and sentence optimization. setup creates per-item reactive state and handler closures, and the
 * render function it returns reads that state. The handlers call streaming and audio helpers whose
 * callbacks write results back into the state. Only one action runs at a time. Every handler first
 * checks isActionBusy, claims the busy state by emitting changeActiveType with an action type and
 * the item id, and releases it by emitting empty strings. Cached results make a second click
 * toggle a panel instead of fetching again. Pronunciation results arrive through a global
 * updateChatEvaluating event that is listened for while the item is mounted.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.match
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.split
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Thin instance wrapper whose properties read directly from props; all behaviour is built per
 * instance inside the companion's setup.
 */
open class GenPagesComponentClassRoomChatItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Declared as Any to match the untyped item prop in the companion's props table; setup casts
     * it to ChatItem.
     */
    open var item: Any by `$props`
    /**
     * An empty string means no action is running; any other value makes isActionBusy true and
     * blocks every handler in this item.
     */
    open var activeType: String by `$props`
    /**
     * Message id paired with activeType; the volume icons turn red only when activeType is
     * playAudio and this value equals the item's id.
     */
    open var activeAudioItem: String by `$props`
    companion object {
        /**
         * Runs once per component instance, so every ref and closure below belongs to one message;
         * it returns the render closure that is re-run when reactive values change.
         */
        var setup: (__props: GenPagesComponentClassRoomChatItem) -> Any? = fun(__props): Any? {
            // The current instance is only available while setup runs, which is why it is fetched
            // and asserted non-null here and then captured by the closures.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesComponentClassRoomChatItem
            val _cache = __ins.renderCache
            // Forwards to the instance's emit; the only event sent is changeActiveType, which is
            // declared in emits.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Controls the translation panel in the assistant bubble; translateWithOption sets or
            // toggles it, and playAudio and helpAnswer clear it so only one panel shows at a time.
            val isAudioPlaying = ref(false)
            // Controls the help-answer panel; once an answer is cached, helpAnswer toggles it
            // instead of fetching.
            val isHelpLoading = ref(false)
            // Controls the optimization panel in the user bubble; optimize sets or toggles it.
            val isTranslateLoading = ref(false)
            // Cached translation; any non-blank value makes later translate clicks skip the
            // request.
            val translationText = ref("")
            // Audio URL from the first completed TTS playback of the translation; once it is set,
            // playTranslateAudio replays this URL instead of synthesizing again.
            val translateTtsText = ref("")
            val isAnalysisVisible = ref(false)
            // Captured once at setup and used by most handlers and computeds below; the cast
            // throws ClassCastException if the prop is not a ChatItem.
            val item = __props.item as ChatItem
            val itemId = computed<String>(fun(): String {
                return item.id
            }
            )
            // Latest pronunciation evaluation; it is null until it is seeded from stored scores or
            // delivered by updateChatEvaluating, and analyse does nothing while it is null.
            val pronResult = ref(null as ResultData?)
            val isCurrentClass = computed(fun(): Boolean {
                return item.isCurrClass == true
            }
            )
            // Rounded for display, so 87.6 becomes 88; a missing result or a missing field gives
            // 0.
            val pronAccuracy = computed(fun(): Number {
                return if (pronResult.value != null && pronResult.value!!.pronAccuracy != null) {
                    Math.round(pronResult.value!!.pronAccuracy!!)
                } else {
                    0
                }
            }
            )
            // Shown unrounded, unlike pronAccuracy; 0 when absent.
            val suggestedScore = computed(fun(): Number {
                return if (pronResult.value != null && pronResult.value!!.suggestedScore != null) {
                    pronResult.value!!.suggestedScore!!
                } else {
                    0
                }
            }
            )
            // Splits the message into tappable words. For example, "Hello,  world!" with two
            // spaces splits into "Hello,", "" and "world!", and the filter drops the empty piece,
            // leaving two words. A blank message returns an empty array before splitting.
            val splitWords = computed(fun(): UTSArray<String> {
                val msg = item.msg;
                if (msg.trim() == "") {
                    return UTSArray<String>()
                }
                return msg.split(" ").filter(fun(word: String): Boolean {
                    return word.trim() != "" // 过滤掉仅包含空格的项
                }
                )
            }
            )
            // Shared gate for all actions: busy when any action type is set in the prop, or when
            // the room's speak status is one of three teacher states. This component never writes
            // activeType itself, so its own emits take effect only once the parent passes a new
            // prop value back.
            val isActionBusy = computed(fun(): Boolean {
                return __props.activeType != "" || newAIRoomState.aiRoomSpeakStatus == "teacherSpeaking" || newAIRoomState.aiRoomSpeakStatus == "awaitTeacherSpeak" || newAIRoomState.aiRoomSpeakStatus == "teacherPlaysAnimation"
            }
            )
            // 播放类型
            val changeActiveType = fun(type: String, audioItem: String){
                emit("changeActiveType", type, audioItem)
            }
            // Releases the busy state; every completion and error path below ends here so the
            // buttons unlock.
            val clearActiveType = fun(){
                emit("changeActiveType", "", "")
            }
            // Both callbacks release the busy state; the second also shows a playback-failed
            // toast.
            val playUrlAudio = fun(url: String){
                // 封装的是url方法
                MyLogger.log(LOG_MODULE_CHAT_ITEM, "[playUrlAudio] url:", url)
                audioUtils.playUrl(url, fun(){
                    clearActiveType()
                }, fun(){
                    uni_showToast(ShowToastOptions(title = "播放失败", icon = "none"))
                    clearActiveType()
                }
                )
            }
            // Synthesizes text with the teacher's voice_id. On completion it stores the returned
            // URL in translateTtsText for reuse. On error it only toasts and releases, leaving the
            // cache empty so the next attempt synthesizes again.
            val playTranslateByTTS = fun(text: String){
                val voiceId = newAIRoomState.teacher.voice_id // 获取当前音色
                // 封装的是文字tts方法
                bailianTTS(ttsParams(text, voiceId, onPlaybackComplete = fun(url: String){
                    translateTtsText.value = url
                    clearActiveType()
                }
                , onError = fun(error: String){
                    uni_showToast(ShowToastOptions(title = "播放失败", icon = "none"))
                    clearActiveType()
                }
                ))
            }
            /**
             * 播放语音
             */
            val playAudio = fun(isPlayUrl: Boolean){
                if (isActionBusy.value) {
                    return
                }
                // Closes the translation, help and optimization panels before playback starts.
                isAudioPlaying.value = false
                isHelpLoading.value = false
                isTranslateLoading.value = false
                // Re-reads the prop instead of the captured item; a missing audio_url becomes an
                // empty string, which is what the URL fallback then receives.
                val item = __props.item as ChatItem
                val messageId = item.id
                val url = item.audio_url ?: ""
                changeActiveType(if (isPlayUrl) "blindListening" else "playAudio", messageId)
                // Tries local audio keyed by the message id first. Its second callback logs the
                // failure and falls back to the URL, so in that case playUrlAudio's callbacks
                // release the busy state.
                if (messageId != "") {
                    MyLogger.log(LOG_MODULE_CHAT_ITEM, "[playAudio] 尝试本地播放:", messageId)
                    audioUtils.play(messageId, fun(){
                        clearActiveType()
                    }, fun(){
                        MyLogger.log(LOG_MODULE_CHAT_ITEM, "[playAudio] 本地播放失败，回退URL:", url)
                        playUrlAudio(url)
                    }
                    )
                } else {
                    // 如果没有messageId，直接使用URL播放
                    playUrlAudio(url)
                }
            }
            // Word shown in the translation popup; an empty value keeps the popup closed.
            val popupWord = ref("")
            // Position of the tapped word, used to underline it; -1 means none.
            val popupIndex = ref<Number>(-1)
            // Opens the popup for a tapped word only if it contains an ASCII letter, after
            // stripping ?.,!: characters. For example, "world!" at index 4 stores "world" and 4,
            // while a token such as "123" leaves the state unchanged.
            val popupClose = fun(word: String, index: Number){
                if (word.match(UTSRegExp("[a-zA-Z]", "")) != null) {
                    // 去掉 ?.,!: 符号
                    popupWord.value = word.replace(UTSRegExp("[?.,!:]", "g"), "")
                    popupIndex.value = index
                }
            }
            // Called by the popup's close event; clears the word and the underline together.
            val handleTranslationPopupClose = fun(){
                popupWord.value = ""
                popupIndex.value = -1
            }
            // 调用大模型进行播放翻译文字
            val playTranslateAudio = fun(text: String){
                if (translateTtsText.value != "") {
                    playUrlAudio(translateTtsText.value)
                } else {
                    playTranslateByTTS(text)
                }
            }
            // isPlay false comes from the translate icon and true from the read-aloud button. With
            // a cached translation, read-aloud reopens the panel and plays it, while translate
            // only toggles the panel and leaves activeType alone.
            val translateWithOption = fun(isPlay: Boolean){
                if (isActionBusy.value) {
                    return
                } // 正忙，不允许操作
                isHelpLoading.value = false
                // 点击翻译的时候应该先查看是否翻译过，如果有就直接使用
                if (translationText.value.trim().length > 0) {
                    if (isPlay) {
                        isAudioPlaying.value = true
                        changeActiveType("playTranslate", item.id)
                        playTranslateAudio(translationText.value)
                    } else {
                        isAudioPlaying.value = !isAudioPlaying.value
                    }
                    return
                }
                // 没有内容查询数据
                isAudioPlaying.value = true
                changeActiveType(if (isPlay) "playTranslate" else "translate", item.id)
                // Each streamed callback overwrites translationText with the trimmed text it
                // carries, so the panel shows the latest value. Only the callback with isEnd true
                // plays the result or releases the busy state.
                translateBailian(item.msg, fun(res: TranslateData){
                    val translated = (res.text ?: "").trim()
                    translationText.value = translated
                    if (res.isEnd) {
                        if (isPlay) {
                            // Passes the local final value so the finished text is spoken;
                            // activeType stays playTranslate until TTS or URL playback reports
                            // back.
                            playTranslateAudio(translated)
                        } else {
                            clearActiveType()
                        }
                    }
                }
                )
            }
            // Local copy of the blind-listening setting; the toggle below changes only this copy,
            // and the watch overwrites it whenever the setting changes.
            val isBlindListening = ref(newAIRoomState.settingData.mangtting)
            // Turning blind listening on blurs the words and immediately plays the audio with type
            // blindListening; turning it off only removes the blur.
            val blindListeningFn = fun(){
                if (isActionBusy.value) {
                    return
                }
                isBlindListening.value = !isBlindListening.value
                if (isBlindListening.value) {
                    playAudio(true)
                }
            }
            // 同步盲听设置的变化
            watch(fun(): Boolean {
                return newAIRoomState.settingData.mangtting
            }, fun(newValue: Boolean){
                isBlindListening.value = newValue
            }
            )
            // Help answer text with translate, simple and advance fields; a non-blank translate
            // marks the answer as cached.
            val text = reactive<IHelpAnswerText>(IHelpAnswerText("", "", ""))
            // Closes the translation panel, then toggles the help panel when an answer is cached,
            // or requests one.
            val helpAnswer = fun(){
                if (isActionBusy.value) {
                    return
                }
                isAudioPlaying.value = false
                if (text.translate.trim().length > 0) {
                    isHelpLoading.value = !isHelpLoading.value
                    return
                }
                isHelpLoading.value = true
                changeActiveType("helpAnswer", item.id)
                // The isEnd check runs before the empty-translate check, so a final chunk without
                // text still releases the busy state; empty chunks otherwise leave the previous
                // answer in place.
                helpAnswerBailian(item.msg, item.intentionData, fun(res: HelpAnswerTextData){
                    if (res.isEnd) {
                        clearActiveType()
                    }
                    if (res.translate == "") {
                        return
                    }
                    text.translate = res.translate
                    text.simple = res.simple
                    text.advance = res.advance
                }
                )
            }
            // Only shows a hint toast; the actual lookup happens when a word is tapped, through
            // popupClose.
            val searchWord = fun(){
                if (isActionBusy.value) {
                    return
                }
                uni_showToast(ShowToastOptions(title = "点击任意单词查意思", icon = "none"))
            }
            // Opens the speech analysis popup only when a pronunciation result exists.
            val analyse = fun(){
                if (isActionBusy.value) {
                    return
                }
                if (pronResult.value != null) {
                    isAnalysisVisible.value = true
                }
            }
            // Cached optimization text; a non-blank value makes later clicks toggle the panel.
            val optimizeText = ref("")
            val optimize = fun(){
                if (isActionBusy.value) {
                    return
                }
                if (optimizeText.value.trim().length > 0) {
                    isTranslateLoading.value = !isTranslateLoading.value
                    return
                }
                isTranslateLoading.value = true
                changeActiveType("optimize", item.id)
                optimizeBailian(item.msg, fun(res: OptimizeTextData){
                    // Each chunk replaces the text with evaluate and example joined by a space.
                    optimizeText.value = res.evaluate + " " + res.example
                    if (res.isEnd) {
                        clearActiveType()
                    }
                }
                )
            }
            val handleSpeechAnalysisPopupClose = fun(){
                isAnalysisVisible.value = false
            }
            // Seeds the result from scores stored on the message so the score line and analysis
            // popup work before any live evaluation; the word list starts empty and the remaining
            // arguments are fixed.
            if (item.pronunciation_score != null) {
                pronResult.value = ResultData(item.semantic_score, item.pronunciation_score, 100, 100, UTSArray<Word>(), null, null, null, null)
            }
            // 语音发音分析结果更新
            val updateChatEvaluating = fun(audioId: Number, result: ResultData){
                if (numberEquals(item.index, audioId)) {
                    pronResult.value = result
                }
            }
            // Drives the loading spinner: true while an open panel is waiting for its first text
            // for the matching action. For example, after a first translate click isAudioPlaying
            // is true, activeType becomes translate and translationText is blank, so the spinner
            // shows until a chunk arrives. The && terms bind before ||, giving three independent
            // cases.
            val isTranslationEmpty = computed(fun(): Boolean {
                return isAudioPlaying.value && __props.activeType == "translate" && translationText.value.trim().length == 0 || isHelpLoading.value && __props.activeType == "helpAnswer" && text.translate.trim().length == 0 || isAudioPlaying.value && __props.activeType == "playTranslate" && translationText.value.trim().length == 0
            }
            )
            // 生命周期
            onMounted(fun(){
                uni__on("updateChatEvaluating", updateChatEvaluating)
            }
            )
            onUnmounted(fun(){
                uni__off("updateChatEvaluating", updateChatEvaluating)
            }
            )
            // Page unload and page hide both call destroyBailianTTS; unload also calls off for the
            // event with null.
            onUnload(fun(){
                uni__off("updateChatEvaluating", null)
                destroyBailianTTS()
            }
            )
            onHide(fun(){
                destroyBailianTTS()
            }
            )
            // Render closure: it shows the assistant layout or the user layout according to
            // item.role, then the popups; a role other than these two renders neither bubble.
            return fun(): Any? {
                val _component_ux_blur = resolveEasyComponent("ux-blur", GenUniModulesUxBlurComponentsUxBlurUxBlurClass)
                val _component_uni_loading = resolveEasyComponent("uni-loading", GenComponentsUniLoadingUniLoadingClass)
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                return _cE("view", _uM("class" to "chat-item-root"), _uA(
                    if (unref(item).role == "assistant") {
                        // Assistant bubble: teacher avatar, tappable words, optional answer panels
                        // and the action buttons.
                        _cE("view", _uM("key" to 0, "class" to "t-container flex flex-row"), _uA(
                            _cE("image", _uM("class" to "portrait", "src" to unref(newAIRoomState).teacher.avatar, "mode" to "aspectFill"), null, 8, _uA("src")),
                            _cE("view", _uM("class" to "t-container-msg flex flex-col"), _uA(
                                _cE("view", _uM("class" to "flex flex-row flex-wrap"), _uA(
                                    _cE("view", _uM("id" to "messageWord", "class" to "flex flex-row flex-wrap", "style" to _nS(_uM("position" to "relative"))), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(splitWords.value, fun(word: String, index: Number, __index: Number, _cached: Any?): Any {
                                            // Keys combine word and index, so "the" at index 3
                                            // gives "the3" and repeated words still get distinct
                                            // keys.
                                            return _cE("text", _uM("key" to word + index.toString(10), "onClick" to fun(){
                                                popupClose(word, index)
                                            }, "class" to _nC("message-word " + (if (numberEquals(popupIndex.value, index)) {
                                                "curr-word"
                                            } else {
                                                ""
                                            }
                                            ))), _tD(word), 11, _uA("onClick"))
                                        }
                                        ), 128),
                                        if (isTrue(isBlindListening.value)) {
                                            // Blur overlay positioned absolutely over the words
                                            // while blind listening is on.
                                            _cV(_component_ux_blur, _uM("key" to 0, "class" to "mask", "style" to _nS(_uM("position" to "absolute", "top" to "0", "left" to "0", "width" to "100%", "height" to "100%"))), null, 8, _uA("style"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 4)
                                )),
                                if (isTrue(isAudioPlaying.value || isHelpLoading.value)) {
                                    _cE(Fragment, _uM("key" to 0), _uA(
                                        _cE("view", _uM("class" to "line")),
                                        _cV(_component_uni_loading, _uM("show" to isTranslationEmpty.value, "showText" to false, "style" to _nS(_uM("justify-content" to "flex-start"))), null, 8, _uA("show", "style")),
                                        if (isTrue(isAudioPlaying.value && translationText.value.trim().length > 0)) {
                                            _cE("text", _uM("key" to 0, "class" to "translate-text"), _tD(translationText.value), 1)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(isHelpLoading.value && unref(text).translate.trim().length > 0)) {
                                            _cE("text", _uM("key" to 1, "class" to "translate-text"), _tD(unref(text).translate), 1)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(isHelpLoading.value && unref(text).simple.trim().length > 0)) {
                                            _cE("text", _uM("key" to 2, "class" to "translate-text mt-8"), "初级表达: " + _tD(unref(text).simple), 1)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(isHelpLoading.value && unref(text).advance.trim().length > 0)) {
                                            _cE("text", _uM("key" to 3, "class" to "translate-text mt-8"), "高级表达: " + _tD(unref(text).advance), 1)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 64)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "flex flex-row flex-wrap control-btn-view"), _uA(
                                    _cE("view", _uM("class" to _nC(_uA("btn-item", if (isActionBusy.value) "disabled1" else "")), "onClick" to fun(){
                                        translateWithOption(false)
                                    }), _uA(
                                        _cV(_component_uni_custom_icons, _uM("icon-name" to "fanyi", "size" to "15", "color" to "white"))
                                    ), 10, _uA("onClick")),
                                    _cE("view", _uM("class" to _nC(_uA("btn-item", if (isActionBusy.value) "disabled1" else "")), "onClick" to fun(){
                                        playAudio(false)
                                    }), _uA(
                                        _cV(_component_uni_custom_icons, _uM("icon-name" to "volume", "size" to "15", "color" to (if (__props.activeType == "playAudio" && __props.activeAudioItem == unref(item).id) "red" else "white")), null, 8, _uA("color"))
                                    ), 10, _uA("onClick")),
                                    _cE("view", _uM("class" to _nC(_uA("btn-item", if (isActionBusy.value) "disabled1" else "")), "onClick" to fun(){
                                        translateWithOption(true)
                                    }), _uA(
                                        _cE("text", _uM("class" to "btn-item-text"), "翻译朗读")
                                    ), 10, _uA("onClick")),
                                    _cE("view", _uM("class" to _nC(_uA("btn-item", if (isActionBusy.value) "disabled1" else "")), "onClick" to blindListeningFn), _uA(
                                        _cE("text", _uM("class" to "btn-item-text"), "盲听训练")
                                    ), 2),
                                    _cE("view", _uM("class" to _nC(_uA("btn-item help-answer-btn", if (isActionBusy.value) "disabled3" else "")), "onClick" to helpAnswer), _uA(
                                        _cE("text", _uM("class" to "btn-item-text"), "智能助答")
                                    ), 2),
                                    _cE("view", _uM("class" to _nC(_uA("btn-item search-btn", if (isActionBusy.value) "disabled2" else "")), "onClick" to searchWord), _uA(
                                        _cE("text", _uM("class" to "btn-item-text"), "查单词")
                                    ), 2)
                                )),
                                if (isTrue(isActionBusy.value)) {
                                    _cE("view", _uM("key" to 1, "class" to "item-disabled-mask"))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (unref(item).role == "user") {
                        // User bubble: message text, optional optimization panel, action buttons,
                        // score line and user avatar.
                        _cE("view", _uM("key" to 1, "class" to "s-container flex flex-row"), _uA(
                            _cE("view", _uM("class" to "flex flex-col"), _uA(
                                _cE("view", _uM("class" to "stu-msg"), _uA(
                                    _cE("text", _uM("class" to "message_s"), _tD(unref(item).msg), 1),
                                    if (isTrue(isTranslateLoading.value)) {
                                        // The spinner shows only during an optimize action whose
                                        // text has not arrived yet.
                                        _cE(Fragment, _uM("key" to 0), _uA(
                                            _cE("view", _uM("class" to "line_s")),
                                            _cV(_component_uni_loading, _uM("show" to (__props.activeType == "optimize" && optimizeText.value.trim().length == 0), "showText" to false, "style" to _nS(_uM("justify-content" to "flex-start"))), null, 8, _uA("show", "style")),
                                            _cE("text", _uM("class" to "optimize-text"), _tD(optimizeText.value), 1)
                                        ), 64)
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "flex flex-row control-btn-view"), _uA(
                                        _cE("view", _uM("class" to _nC(_uA("btn-item", if (isActionBusy.value) "disabled1" else "")), "onClick" to fun(){
                                            playAudio(false)
                                        }), _uA(
                                            _cV(_component_uni_custom_icons, _uM("icon-name" to "volume", "size" to "15", "color" to (if (__props.activeType == "playAudio" && __props.activeAudioItem == unref(item).id) "red" else "white")), null, 8, _uA("color"))
                                        ), 10, _uA("onClick")),
                                        if (isTrue(isCurrentClass.value)) {
                                            _cE("view", _uM("key" to 0, "class" to _nC(_uA("btn-item gradual-background", if (isActionBusy.value) "disabled3" else "")), "onClick" to analyse), _uA(
                                                _cE("text", _uM("class" to "btn-item-text"), "语音分析")
                                            ), 2)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("view", _uM("class" to _nC(_uA("btn-item gradual-background", if (isActionBusy.value) "disabled3" else "")), "onClick" to optimize), _uA(
                                            _cE("text", _uM("class" to "btn-item-text"), "语句优化")
                                        ), 2)
                                    )),
                                    if (isTrue(isActionBusy.value)) {
                                        _cE("view", _uM("key" to 1, "class" to "item-disabled-mask item-disabled-mask-stu"))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("text", _uM("class" to "score-text"), " 语音得分: " + _tD(pronAccuracy.value) + " 语意得分: " + _tD(suggestedScore.value), 1)
                            )),
                            _cE("image", _uM("class" to "portrait", "src" to unref(state).userInfo.avatar_url, "mode" to "aspectFill"), null, 8, _uA("src"))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(popupWord.value)) {
                        // Translation popup, mounted while popupWord holds a word; its close event
                        // resets both popup refs.
                        _cV(unref(GenPagesComponentClassRoomTranslationPopupClass), _uM("key" to 2, "word" to popupWord.value, "onClose" to handleTranslationPopupClose), null, 8, _uA("word"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (unref(item).role == "user") {
                        // Speech analysis popup for user messages; visibility follows
                        // isAnalysisVisible, and a null result falls back to zeros and an empty
                        // word list.
                        _cV(unref(GenPagesComponentClassRoomSpeechAnalysisPopupClass), _uM("key" to 3, "show" to isAnalysisVisible.value, "audioId" to itemId.value, "accuracy" to (pronResult.value?.pronAccuracy ?: 0), "completion" to (pronResult.value?.pronCompletion ?: 0), "fluency" to (pronResult.value?.pronFluency ?: 0), "suggestedScore" to (pronResult.value?.suggestedScore ?: 0), "words" to (pronResult.value?.words ?: UTSArray<Word>()), "onClose" to handleSpeechAnalysisPopupClose), null, 8, _uA("show", "audioId", "accuracy", "completion", "fluency", "suggestedScore", "words"))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }

        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        
        /**
         * The getter builds a new map on every read; the lazy styles field reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The outer keys are class names. An inner key of "" with _pS or an ancestor
                // selector scopes the rule. For example, btn-item has a base entry under
                // .control-btn-view and a .control-btn-view .disabled1 entry with a paler green
                // background.
                return _uM("chat-item-root" to _pS(_uM("marginBottom" to 20)), "t-container" to _pS(_uM("width" to "100%", "height" to "auto", "alignItems" to "flex-start")), "t-container-msg" to _uM(".t-container " to _uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 48, "height" to "auto", "backgroundImage" to "linear-gradient(to bottom, rgba(35, 138, 255, 0.1) 0%, rgba(168, 81, 255, 0.1) 100%)", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12, "borderTopLeftRadius" to 0, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "justifyContent" to "space-between", "marginLeft" to 4)), "message-word" to _uM(".t-container .t-container-msg " to _uM("marginRight" to 4, "fontSize" to 15, "color" to "#1C1F27", "fontWeight" to "bold")), "curr-word" to _uM(".t-container .t-container-msg " to _uM("textDecorationLine" to "underline")), "s-container" to _pS(_uM("width" to "100%", "height" to "auto", "justifyContent" to "flex-end")), "stu-msg" to _uM(".s-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 48, "height" to "auto", "backgroundColor" to "#3263F6", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "justifyContent" to "space-between", "marginRight" to 4, "position" to "relative")), "score-text" to _pS(_uM("width" to "100%", "textAlign" to "right", "fontSize" to 11, "color" to "rgba(0,13,43,0.46)", "marginTop" to 4)), "portrait" to _pS(_uM("width" to 38, "height" to 38, "borderTopLeftRadius" to 19, "borderTopRightRadius" to 19, "borderBottomRightRadius" to 19, "borderBottomLeftRadius" to 19)), "message_s" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 15)), "control-btn-view" to _pS(_uM("marginTop" to 12)), "btn-item" to _uM(".control-btn-view " to _uM("marginRight" to 4, "marginBottom" to 4, "paddingTop" to 0, "paddingRight" to 4, "paddingBottom" to 0, "paddingLeft" to 4, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#18A475", "height" to 25, "alignItems" to "center", "justifyContent" to "center"), ".control-btn-view .disabled1" to _uM("backgroundColor" to "rgba(18,158,112,0.6)")), "btn-item-text" to _uM(".control-btn-view .btn-item " to _uM("fontSize" to 11, "color" to "#ffffff", "fontWeight" to "bold")), "help-answer-btn" to _uM(".control-btn-view " to _uM("backgroundImage" to "linear-gradient(104.54deg, rgba(61, 161, 254, 0.99) 11.98%, rgba(197, 110, 255, 0.99) 99.71%)", "backgroundColor" to "rgba(0,0,0,0)"), ".control-btn-view .disabled3" to _uM("backgroundImage" to "linear-gradient(104.54deg, rgba(61, 161, 254, 0.6) 11.98%, rgba(197, 110, 255, 0.6) 99.71%)", "backgroundColor" to "rgba(0,0,0,0)")), "gradual-background" to _uM(".control-btn-view " to _uM("backgroundImage" to "linear-gradient(104.54deg, rgba(61, 161, 254, 0.99) 11.98%, rgba(197, 110, 255, 0.99) 99.71%)", "backgroundColor" to "rgba(0,0,0,0)"), ".control-btn-view .disabled3" to _uM("backgroundImage" to "linear-gradient(104.54deg, rgba(61, 161, 254, 0.6) 11.98%, rgba(197, 110, 255, 0.6) 99.71%)", "backgroundColor" to "rgba(0,0,0,0)")), "search-btn" to _uM(".control-btn-view " to _uM("backgroundColor" to "#438EFF"), ".control-btn-view .disabled2" to _uM("backgroundColor" to "rgba(67,142,255,0.6)")), "line" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "rgba(35,36,45,0.06)", "marginTop" to 8, "marginRight" to 0, "marginBottom" to 8, "marginLeft" to 0)), "line_s" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "rgba(255,255,255,0.1)", "marginTop" to 8, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8)), "translate-text" to _pS(_uM("fontSize" to 14, "color" to "rgba(0,10,29,0.63)")), "optimize-text" to _pS(_uM("fontSize" to 14, "color" to "rgba(255,255,255,0.8)")), "mt-8" to _pS(_uM("marginTop" to 8)), "mask" to _pS(_uM("position" to "relative", "zIndex" to 50, "left" to 0, "width" to "100%")), "item-disabled-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 1, "width" to "100%", "height" to "100%", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "rgba(0,0,0,0)")), "sys-container" to _pS(_uM("width" to "100%", "paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12, "alignItems" to "center", "justifyContent" to "center")), "sys-text" to _pS(_uM("fontSize" to 12, "color" to "rgba(0,13,43,0.46)", "textAlign" to "center")), "item-disabled-mask-stu" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")));
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the single event this component emits.
         */
        var emits: Map<String, Any?> = _uM("changeActiveType" to null)
        /**
         * item is required but untyped and is cast in setup; activeType and activeAudioItem are
         * required strings.
         */
        var props = _nP(_uM("item" to _uM("required" to true), "activeType" to _uM("type" to "String", "required" to true), "activeAudioItem" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
