/*
 * The app's module file: function values, component-class handles, configuration strings and
 * numbers and module state first, then the pieces that use them (log queue, startup, AI-room chat
 * store, intents and sessions, recording, handles and utilities, routes, app config, app state and
 * router guards). Operations typed to return UTSPromise finish asynchronously, while the rest
 * return their result or Unit directly.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uniapp.extapi.getDeviceInfo as uni_getDeviceInfo
import io.dcloud.uniapp.extapi.getNetworkType as uni_getNetworkType
import io.dcloud.uniapp.extapi.getPrivacySetting as uni_getPrivacySetting
import io.dcloud.uniapp.extapi.getPushClientId as uni_getPushClientId
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.onNetworkStatusChange as uni_onNetworkStatusChange
import io.dcloud.uniapp.extapi.onPushMessage as uni_onPushMessage
import io.dcloud.uniapp.extapi.setAppBadgeNumber as uni_setAppBadgeNumber
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.Date
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.number
import io.dcloud.uts.padStart
import io.dcloud.uts.plus
import io.dcloud.uts.string
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoResult
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions
import uts.sdk.modules.DCloudUniPush.OnPushMessageCallbackResult
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.env as uni_env
import io.dcloud.uniapp.extapi.getFileSystemManager as uni_getFileSystemManager
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniFileSystemManager.CopyFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.GetFileInfoSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.MkDirOptions
import uts.sdk.modules.DCloudUniFileSystemManager.UnLinkOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import io.dcloud.uts.*
import io.dcloud.uts.TextDecoder
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import io.dcloud.uniapp.extapi.arrayBufferToBase64
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.UTSError
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.inc
import io.dcloud.uts.setTimeout
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.charAt
import io.dcloud.uts.minus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uniapp.extapi.base64ToArrayBuffer
import io.dcloud.uts.match
import io.dcloud.uts.slice
import io.dcloud.uts.toUpperCase
import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Math
import io.dcloud.uts._uA
import io.dcloud.uts.div
import io.dcloud.uts.parseFloat
import io.dcloud.uts.times
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.tkScreen.TKScreenAndroid
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uts.rem
import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uts._uM
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.getUniApp
import io.dcloud.uts.fromCharCode
import io.dcloud.uts.xor
import io.dcloud.uniapp.extapi.Interceptor
import io.dcloud.uniapp.extapi.addInterceptor
import io.dcloud.uniapp.extapi.UniInterceptor
import io.dcloud.uniapp.extapi._Result
import io.dcloud.uniapp.extapi._ok
import io.dcloud.uniapp.extapi._err
import io.dcloud.uniapp.extapi.NavigateToProtocol
import io.dcloud.uniapp.extapi.NavigateToError
import io.dcloud.uniapp.extapi.ReLaunchProtocol
import io.dcloud.uniapp.extapi.ReLaunchError
import io.dcloud.uniapp.extapi.RedirectToProtocol
import io.dcloud.uniapp.extapi.RedirectToError
import io.dcloud.uniapp.extapi.NavigateBackProtocol
import io.dcloud.uniapp.extapi.NavigateBackError
import io.dcloud.uniapp.extapi.UniNavigateToOptions
import io.dcloud.uniapp.extapi.UniReLaunchOptions
import io.dcloud.uniapp.extapi.UniRedirectToOptions
import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.getOptions
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.substring
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uts.parseInt
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniFileSystemManager.GetFileInfoOptions

/**
 * updateLocalChatMessage replaces the text of the local chat entry stored under basicId.
 */
private val updateLocalChatMessage: ((basicId: Number, originalText: String) -> Unit) = fun(basicId: Number, originalText: String) {
    val item = allchatlist.find(fun(item: IchatItemData): Boolean { return numberEquals(item.index, basicId) })
    if (item != null) {
        item.content = originalText
    }
}
/**
 * reportLocalChatMessage reports the streamed local entry, with its final text, through addChatMessageItem.
 */
private val reportLocalChatMessage: ((index: Number, text: String, page: Number, step: Number, pageTotal: Number, stepTotal: Number, score: Number) -> Unit) = fun(index: Number, text: String, page: Number, step: Number, pageTotal: Number, stepTotal: Number, score: Number) {
    updateLocalChatMessage(index, text)
    addChatMessage(page, step, pageTotal, stepTotal, score, index, ChatItem(id = "item-" + index.toString(10), index = index, role = "assistant", msg = text))
}
/**
 * getNewAIRoomCurrentIntention returns its String synchronously from the page (1-based) and step;
 * a frame outside the course gives "".
 */
val getNewAIRoomCurrentIntention: ((disciplineId: Number, learningId: Number) -> String) = fun(disciplineId: Number, learningId: Number): String {
    return getNewAIRoomCurrentFrame(disciplineId, learningId)?.intention ?: ""
}
@JvmField val GenPagesComponentGoToStudyGoToStudyClass = CreateVueComponent(GenPagesComponentGoToStudyGoToStudy::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentGoToStudyGoToStudy.inheritAttrs, inject = GenPagesComponentGoToStudyGoToStudy.inject, props = GenPagesComponentGoToStudyGoToStudy.props, propsNeedCastKeys = GenPagesComponentGoToStudyGoToStudy.propsNeedCastKeys, emits = GenPagesComponentGoToStudyGoToStudy.emits, components = GenPagesComponentGoToStudyGoToStudy.components, styles = GenPagesComponentGoToStudyGoToStudy.styles);
}, fun(instance, renderer): GenPagesComponentGoToStudyGoToStudy {
    return GenPagesComponentGoToStudyGoToStudy(instance);
});
@JvmField val GenPagesTabBarHomeTabComponentRecentLearningClass = CreateVueComponent(GenPagesTabBarHomeTabComponentRecentLearning::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTabBarHomeTabComponentRecentLearning.inheritAttrs, inject = GenPagesTabBarHomeTabComponentRecentLearning.inject, props = GenPagesTabBarHomeTabComponentRecentLearning.props, propsNeedCastKeys = GenPagesTabBarHomeTabComponentRecentLearning.propsNeedCastKeys, emits = GenPagesTabBarHomeTabComponentRecentLearning.emits, components = GenPagesTabBarHomeTabComponentRecentLearning.components, styles = GenPagesTabBarHomeTabComponentRecentLearning.styles);
}, fun(instance, renderer): GenPagesTabBarHomeTabComponentRecentLearning {
    return GenPagesTabBarHomeTabComponentRecentLearning(instance);
});
val audioUtils: AudioProcessor = AudioProcessor()
/**
 * The AI-service host; the setting ppzz.server points these URLs at this machine.
 */
val BAILIAN_SERVER_HOST: String = "bailian-api.example"
val BAILIAN_WS_URL: String = io.dcloud.uniapp.host.Host.local("wss://" + BAILIAN_SERVER_HOST + "/classfeature/ws")
val BAILIAN_HTTP_URL: String = io.dcloud.uniapp.host.Host.local("https://" + BAILIAN_SERVER_HOST)
val SERVER_BASE_URL: String = BAILIAN_HTTP_URL
/**
 * ttsSessionId is a var, so it can be reassigned, and every function in this file reads the same
 * single value.
 */
var ttsSessionId: Number = 0
/**
 * bailianTTS returns a promise, while cancelBailianTTS and destroyBailianTTS return Unit, so a
 * cancel can be issued while a bailianTTS promise is still pending.
 */
val bailianTTS: ((params: ttsParams) -> UTSPromise<Unit>) = fun(params: ttsParams): UTSPromise<Unit> { return wrapUTSPromise { playBailianTTS(params) } }
val cancelBailianTTS: (() -> Unit) = fun() {
    ttsSessionId++
    audioUtils.setAudioEnginePlaybackCallback(null, null)
    audioUtils.stopStreaming()
    audioUtils.audioManager?.reset()
}
val destroyBailianTTS: (() -> Unit) = fun() {
    cancelBailianTTS()
    audioUtils.stopPlayUrl()
}
@JvmField val GenPagesTabBarHomeTabComponentStarTeacherClass = CreateVueComponent(GenPagesTabBarHomeTabComponentStarTeacher::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTabBarHomeTabComponentStarTeacher.inheritAttrs, inject = GenPagesTabBarHomeTabComponentStarTeacher.inject, props = GenPagesTabBarHomeTabComponentStarTeacher.props, propsNeedCastKeys = GenPagesTabBarHomeTabComponentStarTeacher.propsNeedCastKeys, emits = GenPagesTabBarHomeTabComponentStarTeacher.emits, components = GenPagesTabBarHomeTabComponentStarTeacher.components, styles = GenPagesTabBarHomeTabComponentStarTeacher.styles);
}, fun(instance, renderer): GenPagesTabBarHomeTabComponentStarTeacher {
    return GenPagesTabBarHomeTabComponentStarTeacher(instance);
});
@JvmField val GenComponentsUniImageBoxUniImageBoxClass = CreateVueComponent(GenComponentsUniImageBoxUniImageBox::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniImageBoxUniImageBox.inheritAttrs, inject = GenComponentsUniImageBoxUniImageBox.inject, props = GenComponentsUniImageBoxUniImageBox.props, propsNeedCastKeys = GenComponentsUniImageBoxUniImageBox.propsNeedCastKeys, emits = GenComponentsUniImageBoxUniImageBox.emits, components = GenComponentsUniImageBoxUniImageBox.components, styles = GenComponentsUniImageBoxUniImageBox.styles);
}, fun(instance, renderer): GenComponentsUniImageBoxUniImageBox {
    return GenComponentsUniImageBoxUniImageBox(instance);
});
@JvmField val GenPagesTabBarHomeTabComponentBannerModuleClass = CreateVueComponent(GenPagesTabBarHomeTabComponentBannerModule::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTabBarHomeTabComponentBannerModule.inheritAttrs, inject = GenPagesTabBarHomeTabComponentBannerModule.inject, props = GenPagesTabBarHomeTabComponentBannerModule.props, propsNeedCastKeys = GenPagesTabBarHomeTabComponentBannerModule.propsNeedCastKeys, emits = GenPagesTabBarHomeTabComponentBannerModule.emits, components = GenPagesTabBarHomeTabComponentBannerModule.components, styles = GenPagesTabBarHomeTabComponentBannerModule.styles);
}, fun(instance, renderer): GenPagesTabBarHomeTabComponentBannerModule {
    return GenPagesTabBarHomeTabComponentBannerModule(instance);
});
@JvmField val GenPagesTabBarHomeTabComponentRecommendedCoursesClass = CreateVueComponent(GenPagesTabBarHomeTabComponentRecommendedCourses::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTabBarHomeTabComponentRecommendedCourses.inheritAttrs, inject = GenPagesTabBarHomeTabComponentRecommendedCourses.inject, props = GenPagesTabBarHomeTabComponentRecommendedCourses.props, propsNeedCastKeys = GenPagesTabBarHomeTabComponentRecommendedCourses.propsNeedCastKeys, emits = GenPagesTabBarHomeTabComponentRecommendedCourses.emits, components = GenPagesTabBarHomeTabComponentRecommendedCourses.components, styles = GenPagesTabBarHomeTabComponentRecommendedCourses.styles);
}, fun(instance, renderer): GenPagesTabBarHomeTabComponentRecommendedCourses {
    return GenPagesTabBarHomeTabComponentRecommendedCourses(instance);
});
@JvmField val GenPagesTabBarHomeTabComponentCollectTextbooksClass = CreateVueComponent(GenPagesTabBarHomeTabComponentCollectTextbooks::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTabBarHomeTabComponentCollectTextbooks.inheritAttrs, inject = GenPagesTabBarHomeTabComponentCollectTextbooks.inject, props = GenPagesTabBarHomeTabComponentCollectTextbooks.props, propsNeedCastKeys = GenPagesTabBarHomeTabComponentCollectTextbooks.propsNeedCastKeys, emits = GenPagesTabBarHomeTabComponentCollectTextbooks.emits, components = GenPagesTabBarHomeTabComponentCollectTextbooks.components, styles = GenPagesTabBarHomeTabComponentCollectTextbooks.styles);
}, fun(instance, renderer): GenPagesTabBarHomeTabComponentCollectTextbooks {
    return GenPagesTabBarHomeTabComponentCollectTextbooks(instance);
});
@JvmField val GenPagesComponentVideoMaskVideoMaskClass = CreateVueComponent(GenPagesComponentVideoMaskVideoMask::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentVideoMaskVideoMask.inheritAttrs, inject = GenPagesComponentVideoMaskVideoMask.inject, props = GenPagesComponentVideoMaskVideoMask.props, propsNeedCastKeys = GenPagesComponentVideoMaskVideoMask.propsNeedCastKeys, emits = GenPagesComponentVideoMaskVideoMask.emits, components = GenPagesComponentVideoMaskVideoMask.components, styles = GenPagesComponentVideoMaskVideoMask.styles);
}, fun(instance, renderer): GenPagesComponentVideoMaskVideoMask {
    return GenPagesComponentVideoMaskVideoMask(instance);
});
@JvmField val GenPagesTabBarHomeTabComponentGrowthModuleClass = CreateVueComponent(GenPagesTabBarHomeTabComponentGrowthModule::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTabBarHomeTabComponentGrowthModule.inheritAttrs, inject = GenPagesTabBarHomeTabComponentGrowthModule.inject, props = GenPagesTabBarHomeTabComponentGrowthModule.props, propsNeedCastKeys = GenPagesTabBarHomeTabComponentGrowthModule.propsNeedCastKeys, emits = GenPagesTabBarHomeTabComponentGrowthModule.emits, components = GenPagesTabBarHomeTabComponentGrowthModule.components, styles = GenPagesTabBarHomeTabComponentGrowthModule.styles);
}, fun(instance, renderer): GenPagesTabBarHomeTabComponentGrowthModule {
    return GenPagesTabBarHomeTabComponentGrowthModule(instance);
});
@JvmField val GenPagesTabBarHomeTabComponentServiceModuleClass = CreateVueComponent(GenPagesTabBarHomeTabComponentServiceModule::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTabBarHomeTabComponentServiceModule.inheritAttrs, inject = GenPagesTabBarHomeTabComponentServiceModule.inject, props = GenPagesTabBarHomeTabComponentServiceModule.props, propsNeedCastKeys = GenPagesTabBarHomeTabComponentServiceModule.propsNeedCastKeys, emits = GenPagesTabBarHomeTabComponentServiceModule.emits, components = GenPagesTabBarHomeTabComponentServiceModule.components, styles = GenPagesTabBarHomeTabComponentServiceModule.styles);
}, fun(instance, renderer): GenPagesTabBarHomeTabComponentServiceModule {
    return GenPagesTabBarHomeTabComponentServiceModule(instance);
});
@JvmField val GenPagesTabBarHomeTabComponentAdModuleClass = CreateVueComponent(GenPagesTabBarHomeTabComponentAdModule::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTabBarHomeTabComponentAdModule.inheritAttrs, inject = GenPagesTabBarHomeTabComponentAdModule.inject, props = GenPagesTabBarHomeTabComponentAdModule.props, propsNeedCastKeys = GenPagesTabBarHomeTabComponentAdModule.propsNeedCastKeys, emits = GenPagesTabBarHomeTabComponentAdModule.emits, components = GenPagesTabBarHomeTabComponentAdModule.components, styles = GenPagesTabBarHomeTabComponentAdModule.styles);
}, fun(instance, renderer): GenPagesTabBarHomeTabComponentAdModule {
    return GenPagesTabBarHomeTabComponentAdModule(instance);
});
@JvmField val GenPagesTabBarHomeTabHomeTabClass = CreateVueComponent(GenPagesTabBarHomeTabHomeTab::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTabBarHomeTabHomeTab.inheritAttrs, inject = GenPagesTabBarHomeTabHomeTab.inject, props = GenPagesTabBarHomeTabHomeTab.props, propsNeedCastKeys = GenPagesTabBarHomeTabHomeTab.propsNeedCastKeys, emits = GenPagesTabBarHomeTabHomeTab.emits, components = GenPagesTabBarHomeTabHomeTab.components, styles = GenPagesTabBarHomeTabHomeTab.styles);
}, fun(instance, renderer): GenPagesTabBarHomeTabHomeTab {
    return GenPagesTabBarHomeTabHomeTab(instance, renderer);
});
@JvmField val GenComponentsUniNavbarLiteUniNavbarLiteClass = CreateVueComponent(GenComponentsUniNavbarLiteUniNavbarLite::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniNavbarLiteUniNavbarLite.inheritAttrs, inject = GenComponentsUniNavbarLiteUniNavbarLite.inject, props = GenComponentsUniNavbarLiteUniNavbarLite.props, propsNeedCastKeys = GenComponentsUniNavbarLiteUniNavbarLite.propsNeedCastKeys, emits = GenComponentsUniNavbarLiteUniNavbarLite.emits, components = GenComponentsUniNavbarLiteUniNavbarLite.components, styles = GenComponentsUniNavbarLiteUniNavbarLite.styles);
}, fun(instance, renderer): GenComponentsUniNavbarLiteUniNavbarLite {
    return GenComponentsUniNavbarLiteUniNavbarLite(instance);
});
@JvmField val GenComponentsUniLoadingUniLoadingClass = CreateVueComponent(GenComponentsUniLoadingUniLoading::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniLoadingUniLoading.inheritAttrs, inject = GenComponentsUniLoadingUniLoading.inject, props = GenComponentsUniLoadingUniLoading.props, propsNeedCastKeys = GenComponentsUniLoadingUniLoading.propsNeedCastKeys, emits = GenComponentsUniLoadingUniLoading.emits, components = GenComponentsUniLoadingUniLoading.components, styles = GenComponentsUniLoadingUniLoading.styles);
}, fun(instance, renderer): GenComponentsUniLoadingUniLoading {
    return GenComponentsUniLoadingUniLoading(instance);
});
@JvmField val GenPagesTabBarTextbookTabComponentTopSwiperClass = CreateVueComponent(GenPagesTabBarTextbookTabComponentTopSwiper::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTabBarTextbookTabComponentTopSwiper.inheritAttrs, inject = GenPagesTabBarTextbookTabComponentTopSwiper.inject, props = GenPagesTabBarTextbookTabComponentTopSwiper.props, propsNeedCastKeys = GenPagesTabBarTextbookTabComponentTopSwiper.propsNeedCastKeys, emits = GenPagesTabBarTextbookTabComponentTopSwiper.emits, components = GenPagesTabBarTextbookTabComponentTopSwiper.components, styles = GenPagesTabBarTextbookTabComponentTopSwiper.styles);
}, fun(instance, renderer): GenPagesTabBarTextbookTabComponentTopSwiper {
    return GenPagesTabBarTextbookTabComponentTopSwiper(instance);
});
@JvmField val GenPagesComponentEmptyContainerEmptyContainerClass = CreateVueComponent(GenPagesComponentEmptyContainerEmptyContainer::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentEmptyContainerEmptyContainer.inheritAttrs, inject = GenPagesComponentEmptyContainerEmptyContainer.inject, props = GenPagesComponentEmptyContainerEmptyContainer.props, propsNeedCastKeys = GenPagesComponentEmptyContainerEmptyContainer.propsNeedCastKeys, emits = GenPagesComponentEmptyContainerEmptyContainer.emits, components = GenPagesComponentEmptyContainerEmptyContainer.components, styles = GenPagesComponentEmptyContainerEmptyContainer.styles);
}, fun(instance, renderer): GenPagesComponentEmptyContainerEmptyContainer {
    return GenPagesComponentEmptyContainerEmptyContainer(instance);
});
@JvmField val GenPagesTabBarTextbookTabTextbookTabClass = CreateVueComponent(GenPagesTabBarTextbookTabTextbookTab::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTabBarTextbookTabTextbookTab.inheritAttrs, inject = GenPagesTabBarTextbookTabTextbookTab.inject, props = GenPagesTabBarTextbookTabTextbookTab.props, propsNeedCastKeys = GenPagesTabBarTextbookTabTextbookTab.propsNeedCastKeys, emits = GenPagesTabBarTextbookTabTextbookTab.emits, components = GenPagesTabBarTextbookTabTextbookTab.components, styles = GenPagesTabBarTextbookTabTextbookTab.styles);
}, fun(instance, renderer): GenPagesTabBarTextbookTabTextbookTab {
    return GenPagesTabBarTextbookTabTextbookTab(instance, renderer);
});
@JvmField val GenPagesTabBarTutorsTabComponentsTutorListClass = CreateVueComponent(GenPagesTabBarTutorsTabComponentsTutorList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTabBarTutorsTabComponentsTutorList.inheritAttrs, inject = GenPagesTabBarTutorsTabComponentsTutorList.inject, props = GenPagesTabBarTutorsTabComponentsTutorList.props, propsNeedCastKeys = GenPagesTabBarTutorsTabComponentsTutorList.propsNeedCastKeys, emits = GenPagesTabBarTutorsTabComponentsTutorList.emits, components = GenPagesTabBarTutorsTabComponentsTutorList.components, styles = GenPagesTabBarTutorsTabComponentsTutorList.styles);
}, fun(instance, renderer): GenPagesTabBarTutorsTabComponentsTutorList {
    return GenPagesTabBarTutorsTabComponentsTutorList(instance);
});
@JvmField val GenPagesTabBarTutorsTabTutorsTabClass = CreateVueComponent(GenPagesTabBarTutorsTabTutorsTab::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTabBarTutorsTabTutorsTab.inheritAttrs, inject = GenPagesTabBarTutorsTabTutorsTab.inject, props = GenPagesTabBarTutorsTabTutorsTab.props, propsNeedCastKeys = GenPagesTabBarTutorsTabTutorsTab.propsNeedCastKeys, emits = GenPagesTabBarTutorsTabTutorsTab.emits, components = GenPagesTabBarTutorsTabTutorsTab.components, styles = GenPagesTabBarTutorsTabTutorsTab.styles);
}, fun(instance, renderer): GenPagesTabBarTutorsTabTutorsTab {
    return GenPagesTabBarTutorsTabTutorsTab(instance, renderer);
});
@JvmField val GenPagesTabBarCoursesTabComponentsEmptyCourseClass = CreateVueComponent(GenPagesTabBarCoursesTabComponentsEmptyCourse::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTabBarCoursesTabComponentsEmptyCourse.inheritAttrs, inject = GenPagesTabBarCoursesTabComponentsEmptyCourse.inject, props = GenPagesTabBarCoursesTabComponentsEmptyCourse.props, propsNeedCastKeys = GenPagesTabBarCoursesTabComponentsEmptyCourse.propsNeedCastKeys, emits = GenPagesTabBarCoursesTabComponentsEmptyCourse.emits, components = GenPagesTabBarCoursesTabComponentsEmptyCourse.components, styles = GenPagesTabBarCoursesTabComponentsEmptyCourse.styles);
}, fun(instance, renderer): GenPagesTabBarCoursesTabComponentsEmptyCourse {
    return GenPagesTabBarCoursesTabComponentsEmptyCourse(instance);
});
@JvmField val GenPagesTabBarCoursesTabComponentsStudyingCourseListClass = CreateVueComponent(GenPagesTabBarCoursesTabComponentsStudyingCourseList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTabBarCoursesTabComponentsStudyingCourseList.inheritAttrs, inject = GenPagesTabBarCoursesTabComponentsStudyingCourseList.inject, props = GenPagesTabBarCoursesTabComponentsStudyingCourseList.props, propsNeedCastKeys = GenPagesTabBarCoursesTabComponentsStudyingCourseList.propsNeedCastKeys, emits = GenPagesTabBarCoursesTabComponentsStudyingCourseList.emits, components = GenPagesTabBarCoursesTabComponentsStudyingCourseList.components, styles = GenPagesTabBarCoursesTabComponentsStudyingCourseList.styles);
}, fun(instance, renderer): GenPagesTabBarCoursesTabComponentsStudyingCourseList {
    return GenPagesTabBarCoursesTabComponentsStudyingCourseList(instance);
});
@JvmField val GenPagesTabBarCoursesTabComponentsCourseListClass = CreateVueComponent(GenPagesTabBarCoursesTabComponentsCourseList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTabBarCoursesTabComponentsCourseList.inheritAttrs, inject = GenPagesTabBarCoursesTabComponentsCourseList.inject, props = GenPagesTabBarCoursesTabComponentsCourseList.props, propsNeedCastKeys = GenPagesTabBarCoursesTabComponentsCourseList.propsNeedCastKeys, emits = GenPagesTabBarCoursesTabComponentsCourseList.emits, components = GenPagesTabBarCoursesTabComponentsCourseList.components, styles = GenPagesTabBarCoursesTabComponentsCourseList.styles);
}, fun(instance, renderer): GenPagesTabBarCoursesTabComponentsCourseList {
    return GenPagesTabBarCoursesTabComponentsCourseList(instance);
});
@JvmField val GenPagesTabBarCoursesTabCoursesTabClass = CreateVueComponent(GenPagesTabBarCoursesTabCoursesTab::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTabBarCoursesTabCoursesTab.inheritAttrs, inject = GenPagesTabBarCoursesTabCoursesTab.inject, props = GenPagesTabBarCoursesTabCoursesTab.props, propsNeedCastKeys = GenPagesTabBarCoursesTabCoursesTab.propsNeedCastKeys, emits = GenPagesTabBarCoursesTabCoursesTab.emits, components = GenPagesTabBarCoursesTabCoursesTab.components, styles = GenPagesTabBarCoursesTabCoursesTab.styles);
}, fun(instance, renderer): GenPagesTabBarCoursesTabCoursesTab {
    return GenPagesTabBarCoursesTabCoursesTab(instance, renderer);
});
@JvmField val GenComponentsUniItemUniItemClass = CreateVueComponent(GenComponentsUniItemUniItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniItemUniItem.inheritAttrs, inject = GenComponentsUniItemUniItem.inject, props = GenComponentsUniItemUniItem.props, propsNeedCastKeys = GenComponentsUniItemUniItem.propsNeedCastKeys, emits = GenComponentsUniItemUniItem.emits, components = GenComponentsUniItemUniItem.components, styles = GenComponentsUniItemUniItem.styles);
}, fun(instance, renderer): GenComponentsUniItemUniItem {
    return GenComponentsUniItemUniItem(instance);
});
@JvmField val GenComponentsUniListUniListClass = CreateVueComponent(GenComponentsUniListUniList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniListUniList.inheritAttrs, inject = GenComponentsUniListUniList.inject, props = GenComponentsUniListUniList.props, propsNeedCastKeys = GenComponentsUniListUniList.propsNeedCastKeys, emits = GenComponentsUniListUniList.emits, components = GenComponentsUniListUniList.components, styles = GenComponentsUniListUniList.styles);
}, fun(instance, renderer): GenComponentsUniListUniList {
    return GenComponentsUniListUniList(instance);
});
@JvmField val GenPagesTabBarMyTabMyTabClass = CreateVueComponent(GenPagesTabBarMyTabMyTab::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTabBarMyTabMyTab.inheritAttrs, inject = GenPagesTabBarMyTabMyTab.inject, props = GenPagesTabBarMyTabMyTab.props, propsNeedCastKeys = GenPagesTabBarMyTabMyTab.propsNeedCastKeys, emits = GenPagesTabBarMyTabMyTab.emits, components = GenPagesTabBarMyTabMyTab.components, styles = GenPagesTabBarMyTabMyTab.styles);
}, fun(instance, renderer): GenPagesTabBarMyTabMyTab {
    return GenPagesTabBarMyTabMyTab(instance, renderer);
});
@JvmField val GenPagesComponentWebviewGameWebviewClass = CreateVueComponent(GenPagesComponentWebviewGameWebview::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentWebviewGameWebview.inheritAttrs, inject = GenPagesComponentWebviewGameWebview.inject, props = GenPagesComponentWebviewGameWebview.props, propsNeedCastKeys = GenPagesComponentWebviewGameWebview.propsNeedCastKeys, emits = GenPagesComponentWebviewGameWebview.emits, components = GenPagesComponentWebviewGameWebview.components, styles = GenPagesComponentWebviewGameWebview.styles);
}, fun(instance, renderer): GenPagesComponentWebviewGameWebview {
    return GenPagesComponentWebviewGameWebview(instance);
});
@JvmField val GenPagesComponentClassRoomRoomGiftClass = CreateVueComponent(GenPagesComponentClassRoomRoomGift::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentClassRoomRoomGift.inheritAttrs, inject = GenPagesComponentClassRoomRoomGift.inject, props = GenPagesComponentClassRoomRoomGift.props, propsNeedCastKeys = GenPagesComponentClassRoomRoomGift.propsNeedCastKeys, emits = GenPagesComponentClassRoomRoomGift.emits, components = GenPagesComponentClassRoomRoomGift.components, styles = GenPagesComponentClassRoomRoomGift.styles);
}, fun(instance, renderer): GenPagesComponentClassRoomRoomGift {
    return GenPagesComponentClassRoomRoomGift(instance);
});
@JvmField val GenUniModulesLimeLottieComponentsLLottieLLottieClass = CreateVueComponent(GenUniModulesLimeLottieComponentsLLottieLLottie::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesLimeLottieComponentsLLottieLLottie.inheritAttrs, inject = GenUniModulesLimeLottieComponentsLLottieLLottie.inject, props = GenUniModulesLimeLottieComponentsLLottieLLottie.props, propsNeedCastKeys = GenUniModulesLimeLottieComponentsLLottieLLottie.propsNeedCastKeys, emits = GenUniModulesLimeLottieComponentsLLottieLLottie.emits, components = GenUniModulesLimeLottieComponentsLLottieLLottie.components, styles = GenUniModulesLimeLottieComponentsLLottieLLottie.styles);
}, fun(instance, renderer): GenUniModulesLimeLottieComponentsLLottieLLottie {
    return GenUniModulesLimeLottieComponentsLLottieLLottie(instance);
});
@JvmField val GenPagesTempDemoGiftClass = CreateVueComponent(GenPagesTempDemoGift::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTempDemoGift.inheritAttrs, inject = GenPagesTempDemoGift.inject, props = GenPagesTempDemoGift.props, propsNeedCastKeys = GenPagesTempDemoGift.propsNeedCastKeys, emits = GenPagesTempDemoGift.emits, components = GenPagesTempDemoGift.components, styles = GenPagesTempDemoGift.styles);
}, fun(instance, renderer): GenPagesTempDemoGift {
    return GenPagesTempDemoGift(instance);
});
/**
 * Default lists and working lists for gifts and games are separate variables, so assigning one
 * never changes the other.
 */
private val defaultGiftList: UTSArray<IGiftItem> = _uA(IGiftItem(url = "/static/gift/gift.json", timer = 3000))
private val defaultGameList: UTSArray<String> = _uA("/static/game/zhuawawa/index.html", "/static/game/caiquan/index.html", "/static/game/zhuanpan/index.html")
var gameAndGiftConfig: UTSArray<IGameAndGiftItem> = utsArrayOf()
private var giftList: UTSArray<IGiftItem> = utsArrayOf()
private var gameList: UTSArray<String> = utsArrayOf()
/**
 * resatGameList and resatGiftList take no arguments and return Unit; they refill the working lists
 * declared above from the defaults.
 */
private val resatGameList: (() -> Unit) = fun() { gameList = defaultGameList.slice() }
private val resatGiftList: (() -> Unit) = fun() { giftList = defaultGiftList.slice() }
/**
 * getRandomGame returns a String and getRandomGift returns an IGiftItem; each takes one entry out
 * of its working list at random and refills the list once it is empty.
 */
private val getRandomGame: (() -> String) = fun(): String {
    if (gameList.length == 0) resatGameList()
    return gameList.splice(Math.floor(Math.random() * gameList.length), 1)[0]
}
val getRandomGift: (() -> IGiftItem) = fun(): IGiftItem {
    if (giftList.length == 0) resatGiftList()
    return giftList.splice(Math.floor(Math.random() * giftList.length), 1)[0]
}
/**
 * scoreCheck returns the first not yet played entry whose score range holds score, with its gift
 * or game filled in, or null when none does.
 */
val scoreCheck: ((score: Number) -> IGameAndGiftItem?) = fun(score: Number): IGameAndGiftItem? {
    val item = gameAndGiftConfig.find(fun(item: IGameAndGiftItem): Boolean { return !item.isPlayed && score >= item.min && score <= item.max })
    if (item == null) return null
    item.isPlayed = true
    if (numberEquals(item.type, 0)) item.gift = getRandomGift() else item.game = getRandomGame()
    return item
}
val resetGameAndGift: (() -> Unit) = fun() {
    gameAndGiftConfig.forEach(fun(item: IGameAndGiftItem) { item.isPlayed = false })
    resatGameList()
    resatGiftList()
}
/**
 * getGameAndGiftConfig returns a promise, so values it loads into the lists above are only in
 * place once that promise settles.
 */
