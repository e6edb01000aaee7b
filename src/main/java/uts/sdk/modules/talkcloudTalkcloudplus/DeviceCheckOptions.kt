package uts.sdk.modules.talkcloudTalkcloudplus

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 定义配置项类型
open class DeviceCheckOptions(
    @JsonNotNull
    open var domain: String,              // 必填 示例域名
    @JsonNotNull
    open var userid: String,              // 必填 自定义用户id
    open var onResult: ((
        isCameraOpened: Boolean,
        isMicOpened: Boolean,
        errorCamera: Number,
        errorMic: Number,
        scence: Number,
        value: Number
    ) -> Unit)? = null
) : UTSObject()
