/*
 * Shows the user's selected word list in a local web page and exports it as a PDF. The setup
 * function builds reactive state and local helpers, then returns a render function with a navbar,
 * a web view loading /static/pdf/index.html and an export button. The web view posts pageReady,
 * which injects the word list. A button tap checks the word limit and the loading flag, then asks
 * the page to build the PDF. The page answers with pdfGenerated (base64 data plus a filename) or
 * pdfError. handleWebViewMessage routes these to savePdfToLocal, which writes the file and opens
 * it, or to an error toast.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniFileSystemManager.*
import uts.sdk.modules.DCloudUniOpenDocument.OpenDocumentOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniWebView.UniWebViewElement
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEventDetail

open class GenPagesMyWordCollectionWordToPdf : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
	}
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesMyWordCollectionWordToPdf) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesMyWordCollectionWordToPdf
			val _cache = __ins.renderCache
			// Blocks repeated export taps and drives the button's disabled class and label.
			// handleExportPdf sets it to true, and only a pdfGenerated or pdfError message from
			// the web view sets it back to false.
			val isLoading = ref(false)
			// Reads the shared state.selectedWordList, so each read returns whatever selection is
			// current when the web view asks for it.
			val wordList = computed(fun(): UTSArray<WordItem> {
				return state.selectedWordList
			}
			)
			// Converts raw JSON records to WordItem. Required fields are cast directly, so a
			// missing or mistyped one throws. example_1 and example_2 stay null unless the record
			// has them.
			fun gen_parseWordCollectionList_fn(parsed: UTSArray<UTSJSONObject>): UTSArray<WordItem> {
				return parsed.map(fun(item: UTSJSONObject): WordItem {
					var wordItem = WordItem(id = item.get("id") as Number, word = item.get("word") as String, en_name = item.get("en_name") as String, us_name = item.get("us_name") as String, en_video_url = item.get("en_video_url") as String, us_video_url = item.get("us_video_url") as String, mean = item.get("mean") as String, example_1 = null, example_2 = null, create_time = item.get("create_time") as Number)
					// 处理可选字段
					if (item.get("example_1") != null) {
						wordItem.example_1 = item.get("example_1") as String
					}
					if (item.get("example_2") != null) {
						wordItem.example_2 = item.get("example_2") as String
					}
					return wordItem
				}
				)
			}
			val parseWordCollectionList = ::gen_parseWordCollectionList_fn
			fun gen_openPdfDocument_fn(filePath: String): Unit {
				openDocument(OpenDocumentOptions(filePath = filePath, fileType = "pdf"))
			}
			val openPdfDocument = ::gen_openPdfDocument_fn
			// Expects a data URL such as "data:application/pdf;base64,AAAA" and keeps the segment
			// after the first comma. An empty segment stops the export with a toast before any
			// file work. The catch only sees errors thrown while the write is being set up; write
			// failures arrive later through the fail callback.
			fun gen_savePdfToLocal_fn(base64Data: String, filename: String): UTSPromise<Unit> = wrapUTSPromise {
				try {
					// 移除base64前缀
					val parts = base64Data.split(",")
					val base64Content = parts[1]
					if (base64Content.length == 0) {
						showToast(ShowToastOptions(title = "PDF数据格式错误", icon = "none"))
						return@wrapUTSPromise
					}
					// 创建文件路径
					var fileManager = getFileSystemManager()
					var basePath = env.USER_DATA_PATH;
					// 检查 basePath 是否以 / 结尾，避免重复添加 /
					if (basePath.endsWith("/")) {
						basePath = basePath.substring(0 as Number, (basePath.length - 1) as Number)
					}
					val filePath = basePath + "/" + filename
					// 保存到本地
					fileManager.writeFile(
						WriteFileOptions(
							filePath = filePath,
							encoding = "base64",
							data = base64Content,
							success = fun(result){
								// The document is opened only from here, after the base64 content
								// has been written, so a failed write never opens a stale or
								// partial file.
								MyLogger.log(LOG_MODULE_WORD_PDF + " [savePdfToLocal]", "PDF保存成功:", filePath, result)
								openPdfDocument(filePath)
							},
							fail = fun(error){
								MyLogger.log(LOG_MODULE_WORD_PDF + " [savePdfToLocal]", "PDF保存失败:", filePath, error)
								showToast(ShowToastOptions(title = "导出失败", icon = "none"))
							}
						)
					)
				}
				 catch (error: Throwable) {
					MyLogger.log(LOG_MODULE_WORD_PDF + " [savePdfToLocal]", "导出失败:", error)
					showToast(ShowToastOptions(title = "导出失败", icon = "none"))
				}
			}
			val savePdfToLocal = ::gen_savePdfToLocal_fn
			fun gen_startGeneratePdf_fn() {
				// Serialises the current word list into a JavaScript literal and passes it to the
				// page's renderWordList, if the page defines one. Errors are logged only inside
				// the web view's console, so nothing reaches this side.
				val wv = getElementById("pdf-webview") as UniWebViewElement
				wv.evalJS("\n\t\t\t(function() {\n\t\t\t\ttry {\n\t\t\t\t\tif (typeof renderWordList === 'function') {\n\t\t\t\t\t\tconst wordListData = " + JSON.stringify(wordList.value) + ";\n\t\t\t\t\t\trenderWordList(wordListData);\n\t\t\t\t\t} \n\t\t\t\t} catch (error) {\n\t\t\t\t\tconsole.error('设置PDF内容失败:', error);\n\t\t\t\t}\n\t\t\t})();\n\t\t")
			}
			val startGeneratePdf = ::gen_startGeneratePdf_fn
			fun gen_triggerWebviewGenerate_fn() {
				val wv = getElementById("pdf-webview") as UniWebViewElement
				// Tries window.triggerPdfGenerate first and falls back to generatePDF. If the page
				// defines neither, no message comes back and isLoading stays true.
				wv.evalJS("\n\t\t\t(function() {\n\t\t\t\ttry {\n\t\t\t\t\tif (window.triggerPdfGenerate) {\n\t\t\t\t\t\twindow.triggerPdfGenerate();\n\t\t\t\t\t} else {\n\t\t\t\t\t\tif (typeof generatePDF === 'function') {\n\t\t\t\t\t\t\tgeneratePDF();\n\t\t\t\t\t\t}\n\t\t\t\t\t}\n\t\t\t\t} catch (error) {\n\t\t\t\t \tconsole.error('导出PDF内容失败:', error.message);\n\t\t\t\t}\n\t\t\t})();\n\t\t");
			}
			val triggerWebviewGenerate = ::gen_triggerWebviewGenerate_fn
			fun gen_handleWebViewMessage_fn(event: UniWebViewMessageEvent): Unit {
				// Reads only the first entry of the message data. Its action field picks the
				// branch, and any other action is ignored.
				val data = (event.detail as UniWebViewMessageEventDetail).data[0]
				if (data.get("action") == "pdfGenerated") {
					// PDF生成完成，保存到本地
					isLoading.value = false
					// Both fields are cast directly, so the page must send strings. The save
					// promise is not awaited, so the handler returns before the file is written.
					val base64Data = data.get("base64") as String
					val filename = data.get("filename") as String
					savePdfToLocal(base64Data, filename)
				} else if (data.get("action") == "pdfError") {
					// PDF生成错误
					isLoading.value = false
					val errorMsg = data.get("error") as String
					showToast(ShowToastOptions(title = "生成失败: " + errorMsg, icon = "none", duration = 3000));
					MyLogger.log(LOG_MODULE_WORD_PDF + " [handleWebViewMessage]", "生成失败:", errorMsg)
				} else if (data.get("action") == "pageReady") {
					// WebView页面加载完成，开始PDF生成流程
					startGeneratePdf()
				}
			}
			val handleWebViewMessage = ::gen_handleWebViewMessage_fn
			fun gen_handleExportPdf_fn(): UTSPromise<Unit> = wrapUTSPromise {
				// The size check runs before the loading check and leaves isLoading untouched.
				// With 21 words, 21 > 20 shows the limit toast and returns; 20 words passes.
				val wordCount = wordList.value.length
				var wordCountLimit: Number = 20
				if (wordCount > wordCountLimit) {
					showToast(ShowToastOptions(title = "一次最多导出" + wordCountLimit.toString(10) + "个词条", icon = "none", duration = 3000))
					return@wrapUTSPromise
				}
				if (isLoading.value) {
					// 防止重复点击
					return@wrapUTSPromise
				}
				MyLogger.log(LOG_MODULE_WORD_PDF + " [handleExportPdf]", wordList.value)
				isLoading.value = true
				// 触发生成PDF内容
				triggerWebviewGenerate()
			}
			val handleExportPdf = ::gen_handleExportPdf_fn
			return fun(): Any? {
				val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
				val _component_web_view = resolveComponent("web-view")
				return _cV(resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass), _uM("class" to "gray-background", "isShowAreaBottom" to true), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cV(_component_uni_navbar_lite, _uM("title" to "导出预览"))
					)
				}
				), "container" to withSlotCtx(fun(): UTSArray<Any> {
					// The web view's id "pdf-webview" must match the getElementById lookups in
					// startGeneratePdf and triggerWebviewGenerate. Its onMessage wires page
					// messages to handleWebViewMessage.
					return _uA(
						_cE("scroll-view", _uM("class" to "export-list", "style" to _nS(_uM("flex" to "1")), "show-scrollbar" to false, "bounces" to false), _uA(
							_cV(_component_web_view, _uM("id" to "pdf-webview", "class" to "pdf-webview", "src" to "/static/pdf/index.html", "onMessage" to handleWebViewMessage))
						), 4),
						_cE("view", _uM("class" to "export-button-container"), _uA(
							_cE("view", _uM("class" to _nC(_uA(
								"save-button-48",
								_uM("disabled" to unref(isLoading))
							)), "onClick" to handleExportPdf), _uA(
								_cE("text", _uM("class" to "save-button-48-text"), _tD(if (unref(isLoading)) {
									"PDF生成中..."
								} else {
									"导出PDF"
								}), 1)
							), 2)
						))
					)
				}
				), "_" to 1))
			}
		}
		/**
		 * Normalises the styles0 rules once, on first access, and caches the result.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Builds a new map on each access. It holds margins for the web view's scroll
				// container and a white, top-bordered, padded area under the export button.
				return _uM("export-list" to _pS(_uM("marginTop" to 10, "marginRight" to 16, "marginBottom" to 10, "marginLeft" to 16)), "export-button-container" to _pS(_uM("borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "rgba(35,36,45,0.06)", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "backgroundColor" to "#ffffff")))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