val getGameAndGiftConfig: (() -> UTSPromise<Unit>) = fun(): UTSPromise<Unit> { return wrapUTSPromise { getGameAndGiftConfigBody() } }
@JvmField val GenPagesTempDemoDemoClass = CreateVueComponent(GenPagesTempDemoDemo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTempDemoDemo.inheritAttrs, inject = GenPagesTempDemoDemo.inject, props = GenPagesTempDemoDemo.props, propsNeedCastKeys = GenPagesTempDemoDemo.propsNeedCastKeys, emits = GenPagesTempDemoDemo.emits, components = GenPagesTempDemoDemo.components, styles = GenPagesTempDemoDemo.styles);
}, fun(instance, renderer): GenPagesTempDemoDemo {
    return GenPagesTempDemoDemo(instance, renderer);
});
@JvmField val GenPagesTempWebviewDomeWebviewDomeClass = CreateVueComponent(GenPagesTempWebviewDomeWebviewDome::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTempWebviewDomeWebviewDome.inheritAttrs, inject = GenPagesTempWebviewDomeWebviewDome.inject, props = GenPagesTempWebviewDomeWebviewDome.props, propsNeedCastKeys = GenPagesTempWebviewDomeWebviewDome.propsNeedCastKeys, emits = GenPagesTempWebviewDomeWebviewDome.emits, components = GenPagesTempWebviewDomeWebviewDome.components, styles = GenPagesTempWebviewDomeWebviewDome.styles);
}, fun(instance, renderer): GenPagesTempWebviewDomeWebviewDome {
    return GenPagesTempWebviewDomeWebviewDome(instance, renderer);
});
@JvmField val GenPagesLoginLoginAccountClass = CreateVueComponent(GenPagesLoginLoginAccount::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLoginLoginAccount.inheritAttrs, inject = GenPagesLoginLoginAccount.inject, props = GenPagesLoginLoginAccount.props, propsNeedCastKeys = GenPagesLoginLoginAccount.propsNeedCastKeys, emits = GenPagesLoginLoginAccount.emits, components = GenPagesLoginLoginAccount.components, styles = GenPagesLoginLoginAccount.styles);
}, fun(instance, renderer): GenPagesLoginLoginAccount {
    return GenPagesLoginLoginAccount(instance, renderer);
});
@JvmField val GenPagesLoginLoginSmsClass = CreateVueComponent(GenPagesLoginLoginSms::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLoginLoginSms.inheritAttrs, inject = GenPagesLoginLoginSms.inject, props = GenPagesLoginLoginSms.props, propsNeedCastKeys = GenPagesLoginLoginSms.propsNeedCastKeys, emits = GenPagesLoginLoginSms.emits, components = GenPagesLoginLoginSms.components, styles = GenPagesLoginLoginSms.styles);
}, fun(instance, renderer): GenPagesLoginLoginSms {
    return GenPagesLoginLoginSms(instance, renderer);
});
@JvmField val GenPagesLoginSetPasswordClass = CreateVueComponent(GenPagesLoginSetPassword::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLoginSetPassword.inheritAttrs, inject = GenPagesLoginSetPassword.inject, props = GenPagesLoginSetPassword.props, propsNeedCastKeys = GenPagesLoginSetPassword.propsNeedCastKeys, emits = GenPagesLoginSetPassword.emits, components = GenPagesLoginSetPassword.components, styles = GenPagesLoginSetPassword.styles);
}, fun(instance, renderer): GenPagesLoginSetPassword {
    return GenPagesLoginSetPassword(instance, renderer);
});
@JvmField val GenPagesComponentDownPopupDownPopupClass = CreateVueComponent(GenPagesComponentDownPopupDownPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentDownPopupDownPopup.inheritAttrs, inject = GenPagesComponentDownPopupDownPopup.inject, props = GenPagesComponentDownPopupDownPopup.props, propsNeedCastKeys = GenPagesComponentDownPopupDownPopup.propsNeedCastKeys, emits = GenPagesComponentDownPopupDownPopup.emits, components = GenPagesComponentDownPopupDownPopup.components, styles = GenPagesComponentDownPopupDownPopup.styles);
}, fun(instance, renderer): GenPagesComponentDownPopupDownPopup {
    return GenPagesComponentDownPopupDownPopup(instance);
});
/**
 * SERVER_BASE_URL__1 is its own variable, separate from SERVER_BASE_URL; both name the AI-service host.
 */
val SERVER_BASE_URL__1: String = BAILIAN_HTTP_URL
/**
 * Each app-id string is sent as agentId by the matching request client.
 */
val LOOKUP_WORD_APP_ID: String = "lookup_word"
val TRANSLATE_APP_ID: String = "translate"
val HELP_ANSWER_APP_ID: String = "help_answer"
val OPTIMIZE_APP_ID: String = "optimize"
val CLASS_COMMENT_APP_ID: String = "class_comment"
/**
 * These request functions return Unit and hand back results only through onSuccess, so a caller
 * cannot await them and must continue its work inside the callback.
 */
val lookupWord: ((word: String, onSuccess: (data: LookupWordData) -> Unit) -> Unit) = fun(word: String, onSuccess: (data: LookupWordData) -> Unit) { LookupWordBailianClient(word, onSuccess).chat(word) }
val translateBailian: ((text: String, onSuccess: (data: TranslateData) -> Unit) -> Unit) = fun(text: String, onSuccess: (data: TranslateData) -> Unit) { TranslateBailianClient(onSuccess).chat(text) }
/**
 * helpAnswerBailian takes a history object and classCommentBailian takes a guidelines object, both
 * as UTSJSONObject, in addition to their text content; they go out with the request as bizParams.
 */
val helpAnswerBailian: ((content: String, history: UTSJSONObject?, onSuccess: (data: HelpAnswerTextData) -> Unit) -> Unit) = fun(content: String, history: UTSJSONObject?, onSuccess: (data: HelpAnswerTextData) -> Unit) {
    object : BailianXmlStreamClient("/classfeature/helpanswer", HELP_ANSWER_APP_ID, _uO("code" to "20001", "translate" to "", "simple" to "", "advance" to "", "isEnd" to false), _uA("translate", "simple", "advance"), fun(d: UTSJSONObject) {
        onSuccess(HelpAnswerTextData(code = d["code"] as String, translate = d["translate"] as String, simple = d["simple"] as String, advance = d["advance"] as String, isEnd = d["isEnd"] as Boolean))
    }) { init { bizParams = history } }.chat(content)
}
val optimizeBailian: ((text: String, onSuccess: (data: OptimizeTextData) -> Unit) -> Unit) = fun(text: String, onSuccess: (data: OptimizeTextData) -> Unit) {
    OptimizeBailianClient(fun(d: UTSJSONObject) { onSuccess(OptimizeTextData(code = d["code"] as String, evaluate = d["evaluate"] as String, example = d["example"] as String, isEnd = d["isEnd"] as Boolean)) }).chat(text)
}
val classCommentBailian: ((content: String, guidelines: UTSJSONObject, onSuccess: (data: ClassCommentData) -> Unit) -> Unit) = fun(content: String, guidelines: UTSJSONObject, onSuccess: (data: ClassCommentData) -> Unit) {
    object : ClassCommentBailianClient(fun(d: UTSJSONObject) { onSuccess(ClassCommentData(d["code"] as String, d["cn"] as String, d["en"] as String, d["isEnd"] as Boolean)) }) { init { bizParams = guidelines } }.chat(content)
}
@JvmField val GenPagesComponentClassRoomTranslationPopupClass = CreateVueComponent(GenPagesComponentClassRoomTranslationPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentClassRoomTranslationPopup.inheritAttrs, inject = GenPagesComponentClassRoomTranslationPopup.inject, props = GenPagesComponentClassRoomTranslationPopup.props, propsNeedCastKeys = GenPagesComponentClassRoomTranslationPopup.propsNeedCastKeys, emits = GenPagesComponentClassRoomTranslationPopup.emits, components = GenPagesComponentClassRoomTranslationPopup.components, styles = GenPagesComponentClassRoomTranslationPopup.styles);
}, fun(instance, renderer): GenPagesComponentClassRoomTranslationPopup {
    return GenPagesComponentClassRoomTranslationPopup(instance);
});
@JvmField val GenPagesTempClasstoolClasstoolClass = CreateVueComponent(GenPagesTempClasstoolClasstool::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTempClasstoolClasstool.inheritAttrs, inject = GenPagesTempClasstoolClasstool.inject, props = GenPagesTempClasstoolClasstool.props, propsNeedCastKeys = GenPagesTempClasstoolClasstool.propsNeedCastKeys, emits = GenPagesTempClasstoolClasstool.emits, components = GenPagesTempClasstoolClasstool.components, styles = GenPagesTempClasstoolClasstool.styles);
}, fun(instance, renderer): GenPagesTempClasstoolClasstool {
    return GenPagesTempClasstoolClasstool(instance, renderer);
});
/**
 * wsClient is one shared WsClient, so every function in this file that uses it works through the
 * same connection object.
 */
val wsClient: WsClient = WsClient()
/**
 * The _MS suffix marks this Number as a millisecond duration: how long a finished intent waits for
 * the end of playback before it resolves anyway.
 */
private val RESOLVE_FALLBACK_TIMEOUT_MS: Number = 10000
/**
 * _ttsFrameCount counts the audio frames of the current TTS stream (for logging).
 */
private var _ttsFrameCount: Number = 0
/**
 * ease and linear each map a Number t (0 to 1) to a Number.
 */
private val ease: ((t: Number) -> Number) = fun(t: Number): Number { return if (t < 0.5) t * t * 2 else t * (t * -2 + 4) - 1 }
private val linear: ((t: Number) -> Number) = fun(t: Number): Number { return t }
/**
 * parseColor turns a hex string into an array of Numbers, pad returns a String from a hex string,
 * and gradientColors takes two hex colors and two offsets and returns an array of color strings.
 */
private val parseColor: ((hex: String) -> UTSArray<Number>) = fun(hex: String): UTSArray<Number> {
    val h = pad(hex)
    return _uA(parseInt(h.slice(1, 3), 16), parseInt(h.slice(3, 5), 16), parseInt(h.slice(5, 7), 16))
}
private val pad: ((hex: String) -> String) = fun(hex: String): String {
    return if (hex.length == 4) "#" + hex[1] + hex[1] + hex[2] + hex[2] + hex[3] + hex[3] else hex
}
private val gradientColors: ((startHex: String, endHex: String, startOffset: Number, endOffset: Number) -> UTSArray<String>) = fun(startHex: String, endHex: String, startOffset: Number, endOffset: Number): UTSArray<String> {
    return _uA(startHex + " " + (startOffset * 100).toString(10) + "%", endHex + " " + (endOffset * 100).toString(10) + "%")
}
/**
 * This PI is a file-private Number. It is a different declaration from kotlin.math.PI.
 */
private val PI: Number = Math.PI
@JvmField val GenUniModulesLimeCircleComponentsLCircleLCircleClass = CreateVueComponent(GenUniModulesLimeCircleComponentsLCircleLCircle::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesLimeCircleComponentsLCircleLCircle.inheritAttrs, inject = GenUniModulesLimeCircleComponentsLCircleLCircle.inject, props = GenUniModulesLimeCircleComponentsLCircleLCircle.props, propsNeedCastKeys = GenUniModulesLimeCircleComponentsLCircleLCircle.propsNeedCastKeys, emits = GenUniModulesLimeCircleComponentsLCircleLCircle.emits, components = GenUniModulesLimeCircleComponentsLCircleLCircle.components, styles = GenUniModulesLimeCircleComponentsLCircleLCircle.styles);
}, fun(instance, renderer): GenUniModulesLimeCircleComponentsLCircleLCircle {
    return GenUniModulesLimeCircleComponentsLCircleLCircle(instance);
});
@JvmField val GenPagesComponentClassRoomSpeechAnalysisPopupClass = CreateVueComponent(GenPagesComponentClassRoomSpeechAnalysisPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentClassRoomSpeechAnalysisPopup.inheritAttrs, inject = GenPagesComponentClassRoomSpeechAnalysisPopup.inject, props = GenPagesComponentClassRoomSpeechAnalysisPopup.props, propsNeedCastKeys = GenPagesComponentClassRoomSpeechAnalysisPopup.propsNeedCastKeys, emits = GenPagesComponentClassRoomSpeechAnalysisPopup.emits, components = GenPagesComponentClassRoomSpeechAnalysisPopup.components, styles = GenPagesComponentClassRoomSpeechAnalysisPopup.styles);
}, fun(instance, renderer): GenPagesComponentClassRoomSpeechAnalysisPopup {
    return GenPagesComponentClassRoomSpeechAnalysisPopup(instance);
});
@JvmField val GenPagesComponentClassRoomChatItemClass = CreateVueComponent(GenPagesComponentClassRoomChatItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentClassRoomChatItem.inheritAttrs, inject = GenPagesComponentClassRoomChatItem.inject, props = GenPagesComponentClassRoomChatItem.props, propsNeedCastKeys = GenPagesComponentClassRoomChatItem.propsNeedCastKeys, emits = GenPagesComponentClassRoomChatItem.emits, components = GenPagesComponentClassRoomChatItem.components, styles = GenPagesComponentClassRoomChatItem.styles);
}, fun(instance, renderer): GenPagesComponentClassRoomChatItem {
    return GenPagesComponentClassRoomChatItem(instance);
});
@JvmField val GenPagesComponentClassRoomChatListClass = CreateVueComponent(GenPagesComponentClassRoomChatList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentClassRoomChatList.inheritAttrs, inject = GenPagesComponentClassRoomChatList.inject, props = GenPagesComponentClassRoomChatList.props, propsNeedCastKeys = GenPagesComponentClassRoomChatList.propsNeedCastKeys, emits = GenPagesComponentClassRoomChatList.emits, components = GenPagesComponentClassRoomChatList.components, styles = GenPagesComponentClassRoomChatList.styles);
}, fun(instance, renderer): GenPagesComponentClassRoomChatList {
    return GenPagesComponentClassRoomChatList(instance);
});
@JvmField val GenPagesComponentClassRoomSpeakComponentNewClass = CreateVueComponent(GenPagesComponentClassRoomSpeakComponentNew::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentClassRoomSpeakComponentNew.inheritAttrs, inject = GenPagesComponentClassRoomSpeakComponentNew.inject, props = GenPagesComponentClassRoomSpeakComponentNew.props, propsNeedCastKeys = GenPagesComponentClassRoomSpeakComponentNew.propsNeedCastKeys, emits = GenPagesComponentClassRoomSpeakComponentNew.emits, components = GenPagesComponentClassRoomSpeakComponentNew.components, styles = GenPagesComponentClassRoomSpeakComponentNew.styles);
}, fun(instance, renderer): GenPagesComponentClassRoomSpeakComponentNew {
    return GenPagesComponentClassRoomSpeakComponentNew(instance);
});
@JvmField val GenPagesComponentClassRoomScoreComponentClass = CreateVueComponent(GenPagesComponentClassRoomScoreComponent::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentClassRoomScoreComponent.inheritAttrs, inject = GenPagesComponentClassRoomScoreComponent.inject, props = GenPagesComponentClassRoomScoreComponent.props, propsNeedCastKeys = GenPagesComponentClassRoomScoreComponent.propsNeedCastKeys, emits = GenPagesComponentClassRoomScoreComponent.emits, components = GenPagesComponentClassRoomScoreComponent.components, styles = GenPagesComponentClassRoomScoreComponent.styles);
}, fun(instance, renderer): GenPagesComponentClassRoomScoreComponent {
    return GenPagesComponentClassRoomScoreComponent(instance);
});
@JvmField val GenPagesComponentClassRoomTimerComponentClass = CreateVueComponent(GenPagesComponentClassRoomTimerComponent::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentClassRoomTimerComponent.inheritAttrs, inject = GenPagesComponentClassRoomTimerComponent.inject, props = GenPagesComponentClassRoomTimerComponent.props, propsNeedCastKeys = GenPagesComponentClassRoomTimerComponent.propsNeedCastKeys, emits = GenPagesComponentClassRoomTimerComponent.emits, components = GenPagesComponentClassRoomTimerComponent.components, styles = GenPagesComponentClassRoomTimerComponent.styles);
}, fun(instance, renderer): GenPagesComponentClassRoomTimerComponent {
    return GenPagesComponentClassRoomTimerComponent(instance);
});
@JvmField val GenPagesComponentClassRoomClassOverPopupClass = CreateVueComponent(GenPagesComponentClassRoomClassOverPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentClassRoomClassOverPopup.inheritAttrs, inject = GenPagesComponentClassRoomClassOverPopup.inject, props = GenPagesComponentClassRoomClassOverPopup.props, propsNeedCastKeys = GenPagesComponentClassRoomClassOverPopup.propsNeedCastKeys, emits = GenPagesComponentClassRoomClassOverPopup.emits, components = GenPagesComponentClassRoomClassOverPopup.components, styles = GenPagesComponentClassRoomClassOverPopup.styles);
}, fun(instance, renderer): GenPagesComponentClassRoomClassOverPopup {
    return GenPagesComponentClassRoomClassOverPopup(instance);
});
@JvmField val GenPagesComponentClassRoomAssessPopupClass = CreateVueComponent(GenPagesComponentClassRoomAssessPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentClassRoomAssessPopup.inheritAttrs, inject = GenPagesComponentClassRoomAssessPopup.inject, props = GenPagesComponentClassRoomAssessPopup.props, propsNeedCastKeys = GenPagesComponentClassRoomAssessPopup.propsNeedCastKeys, emits = GenPagesComponentClassRoomAssessPopup.emits, components = GenPagesComponentClassRoomAssessPopup.components, styles = GenPagesComponentClassRoomAssessPopup.styles);
}, fun(instance, renderer): GenPagesComponentClassRoomAssessPopup {
    return GenPagesComponentClassRoomAssessPopup(instance);
});
@JvmField val GenPagesComponentClassRoomGiftViewNewClass = CreateVueComponent(GenPagesComponentClassRoomGiftViewNew::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentClassRoomGiftViewNew.inheritAttrs, inject = GenPagesComponentClassRoomGiftViewNew.inject, props = GenPagesComponentClassRoomGiftViewNew.props, propsNeedCastKeys = GenPagesComponentClassRoomGiftViewNew.propsNeedCastKeys, emits = GenPagesComponentClassRoomGiftViewNew.emits, components = GenPagesComponentClassRoomGiftViewNew.components, styles = GenPagesComponentClassRoomGiftViewNew.styles);
}, fun(instance, renderer): GenPagesComponentClassRoomGiftViewNew {
    return GenPagesComponentClassRoomGiftViewNew(instance);
});
@JvmField val GenComponentsUniCameraUniCameraClass = CreateVueComponent(GenComponentsUniCameraUniCamera::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniCameraUniCamera.inheritAttrs, inject = GenComponentsUniCameraUniCamera.inject, props = GenComponentsUniCameraUniCamera.props, propsNeedCastKeys = GenComponentsUniCameraUniCamera.propsNeedCastKeys, emits = GenComponentsUniCameraUniCamera.emits, components = GenComponentsUniCameraUniCamera.components, styles = GenComponentsUniCameraUniCamera.styles);
}, fun(instance, renderer): GenComponentsUniCameraUniCamera {
    return GenComponentsUniCameraUniCamera(instance);
});
@JvmField val GenPagesComponentClassRoomTeacherVideoAreaClass = CreateVueComponent(GenPagesComponentClassRoomTeacherVideoArea::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentClassRoomTeacherVideoArea.inheritAttrs, inject = GenPagesComponentClassRoomTeacherVideoArea.inject, props = GenPagesComponentClassRoomTeacherVideoArea.props, propsNeedCastKeys = GenPagesComponentClassRoomTeacherVideoArea.propsNeedCastKeys, emits = GenPagesComponentClassRoomTeacherVideoArea.emits, components = GenPagesComponentClassRoomTeacherVideoArea.components, styles = GenPagesComponentClassRoomTeacherVideoArea.styles);
}, fun(instance, renderer): GenPagesComponentClassRoomTeacherVideoArea {
    return GenPagesComponentClassRoomTeacherVideoArea(instance);
});
@JvmField val GenPagesAiRoomNewIndexClass = CreateVueComponent(GenPagesAiRoomNewIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesAiRoomNewIndex.inheritAttrs, inject = GenPagesAiRoomNewIndex.inject, props = GenPagesAiRoomNewIndex.props, propsNeedCastKeys = GenPagesAiRoomNewIndex.propsNeedCastKeys, emits = GenPagesAiRoomNewIndex.emits, components = GenPagesAiRoomNewIndex.components, styles = GenPagesAiRoomNewIndex.styles);
}, fun(instance, renderer): GenPagesAiRoomNewIndex {
    return GenPagesAiRoomNewIndex(instance, renderer);
});
@JvmField val GenPagesTempWebviewDomeWebviewWarpWebviewWarpClass = CreateVueComponent(GenPagesTempWebviewDomeWebviewWarpWebviewWarp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTempWebviewDomeWebviewWarpWebviewWarp.inheritAttrs, inject = GenPagesTempWebviewDomeWebviewWarpWebviewWarp.inject, props = GenPagesTempWebviewDomeWebviewWarpWebviewWarp.props, propsNeedCastKeys = GenPagesTempWebviewDomeWebviewWarpWebviewWarp.propsNeedCastKeys, emits = GenPagesTempWebviewDomeWebviewWarpWebviewWarp.emits, components = GenPagesTempWebviewDomeWebviewWarpWebviewWarp.components, styles = GenPagesTempWebviewDomeWebviewWarpWebviewWarp.styles);
}, fun(instance, renderer): GenPagesTempWebviewDomeWebviewWarpWebviewWarp {
    return GenPagesTempWebviewDomeWebviewWarpWebviewWarp(instance, renderer);
});
@JvmField val GenPagesWebviewH5WebviewClass = CreateVueComponent(GenPagesWebviewH5Webview::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesWebviewH5Webview.inheritAttrs, inject = GenPagesWebviewH5Webview.inject, props = GenPagesWebviewH5Webview.props, propsNeedCastKeys = GenPagesWebviewH5Webview.propsNeedCastKeys, emits = GenPagesWebviewH5Webview.emits, components = GenPagesWebviewH5Webview.components, styles = GenPagesWebviewH5Webview.styles);
}, fun(instance, renderer): GenPagesWebviewH5Webview {
    return GenPagesWebviewH5Webview(instance, renderer);
});
@JvmField val GenPagesComponentDocDocDetailsClass = CreateVueComponent(GenPagesComponentDocDocDetails::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentDocDocDetails.inheritAttrs, inject = GenPagesComponentDocDocDetails.inject, props = GenPagesComponentDocDocDetails.props, propsNeedCastKeys = GenPagesComponentDocDocDetails.propsNeedCastKeys, emits = GenPagesComponentDocDocDetails.emits, components = GenPagesComponentDocDocDetails.components, styles = GenPagesComponentDocDocDetails.styles);
}, fun(instance, renderer): GenPagesComponentDocDocDetails {
    return GenPagesComponentDocDocDetails(instance, renderer);
});
@JvmField val GenPagesTempLogLogClass = CreateVueComponent(GenPagesTempLogLog::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTempLogLog.inheritAttrs, inject = GenPagesTempLogLog.inject, props = GenPagesTempLogLog.props, propsNeedCastKeys = GenPagesTempLogLog.propsNeedCastKeys, emits = GenPagesTempLogLog.emits, components = GenPagesTempLogLog.components, styles = GenPagesTempLogLog.styles);
}, fun(instance, renderer): GenPagesTempLogLog {
    return GenPagesTempLogLog(instance, renderer);
});
@JvmField val GenPagesLoginPrivacyModalClass = CreateVueComponent(GenPagesLoginPrivacyModal::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLoginPrivacyModal.inheritAttrs, inject = GenPagesLoginPrivacyModal.inject, props = GenPagesLoginPrivacyModal.props, propsNeedCastKeys = GenPagesLoginPrivacyModal.propsNeedCastKeys, emits = GenPagesLoginPrivacyModal.emits, components = GenPagesLoginPrivacyModal.components, styles = GenPagesLoginPrivacyModal.styles);
}, fun(instance, renderer): GenPagesLoginPrivacyModal {
    return GenPagesLoginPrivacyModal(instance, renderer);
});
@JvmField val GenComponentsUniBottomPopupUniBottomPopupClass = CreateVueComponent(GenComponentsUniBottomPopupUniBottomPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniBottomPopupUniBottomPopup.inheritAttrs, inject = GenComponentsUniBottomPopupUniBottomPopup.inject, props = GenComponentsUniBottomPopupUniBottomPopup.props, propsNeedCastKeys = GenComponentsUniBottomPopupUniBottomPopup.propsNeedCastKeys, emits = GenComponentsUniBottomPopupUniBottomPopup.emits, components = GenComponentsUniBottomPopupUniBottomPopup.components, styles = GenComponentsUniBottomPopupUniBottomPopup.styles);
}, fun(instance, renderer): GenComponentsUniBottomPopupUniBottomPopup {
    return GenComponentsUniBottomPopupUniBottomPopup(instance);
});
@JvmField val GenComponentsUniActionsheetUniActionsheetClass = CreateVueComponent(GenComponentsUniActionsheetUniActionsheet::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniActionsheetUniActionsheet.inheritAttrs, inject = GenComponentsUniActionsheetUniActionsheet.inject, props = GenComponentsUniActionsheetUniActionsheet.props, propsNeedCastKeys = GenComponentsUniActionsheetUniActionsheet.propsNeedCastKeys, emits = GenComponentsUniActionsheetUniActionsheet.emits, components = GenComponentsUniActionsheetUniActionsheet.components, styles = GenComponentsUniActionsheetUniActionsheet.styles);
}, fun(instance, renderer): GenComponentsUniActionsheetUniActionsheet {
    return GenComponentsUniActionsheetUniActionsheet(instance);
});
@JvmField val GenComponentsUniPickerSingleUniPickerSingleClass = CreateVueComponent(GenComponentsUniPickerSingleUniPickerSingle::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniPickerSingleUniPickerSingle.inheritAttrs, inject = GenComponentsUniPickerSingleUniPickerSingle.inject, props = GenComponentsUniPickerSingleUniPickerSingle.props, propsNeedCastKeys = GenComponentsUniPickerSingleUniPickerSingle.propsNeedCastKeys, emits = GenComponentsUniPickerSingleUniPickerSingle.emits, components = GenComponentsUniPickerSingleUniPickerSingle.components, styles = GenComponentsUniPickerSingleUniPickerSingle.styles);
}, fun(instance, renderer): GenComponentsUniPickerSingleUniPickerSingle {
    return GenComponentsUniPickerSingleUniPickerSingle(instance);
});
@JvmField val GenComponentsUniPickerDateUniPickerDateClass = CreateVueComponent(GenComponentsUniPickerDateUniPickerDate::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniPickerDateUniPickerDate.inheritAttrs, inject = GenComponentsUniPickerDateUniPickerDate.inject, props = GenComponentsUniPickerDateUniPickerDate.props, propsNeedCastKeys = GenComponentsUniPickerDateUniPickerDate.propsNeedCastKeys, emits = GenComponentsUniPickerDateUniPickerDate.emits, components = GenComponentsUniPickerDateUniPickerDate.components, styles = GenComponentsUniPickerDateUniPickerDate.styles);
}, fun(instance, renderer): GenComponentsUniPickerDateUniPickerDate {
    return GenComponentsUniPickerDateUniPickerDate(instance);
});
@JvmField val GenPagesMyEditProfileClass = CreateVueComponent(GenPagesMyEditProfile::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyEditProfile.inheritAttrs, inject = GenPagesMyEditProfile.inject, props = GenPagesMyEditProfile.props, propsNeedCastKeys = GenPagesMyEditProfile.propsNeedCastKeys, emits = GenPagesMyEditProfile.emits, components = GenPagesMyEditProfile.components, styles = GenPagesMyEditProfile.styles);
}, fun(instance, renderer): GenPagesMyEditProfile {
    return GenPagesMyEditProfile(instance, renderer);
});
@JvmField val GenPagesMyEditNicknameClass = CreateVueComponent(GenPagesMyEditNickname::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyEditNickname.inheritAttrs, inject = GenPagesMyEditNickname.inject, props = GenPagesMyEditNickname.props, propsNeedCastKeys = GenPagesMyEditNickname.propsNeedCastKeys, emits = GenPagesMyEditNickname.emits, components = GenPagesMyEditNickname.components, styles = GenPagesMyEditNickname.styles);
}, fun(instance, renderer): GenPagesMyEditNickname {
    return GenPagesMyEditNickname(instance, renderer);
});
@JvmField val GenComponentsUniAddressUniAddressClass = CreateVueComponent(GenComponentsUniAddressUniAddress::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniAddressUniAddress.inheritAttrs, inject = GenComponentsUniAddressUniAddress.inject, props = GenComponentsUniAddressUniAddress.props, propsNeedCastKeys = GenComponentsUniAddressUniAddress.propsNeedCastKeys, emits = GenComponentsUniAddressUniAddress.emits, components = GenComponentsUniAddressUniAddress.components, styles = GenComponentsUniAddressUniAddress.styles);
}, fun(instance, renderer): GenComponentsUniAddressUniAddress {
    return GenComponentsUniAddressUniAddress(instance);
});
@JvmField val GenPagesMyComponentsAddressInfoClass = CreateVueComponent(GenPagesMyComponentsAddressInfo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyComponentsAddressInfo.inheritAttrs, inject = GenPagesMyComponentsAddressInfo.inject, props = GenPagesMyComponentsAddressInfo.props, propsNeedCastKeys = GenPagesMyComponentsAddressInfo.propsNeedCastKeys, emits = GenPagesMyComponentsAddressInfo.emits, components = GenPagesMyComponentsAddressInfo.components, styles = GenPagesMyComponentsAddressInfo.styles);
}, fun(instance, renderer): GenPagesMyComponentsAddressInfo {
    return GenPagesMyComponentsAddressInfo(instance);
});
@JvmField val GenPagesMyEditAddressClass = CreateVueComponent(GenPagesMyEditAddress::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyEditAddress.inheritAttrs, inject = GenPagesMyEditAddress.inject, props = GenPagesMyEditAddress.props, propsNeedCastKeys = GenPagesMyEditAddress.propsNeedCastKeys, emits = GenPagesMyEditAddress.emits, components = GenPagesMyEditAddress.components, styles = GenPagesMyEditAddress.styles);
}, fun(instance, renderer): GenPagesMyEditAddress {
    return GenPagesMyEditAddress(instance, renderer);
});
@JvmField val GenPagesMySystemSettingsClass = CreateVueComponent(GenPagesMySystemSettings::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMySystemSettings.inheritAttrs, inject = GenPagesMySystemSettings.inject, props = GenPagesMySystemSettings.props, propsNeedCastKeys = GenPagesMySystemSettings.propsNeedCastKeys, emits = GenPagesMySystemSettings.emits, components = GenPagesMySystemSettings.components, styles = GenPagesMySystemSettings.styles);
}, fun(instance, renderer): GenPagesMySystemSettings {
    return GenPagesMySystemSettings(instance, renderer);
});
@JvmField val GenPagesMyLessonRecordClass = CreateVueComponent(GenPagesMyLessonRecord::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyLessonRecord.inheritAttrs, inject = GenPagesMyLessonRecord.inject, props = GenPagesMyLessonRecord.props, propsNeedCastKeys = GenPagesMyLessonRecord.propsNeedCastKeys, emits = GenPagesMyLessonRecord.emits, components = GenPagesMyLessonRecord.components, styles = GenPagesMyLessonRecord.styles);
}, fun(instance, renderer): GenPagesMyLessonRecord {
    return GenPagesMyLessonRecord(instance, renderer);
});
@JvmField val GenPagesMyFeedbackFeedbackListClass = CreateVueComponent(GenPagesMyFeedbackFeedbackList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyFeedbackFeedbackList.inheritAttrs, inject = GenPagesMyFeedbackFeedbackList.inject, props = GenPagesMyFeedbackFeedbackList.props, propsNeedCastKeys = GenPagesMyFeedbackFeedbackList.propsNeedCastKeys, emits = GenPagesMyFeedbackFeedbackList.emits, components = GenPagesMyFeedbackFeedbackList.components, styles = GenPagesMyFeedbackFeedbackList.styles);
}, fun(instance, renderer): GenPagesMyFeedbackFeedbackList {
    return GenPagesMyFeedbackFeedbackList(instance, renderer);
});
@JvmField val GenPagesMyFeedbackFeedbackAddClass = CreateVueComponent(GenPagesMyFeedbackFeedbackAdd::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyFeedbackFeedbackAdd.inheritAttrs, inject = GenPagesMyFeedbackFeedbackAdd.inject, props = GenPagesMyFeedbackFeedbackAdd.props, propsNeedCastKeys = GenPagesMyFeedbackFeedbackAdd.propsNeedCastKeys, emits = GenPagesMyFeedbackFeedbackAdd.emits, components = GenPagesMyFeedbackFeedbackAdd.components, styles = GenPagesMyFeedbackFeedbackAdd.styles);
}, fun(instance, renderer): GenPagesMyFeedbackFeedbackAdd {
    return GenPagesMyFeedbackFeedbackAdd(instance, renderer);
});
@JvmField val GenPagesMyFeedbackFeedbackDetailClass = CreateVueComponent(GenPagesMyFeedbackFeedbackDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyFeedbackFeedbackDetail.inheritAttrs, inject = GenPagesMyFeedbackFeedbackDetail.inject, props = GenPagesMyFeedbackFeedbackDetail.props, propsNeedCastKeys = GenPagesMyFeedbackFeedbackDetail.propsNeedCastKeys, emits = GenPagesMyFeedbackFeedbackDetail.emits, components = GenPagesMyFeedbackFeedbackDetail.components, styles = GenPagesMyFeedbackFeedbackDetail.styles);
}, fun(instance, renderer): GenPagesMyFeedbackFeedbackDetail {
    return GenPagesMyFeedbackFeedbackDetail(instance, renderer);
});
@JvmField val GenComponentsUniQrcodeUniQrcodeClass = CreateVueComponent(GenComponentsUniQrcodeUniQrcode::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniQrcodeUniQrcode.inheritAttrs, inject = GenComponentsUniQrcodeUniQrcode.inject, props = GenComponentsUniQrcodeUniQrcode.props, propsNeedCastKeys = GenComponentsUniQrcodeUniQrcode.propsNeedCastKeys, emits = GenComponentsUniQrcodeUniQrcode.emits, components = GenComponentsUniQrcodeUniQrcode.components, styles = GenComponentsUniQrcodeUniQrcode.styles);
}, fun(instance, renderer): GenComponentsUniQrcodeUniQrcode {
    return GenComponentsUniQrcodeUniQrcode(instance);
});
@JvmField val GenPagesMyOnlineCustomerServiceClass = CreateVueComponent(GenPagesMyOnlineCustomerService::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyOnlineCustomerService.inheritAttrs, inject = GenPagesMyOnlineCustomerService.inject, props = GenPagesMyOnlineCustomerService.props, propsNeedCastKeys = GenPagesMyOnlineCustomerService.propsNeedCastKeys, emits = GenPagesMyOnlineCustomerService.emits, components = GenPagesMyOnlineCustomerService.components, styles = GenPagesMyOnlineCustomerService.styles);
}, fun(instance, renderer): GenPagesMyOnlineCustomerService {
    return GenPagesMyOnlineCustomerService(instance, renderer);
});
@JvmField val GenPagesMySettingMyRecommenderClass = CreateVueComponent(GenPagesMySettingMyRecommender::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMySettingMyRecommender.inheritAttrs, inject = GenPagesMySettingMyRecommender.inject, props = GenPagesMySettingMyRecommender.props, propsNeedCastKeys = GenPagesMySettingMyRecommender.propsNeedCastKeys, emits = GenPagesMySettingMyRecommender.emits, components = GenPagesMySettingMyRecommender.components, styles = GenPagesMySettingMyRecommender.styles);
}, fun(instance, renderer): GenPagesMySettingMyRecommender {
    return GenPagesMySettingMyRecommender(instance, renderer);
});
@JvmField val GenPagesMySettingDeleteAccountClass = CreateVueComponent(GenPagesMySettingDeleteAccount::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMySettingDeleteAccount.inheritAttrs, inject = GenPagesMySettingDeleteAccount.inject, props = GenPagesMySettingDeleteAccount.props, propsNeedCastKeys = GenPagesMySettingDeleteAccount.propsNeedCastKeys, emits = GenPagesMySettingDeleteAccount.emits, components = GenPagesMySettingDeleteAccount.components, styles = GenPagesMySettingDeleteAccount.styles);
}, fun(instance, renderer): GenPagesMySettingDeleteAccount {
    return GenPagesMySettingDeleteAccount(instance, renderer);
});
@JvmField val GenPagesMyClassRedemptionClassRedemptionClass = CreateVueComponent(GenPagesMyClassRedemptionClassRedemption::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyClassRedemptionClassRedemption.inheritAttrs, inject = GenPagesMyClassRedemptionClassRedemption.inject, props = GenPagesMyClassRedemptionClassRedemption.props, propsNeedCastKeys = GenPagesMyClassRedemptionClassRedemption.propsNeedCastKeys, emits = GenPagesMyClassRedemptionClassRedemption.emits, components = GenPagesMyClassRedemptionClassRedemption.components, styles = GenPagesMyClassRedemptionClassRedemption.styles);
}, fun(instance, renderer): GenPagesMyClassRedemptionClassRedemption {
    return GenPagesMyClassRedemptionClassRedemption(instance, renderer);
});
@JvmField val GenPagesMyCoursePaymentCoursePaymentClass = CreateVueComponent(GenPagesMyCoursePaymentCoursePayment::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyCoursePaymentCoursePayment.inheritAttrs, inject = GenPagesMyCoursePaymentCoursePayment.inject, props = GenPagesMyCoursePaymentCoursePayment.props, propsNeedCastKeys = GenPagesMyCoursePaymentCoursePayment.propsNeedCastKeys, emits = GenPagesMyCoursePaymentCoursePayment.emits, components = GenPagesMyCoursePaymentCoursePayment.components, styles = GenPagesMyCoursePaymentCoursePayment.styles);
}, fun(instance, renderer): GenPagesMyCoursePaymentCoursePayment {
    return GenPagesMyCoursePaymentCoursePayment(instance, renderer);
});
@JvmField val GenPagesMyMyOrderListComponentHourOrderListClass = CreateVueComponent(GenPagesMyMyOrderListComponentHourOrderList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyMyOrderListComponentHourOrderList.inheritAttrs, inject = GenPagesMyMyOrderListComponentHourOrderList.inject, props = GenPagesMyMyOrderListComponentHourOrderList.props, propsNeedCastKeys = GenPagesMyMyOrderListComponentHourOrderList.propsNeedCastKeys, emits = GenPagesMyMyOrderListComponentHourOrderList.emits, components = GenPagesMyMyOrderListComponentHourOrderList.components, styles = GenPagesMyMyOrderListComponentHourOrderList.styles);
}, fun(instance, renderer): GenPagesMyMyOrderListComponentHourOrderList {
    return GenPagesMyMyOrderListComponentHourOrderList(instance);
});
@JvmField val GenPagesMyMyOrderListComponentRedeemOrderListClass = CreateVueComponent(GenPagesMyMyOrderListComponentRedeemOrderList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyMyOrderListComponentRedeemOrderList.inheritAttrs, inject = GenPagesMyMyOrderListComponentRedeemOrderList.inject, props = GenPagesMyMyOrderListComponentRedeemOrderList.props, propsNeedCastKeys = GenPagesMyMyOrderListComponentRedeemOrderList.propsNeedCastKeys, emits = GenPagesMyMyOrderListComponentRedeemOrderList.emits, components = GenPagesMyMyOrderListComponentRedeemOrderList.components, styles = GenPagesMyMyOrderListComponentRedeemOrderList.styles);
}, fun(instance, renderer): GenPagesMyMyOrderListComponentRedeemOrderList {
    return GenPagesMyMyOrderListComponentRedeemOrderList(instance);
});
@JvmField val GenPagesMyMyOrderListComponentOrderListClass = CreateVueComponent(GenPagesMyMyOrderListComponentOrderList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyMyOrderListComponentOrderList.inheritAttrs, inject = GenPagesMyMyOrderListComponentOrderList.inject, props = GenPagesMyMyOrderListComponentOrderList.props, propsNeedCastKeys = GenPagesMyMyOrderListComponentOrderList.propsNeedCastKeys, emits = GenPagesMyMyOrderListComponentOrderList.emits, components = GenPagesMyMyOrderListComponentOrderList.components, styles = GenPagesMyMyOrderListComponentOrderList.styles);
}, fun(instance, renderer): GenPagesMyMyOrderListComponentOrderList {
    return GenPagesMyMyOrderListComponentOrderList(instance);
});
@JvmField val GenPagesMyMyOrderListMyOrderListClass = CreateVueComponent(GenPagesMyMyOrderListMyOrderList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyMyOrderListMyOrderList.inheritAttrs, inject = GenPagesMyMyOrderListMyOrderList.inject, props = GenPagesMyMyOrderListMyOrderList.props, propsNeedCastKeys = GenPagesMyMyOrderListMyOrderList.propsNeedCastKeys, emits = GenPagesMyMyOrderListMyOrderList.emits, components = GenPagesMyMyOrderListMyOrderList.components, styles = GenPagesMyMyOrderListMyOrderList.styles);
}, fun(instance, renderer): GenPagesMyMyOrderListMyOrderList {
    return GenPagesMyMyOrderListMyOrderList(instance, renderer);
});

