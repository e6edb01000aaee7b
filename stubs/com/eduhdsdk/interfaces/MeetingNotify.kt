// Stand-in for the live-classroom SDK's room events.
package com.eduhdsdk.interfaces

interface MeetingNotify {
    fun joinRoomComplete()
    fun onEnterRoomFailed(result: Int, desc: String?)
    fun onKickOut(res: Int, fromID: String)
    fun onClassBegin()
    fun onClassDismiss()
    fun onLeftRoomComplete()
    fun onRoomDestroy()
    fun onCameraDidOpenError()
    fun onWarning(code: Int)
    fun onOpenEyeProtection(isOpen: Boolean)
}
