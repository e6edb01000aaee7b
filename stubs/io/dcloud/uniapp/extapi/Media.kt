// Stand-in for the uni-app x framework's media and sharing APIs (createInnerAudioContext, chooseImage, saveImageToPhotosAlbum,
// shareWithSystem, openDocument): done on the data folder and shown on the screen's notice lines.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.host.Host
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.TimedAudioContext
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniOpenDocument.OpenDocumentOptions
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemSuccess
import java.io.File

/** A remote source has no file to check; a local one must exist to play. */
fun createInnerAudioContext(): InnerAudioContext = TimedAudioContext { src -> if (Regex("^https?://").containsMatchIn(src)) null else resolveFile(src) }

private fun <R> reply(ok: ((R) -> Unit)?, fail: ((UniError) -> Unit)?, complete: ((Any?) -> Unit)?, result: () -> R) {
    val r = runCatching(result)
    later { r.fold({ ok?.invoke(it); complete?.invoke(it) }, { e -> val err = UniError(-1, e.message ?: "fail"); fail?.invoke(err); complete?.invoke(err) }) }
}

/** The photo album is album/ of the data folder. */
fun saveImageToPhotosAlbum(options: SaveImageToPhotosAlbumOptions) = reply(options.success, options.fail, options.complete) {
    val src = resolveFile(options.filePath)
    if (!src.isFile) throw IllegalArgumentException("saveImageToPhotosAlbum:fail file not found: ${options.filePath}")
    val to = src.copyTo(File(File(Host.dataDir, "album").also { it.mkdirs() }, src.name), overwrite = true)
    Host.notice("album: saved ${to.path}")
    SaveImageToPhotosAlbumSuccess(to.absolutePath)
}

/** There is no camera or picker: the newest images of the album (album/ of the data folder) are chosen; none there is a cancel. */
fun chooseImage(options: ChooseImageOptions) = reply(options.success, options.fail, options.complete) {
    val images = File(Host.dataDir, "album").listFiles { f -> f.isFile && f.extension.lowercase() in setOf("png", "jpg", "jpeg", "gif", "webp") }
        ?.sortedByDescending { it.lastModified() }?.take(options.count?.toInt() ?: 9).orEmpty()
    if (images.isEmpty()) throw IllegalStateException("chooseImage:fail cancel")
    Host.notice("chooseImage: " + images.joinToString(", ") { it.name })
    ChooseImageSuccess(UTSArray<String>().also { a -> images.forEach { a.add(it.absolutePath) } })
}

fun shareWithSystem(options: ShareWithSystemOptions) = reply(options.success, options.fail, options.complete) {
    Host.notice("share (${options.type ?: "text"}): " + listOfNotNull(options.summary, options.href, options.imageUrl).joinToString(" "))
    ShareWithSystemSuccess()
}

fun openDocument(options: OpenDocumentOptions) = reply(options.success, options.fail, options.complete) {
    val f = resolveFile(options.filePath)
    if (!f.isFile) throw IllegalArgumentException("openDocument:fail file not found: ${options.filePath}")
    Host.notice("document: opened ${f.path} (${options.fileType ?: f.extension}, ${f.length()} bytes)")
    null
}
