/*
 * Wraps one uni-app WebSocket connection and turns its raw events into typed callbacks. connect
 * and forceReconnect go through a busy flag into _doConnect, which drops any previous socket and
 * calls _createWs to open a new one. Each socket callback first checks that its task is still
 * _socketTask, so events from replaced sockets are dropped. Text frames are parsed as JSON and
 * routed by their "type" field. Binary frames go to binary listeners, and any message first pings
 * the no-argument listeners. Every way a connection can end funnels into _emitDisconnect, which
 * reports it at most once per connection cycle as a synthetic "ws_disconnect" event.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.connectSocket
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketFail
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketSuccess
import uts.sdk.modules.DCloudUniWebsocket.GeneralCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketOpenCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageFail
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

open class WsClient {
    /**
     * The current connection's task, and the identity every socket callback compares against;
     * replacing or nulling it silences the older socket's callbacks.
     */
    private var _socketTask: SocketTask? = null;
    /**
     * Busy flag held by _connectWithLock while _doConnect runs.
     */
    private var _connecting: Boolean = false;
    /**
     * When true, an onClose from the current socket does not emit ws_disconnect; set around
     * intentional closes and cleared when a new socket is created.
     */
    private var _manualClose: Boolean = false;
    private var _connected: Boolean = false;
    private var _hasEverConnected: Boolean = false;  // 为 true 时下一次 onOpen 视为重连

    /**
     * Guards _emitDisconnect so that error, close and connect-failure paths produce one
     * notification between opens; re-armed in _doConnect and on each successful open.
     */
    private var _disconnectEmitted: Boolean = false;

    /**
     * Read only by _createWs, so a URL change takes effect on the next connect or forceReconnect.
     */
    private var _url: String = BAILIAN_WS_URL;

    /**
     * Keyed by the incoming JSON "type" value; the key "ws_disconnect" also receives the synthetic
     * notifications from _emitDisconnect.
     */
    private var _listeners: Map<String, UTSArray<(data: UTSJSONObject) -> Unit>> = Map();
    private var _binaryListeners: UTSArray<(data: ArrayBuffer) -> Unit> = UTSArray();

    /**
     * Called with no payload for every message from the current socket, binary or text, before any
     * type dispatch or JSON parsing.
     */
    private var _anyMessageListeners: UTSArray<() -> Unit> = UTSArray();

    private var _openListeners: UTSArray<() -> Unit> = UTSArray();

    /**
     * Run after the open listeners, only on an open that follows an earlier successful open since
     * the last close().
     */
    private var _reconnectListeners: UTSArray<() -> Unit> = UTSArray();

    open fun getConnected(): Boolean {
        return _connected;
    }

    open fun setUrl(url: String) {
        _url = url;
    }

    // 幂等：已连接时直接返回
    open fun connect(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Only checks _connected, so a call made while a socket is still opening goes on to
            // _connectWithLock, which returns at once if a connect is already in progress.
            if (_socketTask != null && _connected) {
                return@w;
            }
            await(_connectWithLock());
        });
    }

    // 强制重连，跳过幂等检查
    open fun forceReconnect(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            await(_connectWithLock());
        });
    }

    // 加锁，防止并发连接
    private fun _connectWithLock(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // A concurrent caller returns immediately instead of waiting, so its promise can
            // resolve before the first connection attempt has finished.
            if (_connecting) {
                return@w;
            }
            _connecting = true;
            try {
                await(_doConnect());
            } finally {
                _connecting = false;
            }
        });
    }

    @Suppress("UNCHECKED_CAST")
    private fun _doConnect(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // 关闭旧 socket，并明确置空
            if (_socketTask != null) {
                // If the old socket's onClose fires while it is still _socketTask, this keeps it
                // from emitting ws_disconnect; once the task is nulled below, the identity checks
                // drop its later events.
                _manualClose = true;
                try {
                    _socketTask!!.close(CloseSocketOptions());
                } catch (_: Throwable) {
                }
                _socketTask = null;
                _connected = false;
            }

            // Re-arms the disconnect notification and the close handling for the socket about to
            // be created.
            _disconnectEmitted = false;
            _manualClose = false;

            // _createWs only registers callbacks and returns, so this promise resolves after audio
            // engine setup, not when the socket opens; _connected becomes true later in onOpen.
            _createWs();
            return@w await(audioUtils.initAudioEngine());
        }) as UTSPromise<Unit>;
    }

    private fun _createWs() {
        try {
            // A connectSocket failure marks the client disconnected and reports it through the
            // single-shot _emitDisconnect.
            val st = connectSocket(ConnectSocketOptions(url = _url, fail = { e: ConnectSocketFail ->
                MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "connectSocket 失败:", e);
                _connected = false;
                _emitDisconnect("WebSocket 连接创建失败: " + JSON.stringify(e));
            }, success = { e: ConnectSocketSuccess ->
                MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "connectSocket 调用成功");
            }))
            // 每次 connectSocket 返回一个新 socketTask，对应本次连接的生命周期
            _socketTask = st;

            // A null task leaves _socketTask null, so send and sendBinary return false until the
            // next connect.
            if (st == null) {
                MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "socketTask 为 null");
                _connected = false;
                _emitDisconnect("WebSocket socketTask 为 null");
                return;
            }

            st.onOpen(fun(_: OnSocketOpenCallbackResult){
                // 忽略旧 socket 的 onOpen
                if (_socketTask != st) {
                    MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "忽略旧 socket 的 onOpen 事件");
                    return;
                }
                // Captured before _hasEverConnected is set below. The first open after
                // construction or close() sees false and skips the reconnect listeners; a later
                // open through forceReconnect sees true.
                val isReconnect = _hasEverConnected;
                // A second onOpen for the same socket is ignored, so listeners do not fire twice.
                if (_connected) {
                    MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "忽略重复的 onOpen 事件");
                    return;
                }
                MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "已连接:", _url, "isReconnect:", isReconnect);
                _connected = true;
                _hasEverConnected = true;
                // A fresh open may report disconnect again, even if the previous socket's
                // disconnect was already emitted.
                _disconnectEmitted = false;
                var i: Number = 0;
                while (i < _openListeners.length) {
                    // Each listener is wrapped, so one that throws is logged and the rest still
                    // run.
                    try {
                        _openListeners[i]();
                    } catch (e: Throwable) {
                        MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "open listener error:", e);
                    }
                    i++;
                }
                if (isReconnect) {
                    MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "触发重连恢复回调");
                    var ri: Number = 0;
                    while (ri < _reconnectListeners.length) {
                        try {
                            _reconnectListeners[ri]();
                        } catch (e: Throwable) {
                            MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "reconnect listener error:", e);
                        }
                        ri++;
                    }
                }
            });

            st.onMessage(fun(res: OnSocketMessageCallbackResult){
                if (_socketTask != st) {
                    return;
                }
                val data = res.data;

                // 任意消息回调（包括二进制）
                var ai: Number = 0;
                // Runs before the binary/text split, so these listeners also fire for frames that
                // later fail JSON parsing or have no matching type.
                while (ai < _anyMessageListeners.length) {
                    try {
                        _anyMessageListeners[ai]();
                    } catch (e: Throwable) {
                        MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "anyMessage listener error:", e);
                    }
                    ai++;
                }

                // Binary frames stop here and never reach the type-keyed listeners.
                if (data is ArrayBuffer) {
                    var i: Number = 0;
                    while (i < _binaryListeners.length) {
                        try {
                            _binaryListeners[i](data);
                        } catch (e: Throwable) {
                            MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "binary listener error:", e);
                        }
                        i++;
                    }
                    return;
                }

                val msg: UTSJSONObject;
                try {
                    // If parsing fails or the result is not a UTSJSONObject, the cast throws and
                    // the frame is logged and dropped.
                    msg = (JSON.parse(data as String) as UTSJSONObject);
                } catch (err: Throwable) {
                    MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "收到非JSON消息:", data);
                    return;
                }

                val eventType = msg.get("type") as String?
                if (eventType != null && _listeners.has(eventType)) {
                    // The array is captured once; off() replaces the array rather than editing it,
                    // so removals during this loop take effect on the next message.
                    val listeners = _listeners.get(eventType)!!;
                    var i: Number = 0;
                    while (i < listeners.length) {
                        try {
                            listeners[i](msg);
                        } catch (e: Throwable) {
                            MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "listener[" + eventType + "] error:", e);
                        }
                        i++;
                    }
                }
            });

            st.onError(fun(res: GeneralCallbackResult){
                if (_socketTask != st) {
                    MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "忽略旧 socket 的 onError 事件:", res);
                    return;
                }
                MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "WebSocket 错误:", res);
                // An onClose that follows this error emits nothing more, because
                // _disconnectEmitted is already set.
                _connected = false;
                // 错误时也通知断开
                _emitDisconnect("WebSocket 错误: " + JSON.stringify(res));
            });

            st.onClose(fun(res: Any){
                if (_socketTask != st) {
                    MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "忽略旧 socket 的 onClose 事件");
                    return;
                }
                _connected = false;
                MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "连接关闭 res=", res);
                // Intentional closes (close() or replacement in _doConnect) set _manualClose and
                // skip the notification.
                if (!_manualClose) {
                    val closeMsg = "WebSocket 连接关闭: " + res.toString(10);
                    _emitDisconnect(closeMsg);
                }
            })
        } catch (e: Throwable) {
            // An exception here is only logged. No ws_disconnect is emitted, and _socketTask keeps
            // whatever value it had reached.
            MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "创建 WebSocket 失败:", e);
        }
    }

    // 统一的 ws_disconnect 通知（幂等）
    private fun _emitDisconnect(reason: String) {
        // Example: onError then onClose on one socket produce one call per listener, carrying the
        // error's reason.
        if (_disconnectEmitted) {
            return;
        }
        _disconnectEmitted = true;
        // The flag is set even when nobody listens, so a listener added afterward will not get
        // this cycle's disconnect.
        if (_listeners.has("ws_disconnect")) {
            val listeners = _listeners.get("ws_disconnect")!!;
            val msg = _uO(
                "type" to "ws_disconnect",
                "message" to reason
            );
            var i: Number = 0;
            while (i < listeners.length) {
                try {
                    listeners[i](msg);
                } catch (e: Throwable) {
                    MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "ws_disconnect listener error:", e);
                }
                i++;
            }
        }
    }

    open fun send(data: UTSJSONObject): Boolean {
        // True means the frame was handed to the socket, not that it was delivered; a later send
        // failure only reaches the log.
        if (_socketTask != null && _connected) {
            _socketTask!!.send(SendSocketMessageOptions(data = JSON.stringify(data), fail = { e: SendSocketMessageFail ->
                MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "send 失败:", e);
            }));
            return true;
        }
        MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "send 失败：未连接");
        return false;
    }

    open fun sendBinary(buffer: ArrayBuffer): Boolean {
        if (_socketTask != null && _connected) {
            _socketTask!!.send(SendSocketMessageOptions(data = buffer, fail = { e: SendSocketMessageFail ->
                MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "sendBinary 失败:", e);
            }));
            return true;
        }
        MyLogger.log(LOG_MODULE_SOCKET, " [connect]", "sendBinary 失败：未连接");
        return false;
    }

    open fun close(emitDisconnect: Boolean = false) {
        // Set before closing so the socket's own onClose is suppressed; it stays true until the
        // next _doConnect.
        _manualClose = true;
        if (_socketTask != null) {
            _socketTask!!.close(CloseSocketOptions());
            _socketTask = null
        }
        _connected = false;
        // Resetting this makes the next successful open count as a first connection, so reconnect
        // listeners will not run for it.
        _hasEverConnected = false;
        // If a disconnect was already emitted in this cycle, the single-shot guard makes this call
        // emit nothing.
        if (emitDisconnect) {
            _emitDisconnect("WebSocket 已主动关闭（网络断开）");
        }
    }

    /**
     * No duplicate check: a callback registered twice is called twice per matching message.
     */
    open fun on(eventType: String, callback: (data: UTSJSONObject) -> Unit) {
        if (!_listeners.has(eventType)) {
            _listeners.set(eventType, UTSArray());
        }
        _listeners.get(eventType)!!.push(callback);
    }

    /**
     * Removes every entry equal to the callback, so one off() undoes repeated registrations; the
     * map gets a new array rather than an edited one.
     */
    open fun off(eventType: String, callback: (data: UTSJSONObject) -> Unit) {
        if (!_listeners.has(eventType)) return;
        val listeners = _listeners.get(eventType)!!;
        val newListeners = UTSArray<(data: UTSJSONObject) -> Unit>();
        var i: Number = 0;
        while (i < listeners.length) {
            if (listeners[i] != callback) {
                newListeners.push(listeners[i]);
            }
            i++;
        }
        _listeners.set(eventType, newListeners);
    }

    open fun onAnyMessage(callback: () -> Unit) {
        _anyMessageListeners.push(callback);
    }

    /**
     * Compares by reference, so only the same function instance that was registered is removed.
     */
    open fun offAnyMessage(callback: () -> Unit) {
        val cb = callback;
        val newListeners = UTSArray<() -> Unit>();
        var i: Number = 0;
        while (i < _anyMessageListeners.length) {
            if (_anyMessageListeners[i] != cb) {
                newListeners.push(_anyMessageListeners[i]);
            }
            i++;
        }
        _anyMessageListeners = newListeners;
    }

    open fun onBinary(callback: (data: ArrayBuffer) -> Unit) {
        _binaryListeners.push(callback);
    }

    open fun offBinary(callback: (data: ArrayBuffer) -> Unit) {
        val cb = callback;
        val newListeners = UTSArray<(data: ArrayBuffer) -> Unit>();
        var i: Number = 0;
        while (i < _binaryListeners.length) {
            if (_binaryListeners[i] != cb) {
                newListeners.push(_binaryListeners[i]);
            }
            i++;
        }
        _binaryListeners = newListeners;
    }

    /**
     * Callbacks accumulate for the client's lifetime; they run after the open listeners, on every
     * reconnect open.
     */
    open fun onReconnect(callback: () -> Unit) {
        _reconnectListeners.push(callback);
    }

    /**
     * Runs on every successful open of the current socket, first connection or reconnect, before
     * the reconnect listeners.
     */
    open fun onOpen(callback: () -> Unit) {
        _openListeners.push(callback);
    }
}
