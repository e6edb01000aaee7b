package uts.sdk.modules.talkcloudTalkcloudplus

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 定义配置项类型
open class JoinRoomPlaybackOptions(
    @JsonNotNull
    open var serial: String,
    open var recordtitle: String? = null,
    open var onComplete: (() -> Unit)? = null,
    open var onFailed: ((code: String, desc: String) -> Unit)? = null
) : UTSObject()
