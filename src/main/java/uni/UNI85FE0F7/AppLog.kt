/*
 * Collects app behaviour events into a persisted in-memory queue and uploads them in batches, and
 * sends periodic session heartbeats. It also detects whether the previous run ended without onExit
 * and, if so, reports its last checkpoint and a filtered log tail. State lives in the companion
 * object and is shared by all calls. init must run first: it loads the queue, checks the previous
 * session, and then starts a new one, which overwrites the stored session and stage records. After
 * that, onShow, onHide and onExit drive heartbeats, persistence and uploads, while track,
 * checkpoint and watchdog are called from business code.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.getPushClientId
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.times
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions

/**
 * 应用行为日志客户端：结构化事件入队并批量上报、会话心跳、上次会话异常检测、运行阶段 checkpoint、WebView 存活计数与看门狗。
 *
 * 日志尾上传前按行过滤 Authorization/Bearer/phone/token 等敏感内容；errMsg 截断至 512 字符。
 */
open class AppLog {
    /**
     * All members are static; the timers, queue and counters are process-wide, so every caller
     * shares one session and one queue.
     */
    companion object {

        // ── 运行态 ──
        private var initialized: Boolean = false
        /**
         * Gates enqueue, beat and flush; when false, events are dropped rather than queued.
         */
        private var enabled: Boolean = true
        private var sessionId: String = ""
        private var sessionStartMs: Number = 0
        /**
         * Last sequence number handed out; enqueue increments it before stamping a row.
         */
        private var seq: Number = 0
        /**
         * Reset to 0 on a 200 reply and incremented on network failure.
         */
        private var flushFailedCount: Number = 0
        /**
         * Pending events, oldest first. It is persisted with writeQueue, and flush removes sent
         * rows only from the front.
         */
        private var queue: UTSArray<UTSJSONObject> = UTSArray()
        private var pushCid: String = ""
        private var deviceUuid: String = ""
        private var platform: String = "unknown"
        private var osVersion: String = ""
        private var appVersion: String = ""
        private var deviceModel: String = ""

        private var currentPage: String = ""
        private var lastStage: String = ""
        /**
         * Guards against overlapping uploads; it is cleared in both the success and fail callbacks
         * of the batch request.
         */
        private var flushing: Boolean = false
        /**
         * -1 means no timer is armed; the value is checked with >= 0 before clearTimeout or
         * clearInterval.
         */
        private var flushTimer: Number = -1
        private var beatTimer: Number = -1
        /**
         * One timeout id per watchdog key, so a key has at most one pending timer.
         */
        private var watchdogs: Map<String, Number> = Map()
        /**
         * Number of WebViews currently open, floored at 0; webviewOpenTotal only grows within a
         * session.
         */
        private var webviewAlive: Number = 0
        private var webviewOpenTotal: Number = 0

        // ═══════════════ 生命周期 ═══════════════
        fun init() {
            // Repeat calls are ignored, so timers and the session are created once per process.
            if (initialized) {
                return
            }
            initialized = true
            platform = detectPlatform()
            ensureDeviceUuid()
            queue = readQueue()
            // 按队列顺序重排 seq
            run {
                // Rows restored from disk are renumbered 1..n and seq is set to n. For example, 5
                // restored rows get seq 1 to 5, and the next event gets 6.
                var i: Number = 0
                while (i < queue.length) {
                    queue[i].set("seq", i + 1)
                    i++
                }
            }
            seq = queue.length

            // 检查上次会话是否异常结束
            checkPrevSession()
            startSession()
            // The first timed flush fires after 3 seconds; scheduleFlush then re-arms itself at
            // the heartbeat interval.
            scheduleFlush(3000)
            MyLogger.log(LOG_MODULE_APP + " [AppLog]", "init done, session=" + sessionId)
        }

        fun onShow() {
            if (!initialized) {
                return
            }

            // Sends a heartbeat immediately, then replaces any existing interval so repeated
            // onShow calls never stack two beat timers.
            beat()
            if (beatTimer >= 0) {
                clearInterval(beatTimer)
            }
            beatTimer = setInterval({
                beat()
            }, APP_LOG_BEAT_INTERVAL)
            flush()
        }

        fun onHide() {
            // Stops heartbeats while hidden and persists the queue before trying an upload, so
            // unsent rows survive if the process is killed.
            if (beatTimer >= 0) {
                clearInterval(beatTimer)
                beatTimer = -1
            }
            writeQueue(queue)
            flush()
        }

        /**
         * 记录会话正常结束（写入 endMs），落盘队列并上传。
         */
        fun onExit() {
            // The session_end row is only in memory until the writeQueue call below persists it.
            track(BIZ_APP, EV_SESSION_END, null)
            val lastSession: UTSJSONObject = _uO()
            lastSession.set("sessionId", sessionId)
            lastSession.set("startMs", sessionStartMs)
            // A non-zero endMs marks the session as closed normally, so the next init's
            // checkPrevSession does not report it as abnormal.
            lastSession.set("endMs", Date.now())
            writeString(APP_LOG_KEY_LAST_SESSION, JSON.stringify(lastSession))
            writeQueue(queue)
            flush()
        }

        // ═══════════════ 埋点 ═══════════════
        /**
         * 记录一次行为事件。
         */
        fun track(biz: String, event: String, extra: UTSJSONObject? = null, traceId: String = "") {
            // Result is RESULT_UNKNOWN and the error fields are empty; trackSuccess and trackError
            // differ only in level, result and error fields.
            enqueue(biz, event, LEVEL_INFO, RESULT_UNKNOWN, "", "", extra, traceId)
        }

        fun trackSuccess(biz: String, event: String, extra: UTSJSONObject? = null, traceId: String = "") {
            enqueue(biz, event, LEVEL_INFO, RESULT_SUCCESS, "", "", extra, traceId)
        }

        fun trackError(biz: String, event: String, errCode: String, errMsg: String, extra: UTSJSONObject? = null, traceId: String = "") {
            enqueue(biz, event, LEVEL_ERROR, RESULT_FAIL, errCode, errMsg, extra, traceId)
        }

        /**
         * 生成一个业务链路 traceId（用于服务端关联）。
         */
        fun beginTrace(): String {
            // Ids have the form "t_" followed by a millisecond timestamp and a random number, both
            // in decimal.
            return "t_" + genId()
        }

        // ═══════════════ 运行阶段 checkpoint ═══════════════
        fun setPage(page: String) {
            // The page is copied into every later event row, checkpoint and heartbeat until it is
            // changed.
            currentPage = page
        }

        /**
         * 写 checkpoint（崩溃定位关键）。下次冷启动检测到异常会话时随 prev_session_abnormal 回传。
         */
        fun checkpoint(stage: String, extra: UTSJSONObject? = null) {
            // lastStage is also stamped into the extra of later events by enqueue. The stored
            // checkpoint is what checkPrevSession reads back after an abnormal exit.
            lastStage = stage
            val cp: UTSJSONObject = _uO()
            cp.set("sessionId", sessionId)
            cp.set("stage", stage)
            cp.set("page", currentPage)
            cp.set("ts", Date.now())
            // Records open WebView counts at this stage, so a crash report shows how many were
            // alive.
            cp.set("alive", webviewAlive)
            cp.set("open_seq", webviewOpenTotal)
            if (extra != null) {
                cp.set("extra", extra)
            }
            writeString(APP_LOG_KEY_LAST_STAGE, JSON.stringify(cp))
        }

        fun webviewOpen() {
            webviewAlive = webviewAlive + 1
            webviewOpenTotal = webviewOpenTotal + 1
            checkpoint("webview_open")
        }

        fun webviewClose() {
            // Unbalanced closes cannot drive the count below 0, but a checkpoint is still written.
            if (webviewAlive > 0) {
                webviewAlive = webviewAlive - 1
            }
            checkpoint("webview_close")
        }

        // ═══════════════ H5 看门狗 ═══════════════
        fun watchdog(key: String, timeoutMs: Number, onTimeout: () -> Unit) {
            // Re-arming a key cancels its earlier timer, so only the latest timeout can fire.
            clearWatchdog(key)
            val timer = setTimeout({
                // The entry is removed before the callback runs, so onTimeout may safely re-arm
                // the same key.
                watchdogs.delete(key)
                onTimeout()
            }, timeoutMs)
            watchdogs.set(key, timer)
        }

        fun clearWatchdog(key: String) {
            // Unknown keys are ignored.
            val timer = watchdogs.get(key)
            if (timer != null) {
                clearTimeout(timer as Number)
                watchdogs.delete(key)
            }
        }

        // ═══════════════ 上传/心跳 ═══════════════
        /**
         * 会话心跳上报。
         */
        fun beat() {
            // Nothing is sent before startSession has set a session id or while logging is
            // disabled.
            if (!enabled || sessionId == "") {
                return
            }
            val body: UTSJSONObject = _uO()
            body.set("sessionId", sessionId)
            body.set("pushClientid", pushCid)
            body.set("clientTimeMs", Date.now())
            body.set("page", currentPage)
            // fire-and-forget: 回调不做处理
            uni_request<Any>(RequestOptions(
                url = liveBase + APP_LOG_API_BEAT,
                data = JSON.stringify(body),
                header = buildHeader(),
                method = "POST",
                timeout = 10000,
                success = { _ -> },
                fail = { _ -> }
            ))
        }

        /**
         * 应用日志批量上传(fire-and-forget)。
         *
         * - 批量格式 { sessionId, pushClientid, deviceUuid, platform, ..., events:[...] }
         * - 仅在返回 200 时移出已上传的事件，失败不清队列，下次重试带上
         */
        fun flush() {
            // Returns early if logging is disabled, an upload is already in flight, or the queue
            // is empty. At most one batch is outstanding at a time.
            if (!enabled || flushing || numberEquals(queue.length, 0)) {
                return
            }
            flushing = true
            // Sends only the oldest APP_LOG_BATCH_SIZE rows; anything beyond that waits for a
            // later flush.
            var uploadSize: Number = queue.length
            if (uploadSize > APP_LOG_BATCH_SIZE) {
                uploadSize = APP_LOG_BATCH_SIZE
            }
            // Holds references to the queued rows, not copies. The success handler matches queue
            // entries against this array.
            val sendEvents: UTSArray<UTSJSONObject> = UTSArray()
            run {
                var i: Number = 0
                while (i < uploadSize) {
                    sendEvents.push(queue[i])
                    i++
                }
            }
            val body: UTSJSONObject = _uO()
            body.set("sessionId", sessionId)
            body.set("pushClientid", pushCid)
            body.set("deviceUuid", deviceUuid)
            body.set("platform", platform)
            body.set("osVersion", osVersion)
            body.set("appVersion", appVersion)
            body.set("deviceModel", deviceModel)
            body.set("sessionStartMs", sessionStartMs)
            body.set("events", sendEvents)
            uni_request<Any>(RequestOptions(
                url = liveBase + APP_LOG_API_BATCH,
                data = JSON.stringify(body),
                header = buildHeader(),
                method = "POST",
                timeout = 15000,
                success = { res ->
                    if (numberEquals(res.statusCode, 200)) {
                        // Only the sent rows still at the front are removed, so events enqueued
                        // while the request was in flight stay. A
                        // non-200 reply keeps every event and does not count as a failure.
                        var removeCount: Number = 0
                        // Counts the run of leading queue rows that belong to the sent batch.
                        // Example: sent A, B, C; D is enqueued during the request; the queue is A,
                        // B, C, D, so removeCount is 3 and D stays.
                        while (removeCount < queue.length && sendEvents.indexOf(queue[removeCount]) >= 0) {
                            removeCount++
                        }
                        queue.splice(0, removeCount)
                        flushFailedCount = 0
                        writeQueue(queue)
                    }
                    flushing = false
                },
                fail = { _ ->
                    flushFailedCount = flushFailedCount + 1
                    flushing = false
                }
            ))
        }

        // ═══════════════ 内部实现 ═══════════════
        private fun buildHeader(): UTSJSONObject {
            val header: UTSJSONObject = _uO()
            header.set("Content-Type", "application/json")
            val token = getLiveToken()
            // The Authorization header is added only when getLiveToken returns a non-null,
            // non-empty token.
            if (token != null && token != "") {
                header.set("Authorization", "Bearer " + token)
            }
            return header
        }

        private fun enqueue(biz: String, event: String, level: Number, result: Number, errCode: String, errMsg: String, extra: UTSJSONObject?, traceId: String) {
            if (!enabled) {
                return
            }
            // Each accepted event consumes the next sequence number, even if the queue cap later
            // drops the row.
            seq = seq + 1
            // 自动补上最近 checkpoint stage，便于排查定位
            var safeExtra = extra
            // When a checkpoint exists, the event's extra gets its stage unless the caller already
            // set one. A null extra is replaced by a fresh object just to carry the stage.
            if (lastStage != "") {
                if (safeExtra == null) {
                    safeExtra = _uO()
                }
                if ((safeExtra as UTSJSONObject).get("stage") == null) {
                    (safeExtra as UTSJSONObject).set("stage", lastStage)
                }
            }
            val row: UTSJSONObject = _uO()
            row.set("eventId", genEventId())
            row.set("sessionId", sessionId)
            row.set("seq", seq)
            row.set("traceId", traceId)
            row.set("biz", biz)
            row.set("event", event)
            row.set("page", currentPage)
            row.set("level", level)
            row.set("result", result)
            row.set("errCode", errCode)
            // errMsg is limited to its first 512 characters; a null message is not possible here
            // because the parameter is non-null.
            row.set("errMsg", cut(errMsg, 512))
            row.set("durationMs", 0)
            row.set("clientTimeMs", Date.now())
            if (safeExtra != null) {
                row.set("extra", safeExtra)
            }
            queue.push(row)
            // When over the cap, the oldest rows are dropped, so one row over the limit removes
            // exactly the front entry.
            if (queue.length > APP_LOG_QUEUE_MAX) {
                queue.splice(0, queue.length - APP_LOG_QUEUE_MAX)
            }
            // A full batch triggers an immediate upload instead of waiting for the timer.
            if (queue.length >= APP_LOG_BATCH_SIZE) {
                flush()
            }
        }

        private fun scheduleFlush(delayMs: Number) {
            if (flushTimer >= 0) {
                // Cancels any pending tick so there is only one flush chain.
                clearTimeout(flushTimer as Number)
            }
            // Each tick persists the queue, tries an upload and schedules the next tick, forming a
            // repeating loop.
            flushTimer = setTimeout({
                writeQueue(queue)
                flush()
                scheduleFlush(APP_LOG_BEAT_INTERVAL)
            }, delayMs)
        }

        private fun startSession() {
            // Session ids look like "s_" followed by a local yyyyMMddHHmmss timestamp, an
            // underscore and 6 base-36 characters.
            sessionId = "s_" + compactDate() + "_" + randStr(6)
            sessionStartMs = Date.now()
            // Continues numbering after rows already queued. Example: 5 restored rows plus 2
            // abnormal-session rows give seq 7, so session_start gets 8.
            seq = queue.length
            webviewAlive = 0
            webviewOpenTotal = 0
            lastStage = ""
            // Clears the stored stage so a crash in this session never reports a checkpoint from
            // the previous one.
            writeString(APP_LOG_KEY_LAST_STAGE, "")

            // endMs=0 表示会话未正常结束，下次启动据此判定异常
            val rec: UTSJSONObject = _uO()
            rec.set("sessionId", sessionId)
            rec.set("startMs", sessionStartMs)
            rec.set("endMs", 0)
            writeString(APP_LOG_KEY_LAST_SESSION, JSON.stringify(rec))

            track(BIZ_APP, EV_SESSION_START, null)
        }

        /**
         * 检查上次会话是否异常结束，若异常则回传运行阶段记录 + 日志尾 log_tail。
         */
        private fun checkPrevSession() {
            // An empty record means no previous session was stored, or it was already handled.
            val raw = readString(APP_LOG_KEY_LAST_SESSION)
            if (raw == "") {
                return
            }
            try {
                val prev = JSON.parse(raw) as UTSJSONObject
                // An abnormal exit is a record with a session id whose endMs is missing or 0,
                // which is exactly what startSession writes and onExit replaces.
                val prevId = prev.get("sessionId") as String?
                val prevEnd = prev.get("endMs") as Number?
                if (prevId != null && prevId != "" && (prevEnd == null || numberEquals(prevEnd, 0))) {
                    // 上次会话未正常结束 → 异常退出
                    val stage = readString(APP_LOG_KEY_LAST_STAGE)
                    // The same extra object is queued twice. Because it already has a stage key,
                    // enqueue does not overwrite it with lastStage.
                    val extra: UTSJSONObject = _uO()
                    extra.set("prev_session_id", prevId)
                    extra.set("stage", stage)
                    extra.set("log_tail", readLogTail())
                    enqueue(BIZ_APP, EV_PREV_SESSION_ABNORMAL, LEVEL_ERROR, RESULT_FAIL, "", "", extra, "")
                    enqueue(BIZ_APP, EV_CRASH_DUMP, LEVEL_ERROR, RESULT_FAIL, "", "", extra, "")
                }
            } catch (e: Throwable) {
            // 解析失败忽略
            }
            // 清除上次会话记录，避免重复回传
            writeString(APP_LOG_KEY_LAST_SESSION, "")
        }

        /**
         * 读取 Logger 当前日志文件尾内容（脱敏过滤）。
         */
        private fun readLogTail(): String {
            // Any failure while reading or filtering yields an empty tail instead of aborting
            // checkPrevSession.
            try {
                val filePath = Logger.getCurrentLogFilePath()
                if (filePath == "") {
                    return ""
                }
                val fs = getFileSystemManager()
                val content = fs.readFileSync(filePath, "utf-8") as String
                if (content == "") {
                    return ""
                }
                // 只取末尾一段再按行脱敏过滤
                val tail = if (content.length > 20000) content.substring(content.length - 20000) else content
                val lines = tail.split("\n")
                var out = ""
                var i: Number = 0
                while (i < lines.length) {
                    val line = lines[i]
                    // Whole lines matching a sensitive marker are dropped rather than masked.
                    if (isSensitiveLine(line)) {
                        i++
                        continue
                    }
                    out = out + line + "\n"
                    i++
                }
                // Keeps the newest 2000 characters of the filtered text.
                if (out.length > 2000) {
                    out = out.substring(out.length - 2000)
                }
                return out
            } catch (e: Throwable) {
                return ""
            }
        }

        /**
         * 行脱敏过滤：不上传包含授权/手机号/token 等敏感字符串的行。
         */
        private fun isSensitiveLine(line: String): Boolean {
            // Plain case-sensitive substring checks. "phone" and "token" match only as quoted JSON
            // keys, so for example a bare token= would not be caught.
            if (line.indexOf("Authorization") >= 0) {
                return true
            }
            if (line.indexOf("Bearer") >= 0) {
                return true
            }
            if (line.indexOf("\"phone\"") >= 0) {
                return true
            }
            if (line.indexOf("\"token\"") >= 0) {
                return true
            }
            if (line.indexOf("liveToken") >= 0) {
                return true
            }
            if (line.indexOf("sign_images") >= 0) {
                return true
            }
            return false
        }

        // ═══════════════ 设备信息补齐(隐私同意后) ═══════════════
        /**
         * 隐私同意后调用：补齐 osVersion/deviceModel/appVersion 与推送 cid。
         * fire-and-forget：失败保留旧值，不影响主流程。
         */
        fun loadDeviceInfoAfterAgreed() {
            // Until this runs, osVersion, deviceModel and appVersion stay empty strings in
            // uploaded batches.
            try {
                val sys = getSystemInfoSync()
                osVersion = sys.osVersion
                deviceModel = sys.deviceModel
                appVersion = sys.appVersion
            } catch (e: Throwable) {
            // keep previous values
            }
            try {
                // pushCid is set asynchronously; heartbeats and batches sent before the callback
                // carry the old value.
                getPushClientId(GetPushClientIdOptions(
                    success = { res ->
                        pushCid = res.cid
                    },
                    fail = { _ -> }
                ))
            } catch (e: Throwable) {
            }
        }

        // ═══════════════ 设备/平台/UUID ═══════════════
        private fun ensureDeviceUuid() {
            // Generated once and persisted, so the same id is reused on every later launch.
            var existing = readString(APP_LOG_KEY_DEVICE_UUID)
            if (existing == "") {
                // Two concatenated ids, capped at 64 characters.
                existing = genId() + genId()
                if (existing.length > 64) {
                    existing = existing.substring(0, 64)
                }
                writeString(APP_LOG_KEY_DEVICE_UUID, existing)
            }
            deviceUuid = existing
        }

        private fun detectPlatform(): String {
            // Always reports android.
            return "android"
        }

        // ═══════════════ 工具 ═══════════════
        private fun genId(): String {
            // A decimal millisecond timestamp followed by a random integer from 0 to 999999999,
            // with no padding or separator.
            return Date.now().toString(10) + Math.floor(Math.random() * 1000000000).toString(10)
        }

        private fun genEventId(): String {
            var id = genId()
            // A 13-digit timestamp plus at most 9 random digits gives at most 22 characters, so
            // the 32 cap does not trim such ids.
            if (id.length > 32) {
                id = id.substring(0, 32)
            }
            return id
        }

        private fun randStr(len: Number): String {
            var out = ""
            var i: Number = 0
            while (i < len) {
                // Each step appends one base-36 digit, 0-9 or a-z.
                out += Math.floor(Math.random() * 36).toString(36)
                i++
            }
            return out
        }

        private fun compactDate(): String {
            val d = Date()
            // getMonth is zero-based, hence the +1. The result is local time in yyyyMMddHHmmss
            // form, for example 20240307091505.
            return d.getFullYear().toString(10) + two(d.getMonth() + 1) + two(d.getDate()) + two(d.getHours()) + two(d.getMinutes()) + two(d.getSeconds())
        }

        private fun two(n: Number): String {
            // Pads single digits, so 7 becomes "07" and 12 stays "12".
            return if (n < 10) "0" + n.toString(10) else n.toString(10)
        }

        private fun cut(s: String?, max: Number): String {
            // Null becomes an empty string; longer strings keep their first max characters, for
            // example 600 characters cut to 512.
            if (s == null) {
                return ""
            }
            return if (s.length > max) s.substring(0, max) else s
        }
    }
}
