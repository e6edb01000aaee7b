/*
 * Exposes the plugin's entry points as function values that forward to one shared
 * TalkcloudPlusPlugin, whose construction registers it with the RoomClient singleton. The join
 * calls first store the caller's handlers on that shared instance. They then pass the string
 * fields of the options to RoomClient as a map, so events from any join reach whichever handlers
 * were stored last.
 */
package uts.sdk.modules.talkcloudTalkcloudplus

import com.eduhdsdk.room.RoomClient
import com.eduhdsdk.tools.FunctionSetManage

import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.resolveUTSKeyIterator

/**
 * Every entry point below shares this one instance, so handlers stored by one join stay in place
 * for later joins unless they are replaced.
 */
val TKplusPlugin: TalkcloudPlusPlugin = TalkcloudPlusPlugin()

/**
 * 进入课堂 登录参数
 */
val joinRoomWithParams: (options: JoinRoomOptions) -> Unit = fun(options: JoinRoomOptions) {
  val reqOptions: Map<String, Any> = Map<String, Any>()
  // Only string-valued fields are copied, so callbacks and any non-string fields never reach the
  // map sent to RoomClient.
  for (key in resolveUTSKeyIterator(options)) {
    if (UTSAndroid.`typeof`(options[key]) == "string") {
      reqOptions.set(key, options[key] as String)
    }
  }
  // Each handler is replaced only when one is given; a null option keeps the handler from an
  // earlier call rather than clearing it.
  if (options.onComplete != null) {
    TKplusPlugin._onComplete = options.onComplete!!
  }
  if (options.onFailed != null) {
    TKplusPlugin._onFailed = options.onFailed!!
  }
  if (options.onRoomState != null) {
    TKplusPlugin._onRoomState = options.onRoomState!!
  }
  if (options.onLeaveRoom != null) {
    TKplusPlugin._onLeaveRoom = options.onLeaveRoom!!
  }
  if (options.onKickOut != null){
    TKplusPlugin._onKickOut = options.onKickOut!!
  }
  if (options.onRoomDestroy != null){
    TKplusPlugin._onRoomDestroy = options.onRoomDestroy!!
  }
  if (options.onOpenCameraError != null) {
    TKplusPlugin._onOpenCameraError = options.onOpenCameraError!!
  }

  TKplusPlugin.joinRoom(reqOptions)
}

/**
 * 进入回放课堂 登录参数
 */
val joinRoomWithPlaybackParams: (options: JoinRoomPlaybackOptions) -> Unit = fun(options: JoinRoomPlaybackOptions) {
  val reqOptions: Map<String, Any> = Map<String, Any>()
  for (key in resolveUTSKeyIterator(options)) {
    if (UTSAndroid.`typeof`(options[key]) == "string") {
      reqOptions.set(key, options[key] as String)
    }
  }
  if (options.onComplete != null) {
    TKplusPlugin._onComplete = options.onComplete!!
  }
  if (options.onFailed != null) {
    TKplusPlugin._onFailed = options.onFailed!!
  }
  TKplusPlugin.joinPlaybackRoom(reqOptions)
}
/**
 * 进入课堂 url
 */
val joinRoomWithUrl: (url: String) -> Unit = fun(url: String) {
  TKplusPlugin.joinRoomWithUrl(url)
}
/**
 * 回放视频播放
 */
val joinRoomWithPlaybackPath: (options: PlaybackPathOptions) -> Unit = fun(options: PlaybackPathOptions) {
  TKplusPlugin.joinRoomWithPlaybackPath(options)
}
/**
 * 设置进入房间的配置项
 */
val setConfig: (option: ConfigOption) -> Unit = fun(option: ConfigOption) {
  if (option.deviceTesting != null) {
    // The flag is inverted because the SDK setting means skip: deviceTesting true stores false, so
    // the device test is not skipped.
    val res = !option.deviceTesting!!
    FunctionSetManage.getInstance().setIsSkipDeviceTesting(UTSAndroid.getUniActivity()?.applicationContext, res)
  }
}
/**
 * 独立的音视频输入输出检测页面
 */
val openDeviceCheck: (options: DeviceCheckOptions) -> Unit = fun(options: DeviceCheckOptions) {
  if (options != null) {
    RoomClient.getInstance().joinDynamicDeviceTesting(UTSAndroid.getUniActivity(), options.domain, options.userid)
  }
}
