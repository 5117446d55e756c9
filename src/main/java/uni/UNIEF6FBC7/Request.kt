package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.requestOfType
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// The request core: every API call goes through request__1 (the shop API, answered as ApiResponse),
// chatImRequest (the chat API) or uploadFile; all of them use coreRequest or the host's upload.

private val DEFAULT_TIMEOUT: Number = 15000

/**
 * A path under the given base, or the url itself when it is already absolute.
 */
private fun joinUrl(base: String, url: String): String {
    if (url.startsWith("http://") || url.startsWith("https://")) {
        return url
    }
    return base + (if (url.startsWith("/")) url else "/" + url)
}

/**
 * Request data as a JSON object: a params object is turned into its JSON keys, a UTSJSONObject is
 * copied. Anything else (or null) sends no data.
 */
private fun toRequestData(data: Any?): UTSJSONObject? {
    if (data == null) {
        return null
    }
    if (data is UTSJSONObject) {
        return data
    }
    return JSON.parseObject(JSON.stringify(data))
}

/**
 * One HTTP call with a JSON answer. Resolves with the status and the parsed body for any answer
 * whose body is a JSON object, whatever the status; rejects with HttpCoreError when the server
 * cannot be reached, times out or answers something that is not a JSON object.
 */
fun coreRequest(options: CoreRequestOptions): UTSPromise<CoreRequestResult> {
    return UTSPromise(fun(resolve: (CoreRequestResult) -> Unit, reject: (Any?) -> Unit) {
        requestOfType(RequestOptions<UTSJSONObject>(
            url = options.url,
            method = options.method,
            data = options.data,
            header = options.header,
            timeout = options.timeout,
            success = fun(res) {
                val raw = res.data
                if (raw == null) {
                    val isHttp = res.statusCode.toInt() >= 400
                    console.warn("[" + options.debugTag + "] 响应不是 JSON 对象，status=" + res.statusCode.toString())
                    reject(HttpCoreError(if (isHttp) "服务器繁忙（" + res.statusCode.toString() + "）" else "数据格式错误", res.statusCode, if (isHttp) "http" else "parse"))
                    return
                }
                resolve(CoreRequestResult(res.statusCode, raw))
            },
            fail = fun(err) {
                // errCode 5 is the host's timeout; every other failure means no answer arrived.
                val isTimeout = numberEquals(err.errCode, 5)
                console.warn("[" + options.debugTag + "] 请求失败：" + err.errMsg)
                reject(HttpCoreError(if (isTimeout) "请求超时，请稍后重试" else "网络连接失败，请检查网络", err.errCode, if (isTimeout) "timeout" else "network"))
            }
        ), IndexKt_coreRequest_lambda_9_inlined_request_1().type)
    })
}

/**
 * The expired-token path: a token the server no longer accepts is dropped with the cached user, the
 * chat socket is closed, the open pages hear of the logout (their login gates close again), and
 * the login page opens. Several calls may fail with the same token; only the first, while that
 * token is still the stored one, does this.
 */
fun handleTokenExpired(sentToken: String, message: String) {
    if (sentToken.length == 0 || getToken() != sentToken) {
        return
    }
    removeToken()
    removeUserInfo()
    userStore.resetLoginState()
    getIm().logout()
    `$emit`("userLogout", null)
    showToast(ShowToastOptions(title = if (message.length > 0) message else "登录已过期，请重新登录", icon = "none"))
    toLogin()
}

/**
 * The RequestError for an answer that is not a success: 401 is "auth" (and starts the
 * expired-token path when a token was sent), another code is "business" with the whole body as
 * data.
 */
private fun answerError(result: CoreRequestResult, sentToken: String): RequestError? {
    val raw = result.raw
    val code: Number = raw.getNumber("code") ?: result.statusCode
    val msg = raw.getString("msg") ?: ""
    if (numberEquals(result.statusCode, 401) || numberEquals(code, 401)) {
        handleTokenExpired(sentToken, msg)
        return RequestError(if (msg.length > 0) msg else "请先登录", 401, "auth", raw)
    }
    if (numberEquals(code, 1)) {
        return null
    }
    if (raw.getNumber("code") == null) {
        return RequestError(if (msg.length > 0) msg else "服务器繁忙（" + result.statusCode.toString() + "）", result.statusCode, "http", raw)
    }
    return RequestError(if (msg.length > 0) msg else "请求失败", code, "business", raw)
}

/**
 * Any failure as a RequestError, which is what the callers' catch blocks expect.
 */
private fun toRequestError(e: Throwable): RequestError {
    if (e is RequestError) {
        return e
    }
    if (e is HttpCoreError) {
        return RequestError(e.message, e.code, e.type, e.rawData)
    }
    return RequestError(e.message ?: "请求失败", -1, "unknown")
}

/**
 * A shop API call: `url` is a path under the API base (httpUrl, or yjsUrl when isYJS). The stored
 * token goes in the `token` header unless needToken is false. Resolves with the answer parsed as
 * ApiResponse<T> when its code is 1; otherwise rejects with a RequestError, shown as a toast when
 * showErrorToast is true.
 */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> request__1(options: RequestOptions__1): UTSPromise<ApiResponse<T>> {
    return requestTyped(options, typeOf<ApiResponse<T>>().javaType)
}

