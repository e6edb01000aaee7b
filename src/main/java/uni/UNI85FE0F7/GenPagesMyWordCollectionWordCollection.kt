/*
 * Shows the user's collected words as a paged list grouped by date, with sorting, pronunciation
 * playback, removal from the collection and a multi-select export flow. setup builds the reactive
 * state: the list, paging counters, selection and popup flags, and a request sequence counter. It
 * defines handlers that change that state, registers lifecycle hooks and returns a render function
 * that reads the state on each render. Rows come from getWordCollectionList, pass through
 * parseWordCollectionList and land in wordList, and selectedWords is derived from each item's
 * seleted flag, so selection lives on the items themselves. Loading starts in onLoad and continues
 * from the page view's scroll-to-lower event; a sort change or a cancelled collection resets to
 * page 1 and bumps requestSeq.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page whose behavior lives in the companion's setup function and style maps; the constructor only
 * forwards the instance and renderer to Page.
 */
open class GenPagesMyWordCollectionWordCollection : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. Every ref and function declared below is a local closure,
        // shared by the handlers, the lifecycle hooks and the returned render function, and
        // reachable from nowhere else.
        var setup: (__props: GenPagesMyWordCollectionWordCollection) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyWordCollectionWordCollection
            val _cache = __ins.renderCache
            // Sent as the "order" field of every list request; the render marks button 0 (labeled
            // in chronological order) or button 1 (labeled in reverse order) as active by
            // comparing against this value.
            val sortType = ref<Number>(0)
            // 控制是否处于导出模式
            val isExporting = ref(false)
            // 全选状态
            val allSelected = ref(false)
            // 底部弹窗显示状态
            val showPopup = ref(false)

            // URL of the audio currently playing, or "" when nothing plays; the render highlights
            // a volume icon whenever its item's URL equals this value, so two items sharing one
            // URL would both light up.
            val playingUrl = ref<String>("")

            // Sent as the "row" field of each request and never changed, so each page asks for 10
            // rows.
            val pageSize = 10 as Number
            // currentPage and lastPage are overwritten from each successful reply rather than
            // counted locally; onScrollTolower compares them to decide whether another page
            // exists.
            val currentPage = ref<Number>(1) // 当前页数
            val lastPage = ref<Number>(1) // 最后一页
            // Drives the loading indicator under the list: set true when the user scrolls to the
            // end while more pages exist, and set false at the last page or on a sort change.
            val isInitialLoad = ref(false) // 是否显示加载更多提示
            val isLoading = ref(false) // 是否正在加载数据
            // Set true only when page 1 comes back with no rows, and cleared only by
            // handleSortChange; the empty state also requires wordList to be empty.
            val isEmpty = ref(false) // 是否为空数据
            // Bumped when the list is reset, so a reply to an older request is dropped.
            var requestSeq = 0
            // Loads page 1 again in replace mode; set once the loader below is declared.
            var reloadFirstPage = fun() {}

            // 收藏的单词列表
            val wordList = ref<UTSArray<WordItem>>(utsArrayOf(
                
            ))
            // 已选中的单词列表
            val selectedWords = computed(fun(): UTSArray<WordItem> {
                // Handlers assign a new array to wordList.value when they toggle selection, so
                // this filter reruns and sees the replaced items with their new flags.
                return wordList.value.filter(fun(item): Boolean {
                    return item.seleted
                })
            })
            // 关闭底部弹窗
            fun closePopup() {
                // Also used as the popup's onClose handler and by its 继续追加 button, so closing the
                // popup never changes which words are selected.
                showPopup.value = false
            }
            // 打开底部弹窗
            fun changePopUp() {
                // With nothing selected the tap does nothing, so the popup is never opened empty
                // from the 已选 button.
                if (numberEquals(selectedWords.value.length, 0)) {
                    return;
                }
                showPopup.value = true
            }

            // 处理导出模式切换
            fun changeExporting(isE: Boolean) {
                // Only flips the mode; leaving with 取消导出 keeps every seleted flag and allSelected
                // as they were, so re-entering export mode shows the earlier selection.
                isExporting.value = isE
            }
            // 单词选择处理
            fun handleSelectWord(wordId: Number) {
                // Builds a new array in which only the item with wordId is replaced, by a copy
                // with seleted inverted; every other item is kept as the same object. Example: ids
                // [1, 2, 3] with none selected, tap 2, and the new array holds item 2 with seleted
                // true while items 1 and 3 are unchanged.
                wordList.value = wordList.value.map(fun(item): WordItem {
                    return if (numberEquals(item.id, wordId)) {
                        // The merged plain object is serialized and parsed back into a WordItem,
                        // which relies on its keys matching WordItem's field names, including the
                        // spelling "seleted".
                        JSON.parse<WordItem>(
                            Object.assign(_uO(), item, _uO("seleted" to !item.seleted)).toJSONString()
                        )!!
                    } else {
                        item
                    }
                })
                // The all-selected check runs after the update and compares counts: 3 selected of
                // 3 loaded sets allSelected true, 2 of 3 sets it false.
                nextTick(fun() {
                    if (numberEquals(selectedWords.value.length, wordList.value.length)) {
                        allSelected.value = true
                    } else {
                        allSelected.value = false
                    }
                })
            }
            // 全选单词处理
            fun handleAllSelectWord() {
                // The flag is flipped first; then, after the next tick, every loaded item is
                // rebuilt with seleted equal to the new flag. Only rows fetched so far are
                // touched, so pages loaded later arrive unselected.
                allSelected.value = !allSelected.value
                nextTick(fun() {
                    if (allSelected.value) {
                        wordList.value = wordList.value.map(fun(item): WordItem {
                            // Positional arguments in the same order as the call in
                            // parseWordCollectionList, with the selection flag last; a change to
                            // WordItem's fields means updating both calls in this function.
                            return WordItem(item.id, item.word, item.en_name, item.us_name, item.en_video_url, item.us_video_url, item.mean, item.example_1, item.example_2, item.create_time, true)
                        });
                    } else {
                        wordList.value = wordList.value.map(fun(item): WordItem {
                            return WordItem(item.id, item.word, item.en_name, item.us_name, item.en_video_url, item.us_video_url, item.mean, item.example_1, item.example_2, item.create_time, false)
                        });
                    }
                })
            }
            // A null URL does nothing. Any other URL, "" included, is stored in playingUrl before
            // playback starts, so the matching icon highlights at once.
            fun playPronunciation(audioUrl: String?) {
                if (audioUrl != null) {
                    playingUrl.value = if (audioUrl != "") {
                        audioUrl
                    } else {
                        ""
                    }
                    // Both the end callback and the failure callback clear playingUrl, so the
                    // highlight drops whether playback finishes or fails.
                    audioUtils.playUrl(audioUrl, fun() {
                        // 播放结束
                        playingUrl.value = ""
                    }, fun() {
                        // 播放失败
                        playingUrl.value = ""
                    })
                }
            }
            // 停止播放
            fun cleanupAudio() {
                // Clearing playingUrl after destroying the player means no icon stays highlighted
                // once playback is torn down.
                audioUtils.destroy()
                playingUrl.value = ""
            }

            // 打开已选单词弹窗
            fun handleExportWords() {
                if (numberEquals(selectedWords.value.length, 0)) {
                    return;
                }
                showPopup.value = true
            }
            // 移除已选单词
            fun handleRemoveWord(wordId: Number) {
                // Called from a chip's close button in the popup: the word stays in the list and
                // is only unselected, using the same copy-and-parse step as handleSelectWord.
                val newList = wordList.value.map(fun(item): WordItem {
                    if(numberEquals(item.id, wordId)){
                        return JSON.parse<WordItem>(
                            Object.assign(_uO(), item, _uO("seleted" to false)).toJSONString()
                        )!!
                    }
                    return item
                })
                wordList.value = newList
                // Counts selected items starting from 0; for example, 5 items with 2 selected give
                // 2, which differs from 5, so allSelected becomes false.
                val selectedCount = newList.reduce(fun(num: Number, item: WordItem):Number{
                    return if (item.seleted) {
                        num + 1
                    }else{
                        num
                    }
                },0)
                // The length check stops an empty list from counting as fully selected, since 0
                // would equal 0.
                if (numberEquals(selectedCount, newList.length) && newList.length > 0) {
                    allSelected.value = true
                }else{
                    allSelected.value = false
                }
                // Once the last selected word is removed the popup closes, because it would list
                // nothing.
                if(numberEquals(selectedCount, 0)){
                    showPopup.value = false
                    allSelected.value = false
                }
            }

            // 直接导出生词
            fun handleDirectExport() {
                // Same guard as the popup button: with no selection nothing happens.
                if (numberEquals(selectedWords.value.length, 0)) {
                    return;
                }
                // The current selection is handed to setSelectedWordList before navigating to the
                // wordToPdf page; the popup is closed after navigateTo is called, without waiting
                // for it.
                setSelectedWordList(selectedWords.value)
                navigateTo(NavigateToOptions(url = "/pages/my/wordCollection/wordToPdf"))
                showPopup.value = false
            }
            // 取消收藏
            fun handleCancelWordCollection(wid: Number): UTSPromise<Unit> {
                // The returned promise is not awaited by the star button in the render, so the tap
                // returns before the server replies.
                return wrapUTSPromise(suspend w@{
                    val res = await(cancelWordCollection(wid))
                    // A result of 0 is treated as success. The word is dropped locally at once, then
                    // page 1 is loaded again: the server's later rows have moved up by one, so the
                    // next page would skip one, and a list left empty shows the empty state. Any
                    // other result changes nothing and shows no toast.
                    if (numberEquals(res.get("result"), 0)) {
                        showToast(ShowToastOptions(title = "取消收藏成功", icon = "none"))
                        // Dropping the item by id also removes it from selectedWords, since that
                        // list is derived from wordList.
                        wordList.value = wordList.value.filter(fun(item): Boolean {
                            return !numberEquals(item.id, wid)
                        })
                        // Bumping the counter before the reload means an append from scrolling
                        // that is still in flight cannot push its rows onto the list that page 1
                        // is about to replace.
                        requestSeq = requestSeq + 1
                        reloadFirstPage()
                    }
                })
            }
            // 生词列表解析
            fun parseWordCollectionList(list: UTSArray<UTSJSONObject>): UTSArray<WordItem> {
                // Each required field (id, word, en_name, us_name, both audio URLs, mean,
                // create_time) is cast directly, so a missing or wrongly typed value makes the
                // cast fail and the whole load fails with it. Examples start as null and every
                // item starts unselected.
                val newList = (list.map(fun(item): WordItem {
                    val _item = WordItem(item.get("id") as Number, item.get("word") as String, item.get("en_name") as String, item.get("us_name") as String, item.get("en_video_url") as String, item.get("us_video_url") as String, item.get("mean") as String, null, null, item.get("create_time") as Number, false)
                    // 处理例句
                    if (item.get("example_1") != null) {
                        // The example fields stay null when their key is absent; the render checks
                        // each one for null before showing that line.
                        _item.example_1 = item.get("example_1") as String
                    }
                    if (item.get("example_2") != null) {
                        _item.example_2 = item.get("example_2") as String
                    }
                    return _item
                }))
                return newList
            }

            // 加载数据
            fun _getWordCollectionList(page: Number, append: Boolean): UTSPromise<Unit> {
                // page picks which page to request; append chooses between pushing rows onto the
                // current list (true, for scrolling) and replacing it (false, for first load, sort
                // change and reload).
                return wrapUTSPromise(suspend w@{
                    // isLoading covers the request, also a failed one. onScrollTolower checks it, so
                    // only one append request is in flight at a time. A reply to a request made
                    // before the list was reset changes nothing.
                    val seq = requestSeq
                    isLoading.value = true
                    // If the request throws, the finally block still runs and the error then
                    // leaves the promise, so nothing below executes and the list stays as it was.
                    val res = try {
                        await(getWordCollectionList(_uO(
                            "page" to page,
                            "row" to pageSize,
                            "order" to sortType.value
                        )))
                    } finally {
                        // Only the newest request clears the flag; a stale one finishing late must
                        // not clear the flag that a newer request has set.
                        if (seq == requestSeq) {
                            isLoading.value = false
                        }
                    }
                    // A stale reply, or any result other than 0, leaves the list, the counters and
                    // isEmpty unchanged.
                    if (seq == requestSeq && numberEquals(res.get("result"), 0)) {
                        val data = res.get("data") as UTSJSONObject
                        // Example: a reply with current_page 2 and last_page 5 makes the next
                        // scroll to the bottom request page 3.
                        currentPage.value = data.get("current_page") as Number
                        lastPage.value = data.get("last_page") as Number
                        val list = data.get("data") as UTSArray<UTSJSONObject>
                        // 空数据处理
                        if (numberEquals(list.length, 0) && numberEquals(currentPage.value, 1)) {
                            isEmpty.value = true
                        }
                        val newList = parseWordCollectionList(list)
                        // Append mode pushes into the existing array in place, after toRaw unwraps
                        // the parsed array, while replace mode assigns a new array.
                        if (append) {
                            wordList.value.push(*toRaw(newList).toTypedArray())
                        } else {
                            wordList.value = newList
                        }
                    }
                })
            }
            // Fills the placeholder declared near the top, which handleCancelWordCollection calls;
            // it always asks for page 1 in replace mode and ignores the returned promise.
            reloadFirstPage = fun() {
                _getWordCollectionList(1, false)
            }
            // 按照时间排序
            fun handleSortChange(type: Number) {
                // Resets the list and the paging state, bumps the counter and loads page 1 in the
                // new order. Clearing wordList first keeps the old order off screen while the
                // request runs.
                sortType.value = type
                wordList.value = utsArrayOf();
                currentPage.value = 1
                lastPage.value = 1
                // Cleared here because the in-flight request, now stale, will no longer clear it
                // itself; the new request sets it true again right away.
                isLoading.value = false
                isEmpty.value = false
                isInitialLoad.value = false
                wordList.value = utsArrayOf();
                requestSeq = requestSeq + 1
                _getWordCollectionList(1, false)
            }
            // 滚动条触底
            fun onScrollTolower() {
                // No more pages: for example currentPage 3 and lastPage 3 hide the indicator and
                // stop here.
                if (currentPage.value >= lastPage.value) {
                    isInitialLoad.value = false;
                    return
                }
                // 当滚动到底部时，加载更多数据
                isInitialLoad.value = true
                // The isLoading check keeps only one request in flight, and the length check stops
                // an empty list from paging at all.
                if (!(isLoading.value) && wordList.value.length > 0) {
                    // 追加新数据后取消全选
                    if (allSelected.value) {
                        allSelected.value = false;
                    }
                    _getWordCollectionList(currentPage.value + 1, true)
                }
            }
            // 格式化日期：把时间戳格式为YYYY-MM-DD
            fun formatDate(timestamp: Number): String {
                // The timestamp is in seconds and is multiplied by 1000 for milliseconds; the
                // year, month and day come from the local-time getters, and the month getter is
                // zero-based, hence the + 1.
                val date = Date(timestamp * 1000)
                val year = date.getFullYear()
                val month = date.getMonth() + 1
                val day = date.getDate()
                // Example: month 3 becomes "03" and day 15 stays 15; each part is a String or a
                // Number depending on the branch, and both forms join into a YYYY-MM-DD string.
                val formattedMonth = if (month < 10) {
                    "0" + month.toString(10)
                } else {
                    month
                }
                val formattedDay = if (day < 10) {
                    "0" + day.toString(10)
                } else {
                    day
                }
                return "" + year.toString(10) + "-" + formattedMonth + "-" + formattedDay
            }

            // Load options are ignored; the first page is fetched in replace mode.
            onLoad(fun(_: OnLoadOptions) {
                _getWordCollectionList(1, false)
            })
            //当页面卸载时清空播放器
            onUnload(fun() {
                cleanupAudio()
            })
            // Hiding the page also stops playback, which covers navigating on to the export page.
            onHide(fun() {
                cleanupAudio()
            })
            // The render function builds: a page view whose header slot holds the navbar and sort
            // buttons; whose container slot holds either the empty state or the date-grouped list
            // with a loading indicator; a fixed bottom bar; and the bottom popup listing selected
            // words.
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                val _component_uni_loading = resolveEasyComponent("uni-loading", GenComponentsUniLoadingUniLoadingClass)
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                val _component_uni_bottom_popup = resolveEasyComponent("uni-bottom-popup", GenComponentsUniBottomPopupUniBottomPopupClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_uni_page_view, _uM("class" to "gray-background", "isShowAreaBottom" to true, "onOnScrollTolower" to ::onScrollTolower), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_uni_navbar_lite, _uM("title" to "单词收藏"), createSlots(_uM("_" to 2), _uA(
                                if (isTrue(isExporting.value)) {
                                    _uM("name" to "right", "fn" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("text", _uM("class" to "right-text", "onClick" to fun(){
                                                changeExporting(false)
                                            }), "取消导出", 8, _uA(
                                                "onClick"
                                            ))
                                        )
                                    }), "key" to "0")
                                } else {
                                    null
                                }
                            )), 1024),
                            _cE("view", _uM("class" to "sort-options"), _uA(
                                _cE("view", _uM("class" to "sort-btn", "onClick" to fun(){
                                    // Each sort button calls handleSortChange even when it is
                                    // already active, so tapping the active button reloads from
                                    // page 1.
                                    handleSortChange(0)
                                }, "style" to _nS(_uM("background" to if (numberEquals(sortType.value, 0)) {
                                    "#F0F5FF"
                                } else {
                                    "rgba(0, 37, 146, 0.03)"
                                }
                                ))), _uA(
                                    _cE("text", _uM("class" to "sort-btn-text", "style" to _nS(_uM("color" to if (numberEquals(sortType.value, 0)) {
                                        "#3263F6"
                                    } else {
                                        "#1C1F27"
                                    }
                                    ))), "按时间顺序", 4)
                                ), 12, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "sort-btn", "onClick" to fun(){
                                    handleSortChange(1)
                                }, "style" to _nS(_uM("background" to if (numberEquals(sortType.value, 1)) {
                                    "#F0F5FF"
                                } else {
                                    "rgba(0, 37, 146, 0.03)"
                                }
                                ))), _uA(
                                    _cE("text", _uM("class" to "sort-btn-text", "style" to _nS(_uM("color" to if (numberEquals(sortType.value, 1)) {
                                        "#3263F6"
                                    } else {
                                        "#1C1F27"
                                    }
                                    ))), "按时间倒序", 4)
                                ), 12, _uA(
                                    "onClick"
                                ))
                            ))
                        )
                    }
                    ), "container" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            if (isTrue(numberEquals(wordList.value.length, 0) && isEmpty.value)) {
                                _cV(unref(GenPagesComponentEmptyContainerEmptyContainerClass), _uM("key" to 0), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("text", _uM("class" to "empty-text"), "暂无数据")
                                    )
                                }
                                ), "_" to 1))
                            } else {
                                // 存在数据，按时间分组渲染
                                if (wordList.value.length > 0) {
                                    _cE("view", _uM("key" to 1, "class" to "word-collection-container"), _uA(
                                        _cE("view", _uM("class" to "word-list"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(wordList.value, fun(item, index, __index, _cached): Any {
                                                return _cE("view", _uM("class" to "word-group", "key" to item.id), _uA(
                                                    if (isTrue(numberEquals(index, 0) || index > 0 && formatDate(item.create_time as Number) != formatDate(wordList.value[index - 1].create_time as Number))) {
                                                        _cE("text", _uM("key" to 0, "class" to "date-title"), _tD(formatDate(item.create_time as Number)), 1)
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    _cE("view", _uM("class" to _nC(_uA(
                                                        "word-item",
                                                        _uM("last-item" to numberEquals(index, wordList.value.length - 1))
                                                    ))), _uA(
                                                        if (isTrue(isExporting.value)) {
                                                            // The checkbox column renders only in export mode,
                                                            // and tapping it toggles that one item through
                                                            // handleSelectWord.
                                                            _cE("view", _uM("key" to 0, "class" to "word-item-left", "onClick" to fun(){
                                                                handleSelectWord(item.id)
                                                            }), _uA(
                                                                if (isTrue(item.seleted)) {
                                                                    _cV(_component_uni_custom_icons, _uM("key" to 0, "icon-name" to "check_selected", "size" to "18", "color" to "#3263F6"))
                                                                } else {
                                                                    _cV(_component_uni_custom_icons, _uM("key" to 1, "icon-name" to "check_default", "size" to "18", "color" to "rgba(0, 13, 43, 0.46)"))
                                                                }
                                                            ), 8, _uA(
                                                                "onClick"
                                                            ))
                                                        } else {
                                                            _cC("v-if", true)
                                                        },
                                                        _cE("view", _uM("class" to "word-item-right"), _uA(
                                                            _cE("view", _uM("class" to "word-header"), _uA(
                                                                _cE("text", _uM("class" to "word-name"), _tD(item.word), 1),
                                                                _cE("view", _uM("class" to "icon-fav", "onClick" to fun(){
                                                                    // Tapping the star removes the word from the
                                                                    // collection at once, with no confirmation step.
                                                                    handleCancelWordCollection(item.id)
                                                                }), _uA(
                                                                    _cV(_component_uni_custom_icons, _uM("icon-name" to "star", "size" to "14", "color" to "#F84E40"))
                                                                ), 8, _uA(
                                                                    "onClick"
                                                                ))
                                                            )),
                                                            _cE("view", _uM("class" to "phonetic-row"), _uA(
                                                                _cE("view", _uM("class" to "phonetic-item", "onClick" to fun(){
                                                                    // Each phonetic entry plays its own URL, and its
                                                                    // icon color compares playingUrl with that same URL.
                                                                    playPronunciation(item.en_video_url)
                                                                }), _uA(
                                                                    _cE("text", _uM("class" to "phonetic-label"), "英 " + _tD(item.en_name), 1),
                                                                    _cV(_component_uni_custom_icons, _uM("iconName" to "volume", "size" to 18, "color" to if (playingUrl.value != "" && playingUrl.value == item.en_video_url) {
                                                                        "#FF6C32"
                                                                    } else {
                                                                        "#000"
                                                                    }
                                                                    ), null, 8, _uA(
                                                                        "color"
                                                                    ))
                                                                ), 8, _uA(
                                                                    "onClick"
                                                                )),
                                                                _cE("view", _uM("class" to "phonetic-item", "onClick" to fun(){
                                                                    playPronunciation(item.us_video_url)
                                                                }), _uA(
                                                                    _cE("text", _uM("class" to "phonetic-label"), "美 " + _tD(item.us_name), 1),
                                                                    _cV(_component_uni_custom_icons, _uM("iconName" to "volume", "size" to 18, "color" to if (playingUrl.value != "" && playingUrl.value == item.us_video_url) {
                                                                        "#FF6C32"
                                                                    } else {
                                                                        "#000"
                                                                    }
                                                                    ), null, 8, _uA(
                                                                        "color"
                                                                    ))
                                                                ), 8, _uA(
                                                                    "onClick"
                                                                ))
                                                            )),
                                                            _cE("view", _uM("class" to "word-definition-wrapper"), _uA(
                                                                _cE("text", _uM("class" to "word-definition-title"), "词性词义解释："),
                                                                _cE("text", _uM("class" to "word-definition-des"), _tD(if (item.mean != "") {
                                                                    // An empty meaning shows "-" instead.
                                                                    item.mean
                                                                } else {
                                                                    "-"
                                                                }
                                                                ), 1)
                                                            )),
                                                            if (item.example_1 != "") {
                                                                // The block is skipped only when example_1 is the
                                                                // empty string; inside it, each example line renders
                                                                // only when it is non-null.
                                                                _cE("view", _uM("key" to 0, "class" to "word-examples"), _uA(
                                                                    _cE("text", _uM("class" to "examples-label"), "例句："),
                                                                    _cE("view", _uM("class" to "examples-content"), _uA(
                                                                        if (item.example_1 != null) {
                                                                            _cE("text", _uM("key" to 0, "class" to "example-text-part"), _tD(item.example_1), 1)
                                                                        } else {
                                                                            _cC("v-if", true)
                                                                        },
                                                                        if (item.example_2 != null) {
                                                                            _cE("text", _uM("key" to 1, "class" to "example-text-part last-example"), _tD(item.example_2), 1)
                                                                        } else {
                                                                            _cC("v-if", true)
                                                                        }
                                                                    ))
                                                                ))
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                        ))
                                                    ), 2)
                                                ))
                                            }
                                            ), 128),
                                            _cV(_component_uni_loading, _uM("show" to isInitialLoad.value, "showText" to true, "style" to _nS(_uM("margin-top" to "10px"))), null, 8, _uA(
                                                "show",
                                                "style"
                                            ))
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            }
                        )
                    }
                    ), "_" to 1)),
                    _cE("view", _uM("class" to "export-button-container"), _uA(
                        if (isTrue(!isExporting.value)) {
                            // Outside export mode the bar shows a single 导出生词 button that enters
                            // export mode; its disabled class is tied to an empty list.
                            _cE("view", _uM("key" to 0, "class" to _nC(_uA(
                                "save-button-48",
                                _uM("disabled" to numberEquals(wordList.value.length, 0))
                            )), "onClick" to fun(){
                                changeExporting(true)
                            }), _uA(
                                _cE("text", _uM("class" to "save-button-48-text"), "导出生词")
                            ), 10, _uA(
                                "onClick"
                            ))
                        } else {
                            // In export mode the bar holds: select-all, which flips every loaded
                            // item; 已选 (n), which opens the popup through changePopUp; and an
                            // export button that goes straight to handleDirectExport.
                            _cE("view", _uM("key" to 1, "class" to "export-button-container-content"), _uA(
                                _cE("view", _uM("class" to "export-button-container-content-left"), _uA(
                                    _cE("view", _uM("class" to "all-select-btn", "onClick" to ::handleAllSelectWord), _uA(
                                        _cV(_component_uni_custom_icons, _uM("iconName" to if (allSelected.value) {
                                            "check_selected"
                                        } else {
                                            "check_default"
                                        }, "size" to "18", "color" to if (allSelected.value) {
                                            "#3263F6"
                                        } else {
                                            "rgba(0, 13, 43, 0.46)"
                                        }
                                        ), null, 8, _uA(
                                            "iconName",
                                            "color"
                                        )),
                                        _cE("text", _uM("class" to "all-select-btn-text"), "全选")
                                    )),
                                    _cE("view", _uM("class" to "selected-btn", "onClick" to ::changePopUp), _uA(
                                        _cE("text", _uM("class" to "selected-btn-text"), "已选 (" + _tD(selectedWords.value.length) + ")", 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "save-button-48",
                                    _uM("disabled" to numberEquals(selectedWords.value.length, 0))
                                )), "onClick" to fun(){
                                    handleDirectExport()
                                }), _uA(
                                    _cE("text", _uM("class" to "save-button-48-text"), "导出生词")
                                ), 10, _uA(
                                    "onClick"
                                ))
                            ))
                        }
                    )),
                    _cV(_component_uni_bottom_popup, _uM("visible" to showPopup.value, "onClose" to ::closePopup), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "popup-header"), _uA(
                                _cE("text", _uM("class" to "popup-title"), "已选单词 (" + _tD(selectedWords.value.length) + ")", 1)
                            )),
                            _cE("scroll-view", _uM("class" to "popup-content", "style" to _nS(_uM("flex" to "1")), "show-scrollbar" to false, "bounces" to false), _uA(
                                _cE("view", _uM("class" to "selected-words-container"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(selectedWords.value, fun(item, __key, __index, _cached): Any {
                                        // One chip per selected word; its close button calls
                                        // handleRemoveWord, which unselects the word without
                                        // removing it from the list.
                                        return _cE("view", _uM("class" to "word-chip", "key" to item.id), _uA(
                                            _cE("text", _uM("class" to "word-chip-text"), _tD(item.word), 1),
                                            _cE("view", _uM("class" to "word-chip-close", "onClick" to fun(){
                                                handleRemoveWord(item.id)
                                            }), _uA(
                                                _cV(_component_uni_custom_icons, _uM("icon-name" to "window_close", "color" to "#000", "size" to "20"))
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        ))
                                    }), 128)
                                ))
                            ), 4),
                            _cE("view", _uM("class" to "popup-footer"), _uA(
                                _cE("view", _uM("class" to "popup-btn popup-btn-secondary", "onClick" to ::handleDirectExport), _uA(
                                    _cE("text", _uM("class" to "popup-btn-text-secondary"), "直接导出")
                                )),
                                _cE("view", _uM("class" to "popup-btn popup-btn-primary", "onClick" to ::closePopup), _uA(
                                    _cE("text", _uM("class" to "popup-btn-text-primary"), "继续追加")
                                ))
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "visible"
                    ))
                ), 64)
            }
        }
        // Built once, on first access, from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Builds a new map on each access. Keys are class names; each maps either a selector
        // context to its properties, so "sort-btn" applies only under ".sort-options ", or a plain
        // property set.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("right-text" to _pS(_uM("fontSize" to 16, "color" to "#3263F6", "height" to 44, "lineHeight" to "44px")), "word-collection-container" to _pS(_uM("paddingBottom" to 100)), "sort-options" to _pS(_uM("flexDirection" to "row", "height" to 45, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16)), "sort-btn" to _uM(".sort-options " to _uM("height" to 25, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "rgba(0,37,146,0.03)", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 10)), "sort-btn-text" to _uM(".sort-options .sort-btn " to _uM("fontSize" to 12, "color" to "rgba(0,10,29,0.63)")), "word-list" to _pS(_uM("marginTop" to 10, "marginRight" to 16, "marginBottom" to 10, "marginLeft" to 16, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "date-title" to _uM(".word-list .word-group " to _uM("fontSize" to 11, "color" to "rgba(0,10,29,0.63)", "textAlign" to "center", "marginBottom" to 8, "height" to 15)), "word-item" to _uM(".word-list .word-group " to _uM("marginBottom" to 8, "flexDirection" to "row"), ".word-list .word-group .last-item" to _uM("marginBottom" to 0)), "word-item-left" to _uM(".word-list .word-group .word-item " to _uM("paddingTop" to 30, "paddingRight" to 8, "paddingBottom" to 30, "paddingLeft" to 0, "height" to 18, "alignItems" to "center", "justifyContent" to "center")), "word-item-right" to _uM(".word-list .word-group .word-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "word-header" to _uM(".word-list .word-group .word-item " to _uM("height" to 36, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 20)), "word-name" to _uM(".word-list .word-group .word-item .word-header " to _uM("fontSize" to 26, "fontWeight" to "bold", "color" to "#1C1F27")), "icon-fav" to _uM(".word-list .word-group .word-item .word-header " to _uM("width" to 24, "height" to 24, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "rgba(248,78,64,0.1)", "alignItems" to "center", "justifyContent" to "center")), "phonetic-row" to _uM(".word-list .word-group .word-item " to _uM("flexDirection" to "row", "marginBottom" to 20)), "phonetic-item" to _uM(".word-list .word-group .word-item .phonetic-row " to _uM("flexDirection" to "row", "alignItems" to "center", "marginRight" to 36)), "phonetic-label" to _uM(".word-list .word-group .word-item .phonetic-row .phonetic-item " to _uM("fontSize" to 14, "color" to "rgba(0,10,29,0.63)", "marginRight" to 4)), "word-definition-wrapper" to _uM(".word-list .word-group .word-item " to _uM("flexDirection" to "row", "marginBottom" to 20)), "word-definition-title" to _uM(".word-list .word-group .word-item .word-definition-wrapper " to _uM("fontSize" to 14, "color" to "#1C1F27", "fontWeight" to "bold", "lineHeight" to "22px")), "word-definition-des" to _uM(".word-list .word-group .word-item .word-definition-wrapper " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#1C1F27", "lineHeight" to "22px")), "word-examples" to _uM(".word-list .word-group .word-item " to _uM("flexDirection" to "row")), "examples-label" to _uM(".word-list .word-group .word-item .word-examples " to _uM("fontSize" to 14, "color" to "#1C1F27", "fontWeight" to "bold", "lineHeight" to "22px")), "examples-content" to _uM(".word-list .word-group .word-item .word-examples " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "example-text-part" to _uM(".word-list .word-group .word-item .word-examples .examples-content " to _uM("fontSize" to 14, "color" to "#1C1F27", "lineHeight" to "22px", "marginBottom" to 10), ".word-list .word-group .word-item .word-examples .examples-content .last-example" to _uM("marginBottom" to 0)), "export-button-container" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "zIndex" to 1, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "rgba(35,36,45,0.06)", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "backgroundColor" to "#ffffff")), "export-button-container-content" to _uM(".export-button-container " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "export-button-container-content-left" to _uM(".export-button-container .export-button-container-content " to _uM("flexDirection" to "row", "alignItems" to "center")), "all-select-btn" to _uM(".export-button-container .export-button-container-content " to _uM("flexDirection" to "row", "alignItems" to "center")), "all-select-btn-text" to _uM(".export-button-container .export-button-container-content .all-select-btn " to _uM("fontSize" to 14, "color" to "#1C1F27", "marginLeft" to 10)), "selected-btn" to _uM(".export-button-container .export-button-container-content " to _uM("flexDirection" to "row", "alignItems" to "center", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#EBF2FF", "paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12, "marginLeft" to 10)), "selected-btn-text" to _uM(".export-button-container .export-button-container-content .selected-btn " to _uM("fontSize" to 13, "color" to "#3263F6")), "save-button-48" to _uM(".export-button-container .export-button-container-content " to _uM("width" to 112)), "popup-header" to _pS(_uM("paddingTop" to 20, "paddingRight" to 24, "paddingBottom" to 0, "paddingLeft" to 24)), "popup-title" to _uM(".popup-header " to _uM("fontSize" to 20, "color" to "#1C1F27", "fontWeight" to "bold")), "popup-content" to _pS(_uM("maxHeight" to 400, "marginTop" to 30, "marginRight" to 24, "marginBottom" to 20, "marginLeft" to 24)), "selected-words-container" to _uM(".popup-content " to _uM("flexDirection" to "row", "flexWrap" to "wrap")), "word-chip" to _uM(".popup-content .selected-words-container " to _uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "rgba(0,37,146,0.03)", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12, "marginRight" to 10, "marginBottom" to 10)), "word-chip-text" to _uM(".popup-content .selected-words-container .word-chip " to _uM("fontSize" to 15, "color" to "#1C1F27", "fontWeight" to "bold", "marginRight" to 8)), "popup-footer" to _pS(_uM("flexDirection" to "row", "paddingTop" to 0, "paddingRight" to 24, "paddingBottom" to 12, "paddingLeft" to 24)), "popup-btn" to _uM(".popup-footer " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 48, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "alignItems" to "center", "justifyContent" to "center", "marginRight" to 16), ".popup-footer .popup-btn-secondary" to _uM("backgroundColor" to "#ebf2ff"), ".popup-footer .popup-btn-primary" to _uM("backgroundColor" to "#3263F6", "marginRight" to 0)), "popup-btn-text-secondary" to _uM(".popup-footer .popup-btn.popup-btn-secondary " to _uM("fontSize" to 16, "color" to "#3263F6")), "popup-btn-text-primary" to _uM(".popup-footer .popup-btn.popup-btn-primary " to _uM("fontSize" to 16, "color" to "#FFFFFF")))
            }
        // Page component options: attributes pass through, and no props, emits, injections or
        // local components are declared.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
