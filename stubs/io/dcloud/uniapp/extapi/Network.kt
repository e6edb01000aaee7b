// Stand-in for the uni-app x framework's network APIs (uni.request, uploadFile, downloadFile, connectSocket);
// the work is in uts.sdk.modules.DCloudUniNetwork / DCloudUniWebsocket.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.host.Host
import uts.sdk.modules.DCloudUniNetwork.*
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketSuccess
import uts.sdk.modules.DCloudUniWebsocket.SocketTask
import uts.sdk.modules.DCloudUniWebsocket.SocketTaskImpl

fun <T> request(options: RequestOptions<T>): RequestTask? =
    NetworkManager.getInstance().request(options, RequestNetworkListener(options, Any::class.java, "java.lang.Object"))

fun uploadFile(options: UploadFileOptions): UploadTask? = upload(options, resolveFile(options.filePath))

fun downloadFile(options: DownloadFileOptions): DownloadTask? = download(options)

fun connectSocket(options: ConnectSocketOptions): SocketTask {
    val task = try { SocketTaskImpl(options.url, plainMap(options.header).mapValues { it.value?.toString() ?: "" }) } catch (e: Exception) {
        val err = UniError(600009, "connectSocket:fail " + e.message)
        later { options.fail?.invoke(err); options.complete?.invoke(err) }
        // Throws after queueing fail and complete, whereas uni.connectSocket reports a failed
        // connect only through fail and complete.
        throw e
    }
    later { val res = ConnectSocketSuccess(); options.success?.invoke(res); options.complete?.invoke(res) }
    return task
}