/**
 * request__1 with the answer's type given as a java Type (ApiResponse<T>).
 */
fun <T> requestTyped(options: RequestOptions__1, type: Type): UTSPromise<ApiResponse<T>> {
    return wrapUTSPromise(suspend w@{
        val base = if (options.isYJS == true) config.apiUrl.yjsUrl else config.apiUrl.httpUrl
        val header = UTSJSONObject()
        header["Content-Type"] = "application/json"
        val extra = options.header
        if (extra != null) {
            for (key in UTSJSONObject.keys(extra)) {
                header[key] = extra[key]
            }
        }
        val token = if (options.needToken != false) getToken() else ""
        if (token.length > 0) {
            header["token"] = token
        }
        try {
            val result = await(coreRequest(CoreRequestOptions(
                url = joinUrl(base, options.url),
                method = (options.method ?: "GET").uppercase(),
                data = toRequestData(options.data),
                header = header,
                timeout = options.timeout ?: DEFAULT_TIMEOUT,
                debugTag = options.url
            )))
            val error = answerError(result, token)
            if (error != null) {
                throw error
            }
            val parsed = try {
                JSON.convert(result.raw, type)
            } catch (e: Throwable) {
                console.warn("[" + options.url + "] 数据解析失败：" + (e.message ?: ""))
                throw RequestError("数据解析失败", result.raw.getNumber("code") ?: 1, "parse", result.raw)
            }
            @Suppress("UNCHECKED_CAST")
            return@w parsed as ApiResponse<T>
        } catch (e: Throwable) {
            val err = toRequestError(e)
            // The expired-token path shows its own toast.
            if (options.showErrorToast == true && err.type != "auth" && err.message.length > 0) {
                showToast(ShowToastOptions(title = err.message, icon = "none"))
            }
            throw err
        }
    })
}

/**
 * A chat API call: `url` is a path under config.apiUrl.imUrl, sent with the stored token. Resolves
 * with the raw JSON answer (the chat API's own shape); rejects with a RequestError when the server
 * cannot be reached or answers a status of 400 or more.
 */
fun chatImRequest(options: ChatImRequestOptions): UTSPromise<UTSJSONObject> {
    return wrapUTSPromise(suspend w@{
        val header = UTSJSONObject()
        header["Content-Type"] = "application/json"
        val extra = options.header
        if (extra != null) {
            for (key in UTSJSONObject.keys(extra)) {
                header[key] = extra[key]
            }
        }
        val token = getToken()
        if (token.length > 0) {
            header["token"] = token
        }
        try {
            val result = await(coreRequest(CoreRequestOptions(
                url = joinUrl(config.apiUrl.imUrl, options.url),
                method = (options.method ?: "GET").uppercase(),
                data = toRequestData(options.data),
                header = header,
                timeout = DEFAULT_TIMEOUT,
                debugTag = "im" + options.url
            )))
            if (result.statusCode.toInt() >= 400) {
                val error = answerError(result, token)
                throw error ?: RequestError("请求失败", result.statusCode, "http", result.raw)
            }
            return@w result.raw
        } catch (e: Throwable) {
            throw toRequestError(e)
        }
    })
}

/**
 * Uploads one local file to the shop API (multipart field "file"). The token is sent unless
 * isToken is false. Resolves with the answer (data.fullurl is the file's address) when its code is
 * 1; otherwise rejects with a RequestError.
 */
@OptIn(ExperimentalStdlibApi::class)
fun uploadFile(options: UploadFileOptions__1): UTSPromise<ApiResponse<UploadFileResponse>> {
    val token = if (options.isToken != false) getToken() else ""
    val header = UTSJSONObject()
    if (token.length > 0) {
        header["token"] = token
    }
    return UTSPromise(fun(resolve: (ApiResponse<UploadFileResponse>) -> Unit, reject: (Any?) -> Unit) {
        uni_uploadFile(UploadFileOptions(
            url = config.apiUrl.httpUrl + "/common/upload",
            filePath = options.filePath,
            name = "file",
            header = header,
            timeout = 60000,
            success = fun(res) {
                val raw = JSON.parseObject(res.data)
                if (raw == null) {
                    reject(RequestError("上传失败（" + res.statusCode.toString() + "）", res.statusCode, if (res.statusCode.toInt() >= 400) "http" else "parse"))
                    return
                }
                val error = answerError(CoreRequestResult(res.statusCode, raw), token)
                if (error != null) {
                    reject(error)
                    return
                }
                try {
                    @Suppress("UNCHECKED_CAST")
                    resolve(JSON.convert(raw, typeOf<ApiResponse<UploadFileResponse>>().javaType) as ApiResponse<UploadFileResponse>)
                } catch (e: Throwable) {
                    reject(RequestError("数据解析失败", 1, "parse", raw))
                }
            },
            fail = fun(err) {
                reject(RequestError("上传失败，请检查网络", err.errCode, "network"))
            }
        ))
    })
}

/**
 * Uploads a chat image, audio or video file and resolves with its address.
 */
fun uploadImage(filePath: String): UTSPromise<String> {
    return wrapUTSPromise(suspend w@{
        val res = await(uploadFile(UploadFileOptions__1(filePath, true)))
        val url = res.data?.fullurl ?: ""
        if (url.length == 0) {
            throw UTSError("上传失败")
        }
        return@w url
    })
}
