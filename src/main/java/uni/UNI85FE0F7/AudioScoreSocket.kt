/*
 * Sends a recorded audio file and a reference text to a scoring service over a WebSocket and hands
 * the parsed result to a callback. evaluating reads the file and, if it holds bytes, creates an
 * instance; the constructor fetches a socket URL through getEngineStsToken and then connects.
 * Server messages drive the rest: the first successful non-final message triggers sending the
 * whole buffer followed by an end marker, and a final message delivers the result and closes the
 * socket. buffer, text, callback, socketTask and the audioSent and isFirst flags are the state
 * these steps share.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.*
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

open class AudioScoreSocket {
    /**
     * Starts empty and is replaced by the constructor with the file bytes; both senders read from
     * it.
     */
    private var buffer: ArrayBuffer = ArrayBuffer(0);
    private var callback: (data: ResultData) -> Unit
    private var text: String;
    /**
     * Private, so instances are created only inside this class, here by evaluating. The connection
     * starts asynchronously: the constructor returns before the token request finishes, and an
     * empty URL only logs and leaves the instance unconnected.
     */
    private constructor (audioData: ArrayBuffer, text: String, callback: (data: ResultData) -> Unit) {
        this.buffer = audioData;
        this.text = text;
        this.callback = callback;
        this.getEngineStsToken().then(fun (socketUrl: String) {
            // 这里的 socketUrl 是从 getEngineStsToken 返回的 socketUrl
            if (socketUrl != "") {
                this.connect(socketUrl);
            } else {
                console.log("getEngineStsToken error");
            }
        });
    }
    // 发音评测服务 WebSocket 实例
    private var socketTask: SocketTask? = null;
    /**
     * Ensures the message handler sends the whole buffer at most once, even if several code 0,
     * final 0 messages arrive.
     */
    private var audioSent: Boolean = false;
    private fun connect (urlStr: String) {
        console.log("connect urlStr===>", urlStr);
        this.socketTask = io.dcloud.uniapp.extapi.connectSocket(ConnectSocketOptions(
            url = urlStr,
            success = fun (res) {
            },
            fail = fun (err) {
                console.error("[AudioScoreSocket] Connected to fail." + JSON.stringify(err));
            },
            complete = fun (res) {
            },
        ));
        this.socketTask!!.onOpen(fun (result) {
            console.log("[AudioScoreSocket] WebSocket onOpen");
        });
        this.socketTask!!.onMessage(fun (result) {
            try {
                // Text frames are parsed into IData; a frame whose data is not a String makes the
                // cast throw, which the catch below logs instead of letting it escape the handler.
                val jsonData: IData? = JSON.parse<IData>(result.data as String);
                if (jsonData == null) {
                    console.error("[AudioScoreSocket] 收到服务器消息 jsonData is null");
                } else {
                    // Code 0 is success. Only the first final 0 message sends the whole buffer. Final
                    // 1 delivers the result and then closes the socket.
                    if (numberEquals(jsonData.code, 0)) {
                        if (numberEquals(jsonData.final, 0)) {
                            if (!this.audioSent) {
                                this.audioSent = true;
                                this.sendAudioFileData();
                            }
                        } else if (numberEquals(jsonData.final, 1)) {
                            // The callback runs before the close, and is skipped if the final
                            // message has no result, though the socket is still closed.
                            if (jsonData.result != null) {
                                this.callback(jsonData.result!!);
                            }
                            if (this.socketTask != null) {
                                this.socketTask!!.close(CloseSocketOptions(
                                    success = fun (result) {
                                    }
                                ));
                            }
                        }
                    } else {
                        console.error("[AudioScoreSocket] 服务器返回错误:", jsonData);
                    }
                }
            } catch (error: Throwable) {
                console.error("[AudioScoreSocket] 收到服务器消息 error:", error);
            }
        });
        this.socketTask!!.onClose(fun (err) {
            console.log("[AudioScoreSocket] WebSocket onClose");
        });
        this.socketTask!!.onError(fun (result) {
            console.error("[AudioScoreSocket] WebSocket onError:", result);
        });
    }
    /**
     * Sends the buffer as one binary frame, and only when that send succeeds sends the JSON end
     * marker with type "end", so the marker never precedes the audio. A failed buffer send logs
     * and sends no marker.
     */
    open var sendAudioFileData = fun () {
        if (this.socketTask != null) {
            this.socketTask!!.send(SendSocketMessageOptions(
                data = this.buffer,
                success = fun (result) {
                    if (this.socketTask != null) {
                        this.socketTask!!.send(SendSocketMessageOptions(
                            data = JSON.stringify(_uO(
                                "type" to "end"
                            )),
                            success = fun (result) {
                            }
                        ));
                    }
                },
                fail = fun (fail) {
                    console.error("[AudioScoreSocket] 发送失败", fail);
                }
            ));
        }
    };
    
    /**
     * Lets sendAudioData start its chunked upload at most once per instance.
     */
    open var isFirst: Boolean = true;
    /**
     * Chunked sender: a 40 ms timer sends the next 1280-byte slice on each tick. With 3000 bytes,
     * the ticks send 0–1280, 1280–2560 and 2560–3000 (slice stops at the end), offset reaches
     * 3840, and the fourth tick sends the JSON end flag and clears the timer.
     */
    open var sendAudioData = fun () {
        if (this.isFirst) {
            this.isFirst = false

            console.log("[AudioScoreSocket] 开始发音频数据");
            
            var offset: Number = 0;
            var chunkSize: Number = 1280;
            var totalLength: Number = this.buffer.byteLength;
            var sendIntervalId: Number = 0;
            
            // Reads offset but does not advance it; the interval callback does that after each
            // call.
            var sendChunk = fun () {
                console.log("[AudioScoreSocket]offset >= totalLength===>", offset, totalLength, offset >= totalLength);
                
                if (offset >= totalLength) {
                    // Send end signal
                    var endData = JSON.stringify(_uO(
                        "end" to true
                    ));
                    if (this.socketTask != null) {
                        this.socketTask!!.send(SendSocketMessageOptions(
                            data = endData,
                            success = fun (result) {
                                console.log("[AudioScoreSocket] 发送结束标志");
                            }
                        ));
                    }
                } else {
                    // Send current chunk
                    var chunk = this.buffer.slice(offset, offset + chunkSize);
                    if (this.socketTask != null) {
                        this.socketTask!!.send(SendSocketMessageOptions(
                            data = chunk,
                            success = fun (result) {
                                console.log("[AudioScoreSocket] 发送音频数据块，offset=" + offset.toString(10));
                            },
                            fail = fun (fail) {
                                console.error("[AudioScoreSocket] 发送失败", fail);
                            }
                        ));
                    }
                }
            };
            
            sendIntervalId = setInterval(fun () {
                sendChunk();
                // Checked after sendChunk, so the tick that sends the end flag is also the one
                // that stops the timer; the non-zero id test keeps clearInterval to a single call.
                // An empty buffer sends the end flag on the first tick.
                if (offset >= totalLength && !numberEquals(sendIntervalId, 0)) {
                    clearInterval(sendIntervalId);
                    console.log("[AudioScoreSocket] clearInterval sendIntervalId===>", sendIntervalId);
                    sendIntervalId = 0;
                }
                offset = offset + chunkSize;
            }, 40);
        }
    };
    open fun getEngineStsToken(): UTSPromise<String> {
        return wrapUTSPromise(suspend w@{
            // Seconds since the epoch; expired is 86400 s later, and the nonce is a random integer
            // from 0 to 999999.
            val timestamp: Number = Math.floor(Date.now() / 1000);
            val expired: Number = timestamp + 24 * 3600;
            val nonce: Number = Math.floor(Math.random() * 1000000);
            val params = _uO(
                "secretid" to "YOUR_SECRET_ID",
                "timestamp" to timestamp,
                "expired" to expired,
                "nonce" to nonce,
                "server_engine_type" to "16k_en",
                "voice_id" to this.generateUniqueId(),
                "voice_format" to 0,
                "eval_mode" to 1,
                "score_coeff" to 1.25,
                "rec_mode" to 1,
                "ref_text" to "{::cmd{F_IPA=true}}" + this.text
            );
            // This calls the one-argument getEngineStsToken, not this method; any result other
            // than 0 resolves the promise with an empty string, which the constructor treats as
            // failure.
            val res = await(getEngineStsToken(params));
            if (!numberEquals(res["result"], 0)) {
                return@w "";
            }
            // data must be a UTSJSONObject holding a String socketUrl; otherwise a cast throws and
            // the promise rejects instead of resolving.
            val socketUrl = (res["data"] as UTSJSONObject).get("socketUrl");
            
            return@w socketUrl as String
        }
        );
    }
    // Helper function to generate unique ID
    private fun generateUniqueId(): String {
        // Millisecond timestamp followed by a random 0–9999 padded to six digits, e.g. 42 becomes
        // "000042", so the suffix always starts with two zeros.
        return Date.now()!!.toString(10) + Math.floor(Math.random() * 10000).toString(10).padStart(6, "0");
    }
    companion object {
        /**
         * Entry point: reads the whole file synchronously and starts a session only when it holds
         * bytes; for an empty file it logs both errors and the callback is never called. The new
         * instance is not returned, so only the callback reports the outcome.
         */
        public var evaluating = fun (filePath: String, text: String, callback: (data: ResultData) -> Unit) {
            console.log("[AudioScoreSocket] 音频文件路径 filePath: ", filePath, "text: ", text);
            val buffer: ArrayBuffer = io.dcloud.uniapp.extapi.getFileSystemManager().readFileSync(filePath, null) as ArrayBuffer;
            // 检查读取结果
            if (numberEquals(buffer.byteLength, 0)) {
                console.error("[AudioScoreSocket] 音频文件不存在 filePath:", filePath);
                console.error("[AudioScoreSocket] 音频文件数据为空 filePath:", filePath);
            } else {
                console.log("[AudioScoreSocket] 音频文件读取成功 filePath:", filePath);
            
                AudioScoreSocket(buffer, text, callback);
            }
        };
    }
}
