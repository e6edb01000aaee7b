/*
 * A process-wide logger that turns each log call into one timestamped, module-tagged line, prints
 * it to the console and appends it to a per-day file named log_yyyyMMdd.txt inside a directory
 * under the user data path. All state lives in the companion object and every public entry calls
 * init first, which builds the directory path, creates the directory if needed and then deletes
 * files dated on another day. Writes go through logQueue and the isWriting flag so that only one
 * asynchronous chain of file operations runs at a time. Each pass of that chain checks the
 * directory, then the file, then reads the file, trims it to the newest MAX_LOG_FILE_SIZE
 * characters and writes it back, and lines that arrive meanwhile are batched into the next pass.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.charCodeAt
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniFileSystemManager.AccessOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniFileSystemManager.GetFileInfoOptions
import uts.sdk.modules.DCloudUniFileSystemManager.GetFileInfoSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.MkDirOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadDirOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadDirSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.UnLinkOptions
import uts.sdk.modules.DCloudUniFileSystemManager.WriteFileOptions

class Logger {
  
  companion object {
    
    /**
     * Guards init. It is set once initLogDir has been started without throwing, but that call is
     * asynchronous, so true does not mean the directory exists yet.
     */
    private var initialized = false
    /**
     * True while a write chain started by processLogQueue is in flight. It returns to false only
     * when processLogQueue finds the queue empty.
     */
    private var isWriting = false
    private var fileManager: FileSystemManager = getFileSystemManager()
    private var logDirPath = ""
    /**
     * Lines waiting to be written. processLogQueue swaps in a fresh array instead of clearing this
     * one.
     */
    private var logQueue = utsArrayOf<String>()
    
    /**
     * 初始化日志系统
     */
    fun init()  {
      // writeLog calls init for every message, so this return keeps repeat calls cheap. If an
      // earlier attempt threw, the flag is still false and the next call tries again.
      if (initialized) {
        return
      }
      
      try {
        
        // 构建日志目录路径
        var userPath = env.USER_DATA_PATH
        // Trailing slashes are stripped so the join adds exactly one. For example "/data/user/"
        // becomes "/data/user", then "/data/user/" + LOG_DIR_NAME.
        while (userPath.endsWith("/")) {
          userPath = userPath.substring(0, userPath.length - 1)
        }
        logDirPath = userPath + "/" + LOG_DIR_NAME
        
        // This returns before the directory exists. A write issued in the meantime still works
        // because writeLogToFile repeats the same access/mkdir check.
        initLogDir()
        
        // The flag is set even if directory creation later fails asynchronously. Such failures are
        // only logged.
        initialized = true
        
        console.log("========================================")
        console.log("📁 日志系统初始化成功")
        console.log("📂 日志目录完整路径:", logDirPath)
        console.log("========================================")
      } catch (e: Throwable) {
        console.error("日志系统初始化失败:", e)
      }
    }
    
    /**
     * 初始化日志目录
     */
    private fun initLogDir()  {
      // If access succeeds the directory exists, otherwise it is created recursively. Either way,
      // old-day cleanup runs 100 ms later. If mkdir fails, nothing is cleaned up and the error is
      // only printed.
      fileManager.access(AccessOptions(path = logDirPath, success = { res: FileManagerSuccessResult ->
        console.log("日志目录已存在:", logDirPath)
        // 目录已存在，延迟100ms后清理非当天的日志文件
        setTimeout(fun() {
          cleanNonTodayLogs()
        }, 100)
      }, fail = { err: IFileSystemManagerFail ->
        fileManager.mkdir(MkDirOptions(dirPath = logDirPath, recursive = true, success = { res: FileManagerSuccessResult ->
          console.log("日志目录创建成功:", logDirPath)
          // 目录创建成功，延迟100ms后清理非当天的日志文件
          setTimeout(fun() {
            cleanNonTodayLogs()
          }, 100)
        }, fail = fun(err: IFileSystemManagerFail) {
          console.error("创建日志目录失败:", err)
          console.error("目录路径:", logDirPath)
        }))
      }))
    }

    /**
     * Lists the log directory and prints each file's size to the console, returning nothing.
     * Unlike the other public methods it does not call init, and an empty listing prints nothing.
     */
    fun getLogFileList() {
      fileManager.readdir(ReadDirOptions(
        dirPath = logDirPath,
        success = { res: ReadDirSuccessResult ->
            if (res.files != null && !numberEquals(res.files!!.length, 0)) {
                for (file in res.files!!) {
                  fileManager.getFileInfo(GetFileInfoOptions(
                    filePath = logDirPath + "/" + file,
                    digestAlgorithm = null,
                    success = { res: GetFileInfoSuccessResult ->
                      console.log("日志文件大小:", file, res.size)
                    },
                    fail = { err: IFileSystemManagerFail ->
                        console.error("获取日志文件大小失败:", file, err)
                    }
                  ))
                }
            }
        }
      ))
    }
    
    /**
     * 格式化日期时间
     */
    private fun formatDateTime(): String {
      // Builds local time as yyyy-MM-dd HH:mm:ss.SSS. getMonth is zero-based, hence the +1, and 7
      // ms is padded to "007".
      val now = Date()
      val year = now.getFullYear()
      val month = padZero(now.getMonth() + 1)
      val day = padZero(now.getDate())
      val hour = padZero(now.getHours())
      val minute = padZero(now.getMinutes())
      val second = padZero(now.getSeconds())
      val millisecond = padZero(now.getMilliseconds(), 3)
      return year.toString(10) + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second + "." + millisecond
    }
    
    /**
     * 获取当前日期字符串（用于文件名）
     */
    private fun getCurrentDate(): String {
      // Returns yyyyMMdd with no separators. It is recomputed on every write, so lines written
      // after midnight go to the new day's file. cleanNonTodayLogs compares file names against
      // this exact format.
      val now = Date()
      val year = now.getFullYear()
      val month = padZero(now.getMonth() + 1)
      val day = padZero(now.getDate())
      return year.toString(10) + month + day
    }
    
    /**
     * 补零
     */
    private fun padZero(num: Number, length: Number = 2): String {
      // Prepends zeros until the length is reached but never truncates, so 123 with length 2 stays
      // "123".
      var str = num.toString(10)
      while (str.length < length) {
        str = "0" + str
      }
      return str
    }
    
    /**
     * 将参数数组序列化为字符串
     */
    private fun serializeArgs(args: UTSArray<Any>): String {
      // Strings pass through unchanged, numbers become base 10, booleans become "true"/"false" and
      // a UTSError becomes "Error: " plus its message. Anything else goes through JSON.stringify,
      // falling back to "[Object]" if that throws. Parts are joined by single spaces, so ("a", 1,
      // true) gives "a 1 true".
      val parts = utsArrayOf<String>()
      var i: Number = 0
      while (i < args.length) {
        val arg = args[i]
        val t = UTSAndroid.`typeof`(arg)
        
        if (t == "string") {
          parts.push(arg as String)
        } else if (t == "number") {
          parts.push((arg as Number).toString(10))
        } else if (t == "boolean") {
          parts.push(if (arg as Boolean) "true" else "false")
        } else if (arg is UTSError) {
          parts.push("Error: " + arg.message)
        } else {
          try {
            parts.push(JSON.stringify(arg))
          } catch (e: Throwable) {
            parts.push("[Object]")
          }
        }
        i++
      }
      return parts.join(" ")
    }
    
    /**
     * 打印到控制台
     */
    private fun printConsole(message: String) {
      console.log(message)
    }
    
    /**
     * 写入到文件
     */
    private fun writeToFile(content: String) {
      // If a chain is already running, the line just waits here. The running chain's callback
      // re-enters processLogQueue and picks it up.
      logQueue.push(content)
      
      // 如果没有正在写入，开始处理队列
      if (!isWriting) {
        processLogQueue()
      }
    }
    
    /**
     * 处理日志队列
     */
    private fun processLogQueue() {
      // An empty queue ends the chain. Because this is the only place isWriting returns to false,
      // every success and failure path below must call its callback, or later lines would stay
      // queued forever.
      if (numberEquals(logQueue.length, 0)) {
        isWriting = false
        return
      }
      
      isWriting = true
      
      val logFileName = "log_" + getCurrentDate() + ".txt"
      val logFilePath = logDirPath + "/" + logFileName
      
      // 使用队列中所有的日志内容拼接
      val contentToWrite = logQueue.join("\n")
      // A new array is assigned before the asynchronous write, so lines pushed during the write
      // land in the next batch.
      logQueue = utsArrayOf<String>()
      
      // On completion this recurses to drain whatever was queued while the write ran.
      writeLogToFile(contentToWrite, logFilePath, fun() {
        processLogQueue()
      })
    }
    
    /**
     * 写入日志到文件（追加模式）
     * @param content 要写入的日志内容
     * @param filePath 日志文件路径
     * @param callback 写入完成后的回调
     */
    private fun writeLogToFile(content: String, filePath: String, callback: () -> Unit)  {
      // The directory is re-checked before every write and recreated recursively if missing. If
      // mkdir fails, this batch is dropped but the callback still runs so the queue keeps
      // draining.
      fileManager.access(AccessOptions(path = logDirPath, success = { res: FileManagerSuccessResult ->
        checkAndWriteFile(content, filePath, callback)
      }, fail = { err: IFileSystemManagerFail ->
        fileManager.mkdir(MkDirOptions(dirPath = logDirPath, recursive = true, success = { res: FileManagerSuccessResult ->
          checkAndWriteFile(content, filePath, callback)
        }, fail = fun(err: IFileSystemManagerFail) {
          console.error("创建日志目录失败:", err)
          callback()
        }))
      }))
    }
    
    /**
     * 检查文件是否存在，不存在则创建
     */
    private fun checkAndWriteFile(content: String, filePath: String, callback: () -> Unit)  {
      // A missing day file is first created empty and then appended to. If creation fails, the
      // batch is dropped and the callback is still called.
      fileManager.access(AccessOptions(path = filePath, success = { res: FileManagerSuccessResult ->
        appendToFile(content, filePath, callback)
      }, fail = { err: IFileSystemManagerFail ->
        fileManager.writeFile(WriteFileOptions(filePath = filePath, encoding = "utf-8", data = "", success = { res: FileManagerSuccessResult ->
          appendToFile(content, filePath, callback)
        }, fail = fun(err: IFileSystemManagerFail) {
          console.error("创建日志文件失败:", err)
          callback()
        }))
      }))
    }

    private fun doAppendFileSync(filePath: String, newLine: String) {
        try {
            fileManager.accessSync(filePath)
        } catch (e: Throwable) {
            // 文件不存在，创建它，写入 BOM
            fileManager.writeFileSync(filePath, "\uFEFF", "utf-8")
        }

        // 读取当前内容
        var currentContent = ""
        try {
            currentContent = fileManager.readFileSync(filePath, "utf-8") as String
        } catch (e: Throwable) {
            // 读取失败，直接写入
        }

        // 拼接新内容
        var updatedContent = currentContent + newLine

        // 检查文件大小
        val max = MAX_LOG_FILE_SIZE
        if (updatedContent.length > max) {
            updatedContent = updatedContent.substring(updatedContent.length - max)
        }

        // 写入文件
        fileManager.writeFileSync(filePath, updatedContent, "utf-8")
    }
    
    /**
     * 追加内容到文件，如果超过最大大小则只保留最新的部分
     */
    private fun appendToFile(content: String, filePath: String, callback: () -> Unit)  {

        // 在追加的内容后面添加换行符
        val contentWithNewline = content + "\n"
        
        // 获取文件信息
        fileManager.getFileInfo(GetFileInfoOptions(filePath = filePath, digestAlgorithm = null, success = fun(res: GetFileInfoSuccessResult) {
          // totalSize adds the size reported by getFileInfo to the new text's length to decide
          // whether trimming is needed.
          val currentSize = res.size!!
          val contentSize = contentWithNewline.length
          val totalSize = currentSize + contentSize
          
          // 计算需要保留的部分（保留最新的MAX_LOG_FILE_SIZE字节）
          var charsToKeep: Number = MAX_LOG_FILE_SIZE - contentSize
          if (charsToKeep < 0) {
            charsToKeep = 0
          }
          
          // 读取现有内容
          fileManager.readFile(ReadFileOptions(encoding = "utf-8", filePath = filePath, success = fun(res: ReadFileSuccessResult) {
            var existingContent = (res.data as String)
            
            // 如果总大小超过最大值，只保留最新的部分
            if (totalSize > MAX_LOG_FILE_SIZE) {
              // Zero means the new batch alone fills the limit, so all existing content is
              // discarded.
              if (numberEquals(charsToKeep, 0)) {
                existingContent = ""
              } else if (existingContent.length > charsToKeep) {
                existingContent = existingContent.substring(existingContent.length - charsToKeep)
              }
            }
            
            val newContent = existingContent + contentWithNewline
            
            // 二次检查：如果还是超过最大值（极端情况），确保不超限
            val finalContent = if (newContent.length > MAX_LOG_FILE_SIZE) {
              newContent.substring(newContent.length - MAX_LOG_FILE_SIZE)
            } else {
              newContent
            }
            
            // 写入文件
            fileManager.writeFile(WriteFileOptions(filePath = filePath, encoding = "utf-8", data = finalContent, success = { res: FileManagerSuccessResult ->
              callback()
            }, fail = fun(err: IFileSystemManagerFail) {
              console.error("写入日志失败:", err)
              callback()
            }))
          }, fail = fun(err: IFileSystemManagerFail) {
            // If the read fails, the file is replaced by just this batch, trimmed the same way, so
            // earlier content is lost.
            console.error("读取日志失败，改为覆盖写入:", err)
            
            // 覆盖写入时，确保不超过限制
            val finalContent = if (contentWithNewline.length > MAX_LOG_FILE_SIZE) {
              contentWithNewline.substring(contentWithNewline.length - MAX_LOG_FILE_SIZE)
            } else {
              contentWithNewline
            }
            
            fileManager.writeFile(WriteFileOptions(filePath = filePath, encoding = "utf-8", data = finalContent, success = { res: FileManagerSuccessResult ->
              callback()
            }, fail = fun(err: IFileSystemManagerFail) {
              console.error("覆盖写入日志失败:", err)
              callback()
            }))
          }))
        }, fail = { err: IFileSystemManagerFail ->
          // 文件不存在或获取信息失败，直接创建
          fileManager.writeFile(WriteFileOptions(filePath = filePath, encoding = "utf-8", data = contentWithNewline, success = { res: FileManagerSuccessResult ->
            callback()
          }, fail = fun(err: IFileSystemManagerFail) {
            console.error("创建日志文件失败:", err)
            callback()
          }))
        }))
    }
    
    /**
     * 清理非当天的日志文件
     * 此方法会在日志系统初始化完成后自动调用
     * 支持两种命名格式：
     * 1. yyyyMMdd.log
     * 2. log_yyyyMMdd.txt
     */
    private fun cleanNonTodayLogs()  {
      
      // Lists the directory and deletes files whose name carries a date other than today's. Names
      // that match neither pattern are left alone. Each unlink runs independently and its outcome
      // is only printed.
      fileManager.readdir(ReadDirOptions(dirPath = logDirPath, success = fun(res: ReadDirSuccessResult) {
        if (res.files == null || numberEquals(res.files!!.length, 0)) {
          return
        }
        
        
        val todayDate = getCurrentDate()
        
        for (fileName in res.files!!) {
          
          var fileDate: String? = null
          
          // 格式: yyyyMMdd.log
          // 长度为12，以.log结尾，前8位是日期
          if (fileName.length == 12 && fileName.endsWith(".log")) {
            val possibleDate = fileName.substring(0, 8)
            if (isAllDigits(possibleDate)) {
              fileDate = possibleDate
            }
          }
          
          // 格式: log_yyyyMMdd.txt
          // 以log_开头，以.txt结尾，中间8位是日期
          if (fileDate == null && fileName.startsWith("log_") && fileName.endsWith(".txt") && fileName.length >= 16) {
            val possibleDate = fileName.substring(4, 12)
            if (isAllDigits(possibleDate)) {
              fileDate = possibleDate
            }
          }
          
          // 如果提取到了日期且不等于今天，删除该文件
          if (fileDate != null && fileDate != todayDate) {
            val filePath = logDirPath + "/" + fileName
            fileManager.unlink(UnLinkOptions(filePath = filePath, success = { res: FileManagerSuccessResult ->
              console.log("已删除非当天日志文件:", fileName)
            }, fail = { err: IFileSystemManagerFail ->
              console.error("删除日志文件失败:", fileName, err)
            }))
          }
        }
      }, fail = fun(err: IFileSystemManagerFail) {
        // 目录不存在,忽略
        console.log("清理日志时目录读取失败，可能是目录尚未就绪:", err)
      }))
    }
    
    /**
     * 检查字符串是否全部由数字组成
     */
    private fun isAllDigits(str: String): Boolean {
      // Codes 48 to 57 are the ASCII digits '0' to '9'. An empty string returns true because the
      // loop never runs.
      for (i in 0 until str.length) {
        val charCode = str.charCodeAt(i)
        if (charCode == null || charCode < 48 || charCode > 57) {
          return false
        }
      }
      return true
    }
    
    /**
     * 输出日志
     * @param modelType 模块类型，用于标识日志来源
     * @param args 日志内容，支持任意数量和类型的参数
     */
    private fun writeLog(modelType: String, vararg args: Any) {
      
      init()
      
      val timestamp = formatDateTime()
      val argSerialized = serializeArgs(utsArrayOf(*args))
      
      // The final line has the form "█[timestamp] [modelType] args", and this same string goes to
      // both the console and the file.
      val message = "█[" + timestamp + "] [" + modelType + "] " + argSerialized
      
      printConsole(message)
      
      writeToFile(message)
    }
    
    fun log(modelType: String, vararg spreadArgs: Any) {
      // toRaw unwraps the argument array, and it is spread back out so writeLog receives the raw
      // values.
      val rawArgs = toRaw(utsArrayOf(*spreadArgs)) as Collection<Any>
      writeLog(modelType, *rawArgs.toTypedArray())
    }

    // 获取日志目录路径
    fun getLogDirPath(): String {
      init()
      console.log("📂 日志目录完整路径:", logDirPath)
      return logDirPath
    }
    
    // 获取当前日志文件路径
    fun getCurrentLogFilePath(): String {
      init()
      // This builds the name the same way processLogQueue does, so readCurrentLog reads the file
      // currently being appended to.
      val logFileName = "log_" + getCurrentDate() + ".txt"
      val logFilePath = logDirPath + "/" + logFileName
      console.log("📄 当前日志文件完整路径:", logFilePath)
      return logFilePath
    }

    /**
     * 清理日志（删除非当天的日志文件）
     */
    fun clean() {
      init()
      // This runs immediately. On a first call it may also run alongside the delayed cleanup that
      // init schedules.
      cleanNonTodayLogs()
    }
    
    /**
     * 读取当前日志内容
     * @param callback 成功回调，返回日志文本内容
     * @param errorCallback 失败回调
     */
    fun readCurrentLog(callback: (content: String) -> Unit, errorCallback: (err: Any) -> Unit) {
      init()
      // The whole file is read at once, so lines still queued or mid-write are missing. If today's
      // file does not exist yet, errorCallback receives the failure.
      val logFilePath = getCurrentLogFilePath()
      
      fileManager.readFile(ReadFileOptions(encoding = "utf-8", filePath = logFilePath, success = fun(res: ReadFileSuccessResult) {
        callback(res.data as String)
      }, fail = fun(err: IFileSystemManagerFail) {
        errorCallback(err)
      }))
    }

    /**
     * 清除所有日志文件
     */
    fun clearAll() {
      // Deletes every log_*.txt file, including today's, but leaves ".log" files that
      // cleanNonTodayLogs would handle. The first pass counts the matches and the second unlinks
      // them.
      init()
      
      fileManager.readdir(ReadDirOptions(dirPath = logDirPath, success = fun(res: ReadDirSuccessResult) {
        if (res.files == null || numberEquals(res.files!!.length, 0)) {
          console.log("日志目录为空，无需清理")
          return
        }
        
        var totalFiles = 0
        var deletedCount = 0
        
        // 先统计需要删除的日志文件数量
        for (fileName in res.files!!) {
          if (fileName.startsWith("log_") && fileName.endsWith(".txt")) {
            totalFiles++
          }
        }
        
        if (totalFiles == 0) {
          console.log("没有找到日志文件")
          return
        }
        
        // 删除所有日志文件
        for (fileName in res.files!!) {
          if (fileName.startsWith("log_") && fileName.endsWith(".txt")) {
            val filePath = logDirPath + "/" + fileName
            // deletedCount only grows on success, so the completion summary is printed only when
            // every unlink succeeded.
            fileManager.unlink(UnLinkOptions(filePath = filePath, success = { res: FileManagerSuccessResult ->
              deletedCount++
              console.log("已删除日志文件:", fileName)
              
              if (deletedCount == totalFiles) {
                console.log("日志清理完成，共删除 " + deletedCount + " 个文件")
              }
            }, fail = { err: IFileSystemManagerFail ->
              console.error("删除日志文件失败:", fileName, err)
            }))
          }
        }
      }, fail = fun(err: IFileSystemManagerFail) {
        console.error("清除日志失败，无法读取目录:", err)
      }))
    }
  }
}