/*
 * Holds app-wide state in top-level properties: a log queue kept in local storage, event-name
 * strings. Queue data flows from
 * readQueue through readString to getStorageSync, and back from writeQueue through JSON.stringify
 * and writeString to setStorageSync. None of these helpers report
 * storage or JSON failures; they turn them into empty values or do nothing.
 */
/**
 * Event names of the contract-sign flow, written like EV_SIGN_PAGE_ENTER below.
 */
val EV_SIGN_SAVE_CLICK = "sign_save_click"
val EV_SIGN_GEN_SUCCESS = "sign_gen_success"
val EV_SIGN_GEN_FAIL = "sign_gen_fail"
val EV_SIGN_FILE_CHECK = "sign_file_check"
val EV_SIGN_UPLOAD_START = "sign_upload_start"
val EV_SIGN_UPLOAD_SUCCESS = "sign_upload_success"
val EV_SIGN_UPLOAD_FAIL = "sign_upload_fail"
val EV_SIGN_SUBMIT_START = "sign_submit_start"
val EV_SIGN_SUBMIT_SUCCESS = "sign_submit_success"
val EV_SIGN_SUBMIT_FAIL = "sign_submit_fail"
val EV_SIGN_FLOW_STALLED = "sign_flow_stalled"
val EV_SIGN_PAGE_EXIT = "sign_page_exit"
// Reads a string from local storage; anything missing, non-string or failing yields "".
fun readString(key: String): String {
    try {
        val v = getStorageSync(key)
        if (v == null) return ""
        // The typeof check keeps a non-string stored value out of the cast. For example, a stored
        // number 5 comes back as "" instead of raising a ClassCastException.
        if (UTSAndroid.`typeof`(v) == "string") return v as String
        return ""
    }
    catch (e: Throwable) {
        return ""
    }
}
/**
 * Write failures are swallowed, so callers get no sign that the value did not persist.
 */
fun writeString(key: String, value: String) {
    try {
        setStorageSync(key, value)
    }
    catch (e: Throwable) {
    }
}
// The log queue is kept in storage as a JSON array.
fun readQueue(): UTSArray<UTSJSONObject> {
    val s = readString(APP_LOG_KEY_QUEUE)
    // An empty string means the key is missing, holds a non-string, or could not be read. All
    // three cases give a fresh empty queue without parsing anything.
    if (s == "") {
        return UTSArray()
    }
    try {
        // If the stored text is malformed JSON, parse throws and an empty queue is returned. The
        // next writeQueue then overwrites the bad text.
        return JSON.parse(s) as UTSArray<UTSJSONObject>
    }
    catch (e: Throwable) {
        return UTSArray()
    }
}
/**
 * Stores the whole list in place of the previous value, so appending means reading the queue,
 * adding to it and writing all of it back. A stringify failure leaves the stored queue unchanged.
 */
fun writeQueue(list: UTSArray<UTSJSONObject>) {
    try {
        writeString(APP_LOG_KEY_QUEUE, JSON.stringify(list))
    }
    catch (e: Throwable) {
    }
}

/*
 * Runs app startup only after the user has accepted the privacy terms: checkPrivacyAgreed reports
 * whether consent exists, and initAfterAgreed then sets up logging, network state, default pages
 * and device info, plus user info and push for a logged-in user. For push, initPush gets the
 * client id, reportPushClientId sends it only when a live token exists, and both click and receive
 * messages go to handlePushClick, which parses the payload and navigates. The flags appInited and
 * networkListenerRegistered keep startup and listener registration to once per process. The two
 * date helpers format the current date with zero-padded parts.
 */
/** 上报 push_clientid 到接口（/api/live/user/push/client） */
fun reportPushClientId(cid: string) {
	// An empty live token means no request is made; the cid is only logged as unreported.
	val liveToken = getLiveToken() as String
	if (liveToken == "") {
		MyLogger.log(
			LOG_TAG,
			"未登录，暂不上报 push_clientid"
		)
		return
	}
	// The cid is POSTed under the key push_clientid; success and failure are both only logged,
	// with no retry.
	ins.request(
		UxParam(
			"/api/live/user/push/client",
			"POST",
			_uO("push_clientid" to cid)
		)
	).then(fun(data1: UTSJSONObject) {
		MyLogger.log(
			LOG_TAG,
			"上报 push_clientid 成功",
			data1
		)
	}).`catch`(fun() {
		MyLogger.log(
			LOG_TAG,
			"上报 push_clientid 失败"
		)
	})
}

/** 处理 uni-push 通知点击/接收，根据 payload.page 进行页面跳转 */
fun handlePushClick(res: OnPushMessageCallbackResult) {
	MyLogger.log(LOG_TAG, "收到通知点击", res)
	// If data or payload is missing, handling stops with no navigation.
	var data = res.data ?: return
	var payload = data.get("payload") ?: return
	// The payload can come as a JSON string or as an object already; a string that fails to parse
	// is logged and handling stops.
	var payloadObj: UTSJSONObject = if (UTSAndroid.`typeof`(payload) == "string") {
		try {
			JSON.parse(payload as string) as UTSJSONObject
		} catch (e: Throwable) {
			MyLogger.log(
				LOG_TAG,
				"payload 解析失败",
				payload
			)
			return
		}
	} else {
		payload as UTSJSONObject
	}
	// page 非空时跳转到该页面，否则进入通知列表页
	var page = (payloadObj.get("page") as string?) ?: ""
	var type = payloadObj.get("type") as number?
	// For example, page "/pages/a" with type 2 opens "/pages/a?type=2" followed by the fixed
	// noticeTitle parameter.
	if (page != "" && type != null) {
		uni_navigateTo(NavigateToOptions(
			url = "" + page + "?type=" + type.toString(10) + "&noticeTitle=通知消息",
			success = null,
			fail = null,
			complete = null
		))
	} else {
		uni_navigateTo(NavigateToOptions(
			url = "/pages/liveClass/notice/index",
			success = null,
			fail = null,
			complete = null
		))
	}
}

/** uni-push 初始化，获取 push_clientid 并注册推送消息监听 */
fun initPush() {
	// An empty cid is logged but never reported.
	uni_getPushClientId(GetPushClientIdOptions(
		success = { res ->
			val cid = res.cid as String
			MyLogger.log(
				LOG_TAG,
				"获取到 push_clientid: " + cid
			)
			
			if (cid != "") {
				reportPushClientId(cid)
			}
		},
		fail = { err ->
			MyLogger.log(
				LOG_TAG,
				"获取 push_clientid 失败",
				err
			)
		}
	))
	// Both "click" and "receive" messages call handlePushClick, so a received message also opens a
	// page; other types are ignored.
	uni_onPushMessage({ res: OnPushMessageCallbackResult ->
		if (res.type == "click") {
			handlePushClick(res)
			console.log("click推送消息: =====", res)
		} else if (res.type == "receive") {
			// contentText is used only for the log line below.
			val contentText: String = if ((res.data != null)){
				(res.data!!.get("content") as String)
			} else {
				""
			}
			handlePushClick(res)
			console.log("receive推送消息: =====", res,contentText)
		}
	}, null)
}

/**
 * Set at the start of initAfterAgreed, so later calls return before repeating any startup work.
 */
var appInited = false

/** 网络状态变化监听是否已注册 */
var networkListenerRegistered = false

/**
 * Tells other code whether post-consent initialization has begun.
 */
fun isAppInited(): Boolean {
	return appInited
}

/**
 * 查询 APP 启动时是否已同意隐私协议
 */
fun checkPrivacyAgreed(success: (Boolean) -> Unit) {
	// If no authorization is needed, consent counts as given; otherwise the stored value must
	// equal "agreed". A failed query also counts as agreed.
	uni_getPrivacySetting(GetPrivacySettingOptions(
		success = { res ->
			if (!res.needAuthorization) {
				success(true)
			} else {
				val stored = uni_getStorageSync(PRIVACY_STORAGE_KEY) as string
				success(stored == "agreed")
			}
		},
		fail = {
			success(true)
		}
	))
}

/**
 * 打印当前网络类型（不影响页面加载流程）
 */
fun logCurrentNetworkType() {
	// Only logs and shows a toast when the type is "none"; the connection state is set elsewhere.
	uni_getNetworkType(GetNetworkTypeOptions(
		success = { res ->
			MyLogger.log("" + LOG_MODULE_APP + " [getNetworkType]", JSON.stringify(res))

			if (res.networkType == "none") {
				uni_showToast(ShowToastOptions(
					title = "当前无网络，请检查网络设置",
					icon = "none"
				))
			}
		},
		fail = { err ->
			MyLogger.log("" + LOG_MODULE_APP + " [getNetworkType]", "getNetworkType fail:", JSON.stringify(err))
		}
	))
}

/**
 * 注册 onNetworkStatusChange 监听
 * 回调内记录网络变化并更新连接状态。仅注册一次，避免重复监听导致多次触发。
 */
fun registerNetworkStatusListener() {
	// The flag is set only after registering, so every call after the first returns here.
	if (networkListenerRegistered) {
		return
	}
	uni_onNetworkStatusChange({ res ->
		MyLogger.log("" + LOG_MODULE_APP + " [onNetworkStatusChange]", "网络变化:", JSON.stringify(res))
		// Each change overwrites the connection state with isConnected.
		setNetworkConnected(res.isConnected)
	})
	networkListenerRegistered = true
	MyLogger.log("" + LOG_MODULE_APP + " [onNetworkStatusChange]", "listener registered")
}

/**
 * 用户同意隐私协议后执行的初始化（getDeviceInfo、getSystemInfoSync、注册 onNetworkStatusChange 等）
 */
fun initAfterAgreed() {
	// The flag is set before any step runs, so a second call returns even if an earlier run threw
	// partway.
	if (appInited) {
		return
	}
	appInited = true

	AppLog.init()
	AppLog.loadDeviceInfoAfterAgreed()
	// 打印当前网络类型
	logCurrentNetworkType()
	// 注册网络状态变化监听
	registerNetworkStatusListener()
	// 获取当前网络类型以初始化连接状态
	uni_getNetworkType(GetNetworkTypeOptions(
		success = { res ->
			setNetworkConnected(res.networkType != "none")
			// Requests check the connection state from here on (offline → result -99).
			setNetworkChecker(::getNetworkConnected)
		}
	))
	// Source and redirect both default to the home page.
	setSourceUrl("/pages/liveClass/home/index")
	setRedirectUrl("/pages/liveClass/home/index")
	setToken(getToken());
	// User info and push start only with a non-empty token, so a user who is logged out at launch
	// gets no push setup on this path.
	if ((getToken() as String) != "") {
		wrapUTSPromise { handleUserInfo() }
		initPush()
	}
	var deviceInfo = uni_getDeviceInfo(null) as GetDeviceInfoResult
	MyLogger.log(
		LOG_MODULE_APP + " [onLaunch]",
		"设备信息=====>:",
		JSON.stringify(deviceInfo)
	)
	var systemInfo = uni_getSystemInfoSync()
	// A null statusBarHeight is stored as 0.
	setDeviceInfo(DeviceInfo(deviceType = deviceInfo.deviceType, statusBarHeight = systemInfo.statusBarHeight ?: 0))
	MyLogger.log(
		LOG_MODULE_APP + " [onLaunch]",
		"系统信息=====>:",
		JSON.stringify(systemInfo)
	)
	// 清除应用角标
	uni_setAppBadgeNumber(0, null)
}

/** 获取今日日期（格式 yyyy/MM/dd） */
fun getTodayDate(): string {
	// getMonth is zero-based, so index 8 gives month "09"; padStart turns day 5 into "05".
	val d = Date()
	val year = d.getFullYear()
	val month = (d.getMonth() + 1).toString(10).padStart(2, "0")
	val day = d.getDate().toString(10).padStart(2, "0")
	return year.toString(10) + "/" + month + "/" + day
}

/** 获取当月日期（格式 yyyy/MM） */
fun getNowMonth(): string {
	val d = Date()
	val year = d.getFullYear()
	// Same padding done by hand: month 9 gives "09", and month 12 stays "12".
	val month = d.getMonth() + 1
	val monthStr = if ((month < 10)) {
		"0" + month.toString(10)
	} else {
		"" + month.toString(10)
	}
	return year.toString(10) + "/" + monthStr
}

/*
 * Uploads user log files to storage, using the host, path and signed form fields from an upload
 * token fetched by getUploadLogToken. Log files are first copied into a temp directory under the
 * user data path; files outside a logs path upload directly. Success and failure come back through
 * callbacks, and the temp copy is deleted either way. The file also declares shared page state and
 * function-typed properties, which must be assigned before they are read.
 */
var isLastPage: Boolean = false

/**
 * Lets the user pick one image from the given sources (album, camera), uploads it and hands the
 * stored image's id and URL to completion.
 */
val choosImageTemp: (tempPaths: UTSArray<String>, completion: (Number, String) -> Unit) -> Unit = fun(tempPaths: UTSArray<String>, completion: (Number, String) -> Unit) {
    uni_chooseImage(ChooseImageOptions(count = 1, sourceType = tempPaths, success = fun(res: ChooseImageSuccess) {
        val path = res.tempFilePaths[0]
        uni_getFileSystemManager().getFileInfo(GetFileInfoOptions(filePath = path, success = fun(info: GetFileInfoSuccessResult) {
            upload(path, info.size, path.split("/").pop() as String, "image", completion, fun(_err: UTSJSONObject) {})
        }))
    }))
}

var allchatlist: UTSArray<IchatItemData> = reactive(utsArrayOf<IchatItemData>())
    private set

/**
 * perPage, lastIndex and systemMessageIndex have public setters, so any caller can reassign them.
 */
var perPage: Number = 20

var lastIndex: Number = 0

var systemMessageIndex: Number = 0

val newAIRoomCourse: Ref<Course?> = ref<Course?>(null)

val newAIRoomState: NewAIRoomState = reactive(NewAIRoomState(roomId = "", aiRoomSpeakStatus = "awaitTeacherSpeak", aiRoomErrorStatus = "none", teacher = ForeignTeacher(id = 0, name = "", avatar = "", speed = "1", voice_id = "longanyang"), score = 0, teacherVideoUrl = "", teacherIdleVideoUrl = "", playbackRate = 1, settingData = SettingData()))

val newAIRoomTask: Ref<UTSArray<ClassTaskItem>> = ref(utsArrayOf<ClassTaskItem>())

val setTeacherVideoUrl: (objectid: String, url: String) -> Unit = fun(objectid: String, url: String) {
    newAIRoomState.teacherVideoUrl = objectid
    newAIRoomState.teacherIdleVideoUrl = url
}

val setRoomSpeakStatus: (objectid: String) -> Unit = fun(objectid: String) { newAIRoomState.aiRoomSpeakStatus = objectid }

val setRoomErrorStatus: (objectid: String) -> Unit = fun(objectid: String) { newAIRoomState.aiRoomErrorStatus = objectid }

val setNewAIRoomPlaybackRate: (ratio: Number) -> Unit = fun(ratio: Number) { newAIRoomState.playbackRate = ratio }

val setSettingData: (data: SettingData) -> Unit = fun(data: SettingData) { newAIRoomState.settingData = data }

/**
 * The class tasks' task_type is the frame intention they reward (1-4 answers, 5 video).
 */
val getNewAIRoomTaskByType: (type: Number) -> ClassTaskItem = fun(type: Number): ClassTaskItem {
    return newAIRoomTask.value.find(fun(t: ClassTaskItem): Boolean { return numberEquals(t.task_type, type) }) ?: ClassTaskItem(task_type = type, points_num = 0, where_standard = 0)
}

val addScoreOnCorrect: (questionId: String, isCorrect: Boolean) -> Unit = fun(questionId: String, isCorrect: Boolean) {
    if (isCorrect) {
        newAIRoomState.score = newAIRoomState.score + getNewAIRoomTaskByType(parseInt(questionId)).points_num
    }
}

val addScoreOnVideoEnd: () -> Unit = fun() {
    newAIRoomState.score = newAIRoomState.score + getNewAIRoomTaskByType(5).points_num
}

val fetchNewAIRoomClassDetail: (courseid: String, nocourse: Boolean) -> UTSPromise<Boolean> = fun(courseid: String, nocourse: Boolean): UTSPromise<Boolean> { return wrapUTSPromise { await(fetchNewAIRoomClassDetailBody(courseid, nocourse)) } }

/**
 * Returns the frame at page groupindex (1-based) and step framesindex, or null outside the course.
 */
val getNewAIRoomCurrentFrame: (groupindex: Number, framesindex: Number) -> CourseFrame? = fun(groupindex: Number, framesindex: Number): CourseFrame? {
    val course = newAIRoomCourse.value
    if (course == null || groupindex < 1 || groupindex > course.pages.length) return null
    val remark = course.pages[groupindex - 1].remark
    if (framesindex < 0 || framesindex >= remark.length) return null
    return remark[framesindex]
}

/**
 * The chat messages of allchatlist (msg_type 1) as the chat list shows them: role 0 is the teacher.
 */
val chatArr: ComputedRef<UTSArray<ChatItem>> = computed(fun(): UTSArray<ChatItem> {
    return allchatlist.filter(fun(item: IchatItemData): Boolean { return numberEquals(item.msg_type, 1) }).map(fun(item: IchatItemData): ChatItem {
        return ChatItem(id = "item-" + item.index.toString(10), index = item.index, role = if (numberEquals(item.role, 0)) "assistant" else "user", msg = item.content ?: "", intentionData = item.intentionData, translate = item.translate, translate_audio_id = item.translate_audio_id, helpAnswerText = item.helpAnswerText, optimizeText = item.optimizeText, pronunciation_score = item.pronunciation_score, semantic_score = item.semantic_score, evaluating = item.evaluating, audio_url = item.url, isCurrClass = item.isCurrClass)
    })
})

val lastTeacherText: ComputedRef<String> = computed(fun(): String {
    val list = chatArr.value.filter(fun(item: ChatItem): Boolean { return item.role == "assistant" })
    return if (list.length > 0) list[list.length - 1].msg else ""
})

val fetchAllChatList: (dataset: UTSJSONObject) -> UTSPromise<UTSArray<IchatItemData>> = fun(dataset: UTSJSONObject): UTSPromise<UTSArray<IchatItemData>> { return wrapUTSPromise { fetchAllChatListBody(dataset) } }

/**
 * Hands out the next chat index, after the highest one the list has seen.
 */
val getIndex: () -> Number = fun(): Number {
    lastIndex = lastIndex + 1
    return lastIndex
}

/**
 * Uploads a local file to the "chat" directory and resolves its URL ("" when the upload failed).
 */
val uploadFile: (fileSrc: String, aiRoomId: String) -> UTSPromise<String> = fun(fileSrc: String, aiRoomId: String): UTSPromise<String> {
    return UTSPromise(fun(resolve, _reject) {
        uni_getFileSystemManager().getFileInfo(GetFileInfoOptions(filePath = fileSrc, success = fun(res: GetFileInfoSuccessResult) {
            uploadFileInfoResult(fileSrc, aiRoomId, fun(url: String) { resolve(url) }, res)
        }, fail = fun(_err: IFileSystemManagerFail) { resolve("") }))
    })
}

val addChatMessage: (curassid: Number, curworksheetunitindex: Number, coursegroupindex: Number, courseframeindex: Number, courseframecontentindex: Number, runindex: Number, newChatItem: ChatItem) -> UTSPromise<Unit> = fun(curassid: Number, curworksheetunitindex: Number, coursegroupindex: Number, courseframeindex: Number, courseframecontentindex: Number, runindex: Number, newChatItem: ChatItem): UTSPromise<Unit> {
    return wrapUTSPromise { await(addChatMessageItem(newChatItem, runindex, curassid, curworksheetunitindex, coursegroupindex, courseframeindex, courseframecontentindex)) }
}

/**
 * A course page (msg_type 2) and a course video (msg_type 3) go into the teacher's side of the history.
 */
val addCoursePage: (curassid: Number, curworksheetunitindex: Number, coursegroupindex: Number, courseframeindex: Number, courseframecontentindex: Number) -> Unit = fun(curassid: Number, curworksheetunitindex: Number, coursegroupindex: Number, courseframeindex: Number, courseframecontentindex: Number) {
    addFetchMessage(IchatItemData(role = 0, url = newAIRoomCourse.value?.thumb_path, index = getIndex(), msg_type = 2, curr_page = curassid, curr_frame = curworksheetunitindex, page_total = coursegroupindex, step_total = courseframeindex, score = courseframecontentindex, isCurrClass = true), false)
}

val addCourseVideo: (curassid: Number, curworksheetunitindex: Number, coursegroupindex: Number, courseframeindex: Number, courseframecontentindex: Number, audioEndPoint: String) -> Unit = fun(curassid: Number, curworksheetunitindex: Number, coursegroupindex: Number, courseframeindex: Number, courseframecontentindex: Number, audioEndPoint: String) {
    addFetchMessage(IchatItemData(role = 0, url = audioEndPoint, index = getIndex(), msg_type = 3, curr_page = curassid, curr_frame = curworksheetunitindex, page_total = coursegroupindex, step_total = courseframeindex, score = courseframecontentindex, isCurrClass = true), false)
}

val addFetchMessage: (newChatItem: IchatItemData, iscontinue: Boolean) -> UTSPromise<Unit> = fun(newChatItem: IchatItemData, iscontinue: Boolean): UTSPromise<Unit> { return wrapUTSPromise { addFetchMessageItem(newChatItem, iscontinue) } }

/**
 * Stores a pronunciation result on the chat entry audioIndex, tells the chat items and reports the entry again.
 */
val updateChatEvaluating: (audioIndex: Number, resultdata: ResultData) -> Unit = fun(audioIndex: Number, resultdata: ResultData) {
    val item = allchatlist.find(fun(item: IchatItemData): Boolean { return numberEquals(item.index, audioIndex) })
    if (item == null) return
    item.evaluating = resultdata
    item.pronunciation_score = resultdata.pronAccuracy
    item.semantic_score = resultdata.suggestedScore
    uni__emit("updateChatEvaluating", audioIndex, resultdata)
    addFetchMessage(item, true)
}

val resetChatList: () -> Unit = fun() {
    allchatlist.splice(0, allchatlist.length)
    lastIndex = 0
    systemMessageIndex = 0
}

/**
 * System notices (network lost, missing agent) go to the room log; they are not chat entries.
 */
val addSystemMessage: (text: String) -> Unit = fun(text: String) {
    systemMessageIndex++
    MyLogger.log(LOG_MODULE_ROOM_CHAT + " [addSystemMessage]", systemMessageIndex, text)
}

// Gets an upload token, then uploads the file to the returned host. Files under a logs
// directory are first copied to a temp directory; the temp copy is removed after the upload.
fun uploadUserLog(fileSrc: String, fileSize: Number, fileName: String, directory: String, onSuccess: (url: String) -> Unit, onFail: ((err: UTSJSONObject) -> Unit)?): UTSPromise<Unit> = wrapUTSPromise {
    // The extension is the text after the last dot, lowercased: "App.LOG" gives "log". A name with
    // no dot yields the whole name, since split always returns at least one element.
    val fileExt = (fileName.split(".").pop() as String).toLowerCase()
    val callFunctionReq = _uO("size" to fileSize, "ext" to fileExt, "name" to fileName, "directory" to directory)
    // The token request carries size, ext, name and directory; a result of 0 is the only case that
    // proceeds to upload.
    val getTokenResponse = getUploadLogToken(callFunctionReq).await() as UTSJSONObject
    if (numberEquals(getTokenResponse.get("result"), 0)) {
        val tokenData = getTokenResponse.get("data") as UTSJSONObject
        // The public URL is built before uploading as host, slash, path: host "h" and path
        // "p/x.log" give "h/p/x.log". It matches the stored object because the form's key below is
        // the same path.
        val fileUrl = tokenData.get("host").toString_number_nullable(10) + "/" + tokenData.get("path").toString_number_nullable(10)
        // Takes the path actually sent, which is either the temp copy or fileSrc. Comparing it
        // with fileSrc is how the callbacks tell whether there is a temp file to remove.
        val uploadFileTask = fun(fileSrcUpload: String){
            uni_uploadFile(UploadFileOptions(url = tokenData.get("host") as String, name = "file", filePath = fileSrcUpload, formData = _uO("name" to tokenData.get("file_name"), "policy" to tokenData.get("policy"), "OSSAccessKeyId" to tokenData.get("oss_access_key_id"), "signature" to tokenData.get("signature"), "success_action_status" to "200", "key" to tokenData.get("path")), success = fun(result: UploadFileSuccess){
                // Only a temp copy is unlinked; the caller's original file is never deleted. An
                // unlink failure is only logged and does not change the outcome.
                if (fileSrcUpload != fileSrc) {
                    val fs = uni_getFileSystemManager()
                    fs.unlink(UnLinkOptions(filePath = fileSrcUpload, success = fun(_result: FileManagerSuccessResult) {
                    }, fail = fun(unlinkError: IFileSystemManagerFail){
                        console.error("安卓平台：清理临时文件失败", unlinkError)
                    }))
                }
                // The storage host answers success_action_status (200) once it has kept the file;
                // any other status is a refusal and goes the failure way.
                if (!numberEquals(result.statusCode, 200)) {
                    uni_showModal(ShowModalOptions(content = "上传失败: " + result.statusCode, showCancel = false))
                    onFail?.invoke(_uO("err" to result.data))
                    return
                }
                // onSuccess gets the URL derived from the token, not anything read from the upload
                // response.
                onSuccess(fileUrl)
                uni_hideLoading(null)
            }, fail = fun(err: UploadFileFail){
                if (fileSrcUpload != fileSrc) {
                    val fs = uni_getFileSystemManager()
                    fs.unlink(UnLinkOptions(filePath = fileSrcUpload, success = fun(_result: FileManagerSuccessResult) {
                    }, fail = fun(unlinkError: IFileSystemManagerFail){
                        console.error("安卓平台：清理临时文件失败", unlinkError)
                    }))
                }
                // The error text is shown in a single-button modal before onFail, which receives
                // the failure wrapped under "err".
                uni_showModal(ShowModalOptions(content = err.errMsg, showCancel = false))
                onFail?.invoke(_uO("err" to err))
            }, complete = fun(_result: Any?){
                uni_hideLoading(null)
            }))
        }
        // Paths containing "/logs/" or starting with the usr logs scheme are not uploaded in
        // place; they go through the temp copy first.
        if (numberEquals(fileSrc.indexOf("/logs/"), -1) && numberEquals(fileSrc.indexOf("unifile://usr/logs"), -1)) {
            uploadFileTask(fileSrc)
        } else {
            val fs = uni_getFileSystemManager()
            val tempDir = uni_env.USER_DATA_PATH + "/upload-temp"
            // The temp file is named by fileName alone, so two uploads with the same name share
            // one temp path.
            val tempFilePath = tempDir + "/" + fileName
            val copyFile = fun(){
                fs.copyFile(CopyFileOptions(srcPath = fileSrc, destPath = tempFilePath, success = fun(_res: FileManagerSuccessResult) {
                    uploadFileTask(tempFilePath)
                }, fail = fun(copyErr: IFileSystemManagerFail){
                    console.error("安卓平台：复制日志文件到临时目录失败", copyErr)
                    // A failed copy falls back to uploading the original path, so the cleanup
                    // check above skips it.
                    uploadFileTask(fileSrc)
                }))
            }
            // The directory must exist before copyFile. Recursive creation also builds missing
            // parent directories.
            fs.mkdir(MkDirOptions(dirPath = tempDir, recursive = true, success = fun(_res: FileManagerSuccessResult){
                copyFile()
            }, fail = fun(error: IFileSystemManagerFail){
                val errMsg = error.errMsg as String
                val errCode = error.errCode as Number
                // Either error code 1301005 or an "File already exists" message counts as the
                // directory already existing, so the copy goes ahead. Any other mkdir failure
                // uploads the original path instead.
                if (numberEquals(errCode, 1301005) || !numberEquals(errMsg.indexOf("File already exists"), -1)) {
                    copyFile()
                } else {
                    console.error("安卓平台：创建临时目录失败", error)
                    uploadFileTask(fileSrc)
                }
            }))
        }
    } else {
        console.log("❗️❗️❗️❗️上传日志获取 token 失败", getTokenResponse)
        // The whole token response goes to onFail, so the caller can inspect its result and data.
        onFail?.invoke(_uO("err" to getTokenResponse))
    }
}

