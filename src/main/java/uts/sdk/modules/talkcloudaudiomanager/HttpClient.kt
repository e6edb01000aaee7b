/*
 * Sends a string as a UTF-8 POST body and collects the response body as bytes, either on the
 * caller's thread or on a new one. Only one asynchronous request is tracked. postBinaryDataAsync
 * first cancels the previous one by interrupting its thread and disconnecting its connection.
 * postBinaryData registers its connection under the same lock so cancellation can reach it, and
 * checks the interrupt flag at fixed points. A non-200 status, an exception or a cancel yields
 * null.
 */
package uts.sdk.modules.talkcloudaudiomanager

import io.dcloud.uts.console

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

class HttpClient {
    /**
     * Both fields are guarded by this instance's monitor.
     */
    private var currentThread: Thread? = null
    private var currentConnection: HttpURLConnection? = null

    // 异步二进制请求方法
    @Synchronized
    fun postBinaryDataAsync(
        url: String, 
        headers: Map<String, String>, 
        postData: String, 
        callback: (ByteArray?) -> Unit
    ) {
        // 停止当前连接
        cancelCurrentRequest()

        // 创建新线程
        currentThread = Thread {
            // The callback runs on this worker thread, not the main thread. A canceled request
            // still calls it, with null.
            try {
                val result = postBinaryData(url, headers, postData)
                callback(result)
            } catch (e: Exception) {
                console.error("HttpClient: 请求异常: ${e.message}")
                callback(null)
            }
        }

        currentThread?.start()
    }

    // 取消当前请求
    @Synchronized
    fun cancelCurrentRequest() {
        // 停止当前线程
        currentThread?.let { thread ->
            if (thread.isAlive) {
                // Interrupting only sets the flag that postBinaryData checks. The disconnect below
                // makes blocking I/O fail, which ends in the catch and a null result.
                thread.interrupt() // 尝试中断线程
            }
        }
        currentThread = null

        // 关闭当前连接
        currentConnection?.let { conn ->
            try {
                conn.disconnect()
            } catch (e: Exception) {
                console.error("HttpClient: 断开连接异常: ${e.message}")
            }
        }
        currentConnection = null
    }

    // 二进制数据请求方法
    @Throws(IOException::class)
    fun postBinaryData(url: String, headers: Map<String, String>, postData: String): ByteArray? {
        var connection: HttpURLConnection? = null
        var inputStream: InputStream? = null

        try {
            val urlConnection = URL(url)
            connection = urlConnection.openConnection() as HttpURLConnection
            // The check and the registration are atomic with respect to cancelCurrentRequest. A
            // cancel that came first leaves this thread interrupted, and one that comes later
            // finds this connection.
            synchronized(this) {
                if (Thread.currentThread().isInterrupted) {
                    connection?.disconnect()
                    return null
                }
                currentConnection = connection // 保存当前连接
            }

            // 设置请求方法
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.doInput = true
            // Connecting and each read may each block for up to 30 seconds.
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            connection.useCaches = false
   
            // 设置请求头
            for ((key, value) in headers) {
                connection.setRequestProperty(key, value)
            }
            
            // 写入POST数据
            val postDataBytes = postData.toByteArray(StandardCharsets.UTF_8)

            // use closes the request stream after the body is written.
            connection.outputStream.use { outputStream ->
                outputStream.write(postDataBytes)
                outputStream.flush()
            }

            // 检查线程是否被中断
            if (Thread.currentThread().isInterrupted) {
                console.log("HttpClient: 请求被取消")
                return null
            }

            // 获取响应
            val responseCode = connection.responseCode
            // Only 200 counts as success; other 2xx codes such as 204 also return null.
            if (responseCode == 200) {
                inputStream = connection.inputStream
                val buffer = ByteArray(8192)
                val outputStream = ByteArrayOutputStream()
                
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    // 检查线程是否被中断
                    if (Thread.currentThread().isInterrupted) {
                        console.log("HttpClient: 读取数据时被取消")
                        return null
                    }
                    outputStream.write(buffer, 0, bytesRead)
                }
                
                val data = outputStream.toByteArray()
                console.log("HttpClient: 请求成功，数据长度: ${data.size}")
                return data
            } else {
                connection.errorStream?.close()
                connection.disconnect()
                return null
            }
        } catch (e: Exception) {
            console.log("HttpClient: 请求异常: ${e.message}")
            return null
        } finally {
            inputStream?.close()
            synchronized(this) {
                // Clears the field only if it still holds this request's connection, so a newer
                // request's registration is kept.
                if (currentConnection === connection) {
                    currentConnection = null
                }
            }
        }
    }

    // 释放资源
    fun cleanup() {
        // Cancels any tracked request.
        cancelCurrentRequest()
    }
}
