/*
 * Bridges RoomClient events to the script-side handlers held in its nullable fields, calling each
 * handler only if one is set. The constructor hides the SDK's permission dialog and registers this
 * object as both the join callback and the meeting notifier, so one instance receives every room
 * event. The join methods pass a map or URL to RoomClient together with the current uni activity.
 * A room destroy event clears all handlers, and they stay empty until a join sets them again.
 */
package uts.sdk.modules.talkcloudTalkcloudplus

import com.eduhdsdk.interfaces.JoinmeetingCallBack
import com.eduhdsdk.interfaces.MeetingNotify
import com.eduhdsdk.room.RoomClient
import com.eduhdsdk.tools.FunctionSetManage

import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid

open class TalkcloudPlusPlugin : JoinmeetingCallBack, MeetingNotify {
    open var _onComplete: (() -> Unit)? = null
    open var _onFailed: ((code: String, desc: String) -> Unit)? = null
    open var _onRoomState: ((isStart: String) -> Unit)? = null
    open var _onLeaveRoom: (() -> Unit)? = null
    open var _onOpenCameraError: (() -> Unit)? = null
    open var _onKickOut: ((reason: String) -> Unit)? = null
    open var _onRoomDestroy: (() -> Unit)? = null
    constructor() {
        FunctionSetManage.getInstance().setHidePermissionDialog(true)
        RoomClient.getInstance().setCallBack(this)
        RoomClient.getInstance().setNotify(this)
    }

    /**
     * Sets all seven handlers to null, so later events call nothing until new handlers are
     * assigned.
     */
    open fun _destroy(){
        this._onComplete = null
        this._onFailed = null
        this._onRoomState = null
        this._onLeaveRoom = null
        this._onOpenCameraError = null
        this._onKickOut = null
        this._onRoomDestroy = null
    }
    //进入课堂失败
    override fun callBack(code: Int) {
        // Join failures reported here reuse the failure path with the fixed description
        // "callBack", so code 5 reaches onFailed as ("5", "callBack").
        this.onEnterRoomFailed(code, "callBack");
    }
    //课堂内发生错误
    override fun onEnterRoomFailed(result: Int, desc: String?) {
        if (this._onFailed != null) {
            // Codes reach the script as strings, and a null description becomes empty text.
            this._onFailed!!(result.toString(), desc ?: "");
        }
    }
    //被踢出房间
    override fun onKickOut(res: Int, fromID: String) {
        if (this._onKickOut != null) {
            this._onKickOut!!(res.toString())
        }
    }
    //课堂开始
    override fun onClassBegin() {
        if (this._onRoomState != null) {
            // Room state is sent as text: "1" when the class begins and "0" when it is dismissed.
            this._onRoomState!!("1")
        }
    }
    //课堂暂停
    override fun onClassDismiss() {
        if (this._onRoomState != null) {
            this._onRoomState!!("0")
        }
    }
    //离开课堂
    override fun onLeftRoomComplete() {
        if (this._onLeaveRoom != null) {
            this._onLeaveRoom!!()
        }
    }
    //课堂解散
    override fun onRoomDestroy() {
        if (this._onRoomDestroy != null) {
            this._onRoomDestroy!!()
        }
        // Clearing runs after the handler call, so the onRoomDestroy handler itself still fires.
        this._destroy()
    }
    //摄像头错误
    override fun onCameraDidOpenError() {
        if (this._onOpenCameraError != null) {
            this._onOpenCameraError!!()
        }
    }

    override fun joinRoomComplete() {
        if (this._onComplete != null) {
            this._onComplete!!()
        }
    }

    override fun onWarning(code: Int) {
    }

    override fun onOpenEyeProtection(isOpen: Boolean) {
    }

    open fun joinRoom(map: Map<String, Any>){
        RoomClient.getInstance().joinRoom(
            UTSAndroid.getUniActivity(),
            map
        );
    }

    open fun joinPlaybackRoom(map: Map<String, Any>){
        RoomClient.getInstance().joinPlayBackRoom(
            UTSAndroid.getUniActivity(),
            map
        )
    }

    open fun joinRoomWithUrl(url: String){
        RoomClient.getInstance().joinRoom(
            UTSAndroid.getUniActivity(),
            url
        );
    }

    open fun joinRoomWithPlaybackPath(options: PlaybackPathOptions){
        // Option names are mapped to the SDK's keys, so userid becomes user_id and companyid
        // becomes company_id; null options are left out of the map.
        val reqOptions = Map<String, String>()
        if (options.serial != null){
            reqOptions.set("serial", options.serial as String)
        }
        if (options.userid != null){
            reqOptions.set("user_id", options.userid as String)
        }
        if (options.recordtitle != null){
            // The title is sent under both recordtitle and mp4Title.
            reqOptions.set("recordtitle", options.recordtitle as String)
            reqOptions.set("mp4Title", options.recordtitle as String)
        }
        if (options.companyid != null){
            reqOptions.set("company_id", options.companyid as String)
        }
        // playUrl is passed as its own argument rather than inside the map.
        RoomClient.getInstance().joinRoomWithMediaUrl(
            UTSAndroid.getUniActivity(),
            options.playUrl,
            reqOptions
        )
    }
}
