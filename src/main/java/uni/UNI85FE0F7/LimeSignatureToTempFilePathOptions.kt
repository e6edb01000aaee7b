/*
 * Bundles optional success, fail and complete callbacks with an optional format string; success
 * receives a LimeSignatureToFileSuccess and fail receives a TakeSnapshotFail.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.runtime.TakeSnapshotFail
import io.dcloud.uts.UTSObject

open class LimeSignatureToTempFilePathOptions (
    open var success: ((res: LimeSignatureToFileSuccess) -> Unit)? = null,
    open var fail: ((error: TakeSnapshotFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
    open var format: String? = null,
) : UTSObject() {
}
