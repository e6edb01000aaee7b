/*
 * Describes a failed request as an error code and message plus, when given, the options that were
 * sent, so afterResponseFail interceptors can inspect or replace it.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UxResponseFail: UTSObject {

	@JsonNotNull
	open var errCode: Number

	@JsonNotNull
	open var errMsg: String

	open var requestOptions: UxRequestOptions? = null

	constructor(errCode: Number, errMsg: String, requestOptions: UxRequestOptions? = null) : super() {
	    this.errCode = errCode
	    this.errMsg = errMsg
	    this.requestOptions = requestOptions
	}
}
