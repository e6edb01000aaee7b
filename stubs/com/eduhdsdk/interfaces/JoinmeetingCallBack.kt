// Stand-in for the live-classroom SDK's join callback: the code of a failed join.
package com.eduhdsdk.interfaces

interface JoinmeetingCallBack {
    fun callBack(code: Int)
}
