// Part of the stand-in for the uni-app x host: the HTTP request, upload and download APIs' types.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

/** A request failure (no connection, timeout, aborted, bad url ...). */
interface RequestFail {
    val errSubject: String
    val errCode: Number
    val errMsg: String
}

/** An uploadFile failure. */
interface UploadFileFail {
    val errSubject: String
    val errCode: Number
    val errMsg: String
}

/** A downloadFile failure. */
interface DownloadFileFail {
    val errSubject: String
    val errCode: Number
    val errMsg: String
}

/** The one failure class the three network APIs report. */
open class NetworkErrorImpl(errSubject: String, errCode: Number, errMsg: String) :
    UniError(errSubject, errCode, errMsg), RequestFail, UploadFileFail, DownloadFileFail

/** Options of request; T is the type the response body is parsed into. */
open class RequestOptions<T>(
    open var url: String,
    open var data: Any? = null,
    open var header: Any? = null,
    open var method: String? = null,
    open var timeout: Number? = null,
    open var dataType: String? = null,
    open var responseType: String? = null,
    open var sslVerify: Boolean? = null,
    open var withCredentials: Boolean? = null,
    open var firstIpv4: Boolean? = null,
    open var success: ((result: RequestSuccess<T>) -> Unit)? = null,
    open var fail: ((result: RequestFail) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** A response: the parsed body, status, headers (a UTSJSONObject) and cookies. */
open class RequestSuccess<T>(
    open var data: T?,
    open var statusCode: Number,
    open var header: Any,
    open var cookies: UTSArray<String>,
)

/** A running request. */
interface RequestTask {
    fun abort()
}

/** One file of a multi-file upload. */
open class UploadFileOptionFiles(
    open var name: String? = null,
    open var uri: String,
)

/** Options of uploadFile (multipart/form-data POST). */
open class UploadFileOptions(
    open var url: String,
    open var filePath: String? = null,
    open var name: String? = null,
    open var files: UTSArray<UploadFileOptionFiles>? = null,
    open var header: Any? = null,
    open var formData: Any? = null,
    open var timeout: Number? = null,
    open var success: ((result: UploadFileSuccess) -> Unit)? = null,
    open var fail: ((result: UploadFileFail) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** The server's answer to an upload: the body as text and the status. */
open class UploadFileSuccess(
    open var data: String,
    open var statusCode: Number,
)

/** Upload progress. */
open class OnProgressUpdateResult(
    open var progress: Number,
    open var totalBytesSent: Number,
    open var totalBytesExpectedToSend: Number,
)

/** A running upload. */
interface UploadTask {
    fun abort()
    fun onProgressUpdate(callback: (result: OnProgressUpdateResult) -> Unit)
}

/** Options of downloadFile. */
open class DownloadFileOptions(
    open var url: String,
    open var header: Any? = null,
    open var filePath: String? = null,
    open var timeout: Number? = null,
    open var success: ((result: DownloadFileSuccess) -> Unit)? = null,
    open var fail: ((result: DownloadFileFail) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** The downloaded file's local path and the response status. */
open class DownloadFileSuccess(
    open var tempFilePath: String,
    open var statusCode: Number,
)

/** Download progress: percent and bytes. */
open class OnProgressDownloadResult(
    open var progress: Number,
    open var totalBytesWritten: Number,
    open var totalBytesExpectedToWrite: Number,
)

/** A running download. */
interface DownloadTask {
    fun abort()
    fun onProgressUpdate(callback: (result: OnProgressDownloadResult) -> Unit)
}
