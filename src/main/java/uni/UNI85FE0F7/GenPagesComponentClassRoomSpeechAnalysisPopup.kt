/*
 * Shows a pronunciation-scoring popup: an overall score ring, three progress bars for accuracy,
 * fluency and completion, a play-recording button, and a per-word breakdown of phones. Setup
 * builds a reactive word list from seed data, and an immediate watcher rebuilds it from the words
 * prop whenever that prop is non-empty. The selected word is tracked by its text in currentTab.
 * Two computed values derive from currentTab: the matching word entry and its phone rows. The
 * render function reads all of this, so changing currentTab alone redraws the tags, the detail
 * line and the table. Closing only emits "close", so the parent has to set show to false itself.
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.rem

/**
 * A Vue component built on the uni-app runtime; all behaviour lives in the companion's setup, and
 * the instance only exposes the declared props.
 */
open class GenPagesComponentClassRoomSpeechAnalysisPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Bound to the popup's visible prop; close and mask clicks never write it back.
     */
    open var show: Boolean by `$props`

    /**
     * Passed unchanged to audioUtils.play when the play button is tapped.
     */
    open var audioId: String by `$props`

    /**
     * Shown as the number in the first bar's label and used as that progress bar's percent, so a
     * 0–100 range fills it sensibly.
     */
    open var accuracy: Number by `$props`

    open var completion: Number by `$props`

    open var fluency: Number by `$props`

    /**
     * Drives both the circle's percent and the number printed inside it.
     */
    open var suggestedScore: Number by `$props`

    /**
     * Source of the per-word breakdown; entries lacking word, pronAccuracy or referenceWord are
     * dropped when the list is rebuilt.
     */
    open var words: UTSArray<Word> by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesComponentClassRoomSpeechAnalysisPopup) -> Any? = fun(__props): Any? {
            // Setup must run while the framework has a current instance; outside that, the
            // non-null assertion throws.
            val __ins = getCurrentInstance()!!
            // Same instance as __props, viewed as the component; the render function reads show
            // through it and the other props through __props.
            val _ctx = __ins.proxy as GenPagesComponentClassRoomSpeechAnalysisPopup
            val _cache = __ins.renderCache
            // Forwards to the instance's emit; the only event sent is "close", matching the emits
            // map below.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Holds the selected word's text, not an index. While it is "" no tag is selected and
            // the detail sections stay hidden, until the watcher or onMounted fills it in.
            val currentTab = ref("")
            // 88 is the seeded score of the word "a".
            val defaultAccuracy: Number = 88
            // Index of the active tab in uni-scroll-tab. switchTab sets it and it is passed back
            // to the scroll tab, while the table below renders analysisList whatever its value.
            val tabError = ref<Number>(0)
            // Two fixed labels handed to uni-scroll-tab; their order lines up with the indexes
            // tabError receives.
            val tabList: UTSArray<TabItem> = _uA(
                TabItem("发音偏误"),
                TabItem("评分结果")
            )
            // Seed data shown until a non-empty words prop arrives. The watcher refills this same array in
            // place rather than replacing it, so the computed values and the render function keep
            // reading the same object.
            val wordList: UTSArray<WordScoreItem> = reactive(_uA(
                WordScoreItem("good", 95, "/\u0261\u028ad/", _uA(
                    WordAnalysisItem(
                        "/\u0261/",
                        "/\u0261/",
                        "一致"
                    ),
                    WordAnalysisItem(
                        "/\u028a/",
                        "/\u028a/",
                        "一致"
                    ),
                    WordAnalysisItem(
                        "/\u0261/",
                        "/\u0261/",
                        "一致"
                    ),
                    WordAnalysisItem(
                        "/\u028a/",
                        "/\u028a/",
                        "一致"
                    ),
                    WordAnalysisItem(
                        "/\u0261/",
                        "/\u0261/",
                        "一致"
                    ),
                    WordAnalysisItem(
                        "/\u028a/",
                        "/\u028a/",
                        "一致"
                    ),
                    WordAnalysisItem(
                        "/d/",
                        "/d/",
                        "一致"
                    )
                )),
                WordScoreItem("great", 99, "/\u0261re\u026at/", _uA(
                    WordAnalysisItem(
                        "/\u0261/",
                        "/\u0261/",
                        "一致"
                    ),
                    WordAnalysisItem(
                        "/r/",
                        "/r/",
                        "一致"
                    ),
                    WordAnalysisItem(
                        "/e\u026a/",
                        "/e\u026a/",
                        "一致"
                    ),
                    WordAnalysisItem(
                        "/t/",
                        "/t/",
                        "一致"
                    )
                )),
                WordScoreItem("a", defaultAccuracy, "/\u0259/", _uA(
                    WordAnalysisItem(
                        "/\u0259/",
                        "/\u0259/",
                        "一致"
                    )
                ))
            ))
            // The immediate option makes this run once during setup and again whenever words
            // changes. A null or empty array leaves the current list and selection untouched.
            watch({
                // The watch source is the words prop itself.
                __props.words
            }, fun(newWords: UTSArray<Word>?) {
                // Guard for the two no-op cases: with null or [] the seed or previous list stays,
                // and currentTab is not reset.
                if (newWords != null && newWords.length > 0) {
                    // Truncating to zero instead of assigning a new array keeps the reactive proxy
                    // that the computed values and renderList already hold.
                    wordList.length = 0
                    run {
                        // Number-typed counters are used so the comparison and increment go
                        // through the uts Number helpers imported above.
                        var i: Number = 0
                        while(i < newWords.length){
                            val word: Word = newWords[i]
                            // Built fresh per word and handed straight to WordScoreItem, so no two
                            // words share an analysis array.
                            var analysisList: UTSArray<WordAnalysisItem> = _uA<WordAnalysisItem>()
                            // A word with null phoneInfos gets an empty analysis list, which
                            // renders as a table with only its header row.
                            if (word.phoneInfos != null) {
                                word.phoneInfos!!.forEach(fun(phoneInfo: PhoneInfo) {
                                    if ((phoneInfo.referencePhone != null) && (phoneInfo.phone != null) && (phoneInfo.pronAccuracy != null)) {
                                        // The cut-off is inclusive: pronAccuracy 60 gives "一致" and
                                        // 59.9 gives "不一致". The first column is built from
                                        // referencePhone and the second from phone.
                                        analysisList.push(WordAnalysisItem("/" + phoneInfo.referencePhone!! + "/", "/" + phoneInfo.phone!! + "/", if (phoneInfo.pronAccuracy!! >= 60) {
                                            "一致"
                                        } else {
                                            "不一致"
                                        }))
                                    }
                                })
                            }
                            // The phonetic string is built from a second pass using the same
                            // three-field filter as the analysis rows, so it lists exactly the
                            // phones shown in the "actual" column. For example, phones "k", "æ",
                            // "t" give "/kæt/".
                            var phonetic = "/"
                            if (word.phoneInfos != null) {
                                run {
                                    var j: Number = 0
                                    while(j < word.phoneInfos!!.length){
                                        val phoneInfo = word.phoneInfos!![j]
                                        if ((phoneInfo.referencePhone != null) && (phoneInfo.phone != null) && (phoneInfo.pronAccuracy != null)) {
                                            // Concatenated with no separator between phones.
                                            phonetic += phoneInfo.phone!!
                                        }
                                        j++
                                    }
                                }
                            }
                            // A word whose phones are all filtered out, or whose phoneInfos is
                            // null, ends up with "//".
                            phonetic += "/"
                            // The word is only pushed if all three fields are present. A skipped
                            // word's analysisList and phonetic are built and then discarded.
                            if (word.word != null && word.pronAccuracy != null && word.referenceWord != null) {
                                // The score is floored, so pronAccuracy 87.6 shows as 87. The word
                                // text becomes the key that tags and currentTab match on.
                                wordList.push(WordScoreItem(word.word!!, Math.floor(word.pronAccuracy!!), phonetic, analysisList))
                            }
                            i++
                        }
                    }
                    // After every rebuild the first surviving word becomes selected, replacing any
                    // earlier pick. If every word was skipped, the list is empty and currentTab
                    // keeps its old text, so selectedWordInfo becomes null and the detail block
                    // hides.
                    if (wordList.length > 0) {
                        currentTab.value = wordList[0].text
                    }
                }
            }, WatchOptions(immediate = true))
            // Selection is matched by text, and find returns the first match. If "the" appears
            // twice, both tags highlight and the detail line shows the first entry's score and
            // phones.
            val selectedWordInfo = computed(fun(): WordScoreItem? {
                return wordList.find(fun(item): Boolean {
                    return item.text == currentTab.value
                })
            })
            // Returns the selected entry's own analysis array, or a new empty one when nothing
            // matches, so renderList always gets an array.
            val analysisList = computed(fun(): UTSArray<WordAnalysisItem> {
                return if (selectedWordInfo.value != null) {
                    selectedWordInfo.value!!.analysis
                } else {
                    _uA()
                }
            })
            // Both the popup's close event and its mask click are wired here; visibility itself is
            // left to the parent through show.
            val onClose = fun(){
                emit("close")
            }
            // Both callbacks passed to audioUtils.play only log, so a failed playback gives the
            // user no visible feedback.
            val playAudio = fun(){
                console.log("播放录音")
                audioUtils.play(__props.audioId, fun(){
                    console.log("播放录音完成")
                }, fun(){
                    console.log("播放录音失败")
                })
            }
            // Tag taps call this with the tag's text. Selection then flows to the computed values
            // and the render function without any further call.
            val selectWord = fun(word: String){
                currentTab.value = word
            }
            // Receives the index emitted by uni-scroll-tab's switchTab event.
            val switchTab = fun(index: Number){
                tabError.value = index
            }
            // The watcher has already run once by mount and may have emptied wordList, so the
            // length is checked before index 0 is read.
            onMounted(fun() {
                // 初始化第一个单词的分析
                if (wordList.length > 0) {
                    // Needed when the words prop arrived empty: the watcher left currentTab as "",
                    // and this selects the first seeded word "good". With real data it sets the
                    // same value the watcher already chose.
                    currentTab.value = wordList[0].text
                }
            })
            // The returned closure is the render function. It re-runs whenever any reactive value
            // it read changes, such as currentTab, wordList, tabError or a prop.
            return fun(): Any? {
                // Components are resolved on each render; lime circle, uni-custom-icons and
                // uni-scroll-tab come from their generated classes, while progress is looked up by
                // name.
                val _component_l_circle = resolveEasyComponent("l-circle", GenUniModulesLimeCircleComponentsLCircleLCircleClass)
                val _component_progress = resolveComponent("progress")
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                val _component_uni_scroll_tab = resolveEasyComponent("uni-scroll-tab", GenComponentsUniScrollTabUniScrollTabClass)
                // The whole content is the default slot of DownPopup. The trailing 8 with
                // "visible" is Vue's props patch flag, marking visible as the only dynamic prop to
                // diff.
                return _cV(unref(GenPagesComponentDownPopupDownPopupClass), _uM(
                    "visible" to _ctx.show,
                    "onClose" to onClose,
                    "onMaskClick" to onClose,
                    "extendClass" to "speech-analysis-popup"
                ), _uM(
                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Children: a fixed header, then a scroll-view with flex 1 so it takes the
                        // rest of the popup's height. It holds the score card and the
                        // word-analysis card.
                        return _uA(
                            _cE("view", _uM("class" to "header"), _uA(
                                _cE("text", _uM("class" to "title"), "评分建议")
                            )),
                            _cE("scroll-view", _uM(
                                "style" to _nS(_uM("flex" to "1")),
                                "show-scrollbar" to false,
                                "bounces" to false
                            ), _uA(
                                _cE("view", _uM("class" to "score-card"), _uA(
                                    _cE("view", _uM("class" to "flex flex-row"), _uA(
                                        _cE("view", _uM("class" to "score-main"), _uA(
                                            _cE("view", _uM("class" to "circle-progress"), _uA(
                                                _cV(_component_l_circle, _uM(
                                                    "percent" to __props.suggestedScore,
                                                    "size" to "52",
                                                    "canvas" to "",
                                                    "strokeWidth" to "5",
                                                    "strokeColor" to "#3263F6"
                                                ), _uM(
                                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        // The centre text and the ring's percent both
                                                        // show suggestedScore.
                                                        return _uA(
                                                            _cE("text", _uM("class" to "circle-progress-text"), _tD(__props.suggestedScore), 1)
                                                        )
                                                    }),
                                                    "_" to 1
                                                ), 8, _uA("percent"))
                                            )),
                                            _cE("text", _uM("class" to "score-label"), "综合评分")
                                        )),
                                        _cE("view", _uM("class" to "score-details"), _uA(
                                            _cE("view", _uM("class" to "score-item"), _uA(
                                                _cE("text", _uM("class" to "score-text"), "发音 " + _tD(__props.accuracy) + "分", 1),
                                                _cE("view", _uM("class" to "progress-bar"), _uA(
                                                    _cV(_component_progress, _uM(
                                                        "duration" to 30,
                                                        "percent" to __props.accuracy,
                                                        "activeColor" to "#18A475",
                                                        "border-radius" to 4,
                                                        "stroke-width" to 5
                                                    ), null, 8, _uA("percent"))
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "score-item"), _uA(
                                                _cE("text", _uM("class" to "score-text"), "流利 " + _tD(__props.fluency) + "分", 1),
                                                _cE("view", _uM("class" to "progress-bar"), _uA(
                                                    _cV(_component_progress, _uM(
                                                        "duration" to 30,
                                                        "percent" to __props.fluency,
                                                        "activeColor" to "#18A475",
                                                        "border-radius" to 4,
                                                        "stroke-width" to 5
                                                    ), null, 8, _uA("percent"))
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "score-item"), _uA(
                                                _cE("text", _uM("class" to "score-text"), "完整 " + _tD(__props.completion) + "分", 1),
                                                _cE("view", _uM("class" to "progress-bar"), _uA(
                                                    _cV(_component_progress, _uM(
                                                        "duration" to 30,
                                                        "percent" to __props.completion,
                                                        "activeColor" to "#18A475",
                                                        "border-radius" to 4,
                                                        "stroke-width" to 5
                                                    ), null, 8, _uA("percent"))
                                                ))
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "divider")),
                                    _cE("view", _uM("class" to "flex flex-row"), _uA(
                                        _cE("view", _uM("class" to "play-btn", "onClick" to playAudio), _uA(
                                            _cV(_component_uni_custom_icons, _uM("icon-name" to "play", "size" to "28", "color" to "#18A475")),
                                            _cE("text", _uM("class" to "play-text"), "播放录音")
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "word-analysis"), _uA(
                                    _cE("view", _uM("class" to "analysis-header"), _uA(
                                        _cE("text", _uM("class" to "analysis-tip"), "点击单词，查看发音偏误和评分结果"),
                                        _cE("view", _uM("class" to "word-tags"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(wordList, fun(item, index, __index, _cached): Any {
                                                // The key is the list index, so after a rebuild Vue
                                                // reuses tag nodes by position. The selected class
                                                // is set when currentTab equals this item's text.
                                                // The flag 10 marks class and props as dynamic.
                                                return _cE("view", _uM(
                                                    "class" to _nC(_uA("word-tag", _uM("selected" to (unref(currentTab) == item.text)))),
                                                    "key" to index,
                                                    "onClick" to fun(){
                                                        // The cast is the only conversion; selectWord stores
                                                        // the text as-is.
                                                        selectWord(item.text as String)
                                                    }
                                                ), _uA(
                                                    _cE("text", _uM("class" to _nC(_uA("tag-text", _uM("selected" to (unref(currentTab) == item.text))))), _tD(item.text), 3)
                                                ), 10, _uA("onClick"))
                                            }), 64)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "divider", "style" to _nS(_uM("margin-top" to "4px"))), null, 4),
                                    if (unref(selectedWordInfo) != null) {
                                        // The keys 0 and 1 keep the two conditional blocks
                                        // distinct when they appear or disappear together. The
                                        // word shown is currentTab, which equals the found entry's
                                        // text.
                                        _cE("view", _uM("key" to 0, "class" to "word-detail"), _uA(
                                            _cE("view", _uM("class" to "word-info"), _uA(
                                                _cE("text", _uM("class" to "word-text"), _tD(unref(currentTab)), 1),
                                                _cE("text", _uM("class" to "phonetic"), _tD(unref(selectedWordInfo)?.phonetic), 1)
                                            )),
                                            _cE("text", _uM("class" to "word-score"), _tD(unref(selectedWordInfo)?.score) + "分", 1)
                                        ))
                                    } else {
                                        // When no entry matches, a "v-if" comment node stands in
                                        // its place so sibling positions stay stable.
                                        _cC("v-if", true)
                                    },
                                    if (unref(selectedWordInfo) != null) {
                                        // The scroll tab receives tabError as its currentTab and
                                        // reports taps through onSwitchTab. Its props patch flag
                                        // lists only currentTab, so tabList changes would not be
                                        // diffed.
                                        _cE("view", _uM("key" to 1, "class" to "analysis-tabs"), _uA(
                                            _cE("view", null, _uA(
                                                _cV(_component_uni_scroll_tab, _uM(
                                                    "currentTab" to unref(tabError),
                                                    "tabList" to tabList,
                                                    "onSwitchTab" to switchTab
                                                ), null, 8, _uA("currentTab"))
                                            )),
                                            _cE("view", _uM("class" to "analysis-table"), _uA(
                                                _cE("view", _uM("class" to "table-header"), _uA(
                                                    _cE("text", _uM("class" to "header-cell"), "音标"),
                                                    _cE("text", _uM("class" to "header-cell"), "实际发音"),
                                                    _cE("text", _uM("class" to "header-cell"), "发音判断")
                                                )),
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(analysisList), fun(item, index, __index, _cached): Any {
                                                    // Rows alternate by index parity: index 0 uses
                                                    // "#fff", index 1 the tinted rgba background, and so
                                                    // on. The table-header shares the tinted colour.
                                                    return _cE("view", _uM(
                                                        "key" to index,
                                                        "class" to "table-row",
                                                        "style" to _nS(_uM("backgroundColor" to if (numberEquals(index % 2, 0)) {
                                                            "#fff"
                                                        } else {
                                                            "rgba(0, 37, 146, 0.03)"
                                                        }))
                                                    ), _uA(
                                                        _cE("text", _uM("style" to _nS(_uM("font-size" to "14px", "color" to "#1C1F27"))), _tD(item.phonetic), 5),
                                                        _cE("text", _uM("style" to _nS(_uM("font-size" to "14px", "color" to "#1C1F27"))), _tD(item.actual), 5),
                                                        _cE("text", _uM("style" to _nS(_uM("font-size" to "14px", "color" to "#1C1F27"))), _tD(item.result), 5)
                                                    ), 4)
                                                }), 128)
                                            ))
                                        ))
                                    } else {
                                        // Same placeholder as the detail block, so both
                                        // conditionals vanish together when selectedWordInfo is
                                        // null.
                                        _cC("v-if", true)
                                    }
                                ))
                            ), 4)
                        )
                    }),
                    "_" to 1
                ), 8, _uA("visible"))
            }
        }
        /**
         * Built once on first access by normalising styles0. Later reads reuse that result instead
         * of rebuilding the map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter that builds a new map on each call; it is read through the lazy styles value
         * above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names. Entries wrapped in _pS are plain rules, while word-tag and
                // tag-text use nested selector keys ("" for the base, ".selected", ".word-tag
                // .selected") so the selected state changes background and text colour.
                return _uM(
                    "header" to _pS(_uM("marginBottom" to 16)),
                    "title" to _pS(_uM("fontWeight" to "bold", "fontSize" to 18, "color" to "#1C1F27")),
                    "score-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 30, "paddingRight" to 20, "paddingBottom" to 16, "paddingLeft" to 20, "marginBottom" to 16)),
                    "score-main" to _pS(_uM("width" to 100, "alignItems" to "center", "marginRight" to 40)),
                    "circle-progress" to _pS(_uM("position" to "relative", "width" to 52, "height" to 52)),
                    "circle-progress-text" to _pS(_uM("fontSize" to 24, "color" to "#3263F6", "fontWeight" to "bold")),
                    "score-label" to _pS(_uM("fontWeight" to "bold", "fontSize" to 16, "color" to "#1C1F27", "marginTop" to 14)),
                    "score-details" to _pS(_uM("justifyContent" to "space-between", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "score-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "score-text" to _pS(_uM("fontSize" to 13, "color" to "#1C1F27", "marginRight" to 10)),
                    "progress-bar" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "divider" to _pS(_uM("height" to 0, "borderTopWidth" to 2, "borderTopStyle" to "dashed", "borderTopColor" to "rgba(35,36,45,0.06)", "marginTop" to 16, "marginRight" to 0, "marginBottom" to 16, "marginLeft" to 0)),
                    "play-btn" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "play-text" to _pS(_uM("fontSize" to 13, "color" to "#1C1F27", "marginLeft" to 4)),
                    "word-analysis" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)),
                    "analysis-header" to _pS(_uM("marginBottom" to 8)),
                    "analysis-tip" to _pS(_uM("fontSize" to 14, "color" to "rgba(0,13,43,0.46)", "marginBottom" to 10)),
                    "word-tags" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")),
                    "word-tag" to _uM("" to _uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "rgba(0,30,105,0.07)", "marginRight" to 12, "marginBottom" to 12), ".selected" to _uM("backgroundColor" to "#3263F6")),
                    "tag-text" to _uM(".word-tag " to _uM("fontWeight" to "bold", "fontSize" to 16, "color" to "#1C1F27"), ".word-tag .selected" to _uM("color" to "#FFFFFF")),
                    "word-detail" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 24, "marginTop" to 8, "height" to 34)),
                    "word-info" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "word-text" to _pS(_uM("fontWeight" to "bold", "fontSize" to 24, "color" to "#1C1F27")),
                    "phonetic" to _pS(_uM("fontSize" to 14, "color" to "rgba(0,13,43,0.46)")),
                    "word-score" to _pS(_uM("fontWeight" to "bold", "fontSize" to 16, "color" to "#1C1F27")),
                    "analysis-table" to _pS(_uM("marginTop" to 14, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)),
                    "table-header" to _pS(_uM("flexDirection" to "row", "backgroundColor" to "rgba(0,37,146,0.03)")),
                    "table-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "height" to 44, "alignItems" to "center", "justifyContent" to "space-around")),
                    "header-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0, "fontSize" to 14, "color" to "rgba(0,13,43,0.46)", "textAlign" to "center"))
                )
            }
        /**
         * With attribute inheritance on, attributes the parent passes that are not declared props
         * fall through to the root DownPopup.
         */
        var inheritAttrs = true
        /**
         * The component injects nothing.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "close" is the only declared event, with no validator attached.
         */
        var emits: Map<String, Any?> = _uM(
            "close" to null
        )
        /**
         * All seven props are required and typed. The Number props feed progress and circle
         * percents directly, and words must be an array for the watcher's length and index reads.
         */
        var props = _nP(_uM(
            "show" to _uM(
                "type" to "Boolean",
                "required" to true
            ),
            "audioId" to _uM(
                "type" to "String",
                "required" to true
            ),
            "accuracy" to _uM(
                "type" to "Number",
                "required" to true
            ),
            "completion" to _uM(
                "type" to "Number",
                "required" to true
            ),
            "fluency" to _uM(
                "type" to "Number",
                "required" to true
            ),
            "suggestedScore" to _uM(
                "type" to "Number",
                "required" to true
            ),
            "words" to _uM(
                "type" to "Array",
                "required" to true
            )
        ))
        /**
         * Only the Boolean prop is listed, so the runtime applies Boolean casting to show alone.
         */
        var propsNeedCastKeys = _uA(
            "show"
        )
        /**
         * Left empty because child components are resolved inside the render function rather than
         * registered here.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