/**
 * Passes the size from a prior file-info call to upload with the "chat" directory.
 */
private fun uploadFileInfoResult(fileSrc: String, fileName: String, onSuccess: (url: String) -> Unit, res: GetFileInfoSuccessResult) {
    // The numeric first argument of upload's success callback is ignored; only the URL is
    // forwarded.
    upload(fileSrc, res.size, fileName, "chat", fun(_num: Number, url: String){
        onSuccess(url)
    }, fun(_err: UTSJSONObject){
        // A failed upload is reported through onSuccess with an empty string. Callers therefore
        // get exactly one callback and must treat "" as failure.
        onSuccess("")
    })
}

/*
 * Builds chat history for the AI model from the shared allchatlist, records local messages into
 * that list, and plays streamed TTS audio. getMessagesForCurrentFrame reads entries that
 * addLocalChatMessage writes, and relies on role 0 meaning assistant and role 2 meaning user.
 * streamTTS posts the text, then feeds the chunked response text through an SSE parser. That
 * parser starts audio playback, pushes PCM chunks to audioUtils and saves a WAV file. It reports
 * completion only once playback has ended and the file is saved. A global ttsSessionId lets a
 * newer request silence the events of an older one.
 */
/**
 * 从 allchatlist 中，取出与当前帧（currPage + currFrame）相关的历史消息。
 *
 * 选取规则：
 *   - msg_type == 1
 *   - isCurrClass == true
 *   - 有有效文本内容
 *   - curr_page 必须与当前页一致；curr_frame 必须与当前帧一致
 *
 * 转换 role：
 *   role == 0 → "assistant"
 *   其他 → "user"
 *
 * @param page - 当前页码（currPage）
 * @param step - 当前帧（currFrame）
 * @param maxLoop - 最多保留 N 轮 user 消息（按 index 升序从前往后计数）
 */
fun getMessagesForCurrentFrame(page: Number, step: Number, maxLoop: Number): UTSArray<UTSJSONObject> {
  val result = utsArrayOf<UTSJSONObject>()
  // A maxLoop of zero or less returns an empty array without scanning the list.
  if ((maxLoop > 0)) {
    // Step 1: 收集满足条件的消息条目，按 index 升序排列
    val candidates = utsArrayOf<IchatItemData>()
    var idx: Number = 0
    while (idx < allchatlist.length) {
      val item = allchatlist[idx]
      // The index is advanced before the filters, so each continue moves on to the next entry.
      idx++
      if (!numberEquals(item.msg_type, 1)) {
        continue
      }
      if (item.isCurrClass != true) {
        continue
      }
      val content = item.content
      if (content.isNullOrEmpty()) {
        continue
      }
      if (!numberEquals(item.curr_page, page)) {
        continue
      }
      if (!numberEquals(item.curr_frame, step)) {
        continue
      }
      candidates.push(item)
    }
    // 按 index 升序排序（确保消息顺序正确）
    candidates.sort(fun (a, b): Number {
      // Sorting uses the stored index, not list position, so entries pushed out of order still
      // come out in message order.
      return a.index - b.index
    }
    )
    // Step 2: 转换格式，按 maxLoop（用户轮数）截取
    var userCount = 0
    var i = 0
    while (i < candidates.length) {
      val item = candidates[i]
      val role = if (numberEquals(item.role, 0)) {
        "assistant"
      } else { 
        "user"
      }
      val content = item.content as String
      if ((role == "user")) {
        userCount = (userCount + 1)
        // Counting stops at the first user message beyond maxLoop, so every assistant reply before
        // it is kept. For example, maxLoop 2 with roles user, assistant, user, assistant, user
        // breaks at the third user and collects four entries.
        if (userCount > maxLoop) {
          break
        }
      }
      result.push(
        _uO(
          "role" to role,
          "content" to content
        )
      )
      i++
    }
    // Step 3: 历史消息末尾不能以 assistant 结尾
    while ((result.length > 0) && ((result[(result.length - 1)].getString("role") ?: "") == "assistant")) {
      result.pop()
    }
  }
  return result
}
/**
 * 在 allchatlist 中追加一条本地消息；相同 index 已存在时原地替换。
 */
fun addLocalChatMessage(index: Number, role: String, text: String, page: Number = 0, step: Number = 0) {
  // Any role other than "user" is stored as 0, which getMessagesForCurrentFrame reads back as
  // assistant.
  val roleNum: Number = if (role == "user") 2 else 0
  val newItem = IchatItemData(msg_type = 1, content = text, index = index, role = roleNum, curr_page = page, curr_frame = step, page_total = 0, step_total = 0, score = 0, user_id = 0, duration = 0, isCurrClass = true)
  // 查找是否已存在相同 index 的消息（重复时原地替换）
  val existingIdx = allchatlist.findIndex(fun (item, _): Boolean {
    return numberEquals(item.index, index)
  }
  )
  if ((existingIdx != -1)) {
    MyLogger.log((LOG_MODULE_ROOM_CHAT + " [addLocalChatMessage]"), "index 重复，原地替换", index)
    // Replacing in place keeps the entry at its existing list position.
    allchatlist.splice(existingIdx, 1, newItem)
  } else {
    allchatlist.push(newItem)
  }
}
/**
 * 请求流式 TTS 接口并解析 SSE 响应，依次触发音频接收、播放和保存。
 *
 * @param text - 待合成文本
 * @param voice_id - 音色 ID
 * @param rate - 语速
 * @param mySession - 当前会话 ID（与 ttsSessionId 不一致时忽略后续事件）
 * @param onPlaybackComplete - 播放完成回调，携带 WAV 文件路径（可能为空字符串）
 * @param onError - 错误回调
 */
fun streamTTS(text: String, voice_id: String, rate: Number, mySession: Number, onPlaybackComplete: (savedPath: String) -> Unit, onError: (msg: String) -> Unit) { 
  // These flags are shared by the closures below. The completed flag ensures that at most one of
  // onPlaybackComplete or onError is ever called.
  var streamEnded = false
  var wavSaved = false
  var savedPath = ""
  var sseBuffer = ""
  var started = false
  var completed = false
  var errorHandled = false
  var _requestTask: RequestTask? = null
  // An empty message acts as a silent stop: it aborts the request and blocks further SSE handling
  // without calling onError. Only the first call has any effect.
  val handleError = fun(msg: String) {
    if (errorHandled) {
      return
    }
    errorHandled = true
    try {
      _requestTask?.abort()
    }
     catch (e: Throwable) {}
    if ((msg != "")) {
      if (!completed) {
        completed = true
        onError(msg)
      }
    }
  }
  // 播放结束且 WAV 已保存后才回调完成
  val tryComplete = fun() {
    if (completed) {
      return
    }
    // Completion needs both the done event, which saves the WAV, and the engine's end-of-playback
    // callback. Whichever of the two arrives second fires onPlaybackComplete.
    if (streamEnded && wavSaved) {
      completed = true
      onPlaybackComplete(savedPath)
      try {
        _requestTask?.abort()
      }
       catch (e: Throwable) {}
    }
  }
  val startPlayback = fun() {
    // The started flag is set first so that later audio chunks skip this setup.
    started = true
    if (!audioUtils.startStreaming()) {
      handleError("startStreaming 失败")
      return
    }
    audioUtils.setAudioEnginePlaybackCallback({
    }
    
    , {
      // Only the second callback is used. It is ignored once ttsSessionId has moved to another
      // session.
      if (numberEquals(ttsSessionId, mySession)) {
        if (!completed) {
          streamEnded = true
          tryComplete()
        }
      }
    }
    )
  }
  val handleAudioChunk = fun(pcmBase64: String) {
    if (!started) {
      startPlayback()
    }
    if ((pcmBase64 != "")) {
      audioUtils.receiveStreamingAudioData(pcmBase64, true)
    }
  }
  val finishAudio = fun() {
    if (started) {
      audioUtils.receiveComplete()
      // A null path from saveStreamingAsWav becomes an empty string, and that is what
      // onPlaybackComplete receives.
      savedPath = audioUtils.saveStreamingAsWav("tts-" + Date.now().toString(10) + ".wav") ?: ""
      wavSaved = true
      tryComplete()
    }
    // This runs after the completion check to abort the request and stop processing any further
    // events.
    handleError("")
  }
  // 解析单个 SSE 事件块（event: / data: 行）
  val handleSseEvent = fun(block: String) {
    // Events are dropped after finishing, after any error or stop, or when a newer session has
    // taken over.
    if (completed || errorHandled || !numberEquals(ttsSessionId, mySession)) {
      return
    }
    var eventName = ""
    var eventData = ""
    for (line in block.split("\n").filter(fun(rawLine: String): Boolean {
      return rawLine.trim() != ""
    })) {
      // For a line like "data: {...}", slice(5) removes the prefix and trim strips the space. If a
      // block has several data lines, only the last one is kept.
      if (line.startsWith("event:")) {
        eventName = line.slice(6).trim()
      } else if (line.startsWith("data:")) {
        eventData = line.slice(5).trim()
      }
    }
    MyLogger.log((((LOG_MODULE_CLASSROOM + " [streamTTS]")) + ""), "SSE event:", eventName)
    if (eventName == "audio_start") {
      startPlayback()
    } else if (eventName == "audio") {
      try {
        val payload = JSON.parse(eventData) as UTSJSONObject
        val pcm = payload["pcm"] as String?
        handleAudioChunk(pcm ?: "")
      }
       catch (e: Throwable) {
        MyLogger.log((((LOG_MODULE_CLASSROOM + " [streamTTS]")) + ""), "audio 事件解析失败")
      }
    } else if (eventName == "done") {
      finishAudio()
    } else if (eventName == "error") {
      MyLogger.log((((LOG_MODULE_CLASSROOM + " [streamTTS]")) + ""), "error event:", eventData)
      handleError("TTS 服务返回错误：" + eventData)
    }
  }
  // 按空行切分 SSE 事件，最后一段未完整的内容留在缓冲区
  val onSseText = fun(chunk: String) {
    MyLogger.log((((LOG_MODULE_CLASSROOM + " [streamTTS]")) + ""), "SSE chunk:", chunk.length)
    sseBuffer = (sseBuffer + (chunk))
    // Example: the buffer "event: a\ndata: x\n\nevent: b" splits into two parts. The first part is
    // handled, and "event: b" waits in the buffer for the rest of its text.
    val events = sseBuffer.split("\n\n")
    sseBuffer = events[(events.length - 1)]
    var i = 0
    while (i < events.length - 1) {
      handleSseEvent(events[i])
      i++
    }
  }
  val text = _uO(
    "text" to text,
    "ttsSetting" to _uO(
      "model" to "cosyvoice-v3-flash",
      "voice" to voice_id,
      "rate" to rate
    )
  )
  val headers = _uO(
    "Content-Type" to "application/json"
  )
  val requestOpts = RequestOptions<Any>(
    url = SERVER_BASE_URL + "/classfeature/readaloud",
    data = JSON.stringify(text),
    header = headers,
    method = "POST",
    responseType = "text",
    enableChunked = true,
    success = fun(res) {
      MyLogger.log((((LOG_MODULE_CLASSROOM + " [streamTTS]")) + ""), "request success, statusCode:", res.statusCode)
      // Any status other than 200 ends the stream through onError.
      if (!numberEquals(res.statusCode, 200)) {
        handleError("TTS 请求失败：statusCode " + res.statusCode.toString(10))
        return
      }
      val responseText = res.data as String?
      if ((responseText != null && responseText != "")) {
        MyLogger.log((((LOG_MODULE_CLASSROOM + " [streamTTS]")) + ""), "res.data:", responseText.length)
        onSseText(responseText)
      }
      // Text left in the buffer at the end has no closing blank line, so it is handled here as a
      // final event.
      if (sseBuffer != "") {
        val lastChunk = sseBuffer
        sseBuffer = ""
        handleSseEvent(lastChunk)
      }
      // The response is finished, so the request is stopped and later events are ignored. Any
      // callback that already fired is unaffected.
      handleError("")
    },
    fail = fun(res) {
      MyLogger.log((((LOG_MODULE_CLASSROOM + " [streamTTS]")) + ""), "request fail:", JSON.stringify(res))
      handleError("TTS 请求失败：" + JSON.stringify(res))
    }
  )
  // The task returned here is the one that handleError and tryComplete abort.
  _requestTask = NetworkManager.getInstance().request(requestOpts, RequestNetworkListener<Any>(requestOpts, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name) as NetworkRequestListener)
  (_requestTask as RequestTask).onChunkReceived(fun (result) {
    // Each received byte chunk is decoded as UTF-8 and appended to the SSE buffer, so events split
    // across chunks are joined before parsing.
    val chunk = TextDecoder("utf-8").decode(result.data)
    MyLogger.log((((LOG_MODULE_CLASSROOM + " [streamTTS]")) + ""), "onChunkReceived:", chunk.length)
    onSseText(chunk)
  }
  )
}

/*
 * Runs one round of a teacher "intent" reply over the shared wsClient and ends it through a
 * caller-supplied resolve or reject. setupIntentListeners registers handlers for streamed text,
 * TTS start, binary audio frames, TTS end, the final intent_response and disconnects. Streamed
 * text builds up one local chat entry, and the audio is played as it streams, then saved as a WAV
 * tied to that same entry. The result is held until the playback-finished callback or a fallback
 * timer ends the round, and removeIntentListeners then clears every handler and timer.
 * initIntentManager should run first, because without callbacks the page and step values fall back
 * to 0.
 */
// ========== 意图 Promise 管理 ==========
/**
 * Repeat calls replace the callbacks, but the null check means the global disconnect handler is
 * registered only once.
 */
fun initIntentManager(callbacks: IntentManagerCallbacks) {
    _callbacks = callbacks
    if (_onGlobalWsDisconnect == null) {
        _onGlobalWsDisconnect = { _: UTSJSONObject ->
            setRoomErrorStatus("wsError")
            setRoomSpeakStatus("studentCanSpeak")
            addSystemMessage("网络断开，已关闭 WS 连接")
        }
        // removeIntentListeners never unregisters this handler, so it stays active across rounds
        // and sets the error and speak status on every disconnect.
        wsClient.on("ws_disconnect", _onGlobalWsDisconnect!!)
    }
}

/**
 * Does nothing when no response timer is pending, so callers can invoke it at any time.
 */
fun clearResponseTimeout() {
    if (_responseTimeoutTimer != null) {
        clearTimeout(_responseTimeoutTimer!!)
        _responseTimeoutTimer = null
    }
}

/**
 * Each handler is unregistered with the same reference it was registered with and then set to
 * null, so calling this twice has no extra effect.
 */
fun removeIntentListeners() {
    if (_resolveFallbackTimer != null) {
        clearTimeout(_resolveFallbackTimer!!)
        _resolveFallbackTimer = null
    }
    clearResponseTimeout()
    if (_onTextDelta != null) {
        wsClient.off("text_delta", _onTextDelta!!)
        _onTextDelta = null
    }
    if (_onIntentResponse != null) {
        wsClient.off("intent_response", _onIntentResponse!!)
        _onIntentResponse = null
    }
    if (_onTtsStart != null) {
        wsClient.off("tts_start", _onTtsStart!!)
        _onTtsStart = null
    }
    if (_onTtsEnd != null) {
        wsClient.off("tts_end", _onTtsEnd!!)
        _onTtsEnd = null
    }
    if (_onBinary != null) {
        wsClient.offBinary(_onBinary!!)
        _onBinary = null
    }
    if (_onWsDisconnect != null) {
        wsClient.off("ws_disconnect", _onWsDisconnect!!)
        _onWsDisconnect = null
    }
    if (_onAnyMessage != null) {
        wsClient.offAnyMessage(_onAnyMessage!!)
        _onAnyMessage = null
    }
}

/**
 * Clears any earlier round's listeners and per-round state before registering new ones, so only
 * one round's handlers are ever attached.
 */
fun setupIntentListeners(resolve: (UTSJSONObject) -> Unit, reject: (UTSError) -> Unit) {
    removeIntentListeners()
    _teacherTextBuffer = ""
    _teacherChatTextIdx = -1
    _teacherAudioIndex = -1
    _teacherAudioPath = ""

    // Shared by intent_response and the playback-finished callback: intent_response sets it, and
    // whichever path ends the round consumes it and clears it.
    var pendingResult: UTSJSONObject? = null

    fun finishWithResult(data: UTSJSONObject) {
        removeIntentListeners()
        resolve(data)
    }

    // 老师文字流
    _onTextDelta = { data: UTSJSONObject ->
        val text = data.getString("text") ?: ""
        MyLogger.log(LOG_MODULE_AIROOM + " [onTextDelta]", "raw:", text)

        var textValue = ""
        try {
            // text 为 JSON 字符串，取其中的 text 字段
            val parsed = JSON.parse<UTSJSONObject>(text)
            // For example, a raw payload of {"text":"Hi"} appends "Hi", and a raw "Hi" fails to
            // parse and is appended as-is. Valid JSON without a text field appends nothing.
            if (parsed != null) {
                val parsedText = parsed.getString("text")
                if (parsedText != null) {
                    textValue = parsedText
                }
            }
        } catch (e: Throwable) {
            textValue = text
        }

        _teacherTextBuffer += textValue

        if (_teacherChatTextIdx < 0) {
            // The first delta of a round takes one index for both the chat text and the audio, so
            // the WAV saved later attaches to the same message. Later deltas replace that entry's
            // text with the whole buffer.
            _teacherAudioIndex = getIndex()
            _teacherChatTextIdx = _teacherAudioIndex
            val page = _callbacks?.getCurrentPage?.invoke() ?: 0
            val step = _callbacks?.getPptStep?.invoke() ?: 0
            addLocalChatMessage(_teacherChatTextIdx, "assistant", _teacherTextBuffer, page, step)
        } else {
            updateLocalChatMessage(_teacherChatTextIdx, _teacherTextBuffer)
        }
    }

    // 老师音频流（tts_start）
    _onTtsStart = { data: UTSJSONObject ->
        val sampleRate = (data["sampleRate"] as Number?) ?: 24000
        MyLogger.log(LOG_MODULE_AIROOM + " [onTtsStart]", "sampleRate:", sampleRate, "audioManager存在:", audioUtils.audioManager != null)
        _ttsFrameCount = 0

        audioUtils.audioManager?.reset()

        fun tryStart(retry: Boolean) {
            // After a failure, tryStart(true) resets the engine and retries once with false. A
            // second failure only logs, and the round then ends through intent_response's
            // non-playing branch.
            val success = audioUtils.startStreaming()
            if (success) {
                audioUtils.setAudioEnginePlaybackCallback(
                    {
						// 第一帧音频开始回放时才声明 speaking
						setRoomSpeakStatus("teacherSpeaking")
                    },
                    {
                        // The saved WAV is attached only if tts_end has already produced a path.
                        // The index and path are then cleared so the audio is attached only once.
                        if (_teacherAudioIndex >= 0 && _teacherAudioPath != "") {
                            val audioIndex = _teacherAudioIndex
                            val audioPath = _teacherAudioPath
                            wrapUTSPromise { updateChatAudio(audioIndex, audioPath, "item-" + audioIndex.toString(10), 100) }
                            _teacherAudioIndex = -1
                            _teacherAudioPath = ""
                        }
                        // If intent_response arrived while audio was still playing, the round ends
                        // here, once playback finishes.
                        if (pendingResult != null) {
                            finishWithResult(pendingResult!!)
                            pendingResult = null
                        }
                    }
                )
                setRoomSpeakStatus("teacherSpeaking")
			} else if (retry) {
				MyLogger.log(LOG_MODULE_AIROOM + " [onTtsStart]", "startStreaming 失败，尝试重新初始化音频引擎")
				audioUtils.resetAudioEngine().then({ resetSuccess: Boolean ->
					MyLogger.log(LOG_MODULE_AIROOM + " [onTtsStart]", "重新初始化音频引擎结果:", resetSuccess)
                    tryStart(false)
				})
			} else {
				MyLogger.log(LOG_MODULE_AIROOM + " [onTtsStart]", "startStreaming 最终失败，本次TTS将无法播放")
			}
		}
		tryStart(true)
	}

    // Each frame is base64-encoded and streamed to the player. The frame count is used only for
    // logging.
    _onBinary = { arrayBuffer: ArrayBuffer ->
        val base64 = arrayBufferToBase64(arrayBuffer)
        audioUtils.receiveStreamingAudioData(base64, true)
        _ttsFrameCount++
    }

    _onTtsEnd = { _: UTSJSONObject ->
        MyLogger.log(LOG_MODULE_AIROOM + " [onTtsEnd]", "TTS 流结束, 本次共收到音频帧:", _ttsFrameCount)
        audioUtils.receiveComplete()
        if (_teacherAudioIndex >= 0) {
            // For example, index 5 gives "item-5.wav". A null save result becomes "", and the
            // playback callback then skips the audio update.
            val localId = "item-" + _teacherAudioIndex.toString(10)
            val fileName = "${localId}.wav"
			val savedPath = audioUtils.saveStreamingAsWav(fileName)
            _teacherAudioPath = savedPath ?: ""
        }
    }

    // 意图响应（等待播放完成后 resolve）
    _onIntentResponse = { data: UTSJSONObject ->
        val code = (data["code"] as Number?) ?: 0
        val fullText = (data["fullText"] as String?) ?: _teacherTextBuffer
        MyLogger.log(LOG_MODULE_AIROOM + " [onIntentResponse]", "code:", code, "isStreamingPlaying:", audioUtils.isStreamingPlaying(), "ttsFrameCount:", _ttsFrameCount)

        val page = _callbacks?.getCurrentPage?.invoke() ?: 0
        val step = _callbacks?.getPptStep?.invoke() ?: 0
        val pageTotal = _callbacks?.getPageTotal?.invoke() ?: 0
        val stepTotal = _callbacks?.getStepTotal?.invoke() ?: 0

        if (fullText != "") {
            // When text was streamed, the existing entry is reported with the final text.
            // Otherwise a complete message is added at a new index with no audio path.
            if (_teacherChatTextIdx >= 0) {
                reportLocalChatMessage(_teacherChatTextIdx, fullText, page, step, pageTotal, stepTotal, newAIRoomState.score)
            } else {
                val idx = getIndex()
                val msg = ChatItem(
                    id = "item-" + idx.toString(10),
                    index = idx,
                    role = "assistant",
                    msg = fullText,
                    audio_path = ""
                )
                addChatMessage(page, step, pageTotal, stepTotal, newAIRoomState.score, idx, msg)
            }
        }
        _teacherChatTextIdx = -1

        val result = _uO("code" to code, "fullText" to fullText)
        pendingResult = result

        if (audioUtils.isStreamingPlaying()) {
            // While audio is still playing, the playback callback is expected to finish the round.
            // If it does not, this timer forces the end after RESOLVE_FALLBACK_TIMEOUT_MS,
            // detaching the callback and clearing pendingResult so a late callback cannot finish
            // the round again.
            _resolveFallbackTimer = setTimeout({
                _resolveFallbackTimer = null
                MyLogger.log(LOG_MODULE_AIROOM + " [onIntentResponse]", "播放完成回调超时兜底，强制结束本轮意图, ttsFrameCount:", _ttsFrameCount)
                pendingResult = null
                audioUtils.setAudioEnginePlaybackCallback(null, null)
                // 强制结束：重置音频管理器
                audioUtils.audioManager?.reset()
                finishWithResult(result)
            }, RESOLVE_FALLBACK_TIMEOUT_MS)
        } else {
            // With no playback in progress there is nothing to wait for, so the round resolves at
            // once.
            finishWithResult(result)
        }
    }

    // 意图响应期间 WS 断开：立即 reject，停止等待
    _onWsDisconnect = { _: UTSJSONObject ->
        MyLogger.log(LOG_MODULE_AIROOM + " [onWsDisconnect]", "WebSocket 断开，reject 当前意图")
        pendingResult = null
        audioUtils.setAudioEnginePlaybackCallback(null, null)
        // 强制停止：重置音频管理器
        audioUtils.audioManager?.reset()
        removeIntentListeners()
        _teacherAudioIndex = -1
        _teacherAudioPath = ""
        reject(UTSError("WebSocket 断开连接"))
    }

    // Handlers are attached only after all of them have been assigned, so the non-null assertions
    // hold.
    wsClient.on("text_delta", _onTextDelta!!)
    wsClient.on("intent_response", _onIntentResponse!!)
    wsClient.on("tts_start", _onTtsStart!!)
    wsClient.on("tts_end", _onTtsEnd!!)
    wsClient.on("ws_disconnect", _onWsDisconnect!!)
    wsClient.onBinary(_onBinary!!)
    // 收到任意消息即清除响应超时，并移除该监听
    _onAnyMessage = {
        clearResponseTimeout()
        if (_onAnyMessage != null) {
            // The handler removes itself, so only the first incoming message of the round clears
            // the response timeout.
            wsClient.offAnyMessage(_onAnyMessage!!)
            _onAnyMessage = null
        }
    }
    wsClient.onAnyMessage(_onAnyMessage!!)
}

/*
 * Runs the client side of an AI classroom over the shared `wsClient` connection, with all state
 * held in module-level variables. `sendIntent` reads the current intention, page, step and loop
 * from the registered callbacks. It builds biz params from them, sends one message and settles its
 * promise through the intent listeners or a 30-second timer. For sessions, `initSessionManager`
 * wires the open handler once, and then `startSession` stores the session_start config and
 * connects. Each open registers a one-shot ack handler and sends that config after a short delay,
 * and the ack reports whether it followed a reconnect. Small string helpers for proper-noun
 * regexes and capitalization checks follow.
 */
// ===== intentManager 模块状态 =====

/**
 * 缓存的回调引用（initIntentManager 时存储）
 */
private var _callbacks: IntentManagerCallbacks? = null

/**
 * WSClient 断连回调引用（用于 removeListener 精确解绑）
 */
private var _onGlobalWsDisconnect: ((data: UTSJSONObject) -> Unit)? = null

/**
 * 响应超时定时器 ID
 */
private var _responseTimeoutTimer: Number? = null

/**
 * 服务器无响应超时时长（毫秒）
 */
private val RESPONSE_TIMEOUT_MS: Number = 30000

// ===== 数字人播放相机字幕/音频模块状态 =====

/**
 * 当前准备传递的教师文本缓冲区
 */
private var _teacherTextBuffer = ""

/**
 * teacher_audio 追加事件的字幕段落索引
 */
private var _teacherChatTextIdx: Number = -1

/**
 * teacher_audio 对应保存音频项的索引
 */
private var _teacherAudioIndex: Number = -1

/**
 * teacher_audio 生成音频的本地路径
 */
private var _teacherAudioPath = ""

// ===== sessionManager 模块状态 =====

/**
 * 缓存的回调引用（initSessionManager 时存储）
 */
var _sessionCallbacks: SessionCallbacks? = null

/**
 * 当前 session_start 消息配置（startSession 时设置，reconnect 时复用）
 */
var _config: UTSJSONObject? = null

/**
 * session_start_ack 处理函数引用（用于 wsClient.off 精确解绑）
 */
var _ackHandler: ((data: UTSJSONObject) -> Unit)? = null

/**
 * 防止重复注册 WS onOpen 监听器
 */
var _initialized: Boolean = false

/**
 * 用于区分首次建联与重连建联
 */
var _isReconnectPending: Boolean = false

/**
 * 标记是否已发送过首次 session_start（onOpen 依赖此标记区分首次建联与重连建联）
 */
var _sessionStartSent: Boolean = false

/**
 * Delay between the socket opening and sending session_start. The timer rechecks
 * `wsClient.getConnected()` when it fires.
 */
val SESSION_START_DELAY_MS: Number = 500

val DEFAULT_ASR_TIMEOUT_MS: Number = 10000

val BUILTIN_PROPER_NOUNS: UTSArray<String> = utsArrayOf()

/**
 * With no callbacks registered, the intention falls back to "" and page, step and loop fall back
 * to 0.
 */
fun sendIntent(msgType: String, userText: String, includeHistory: Boolean): UTSPromise<UTSJSONObject> {
	val callbacks = _callbacks
	val intention = if (callbacks != null) {
		callbacks.getIntention()
	} else {
		""
	}
	val agentId = getAgentIdByIntention(intention, aiConfigMap)
	val currentPage: Number = if (callbacks != null) {
		callbacks.getCurrentPage()
	} else {
		0
	}
	val pptStep: Number = if (callbacks != null) {
		callbacks.getPptStep()
	} else {
		0
	}
	val currentMaxLoop: Number = if (callbacks != null) {
		callbacks.getCurrentMaxLoop()
	} else {
		0
	}
	val frame = getNewAIRoomCurrentFrame(currentPage, pptStep)
	// Zero-based index: page 3 gives 2, and the no-callback page 0 gives -1.
	val timerIdx = currentPage - 1
	val courseName = if (newAIRoomCourse.value != null) {
		newAIRoomCourse.value!!.name
	} else {
		""
	}
	val bizParams = buildBizParams(BizParamsInput(intention = intention, frame = frame, pageIndex = timerIdx, stepIndex = pptStep, currentMaxLoop = currentMaxLoop, config = aiConfigMap, studentName = state.userInfo.nickname, teacherName = newAIRoomState.teacher.name, lessonName = courseName));
	return UTSPromise<UTSJSONObject>(fun(resolve, reject){
		setupIntentListeners(resolve, reject);
		var message = _uO(
			"type" to msgType,
			"intention" to intention,
			"agentId" to agentId,
			"bizParams" to bizParams,
			"text" to userText
		);
		if (includeHistory) {
			// Reads the loop from the callbacks again when the executor runs.
			val msgLoop: Number = if (callbacks != null) {
				callbacks.getCurrentMaxLoop()
			} else {
				0
			}
			val messages = getMessagesForCurrentFrame(currentPage, pptStep, msgLoop);
			// The history key is attached only when the current frame has at least one message.
			if (messages.length > 0) {
				message["messages"] = messages;
			}
		}
		MyLogger.log("".plus(LOG_MODULE_AIROOM).plus(" [sendIntent]"), "sendMsg:", JSON.stringify(message));
		// On a failed send, the listeners are removed before rejecting, and the timeout has not
		// been started yet.
		if (!wsClient.send(message)) {
			removeIntentListeners();
			reject(UTSError("WebSocket 发送失败"));
			return
		}
		// The timer id is kept in module state so `clearResponseTimeout` can cancel it. When it
		// fires, it clears the id first, then removes the listeners and rejects.
		_responseTimeoutTimer = setTimeout(fun(){
			_responseTimeoutTimer = null;
			MyLogger.log("".plus(LOG_MODULE_AIROOM).plus(" [sendIntent]"), "服务器响应超时（".plus(RESPONSE_TIMEOUT_MS.toString(10)).plus("ms），自动结束本轮意图"));
			removeIntentListeners();
			reject(UTSError("Server response timeout"));
		}, RESPONSE_TIMEOUT_MS);
	});
}

/**
 * 销毁意图管理器，清理所有状态
 */
fun destroyIntentManager() {
	removeIntentListeners();
	clearResponseTimeout();
	// Detach global WS disconnect listener
	if (_onGlobalWsDisconnect != null) {
		// `off` needs the exact function passed to `on`, which is why the reference was stored.
		wsClient.off("ws_disconnect", _onGlobalWsDisconnect!!);
		_onGlobalWsDisconnect = null;
	}
	_callbacks = null;
	_teacherTextBuffer = "";
	_teacherChatTextIdx = -1;
	_teacherAudioIndex = -1;
	_teacherAudioPath = "";
}

/**
 * 注册 session_start_ack 监听器
 */
fun registerAckHandler() {
	// Remove previous handler if exists
	if (_ackHandler != null) {
		// Drops any earlier handler so at most one ack handler is live, even if the socket reopens
		// before an ack arrives.
		wsClient.off("session_start_ack", _ackHandler!!);
	}
	_ackHandler = fun(_data: UTSJSONObject){
		// Only handle once
		if (_ackHandler != null) {
			wsClient.off("session_start_ack", _ackHandler!!);
		}
		_ackHandler = null;
		// The flag is captured before clearing so the callback learns whether this ack answered a
		// reconnect.
		val wasReconnect = _isReconnectPending;
		_isReconnectPending = false;
		if (_sessionCallbacks != null && _sessionCallbacks!!.onSessionEstablished != null) {
			_sessionCallbacks!!.onSessionEstablished!!(wasReconnect);
		}
	};
	wsClient.on("session_start_ack", _ackHandler!!);
}

/**
 * 发送 session_start 消息（通过定时器延迟 SESSION_START_DELAY_MS，避免 connect 后立即发送的时序问题）
 */
fun sendSessionStart() {
	// The config is captured now, so a `resetSession` or `startSession` during the delay does not
	// change what this timer sends.
	val config = _config
	if (config == null) {
		return
	}
	setTimeout(fun(){
		// If the connection dropped during the delay, nothing is sent. The next open runs
		// `onWsOpen` and schedules a new send.
		if (!wsClient.getConnected()) {
			return
		}
		wsClient.send(config);
	}, SESSION_START_DELAY_MS);
}

/**
 * WS onOpen 回调 — 首次建联与重连均发送 session_start
 */
