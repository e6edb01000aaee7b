/*
 * Passes each request config and each response failure through unchanged, returning the very
 * object it was given.
 */
package uni.UNI85FE0F7

open class LogInterceptor : UxInterceptor() {
    override fun afterResponseFail(error: UxResponseFail): UxResponseFail {
        return error
    }

    override fun beforeRequest(config: UxRequestOptions): UxRequestOptions {
        return config
    }
}
