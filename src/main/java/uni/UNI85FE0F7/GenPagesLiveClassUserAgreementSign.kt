package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.TakeSnapshotFail
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.GetFileInfoOptions
import uts.sdk.modules.DCloudUniFileSystemManager.GetFileInfoSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.UnLinkOptions
import uts.sdk.modules.DCloudUniFileSystemManager.WriteFileOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesLiveClassUserAgreementSign : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            val contractOrderId = options["contract_order_id"] ?: "0"
            if (contractOrderId != "0") {
                this.contract_order_id = parseInt(contractOrderId)
            }
            this.traceId = AppLog.beginTrace()
            AppLog.setPage("/pages/liveClass/user/agreement/sign")
            val enterParams = _uO()
            enterParams.set("contract_order_id", this.contract_order_id)
            AppLog.track(BIZ_SIGN, EV_SIGN_PAGE_ENTER, enterParams, this.traceId)
            AppLog.checkpoint("sign_page_enter", enterParams)
        }, __ins)
        onReady(fun(){
            AppLog.track(BIZ_SIGN, EV_SIGN_CANVAS_READY, null, this.traceId)
        }, __ins)
        onUnload(fun(){
            AppLog.clearWatchdog(this.watchdogKey())
            val exitParams = _uO()
            exitParams.set("is_submitting", this.isSubmitting)
            AppLog.track(BIZ_SIGN, EV_SIGN_PAGE_EXIT, exitParams, this.traceId)
            AppLog.setPage("")
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_l_signature = resolveEasyComponent("l-signature", GenUniModulesLimeSignatureComponentsLSignatureLSignatureClass)
        return _cE("view", _uM("class" to "sign-container"), _uA(
            _cE("view", _uM("class" to "sign-box"), _uA(
                _cE("view", _uM("class" to "sign-content"), _uA(
                    _cV(_component_l_signature, _uM("disableScroll" to "", "ref" to "signatureRef", "penColor" to _ctx.penColor, "penSize" to _ctx.penSize, "openSmooth" to _ctx.openSmooth, "styles" to "width:100%;height:100%;"), null, 8, _uA(
                        "penColor",
                        "penSize",
                        "openSmooth"
                    ))
                ))
            )),
            _cE("view", _uM("class" to "sign-btn-group"), _uA(
                _cE("view", _uM("class" to "title"), _uA(
                    _cE("text", _uM("class" to "text"), "请在上方框内空白处签字")
                )),
                _cE("view", _uM("class" to "btn-group"), _uA(
                    _cE("button", _uM("class" to "btn", "hover-class" to "hover", "type" to "default", "size" to "mini", "onClick" to fun(){
                        _ctx.onClick("clear")
                    }), "重写", 8, _uA(
                        "onClick"
                    )),
                    _cE("button", _uM("class" to "btn", "hover-class" to "hover", "type" to "default", "size" to "mini", "onClick" to fun(){
                        _ctx.onClick("undo")
                    }), "撤消", 8, _uA(
                        "onClick"
                    )),
                    _cE("button", _uM("class" to "btn confirm-btn", "hover-class" to "hover", "type" to "default", "size" to "mini", "onClick" to fun(){
                        _ctx.onClick("save")
                    }), "确定", 8, _uA(
                        "onClick"
                    ))
                ))
            ))
        ))
    }
    open var penColor: String by `$data`
    open var penSize: Number by `$data`
    open var url: String by `$data`
    open var openSmooth: Boolean by `$data`
    open var contract_order_id: Number by `$data`
    open var isSubmitting: Boolean by `$data`
    open var traceId: String by `$data`
    open override fun data(): Map<String, Any?> {
        return _uM("penColor" to "#333333", "penSize" to 5, "url" to "", "openSmooth" to true, "contract_order_id" to 0, "isSubmitting" to false, "traceId" to "")
    }
    open var watchdogKey = ::gen_watchdogKey_fn
    open fun gen_watchdogKey_fn(): String {
        return "sign_" + this.traceId
    }
    open var startWatchdog = ::gen_startWatchdog_fn
    open fun gen_startWatchdog_fn(stage: String, timeoutMs: Number) {
        val ctx = this
        AppLog.watchdog(ctx.watchdogKey(), timeoutMs, fun(){
            val stallParams = _uO()
            stallParams.set("stage", stage)
            stallParams.set("elapsed_ms", timeoutMs)
            stallParams.set("loading_visible", true)
            AppLog.trackError(BIZ_SIGN, EV_SIGN_FLOW_STALLED, "WATCHDOG", "sign flow stalled at " + stage, stallParams, ctx.traceId)
            hideLoading(null)
            ctx.isSubmitting = false
            showToast(ShowToastOptions(title = "操作超时，请重试", icon = "none"))
        })
    }
    open var finishSignFlow = ::gen_finishSignFlow_fn
    open fun gen_finishSignFlow_fn() {
        AppLog.clearWatchdog(this.watchdogKey())
        hideLoading(null)
        this.isSubmitting = false
    }
    open var onClick = ::gen_onClick_fn
    open fun gen_onClick_fn(type: String) {
        val ctx = this
        val signatureRef = this.`$refs`["signatureRef"] as GenUniModulesLimeSignatureComponentsLSignatureLSignature
        if (type == "save" && ctx.isSubmitting == true) {
            return
        }
        if (type == "save") {
            ctx.isSubmitting = true
            val clickParams = _uO()
            clickParams.set("contract_order_id", ctx.contract_order_id)
            AppLog.track(BIZ_SIGN, EV_SIGN_SAVE_CLICK, clickParams, ctx.traceId)
            AppLog.checkpoint("sign_save_click", clickParams)
            ctx.startWatchdog("sign_save_click", 60000)
            signatureRef.canvasToTempFilePath(LimeSignatureToTempFilePathOptions(success = fun(success: LimeSignatureToFileSuccess){
                if (success.isEmpty) {
                    AppLog.trackError(BIZ_SIGN, EV_SIGN_GEN_FAIL, "EMPTY", "signature is empty", null, ctx.traceId)
                    AppLog.clearWatchdog(ctx.watchdogKey())
                    ctx.isSubmitting = false
                    showToast(ShowToastOptions(title = "请先签字", icon = "none"))
                    return
                }
                ctx.url = success.tempFilePath
                AppLog.trackSuccess(BIZ_SIGN, EV_SIGN_GEN_SUCCESS, null, ctx.traceId)
                AppLog.checkpoint("sign_gen_success")
                ctx.checkAndUpload(ctx.url)
            }, fail = fun(fail: TakeSnapshotFail){
                AppLog.trackError(BIZ_SIGN, EV_SIGN_GEN_FAIL, "", "canvasToTempFilePath fail", null, ctx.traceId)
                AppLog.clearWatchdog(ctx.watchdogKey())
                ctx.isSubmitting = false
                showToast(ShowToastOptions(title = "签名生成失败，请重试", icon = "none"))
            }))
            return
        }
        if (type == "undo") {
            signatureRef.undo()
        }
        if (type == "redo") {
            signatureRef.redo()
        }
        if (type == "clear") {
            signatureRef.clear()
        }
    }
    open var checkAndUpload = ::gen_checkAndUpload_fn
    open fun gen_checkAndUpload_fn(filePath: String) {
        if (numberEquals(filePath.indexOf("data:image"), 0)) {
            val checkParams = _uO()
            checkParams.set("source", "base64")
            checkParams.set("base64_len", filePath.length)
            AppLog.track(BIZ_SIGN, EV_SIGN_FILE_CHECK, checkParams, this.traceId)
            this.saveBase64AndUpload(filePath)
            return
        }
        val ctx = this
        try {
            val fs = getFileSystemManager()
            fs.getFileInfo(GetFileInfoOptions(filePath = filePath, success = fun(res: GetFileInfoSuccessResult){
                val size = res.size as Number
                val infoParams = _uO()
                infoParams.set("size_kb", Math.floor(size / 1024))
                infoParams.set("need_compress", size > 800 * 1024)
                AppLog.track(BIZ_SIGN, EV_SIGN_FILE_CHECK, infoParams, ctx.traceId)
                ctx.uploadSignImage(filePath)
            }, fail = fun(_err: IFileSystemManagerFail){
                AppLog.trackError(BIZ_SIGN, EV_SIGN_FILE_CHECK, "GET_FILE_INFO_FAIL", "getFileInfo fail", null, ctx.traceId)
                ctx.uploadSignImage(filePath)
            }))
        } catch (err: Throwable) {
            AppLog.trackError(BIZ_SIGN, EV_SIGN_FILE_CHECK, "GET_FILE_INFO_EXCEPTION", "getFileInfo exception", null, ctx.traceId)
            ctx.uploadSignImage(filePath)
        }
    }
    open var saveBase64AndUpload = ::gen_saveBase64AndUpload_fn
    open fun gen_saveBase64AndUpload_fn(dataUrl: String) {
        val commaIndex = dataUrl.indexOf(",")
        if (commaIndex < 0) {
            AppLog.trackError(BIZ_SIGN, EV_SIGN_UPLOAD_FAIL, "BASE64_PARSE", "invalid data url", null, this.traceId)
            this.finishSignFlow()
            showToast(ShowToastOptions(title = "签名生成失败，请重试", icon = "none"))
            return
        }
        val base64 = dataUrl.substring(commaIndex + 1)
        val fileName = "sign_" + Date.now().toString(10) + ".png"
        val userDataPath = env.USER_DATA_PATH
        var dirPath = userDataPath
        if (dirPath.endsWith("/")) {
            dirPath = dirPath.substring(0, dirPath.length - 1)
        }
        val tmpPath = dirPath + "/" + fileName
        val ctx = this
        try {
            val fs = getFileSystemManager()
            fs.writeFile(WriteFileOptions(filePath = tmpPath, data = base64, encoding = "base64", success = fun(_res: FileManagerSuccessResult){
                AppLog.checkpoint("sign_file_written")
                ctx.uploadSignImage(tmpPath)
            }, fail = fun(_err: IFileSystemManagerFail){
                AppLog.trackError(BIZ_SIGN, EV_SIGN_UPLOAD_FAIL, "WRITE_FILE_FAIL", "write sign file fail", null, ctx.traceId)
                ctx.finishSignFlow()
                showToast(ShowToastOptions(title = "签名生成失败，请重试", icon = "none"))
            }))
        } catch (err: Throwable) {
            AppLog.trackError(BIZ_SIGN, EV_SIGN_UPLOAD_FAIL, "WRITE_FILE_EXCEPTION", "write sign file exception", null, this.traceId)
            this.finishSignFlow()
            showToast(ShowToastOptions(title = "签名生成失败，请重试", icon = "none"))
        }
    }
    open var uploadSignImage = ::gen_uploadSignImage_fn
    open fun gen_uploadSignImage_fn(filePath: String) {
        val ctx = this
        // set once the contract request takes over the loading indicator
        var finished = false
        val urlPath = "/api/live/upload/images"
        val upStartParams = _uO()
        upStartParams.set("url_path", urlPath)
        AppLog.track(BIZ_SIGN, EV_SIGN_UPLOAD_START, upStartParams, ctx.traceId)
        AppLog.checkpoint("sign_upload_start")
        ctx.startWatchdog("sign_upload_start", 35000)
        showLoading(ShowLoadingOptions(title = "签名生成中...", mask = true))
        uploadFile(UploadFileOptions(url = liveBase + "/api/live/upload/images", filePath = filePath, name = "picture", formData = _uO(
            "user" to "test"
        ), timeout = 30000, success = fun(success: UploadFileSuccess){
            val statusCode = success.statusCode
            if (!numberEquals(statusCode, 200)) {
                AppLog.trackError(BIZ_SIGN, EV_SIGN_UPLOAD_FAIL, statusCode.toString(10), "upload http status not 200", null, ctx.traceId)
                ctx.finishSignFlow()
                showToast(ShowToastOptions(title = "签名上传失败(" + statusCode.toString(10) + ")，请重试", icon = "none"))
                return
            }
            var path: String
            try {
                val responseData = JSON.parse(success.data) as UTSJSONObject
                val data = responseData["data"] as UTSJSONObject
                path = data["path"] as String? ?: ""
            } catch (err: Throwable) {
                path = ""
            }
            if (path != "") {
                AppLog.trackSuccess(BIZ_SIGN, EV_SIGN_UPLOAD_SUCCESS, null, ctx.traceId)
                AppLog.checkpoint("sign_upload_success")
                finished = true
                ctx.contractSign(path)
            } else {
                AppLog.trackError(BIZ_SIGN, EV_SIGN_UPLOAD_FAIL, "PARSE", "empty image path", null, ctx.traceId)
                ctx.finishSignFlow()
                showToast(ShowToastOptions(title = "签名信息获取异常，请重试", icon = "none"))
            }
        }, fail = fun(_err: UploadFileFail){
            AppLog.trackError(BIZ_SIGN, EV_SIGN_UPLOAD_FAIL, "", "uploadFile fail", null, ctx.traceId)
            ctx.finishSignFlow()
            showToast(ShowToastOptions(title = "签名上传失败，请检查网络后重试", icon = "none"))
        }, complete = fun(_res){
            if (!finished) hideLoading(null)
            if (filePath.startsWith(env.USER_DATA_PATH)) {
                try {
                    getFileSystemManager().unlink(UnLinkOptions(filePath = filePath))
                } catch (err: Throwable) {
                }
            }
        }))
    }
    open var contractSign = ::gen_contractSign_fn
    open fun gen_contractSign_fn(imagePath: String) {
        val params = _uO("order_id" to this.contract_order_id, "sign_images" to imagePath)
        val ctx = this
        val afterParams = _uO()
        afterParams.set("order_id", ctx.contract_order_id)
        AppLog.track(BIZ_SIGN, EV_SIGN_SUBMIT_START, afterParams, ctx.traceId)
        AppLog.checkpoint("sign_submit_start")
		ctx.startWatchdog("sign_submit_start", 30000)
        showLoading(ShowLoadingOptions(title = "签订合同中...", mask = true))
        uni.UNI85FE0F7.contractSign(params).then(fun(res: UTSJSONObject){
            AppLog.clearWatchdog(ctx.watchdogKey())
            hideLoading(null)
            ctx.isSubmitting = false
            if (numberEquals(res["code"], 200)) {
                AppLog.trackSuccess(BIZ_SIGN, EV_SIGN_SUBMIT_SUCCESS, null, ctx.traceId)
                `$emit`("updateAgreementInfo", null)
                showModal(ShowModalOptions(
                    content = "签字成功",
                    success = fun(result: ShowModalSuccess) {
                        if (result.confirm) {
                            navigateBack(null)
                        }
                    }
                ))
            } else {
                val errMsg = res["msg"] as String? ?: ""
                val failParams = _uO()
                failParams.set("code", res["code"])
                failParams.set("status_code", res["statusCode"])
                AppLog.trackError(BIZ_SIGN, EV_SIGN_SUBMIT_FAIL, "", if (errMsg != "") errMsg else "contract sign failed", failParams, ctx.traceId)
                `$emit`("updateAgreementInfo", null)
                showModal(ShowModalOptions(
                    content = if (errMsg == "") "签订合同失败，请重试" else errMsg,
                    success = fun(status: ShowModalSuccess) {
                        if (status.confirm) {
                            navigateBack(null)
                        }
                    }
                ))
            }
        }).`catch`(fun(_err){
            AppLog.trackError(BIZ_SIGN, EV_SIGN_SUBMIT_FAIL, "", "contractSign request fail", null, ctx.traceId)
            AppLog.clearWatchdog(ctx.watchdogKey())
            hideLoading(null)
            ctx.isSubmitting = false
            showToast(ShowToastOptions(title = "签订合同失败，请检查网络后重试", icon = "none"))
        })
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject = _uM<String, Map<String, Any?>>()
        var emits = _uM<String, Any?>(
        )
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys = _uA<String>()
        var components = _uM<String, CreateVueComponent>(
        )
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("sign-container" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column")), "sign-box" to _uM(".sign-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "height" to "100%", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "sign-content" to _uM(".sign-container .sign-box " to _uM("width" to "100%", "height" to "100%", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "boxSizing" to "border-box")), "sign-btn-group" to _uM(".sign-container " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 5, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)), "title" to _uM(".sign-container .sign-btn-group " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "text" to _uM(".sign-container .sign-btn-group .title " to _uM("fontSize" to 12, "color" to "#666666", "lineHeight" to "20px")), "btn-group" to _uM(".sign-container .sign-btn-group " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingBottom" to "var(--uni-safe-area-inset-bottom)")), "btn" to _uM(".sign-container .sign-btn-group " to _uM("borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "marginLeft" to 10), ".sign-container .sign-btn-group .confirm-btn" to _uM("borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "color" to "#ffffff", "backgroundImage" to "linear-gradient(to right, #5BD6F2, #3362F6)", "backgroundColor" to "rgba(0,0,0,0)"), ".sign-container .sign-btn-group .hover" to _uM("opacity" to 0.85)))
            }
    }
}
