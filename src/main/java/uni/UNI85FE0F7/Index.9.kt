/*
 * Ends speech-recording sessions, switches screen orientation, normalises size values and
 * registers several Vue components. Recording state is kept in module-level variables:
 * _isRecording gates stopRecording, cancelRecording and destroyRecordingManager, and results and
 * errors go out through the callbacks object in _callbacks__2. stopRecording turns the captured
 * audio into recognised text, a saved WAV path and a duration, then passes them to
 * onStudentASRResult. The orientation functions share one lazily created TKScreenAndroid and one
 * pending timer, so setPortrait and clearOrientationListeners must cancel or release them.
 * unitConvert and addUnit use isNumber, isNumeric and isString to decide how each value is
 * handled.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.parseFloat
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.tkScreen.TKScreenAndroid

// ==================== 录音单例状态 ====================

var _callbacks__2: RecordingManagerCallbacks? = null;

/**
 * Shared gate for stop, cancel and destroy. Each of them clears it before doing anything else, so
 * a second call made while the first is still awaiting returns early instead of stopping the
 * recorder twice.
 */
var _isRecording: Boolean = false;

/**
 * 停止录音
 *
 * 停止采集后等待 ASR 最终结果，保存录音文件，再把识别结果回调出去
 */
fun stopRecording(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if (!_isRecording) {
            return@w;
        }
        // Cleared before the first await so that concurrent stop or cancel calls see the session
        // as already ended.
        _isRecording = false;
        MyLogger.log(LOG_MODULE_AIROOM + " [stopRecording]", "停止录音");
        val session = _asrSession;
        // Without a session there is nothing to recognise, but the microphone is still stopped and
        // the idle state restored so the user can try again.
        if (session == null) {
            val callbacks = _callbacks__2;
            if (callbacks != null) {
                callbacks.onError("ASR 会话未建立，请重试");
            }
            await(audioUtils.stopRecord());
            _recoverIdleState();
            return@w;
        }
        val pcmData = await(audioUtils.stopRecord());
        // Elapsed milliseconds since _recordStartTime. This value is compared with the minimum
        // length and is also the duration reported to the callback.
        val duration = Date.now() - _recordStartTime;
        // 录音过短或没有录到数据时直接放弃本次识别
        if (duration < MIN_RECORD_DURATION_MS || pcmData == null || pcmData == "") {
            abortASR();
            showToast(ShowToastOptions(title = "录音时间太短，请重新录音", icon = "none"));
            _recoverIdleState();
            return@w;
        }
        // The session is detached before finish is awaited. A later stop or cancel therefore
        // cannot reach this session, and the local reference stays the only owner.
        _asrSession = null;
        setRoomSpeakStatus("awaitTeacherSpeak");
        try {
            // An empty transcript ends the flow with a toast. No WAV is saved and no callback is
            // made.
            val text = await(session.finish());
            if (text == "") {
                showToast(ShowToastOptions(title = "未识别到有效内容", icon = "none"));
                _recoverIdleState();
                return@w;
            }
            // The current epoch milliseconds in base 10 give each saved recording a distinct name,
            // as long as two saves do not fall in the same millisecond.
            val fileName = "airoom_student_" + Date.now().toString(10);
            val wavPath = await(audioUtils.savePcmToWav(fileName));
            val checkResult = checkCapitalization(text);
            val corrected = checkResult.corrected;
            if (checkResult.needsFix) {
                MyLogger.log(LOG_MODULE_AIROOM + " [stopRecording]", "ASR 文本首字母大写修正:", text, "→", corrected);
            }
            val callbacks = _callbacks__2;
            if (callbacks != null) {
                // A null WAV path is passed on as an empty string, so the callback always receives
                // a String.
                await(callbacks.onStudentASRResult(corrected, wavPath ?: "", duration));
            }
        } catch (e: Throwable) {
            MyLogger.log(LOG_MODULE_AIROOM + " [stopRecording]", "ASR 识别失败:", e);
            _asrSession = null;
            _recoverIdleState();
            val callbacks = _callbacks__2;
            if (callbacks != null) {
                callbacks.onError("ASR 识别失败：" + JSON.stringify(e));
            }
        }
    });
}

/**
 * 取消录音
 *
 * 释放麦克风 + 主动关闭 ASR 连接
 */
fun cancelRecording(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if (!_isRecording) {
            return@w;
        }
        _isRecording = false;
        MyLogger.log(LOG_MODULE_AIROOM + " [cancelRecording]", "取消录音");
        // Unlike stop, cancel does no length check, saves nothing and fires no result callback.
        abortASR();
        await(audioUtils.stopRecord());
        _recoverIdleState();
    });
}

/**
 * 销毁单例，清空所有回调引用
 */
fun destroyRecordingManager() {
    // The recorder is not stopped here. Only the ASR side is aborted and the flag cleared, and
    // after that the callbacks are dropped so no later result reaches a destroyed owner.
    if (_isRecording) {
        abortASR();
        _isRecording = false;
    }
    _callbacks__2 = null;
}

