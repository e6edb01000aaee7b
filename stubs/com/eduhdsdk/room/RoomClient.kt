// Stand-in for the live-classroom SDK's room client: no video; shows on the screen what was asked and answers as a room would.
package com.eduhdsdk.room

import android.app.Activity
import com.eduhdsdk.interfaces.JoinmeetingCallBack
import com.eduhdsdk.interfaces.MeetingNotify
import com.eduhdsdk.tools.FunctionSetManage
import io.dcloud.uniapp.host.Host

class RoomClient private constructor() {
    private var callBack: JoinmeetingCallBack? = null
    private var notify: MeetingNotify? = null

    /** What is open now ("room 123", "playback 123", ...), or null: the host's `back` leaves it first (see [leaveRoom]). */
    var inRoom: String? = null
        private set

    fun setCallBack(cb: JoinmeetingCallBack?) { callBack = cb }

    fun setNotify(n: MeetingNotify?) { notify = n }

    /** Joins a live room: serial, nickname, role, password ... */
    fun joinRoom(activity: Activity?, params: Map<String, *>) {
        val serial = params["serial"]?.toString() ?: ""
        val role = when (params["role"]?.toString()) { "0" -> "老师"; "2" -> "学生"; "4" -> "巡课"; else -> params["role"]?.toString() ?: "" }
        enter("room $serial", "课堂: 加入房间 $serial, 身份 $role, 昵称 ${params["nickname"] ?: ""}", serial.isEmpty(), true)
    }

    /** Joins a room from an address. */
    fun joinRoom(activity: Activity?, url: String) {
        val serial = Regex("[?&]serial=([^&]*)").find(url)?.groupValues?.get(1) ?: ""
        enter("room $serial", "课堂: 加入房间 $url", url.isEmpty(), true)
    }

    /** Opens a room's recording: serial, recordtitle. */
    fun joinPlayBackRoom(activity: Activity?, params: Map<String, *>) {
        val serial = params["serial"]?.toString() ?: ""
        enter("playback $serial", "课堂: 回放 $serial ${params["recordtitle"] ?: ""}", serial.isEmpty(), false)
    }

    /** Plays a recording from its media address. */
    fun joinRoomWithMediaUrl(activity: Activity?, url: String?, params: Map<String, String>) {
        enter("media $url", "课堂: 播放 $url ${params.entries.joinToString(", ") { it.key + "=" + it.value }}", url.isNullOrEmpty(), false)
    }

    /** The SDK's own camera and microphone test page. */
    fun joinDynamicDeviceTesting(activity: Activity?, domain: String?, userid: String?) {
        inRoom = "device test"
        Host.notice("课堂: 设备检测 $domain, 用户 $userid")
    }

    /** Leaves what is open (the user's `back`); false when nothing is. */
    fun leaveRoom(): Boolean {
        val was = inRoom ?: return false
        inRoom = null
        Host.notice("课堂: 离开 $was")
        if (was.startsWith("room")) notify?.onLeftRoomComplete()
        return true
    }

    private fun enter(what: String, line: String, bad: Boolean, live: Boolean) {
        if (!FunctionSetManage.getInstance().skipDeviceTesting) Host.notice("课堂: 设备检测")
        Host.notice(line)
        Host.post {
            if (bad) { callBack?.callBack(ERR_BAD_ROOM); return@post }
            inRoom = what
            notify?.joinRoomComplete()
            if (live) notify?.onClassBegin()
        }
    }

    companion object {
        /** The code a join with no room number fails with. */
        const val ERR_BAD_ROOM = 4007
        private val instance = RoomClient()
        @JvmStatic fun getInstance(): RoomClient = instance
    }
}