fun onWsOpen() {
	// Opens before `startSession` has built a config do nothing.
	if (_config == null) {
		return
	}
	// Determine if this is the first connection or a reconnection
	// _sessionStartSent is false only before the first session_start is sent
	if (_sessionStartSent) {
		_isReconnectPending = true;
	} else {
		_sessionStartSent = true;
	}
	registerAckHandler();
	sendSessionStart();
}

/**
 * 初始化会话管理器，注册回调和事件监听
 */
fun initSessionManager(callbacks: SessionCallbacks) {
	_sessionCallbacks = callbacks;
	// Callbacks are replaced on every call, but the onOpen listener is added only on the first
	// call.
	if (_initialized) {
		return
	}
	_initialized = true;
	wsClient.onOpen(fun(){
		onWsOpen();
	});
}

/**
 * 启动会话（生成 session_start 消息，传递给 onOpen 处理）
 */
fun startSession(agents: UTSJSONObject, maxLoop: Number, testerName: String, ttsSetting: TtsSetting?) {
	// Clearing both flags makes the next open count as a first connection.
	_isReconnectPending = false;
	_sessionStartSent = false;
	_config = _uO(
		"type" to "session_start", "agents" to agents, "maxLoop" to maxLoop, "testerName" to testerName
	);
	if (ttsSetting != null) {
		val ttsPayload = _uO("model" to "cosyvoice-v3-flash", "voice" to ttsSetting.voice);
		// The rate is added only when set. Without it, the payload carries just the model and
		// voice.
		if (ttsSetting.rate != null) {
			ttsPayload["rate"] = ttsSetting.rate!!;
		}
		_config!!["ttsSetting"] = ttsPayload;
	}
	wsClient.connect();
}

/**
 * 重置会话状态（清除配置和标记位）
 */
fun resetSession() {
	_config = null;
	_isReconnectPending = false;
	_sessionStartSent = false;
}

/**
 * 创建流式 ASR 会话
 */
fun createStreamingASR(options: ASROptions): ASRSession {
	return StreamingASRSession(options.vocabularyId, options.timeoutMs);
}

/**
 * 转义正则特殊字符
 */
fun escapeRegex(s: String): String {
	var result = "";
	var i: Number = 0;
	while(i < s.length){
		val ch = s.charAt(i);
		when (ch) {
			"^", "$", ".", "*", "+", "?", "(", ")", "[", "]", "{", "}", "|", "\\" -> {
				result += "\\".plus(ch);
			}
			else -> {
				result += ch;
			}
		}
		i++;
	}
	return result;
}

/**
 * 构建词汇的正则表达式（词边界 + 忽略大小写）
 */
fun buildProperNounRegex(nounKey: String): UTSRegExp {
	val escaped = escapeRegex(nounKey);
	// Wraps the escaped key in word boundaries with global, case-insensitive flags. For example,
	// "iPhone" matches "IPHONE" but not inside "iPhones".
	return UTSRegExp("\\b".plus(escaped).plus("\\b"), "gi");
}

/**
 * 判断是否为应有大写字母的起始字符
 */
fun isUppercaseExpected(c: String): Boolean {
	// Plain string comparison, so only the ASCII letters A to Z return true. Lowercase and
	// accented letters return false.
	return c.compareTo("A") >= 0 && c.compareTo("Z") <= 0;
}

/**
 * 计算字符串开头的前导空白字符数（空格、Tab、\r）
 */
fun countLeadingSpaces(line: String): Number {
	var i: Number = 0;
	while(i < line.length){
		val ch = line.charAt(i);
		if (ch != " " && ch != "\t" && ch != "\r") {
			break;
		}
		i++;
	}
	// Returns the index of the first non-blank character, or the length for an all-blank line. For
	// example, " \tab" gives 2, and "\n" is not counted.
	return i;
}

/**
 * 检查某位置是否已有首字母大写的标记
 */
fun isPositionFlagged(issues: UTSArray<CapitalizationIssue>, pos: Number, type: String = ""): Boolean {
	var j: Number = 0;
	while(j < issues.length){
		// An empty type acts as a wildcard, so any issue at this position counts.
		if (numberEquals(issues[j].position, pos) && (type == "" || issues[j].type == type)) {
			return true;
		}
		j++;
	}
	return false;
}

/**
 * 检查键列表中是否存在指定字符串键
 */
fun hasProperNounKey(keys: UTSArray<String>, key: String): Boolean {
	// Linear scan with exact, case-sensitive equality.
	var i: Number = 0;
	while(i < keys.length){
		if (keys[i] == key) {
			return true;
		}
		i++;
	}
	return false;
}

/*
 * Checks English text for capitalization mistakes and starts streaming speech recording.
 * checkCapitalization runs four scans (sentence starts, the lone pronoun i, lowercase single-word
 * lines, proper nouns) that all push into one issues list. It then sorts that list, keeps one
 * issue per character position and writes each suggestion into a copy of the text. The recording
 * half keeps module-level state: the ASR session, the callbacks, a recording flag and a start
 * time. startRecording checks that flag and the room speak status, opens an ASR session, then
 * starts the recorder whose chunks feed that session.
 */
val MIN_RECORD_DURATION_MS: Number = 300

/**
 * Every position is an offset into the original text, and every suggestion replaces exactly one
 * character with one character.
 */
fun checkCapitalization(
	text: String,
	extraProperNouns: UTSArray<String> = utsArrayOf()
): CapitalizationResult {
	// Blank or whitespace-only input returns no issues and the text unchanged.
	if (text.isEmpty() || text.trim().isEmpty()) {
		return CapitalizationResult(
			needsFix = false,
			issues = UTSArray<CapitalizationIssue>(),
			corrected = text,
			issueCount = 0
		)
	}

	val issues = UTSArray<CapitalizationIssue>()

	// ── 检测 1：句子首字母大写 ──────────────────────────────
	val sentenceRegex = UTSRegExp("([.!?][\"')\\]]?\\s+|\\n\\s*)([a-z])", "g")
	// Group 1 is the end punctuation (with an optional closing quote or bracket) plus whitespace,
	// or a newline plus optional whitespace. Group 2 is the letter. For "hello. world" the match
	// starts at 5 with group 1 ". ", so the letter is at 5 + 2 = 7. With the g flag, exec resumes
	// after the previous match and returns null when done.
	var cap1 = sentenceRegex.exec(text)

	while (cap1 != null) {
		val ctx1 = cap1.get(1) ?: ""
		val c = cap1.get(2) ?: ""
		val charPos = cap1.index + ctx1.length

		issues.push(
			CapitalizationIssue(
				type = "sentence",
				position = charPos,
				original = c,
				suggestion = c.toUpperCase(),
				reason = "句子首字母需大写（位于句号/问号/感叹号/换行之后）"
			)
		)
		cap1 = sentenceRegex.exec(text)
	}

	// 文本开头第一个字符
	val startMatch = text.match(UTSRegExp("^(\\s*)([a-z])", ""))
	// The sentence regex needs punctuation or a newline before the letter, so the first letter of
	// the text is checked here. In "  ok" it sits at 2.
	if (startMatch != null) {
		val leading = startMatch.get(1) ?: ""
		val fcPos = leading.length
		val fc = startMatch.get(2) ?: ""
		issues.push(
			CapitalizationIssue(
				type = "sentence",
				position = fcPos,
				original = fc,
				suggestion = fc.toUpperCase(),
				reason = "文本开头第一个字母需大写"
			)
		)
	}

	// ── 检测 2：独立使用的代词 "i" ─────────────────────────
	val iRegex = UTSRegExp("\\bi\\b", "g")
	var cap2 = iRegex.exec(text)
	while (cap2 != null) {
		val pos = cap2.index
		if (text.charAt(pos) == "i") {
			issues.push(
				CapitalizationIssue(
					type = "word",
					position = pos,
					original = "i",
					suggestion = "I",
					reason = "独立使用的代词 \"i\" 必须大写为 \"I\""
				)
			)
		}
		cap2 = iRegex.exec(text)
	}

	// ── 检测 3：单独成行的单词首字母大写 ──────────────────
	val lines = text.split("\n")
	var lineOffset: Number = 0

	run {
		var i: Number = 0
		while (i < lines.length) {
			val line = lines[i]
			val trimmed = line.trim()

			// Only lines of 1 to 30 characters made entirely of lowercase letters count here, and
			// a lone "i" is left to the pronoun check.
			if (trimmed.length > 0 && trimmed.length <= 30) {
				val singleWordMatch = trimmed.match(UTSRegExp("^([a-z])([a-z]*)$", ""))
				if (singleWordMatch != null && trimmed != "i") {
					val leadingSpaces = countLeadingSpaces(line)
					// For lines "ok" and "  yes", the second line's offset is 2 + 1 = 3, and its
					// two spaces put the letter at 5.
					val charPos = lineOffset + leadingSpaces
					if (!isPositionFlagged(issues, charPos)) {
						val fc = singleWordMatch.get(1) ?: ""
						issues.push(
							CapitalizationIssue(
								type = "word",
								position = charPos,
								original = fc,
								suggestion = fc.toUpperCase(),
								reason = "单独成行的单词 \"${trimmed}\" 首字母需大写"
							)
						)
					}
				}
			}

			lineOffset += line.length + 1 // +1 for the \n removed by split
			i++
		}
	}

	// ── 检测 4：专有名词首字母大写 ────────────────────────
	val allProperNouns = UTSArray<String>()
	val seenKeys = UTSArray<String>()

	// Built-in nouns go in first, so when an extra noun matches one ignoring case, the built-in
	// spelling is kept. seenKeys holds the lowercased forms.
	run {
		var i: Number = 0
		while (i < BUILTIN_PROPER_NOUNS.length) {
			val noun = BUILTIN_PROPER_NOUNS[i]
			val key = noun.toLowerCase()
			if (!hasProperNounKey(seenKeys, key)) {
				allProperNouns.push(noun)
				seenKeys.push(key)
			}
			i++
		}
	}

	run {
		var i: Number = 0
		while (i < extraProperNouns.length) {
			val noun = extraProperNouns[i]
			val key = noun.toLowerCase()
			if (!hasProperNounKey(seenKeys, key)) {
				allProperNouns.push(noun)
				seenKeys.push(key)
			}
			i++
		}
	}

	run {
		var i: Number = 0
		while (i < allProperNouns.length) {
			val properNoun = allProperNouns[i]
			if (properNoun.length == 0) {
				i++
				continue
			}

			// The regex comes from the lowercased noun, and each match is then compared character
			// by character against the stored spelling.
			val properRegex = buildProperNounRegex(properNoun.toLowerCase())
			var pCap = properRegex.exec(text)

			while (pCap != null) {
				val matchText = pCap.get(0) ?: ""
				val matchPos = pCap.index

				if (matchText.length > 0) {
					for (charIdx in 0 until matchText.length) {
						val mc = matchText.charAt(charIdx)
						val expected = properNoun.charAt(charIdx)
						// Every differing character where isUppercaseExpected holds becomes its
						// own issue, not only the first.
						if (isUppercaseExpected(expected) && mc != expected) {
							val charPos = matchPos + charIdx
							if (!isPositionFlagged(issues, charPos)) {
								issues.push(
									CapitalizationIssue(
										type = "proper",
										position = charPos,
										original = mc,
										suggestion = expected,
										reason = "专有名词 \"${matchText}\" 首字母需大写"
									)
								)
							}
						}
					}
				}

				pCap = properRegex.exec(text)
			}
			i++
		}
	}

	// ── 修复文本（按 position 降序，防止索引偏移）──────────
	issues.sort({ a, b -> a.position - b.position })
	val deduped = UTSArray<CapitalizationIssue>()
	val seenPositions = UTSArray<Number>()
	run {
		var i: Number = 0
		while (i < issues.length) {
			val issue = issues[i]
			var dup = false
			var j: Number = 0
			while (j < seenPositions.length) {
				if (numberEquals(seenPositions[j], issue.position)) {
					dup = true
					break
				}
				j++
			}
			if (!dup) {
				seenPositions.push(issue.position)
				deduped.push(issue)
			}
			i++
		}
	}

	// Applying edits from the highest position down means no edit can shift the offsets of those
	// still to come.
	val sortedDesc = deduped.slice().sort({ a, b -> b.position - a.position })

	var fixed = text
	run {
		var i: Number = 0
		while (i < sortedDesc.length) {
			val issue = sortedDesc[i]
			val before = fixed.slice(0, issue.position)
			val after = fixed.slice(issue.position + issue.original.length)
			fixed = before + issue.suggestion + after
			i++
		}
	}

	return CapitalizationResult(
		needsFix = deduped.length > 0,
		issues = deduped,
		corrected = fixed,
		issueCount = deduped.length
	)
}

// ═══════════════════════════════════════════════════════════
// ─── 录制启停 ───────────────────────────────────────────────
// ═══════════════════════════════════════════════════════════

var _asrSession: ASRSession? = null
/**
 * Set by initRecordingManager; while null, startup failures are only logged.
 */
var _recordingCallbacks: RecordingManagerCallbacks? = null
/**
 * Set only after the recorder reports success and cleared by _recoverIdleState, so startRecording
 * cannot start twice.
 */
var _isRecording: Boolean = false
/**
 * Date.now() milliseconds taken at a successful start.
 */
var _recordStartTime: Number = 0

fun isRecording(): Boolean {
	return _isRecording
}

fun initRecordingManager(callbacks: RecordingManagerCallbacks) {
	_recordingCallbacks = callbacks
}

fun abortASR() {
	// Clearing the reference makes later chunk callbacks push nothing.
	_asrSession?.abort()
	_asrSession = null
}

fun _recoverIdleState(): Unit {
	_isRecording = false
	// Restoring studentCanSpeak lets the next startRecording pass its speak-status check.
	setRoomSpeakStatus("studentCanSpeak")
}

fun startRecording(): UTSPromise<Unit> {
	return wrapUTSPromise {
		if (_isRecording) {
			MyLogger.log(LOG_MODULE_AIROOM + " [startRecording]", "录音已在进行中，忽略本次启动")
			return@wrapUTSPromise
		}
	
		if (newAIRoomState.aiRoomSpeakStatus != "studentCanSpeak") {
			MyLogger.log(LOG_MODULE_AIROOM + " [startRecording]", "当前状态不允许录音:", newAIRoomState.aiRoomSpeakStatus)
			return@wrapUTSPromise
		}
	
		val hasPermission = audioUtils.checkPermissionRecord()
		if (!hasPermission) {
			MyLogger.log(LOG_MODULE_AIROOM + " [startRecording]", "没有录音权限")
			return@wrapUTSPromise
		}
	
		try {
			// The session exists before the recorder starts, so the first chunks already have a
			// target.
			_asrSession = createStreamingASR(
				ASROptions(
					vocabularyId = newAIRoomCourse.value?.hot_keywords_id ?: "",
					timeoutMs = DEFAULT_ASR_TIMEOUT_MS
				)
			)
	
			// Each chunk arrives as base64 and is decoded to an ArrayBuffer before it is pushed
			// into the session.
			val recordStarted = await(audioUtils.startRecord({ chunkBase64 ->
				val pcmBuffer = base64ToArrayBuffer(chunkBase64)
				_asrSession?.pushPCM(pcmBuffer)
			}))
			// A false result is thrown so it goes through the same cleanup as an exception.
			if (!recordStarted) {
				throw UTSError("录音启动失败")
			}
	
			_isRecording = true
			_recordStartTime = Date.now()
			setRoomSpeakStatus("studentSpeaking")
			MyLogger.log(LOG_MODULE_AIROOM + " [startRecording]", "开始录音...")
	
		} catch (e: Throwable) {
			MyLogger.log(LOG_MODULE_AIROOM + " [startRecording]", "录音启动异常:", e)
			// Cleanup resets the flag and status, stops the recorder, aborts the session, and only
			// then reports the error.
			_recoverIdleState()
			await(audioUtils.stopRecord())
			abortASR()
			_recordingCallbacks?.onError?.invoke("录音启动失败：" + JSON.stringify(e))
		}
	}
}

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
// ==================== 录音单例状态 ====================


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
            val callbacks = _recordingCallbacks;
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
            val callbacks = _recordingCallbacks;
            if (callbacks != null) {
                // A null WAV path is passed on as an empty string, so the callback always receives
                // a String.
                await(callbacks.onStudentASRResult(corrected, wavPath ?: "", duration));
            }
        } catch (e: Throwable) {
            MyLogger.log(LOG_MODULE_AIROOM + " [stopRecording]", "ASR 识别失败:", e);
            _asrSession = null;
            _recoverIdleState();
            val callbacks = _recordingCallbacks;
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
    // The recorder is stopped without waiting for its data, the ASR side is aborted and the flag
    // cleared, and after that the callbacks are dropped so no later result reaches a destroyed owner.
    if (_isRecording) {
        abortASR();
        audioUtils.stopRecord();
        _isRecording = false;
    }
    _recordingCallbacks = null;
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
@JvmField val GenPagesComponentClassRoomSpeedSelectorClass = CreateVueComponent(GenPagesComponentClassRoomSpeedSelector::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentClassRoomSpeedSelector.inheritAttrs, inject = GenPagesComponentClassRoomSpeedSelector.inject, props = GenPagesComponentClassRoomSpeedSelector.props, propsNeedCastKeys = GenPagesComponentClassRoomSpeedSelector.propsNeedCastKeys, emits = GenPagesComponentClassRoomSpeedSelector.emits, components = GenPagesComponentClassRoomSpeedSelector.components, styles = GenPagesComponentClassRoomSpeedSelector.styles);
}, fun(instance, renderer): GenPagesComponentClassRoomSpeedSelector {
    return GenPagesComponentClassRoomSpeedSelector(instance);
});
@JvmField val GenPagesComponentClassRoomSettingPopupClass = CreateVueComponent(GenPagesComponentClassRoomSettingPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentClassRoomSettingPopup.inheritAttrs, inject = GenPagesComponentClassRoomSettingPopup.inject, props = GenPagesComponentClassRoomSettingPopup.props, propsNeedCastKeys = GenPagesComponentClassRoomSettingPopup.propsNeedCastKeys, emits = GenPagesComponentClassRoomSettingPopup.emits, components = GenPagesComponentClassRoomSettingPopup.components, styles = GenPagesComponentClassRoomSettingPopup.styles);
}, fun(instance, renderer): GenPagesComponentClassRoomSettingPopup {
    return GenPagesComponentClassRoomSettingPopup(instance);
});
@JvmField val GenPagesComponentClassRoomTitleClass = CreateVueComponent(GenPagesComponentClassRoomTitle::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentClassRoomTitle.inheritAttrs, inject = GenPagesComponentClassRoomTitle.inject, props = GenPagesComponentClassRoomTitle.props, propsNeedCastKeys = GenPagesComponentClassRoomTitle.propsNeedCastKeys, emits = GenPagesComponentClassRoomTitle.emits, components = GenPagesComponentClassRoomTitle.components, styles = GenPagesComponentClassRoomTitle.styles);
}, fun(instance, renderer): GenPagesComponentClassRoomTitle {
    return GenPagesComponentClassRoomTitle(instance);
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
@JvmField val GenPagesComponentWebviewCourseWebviewClass = CreateVueComponent(GenPagesComponentWebviewCourseWebview::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesComponentWebviewCourseWebview.inheritAttrs, inject = GenPagesComponentWebviewCourseWebview.inject, props = GenPagesComponentWebviewCourseWebview.props, propsNeedCastKeys = GenPagesComponentWebviewCourseWebview.propsNeedCastKeys, emits = GenPagesComponentWebviewCourseWebview.emits, components = GenPagesComponentWebviewCourseWebview.components, styles = GenPagesComponentWebviewCourseWebview.styles);
}, fun(instance, renderer): GenPagesComponentWebviewCourseWebview {
    return GenPagesComponentWebviewCourseWebview(instance);
});
@JvmField val GenUniModulesUxBlurComponentsUxBlurUxBlurClass = CreateVueComponent(GenUniModulesUxBlurComponentsUxBlurUxBlur::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUxBlurComponentsUxBlurUxBlur.inheritAttrs, inject = GenUniModulesUxBlurComponentsUxBlurUxBlur.inject, props = GenUniModulesUxBlurComponentsUxBlurUxBlur.props, propsNeedCastKeys = GenUniModulesUxBlurComponentsUxBlurUxBlur.propsNeedCastKeys, emits = GenUniModulesUxBlurComponentsUxBlurUxBlur.emits, components = GenUniModulesUxBlurComponentsUxBlurUxBlur.components, styles = GenUniModulesUxBlurComponentsUxBlurUxBlur.styles);
}, fun(instance, renderer): GenUniModulesUxBlurComponentsUxBlurUxBlur {
    return GenUniModulesUxBlurComponentsUxBlurUxBlur(instance);
});

/*
 * Holds the app's startup sequence together with helpers shared across it. A long run of component
 * handles each pairs a CreateVueComponent with a public val whose getter returns it, and task
 * formatting functions are held in slots built the same way. Alongside these sit date
 * arithmetic for week ranges, day offsets, same-day checks and per-date state, small array
 * accessors, and mutable LimeSignaturePoint state kept at file level. The file ends with main,
 * which sets up routes and config, creates the root app from GenAppClass and mounts it.
 */
/**
 * Each handle is followed by a read-only getter under its lower-case name.
 */
@JvmField val GenPagesMyCommunityCheckInCommunityCheckInClass = CreateVueComponent(GenPagesMyCommunityCheckInCommunityCheckIn::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyCommunityCheckInCommunityCheckIn.inheritAttrs, inject = GenPagesMyCommunityCheckInCommunityCheckIn.inject, props = GenPagesMyCommunityCheckInCommunityCheckIn.props, propsNeedCastKeys = GenPagesMyCommunityCheckInCommunityCheckIn.propsNeedCastKeys, emits = GenPagesMyCommunityCheckInCommunityCheckIn.emits, components = GenPagesMyCommunityCheckInCommunityCheckIn.components, styles = GenPagesMyCommunityCheckInCommunityCheckIn.styles);
}, fun(instance, renderer): GenPagesMyCommunityCheckInCommunityCheckIn {
    return GenPagesMyCommunityCheckInCommunityCheckIn(instance, renderer);
});
val genPagesMyCommunityCheckInCommunityCheckInClass: CreateVueComponent
    get() = GenPagesMyCommunityCheckInCommunityCheckInClass
@JvmField val GenPagesMyMyTestMyTestClass = CreateVueComponent(GenPagesMyMyTestMyTest::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyMyTestMyTest.inheritAttrs, inject = GenPagesMyMyTestMyTest.inject, props = GenPagesMyMyTestMyTest.props, propsNeedCastKeys = GenPagesMyMyTestMyTest.propsNeedCastKeys, emits = GenPagesMyMyTestMyTest.emits, components = GenPagesMyMyTestMyTest.components, styles = GenPagesMyMyTestMyTest.styles);
}, fun(instance, renderer): GenPagesMyMyTestMyTest {
    return GenPagesMyMyTestMyTest(instance, renderer);
});
val genPagesMyMyTestMyTestClass: CreateVueComponent
    get() = GenPagesMyMyTestMyTestClass
@JvmField val GenPagesMyMyTestTestQuestionClass = CreateVueComponent(GenPagesMyMyTestTestQuestion::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyMyTestTestQuestion.inheritAttrs, inject = GenPagesMyMyTestTestQuestion.inject, props = GenPagesMyMyTestTestQuestion.props, propsNeedCastKeys = GenPagesMyMyTestTestQuestion.propsNeedCastKeys, emits = GenPagesMyMyTestTestQuestion.emits, components = GenPagesMyMyTestTestQuestion.components, styles = GenPagesMyMyTestTestQuestion.styles);
}, fun(instance, renderer): GenPagesMyMyTestTestQuestion {
    return GenPagesMyMyTestTestQuestion(instance, renderer);
});
val genPagesMyMyTestTestQuestionClass: CreateVueComponent
    get() = GenPagesMyMyTestTestQuestionClass
@JvmField val GenPagesMyMyTestTestReportClass = CreateVueComponent(GenPagesMyMyTestTestReport::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyMyTestTestReport.inheritAttrs, inject = GenPagesMyMyTestTestReport.inject, props = GenPagesMyMyTestTestReport.props, propsNeedCastKeys = GenPagesMyMyTestTestReport.propsNeedCastKeys, emits = GenPagesMyMyTestTestReport.emits, components = GenPagesMyMyTestTestReport.components, styles = GenPagesMyMyTestTestReport.styles);
}, fun(instance, renderer): GenPagesMyMyTestTestReport {
    return GenPagesMyMyTestTestReport(instance, renderer);
});
val genPagesMyMyTestTestReportClass: CreateVueComponent
    get() = GenPagesMyMyTestTestReportClass
@JvmField val GenComponentsMyStepProgressMyStepProgressClass = CreateVueComponent(GenComponentsMyStepProgressMyStepProgress::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsMyStepProgressMyStepProgress.inheritAttrs, inject = GenComponentsMyStepProgressMyStepProgress.inject, props = GenComponentsMyStepProgressMyStepProgress.props, propsNeedCastKeys = GenComponentsMyStepProgressMyStepProgress.propsNeedCastKeys, emits = GenComponentsMyStepProgressMyStepProgress.emits, components = GenComponentsMyStepProgressMyStepProgress.components, styles = GenComponentsMyStepProgressMyStepProgress.styles);
}, fun(instance, renderer): GenComponentsMyStepProgressMyStepProgress {
    return GenComponentsMyStepProgressMyStepProgress(instance);
});
val genComponentsMyStepProgressMyStepProgressClass: CreateVueComponent
    get() = GenComponentsMyStepProgressMyStepProgressClass
/**
 * The task helpers follow the same pattern but hold function values: the button class and text
 * follow the task's user_task (none: not accepted, status 1: done).
 */
private val statusClassFn: (task: TaskItem) -> String = fun(task: TaskItem): String { return if (task.user_task == null) "" else if (numberEquals(task.user_task!!.status, 1)) "redemption-btn" else "store-btn" }
val getStatusClass: (task: TaskItem) -> String
    get() = statusClassFn
private val statusTextFn: (task: TaskItem) -> String = fun(task: TaskItem): String { return if (task.user_task == null) "领取任务" else if (numberEquals(task.user_task!!.status, 1)) "已完成" else "进行中" }
val getStatusText: (task: TaskItem) -> String
    get() = statusTextFn
/**
 * Yields a fresh UTSArray of StepItem per task, one per stage.
 */
private val stepDataFn: (task: TaskItem) -> UTSArray<StepItem> = fun(task: TaskItem): UTSArray<StepItem> { return (task.stage ?: utsArrayOf<StageItem>()).map(fun(s: StageItem): StepItem { return StepItem(title = s.name) }) }
val getStepData: (task: TaskItem) -> UTSArray<StepItem>
    get() = stepDataFn
private val stepNumFn: (task: TaskItem) -> Number = fun(task: TaskItem): Number { return task.user_task?.stage_at ?: 0 }
val getStepNum: (task: TaskItem) -> Number
    get() = stepNumFn
private val pointsNumFn: (task: TaskItem) -> Number = fun(task: TaskItem): Number {
    val stage = task.stage
    val i = stepNumFn(task)
    return if (stage != null && i < stage.length) stage[i].points_num else task.points_num
}
val getPointsNum: (task: TaskItem) -> Number
    get() = pointsNumFn
@JvmField val GenPagesMyPointsCenterComponentsPhaseTaskClass = CreateVueComponent(GenPagesMyPointsCenterComponentsPhaseTask::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyPointsCenterComponentsPhaseTask.inheritAttrs, inject = GenPagesMyPointsCenterComponentsPhaseTask.inject, props = GenPagesMyPointsCenterComponentsPhaseTask.props, propsNeedCastKeys = GenPagesMyPointsCenterComponentsPhaseTask.propsNeedCastKeys, emits = GenPagesMyPointsCenterComponentsPhaseTask.emits, components = GenPagesMyPointsCenterComponentsPhaseTask.components, styles = GenPagesMyPointsCenterComponentsPhaseTask.styles);
}, fun(instance, renderer): GenPagesMyPointsCenterComponentsPhaseTask {
    return GenPagesMyPointsCenterComponentsPhaseTask(instance);
});
val genPagesMyPointsCenterComponentsPhaseTaskClass: CreateVueComponent
    get() = GenPagesMyPointsCenterComponentsPhaseTaskClass
@JvmField val GenPagesMyPointsCenterComponentsDailyTaskClass = CreateVueComponent(GenPagesMyPointsCenterComponentsDailyTask::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyPointsCenterComponentsDailyTask.inheritAttrs, inject = GenPagesMyPointsCenterComponentsDailyTask.inject, props = GenPagesMyPointsCenterComponentsDailyTask.props, propsNeedCastKeys = GenPagesMyPointsCenterComponentsDailyTask.propsNeedCastKeys, emits = GenPagesMyPointsCenterComponentsDailyTask.emits, components = GenPagesMyPointsCenterComponentsDailyTask.components, styles = GenPagesMyPointsCenterComponentsDailyTask.styles);
}, fun(instance, renderer): GenPagesMyPointsCenterComponentsDailyTask {
    return GenPagesMyPointsCenterComponentsDailyTask(instance);
});
val genPagesMyPointsCenterComponentsDailyTaskClass: CreateVueComponent
    get() = GenPagesMyPointsCenterComponentsDailyTaskClass
@JvmField val GenPagesMyPointsCenterComponentsPointsHeaderClass = CreateVueComponent(GenPagesMyPointsCenterComponentsPointsHeader::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyPointsCenterComponentsPointsHeader.inheritAttrs, inject = GenPagesMyPointsCenterComponentsPointsHeader.inject, props = GenPagesMyPointsCenterComponentsPointsHeader.props, propsNeedCastKeys = GenPagesMyPointsCenterComponentsPointsHeader.propsNeedCastKeys, emits = GenPagesMyPointsCenterComponentsPointsHeader.emits, components = GenPagesMyPointsCenterComponentsPointsHeader.components, styles = GenPagesMyPointsCenterComponentsPointsHeader.styles);
}, fun(instance, renderer): GenPagesMyPointsCenterComponentsPointsHeader {
    return GenPagesMyPointsCenterComponentsPointsHeader(instance);
});
val genPagesMyPointsCenterComponentsPointsHeaderClass: CreateVueComponent
    get() = GenPagesMyPointsCenterComponentsPointsHeaderClass
@JvmField val GenPagesMyPointsCenterPointsCenterClass = CreateVueComponent(GenPagesMyPointsCenterPointsCenter::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyPointsCenterPointsCenter.inheritAttrs, inject = GenPagesMyPointsCenterPointsCenter.inject, props = GenPagesMyPointsCenterPointsCenter.props, propsNeedCastKeys = GenPagesMyPointsCenterPointsCenter.propsNeedCastKeys, emits = GenPagesMyPointsCenterPointsCenter.emits, components = GenPagesMyPointsCenterPointsCenter.components, styles = GenPagesMyPointsCenterPointsCenter.styles);
}, fun(instance, renderer): GenPagesMyPointsCenterPointsCenter {
    return GenPagesMyPointsCenterPointsCenter(instance, renderer);
});
val genPagesMyPointsCenterPointsCenterClass: CreateVueComponent
    get() = GenPagesMyPointsCenterPointsCenterClass
@JvmField val GenPagesMyPointsCenterPointsDetailsClass = CreateVueComponent(GenPagesMyPointsCenterPointsDetails::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyPointsCenterPointsDetails.inheritAttrs, inject = GenPagesMyPointsCenterPointsDetails.inject, props = GenPagesMyPointsCenterPointsDetails.props, propsNeedCastKeys = GenPagesMyPointsCenterPointsDetails.propsNeedCastKeys, emits = GenPagesMyPointsCenterPointsDetails.emits, components = GenPagesMyPointsCenterPointsDetails.components, styles = GenPagesMyPointsCenterPointsDetails.styles);
}, fun(instance, renderer): GenPagesMyPointsCenterPointsDetails {
    return GenPagesMyPointsCenterPointsDetails(instance, renderer);
});
val genPagesMyPointsCenterPointsDetailsClass: CreateVueComponent
    get() = GenPagesMyPointsCenterPointsDetailsClass
@JvmField val GenPagesMyPointsCenterMyRedemptionClass = CreateVueComponent(GenPagesMyPointsCenterMyRedemption::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyPointsCenterMyRedemption.inheritAttrs, inject = GenPagesMyPointsCenterMyRedemption.inject, props = GenPagesMyPointsCenterMyRedemption.props, propsNeedCastKeys = GenPagesMyPointsCenterMyRedemption.propsNeedCastKeys, emits = GenPagesMyPointsCenterMyRedemption.emits, components = GenPagesMyPointsCenterMyRedemption.components, styles = GenPagesMyPointsCenterMyRedemption.styles);
}, fun(instance, renderer): GenPagesMyPointsCenterMyRedemption {
    return GenPagesMyPointsCenterMyRedemption(instance, renderer);
});
val genPagesMyPointsCenterMyRedemptionClass: CreateVueComponent
    get() = GenPagesMyPointsCenterMyRedemptionClass
@JvmField val GenPagesMyPointsCenterPointsMallClass = CreateVueComponent(GenPagesMyPointsCenterPointsMall::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyPointsCenterPointsMall.inheritAttrs, inject = GenPagesMyPointsCenterPointsMall.inject, props = GenPagesMyPointsCenterPointsMall.props, propsNeedCastKeys = GenPagesMyPointsCenterPointsMall.propsNeedCastKeys, emits = GenPagesMyPointsCenterPointsMall.emits, components = GenPagesMyPointsCenterPointsMall.components, styles = GenPagesMyPointsCenterPointsMall.styles);
}, fun(instance, renderer): GenPagesMyPointsCenterPointsMall {
    return GenPagesMyPointsCenterPointsMall(instance, renderer);
});
val genPagesMyPointsCenterPointsMallClass: CreateVueComponent
    get() = GenPagesMyPointsCenterPointsMallClass
