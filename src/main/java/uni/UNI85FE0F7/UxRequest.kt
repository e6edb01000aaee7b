/*
 * Sends HTTP requests through the uni network module and returns each result as a UTSPromise.
 * Callers get the one shared instance from create(), may add interceptors, then call request or a
 * verb helper. request copies the call's fields into the shared options, lets each interceptor
 * rewrite them in order, then hands them to NetworkManager. Its callbacks pass the outcome back
 * through the same interceptors before resolving or rejecting.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

open class UxRequest
{


    // request never writes url, baseURL, header or timeout, so they keep these defaults (empty
    // strings, an empty header, 60000) unless an interceptor returns options with other values.
    private var options: UxRequestOptions = UxRequestOptions("", "", "", "GET", _uO(), _uO(), 60000, false)

    private constructor()


    open var requestTask: RequestTask? = null

    private var interceptors: UTSArray<UxInterceptor> = utsArrayOf()

    public open fun addInterceptor(interceptor: UxInterceptor): Unit
    {
        this.interceptors.push(interceptor)
    }



    open fun request(param: UxParam): UTSPromise<UTSJSONObject>
    {

        // Only these four fields are reset per call; anything an interceptor changed on this
        // shared object earlier may still be there.
        this.options.api = param.api;
        this.options.method = param.method;
        this.options.data = param.data;
        this.options.silent = param.silent;

        for (interceptor in this.interceptors)
        {
            this.options = interceptor.beforeRequest(this.options)
        }

        // With a checker installed that reports no connection, nothing is sent: interceptors see
        // an ERR_CODE_NO_NETWORK fail, and the promise resolves, not rejects, with result -99.
        if (_networkChecker != null && !_networkChecker?.invoke()!!)
        {
            //无网络连接
            var fail = UxResponseFail(ERR_CODE_NO_NETWORK, "request fail: no network connection", this.options)
            for (interceptor in this.interceptors)
            {
                fail = interceptor.afterResponseFail(fail)
            }

            val res = _uO(
                "result" to -99,
                "msg" to "网络请求异常，请检查网络连接",
                "data" to null
            )

            return UTSPromise<UTSJSONObject>{ resolve, reject ->
                resolve(res)
                return@UTSPromise
            }
        }

        return UTSPromise<UTSJSONObject>{ resolve, reject ->

            var requestOptions = RequestOptions<UTSJSONObject>(
                url = this.options.url,
                data = this.options.data,
                header = this.options.header,
                method = this.options.method,
                timeout = this.options.timeout,
                success = { res ->

                    if (numberEquals(res.statusCode, 200))
                    {
                        var response = res.data as UTSJSONObject

                        for (interceptor in this.interceptors)
                        {
                            // Set before each interceptor because one may return a new object
                            // without it.
                            response["requestOptions"] = this.options
                            response = interceptor.afterResponseSucc(response)
                        }

                        resolve(response)

                    }
                    else
                    {
                        console.error("res===>", param, res)

                        // Whatever the real status, the rejected value is this fixed object with
                        // statusCode 302, passed through afterResponseSucc rather than
                        // afterResponseFail.
                        var responseFail = _uO(
                            "statusCode" to 302,
                            "data" to _uO("msg" to "重新登录")
                        )

                        for (interceptor in this.interceptors)
                        {
                            responseFail["requestOptions"] = this.options
                            responseFail = interceptor.afterResponseSucc(responseFail)
                        }

                        reject(responseFail)
                    }
                },
                fail = { err ->
                    var fail = UxResponseFail(err.errCode, err.errMsg, this.options)
                    for (interceptor in this.interceptors)
                    {
                        // Transport errors keep the module's errCode and errMsg and reject after
                        // every afterResponseFail has run.
                        fail = interceptor.afterResponseFail(fail)
                    }
                    reject(fail)

                }
            )

            val task = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener(requestOptions = requestOptions, resType = object : TypeToken<UTSJSONObject>() {}.type, reqClass = object : TypeToken<UTSJSONObject>() {}.rawType.name))

            // Only the latest task is kept, so abort cancels the most recent request and earlier
            // ones keep running.
            this.requestTask = task as RequestTask
        }
    }


    open fun post(api: String, data: UTSJSONObject?, silent: Boolean? = false): UTSPromise<UTSJSONObject>
    {
        return request(UxParam(api, "POST", data, silent))
    }

    open fun get(api: String, data: UTSJSONObject?): UTSPromise<UTSJSONObject>
    {
        return request(UxParam(api, "GET", data))
    }

    open fun put(api: String, data: UTSJSONObject?): UTSPromise<UTSJSONObject>
    {
        return request(UxParam(api, "PUT", data))
    }

    open fun delete(api: String, data: UTSJSONObject?): UTSPromise<UTSJSONObject>
    {
        return request(UxParam(api, "DELETE", data))
    }


    open fun abort(): Unit
    {
        this.requestTask?.abort()
    }

    companion object
    {

        private var instance: UxRequest? = null

        // The constructor is private, so this is the only way in; the first call builds the
        // instance and later calls return it, sharing interceptors and options.
        fun create(): UxRequest
        {

            if (instance == null)
            {

                instance = UxRequest()
            }

            return instance!!
        }

    }

}
