package uts.sdk.modules.talkcloudTalkcloudplus

import io.dcloud.uts.UTSObject

// 定义配置项类型
open class ConfigOption(
    open var deviceTesting: Boolean? = null
) : UTSObject()
