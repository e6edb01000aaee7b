/*
 * Carries what one request needs: url, baseURL, api path, HTTP method, optional body, header,
 * timeout and a silent flag; UxRequest fills it and interceptors may rewrite it.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class UxRequestOptions: UTSObject {

	@JsonNotNull
	open var url: String

	@JsonNotNull
	open var baseURL: String

	@JsonNotNull
	open var api: String

	@JsonNotNull
	open var method: String

	open var data: UTSJSONObject? = null

	@JsonNotNull
	open var header: UTSJSONObject

	@JsonNotNull
	open var timeout: Number

	open var silent: Boolean? = null

	/**
	 * Only data and silent may be null; the rest are marked JsonNotNull.
	 */
	constructor(url: String, baseURL: String, api: String, method: String, data: UTSJSONObject? = null, header: UTSJSONObject, timeout: Number, silent: Boolean? = null) : super() {
	    this.url = url
	    this.baseURL = baseURL
	    this.api = api
	    this.method = method
	    this.data = data
	    this.header = header
	    this.timeout = timeout
	    this.silent = silent
	}
}
