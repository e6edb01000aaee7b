// Stand-in for the uni-app x framework's file APIs (uni.getFileSystemManager, arrayBufferToBase64,
// base64ToArrayBuffer): real files; async members do the work at once and answer on the main thread.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.host.Host
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniFileSystemManager.*
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.util.Base64

fun arrayBufferToBase64(arrayBuffer: ArrayBuffer): String = Base64.getEncoder().encodeToString(bytesOf(arrayBuffer))
fun base64ToArrayBuffer(base64: String): ArrayBuffer = bufferOf(Base64.getMimeDecoder().decode(base64))

private class FsError(val code: Int, msg: String) : IOException(msg)

private object FileSystemManagerImpl : FileSystemManager {
    private fun existing(path: String): File = resolveFile(path).also { if (!it.exists()) throw FsError(1300002, "no such file or directory, \"$path\"") }

    /** Runs [work] now; its result or failure goes to [ok] / [fail] (then [complete]) on the main thread. */
    private fun <R> answer(api: String, ok: ((R) -> Unit)?, fail: ((IFileSystemManagerFail) -> Unit)?, complete: ((Any?) -> Unit)?, work: () -> R) {
        // Unlike the framework, which does async file work off the calling thread, this stub runs
        // work at once on the caller's thread, so the file is already read or written when the
        // call returns; only the callbacks wait for the main thread.
        val r = runCatching(work)
        later {
            r.fold({ ok?.invoke(it); complete?.invoke(it) }) { e ->
                val err = IFileSystemManagerFail((e as? FsError)?.code ?: 1300201, "$api:fail " + (e.message ?: e.javaClass.simpleName))
                fail?.invoke(err); complete?.invoke(err)
            }
        }
    }

    override fun readFileSync(filePath: String, encoding: String?): Any {
        val bytes = existing(filePath).readBytes()
        return when (encoding?.lowercase()) {
            null, "binary" -> bufferOf(bytes)
            "base64" -> Base64.getEncoder().encodeToString(bytes)
            else -> String(bytes, Charsets.UTF_8)
        }
    }
    override fun writeFileSync(filePath: String, data: Any, encoding: String?) {
        val f = resolveFile(filePath)
        if (f.parentFile?.isDirectory != true) throw FsError(1300002, "no such file or directory, \"$filePath\"")
        f.writeBytes(when {
            data is ArrayBuffer -> bytesOf(data)
            encoding?.lowercase() == "base64" -> Base64.getMimeDecoder().decode(data.toString())
            else -> data.toString().toByteArray(Charsets.UTF_8)
        })
    }
    override fun accessSync(path: String) { existing(path) }
    override fun unlinkSync(filePath: String) {
        val f = existing(filePath)
        if (f.isDirectory) throw FsError(1300021, "operation not permitted, unlink \"$filePath\"")
        if (!f.delete()) throw FsError(1300201, "unlink \"$filePath\"")
    }
    override fun renameSync(oldPath: String, newPath: String) {
        val from = existing(oldPath)
        val to = resolveFile(newPath)
        if (to.exists()) to.delete()
        if (!from.renameTo(to)) throw FsError(1300201, "rename \"$oldPath\" to \"$newPath\"")
    }

    override fun readFile(options: ReadFileOptions) = answer("readFile", options.success, options.fail, options.complete) {
        ReadFileSuccessResult(readFileSync(options.filePath, options.encoding))
    }
    override fun writeFile(options: WriteFileOptions) = answer("writeFile", options.success, options.fail, options.complete) {
        writeFileSync(options.filePath, options.data, options.encoding); FileManagerSuccessResult("writeFile:ok")
    }
    override fun getFileInfo(options: GetFileInfoOptions) = answer("getFileInfo", options.success, options.fail, options.complete) {
        val f = existing(options.filePath)
        if (f.isDirectory) throw FsError(1300021, "is a directory, \"${options.filePath}\"")
        val alg = options.digestAlgorithm?.let { if (it.lowercase() == "sha1") "SHA-1" else "MD5" }
        GetFileInfoSuccessResult(f.length(), alg?.let { a -> MessageDigest.getInstance(a).digest(f.readBytes()).joinToString("") { "%02x".format(it) } })
    }
    override fun access(options: AccessOptions) = answer("access", options.success, options.fail, options.complete) {
        existing(options.path); FileManagerSuccessResult("access:ok")
    }
    override fun unlink(options: UnLinkOptions) = answer("unlink", options.success, options.fail, options.complete) {
        unlinkSync(options.filePath); FileManagerSuccessResult("unlink:ok")
    }
    override fun mkdir(options: MkDirOptions) = answer("mkdir", options.success, options.fail, options.complete) {
        val d = resolveFile(options.dirPath)
        if (d.exists()) throw FsError(1301005, "File already exists, \"${options.dirPath}\"")
        if (!(if (options.recursive) d.mkdirs() else d.mkdir())) throw FsError(1300002, "no such file or directory, \"${options.dirPath}\"")
        FileManagerSuccessResult("mkdir:ok")
    }
    override fun readdir(options: ReadDirOptions) = answer("readdir", options.success, options.fail, options.complete) {
        val d = existing(options.dirPath)
        if (!d.isDirectory) throw FsError(1300020, "not a directory, \"${options.dirPath}\"")
        ReadDirSuccessResult(UTSArray<String>().also { a -> d.list()!!.sorted().forEach { a.add(it) } })
    }
    override fun copyFile(options: CopyFileOptions) = answer("copyFile", options.success, options.fail, options.complete) {
        val to = resolveFile(options.destPath)
        if (to.parentFile?.isDirectory != true) throw FileNotFoundException("no such file or directory, \"${options.destPath}\"")
        existing(options.srcPath).copyTo(to, overwrite = true); FileManagerSuccessResult("copyFile:ok")
    }
}

fun getFileSystemManager(): FileSystemManager = FileSystemManagerImpl