// ==================== 横屏功能 ====================
var timeoutId: Number? = null;
var tkScreen: TKScreenAndroid? = null;
fun setLandscape(immediately: Boolean = false, callback: ((Boolean) -> Unit)?) {
    // Rotation is deferred by 100 ms when immediately is true and by 2500 ms otherwise. The timer
    // handle is kept so setPortrait can cancel it. The callback, when given, always receives true
    // after the rotation is requested.
    timeoutId = setTimeout(fun(){
        if (tkScreen == null) {
            tkScreen = TKScreenAndroid();
        }
        tkScreen!!.rotateScreen("landscape");
        if (callback != null) {
            callback(true);
        }
    }, if (immediately) 100 else 2500);
}
fun setPortrait() {
    // Cancels any pending landscape rotation first, because a late timer would otherwise rotate
    // the screen back to landscape after this portrait call.
    if (timeoutId != null) {
        clearTimeout(timeoutId as Number);
        timeoutId = null;
    }
    if (tkScreen == null) {
        tkScreen = TKScreenAndroid();
    }
    tkScreen!!.rotateScreen("portrait");
}
 fun isLandscape(): Boolean {
    // A square window (width equal to height) counts as not landscape.
    return (getWindowInfo().windowWidth > getWindowInfo().windowHeight);
}
// 初始化监听器
var orientationListeners: Map<String, (Boolean) -> Unit> = Map<String, (Boolean) -> Unit>();
// 清理横屏监听
 fun clearOrientationListeners() {
    // Destroys the shared screen object and sets it to null, so the next setLandscape or
    // setPortrait creates a fresh instance.
    if (tkScreen != null) {
        tkScreen!!.clearCallbacks();
        tkScreen!!.destroy();
        tkScreen = null;
    }
    orientationListeners.clear();
}

 fun isNumber(value: Any?): Boolean {
    // Compares the runtime type name against the Kotlin numeric type names and "number", so boxed
    // values of any of these types count as numbers.
    return _uA(
        "Byte",
        "UByte",
        "Short",
        "UShort",
        "Int",
        "UInt",
        "Long",
        "ULong",
        "Float",
        "Double",
        "number"
    ).includes(UTSAndroid.`typeof`(value));
}
 fun isNumeric(value: Any?): Boolean {
    if (value == null) {
        return false;
    }
    if (isNumber(value)) {
        return true;
    }
    if (isString(value)) {
        // Accepts an optional leading minus sign, digits and an optional fraction. For example,
        // "-3.5" matches, while "+3", ".5" and "3." do not.
        val reg = UTSRegExp("^(-)?\\d+(\\.\\d+)?$");
        return reg.test(value as String);
    }
    return false;
}
// 单位转换
fun unitConvert(value: Any?, base: Number = 0): Number {
    // Conversion order: real numbers pass through, then plain numeric strings are parsed, then
    // unit strings are handled. For example, "12" gives 12, "12px" gives 12, "20rpx" gives
    // rpx2px(20), "50%" with base 200 gives 100, and "abc" gives 0.
    if (isNumber(value)) {
        return value as Number;
    }
    if (isNumeric(value)) {
        return parseFloat(value as String);
    }
    if (isString(value)) {
        // Group 3 captures the unit suffix. The whole string must match, so "10 px" or "10pt"
        // returns 0.
        val exp = UTSRegExp("^-?([0-9]+)?([.]{1}[0-9]+){0,1}(em|rpx|px|%)$", "g");
        val array = exp.exec(value as String);
        if (array == null) {
            return 0;
        }
        val unit = array[3];
        // parseFloat reads the leading number and ignores the unit suffix.
        val val2 = parseFloat(value as String);
        if (unit == "rpx") {
            return rpx2px(val2);
        }
        if (unit == "px") {
            return val2;
        }
        if (unit == "%") {
            return (val2 / 100) * base;
        }
    }
    return 0;
}
fun getScreenWidth(): Number {
    return getWindowInfo().screenWidth;
}
fun getScreenWidthPad(): Number {
    // Returns the long edge of the screen whatever the current orientation, for example 1024 for a
    // 768×1024 screen.
    return Math.max(getWindowInfo().screenWidth, getWindowInfo().screenHeight);
}

 fun isString(str: Any?): Boolean {
    return UTSAndroid.`typeof`(str) == "string";
}