@JvmField val GenPagesMyPointsCenterComponentsExchangePopClass = CreateVueComponent(GenPagesMyPointsCenterComponentsExchangePop::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyPointsCenterComponentsExchangePop.inheritAttrs, inject = GenPagesMyPointsCenterComponentsExchangePop.inject, props = GenPagesMyPointsCenterComponentsExchangePop.props, propsNeedCastKeys = GenPagesMyPointsCenterComponentsExchangePop.propsNeedCastKeys, emits = GenPagesMyPointsCenterComponentsExchangePop.emits, components = GenPagesMyPointsCenterComponentsExchangePop.components, styles = GenPagesMyPointsCenterComponentsExchangePop.styles);
}, fun(instance, renderer): GenPagesMyPointsCenterComponentsExchangePop {
    return GenPagesMyPointsCenterComponentsExchangePop(instance);
});
val genPagesMyPointsCenterComponentsExchangePopClass: CreateVueComponent
    get() = GenPagesMyPointsCenterComponentsExchangePopClass
@JvmField val GenPagesMyPointsCenterGoodsDetailClass = CreateVueComponent(GenPagesMyPointsCenterGoodsDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyPointsCenterGoodsDetail.inheritAttrs, inject = GenPagesMyPointsCenterGoodsDetail.inject, props = GenPagesMyPointsCenterGoodsDetail.props, propsNeedCastKeys = GenPagesMyPointsCenterGoodsDetail.propsNeedCastKeys, emits = GenPagesMyPointsCenterGoodsDetail.emits, components = GenPagesMyPointsCenterGoodsDetail.components, styles = GenPagesMyPointsCenterGoodsDetail.styles);
}, fun(instance, renderer): GenPagesMyPointsCenterGoodsDetail {
    return GenPagesMyPointsCenterGoodsDetail(instance, renderer);
});
val genPagesMyPointsCenterGoodsDetailClass: CreateVueComponent
    get() = GenPagesMyPointsCenterGoodsDetailClass
@JvmField val GenPagesMyInviteFriendsComponentsDataGridClass = CreateVueComponent(GenPagesMyInviteFriendsComponentsDataGrid::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyInviteFriendsComponentsDataGrid.inheritAttrs, inject = GenPagesMyInviteFriendsComponentsDataGrid.inject, props = GenPagesMyInviteFriendsComponentsDataGrid.props, propsNeedCastKeys = GenPagesMyInviteFriendsComponentsDataGrid.propsNeedCastKeys, emits = GenPagesMyInviteFriendsComponentsDataGrid.emits, components = GenPagesMyInviteFriendsComponentsDataGrid.components, styles = GenPagesMyInviteFriendsComponentsDataGrid.styles);
}, fun(instance, renderer): GenPagesMyInviteFriendsComponentsDataGrid {
    return GenPagesMyInviteFriendsComponentsDataGrid(instance);
});
val genPagesMyInviteFriendsComponentsDataGridClass: CreateVueComponent
    get() = GenPagesMyInviteFriendsComponentsDataGridClass
@JvmField val GenPagesMyInviteFriendsComponentsSnapShotClass = CreateVueComponent(GenPagesMyInviteFriendsComponentsSnapShot::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyInviteFriendsComponentsSnapShot.inheritAttrs, inject = GenPagesMyInviteFriendsComponentsSnapShot.inject, props = GenPagesMyInviteFriendsComponentsSnapShot.props, propsNeedCastKeys = GenPagesMyInviteFriendsComponentsSnapShot.propsNeedCastKeys, emits = GenPagesMyInviteFriendsComponentsSnapShot.emits, components = GenPagesMyInviteFriendsComponentsSnapShot.components, styles = GenPagesMyInviteFriendsComponentsSnapShot.styles);
}, fun(instance, renderer): GenPagesMyInviteFriendsComponentsSnapShot {
    return GenPagesMyInviteFriendsComponentsSnapShot(instance);
});
val genPagesMyInviteFriendsComponentsSnapShotClass: CreateVueComponent
    get() = GenPagesMyInviteFriendsComponentsSnapShotClass
@JvmField val GenPagesMyInviteFriendsInviteFriendsClass = CreateVueComponent(GenPagesMyInviteFriendsInviteFriends::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyInviteFriendsInviteFriends.inheritAttrs, inject = GenPagesMyInviteFriendsInviteFriends.inject, props = GenPagesMyInviteFriendsInviteFriends.props, propsNeedCastKeys = GenPagesMyInviteFriendsInviteFriends.propsNeedCastKeys, emits = GenPagesMyInviteFriendsInviteFriends.emits, components = GenPagesMyInviteFriendsInviteFriends.components, styles = GenPagesMyInviteFriendsInviteFriends.styles);
}, fun(instance, renderer): GenPagesMyInviteFriendsInviteFriends {
    return GenPagesMyInviteFriendsInviteFriends(instance, renderer);
});
val genPagesMyInviteFriendsInviteFriendsClass: CreateVueComponent
    get() = GenPagesMyInviteFriendsInviteFriendsClass
@JvmField val GenPagesMyWordCollectionWordCollectionClass = CreateVueComponent(GenPagesMyWordCollectionWordCollection::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyWordCollectionWordCollection.inheritAttrs, inject = GenPagesMyWordCollectionWordCollection.inject, props = GenPagesMyWordCollectionWordCollection.props, propsNeedCastKeys = GenPagesMyWordCollectionWordCollection.propsNeedCastKeys, emits = GenPagesMyWordCollectionWordCollection.emits, components = GenPagesMyWordCollectionWordCollection.components, styles = GenPagesMyWordCollectionWordCollection.styles);
}, fun(instance, renderer): GenPagesMyWordCollectionWordCollection {
    return GenPagesMyWordCollectionWordCollection(instance, renderer);
});
val genPagesMyWordCollectionWordCollectionClass: CreateVueComponent
    get() = GenPagesMyWordCollectionWordCollectionClass
@JvmField val GenPagesMyWordCollectionWordToPdfClass = CreateVueComponent(GenPagesMyWordCollectionWordToPdf::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMyWordCollectionWordToPdf.inheritAttrs, inject = GenPagesMyWordCollectionWordToPdf.inject, props = GenPagesMyWordCollectionWordToPdf.props, propsNeedCastKeys = GenPagesMyWordCollectionWordToPdf.propsNeedCastKeys, emits = GenPagesMyWordCollectionWordToPdf.emits, components = GenPagesMyWordCollectionWordToPdf.components, styles = GenPagesMyWordCollectionWordToPdf.styles);
}, fun(instance, renderer): GenPagesMyWordCollectionWordToPdf {
    return GenPagesMyWordCollectionWordToPdf(instance, renderer);
});
val genPagesMyWordCollectionWordToPdfClass: CreateVueComponent
    get() = GenPagesMyWordCollectionWordToPdfClass
@JvmField val GenPagesCourseTextbookInfoTextbookInfoClass = CreateVueComponent(GenPagesCourseTextbookInfoTextbookInfo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCourseTextbookInfoTextbookInfo.inheritAttrs, inject = GenPagesCourseTextbookInfoTextbookInfo.inject, props = GenPagesCourseTextbookInfoTextbookInfo.props, propsNeedCastKeys = GenPagesCourseTextbookInfoTextbookInfo.propsNeedCastKeys, emits = GenPagesCourseTextbookInfoTextbookInfo.emits, components = GenPagesCourseTextbookInfoTextbookInfo.components, styles = GenPagesCourseTextbookInfoTextbookInfo.styles);
}, fun(instance, renderer): GenPagesCourseTextbookInfoTextbookInfo {
    return GenPagesCourseTextbookInfoTextbookInfo(instance, renderer);
});
val genPagesCourseTextbookInfoTextbookInfoClass: CreateVueComponent
    get() = GenPagesCourseTextbookInfoTextbookInfoClass
@JvmField val GenPagesCourseTextbookStageInfoTextbookStageInfoClass = CreateVueComponent(GenPagesCourseTextbookStageInfoTextbookStageInfo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCourseTextbookStageInfoTextbookStageInfo.inheritAttrs, inject = GenPagesCourseTextbookStageInfoTextbookStageInfo.inject, props = GenPagesCourseTextbookStageInfoTextbookStageInfo.props, propsNeedCastKeys = GenPagesCourseTextbookStageInfoTextbookStageInfo.propsNeedCastKeys, emits = GenPagesCourseTextbookStageInfoTextbookStageInfo.emits, components = GenPagesCourseTextbookStageInfoTextbookStageInfo.components, styles = GenPagesCourseTextbookStageInfoTextbookStageInfo.styles);
}, fun(instance, renderer): GenPagesCourseTextbookStageInfoTextbookStageInfo {
    return GenPagesCourseTextbookStageInfoTextbookStageInfo(instance, renderer);
});
val genPagesCourseTextbookStageInfoTextbookStageInfoClass: CreateVueComponent
    get() = GenPagesCourseTextbookStageInfoTextbookStageInfoClass
@JvmField val GenPagesCourseCourseReportComponentsDataGridClass = CreateVueComponent(GenPagesCourseCourseReportComponentsDataGrid::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCourseCourseReportComponentsDataGrid.inheritAttrs, inject = GenPagesCourseCourseReportComponentsDataGrid.inject, props = GenPagesCourseCourseReportComponentsDataGrid.props, propsNeedCastKeys = GenPagesCourseCourseReportComponentsDataGrid.propsNeedCastKeys, emits = GenPagesCourseCourseReportComponentsDataGrid.emits, components = GenPagesCourseCourseReportComponentsDataGrid.components, styles = GenPagesCourseCourseReportComponentsDataGrid.styles);
}, fun(instance, renderer): GenPagesCourseCourseReportComponentsDataGrid {
    return GenPagesCourseCourseReportComponentsDataGrid(instance);
});
val genPagesCourseCourseReportComponentsDataGridClass: CreateVueComponent
    get() = GenPagesCourseCourseReportComponentsDataGridClass
@JvmField val GenPagesCourseCourseReportComponentsSnapShotClass = CreateVueComponent(GenPagesCourseCourseReportComponentsSnapShot::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCourseCourseReportComponentsSnapShot.inheritAttrs, inject = GenPagesCourseCourseReportComponentsSnapShot.inject, props = GenPagesCourseCourseReportComponentsSnapShot.props, propsNeedCastKeys = GenPagesCourseCourseReportComponentsSnapShot.propsNeedCastKeys, emits = GenPagesCourseCourseReportComponentsSnapShot.emits, components = GenPagesCourseCourseReportComponentsSnapShot.components, styles = GenPagesCourseCourseReportComponentsSnapShot.styles);
}, fun(instance, renderer): GenPagesCourseCourseReportComponentsSnapShot {
    return GenPagesCourseCourseReportComponentsSnapShot(instance);
});
val genPagesCourseCourseReportComponentsSnapShotClass: CreateVueComponent
    get() = GenPagesCourseCourseReportComponentsSnapShotClass
@JvmField val GenPagesCourseCourseReportCourseReportClass = CreateVueComponent(GenPagesCourseCourseReportCourseReport::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCourseCourseReportCourseReport.inheritAttrs, inject = GenPagesCourseCourseReportCourseReport.inject, props = GenPagesCourseCourseReportCourseReport.props, propsNeedCastKeys = GenPagesCourseCourseReportCourseReport.propsNeedCastKeys, emits = GenPagesCourseCourseReportCourseReport.emits, components = GenPagesCourseCourseReportCourseReport.components, styles = GenPagesCourseCourseReportCourseReport.styles);
}, fun(instance, renderer): GenPagesCourseCourseReportCourseReport {
    return GenPagesCourseCourseReportCourseReport(instance, renderer);
});
val genPagesCourseCourseReportCourseReportClass: CreateVueComponent
    get() = GenPagesCourseCourseReportCourseReportClass
@JvmField val GenPagesCourseChatHistoryChatHistoryClass = CreateVueComponent(GenPagesCourseChatHistoryChatHistory::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCourseChatHistoryChatHistory.inheritAttrs, inject = GenPagesCourseChatHistoryChatHistory.inject, props = GenPagesCourseChatHistoryChatHistory.props, propsNeedCastKeys = GenPagesCourseChatHistoryChatHistory.propsNeedCastKeys, emits = GenPagesCourseChatHistoryChatHistory.emits, components = GenPagesCourseChatHistoryChatHistory.components, styles = GenPagesCourseChatHistoryChatHistory.styles);
}, fun(instance, renderer): GenPagesCourseChatHistoryChatHistory {
    return GenPagesCourseChatHistoryChatHistory(instance, renderer);
});
val genPagesCourseChatHistoryChatHistoryClass: CreateVueComponent
    get() = GenPagesCourseChatHistoryChatHistoryClass
@JvmField val GenComponentsUniEmptyUniEmptyClass = CreateVueComponent(GenComponentsUniEmptyUniEmpty::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniEmptyUniEmpty.inheritAttrs, inject = GenComponentsUniEmptyUniEmpty.inject, props = GenComponentsUniEmptyUniEmpty.props, propsNeedCastKeys = GenComponentsUniEmptyUniEmpty.propsNeedCastKeys, emits = GenComponentsUniEmptyUniEmpty.emits, components = GenComponentsUniEmptyUniEmpty.components, styles = GenComponentsUniEmptyUniEmpty.styles);
}, fun(instance, renderer): GenComponentsUniEmptyUniEmpty {
    return GenComponentsUniEmptyUniEmpty(instance);
});
val genComponentsUniEmptyUniEmptyClass: CreateVueComponent
    get() = GenComponentsUniEmptyUniEmptyClass
@JvmField val GenComponentsDateRangePickerDateRangePickerClass = CreateVueComponent(GenComponentsDateRangePickerDateRangePicker::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsDateRangePickerDateRangePicker.inheritAttrs, inject = GenComponentsDateRangePickerDateRangePicker.inject, props = GenComponentsDateRangePickerDateRangePicker.props, propsNeedCastKeys = GenComponentsDateRangePickerDateRangePicker.propsNeedCastKeys, emits = GenComponentsDateRangePickerDateRangePicker.emits, components = GenComponentsDateRangePickerDateRangePicker.components, styles = GenComponentsDateRangePickerDateRangePicker.styles);
}, fun(instance, renderer): GenComponentsDateRangePickerDateRangePicker {
    return GenComponentsDateRangePickerDateRangePicker(instance);
});
val genComponentsDateRangePickerDateRangePickerClass: CreateVueComponent
    get() = GenComponentsDateRangePickerDateRangePickerClass
@JvmField val GenUniModulesLimeDateStripComponentsLDateStripItemLDateStripItemClass = CreateVueComponent(GenUniModulesLimeDateStripComponentsLDateStripItemLDateStripItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesLimeDateStripComponentsLDateStripItemLDateStripItem.inheritAttrs, inject = GenUniModulesLimeDateStripComponentsLDateStripItemLDateStripItem.inject, props = GenUniModulesLimeDateStripComponentsLDateStripItemLDateStripItem.props, propsNeedCastKeys = GenUniModulesLimeDateStripComponentsLDateStripItemLDateStripItem.propsNeedCastKeys, emits = GenUniModulesLimeDateStripComponentsLDateStripItemLDateStripItem.emits, components = GenUniModulesLimeDateStripComponentsLDateStripItemLDateStripItem.components, styles = GenUniModulesLimeDateStripComponentsLDateStripItemLDateStripItem.styles);
}, fun(instance, renderer): GenUniModulesLimeDateStripComponentsLDateStripItemLDateStripItem {
    return GenUniModulesLimeDateStripComponentsLDateStripItemLDateStripItem(instance);
});
val genUniModulesLimeDateStripComponentsLDateStripItemLDateStripItemClass: CreateVueComponent
    get() = GenUniModulesLimeDateStripComponentsLDateStripItemLDateStripItemClass
/**
 * Returns the seven-day span containing date, with start on the weekday numbered firstDayOfWeek (0
 * to 6, same numbering as getDay) and end six days after it.
 */
fun getWeekRange(date: Date, firstDayOfWeek: Number): WeekRange {
    // Copied first because setDate below mutates in place, and the caller's date must stay
    // unchanged.
    val date = Date(date.getTime())
    // Example: a Wednesday (3) with firstDayOfWeek 1 gives diff 2 and shift 2, so start is the
    // Monday before; a Sunday (0) with firstDayOfWeek 1 gives diff -1, then (-1 + 7) % 7 = 6,
    // stepping back to the previous Monday. Adding 7 keeps the remainder non-negative while
    // firstDayOfWeek stays within 0 to 6.
    var diff = date.getDay() - firstDayOfWeek
    // Days to step back to reach the configured first day of the week
    var shift = (diff + 7) % 7
    // Subtracting past the first of the month rolls into the previous month, as with a
    // JavaScript-style Date, so no manual month handling is needed. The time of day is kept, not
    // reset to midnight.
    date.setDate(date.getDate() - shift)
    // A separate copy, so moving end forward does not also move start, which is returned as the
    // same object.
    val end = Date(date.getTime())
    end.setDate(end.getDate() + 6)
    return WeekRange(start = date, end = end)
}
/**
 * Returns a new Date shifted by days; negative values move backward and the input is never
 * modified.
 */
fun addDays(date: Date, days: Number): Date {
    val result = Date(date.getTime())
    result.setDate(result.getDate() + days)
    return result
}
/**
 * Same as addDays with weeks * 7, so addWeeks(d, -2) lands 14 days earlier on the same weekday and
 * time.
 */
fun addWeeks(date: Date, weeks: Number): Date {
    val result = Date(date.getTime())
    result.setDate(result.getDate() + weeks * 7)
    return result
}
/**
 * Compares local calendar fields only, so 08:00 and 23:59 on the same date match, while two
 * instants one minute apart across midnight do not.
 */
fun isSameDay(date1: Date, date2: Date): Boolean {
    // numberEquals is used because the fields are Number values, which may differ in boxed type
    // while holding the same value.
    return (numberEquals(date1.getFullYear(), date2.getFullYear()) && numberEquals(date1.getMonth(), date2.getMonth()) && numberEquals(date1.getDate(), date2.getDate()))
}
/**
 * Classifies one date for display: "disabled" outside the bounds, "selected" when it falls on the
 * selected day, otherwise an empty string.
 */
fun calcType(date: Date, minDate: Date, maxDate: Date, selectedDate: Date?): String {
    // Bounds are compared as exact timestamps, not days, so a date on minDate's day but earlier in
    // the day than minDate counts as out of range.
    if (date.getTime() < minDate.getTime() || date.getTime() > maxDate.getTime()) {
        return "disabled"
    }
    // Checked after the range test, so a selected date outside the bounds still reports
    // "disabled"; a null selectedDate skips this branch.
    if (selectedDate != null && isSameDay(date, selectedDate)) {
        return "selected"
    }
    return ""
}
/**
 * Counts whole 24-hour periods between two instants regardless of their order.
 */
fun daysBetween(date1: Date, date2: Date): Number
{
    val diff = date2.getTime() - date1.getTime()
    // abs makes the order irrelevant and floor drops partial days; for example, 36 hours apart
    // gives 129600000 / 86400000 = 1.5, floored to 1.
    return io.dcloud.uts.Math.floor(io.dcloud.uts.Math.abs(diff) / (1000 * 60 * 60 * 24))
}
@JvmField val GenUniModulesLimeDateStripComponentsLDateStripLDateStripClass = CreateVueComponent(GenUniModulesLimeDateStripComponentsLDateStripLDateStrip::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesLimeDateStripComponentsLDateStripLDateStrip.inheritAttrs, inject = GenUniModulesLimeDateStripComponentsLDateStripLDateStrip.inject, props = GenUniModulesLimeDateStripComponentsLDateStripLDateStrip.props, propsNeedCastKeys = GenUniModulesLimeDateStripComponentsLDateStripLDateStrip.propsNeedCastKeys, emits = GenUniModulesLimeDateStripComponentsLDateStripLDateStrip.emits, components = GenUniModulesLimeDateStripComponentsLDateStripLDateStrip.components, styles = GenUniModulesLimeDateStripComponentsLDateStripLDateStrip.styles);
}, fun(instance, renderer): GenUniModulesLimeDateStripComponentsLDateStripLDateStrip {
    return GenUniModulesLimeDateStripComponentsLDateStripLDateStrip(instance);
});
val genUniModulesLimeDateStripComponentsLDateStripLDateStripClass: CreateVueComponent
    get() = GenUniModulesLimeDateStripComponentsLDateStripLDateStripClass
@JvmField val GenPagesLiveClassTeacherComponentSelectorClassTimeClass = CreateVueComponent(GenPagesLiveClassTeacherComponentSelectorClassTime::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassTeacherComponentSelectorClassTime.inheritAttrs, inject = GenPagesLiveClassTeacherComponentSelectorClassTime.inject, props = GenPagesLiveClassTeacherComponentSelectorClassTime.props, propsNeedCastKeys = GenPagesLiveClassTeacherComponentSelectorClassTime.propsNeedCastKeys, emits = GenPagesLiveClassTeacherComponentSelectorClassTime.emits, components = GenPagesLiveClassTeacherComponentSelectorClassTime.components, styles = GenPagesLiveClassTeacherComponentSelectorClassTime.styles);
}, fun(instance, renderer): GenPagesLiveClassTeacherComponentSelectorClassTime {
    return GenPagesLiveClassTeacherComponentSelectorClassTime(instance);
});
val genPagesLiveClassTeacherComponentSelectorClassTimeClass: CreateVueComponent
    get() = GenPagesLiveClassTeacherComponentSelectorClassTimeClass
@JvmField val GenPagesLiveClassTeacherComponentTeacherListClass = CreateVueComponent(GenPagesLiveClassTeacherComponentTeacherList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassTeacherComponentTeacherList.inheritAttrs, inject = GenPagesLiveClassTeacherComponentTeacherList.inject, props = GenPagesLiveClassTeacherComponentTeacherList.props, propsNeedCastKeys = GenPagesLiveClassTeacherComponentTeacherList.propsNeedCastKeys, emits = GenPagesLiveClassTeacherComponentTeacherList.emits, components = GenPagesLiveClassTeacherComponentTeacherList.components, styles = GenPagesLiveClassTeacherComponentTeacherList.styles);
}, fun(instance, renderer): GenPagesLiveClassTeacherComponentTeacherList {
    return GenPagesLiveClassTeacherComponentTeacherList(instance);
});
val genPagesLiveClassTeacherComponentTeacherListClass: CreateVueComponent
    get() = GenPagesLiveClassTeacherComponentTeacherListClass
@JvmField val GenPagesLiveClassTeacherIndexClass = CreateVueComponent(GenPagesLiveClassTeacherIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassTeacherIndex.inheritAttrs, inject = GenPagesLiveClassTeacherIndex.inject, props = GenPagesLiveClassTeacherIndex.props, propsNeedCastKeys = GenPagesLiveClassTeacherIndex.propsNeedCastKeys, emits = GenPagesLiveClassTeacherIndex.emits, components = GenPagesLiveClassTeacherIndex.components, styles = GenPagesLiveClassTeacherIndex.styles);
}, fun(instance, renderer): GenPagesLiveClassTeacherIndex {
    return GenPagesLiveClassTeacherIndex(instance, renderer);
});
val genPagesLiveClassTeacherIndexClass: CreateVueComponent
    get() = GenPagesLiveClassTeacherIndexClass
@JvmField val GenPagesLiveClassTeacherDetailClass = CreateVueComponent(GenPagesLiveClassTeacherDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassTeacherDetail.inheritAttrs, inject = GenPagesLiveClassTeacherDetail.inject, props = GenPagesLiveClassTeacherDetail.props, propsNeedCastKeys = GenPagesLiveClassTeacherDetail.propsNeedCastKeys, emits = GenPagesLiveClassTeacherDetail.emits, components = GenPagesLiveClassTeacherDetail.components, styles = GenPagesLiveClassTeacherDetail.styles);
}, fun(instance, renderer): GenPagesLiveClassTeacherDetail {
    return GenPagesLiveClassTeacherDetail(instance, renderer);
});
val genPagesLiveClassTeacherDetailClass: CreateVueComponent
    get() = GenPagesLiveClassTeacherDetailClass
@JvmField val GenPagesLiveClassCommentIndexClass = CreateVueComponent(GenPagesLiveClassCommentIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassCommentIndex.inheritAttrs, inject = GenPagesLiveClassCommentIndex.inject, props = GenPagesLiveClassCommentIndex.props, propsNeedCastKeys = GenPagesLiveClassCommentIndex.propsNeedCastKeys, emits = GenPagesLiveClassCommentIndex.emits, components = GenPagesLiveClassCommentIndex.components, styles = GenPagesLiveClassCommentIndex.styles);
}, fun(instance, renderer): GenPagesLiveClassCommentIndex {
    return GenPagesLiveClassCommentIndex(instance, renderer);
});
val genPagesLiveClassCommentIndexClass: CreateVueComponent
    get() = GenPagesLiveClassCommentIndexClass
@JvmField val GenPagesLiveClassSearchIndexClass = CreateVueComponent(GenPagesLiveClassSearchIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassSearchIndex.inheritAttrs, inject = GenPagesLiveClassSearchIndex.inject, props = GenPagesLiveClassSearchIndex.props, propsNeedCastKeys = GenPagesLiveClassSearchIndex.propsNeedCastKeys, emits = GenPagesLiveClassSearchIndex.emits, components = GenPagesLiveClassSearchIndex.components, styles = GenPagesLiveClassSearchIndex.styles);
}, fun(instance, renderer): GenPagesLiveClassSearchIndex {
    return GenPagesLiveClassSearchIndex(instance, renderer);
});
val genPagesLiveClassSearchIndexClass: CreateVueComponent
    get() = GenPagesLiveClassSearchIndexClass
@JvmField val GenPagesLiveClassClassIndexClass = CreateVueComponent(GenPagesLiveClassClassIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassClassIndex.inheritAttrs, inject = GenPagesLiveClassClassIndex.inject, props = GenPagesLiveClassClassIndex.props, propsNeedCastKeys = GenPagesLiveClassClassIndex.propsNeedCastKeys, emits = GenPagesLiveClassClassIndex.emits, components = GenPagesLiveClassClassIndex.components, styles = GenPagesLiveClassClassIndex.styles);
}, fun(instance, renderer): GenPagesLiveClassClassIndex {
    return GenPagesLiveClassClassIndex(instance, renderer);
});
val genPagesLiveClassClassIndexClass: CreateVueComponent
    get() = GenPagesLiveClassClassIndexClass
@JvmField val GenPagesLiveClassClassDetailClass = CreateVueComponent(GenPagesLiveClassClassDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassClassDetail.inheritAttrs, inject = GenPagesLiveClassClassDetail.inject, props = GenPagesLiveClassClassDetail.props, propsNeedCastKeys = GenPagesLiveClassClassDetail.propsNeedCastKeys, emits = GenPagesLiveClassClassDetail.emits, components = GenPagesLiveClassClassDetail.components, styles = GenPagesLiveClassClassDetail.styles);
}, fun(instance, renderer): GenPagesLiveClassClassDetail {
    return GenPagesLiveClassClassDetail(instance, renderer);
});
val genPagesLiveClassClassDetailClass: CreateVueComponent
    get() = GenPagesLiveClassClassDetailClass
@JvmField val GenPagesLiveClassUserIndexClass = CreateVueComponent(GenPagesLiveClassUserIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassUserIndex.inheritAttrs, inject = GenPagesLiveClassUserIndex.inject, props = GenPagesLiveClassUserIndex.props, propsNeedCastKeys = GenPagesLiveClassUserIndex.propsNeedCastKeys, emits = GenPagesLiveClassUserIndex.emits, components = GenPagesLiveClassUserIndex.components, styles = GenPagesLiveClassUserIndex.styles);
}, fun(instance, renderer): GenPagesLiveClassUserIndex {
    return GenPagesLiveClassUserIndex(instance, renderer);
});
val genPagesLiveClassUserIndexClass: CreateVueComponent
    get() = GenPagesLiveClassUserIndexClass
@JvmField val GenPagesLiveClassUserDeleteAccountClass = CreateVueComponent(GenPagesLiveClassUserDeleteAccount::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassUserDeleteAccount.inheritAttrs, inject = GenPagesLiveClassUserDeleteAccount.inject, props = GenPagesLiveClassUserDeleteAccount.props, propsNeedCastKeys = GenPagesLiveClassUserDeleteAccount.propsNeedCastKeys, emits = GenPagesLiveClassUserDeleteAccount.emits, components = GenPagesLiveClassUserDeleteAccount.components, styles = GenPagesLiveClassUserDeleteAccount.styles);
}, fun(instance, renderer): GenPagesLiveClassUserDeleteAccount {
    return GenPagesLiveClassUserDeleteAccount(instance, renderer);
});
val genPagesLiveClassUserDeleteAccountClass: CreateVueComponent
    get() = GenPagesLiveClassUserDeleteAccountClass
fun isArray(value: Any): Boolean
{
    // Delegates to UTSArray.isArray; first and last use it as a guard before indexing.
    return UTSArray.isArray(value)
}
/**
 * Returns element 0, or null for an empty array, so a null result does not tell an empty array
 * apart from one whose first element is null.
 */
fun <T> first(array: UTSArray<T>): T?
{
    if (isArray(array) && array.length > 0) {
        return array[0]
    }
    return null
}
fun <T> last(array: UTSArray<T>): T?
{
    // length - 1 is only evaluated once length is known to be positive, so an empty array never
    // produces index -1.
    if (isArray(array) && array.length > 0) {
        return array[array.length - 1]
    }
    return null
}
/**
 * Builds a new Refs on every call; nothing is cached or shared between callers.
 */
fun useRefs(): Refs
{
    return Refs()
}
/**
 * The default Date() is evaluated on each call, so dayUts() with no argument wraps the current
 * moment, while an explicit null is passed through unchanged.
 */
fun dayUts(date: Any? = Date()): DayUts
{
    return DayUts(date)
}
@JvmField val GenComponentsClCalendarPickerClass = CreateVueComponent(GenComponentsClCalendarPicker::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsClCalendarPicker.inheritAttrs, inject = GenComponentsClCalendarPicker.inject, props = GenComponentsClCalendarPicker.props, propsNeedCastKeys = GenComponentsClCalendarPicker.propsNeedCastKeys, emits = GenComponentsClCalendarPicker.emits, components = GenComponentsClCalendarPicker.components, styles = GenComponentsClCalendarPicker.styles);
}, fun(instance, renderer): GenComponentsClCalendarPicker {
    return GenComponentsClCalendarPicker(instance);
});
val genComponentsClCalendarPickerClass: CreateVueComponent
    get() = GenComponentsClCalendarPickerClass
@JvmField val GenComponentsClCalendarClCalendarClass = CreateVueComponent(GenComponentsClCalendarClCalendar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsClCalendarClCalendar.inheritAttrs, inject = GenComponentsClCalendarClCalendar.inject, props = GenComponentsClCalendarClCalendar.props, propsNeedCastKeys = GenComponentsClCalendarClCalendar.propsNeedCastKeys, emits = GenComponentsClCalendarClCalendar.emits, components = GenComponentsClCalendarClCalendar.components, styles = GenComponentsClCalendarClCalendar.styles);
}, fun(instance, renderer): GenComponentsClCalendarClCalendar {
    return GenComponentsClCalendarClCalendar(instance);
});
val genComponentsClCalendarClCalendarClass: CreateVueComponent
    get() = GenComponentsClCalendarClCalendarClass
@JvmField val GenUniModulesAppxRateComponentsAppxRateAppxRateClass = CreateVueComponent(GenUniModulesAppxRateComponentsAppxRateAppxRate::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesAppxRateComponentsAppxRateAppxRate.inheritAttrs, inject = GenUniModulesAppxRateComponentsAppxRateAppxRate.inject, props = GenUniModulesAppxRateComponentsAppxRateAppxRate.props, propsNeedCastKeys = GenUniModulesAppxRateComponentsAppxRateAppxRate.propsNeedCastKeys, emits = GenUniModulesAppxRateComponentsAppxRateAppxRate.emits, components = GenUniModulesAppxRateComponentsAppxRateAppxRate.components, styles = GenUniModulesAppxRateComponentsAppxRateAppxRate.styles);
}, fun(instance, renderer): GenUniModulesAppxRateComponentsAppxRateAppxRate {
    return GenUniModulesAppxRateComponentsAppxRateAppxRate(instance);
});
val genUniModulesAppxRateComponentsAppxRateAppxRateClass: CreateVueComponent
    get() = GenUniModulesAppxRateComponentsAppxRateAppxRateClass
@JvmField val GenPagesLiveClassCourseIndexClass = CreateVueComponent(GenPagesLiveClassCourseIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassCourseIndex.inheritAttrs, inject = GenPagesLiveClassCourseIndex.inject, props = GenPagesLiveClassCourseIndex.props, propsNeedCastKeys = GenPagesLiveClassCourseIndex.propsNeedCastKeys, emits = GenPagesLiveClassCourseIndex.emits, components = GenPagesLiveClassCourseIndex.components, styles = GenPagesLiveClassCourseIndex.styles);
}, fun(instance, renderer): GenPagesLiveClassCourseIndex {
    return GenPagesLiveClassCourseIndex(instance, renderer);
});
val genPagesLiveClassCourseIndexClass: CreateVueComponent
    get() = GenPagesLiveClassCourseIndexClass
@JvmField val GenUniModulesUniNavBarComponentsUniNavBarUniNavBarClass = CreateVueComponent(GenUniModulesUniNavBarComponentsUniNavBarUniNavBar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniNavBarComponentsUniNavBarUniNavBar.inheritAttrs, inject = GenUniModulesUniNavBarComponentsUniNavBarUniNavBar.inject, props = GenUniModulesUniNavBarComponentsUniNavBarUniNavBar.props, propsNeedCastKeys = GenUniModulesUniNavBarComponentsUniNavBarUniNavBar.propsNeedCastKeys, emits = GenUniModulesUniNavBarComponentsUniNavBarUniNavBar.emits, components = GenUniModulesUniNavBarComponentsUniNavBarUniNavBar.components, styles = GenUniModulesUniNavBarComponentsUniNavBarUniNavBar.styles);
}, fun(instance, renderer): GenUniModulesUniNavBarComponentsUniNavBarUniNavBar {
    return GenUniModulesUniNavBarComponentsUniNavBarUniNavBar(instance);
});
val genUniModulesUniNavBarComponentsUniNavBarUniNavBarClass: CreateVueComponent
    get() = GenUniModulesUniNavBarComponentsUniNavBarUniNavBarClass
