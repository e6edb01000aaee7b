/*
 * Shows one document page whose title and body depend on the "id" and "type" load options. The
 * onLoad handler stores those options in reactive refs and calls getDocumentDetail. That function
 * awaits one of two fetch helpers, then either copies title, content and introduction into the
 * reactive item or sets isEmpty. The render function returned from setup reads item, isEmpty and
 * the computed pageTitle, so the page re-renders once the fetch fills them in. A lazily normalized
 * style table supplies the page's classes.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.wrapUTSPromise

open class GenPagesComponentDocDocDetails : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesComponentDocDocDetails) -> Any? = fun(__props: GenPagesComponentDocDocDetails): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx: GenPagesComponentDocDocDetails = __ins.proxy as GenPagesComponentDocDocDetails
            with(__ctx) {
                val _cache = __ins.renderCache
                // Shared between the fetch, which writes title, content and introduction, and the
                // render function, which reads them; because it is reactive, those writes trigger
                // a re-render.
                val item: DocumentItem = reactive(DocumentItem())
                
                // 状态管理
                val isEmpty = ref(false)
                // Both refs stay 0 when the matching option is missing, so a page opened with only
                // a type outside 3 to 7 fetches by id 0.
                val docId = ref<Number>(0)
                val docType = ref<Number>(0)
                
                // Type 1 uses the fetched title, types 2 to 7 use fixed titles, and any other
                // type, including the default 0, gives an empty title; for example, type 4 shows
                // its fixed title before the fetch finishes.
                val pageTitle = computed {
                    val value = docType.value
                    when {
                        numberEquals(value, 1) -> item.title ?: ""
                        numberEquals(value, 2) -> "问题详情"
                        numberEquals(value, 3) -> "平台服务协议"
                        numberEquals(value, 4) -> "隐私协议"
                        numberEquals(value, 5) -> "课程服务协议"
                        numberEquals(value, 6) -> "未成年人隐私保护协议"
                        numberEquals(value, 7) -> "第三方信息共享清单"
                        else -> ""
                    }
                }
                
                // Types 3 to 7 are fetched by type, everything else by id
                fun getDocumentDetail(): Any? {
                    // onLoad does not await the returned promise, so the page renders first and
                    // fills in when this block completes.
                    return wrapUTSPromise(suspend w@{
                        var res: UTSJSONObject = _uO()
                        if (numberEquals(docType.value, 3) || numberEquals(docType.value, 4) || numberEquals(docType.value, 5) || numberEquals(docType.value, 6) || numberEquals(docType.value, 7)) {
                            res = await(getDocumentDetailByType(docType.value))
                        } else {
                            res = await(getDocumentDetailById(docId.value))
                        }
                        // Only a result equal to 0 counts as success; any other value goes to the
                        // else branch and shows the empty state.
                        if (numberEquals(res.get("result"), 0)) {
                            if (res.get("data") == null) {
                                isEmpty.value = true
                                return@w
                            }
                            // Title and content default to empty strings when absent, so the
                            // content check in the render treats a missing body as no body.
                            var resData = res.get("data") as UTSJSONObject
                            item.title = (resData.get("title") ?: "") as String
                            item.content = (resData.get("content") ?: "") as String
                            // Introduction is written only when present; otherwise the value
                            // already on item is kept.
                            if (resData.get("introduction") != null) {
                                item.introduction = resData.get("introduction") as String
                            }
                        } else {
                            isEmpty.value = true
                        }
                    })
                }
                
                // Options arrive as strings; an empty or absent value leaves the matching ref at
                // its default of 0.
                onLoad(fun(options: OnLoadOptions) {
                    val id = options.get("id") ?: ""
                    val type = options.get("type") ?: ""
                    if (id != "") {
                        docId.value = parseInt(id)
                    }
                    if (type != "") {
                        docType.value = parseInt(type)
                    }
                    // With neither option there is nothing to request, so the empty state is shown
                    // without a fetch.
                    if (id == "" && type == "") {
                        isEmpty.value = true
                    } else {
                        getDocumentDetail()
                    }
                })
                // Each call rebuilds the node tree from current state: a navbar in the header
                // slot, and a scroll view with up to three conditional blocks in the container
                // slot.
                return fun(): Any? {
                    val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                    val _component_rich_text = resolveComponent("rich-text")
                    // The header slot passes pageTitle to the navbar; the trailing "title" list
                    // names it as the prop that changes.
                    return _cV(resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass), null, _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_uni_navbar_lite, _uM("title" to unref(pageTitle)), null, 8, _uA(
                                "title"
                            ))
                        )
                    }), "container" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("scroll-view", _uM("class" to "doc-container", "show-scrollbar" to false, "bounces" to false), _uA(
                                if (numberEquals(unref(docType), 2)) {
                                    _cE(Fragment, _uM("key" to 0), _uA(
                                        _cE("text", _uM("class" to "doc-title"), _tD(unref(item).title), 1 /* TEXT */),
                                        _cE("text", _uM("class" to "doc-introduction"), _tD(unref(item).introduction), 1 /* TEXT */)
                                    ), 64 /* STABLE_FRAGMENT */)
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(unref(item).content != "" && unref(item).content != null)) {
                                    _cE("view", _uM("key" to 1, "class" to "notification-container"), _uA(
                                        _cV(_component_rich_text, _uM("nodes" to unref(item).content, "class" to "notification-content"), null, 8, _uA(
                                            "nodes"
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(unref(isEmpty))) {
                                    _cV(unref(GenPagesComponentEmptyContainerEmptyContainerClass), _uM("key" to 2), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("text", _uM("class" to "empty-text"), "暂无数据")
                                        )
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        )
                    }), "_" to 1))
                }
            }
        }
        
        /**
         * Normalized once on first access and then cached by lazy, whereas styles0 builds a fresh
         * map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        /**
         * The maps nest as class name, then selector context ("" for the plain class, ".isPad "
         * when inside an isPad ancestor), then properties; for example, doc-container gets padding
         * 16 normally and 24 under isPad.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("doc-container" to _uM("" to _uM("backgroundColor" to "#ffffff", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"), ".isPad " to _uM("paddingTop" to 24, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24)), "doc-title" to _pS(_uM("fontSize" to 20, "fontWeight" to "bold", "color" to "#1C1F27")), "doc-introduction" to _pS(_uM("fontSize" to 14, "color" to "#1C1F27", "marginTop" to 16, "marginRight" to 0, "marginBottom" to 16, "marginLeft" to 0)), "notification-content" to _uM(".notification-container " to _uM("height" to "100%")))
            }
        
        /**
         * These companion fields declare no props, injections, emits or locally registered
         * components for this page.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
