/*
 * Request hooks that pass their argument through unchanged. Subclasses override beforeRequest,
 * afterResponseSucc or afterResponseFail to alter the request, a successful response or a failure.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSJSONObject

open class UxInterceptor {
    open fun beforeRequest(config: UxRequestOptions): UxRequestOptions {
        return config
    }

    open fun afterResponseSucc(response: UTSJSONObject): UTSJSONObject {
        return response
    }

    open fun afterResponseFail(error: UxResponseFail): UxResponseFail {
        return error
    }
}
