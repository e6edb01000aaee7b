// Stand-in for the live-classroom SDK's settings: whether the permission dialog and the device test are skipped.
package com.eduhdsdk.tools

import android.content.Context

class FunctionSetManage private constructor() {
    var hidePermissionDialog = false
        private set
    var skipDeviceTesting = false
        private set

    fun setHidePermissionDialog(hide: Boolean) { hidePermissionDialog = hide }

    fun setIsSkipDeviceTesting(context: Context?, skip: Boolean) { skipDeviceTesting = skip }

    companion object {
        private val instance = FunctionSetManage()
        @JvmStatic fun getInstance(): FunctionSetManage = instance
    }
}
