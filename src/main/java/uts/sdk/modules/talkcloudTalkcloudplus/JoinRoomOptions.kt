package uts.sdk.modules.talkcloudTalkcloudplus

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 定义配置项类型
open class JoinRoomOptions(
    @JsonNotNull
    open var serial: String,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var role: String,
    open var password: String? = null,
    open var onComplete: (() -> Unit)? = null,
    open var onFailed: ((code: String, desc: String) -> Unit)? = null,
    open var onRoomState: ((isStart: String) -> Unit)? = null,
    open var onLeaveRoom: (() -> Unit)? = null,
    open var onKickOut: ((reason: String) -> Unit)? = null,
    open var onRoomDestroy: (() -> Unit)? = null,
    open var onOpenCameraError: (() -> Unit)? = null,
    open var onAppBCRoomSuccess: ((reason: String) -> Unit)? = null
) : UTSObject()
