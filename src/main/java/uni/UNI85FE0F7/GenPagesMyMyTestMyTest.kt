/*
 * Shows a page that asks the server whether an introductory test is available and then shows
 * either a "not ready" notice or a ready screen with start and later buttons. The setup function
 * creates the reactive testStatus and registers a mount hook that calls getTestData. It returns a
 * render closure that reads testStatus to pick what to show. Only getTestData changes the status
 * after setup, and it does so once the getTest promise resolves. The class styles are built from
 * styles0 when first used.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

open class GenPagesMyMyTestMyTest : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance; the closures it defines share testStatus, and the render
        // closure it returns is re-run whenever that reactive value changes.
        var setup: (GenPagesMyMyTestMyTest) -> Any = fun(__props: GenPagesMyMyTestMyTest): Any {
    // The non-null assertion requires setup to run while a component instance is being set up,
    // otherwise it throws.
    val instance = getCurrentInstance()!!
    val _ctx = instance.proxy as GenPagesMyMyTestMyTest
    val _cache = instance.renderCache
    val NOT_READY: Number = 0
    val READY: Number = 1
    // The starting value -1 matches neither NOT_READY nor READY, so until the request settles the
    // render takes the placeholder-comment branch and the container stays empty.
    val testStatus = ref<Number>(-1) // 0:未准备好, 1:已准备好

    // 导航到测试页面
    fun navigateToTest() {
        navigateTo(NavigateToOptions(
            url = "/pages/my/myTest/testQuestion"
        ))
    }

    // 返回上一页
    fun navigateBackPage() {
        navigateBack()
    }

    // 获取测试数据
    val getTestData = fun(): UTSPromise<Unit> {
        // The suspend block suspends at await until getTest settles, and only then updates
        // testStatus.
        return wrapUTSPromise(suspend w@{
            val res: UTSJSONObject = await(getTest())
            // Only a result of 0 changes the status; for example result 1 leaves testStatus at -1
            // and the page stays blank.
            if (numberEquals(res["result"], 0)) {
                val data = res["data"]
                // A successful response with a null data field is treated as the test not being
                // prepared yet.
                if (data != null) {
                    testStatus.value = READY
                } else {
                    testStatus.value = NOT_READY
                }
            }
        })
    }

    // 组件挂载时获取数据
    onMounted(fun(){
        // The returned promise is not awaited, so the first render happens before the response
        // arrives and the page re-renders when testStatus is set.
        getTestData()
    })

    return fun(): Any? {
        // Both navbar and page-view components are resolved on every render before building the
        // tree.
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
        // The page view receives two slot functions, header for the title bar and container for
        // the status-dependent body.
        return _cV(_component_uni_page_view, _uM("isShowBg" to true, "pageBg" to "/static/bg.png"), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cV(_component_uni_navbar_lite, _uM("title" to "入门测试"))
            )
        }
        ), "container" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "test-container"), _uA(
                    if (numberEquals(unref(testStatus), NOT_READY)) {
                        _cE(Fragment, _uM("key" to 0), _uA(
                            _cE("view", _uM("class" to "test-icon"), _uA(
                                _cE("image", _uM("src" to "/static/icons/test_not_ready.png", "class" to "test-icon-img"))
                            )),
                            _cE("text", _uM("class" to "not-ready-text"), "考试还没有准备好，晚点儿再来看看吧")
                        ), 64 /* STABLE_FRAGMENT */)
                    } else {
                        if (numberEquals(unref(testStatus), READY)) {
                            _cE(Fragment, _uM("key" to 1), _uA(
                                _cE("view", _uM("class" to "test-icon"), _uA(
                                    _cE("image", _uM("src" to "/static/icons/test_ready.png", "class" to "test-icon-img"))
                                )),
                                _cE("text", _uM("class" to "ready-text"), "入门测试"),
                                _cE("view", _uM("class" to "action-buttons"), _uA(
                                    _cE("view", _uM("class" to "btn start-btn", "onClick" to ::navigateToTest), _uA(
                                        _cE("text", _uM("class" to "btn-text"), "开始测试")
                                    )),
                                    _cE("view", _uM("class" to "btn later-btn", "onClick" to ::navigateBackPage), _uA(
                                        _cE("text", _uM("class" to "btn-text"), "稍后再说")
                                    ))
                                ))
                            ), 64 /* STABLE_FRAGMENT */)
                        } else {
                            // Renders only a comment node, used while the status is still -1 or
                            // any value other than 0 or 1.
                            _cC("v-if", true)
                        }
                    }
                ))
            )
        }
        ), "_" to 1))
    }
}

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // Normalised once through _nCS on first access and then cached, while styles0 builds a
        // fresh map each time it is read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class maps to selector contexts; for example btn-text is white under
                // start-btn and blue under later-btn, with 17 as the font size under any btn.
                return _uM("test-container" to _pS(_uM("alignItems" to "center")), "test-icon" to _uM(".test-container " to _uM("marginTop" to 60, "marginRight" to 0, "marginBottom" to 40, "marginLeft" to 0, "width" to 160, "height" to 160)), "test-icon-img" to _uM(".test-container .test-icon " to _uM("width" to "100%", "height" to "100%")), "not-ready-text" to _uM(".test-container " to _uM("fontSize" to 16, "color" to "#000000")), "ready-text" to _uM(".test-container " to _uM("fontSize" to 28, "color" to "#000000", "fontWeight" to "bold")), "action-buttons" to _pS(_uM("alignItems" to "center", "width" to "100%", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "marginTop" to 120)), "btn" to _uM(".action-buttons " to _uM("borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "height" to 58, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "width" to "100%", "alignItems" to "center", "justifyContent" to "center"), ".action-buttons .start-btn" to _uM("backgroundColor" to "#3263F6"), ".action-buttons .later-btn" to _uM("marginTop" to 20)), "btn-text" to _uM(".action-buttons .btn " to _uM("fontSize" to 17), ".action-buttons .btn.start-btn " to _uM("color" to "#F9FAFB"), ".action-buttons .btn.later-btn " to _uM("color" to "#3263F6")))
            }
    }
}