@Suppress("USELESS_CAST", "USELESS_IS_CHECK", "UNCHECKED_CAST")
 fun addUnit(reassignedValue: Any?): String? {
    if (!isDef(reassignedValue)) {
        return null;
    }
    // The value is converted to a string first. A numeric result then gets "px", so 10 becomes
    // "10px" and "1.5" becomes "1.5px". Strings that already carry a unit, such as "20rpx", are
    // returned unchanged.
    val value = "" + toString_number_nullable(reassignedValue, 10);
    if (isNumeric(value)) {
        return value + "px";
    }
    return value;
}
 fun addUnit(value: Number): String {
    // The non-null assertion throws if the Any? overload returns null for the given value.
    return addUnit(value as Any)!!;
}
 fun addUnit(value: String): String {
    return addUnit(value as Any)!!;
}
val GenPagesComponentClassRoomSpeedSelectorClass = CreateVueComponent(GenPagesComponentClassRoomSpeedSelector::class.java, fun(): VueComponentOptions {
    // Registers the component with options read from the class's companion members, plus a factory
    // that builds an instance for each mount.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentClassRoomSpeedSelector.inheritAttrs, inject = GenPagesComponentClassRoomSpeedSelector.inject, props = GenPagesComponentClassRoomSpeedSelector.props, propsNeedCastKeys = GenPagesComponentClassRoomSpeedSelector.propsNeedCastKeys, emits = GenPagesComponentClassRoomSpeedSelector.emits, components = GenPagesComponentClassRoomSpeedSelector.components, styles = GenPagesComponentClassRoomSpeedSelector.styles);
}, fun(instance, renderer): GenPagesComponentClassRoomSpeedSelector {
    return GenPagesComponentClassRoomSpeedSelector(instance, renderer);
});
val GenPagesComponentClassRoomSettingPopupClass = CreateVueComponent(GenPagesComponentClassRoomSettingPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentClassRoomSettingPopup.inheritAttrs, inject = GenPagesComponentClassRoomSettingPopup.inject, props = GenPagesComponentClassRoomSettingPopup.props, propsNeedCastKeys = GenPagesComponentClassRoomSettingPopup.propsNeedCastKeys, emits = GenPagesComponentClassRoomSettingPopup.emits, components = GenPagesComponentClassRoomSettingPopup.components, styles = GenPagesComponentClassRoomSettingPopup.styles);
}, fun(instance, renderer): GenPagesComponentClassRoomSettingPopup {
    return GenPagesComponentClassRoomSettingPopup(instance, renderer);
});
val GenPagesComponentClassRoomTitleClass = CreateVueComponent(GenPagesComponentClassRoomTitle::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentClassRoomTitle.inheritAttrs, inject = GenPagesComponentClassRoomTitle.inject, props = GenPagesComponentClassRoomTitle.props, propsNeedCastKeys = GenPagesComponentClassRoomTitle.propsNeedCastKeys, emits = GenPagesComponentClassRoomTitle.emits, components = GenPagesComponentClassRoomTitle.components, styles = GenPagesComponentClassRoomTitle.styles);
}, fun(instance, renderer): GenPagesComponentClassRoomTitle {
    return GenPagesComponentClassRoomTitle(instance, renderer);
});
val webviewInjectJSString: String = "";
val openCourseware: (String) -> String = fun(url: String): String {
    // The URL is JSON-encoded, so quotes and backslashes in it are escaped and the script string
    // stays a valid call with one string argument.
    return "openCourseware(" + JSON.stringify(url) + ")";
};
val changePage: (Number, Number) -> String = fun(page: Number, total: Number): String {
    // Builds a script call of the form changePage(page,total), with both numbers turned into
    // strings by concatenation.
    return "changePage(" + page + "," + total + ")";
};
val GenPagesComponentWebviewCourseWebviewClass = CreateVueComponent(GenPagesComponentWebviewCourseWebview::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentWebviewCourseWebview.inheritAttrs, inject = GenPagesComponentWebviewCourseWebview.inject, props = GenPagesComponentWebviewCourseWebview.props, propsNeedCastKeys = GenPagesComponentWebviewCourseWebview.propsNeedCastKeys, emits = GenPagesComponentWebviewCourseWebview.emits, components = GenPagesComponentWebviewCourseWebview.components, styles = GenPagesComponentWebviewCourseWebview.styles);
}, fun(instance, renderer): GenPagesComponentWebviewCourseWebview {
    return GenPagesComponentWebviewCourseWebview(instance, renderer);
});
val GenUniModulesUxBlurComponentsUxBlurUxBlurClass = CreateVueComponent(GenUniModulesUxBlurComponentsUxBlurUxBlur::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUxBlurComponentsUxBlurUxBlur.inheritAttrs, inject = GenUniModulesUxBlurComponentsUxBlurUxBlur.inject, props = GenUniModulesUxBlurComponentsUxBlurUxBlur.props, propsNeedCastKeys = GenUniModulesUxBlurComponentsUxBlurUxBlur.propsNeedCastKeys, emits = GenUniModulesUxBlurComponentsUxBlurUxBlur.emits, components = GenUniModulesUxBlurComponentsUxBlurUxBlur.components, styles = GenUniModulesUxBlurComponentsUxBlurUxBlur.styles);
}, fun(instance, renderer): GenUniModulesUxBlurComponentsUxBlurUxBlur {
    return GenUniModulesUxBlurComponentsUxBlurUxBlur(instance, renderer);
});
