/*
 * Runs a single-choice test page. It fetches a test when the page mounts, shows one question at a
 * time with its options, records the picked option for each question, and submits all answers
 * before opening a report page. setup builds the reactive state (testData, currentIndex,
 * showExitConfirm), derives counts and the current question through computed values, and returns a
 * render function that reads them. Each question's userAnswer is a 0/1 array as long as its
 * options, and selectOption sets exactly one 1 in it. Submission starts only from nextQuestion on
 * the last question, and it is blocked while any question's non-empty array is all zeros.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMyMyTestTestQuestion : io.dcloud.uniapp.framework.Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer)
  companion object {
    // Runs once per page instance. Every ref, computed value and function declared here is
    // captured by the closures below, so the returned render function and the event handlers all
    // share the same state.
    var setup: (__props: GenPagesMyMyTestTestQuestion) -> Any? = fun(question: GenPagesMyMyTestTestQuestion): Any? {
                // getCurrentInstance only yields an instance while setup is running, so this call
                // has to stay at the top of setup; the !! throws if no instance is active.
                val __ins = getCurrentInstance()!!
                val _ctx = __ins.proxy as GenPagesMyMyTestTestQuestion
                val _cache = __ins.renderCache
                // ------------ 数据定义 ------------
                val testData = ref<TestQuestions>(TestQuestions())
                // Zero-based position in testData.value.questions; the navbar shows it plus one.
                val currentIndex = ref<Number>(0)
                // Bound to the exit modal's show prop. Only openExitConfirm, closeExitConfirm and
                // exitTest change it.
                val showExitConfirm = ref(false)
                
                // 总题数
                val totalCount = computed(fun(): Number { 
                    // Null questions count as 0. That value also drives the next button's disabled
                    // class and the fallback in isFirst.
                    val questions = testData.value.questions
                    return if (questions != null) questions.length else 0
                 })
                
                // 当前题目
                val currentQuestion = computed<questionsItem?>(fun(): questionsItem? { 
                    val questions = testData.value.questions
                    // Guards against an index past the end. A negative index is not checked here;
                    // prevQuestion keeps the index at 0 or above.
                    if (questions != null && questions.length > currentIndex.value) {
                        return questions[currentIndex.value]
                     } else {
                        return null
                     }
                 })
                
                // 是否是最后一题
                val isFirst = computed(fun(): Boolean { 
                    // True when currentIndex is the last position, for example only at index 9
                    // when there are 10 questions. With no questions it is also true, so the next
                    // button shows the submit label.
                    val value = totalCount.value
                    if (value > 0) {
                        return numberEquals(currentIndex.value, value - 1)
                     } else {
                        return true
                     }
                 })
                
                // 标题/选项简化
                val title = computed(fun(): String { 
                    // Gives an empty string while no question is available, so the title text
                    // never receives null.
                    val value = currentQuestion.value
                    return if (value != null) value.title else ""
                 })
                // A null result here makes the render skip the whole question container.
                val options = computed(fun(): UTSArray<String>? { 
                    val value = currentQuestion.value
                    return if (value != null) value.options else null
                 })
                
                
                // 初始化 userAnswer
                val resetUserAnswers = fun() {
                    // Replaces each question's userAnswer with a fresh zero array that matches its
                    // option count, so 4 options give [0,0,0,0]. Any earlier picks are discarded.
                    val questions = testData.value.questions
                    if (questions != null) {
                        questions.forEach(fun(item) {
                            val len = item.options.length
                            item.userAnswer = _uA()
                            var i: Number = 0
                            while(i < len){
                                item.userAnswer.push(0)
                                i++
                            }
                        })
                    }
                }
                
                // 选项点击判断 & 选择
                val isSelected = fun(index: Number): Boolean {
                    // An out-of-range index or a missing question both read as not selected, so
                    // the render can call this for every option without a bounds error.
                    val value = currentQuestion.value
                    if (value != null) {
                        if (index >= 0 && index < value.userAnswer.length) {
                            return numberEquals(value.userAnswer[index], 1)
                        }
                    }
                    return false
                }
                val selectOption = fun(index: Number) {
                    // Makes the choice single-select: every slot is cleared and only the tapped
                    // index is set to 1, so tapping index 2 of 4 options leaves [0,0,1,0]. Taps
                    // outside the option range are ignored.
                    val value = currentQuestion.value
                    if (value != null) {
                        val len = value.options.length
                        if (index >= 0 && index < len) {
                            // If userAnswer's length no longer matches the option count, the array
                            // is rebuilt at the right size so the write at index stays in range.
                            // Otherwise it is zeroed in place.
                            if (!numberEquals(value.userAnswer.length, len)) {
                                value.userAnswer = _uA()
                                var i: Number = 0
                                while(i < len){
                                    value.userAnswer.push(0)
                                    i++
                                }
                            } else {
                                var i: Number = 0
                                while(i < len){
                                    value.userAnswer[i] = 0
                                    i++
                                }
                            }
                            value.userAnswer[index] = 1
                        }
                    }
                }
                
                // 工具：全0判断
                fun notContainsAllZero(arrays: UTSArray<UTSArray<Number>>): Boolean {
                    // Returns false as soon as one inner array is non-empty and all zeros, which
                    // marks an unanswered question. Empty inner arrays are skipped, and an empty
                    // outer array returns true. For example, [[0,1],[1,0]] gives true and
                    // [[0,1],[0,0]] gives false.
                    return !arrays.some(fun(arr): Boolean {
                        return UTSArray.isArray(arr) && arr.length > 0 && arr.every(fun(v): Boolean {
                            return numberEquals(v, 0)
                        })
                    })
                }
                // Builds the answer payload and checks that every question was answered. It then
                // posts the payload with submitTest and opens the report page on success. Nothing
                // visible happens when the result code is not 0.
                val _submitTest = fun(): UTSPromise<Unit> {
                    return wrapUTSPromise(suspend w@{
                        // Copies each userAnswer element by element into a separate array of rows:
                        // one row per question, in question order.
                        val userAnswers = _uA<UTSArray<Number>>()
                        val questions = testData.value.questions
                        if (questions != null) {
                            questions.forEach(fun(item){
                                val row = _uA<Number>()
                                var i: Number = 0
                                while(i < item.userAnswer.length){
                                    row.push(item.userAnswer[i])
                                    i++
                                }
                                userAnswers.push(row)
                            })
                        }
                        
                        // An unanswered question shows a toast and returns early, before the id is
                        // read or the request is sent.
                        val isAnswered = notContainsAllZero(userAnswers)
                        if (!isAnswered) {
                            showToast(ShowToastOptions(
                                title = "请作答后，再交卷",
                                icon = "none"
                            ))
                            return@w
                        }
                        // The !! throws if the loaded test has no id.
                        val id = testData.value.id!!
                        // The request body takes the shape {"user_answer": [[0,1,0],[1,0]]}, with
                        // rows aligned to the question order.
                        val data: UTSJSONObject = _uO("user_answer" to userAnswers)
                        val res = await(submitTest(id, data))
                        // A result of 0 is the success case. data must then be an object and score
                        // a number, or the casts throw.
                        if (numberEquals(res.get("result"), 0)) {
                            val _data = res.get("data") as UTSJSONObject
                            // A missing level title or explanation becomes an empty string in the
                            // URL.
                            var result_level_title = _data.get("result_level_title") ?: ""
                            var result_level_explanation = _data.get("result_level_explanation") ?: ""
                            var score = _data.get("score") as Number
                            // The three values are concatenated into the query string, so level
                            // "A", des "B" and score 85 give
                            // /pages/my/myTest/testReport?level=A&des=B&score=85.
                            navigateTo(NavigateToOptions(
                                url = "/pages/my/myTest/testReport?level=" + result_level_title.toString(10) + "&des=" + result_level_explanation.toString(10) + "&score=" + score.toString(10)
                            ))
                        }
                    })
                }
                // ------------ 行为控制 ------------
                
                // 切换到上一题
                val prevQuestion = fun() {
                    // Keeps currentIndex from going below 0 on the first question.
                    if (currentIndex.value > 0) {
                        currentIndex.value--
                    }
                }
                // 切换到下一题 or 交卷
                val nextQuestion = fun() {
                    // On the last question (isFirst is true), the tap submits instead of
                    // advancing. The promise from _submitTest is not awaited, so the handler
                    // returns at once. Otherwise the index grows by one, and isFirst keeps it
                    // below totalCount.
                    if (isFirst.value) {
                        // 最后一题：交卷
                        _submitTest()
                    } else {
                        currentIndex.value++
                    }
                }
                // Opens the exit modal; this handler is wired to the text in the navbar's right
                // slot.
                val openExitConfirm = fun() {
                    showExitConfirm.value = true
                }
                val closeExitConfirm = fun() {
                    showExitConfirm.value = false
                }
                // 退出测试
                val exitTest = fun() {
                    // Clears the modal flag before navigating away to the tab page.
                    showExitConfirm.value = false
                    navigateTo(NavigateToOptions(
                        url = "/pages/tabBar/myTab/myTab"
                    ))
                }
                fun _parseQuestion(item: UTSJSONObject): questionsItem {
                    // Converts one raw question object. Title, answer and options are cast
                    // directly, so a missing or mistyped field throws. userAnswer starts as zeros,
                    // one per option.
                    val options = item.get("options") as UTSArray<String>
                    val len = options.length
                    val userAnswer = _uA<Number>()
                    var i: Number = 0
                    while(i < len){
                        userAnswer.push(0)
                        i++
                    }
                    return questionsItem(
                        title = item.get("title") as String,
                        answer = item.get("answer") as UTSArray<Number>,
                        userAnswer = userAnswer,
                        options = options
                    )
                }
                fun  _parseTestData(item: UTSJSONObject): TestQuestions {
                    // id and title are required casts. questions is optional; when it is absent
                    // the list is left empty rather than null, so totalCount reads 0.
                    val _data: TestQuestions = TestQuestions(
                        id = item.get("id") as Number,
                        title =item.get("title") as String
                    )
                    _data.questions = _uA()
                    
                    if (item.get("questions") != null) {
                        val array = item.get("questions") as UTSArray<UTSJSONObject>
                        var idx: Number = 0
                        while(idx < array.length){
                            // Each raw entry goes through _parseQuestion in order. This keeps
                            // question positions aligned with currentIndex and with the submitted
                            // rows.
                            _data.questions!!.push(_parseQuestion(array[idx]))
                            idx++
                        }
                    }
                    return _data
                }
                // 获取测试数据
                val _getTestData = fun(): UTSPromise<Unit> {
                    // Fetches the test with getTest. testData is replaced only when the result is
                    // 0 and data is non-null; otherwise the previous state stays and no error is
                    // shown.
                    return wrapUTSPromise(suspend {
                        val res = await(getTest())
                        if (numberEquals(res.get("result"), 0)) {
                            if (res.get("data") != null) {
                                testData.value = _parseTestData(
                                    res.get("data") as UTSJSONObject
                                )
                                // Zeroes every userAnswer again after testData is replaced, so
                                // each array matches its question's options.
                                resetUserAnswers()
                            }
                        }
                    })
                }
                // The fetch starts once, when the page mounts. Until it resolves, the page renders
                // with zero questions.
                onMounted(fun() {
                    // 获取测试数据
                    _getTestData()
                })
                // ------------ 视图渲染 ------------
                return fun(): Any? {
                    // The render function re-runs whenever a ref or computed value it reads
                    // changes. The page-view's header slot holds the navbar, its container slot
                    // holds the question and the two buttons, and the exit modal sits beside the
                    // page-view.
                    val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                    val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                    val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                    val _component_uni_moda = resolveEasyComponent("uni-moda", GenComponentsUniModaUniModaClass)
                    // The modal's cancel action (labelled as exiting) calls exitTest. Its confirm
                    // action (labelled as continuing) only closes the modal.
                    return _cE(Fragment, null, _uA<VNode>(
                        _cV(_component_uni_page_view, _uM("isShowBg" to true, "pageBg" to "/static/bg.png"), _uM("header" to withSlotCtx((fun(): UTSArray<Any> {
                            // The navbar title is position over total, so index 2 of 10 shows
                            // "3/10".
                            return _uA<Any>(
                                _cV(_component_uni_navbar_lite, _uM("title" to (unref(currentIndex) + 1).toString(10) + "/" + unref(totalCount).toString(10)), _uM("right" to withSlotCtx((fun(): UTSArray<Any> {
                                    return _uA<Any>(
                                        _cE("text", _uM("class" to "right-text", "onClick" to openExitConfirm), "退出测试", 0)
                                    )
                                })), "_" to 1), 8, _uA(
                                    "title"
                                ))
                            )
                        }
                        )), "container" to withSlotCtx((fun(): UTSArray<Any> {
                            // The question container renders only while options is non-null. Below
                            // it, the prev and next buttons get a disabled class when currentIndex
                            // is 0 or totalCount is 0. That class only lowers opacity; the click
                            // handlers stay attached. The next button's label switches to the
                            // submit text while isFirst is true.
                            return _uA<Any>(
                                _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "show-scrollbar" to false, "bounces" to false), _uA(
                                    if (unref(options) != null) {
                                        _cE("view", _uM("key" to 0, "class" to "question-container"), _uA(
                                            _cE("text", _uM("class" to "question-title"), _tD(unref(title)), 1),
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(options) as UTSArray<String>, fun(opt, idx, __index, _cached): Any {
                                                // Each option is keyed by its index. Its selected
                                                // class and its check icon both come from
                                                // isSelected. Its label letter is the char code 65
                                                // plus the index, so index 0 gives A and index 1
                                                // gives B.
                                                return _cE("view", _uM("key" to idx, "class" to _nC(_uA(
                                                    "option-item",
                                                    _uM("selected" to isSelected(idx))
                                                )), "onClick" to fun(){
                                                    selectOption(idx)
                                                }
                                                ), _uA(
                                                    _cE("view", _uM("class" to "flex-row", "style" to _nS(_uM("flex" to "1"))), _uA(
                                                        _cE("text", _uM("class" to "option-label"), _tD(String.fromCharCode(65 + idx)) +". ", 1),
                                                        _cE("text", _uM("class" to "option-text"), _tD(opt), 1)
                                                    ), 4),
                                                    _cE("view", _uM("class" to "option-radio"), _uA(
                                                        if (isTrue(isSelected(idx))) {
                                                            // The selected and unselected icons carry different
                                                            // keys, so the two branches are treated as distinct
                                                            // nodes.
                                                            _cV(_component_uni_custom_icons, _uM("key" to 0, "icon-name" to "check_selected", "size" to "18", "color" to "#3263F6"))
                                                        } else {
                                                            _cV(_component_uni_custom_icons, _uM("key" to 1, "icon-name" to "check_default", "size" to "18", "color" to "rgba(0, 13, 43, 0.46)"))
                                                        }
                                                    ))
                                                ), 10, _uA(
                                                    "onClick"
                                                ))
                                            }
                                            ), 128)
                                        ), 0)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 4),
                                _cE("view", _uM("class" to "bottom-actions"), _uA(
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "action-btn prev-btn",
                                        _uM("disabled" to numberEquals(unref(currentIndex), 0))
                                    )), "onClick" to prevQuestion), _uA(
                                        _cE("text", _uM("class" to "btn-text"), " 上一题 ")
                                    ), 2),
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "action-btn next-btn",
                                        _uM("disabled" to numberEquals(unref(totalCount), 0))
                                    )), "onClick" to nextQuestion), _uA(
                                        _cE("text", _uM("class" to "btn-text"), _tD(if (unref(isFirst)) {
                                            "交卷"
                                        } else {
                                            "下一题"
                                        }), 1)
                                    ), 2)
                                ))
                            )
                        }
                        )), "_" to 1)),
                        _cV(_component_uni_moda, _uM("show" to unref(showExitConfirm), "onCancel" to exitTest, "onConfirm" to closeExitConfirm, "title" to "退出测评", "content" to "测评还未结束,确认退出?", "confirmText" to "继续答题", "cancelText" to "退出测评"), null, 8, _uA(
                            "show"
                        ))
                    ), 64)
                }
            }
    // Computed once, on first access, by normalizing styles0. styles0 itself builds a new map on
    // every read.
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
        styles0))
     }
    // Selector-scoped keys such as ".question-container .selected" apply when the class list built
    // in the render includes them, as with the selected option's border and background. The
    // disabled rules set the buttons' opacity to 0.5.
    val styles0: Map<String, Map<String, Map<String, Any>>>
        get() {
            return _uM("right-text" to _pS(_uM("fontSize" to 15, "color" to "#F84E40", "height" to 44, "lineHeight" to "44px")), "question-container" to _pS(_uM("paddingTop" to 30, "paddingRight" to 20, "paddingBottom" to 30, "paddingLeft" to 20, "marginTop" to 20, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "backgroundColor" to "rgba(255,255,255,0.4)", "borderTopLeftRadius" to 26, "borderTopRightRadius" to 26, "borderBottomRightRadius" to 26, "borderBottomLeftRadius" to 26)), "question-title" to _uM(".question-container " to _uM("fontSize" to 18, "lineHeight" to "22px", "color" to "#1C1F27", "letterSpacing" to 0.5)), "option-item" to _uM(".question-container " to _uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "marginTop" to 16, "backgroundImage" to "none", "backgroundColor" to "rgba(0,37,146,0.03)", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center"), ".question-container .selected" to _uM("borderTopColor" to "#667eea", "borderRightColor" to "#667eea", "borderBottomColor" to "#667eea", "borderLeftColor" to "#667eea", "backgroundImage" to "none", "backgroundColor" to "#DCEAFF")), "option-label" to _uM(".question-container .option-item " to _uM("fontSize" to 16, "color" to "#1C1F27", "marginRight" to 6)), "option-text" to _uM(".question-container .option-item " to _uM("fontSize" to 16, "color" to "#1C1F27", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "option-radio" to _pS(_uM("marginLeft" to 10)), "bottom-actions" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "flexDirection" to "row")), "action-btn" to _uM(".bottom-actions " to _uM("height" to 48, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"), ".bottom-actions .prev-btn" to _uM("backgroundImage" to "none", "backgroundColor" to "#EBF2FF", "marginRight" to 10), ".bottom-actions .prev-btn.disabled" to _uM("opacity" to 0.5), ".bottom-actions .next-btn" to _uM("backgroundImage" to "none", "backgroundColor" to "#3263F6"), ".bottom-actions .next-btn.disabled" to _uM("opacity" to 0.5)), "btn-text" to _uM(".bottom-actions .action-btn " to _uM("fontSize" to 16), ".bottom-actions .action-btn.prev-btn " to _uM("color" to "#3263F6"), ".bottom-actions .action-btn.next-btn " to _uM("color" to "#F9FAFB")))
        }
    
    // The page declares no injections, emits, props or registered components. Child components are
    // resolved by name inside the render function instead.
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any>> = _uM(
        
    )
    var emits: Map<String, Any> = _uM(
        
    )
    var props = _nP(_uM(
        
    ))
    var propsNeedCastKeys: UTSArray<String> = _uA(
        
    )
    var components: Map<String, CreateVueComponent> = _uM(
        
    )
  }
}
