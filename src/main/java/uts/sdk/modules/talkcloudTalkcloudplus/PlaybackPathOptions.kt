package uts.sdk.modules.talkcloudTalkcloudplus

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 定义配置项类型
open class PlaybackPathOptions(
    @JsonNotNull
    open var playUrl: String,
    open var serial: String? = null,
    open var userid: String? = null,
    open var recordtitle: String? = null,
    open var companyid: String? = null,
    open var starttime: Number? = null,
    open var playtype: Number? = null,
    open var pauseOnAppBackground: Boolean? = null
) : UTSObject()