@JvmField val GenPagesLiveClassNoticeIndexClass = CreateVueComponent(GenPagesLiveClassNoticeIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassNoticeIndex.inheritAttrs, inject = GenPagesLiveClassNoticeIndex.inject, props = GenPagesLiveClassNoticeIndex.props, propsNeedCastKeys = GenPagesLiveClassNoticeIndex.propsNeedCastKeys, emits = GenPagesLiveClassNoticeIndex.emits, components = GenPagesLiveClassNoticeIndex.components, styles = GenPagesLiveClassNoticeIndex.styles);
}, fun(instance, renderer): GenPagesLiveClassNoticeIndex {
    return GenPagesLiveClassNoticeIndex(instance, renderer);
});
val genPagesLiveClassNoticeIndexClass: CreateVueComponent
    get() = GenPagesLiveClassNoticeIndexClass
@JvmField val GenPagesLiveClassNoticeDetailClass = CreateVueComponent(GenPagesLiveClassNoticeDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassNoticeDetail.inheritAttrs, inject = GenPagesLiveClassNoticeDetail.inject, props = GenPagesLiveClassNoticeDetail.props, propsNeedCastKeys = GenPagesLiveClassNoticeDetail.propsNeedCastKeys, emits = GenPagesLiveClassNoticeDetail.emits, components = GenPagesLiveClassNoticeDetail.components, styles = GenPagesLiveClassNoticeDetail.styles);
}, fun(instance, renderer): GenPagesLiveClassNoticeDetail {
    return GenPagesLiveClassNoticeDetail(instance, renderer);
});
val genPagesLiveClassNoticeDetailClass: CreateVueComponent
    get() = GenPagesLiveClassNoticeDetailClass
@JvmField val GenPagesLiveClassWebviewIndexClass = CreateVueComponent(GenPagesLiveClassWebviewIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassWebviewIndex.inheritAttrs, inject = GenPagesLiveClassWebviewIndex.inject, props = GenPagesLiveClassWebviewIndex.props, propsNeedCastKeys = GenPagesLiveClassWebviewIndex.propsNeedCastKeys, emits = GenPagesLiveClassWebviewIndex.emits, components = GenPagesLiveClassWebviewIndex.components, styles = GenPagesLiveClassWebviewIndex.styles);
}, fun(instance, renderer): GenPagesLiveClassWebviewIndex {
    return GenPagesLiveClassWebviewIndex(instance, renderer);
});
val genPagesLiveClassWebviewIndexClass: CreateVueComponent
    get() = GenPagesLiveClassWebviewIndexClass
@JvmField val GenPagesLiveClassUserOrderIndexClass = CreateVueComponent(GenPagesLiveClassUserOrderIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassUserOrderIndex.inheritAttrs, inject = GenPagesLiveClassUserOrderIndex.inject, props = GenPagesLiveClassUserOrderIndex.props, propsNeedCastKeys = GenPagesLiveClassUserOrderIndex.propsNeedCastKeys, emits = GenPagesLiveClassUserOrderIndex.emits, components = GenPagesLiveClassUserOrderIndex.components, styles = GenPagesLiveClassUserOrderIndex.styles);
}, fun(instance, renderer): GenPagesLiveClassUserOrderIndex {
    return GenPagesLiveClassUserOrderIndex(instance, renderer);
});
val genPagesLiveClassUserOrderIndexClass: CreateVueComponent
    get() = GenPagesLiveClassUserOrderIndexClass
@JvmField val GenPagesLiveClassUserAgreementIndexClass = CreateVueComponent(GenPagesLiveClassUserAgreementIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassUserAgreementIndex.inheritAttrs, inject = GenPagesLiveClassUserAgreementIndex.inject, props = GenPagesLiveClassUserAgreementIndex.props, propsNeedCastKeys = GenPagesLiveClassUserAgreementIndex.propsNeedCastKeys, emits = GenPagesLiveClassUserAgreementIndex.emits, components = GenPagesLiveClassUserAgreementIndex.components, styles = GenPagesLiveClassUserAgreementIndex.styles);
}, fun(instance, renderer): GenPagesLiveClassUserAgreementIndex {
    return GenPagesLiveClassUserAgreementIndex(instance, renderer);
});
val genPagesLiveClassUserAgreementIndexClass: CreateVueComponent
    get() = GenPagesLiveClassUserAgreementIndexClass
/**
 * File-level state shared by every reader in the process, so two users of it in the same process
 * would see the same points.
 */
var points: UTSArray<LimeSignaturePoint> = utsArrayOf()
/**
 * undoStack and redoStack each hold whole point arrays, one entry per saved set of points, and
 * start empty.
 */
var undoStack: UTSArray<UTSArray<LimeSignaturePoint>> = utsArrayOf()
var redoStack: UTSArray<UTSArray<LimeSignaturePoint>> = utsArrayOf()
var lastY: Number = 0
var lastX: Number = 0
@JvmField val GenUniModulesLimeSignatureComponentsLSignatureLSignatureClass = CreateVueComponent(GenUniModulesLimeSignatureComponentsLSignatureLSignature::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesLimeSignatureComponentsLSignatureLSignature.inheritAttrs, inject = GenUniModulesLimeSignatureComponentsLSignatureLSignature.inject, props = GenUniModulesLimeSignatureComponentsLSignatureLSignature.props, propsNeedCastKeys = GenUniModulesLimeSignatureComponentsLSignatureLSignature.propsNeedCastKeys, emits = GenUniModulesLimeSignatureComponentsLSignatureLSignature.emits, components = GenUniModulesLimeSignatureComponentsLSignatureLSignature.components, styles = GenUniModulesLimeSignatureComponentsLSignatureLSignature.styles);
}, fun(instance, renderer): GenUniModulesLimeSignatureComponentsLSignatureLSignature {
    return GenUniModulesLimeSignatureComponentsLSignatureLSignature(instance);
});
val genUniModulesLimeSignatureComponentsLSignatureLSignatureClass: CreateVueComponent
    get() = GenUniModulesLimeSignatureComponentsLSignatureLSignatureClass
@JvmField val GenPagesLiveClassUserAgreementSignClass = CreateVueComponent(GenPagesLiveClassUserAgreementSign::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassUserAgreementSign.inheritAttrs, inject = GenPagesLiveClassUserAgreementSign.inject, props = GenPagesLiveClassUserAgreementSign.props, propsNeedCastKeys = GenPagesLiveClassUserAgreementSign.propsNeedCastKeys, emits = GenPagesLiveClassUserAgreementSign.emits, components = GenPagesLiveClassUserAgreementSign.components, styles = GenPagesLiveClassUserAgreementSign.styles);
}, fun(instance, renderer): GenPagesLiveClassUserAgreementSign {
    return GenPagesLiveClassUserAgreementSign(instance, renderer);
});
val genPagesLiveClassUserAgreementSignClass: CreateVueComponent
    get() = GenPagesLiveClassUserAgreementSignClass
@JvmField val GenPagesLiveClassUserCouponIndexClass = CreateVueComponent(GenPagesLiveClassUserCouponIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassUserCouponIndex.inheritAttrs, inject = GenPagesLiveClassUserCouponIndex.inject, props = GenPagesLiveClassUserCouponIndex.props, propsNeedCastKeys = GenPagesLiveClassUserCouponIndex.propsNeedCastKeys, emits = GenPagesLiveClassUserCouponIndex.emits, components = GenPagesLiveClassUserCouponIndex.components, styles = GenPagesLiveClassUserCouponIndex.styles);
}, fun(instance, renderer): GenPagesLiveClassUserCouponIndex {
    return GenPagesLiveClassUserCouponIndex(instance, renderer);
});
val genPagesLiveClassUserCouponIndexClass: CreateVueComponent
    get() = GenPagesLiveClassUserCouponIndexClass
@JvmField val GenPagesLiveClassUserPosterIndexClass = CreateVueComponent(GenPagesLiveClassUserPosterIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassUserPosterIndex.inheritAttrs, inject = GenPagesLiveClassUserPosterIndex.inject, props = GenPagesLiveClassUserPosterIndex.props, propsNeedCastKeys = GenPagesLiveClassUserPosterIndex.propsNeedCastKeys, emits = GenPagesLiveClassUserPosterIndex.emits, components = GenPagesLiveClassUserPosterIndex.components, styles = GenPagesLiveClassUserPosterIndex.styles);
}, fun(instance, renderer): GenPagesLiveClassUserPosterIndex {
    return GenPagesLiveClassUserPosterIndex(instance, renderer);
});
val genPagesLiveClassUserPosterIndexClass: CreateVueComponent
    get() = GenPagesLiveClassUserPosterIndexClass
@JvmField val GenPagesLiveClassTeacherCollectClass = CreateVueComponent(GenPagesLiveClassTeacherCollect::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassTeacherCollect.inheritAttrs, inject = GenPagesLiveClassTeacherCollect.inject, props = GenPagesLiveClassTeacherCollect.props, propsNeedCastKeys = GenPagesLiveClassTeacherCollect.propsNeedCastKeys, emits = GenPagesLiveClassTeacherCollect.emits, components = GenPagesLiveClassTeacherCollect.components, styles = GenPagesLiveClassTeacherCollect.styles);
}, fun(instance, renderer): GenPagesLiveClassTeacherCollect {
    return GenPagesLiveClassTeacherCollect(instance, renderer);
});
val genPagesLiveClassTeacherCollectClass: CreateVueComponent
    get() = GenPagesLiveClassTeacherCollectClass
@JvmField val GenPagesLiveClassUserReportIndexClass = CreateVueComponent(GenPagesLiveClassUserReportIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassUserReportIndex.inheritAttrs, inject = GenPagesLiveClassUserReportIndex.inject, props = GenPagesLiveClassUserReportIndex.props, propsNeedCastKeys = GenPagesLiveClassUserReportIndex.propsNeedCastKeys, emits = GenPagesLiveClassUserReportIndex.emits, components = GenPagesLiveClassUserReportIndex.components, styles = GenPagesLiveClassUserReportIndex.styles);
}, fun(instance, renderer): GenPagesLiveClassUserReportIndex {
    return GenPagesLiveClassUserReportIndex(instance, renderer);
});
val genPagesLiveClassUserReportIndexClass: CreateVueComponent
    get() = GenPagesLiveClassUserReportIndexClass
/**
 * Initialised together with the file's other top-level properties; its block is empty, so it only
 * yields Unit.
 */
val runBlock5: Unit = run {
}
@JvmField val GenAppClass = CreateVueComponent(GenApp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "app", name = "", inheritAttrs = true, inject = _uM(), props = _uM(), propsNeedCastKeys = _uA(), emits = _uM(), components = _uM(), styles = GenApp.styles);
}, fun(instance, renderer): GenApp {
    return GenApp(instance);
});
@JvmField val GenComponentsUaTabbarCustomUaTabbarCustomClass = CreateVueComponent(GenComponentsUaTabbarCustomUaTabbarCustom::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUaTabbarCustomUaTabbarCustom.inheritAttrs, inject = GenComponentsUaTabbarCustomUaTabbarCustom.inject, props = GenComponentsUaTabbarCustomUaTabbarCustom.props, propsNeedCastKeys = GenComponentsUaTabbarCustomUaTabbarCustom.propsNeedCastKeys, emits = GenComponentsUaTabbarCustomUaTabbarCustom.emits, components = GenComponentsUaTabbarCustomUaTabbarCustom.components, styles = GenComponentsUaTabbarCustomUaTabbarCustom.styles);
}, fun(instance, renderer): GenComponentsUaTabbarCustomUaTabbarCustom {
    return GenComponentsUaTabbarCustomUaTabbarCustom(instance);
});
@JvmField val GenComponentsUaTabbarUaTabbarClass = CreateVueComponent(GenComponentsUaTabbarUaTabbar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUaTabbarUaTabbar.inheritAttrs, inject = GenComponentsUaTabbarUaTabbar.inject, props = GenComponentsUaTabbarUaTabbar.props, propsNeedCastKeys = GenComponentsUaTabbarUaTabbar.propsNeedCastKeys, emits = GenComponentsUaTabbarUaTabbar.emits, components = GenComponentsUaTabbarUaTabbar.components, styles = GenComponentsUaTabbarUaTabbar.styles);
}, fun(instance, renderer): GenComponentsUaTabbarUaTabbar {
    return GenComponentsUaTabbarUaTabbar(instance);
});
@JvmField val GenComponentsUniCustomIconsUniCustomIconsClass = CreateVueComponent(GenComponentsUniCustomIconsUniCustomIcons::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniCustomIconsUniCustomIcons.inheritAttrs, inject = GenComponentsUniCustomIconsUniCustomIcons.inject, props = GenComponentsUniCustomIconsUniCustomIcons.props, propsNeedCastKeys = GenComponentsUniCustomIconsUniCustomIcons.propsNeedCastKeys, emits = GenComponentsUniCustomIconsUniCustomIcons.emits, components = GenComponentsUniCustomIconsUniCustomIcons.components, styles = GenComponentsUniCustomIconsUniCustomIcons.styles);
}, fun(instance, renderer): GenComponentsUniCustomIconsUniCustomIcons {
    return GenComponentsUniCustomIconsUniCustomIcons(instance);
});
@JvmField val GenComponentsUniModaUniModaClass = CreateVueComponent(GenComponentsUniModaUniModa::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniModaUniModa.inheritAttrs, inject = GenComponentsUniModaUniModa.inject, props = GenComponentsUniModaUniModa.props, propsNeedCastKeys = GenComponentsUniModaUniModa.propsNeedCastKeys, emits = GenComponentsUniModaUniModa.emits, components = GenComponentsUniModaUniModa.components, styles = GenComponentsUniModaUniModa.styles);
}, fun(instance, renderer): GenComponentsUniModaUniModa {
    return GenComponentsUniModaUniModa(instance);
});
@JvmField val GenComponentsUniPageContainerUniPageContainerClass = CreateVueComponent(GenComponentsUniPageContainerUniPageContainer::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniPageContainerUniPageContainer.inheritAttrs, inject = GenComponentsUniPageContainerUniPageContainer.inject, props = GenComponentsUniPageContainerUniPageContainer.props, propsNeedCastKeys = GenComponentsUniPageContainerUniPageContainer.propsNeedCastKeys, emits = GenComponentsUniPageContainerUniPageContainer.emits, components = GenComponentsUniPageContainerUniPageContainer.components, styles = GenComponentsUniPageContainerUniPageContainer.styles);
}, fun(instance, renderer): GenComponentsUniPageContainerUniPageContainer {
    return GenComponentsUniPageContainerUniPageContainer(instance);
});
@JvmField val GenComponentsUniPageViewCustomUniPageViewCustomClass = CreateVueComponent(GenComponentsUniPageViewCustomUniPageViewCustom::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniPageViewCustomUniPageViewCustom.inheritAttrs, inject = GenComponentsUniPageViewCustomUniPageViewCustom.inject, props = GenComponentsUniPageViewCustomUniPageViewCustom.props, propsNeedCastKeys = GenComponentsUniPageViewCustomUniPageViewCustom.propsNeedCastKeys, emits = GenComponentsUniPageViewCustomUniPageViewCustom.emits, components = GenComponentsUniPageViewCustomUniPageViewCustom.components, styles = GenComponentsUniPageViewCustomUniPageViewCustom.styles);
}, fun(instance, renderer): GenComponentsUniPageViewCustomUniPageViewCustom {
    return GenComponentsUniPageViewCustomUniPageViewCustom(instance);
});
@JvmField val GenComponentsUniPageViewUniPageViewClass = CreateVueComponent(GenComponentsUniPageViewUniPageView::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniPageViewUniPageView.inheritAttrs, inject = GenComponentsUniPageViewUniPageView.inject, props = GenComponentsUniPageViewUniPageView.props, propsNeedCastKeys = GenComponentsUniPageViewUniPageView.propsNeedCastKeys, emits = GenComponentsUniPageViewUniPageView.emits, components = GenComponentsUniPageViewUniPageView.components, styles = GenComponentsUniPageViewUniPageView.styles);
}, fun(instance, renderer): GenComponentsUniPageViewUniPageView {
    return GenComponentsUniPageViewUniPageView(instance);
});
@JvmField val GenComponentsUniScrollTabUniScrollTabClass = CreateVueComponent(GenComponentsUniScrollTabUniScrollTab::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniScrollTabUniScrollTab.inheritAttrs, inject = GenComponentsUniScrollTabUniScrollTab.inject, props = GenComponentsUniScrollTabUniScrollTab.props, propsNeedCastKeys = GenComponentsUniScrollTabUniScrollTab.propsNeedCastKeys, emits = GenComponentsUniScrollTabUniScrollTab.emits, components = GenComponentsUniScrollTabUniScrollTab.components, styles = GenComponentsUniScrollTabUniScrollTab.styles);
}, fun(instance, renderer): GenComponentsUniScrollTabUniScrollTab {
    return GenComponentsUniScrollTabUniScrollTab(instance);
});
@JvmField val GenPagesLiveClassComponentsServiceModuleClass = CreateVueComponent(GenPagesLiveClassComponentsServiceModule::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassComponentsServiceModule.inheritAttrs, inject = GenPagesLiveClassComponentsServiceModule.inject, props = GenPagesLiveClassComponentsServiceModule.props, propsNeedCastKeys = GenPagesLiveClassComponentsServiceModule.propsNeedCastKeys, emits = GenPagesLiveClassComponentsServiceModule.emits, components = GenPagesLiveClassComponentsServiceModule.components, styles = GenPagesLiveClassComponentsServiceModule.styles);
}, fun(instance, renderer): GenPagesLiveClassComponentsServiceModule {
    return GenPagesLiveClassComponentsServiceModule(instance);
});
@JvmField val GenPagesLiveClassHomeComponentCheckStudentClass = CreateVueComponent(GenPagesLiveClassHomeComponentCheckStudent::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassHomeComponentCheckStudent.inheritAttrs, inject = GenPagesLiveClassHomeComponentCheckStudent.inject, props = GenPagesLiveClassHomeComponentCheckStudent.props, propsNeedCastKeys = GenPagesLiveClassHomeComponentCheckStudent.propsNeedCastKeys, emits = GenPagesLiveClassHomeComponentCheckStudent.emits, components = GenPagesLiveClassHomeComponentCheckStudent.components, styles = GenPagesLiveClassHomeComponentCheckStudent.styles);
}, fun(instance, renderer): GenPagesLiveClassHomeComponentCheckStudent {
    return GenPagesLiveClassHomeComponentCheckStudent(instance);
});
@JvmField val GenPagesLiveClassHomeComponentClassTimesClass = CreateVueComponent(GenPagesLiveClassHomeComponentClassTimes::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassHomeComponentClassTimes.inheritAttrs, inject = GenPagesLiveClassHomeComponentClassTimes.inject, props = GenPagesLiveClassHomeComponentClassTimes.props, propsNeedCastKeys = GenPagesLiveClassHomeComponentClassTimes.propsNeedCastKeys, emits = GenPagesLiveClassHomeComponentClassTimes.emits, components = GenPagesLiveClassHomeComponentClassTimes.components, styles = GenPagesLiveClassHomeComponentClassTimes.styles);
}, fun(instance, renderer): GenPagesLiveClassHomeComponentClassTimes {
    return GenPagesLiveClassHomeComponentClassTimes(instance);
});
@JvmField val GenPagesLiveClassHomeComponentUserInfoClass = CreateVueComponent(GenPagesLiveClassHomeComponentUserInfo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassHomeComponentUserInfo.inheritAttrs, inject = GenPagesLiveClassHomeComponentUserInfo.inject, props = GenPagesLiveClassHomeComponentUserInfo.props, propsNeedCastKeys = GenPagesLiveClassHomeComponentUserInfo.propsNeedCastKeys, emits = GenPagesLiveClassHomeComponentUserInfo.emits, components = GenPagesLiveClassHomeComponentUserInfo.components, styles = GenPagesLiveClassHomeComponentUserInfo.styles);
}, fun(instance, renderer): GenPagesLiveClassHomeComponentUserInfo {
    return GenPagesLiveClassHomeComponentUserInfo(instance);
});
@JvmField val GenPagesLiveClassHomeIndexClass = CreateVueComponent(GenPagesLiveClassHomeIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLiveClassHomeIndex.inheritAttrs, inject = GenPagesLiveClassHomeIndex.inject, props = GenPagesLiveClassHomeIndex.props, propsNeedCastKeys = GenPagesLiveClassHomeIndex.propsNeedCastKeys, emits = GenPagesLiveClassHomeIndex.emits, components = GenPagesLiveClassHomeIndex.components, styles = GenPagesLiveClassHomeIndex.styles);
}, fun(instance, renderer): GenPagesLiveClassHomeIndex {
    return GenPagesLiveClassHomeIndex(instance, renderer);
});
@JvmField val GenPagesTabBarHomeTabComponentNotificationModuleClass = CreateVueComponent(GenPagesTabBarHomeTabComponentNotificationModule::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesTabBarHomeTabComponentNotificationModule.inheritAttrs, inject = GenPagesTabBarHomeTabComponentNotificationModule.inject, props = GenPagesTabBarHomeTabComponentNotificationModule.props, propsNeedCastKeys = GenPagesTabBarHomeTabComponentNotificationModule.propsNeedCastKeys, emits = GenPagesTabBarHomeTabComponentNotificationModule.emits, components = GenPagesTabBarHomeTabComponentNotificationModule.components, styles = GenPagesTabBarHomeTabComponentNotificationModule.styles);
}, fun(instance, renderer): GenPagesTabBarHomeTabComponentNotificationModule {
    return GenPagesTabBarHomeTabComponentNotificationModule(instance);
});
@JvmField val GenUniModulesUniIconsComponentsUniIconsUniIconsClass = CreateVueComponent(GenUniModulesUniIconsComponentsUniIconsUniIcons::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniIconsComponentsUniIconsUniIcons.inheritAttrs, inject = GenUniModulesUniIconsComponentsUniIconsUniIcons.inject, props = GenUniModulesUniIconsComponentsUniIconsUniIcons.props, propsNeedCastKeys = GenUniModulesUniIconsComponentsUniIconsUniIcons.propsNeedCastKeys, emits = GenUniModulesUniIconsComponentsUniIconsUniIcons.emits, components = GenUniModulesUniIconsComponentsUniIconsUniIcons.components, styles = GenUniModulesUniIconsComponentsUniIconsUniIcons.styles);
}, fun(instance, renderer): GenUniModulesUniIconsComponentsUniIconsUniIcons {
    return GenUniModulesUniIconsComponentsUniIconsUniIcons(instance);
});
/**
 * Wraps the VueApp under the key "app" in a UTSJSONObject, which is the shape main reads back.
 */
fun createApp(): UTSJSONObject {
    // createSSRApp is given GenAppClass as the root component, so the whole component tree starts
    // from it.
    val app = createSSRApp(GenAppClass)
    return _uO("app" to app)
}
fun main(app: UniNativeApp) {
    // Routes and app config are defined first, so they are in place before the root app is created
    // and mounted below.
    definePageRoutes()
    defineAppConfig()
    // The cast throws ClassCastException if the "app" entry is not a VueApp; createApp always
    // stores one there.
    val vueApp = createApp()["app"] as VueApp
    // Mounts onto the native app with a fresh GenUniApp, and runs once per call to main.
    vueApp.mount(app, GenUniApp())
}

/*
 * Fills the framework's shared route list, __uniRoutes, with one UniPageRoute per page. Each route
 * pairs a path under pages/, written without a leading slash, with a generated component class, a
 * UniPageMeta flag and a style map built by _uM. definePageRoutes only calls push, so entries land
 * in the list in exactly the order written here. The style maps take string keys that follow
 * uni-app page style names such as navigationBarTitleText and navigationStyle. Most values are
 * strings, with a single Boolean further down.
 */
