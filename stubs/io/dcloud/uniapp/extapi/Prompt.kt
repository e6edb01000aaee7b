// Stand-in for the uni-app x framework's prompt APIs (uni.showToast, showLoading/hideLoading, showModal,
// previewImage, rpx2px): shown beside the page on the host's typed-command screen.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.host.Host
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/** Some of the app's files reach ShowToastOptions through this package's star import. */
typealias ShowToastOptions = uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/** The toast is on the screen printed after the command that showed it, however short its duration. */
fun showToast(options: ShowToastOptions) {
    val icon = options.icon
    Host.toast = if (icon == null || icon == "none") options.title else "[$icon] " + options.title
}

fun showLoading(options: ShowLoadingOptions) { Host.loading = options.title ?: "" }

fun hideLoading(options: Any? = null) { Host.loading = null }

/** Waits on the screen for `modal ok|cancel` (with typed content when editable); then success and complete. */
fun showModal(options: ShowModalOptions) {
    Host.modals.addLast(Host.Modal(options.title ?: "", options.content ?: "", options.showCancel ?: true, options.editable ?: false) { confirm, content ->
        val res = ShowModalSuccess(confirm, !confirm, if (options.editable == true) (content ?: "") else null)
        try { options.success?.invoke(res) } finally { options.complete?.invoke(res) }
    })
}

fun previewImage(options: PreviewImageOptions) {
    val urls = options.urls.toList()
    val cur = options.current
    val first = if (cur is Number) urls.getOrNull(cur.toInt()) else (cur as? String) ?: urls.firstOrNull()
    Host.notice("preview image: " + (first ?: "") + if (urls.size > 1) " (${urls.size} images)" else "")
}

/** 750rpx is the window's width. */
fun rpx2px(rpx: Number): Number = rpx.toDouble() * getWindowInfo().windowWidth.toDouble() / 750