// Registers every page with its path, component, meta and style.
fun definePageRoutes() {
    // Only this first entry passes true to UniPageMeta. Every later route passes false, so the
    // flag singles out the live-class home page. Because push appends, this route sits first in
    // __uniRoutes, ahead of the tab-bar pages. Its style sets navigationStyle to custom, which in
    // uni-app hides the native navigation bar. The title text is therefore not shown by a system
    // bar, and the page has to draw its own header.
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/home/index", component = GenPagesLiveClassHomeIndexClass, meta = UniPageMeta(true), style = _uM("navigationBarTitleText" to "首页", "navigationStyle" to "custom")))
    // The five tabBar routes that follow share one shape: a path of the form
    // pages/tabBar/<name>/<name>, a false meta flag and a custom navigation style. Anything that
    // opens these pages by path has to use these strings exactly, because the path is the only
    // lookup key an entry carries besides its component.
    __uniRoutes.push(UniPageRoute(path = "pages/tabBar/homeTab/homeTab", component = GenPagesTabBarHomeTabHomeTabClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "首页", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/tabBar/textbookTab/textbookTab", component = GenPagesTabBarTextbookTabTextbookTabClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "教材", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/tabBar/tutorsTab/tutorsTab", component = GenPagesTabBarTutorsTabTutorsTabClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "外教", "navigationStyle" to "custom")))
    // Coursesm tab and the live-class course list further down use the same title text. Only the
    // path and the component class tell them apart, not the title.
    __uniRoutes.push(UniPageRoute(path = "pages/tabBar/coursesTab/coursesTab", component = GenPagesTabBarCoursesTabCoursesTabClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "课程", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/tabBar/myTab/myTab", component = GenPagesTabBarMyTabMyTabClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "我的", "navigationStyle" to "custom")))
    // The demo and tool pages under pages/temp set only a title and leave out navigationStyle.
    // They therefore keep the native navigation bar that the custom-style pages hide.
    __uniRoutes.push(UniPageRoute(path = "pages/temp/demo/demo", component = GenPagesTempDemoDemoClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "")))
    __uniRoutes.push(UniPageRoute(path = "pages/temp/webviewDome/webviewDome", component = GenPagesTempWebviewDomeWebviewDomeClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "web1")))
    // The login routes keep the custom style. Their paths sit directly under pages/login, without
    // the repeated folder/name form the tab pages use, so callers must use the shorter path
    // exactly as written here.
    __uniRoutes.push(UniPageRoute(path = "pages/login/loginAccount", component = GenPagesLoginLoginAccountClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "登录账号", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/login/loginSms", component = GenPagesLoginLoginSmsClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "短信登录", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/login/setPassword", component = GenPagesLoginSetPasswordClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "设置密码", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/temp/classtool/classtool", component = GenPagesTempClasstoolClasstoolClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "")))
    // This is the only route whose style map carries a Boolean value. Setting disableSwipeBack to
    // true turns off the swipe-back gesture on this page, so the user cannot leave it by swiping
    // from the edge. _uM accepts values of mixed types, which is why a Boolean can sit beside the
    // strings in the same map.
    __uniRoutes.push(UniPageRoute(path = "pages/aiRoomNew/index", component = GenPagesAiRoomNewIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "AI课堂", "navigationStyle" to "custom", "disableSwipeBack" to true)))
    // This path nests a second folder inside pages/temp/webviewDome, but it is still a separate,
    // flat route with its own component class. Registering it does not make it a child of the
    // webviewDome route above.
    __uniRoutes.push(UniPageRoute(path = "pages/temp/webviewDome/webviewWarp/webviewWarp", component = GenPagesTempWebviewDomeWebviewWarpWebviewWarpClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "")))
    __uniRoutes.push(UniPageRoute(path = "pages/webview/h5Webview", component = GenPagesWebviewH5WebviewClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "h5页面", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/component/doc/docDetails", component = GenPagesComponentDocDocDetailsClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "文档详情", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/temp/log/log", component = GenPagesTempLogLogClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "日志", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/login/privacyModal", component = GenPagesLoginPrivacyModalClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "navigationStyle" to "custom")))
    // The pages/my group starts here. Its paths are not uniform: some use a single level such as
    // editProfile, others repeat folder and file name such as classRedemption/classRedemption.
    // Each path must therefore be copied literally rather than built from a pattern.
    __uniRoutes.push(UniPageRoute(path = "pages/my/editProfile", component = GenPagesMyEditProfileClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "账号管理", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/editNickname", component = GenPagesMyEditNicknameClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "修改昵称", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/editAddress", component = GenPagesMyEditAddressClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "修改收货地址", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/systemSettings", component = GenPagesMySystemSettingsClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "系统设置", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/lessonRecord", component = GenPagesMyLessonRecordClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "课时记录", "navigationStyle" to "custom")))
    // The three feedback routes share the pages/my/feedback folder but use distinct file names.
    // List, add and detail are separate pages, each with its own component class and title.
    __uniRoutes.push(UniPageRoute(path = "pages/my/feedback/feedbackList", component = GenPagesMyFeedbackFeedbackListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "举报反馈列表", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/feedback/feedbackAdd", component = GenPagesMyFeedbackFeedbackAddClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "提交反馈", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/feedback/feedbackDetail", component = GenPagesMyFeedbackFeedbackDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "举报详情", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/onlineCustomerService", component = GenPagesMyOnlineCustomerServiceClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "在线客服", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/setting/myRecommender", component = GenPagesMySettingMyRecommenderClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "我的推荐官", "navigationStyle" to "custom")))
    // This deleteAccount route and the one under pages/liveClass/user carry the same title but are
    // different paths with different component classes. Navigating with the wrong prefix opens the
    // other page.
    __uniRoutes.push(UniPageRoute(path = "pages/my/setting/deleteAccount", component = GenPagesMySettingDeleteAccountClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "账号注销", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/classRedemption/classRedemption", component = GenPagesMyClassRedemptionClassRedemptionClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "课时兑换", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/coursePayment/coursePayment", component = GenPagesMyCoursePaymentCoursePaymentClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "课程支付", "navigationStyle" to "custom")))
    // This order list and the one under pages/liveClass/user/order share their title but differ in
    // style. This one hides the native bar, while the live-class one tints it.
    __uniRoutes.push(UniPageRoute(path = "pages/my/myOrderList/myOrderList", component = GenPagesMyMyOrderListMyOrderListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "我的订单", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/communityCheckIn/communityCheckIn", component = GenPagesMyCommunityCheckInCommunityCheckInClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "社区打卡", "navigationStyle" to "custom")))
    // The myTest and testQuestion routes show identical title text. The title alone does not
    // distinguish the two pages; only the path and the component do.
    __uniRoutes.push(UniPageRoute(path = "pages/my/myTest/myTest", component = GenPagesMyMyTestMyTestClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "入门测试", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/myTest/testQuestion", component = GenPagesMyMyTestTestQuestionClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "入门测试", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/myTest/testReport", component = GenPagesMyMyTestTestReportClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "入门测试报告", "navigationStyle" to "custom")))
    // The points routes all live in pages/my/pointsCenter. Only pointsCenter repeats the folder
    // name as its file name; pointsDetails, myRedemption, pointsMall and goodsDetail each use
    // their own file name under that folder.
    __uniRoutes.push(UniPageRoute(path = "pages/my/pointsCenter/pointsCenter", component = GenPagesMyPointsCenterPointsCenterClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "积分中心", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/pointsCenter/pointsDetails", component = GenPagesMyPointsCenterPointsDetailsClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "积分明细", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/pointsCenter/myRedemption", component = GenPagesMyPointsCenterMyRedemptionClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "我的兑换", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/pointsCenter/pointsMall", component = GenPagesMyPointsCenterPointsMallClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "积分商城", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/pointsCenter/goodsDetail", component = GenPagesMyPointsCenterGoodsDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "商品详情", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/InviteFriends/InviteFriends", component = GenPagesMyInviteFriendsInviteFriendsClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "邀请好友", "navigationStyle" to "custom")))
    // wordCollection and wordToPdf share a folder but are registered as independent routes. Either
    // can be opened directly by its own path.
    __uniRoutes.push(UniPageRoute(path = "pages/my/wordCollection/wordCollection", component = GenPagesMyWordCollectionWordCollectionClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "单词收藏", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/wordCollection/wordToPdf", component = GenPagesMyWordCollectionWordToPdfClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "导出单词", "navigationStyle" to "custom")))
    // The course routes use the folder/name/name form throughout, so every path here ends by
    // repeating its folder name.
    __uniRoutes.push(UniPageRoute(path = "pages/course/textbookInfo/textbookInfo", component = GenPagesCourseTextbookInfoTextbookInfoClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "教材列表", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/course/textbookStageInfo/textbookStageInfo", component = GenPagesCourseTextbookStageInfoTextbookStageInfoClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "教材详情", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/course/courseReport/courseReport", component = GenPagesCourseCourseReportCourseReportClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "课程报告", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/course/chatHistory/chatHistory", component = GenPagesCourseChatHistoryChatHistoryClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "聊天记录", "navigationStyle" to "custom")))
    // The live-class routes from here on sit under pages/liveClass and mostly use index or detail
    // as the file name. The folder (teacher, comment, search, class, user, course, notice) is what
    // separates them, so two routes can end in the same file name without clashing.
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/teacher/index", component = GenPagesLiveClassTeacherIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "真人课", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/teacher/detail", component = GenPagesLiveClassTeacherDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "老师详情", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/comment/index", component = GenPagesLiveClassCommentIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "更多评价", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/search/index", component = GenPagesLiveClassSearchIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "搜索老师", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/class/index", component = GenPagesLiveClassClassIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "课程", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/class/detail", component = GenPagesLiveClassClassDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "教程详情", "navigationStyle" to "custom")))
    // The user folder holds several nested routes below this one, such as order, agreement,
    // coupon, poster and report. Each of them is registered separately rather than derived from
    // this entry.
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/user/index", component = GenPagesLiveClassUserIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "个人中心", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/user/deleteAccount", component = GenPagesLiveClassUserDeleteAccountClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "账号注销", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/course/index", component = GenPagesLiveClassCourseIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "课程表", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/notice/index", component = GenPagesLiveClassNoticeIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "消息中心", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/notice/detail", component = GenPagesLiveClassNoticeDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "消息详情", "navigationStyle" to "custom")))
    // From this route through the coupon, poster and collect pages, the style drops the custom
    // navigationStyle. Instead it tints the native navigation bar with #BDCFFF, so these pages
    // show a system bar while most other live-class pages draw their own.
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/webview/index", component = GenPagesLiveClassWebviewIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "navigationBarBackgroundColor" to "#BDCFFF")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/user/order/index", component = GenPagesLiveClassUserOrderIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "我的订单", "navigationBarBackgroundColor" to "#BDCFFF")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/user/agreement/index", component = GenPagesLiveClassUserAgreementIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "我的合同", "navigationBarBackgroundColor" to "#BDCFFF")))
    // pageOrientation set to landscape makes the signing page open in landscape. It is the only
    // route here that sets orientation, so every other page follows the app's default orientation.
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/user/agreement/sign", component = GenPagesLiveClassUserAgreementSignClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "合同签字", "navigationBarBackgroundColor" to "#BDCFFF", "pageOrientation" to "landscape")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/user/coupon/index", component = GenPagesLiveClassUserCouponIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "我的优惠券", "navigationBarBackgroundColor" to "#BDCFFF")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/user/poster/index", component = GenPagesLiveClassUserPosterIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "转介绍海报", "navigationBarBackgroundColor" to "#BDCFFF")))
    // This route lives in the teacher folder but is registered after the user pages. Position in
    // this list does not group paths by folder; order here only decides where the entry lands in
    // __uniRoutes.
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/teacher/collect", component = GenPagesLiveClassTeacherCollectClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "我的心愿老师", "navigationBarBackgroundColor" to "#BDCFFF")))
    // The last route goes back to navigationStyle custom, even though it sits among the tinted
    // live-class user pages. It hides the native bar like the earlier custom pages do. Any route
    // added below it will be appended after it in __uniRoutes.
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/user/report/index", component = GenPagesLiveClassUserReportIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "学习海报", "navigationStyle" to "custom")))
}

/*
 * Fills the uni-app x framework's global configuration object and provides a few small top-level
 * helpers. defineAppConfig sets the entry page, the global page style, the tab bar and the light
 * and dark theme tables on __uniConfig, and sets the ready flag last. __decodeUniCloudSpaceList
 * rebuilds a string one character at a time from two parallel number arrays. The top-level
 * constants repeat some of the same tab bar and launch page values as separate maps, so a change
 * to one copy does not reach the other.
 */
/**
 * Each call overwrites the config fields in place, so calling it again resets any runtime changes
 * to these values.
 */
@Suppress("USELESS_CAST")
fun defineAppConfig() {
    // The leading slash here is the only difference from the url in __uniLaunchPage, and both
    // point to the same page.
    __uniConfig.entryPagePath = "/pages/liveClass/home/index"
    // These style values match the style map inside __uniLaunchPage, so keep the two in step when
    // editing either one.
    __uniConfig.globalStyle = _uM("navigationBarTextStyle" to "black", "navigationBarTitleText" to "uni-app x", "navigationBarBackgroundColor" to "#F8F8F8", "backgroundColor" to "#F8F8F8", "rpxCalcMaxDeviceWidth" to 0, "rpxCalcBaseDeviceWidth" to 375, "rpxCalcIncludeWidth" to 750)
    // This is stored as a function, so every call builds and returns a new map rather than a
    // shared instance.
    __uniConfig.getTabBarConfig = fun(): Map<String, Any?> {
        return _uM("color" to "rgba(0, 10, 29, 0.63)", "selectedColor" to "#3263F6", "borderStyle" to "white", "backgroundColor" to "#fff") as Map<String, Any?>
    }
    
    // The getter is called once here, so tabBar keeps its own map and later calls to
    // getTabBarConfig do not change it.
    __uniConfig.tabBar = __uniConfig.getTabBarConfig()
    __uniConfig.conditionUrl = ""
    __uniConfig.uniIdRouter = _uM()
    // The light and dark tables use the same keys and the same icon paths, and only the colour and
    // text-style values differ between them.
    __uniConfig.themeConfig = _uM("light" to _uM("navigationBarTextStyle" to "white", "navigationBarBackgroundColor" to "#007AFF", "backgroundColorContent" to "#efeff4", "backgroundColor" to "#efeff4", "backgroundTextStyle" to "dark", "tabBarColor" to "#7A7E83", "tabBarSelectedColor" to "#007AFF", "tabBarBorderStyle" to "black", "tabBarBackgroundColor" to "#F8F8F8", "tabBarComponentIconPath" to "static/component.png", "tabBarComponentSelectedIconPath" to "static/componentHL.png", "tabBarAPIIconPath" to "static/api.png", "tabBarAPISelectedIconPath" to "static/apiHL.png", "tabBarCSSIconPath" to "static/css.png", "tabBarCSSSelectedIconPath" to "static/cssHL.png", "tabBarTemplateIconPath" to "static/template.png", "tabBarTemplateSelectedIconPath" to "static/templateHL.png"), "dark" to _uM("navigationBarTextStyle" to "white", "navigationBarBackgroundColor" to "#1F1F1F", "backgroundColor" to "#1F1F1F", "backgroundColorContent" to "#646464", "backgroundTextStyle" to "light", "tabBarColor" to "#cacaca", "tabBarSelectedColor" to "#007AFF", "tabBarBorderStyle" to "white", "tabBarBackgroundColor" to "#1F1F1F", "tabBarComponentIconPath" to "static/component.png", "tabBarComponentSelectedIconPath" to "static/componentHL.png", "tabBarAPIIconPath" to "static/api.png", "tabBarAPISelectedIconPath" to "static/apiHL.png", "tabBarCSSIconPath" to "static/css.png", "tabBarCSSSelectedIconPath" to "static/cssHL.png", "tabBarTemplateIconPath" to "static/template.png", "tabBarTemplateSelectedIconPath" to "static/templateHL.png"))
    // This is set after every other field has been assigned, so any code that checks ready sees a
    // config that is already complete.
    __uniConfig.ready = true
}
// Decodes the space list by XOR-ing each encoded value with its mask value.
fun __decodeUniCloudSpaceList(): String {
  val _encoded = _uA(53401, 2644, 45367, 44974, 52203, 21945, 44396, 55350, 9729, 8401, 1804, 1178, 64220, 19630, 4440, 34619, 40313, 47534, 63051, 51720, 30388, 6003, 14570, 23824, 39128, 51181, 39168, 33553, 55484, 58056, 47820, 47612, 26219, 64354, 30025, 2084, 55564, 53402, 39483, 27208, 48556, 56249, 30168, 49804, 4225, 47397, 44393, 6529, 24799, 4965, 21745, 28295, 57372, 2954, 40334, 10316, 5619, 52229, 18100, 45001, 5043, 28146, 5490, 33320, 38224, 29830, 9872, 60474, 39844, 57691, 30511, 39427, 45017, 28018, 29510, 47622, 50627, 32266, 6833, 40901, 18840, 61634, 33025, 3139, 50174, 47836, 50881, 28811, 25583, 27483, 34539, 59526, 11951, 33693, 39198, 20193, 17773, 34773, 26414, 24867, 37916, 29299, 13074, 7572, 9237, 22220, 19867, 9921, 52796, 63027, 54681, 33011, 13728, 33857, 34166, 6473, 10806, 14544, 44001, 4928, 6280, 9989, 10855, 62136, 20425, 62619, 8122, 64347, 36205, 2576, 8090, 14515, 31426, 43573, 13463, 11905, 5199, 62678, 26342, 35294, 16259, 43271, 64853, 31606, 55961, 19447, 20836, 10037, 56256, 6624, 8257, 10552, 33047, 26152, 40793, 7177, 30801, 58432, 47751, 13821, 65454, 11760, 34517, 18679, 57926, 51482, 11023, 4364, 34587, 65056, 13828, 11570, 22145, 10766, 30254, 40127, 28557, 31576, 15863, 37307, 46601, 8825, 31033, 23531, 7152, 11681, 46075, 59416, 23263, 22509, 23014, 62834, 30505, 18260, 16194, 14961, 47957, 57457, 13163, 18077, 32254, 49687, 10933, 60410, 61303, 48349, 65399, 3271, 47143, 45342, 56234, 43859, 24167, 18235, 31857, 11364, 65486, 44828, 30573, 6627, 38746, 60121, 56541, 31557, 39658, 55429, 24589, 60920, 52430, 38376, 16300, 15698, 13871, 60976, 23870, 6324, 51350, 51472, 22534, 51684, 20686, 17696, 61247, 45647, 35042, 47549, 36153, 56326, 24163, 21354, 17522, 62391, 41120, 4792, 26631, 23636, 30812) as UTSArray<Number>
  val _mask = _uA(53442, 2607, 45333, 45022, 52121, 21974, 44314, 55391, 9829, 8372, 1918, 1208, 64230, 19596, 4409, 34647, 40208, 47582, 63018, 51825, 30358, 5983, 14536, 23907, 39080, 51084, 39267, 33652, 55538, 58025, 47777, 47513, 26185, 64344, 30059, 2132, 55676, 53472, 39489, 27237, 48589, 56265, 30120, 49838, 4269, 47367, 44314, 6641, 24766, 4870, 21652, 28366, 57464, 2984, 40372, 10350, 5526, 52331, 18114, 45028, 4995, 28098, 5400, 33361, 38246, 29951, 9891, 60511, 39890, 57650, 30529, 39528, 45051, 27998, 29540, 47733, 50611, 32363, 6866, 40864, 18905, 61618, 33137, 3082, 50074, 47870, 50939, 28841, 25565, 27499, 34521, 59575, 11935, 33709, 39209, 20176, 17757, 34797, 26392, 24852, 37925, 29248, 13089, 7589, 9271, 22240, 19897, 9888, 52831, 63056, 54780, 32896, 13779, 33802, 34067, 6448, 10772, 14570, 43971, 4910, 6353, 10051, 10771, 62173, 20391, 62679, 8163, 64297, 36156, 2598, 8174, 14532, 31371, 43523, 13533, 11939, 5219, 62708, 26261, 35259, 16352, 43381, 64816, 31490, 56018, 19346, 20765, 10007, 56314, 6594, 8305, 10617, 33110, 26186, 40728, 7275, 30744, 58393, 47852, 13727, 65524, 11709, 34460, 18578, 57974, 51579, 11053, 4384, 34617, 65093, 13930, 11606, 22257, 10849, 30279, 40145, 28665, 31610, 15821, 37273, 46689, 8717, 31053, 23451, 7043, 11675, 46036, 59447, 23226, 22403, 22928, 62815, 30489, 18276, 16168, 14856, 47971, 57352, 13144, 18168, 32136, 49790, 10971, 60305, 61273, 48316, 65287, 3246, 47114, 45430, 56272, 43901, 24068, 18263, 31774, 11281, 65450, 44926, 30476, 6544, 38719, 60095, 56488, 31531, 39561, 55537, 24676, 60823, 52384, 38342, 16335, 15676, 13837, 60956, 23836, 6354, 51447, 51577, 22634, 51595, 20664, 17733, 61261, 45578, 34956, 47577, 36169, 56425, 24074, 21252, 17414, 62357, 41120, 4762, 26661, 23593, 30721) as UTSArray<Number>
  var spaceList = ""
  // The counter is a UTS Number so that it compares with length and indexes the arrays through the
  // imported compareTo and inc operators.
  var _loop: Number = 0
  // The loop runs over the length of _encoded only, so _mask must have at least that many entries;
  // here the two arrays are the same length.
  while (_loop < _encoded.length){
    // Each output character's code is the bitwise XOR of the two values at the same index. For
    // example, 6 xor 3 gives 5, and fromCharCode turns that into a single character. Applying the
    // mask again to the result gives back the encoded value.
    spaceList = spaceList + String.fromCharCode(_encoded[_loop] xor _mask[_loop])
    _loop++
  }
  return spaceList
}
/**
 * The unchecked "as" cast throws at runtime if the framework's app object is not a GenUniApp.
 */
fun getApp(): GenUniApp {
    return getUniApp() as GenUniApp
}
/**
 * Same values as those returned by getTabBarConfig, but kept as a separate map instance.
 */
@Suppress("USELESS_CAST")
val __uniTabBar: Map<String, Any?> = _uM("color" to "rgba(0, 10, 29, 0.63)", "selectedColor" to "#3263F6", "borderStyle" to "white", "backgroundColor" to "#fff") as Map<String, Any?>
/**
 * Holds the launch page path without the leading slash, together with a copy of the global style.
 */
@Suppress("USELESS_CAST")
val __uniLaunchPage: Map<String, Any?> = _uM("url" to "pages/liveClass/home/index", "style" to _uM("navigationBarTextStyle" to "black", "navigationBarTitleText" to "uni-app x", "navigationBarBackgroundColor" to "#F8F8F8", "backgroundColor" to "#F8F8F8", "rpxCalcMaxDeviceWidth" to 0, "rpxCalcBaseDeviceWidth" to 375, "rpxCalcIncludeWidth" to 750)) as Map<String, Any?>
/**
 * Returns true for every non-null value, including an empty string, zero and false.
 */
fun isDef(value: Any?): Boolean {
    return value != null;
}
/**
 * This is the exact inverse of isDef, and it treats only null as missing.
 */
fun isNull(value: Any?): Boolean {
    return value == null;
}

/*
 * Holds the app-wide reactive state and the helpers that read and write it. Each setter updates
 * the in-memory field and, for token, mobile, live credentials, room data and the privacy choice,
 * also writes the value to local storage. invokeRoute registers route guards built from needLogin,
 * parsePath and formatUrl. When a guarded page is requested while state.isLoggedIn is false, the
 * guard saves the requested URL as the redirect and sends navigation to a login page. goLogin
 * clears the session, records the current page URL from getCurrentUrl and opens the login page.
 * Top-level initialisers run in textual order, so state, base and the log endpoints are fixed when
 * the file first loads.
 */
val runBlock1 = run {
}

val buildNumber: Number = 1

val user_default_avatar: String = "/static/images/default_avatar.png"

val STORAGE_TOKEN: String = "token"

val STORAGE_MOBILE: String = "mobile"

val STORAGE_CREATE_ROOM_DATA: String = "p_create_room"

val PRIVACY_STORAGE_KEY: String = "privacy_agreement_status"
val STORAGE_LIVE_TOKEN: String = "live_token"
val STORAGE_LIVE_STUDENTUID: String = "live_studentUID"

val cachedCreateRoomData: Any? = null

val runBlock2 = run {
}

/**
 * Device type, orientation and status bar height are read once, at first load. An orientation of
 * "landscape" becomes landscape = true, and any other value becomes false. Later changes arrive
 * only through setDeviceInfo.
 */
val state = reactive(
    State(
        deviceInfo = DeviceInfo(
            deviceType = getDeviceInfo().deviceType,
            landscape = getWindowInfo().orientation == "landscape",
            statusBarHeight = getWindowInfo().statusBarHeight,
        ),
        token = getStorageSync(STORAGE_TOKEN) as String?,
        liveToken = getStorageSync(STORAGE_LIVE_TOKEN) as String?,
        studentUID = getStorageSync(STORAGE_LIVE_STUDENTUID) as String?,
        userInfo = IUserInfo(id = 0, nickname = "", test = 0, is_pwd = 0, mobile = "", gender = 0, points = 0),
        urlInfo = IUrlInfo(),
        createRoomData = CreateRoomData(),
        classHoursCard = ClassHoursCard(balanceTotal = 0, balance = 0, classHour = 0, points = 0),
        selectedWordList = utsArrayOf()
    ))

val getToken = fun():String{
    // A missing token comes back as an empty string, so callers test for length 0 rather than
    // null.
    return state.token ?: ""
}

/**
 * Passing null logs the user out. It empties the user info, clears the token, empties the invite code,
 * resets the class hours card to zeros, and removes the token and the two live keys from storage.
 * A failure while removing the live keys is swallowed, so logout still completes. A non-null value
 * only stores the token and leaves userInfo as it is.
 */
val setToken = fun(value: String?) {
    if (value == null) {
        state.userInfo = IUserInfo(id = 0, nickname = "", test = 0, is_pwd = 0, mobile = "", gender = 0, points = 0)
        state.token = null
        state.isLoggedIn = false
        state.inviteCode = ""
        state.classHoursCard = ClassHoursCard(
            balanceTotal = 0,
            balance = 0,
            classHour = 0,
            points = 0,
        )
        removeStorageSync(STORAGE_TOKEN)

        // 登出时彻底清除静储本里关于学生码和学生信息的缓存
        try {
            removeStorageSync(STORAGE_LIVE_TOKEN)
            removeStorageSync(STORAGE_LIVE_STUDENTUID)
        } catch (e: Exception) {
            // ignore
        }
    } else {
        state.token = value
        state.isLoggedIn = value != ""
        setStorageSync(STORAGE_TOKEN, value)
    }
}

val getLiveToken = fun(): String {
    return state.liveToken ?: ""
}

/**
 * Keeps state and storage in step; null removes the stored token. The live student UID setter
 * below follows the same pattern.
 */
val setLiveToken = fun(value: String?) {
    state.liveToken = value
    if (value == null) {
        removeStorageSync(STORAGE_LIVE_TOKEN)
    } else {
        setStorageSync(STORAGE_LIVE_TOKEN, value)
    }
}

val getLiveStudentUID = fun(): String {
    return state.studentUID ?: ""
}

val setLiveStudentUID = fun(value: String) {
    state.studentUID = value
    setStorageSync(STORAGE_LIVE_STUDENTUID, value)
}

val getUserMobile = fun(): String{
    // Reads storage directly rather than state. The value was written by setUserMobile or
    // setUserInfo, and a missing entry gives an empty string.
    return (getStorageSync(STORAGE_MOBILE) as String?) ?: ""
}

val setUserMobile = fun(value: String?) {
    if (value == null) {
        removeStorageSync(STORAGE_MOBILE)
    } else {
        setStorageSync(STORAGE_MOBILE, value)
    }
}

// 保存用户信息，头像为空时使用默认头像，并缓存手机号
fun setUserInfo(newInfo: IUserInfo) {
    // This mutates the caller's object, so the caller's copy also ends up holding the default
    // avatar path.
    if (newInfo.avatar_url == null) {
        newInfo.avatar_url = user_default_avatar
    }
    state.userInfo = newInfo
    // Caches the mobile in storage so getUserMobile can return it later without userInfo.
    setStorageSync(STORAGE_MOBILE, newInfo.mobile)
}

val setRedirectUrl = fun (value: String?) {
    // An empty string removes the stored redirect instead of saving it. goLogin passes "" when the
    // page stack is empty.
    if (value == null || value == "") {
        removeStorageSync("redirect_url")
    } else {
        setStorageSync("redirect_url", value)
    }
}

val setSourceUrl = fun (value: String) {
    if (value == null || value == "") {
        removeStorageSync("source_url")
    } else {
        setStorageSync("source_url", value)
    }
}

// 只更新传入的非空设备字段
fun setDeviceInfo(deviceInfo: DeviceInfo) {
    // A partial update: each null field leaves the current state value unchanged.
    if (deviceInfo.deviceType != null) {
        state.deviceInfo.deviceType = deviceInfo.deviceType
    }
    if (deviceInfo.landscape != null) {
        state.deviceInfo.landscape = deviceInfo.landscape
    }
    if (deviceInfo.statusBarHeight != null) {
        state.deviceInfo.statusBarHeight = deviceInfo.statusBarHeight
    }
}

fun setCreateRoomData(roomData: CreateRoomData) {
    state.createRoomData = roomData
    // Writes state.createRoomData after the assignment, so storage holds exactly what state now
    // holds.
    setStorageSync(STORAGE_CREATE_ROOM_DATA, state.createRoomData)
}

fun clearCreateRoomData() {
    // Resets to a default CreateRoomData rather than null, so readers of state still get an
    // object.
    state.createRoomData = CreateRoomData()
    removeStorageSync(STORAGE_CREATE_ROOM_DATA)
}

fun setClassHoursCard(data: ClassHoursCard) {
    state.classHoursCard = data
}

fun setIsAdActive(isAdActive: Boolean) {
    state.isAdActive = isAdActive
}

fun setInviteCode(inviteCode: String?) {
    state.inviteCode = inviteCode
}

fun setSelectedWordList(wordList: UTSArray<WordItem>) {
    state.selectedWordList = wordList
}

fun setShowPrivacyModal(show: Boolean) {
    state.showPrivacyModal = show
    // The meaning is inverted: hiding the modal (show = false) stores "agreed", and showing it
    // stores "disagreed".
    setStorageSync(PRIVACY_STORAGE_KEY, if (!show) "agreed" else "disagreed")
}

fun setNetworkConnected(connected: Boolean) {
    state.isNetworkConnected = connected
}

fun getNetworkConnected(): Boolean {
    return state.isNetworkConnected
}

// 当前页面路由，带上页面参数
fun getCurrentUrl(): String {
    val pages = getCurrentPages()
    // With an empty page stack the result is "". Otherwise the top page is used, and its route
    // gets a leading "/".
    if (pages.length > 0) {
        val page: UniPage = pages[pages.length - 1]
        var route = page.route
        if (!route.startsWith("/")) {
            route = "/" + route
        }
        val options = getOptions(page) as UTSJSONObject
        val params = UTSArray<String>()
        // Each non-null option becomes key=value, joined with "&", with no URL encoding. For
        // example, route pages/a with options {id: 5} gives "/pages/a?id=5".
        for (key in resolveUTSKeyIterator(options)) {
            val value = options.get(key)
            if (value != null) {
                params.push(key + "=" + value.toString_number_nullable(10))
            }
        }
        if (params.length > 0) {
            return route + "?" + params.join("&")
        }
        return route
    }
    return ""
}

fun goLogin() {
    setToken(null)
    // The token is cleared before the URL is captured. The login page is not in needLogin, so this
    // navigateTo passes through the guard.
    val currentUrl = getCurrentUrl()
    setRedirectUrl(currentUrl)
    navigateTo(NavigateToOptions(url = "/pages/login/loginAccount"))
}

fun getCurrentRoute(): String {
    val pages = getCurrentPages()
    // Unlike getCurrentUrl, this returns only the route, without query parameters.
    if (pages.length numberEquals 0) {
        return ""
    }
    val route = pages[pages.length - 1].route
    return if (!route.startsWith("/")) "/" + route else route
}

fun getCoverUrl(coverObj: UTSJSONObject?): String {
    if (coverObj != null && coverObj.get("url") != null) {
        // Expects a string under "url"; a value of any other type makes this cast throw.
        return coverObj.get("url") as String
    }
    return ""
}

/**
 * 格式化时间为 年/月
 * @param timestamp 秒级时间戳
 * @returns 年/月 例如：2024/8
 */
val formatDate = fun( timestamp: Number): String {
    // The input is in seconds, so it is multiplied by 1000 for Date. getMonth counts from 0, so a
    // month index of 7 prints as 8, with no zero padding.
    val date = Date(timestamp * 1000)

    return "${date.getFullYear()}/${date.getMonth() + 1}"
}

// 格式化秒级时间戳为 年-月-日，月和日不足两位补 0
fun formatDate2(time: Number): String {
    val date = Date(time * 1000)
    val year = date.getFullYear()
    val month = date.getMonth() + 1
    val day = date.getDate()
    // Pads only single digits: month 3 becomes "03", while 11 stays 11. The day is padded the same
    // way.
    val monthText = if (month < 10) "0" + month.toString(10) else month
    val dayText = if (day < 10) "0" + day.toString(10) else day
    return year.toString(10) + "-" + monthText + "-" + dayText
}

// 解析 ? 之后的 key=value 查询参数
fun getQueryParams(appScheme: String?): UTSJSONObject {
    if (appScheme == null) {
        return _uO()
    }
    val params = _uO()
    // Only text after the first "?" is parsed. Each pair splits at its first "=", so "k=x=y" gives
    // k → "x=y". Pairs without "=" are skipped, a repeated key keeps its last value, and nothing
    // is URL-decoded.
    val queryIndex = appScheme.indexOf("?")
    if (!(queryIndex numberEquals -1)) {
        val pairs = appScheme.substring(queryIndex + 1).split("&")
        var i: Number = 0
        while (i < pairs.length) {
            val pair = pairs[i]
            val eqIndex = pair.indexOf("=")
            if (!(eqIndex numberEquals -1)) {
                params.set(pair.substring(0, eqIndex), pair.substring(eqIndex + 1))
            }
            i++
        }
    }
    return params
}

/// file 日志工具文件
// 日志配置常量
val MAX_LOG_FILE_SIZE: Number = 800 * 1024

// 日志目录配置
val LOG_DIR_NAME = "logs"

// 日志模块日志
val LOG_MODULE_REQUEST = "[request]"
val LOG_MODULE_SOCKET = "[socket]"
val LOG_MODULE_CLASSROOM = "[classroom]"
val LOG_MODULE_ROBOT = "[robot]"
val LOG_MODULE_AUDIO = "[audio]"
val LOG_MODULE_AIROOM = "[airoomUniapp]"
val LOG_MODULE_ROOM_CHAT = "[room-chat]"
val LOG_MODULE_COZE_TRANS = "[coze-trans]"
val LOG_MODULE_ROUTER = "[router]"
val LOG_MODULE_APP = "[app]"
val LOG_MODULE_MAIN = "[main]"
val LOG_MODULE_GO_TO_STUDY = "[go-to-study]"
val LOG_MODULE_CHAT_ITEM = "[chat-item-component]"
val LOG_MODULE_COURSE_REPORT = "[course-report-component]"
val LOG_MODULE_WORD_PDF = "[word-pdf-component]"
val LOG_MODULE_LOGIN = "[login]"
val LOG_MODULE_PROFILE = "[profile]"
val LOG_MODULE_TEMP = "[temp]"
val LOG_MODULE_COURSE_WEBVIEW = "[course-webview]"
val LOG_MODULE_GAME_WEBVIEW = "[game-webview]"


// 定义需要登录的页面
val needLogin = UTSArray<String>(
    "/pages/main/main",
    "/pages/report/report",
    "/pages/profile/profile",
    "/pages/classroom/classroom",
    "/pages/airoom/airoom",
)

// 判断目标页面需要登录且当前未登录
fun checkNeedRedirect(url: String): Boolean {
    // Compares the path with the query removed against needLogin exactly. The URL is not passed
    // through formatUrl here, so "/pages/main/main?id=3" matches while logged out but
    // "pages/main/main" does not.
    val token = getToken()
    if (state.isLoggedIn && (token == null || token.length == 0)) {
        setToken(token)
    }
    val path = parsePath(url)
    return needLogin.includes(path) && !state.isLoggedIn
}

fun formatUrl(url: String): String {
    if (url.startsWith("/")) {
        return url
    }
    return "/" + url
}

// 去掉 ? 之后的查询参数
fun parsePath(url: String): String {
    // For example, "/pages/a?x=1" gives "/pages/a". A URL with no "?" is returned unchanged.
    val queryIndex = url.indexOf("?")
    if (queryIndex numberEquals -1) {
        return url
    }
    return url.substring(0, queryIndex)
}

fun logRoute(action: String, fromRoute: String, toRoute: String, extra: String? = null) {
    // extra is appended as a last argument only when it is given.
    if (extra != null) {
        MyLogger.log(LOG_MODULE_ROUTER + " [route]", action, ",from:", fromRoute, "\uff0cto:", toRoute, extra)
        return
    }
    MyLogger.log(LOG_MODULE_ROUTER + " [route]", action, ",from:", fromRoute, "\uff0cto:", toRoute)
}

// 路由 interceptor for navigateTo
val navigateToInterceptor: Interceptor = UniInterceptor<NavigateToProtocol, NavigateToError>(
    name = "navigateTo",
    invoke = fun(_options: NavigateToProtocol): _Result<NavigateToProtocol?> {
        if (getToken() == null) {
            setToken(null)
        }
        // The leading "/" is added before the lookup because needLogin entries all start with "/",
        // and the query is stripped so pages with parameters still match.
        val url = formatUrl(_options.url)
        val res: String;
        if(url == null) {
            res = ""
        }else{
            res = url
        }
        val path = parsePath(res)
        if (needLogin.includes(path) === false) {
            return _ok(_options)
        }

        // The original, unformatted URL is saved as the redirect. A second navigateTo then opens
        // the login page, and returning _err cancels the original navigation. The nested call
        // passes this same interceptor again and is let through, because the login page is not
        // guarded.
        if (state.isLoggedIn === false) {
            setRedirectUrl(_options.url)
            navigateTo(NavigateToOptions(url = "/pages/login/loginAccount") as UniNavigateToOptions)
            return _err("Redirect to login")
        }
        return _ok(_options)
    }
)

// 路由 interceptor for reLaunch
val reLaunchInterceptor: Interceptor = UniInterceptor<ReLaunchProtocol, ReLaunchError>(
    name = "reLaunch",
    invoke = fun(_options: ReLaunchProtocol): _Result<ReLaunchProtocol?> {
        val url = formatUrl(_options.url)
        if (url == null) {
            return _err("url is null")
        }
        val path = parsePath(url)
        if (needLogin.includes(path) === false) {
            return _ok(_options)
        }

        // Same guard as navigateTo, but it uses reLaunch so the login page replaces the whole page
        // stack.
        if (state.isLoggedIn === false) {
            setRedirectUrl(_options.url)
            reLaunch(ReLaunchOptions(url = "/pages/login/loginAccount") as UniReLaunchOptions)
            return _err("Redirect to login")
        }
        return _ok(_options)
    }
)

// 路由 interceptor for redirectTo
val redirectToInterceptor: Interceptor = UniInterceptor<RedirectToProtocol, RedirectToError>(
    name = "redirectTo",
    invoke = fun(_options: RedirectToProtocol): _Result<RedirectToProtocol?> {
        
        val url = formatUrl(_options.url)
        if (url == null) {
            return _err("url is null")
        }
        val path = parsePath(url)
        if (needLogin.includes(path) === false) {
            return _ok(_options)
        }

        // Same guard, using redirectTo so the login page replaces the current page.
        if (state.isLoggedIn === false) {
            setRedirectUrl(_options.url)
            redirectTo(RedirectToOptions(url = "/pages/login/loginAccount") as UniRedirectToOptions)
            return _err("Redirect to login")
        }
        return _ok(_options)
    }
)

// 路由 interceptor for navigateBack
val navigateBackInterceptor: Interceptor = UniInterceptor<NavigateBackProtocol, NavigateBackError>(
    name = "navigateBack",
    invoke = fun(_options: NavigateBackProtocol): _Result<NavigateBackProtocol?> {
        
        // Going back is never blocked.
        return _ok(_options)
    }
)

/**
 * Must run before any guarded navigation; until then, navigateTo, reLaunch and redirectTo go
 * through without a login check.
 */
val invokeRoute = fun() {
    addInterceptor("navigateTo", navigateToInterceptor)
    addInterceptor("reLaunch", reLaunchInterceptor)
    addInterceptor("redirectTo", redirectToInterceptor)
    addInterceptor("navigateBack", navigateBackInterceptor)
}

val ERR_CODE_NO_NETWORK: Number = 10001
val NO_NET_TOAST_THROTTLE_MS: Number = 2000

var _lastNoNetToastTime: Number = 0

/**
 * Stays null until setNetworkChecker supplies a callback.
 */
var _networkChecker: (() -> Boolean)? = null

fun setNetworkChecker(fn: () -> Boolean) {
    _networkChecker = fn
}

var isShowLog = true

var base: String = ""

/**
 * base is declared above, so it already holds "" when this block reassigns it and logs the final
 * value during file initialisation.
 */
val runBlock3 = run {
    base = io.dcloud.uniapp.host.Host.local("https://203.0.113.10/api")

    console_log_dev(
        "★★★ Base URL Determination - After getBaseUrl ★★★",
        "\nFinal Base URL: " + base,
        "\n========================================"
    )
}
//初始化
val ins = UxRequest.create()

val runBlock4 = run {
    ins.addInterceptor(HttpInterceptor())
    ins.addInterceptor(LogInterceptor())
}

// 实时接口base
var liveBase: String = io.dcloud.uniapp.host.Host.local("https://live-api.example")

/**
 * Concatenated once at initialisation; reassigning liveBase later does not change this endpoint or
 * the heartbeat endpoint.
 */
val APP_LOG_API_BATCH = liveBase + "/app/log/batch"

val APP_LOG_API_BEAT = liveBase + "/app/log/heartbeat"

val APP_LOG_KEY_QUEUE = "app_log_queue"

val APP_LOG_KEY_LAST_STAGE = "app_last_stage"

val APP_LOG_KEY_LAST_SESSION = "app_last_session"

val APP_LOG_KEY_DEVICE_UUID = "app_device_uuid"

val APP_LOG_QUEUE_MAX: Number = 500
val APP_LOG_BATCH_SIZE: Number = 50
val APP_LOG_BEAT_INTERVAL: Number = 60000

// ── business 业务白名单常量 ───────────────────────────────────

val BIZ_APP = "app"

val BIZ_SIGN = "sign"

// ── level 等级常量 ────────────────────────────────────────────

val LEVEL_INFO: Number = 1

val LEVEL_ERROR: Number = 3

// ── result 结果常量 ───────────────────────────────────────────

val RESULT_UNKNOWN: Number = 0

val RESULT_SUCCESS: Number = 1

val RESULT_FAIL: Number = 2

// ── 事件名常量 ────────────────────────────────────────────────

val EV_SESSION_START = "session_start"

val EV_SESSION_END = "session_end"

val EV_PREV_SESSION_ABNORMAL = "prev_session_abnormal"

val EV_CRASH_DUMP = "crash_dump"

val EV_SIGN_PAGE_ENTER = "sign_page_enter"

val EV_SIGN_CANVAS_READY = "sign_canvas_ready"
