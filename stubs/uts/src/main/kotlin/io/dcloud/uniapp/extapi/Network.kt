// Part of the stand-in for the uni-app x host: HTTP requests, uploads, downloads, WebSockets and the network type, over java.net.http.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSLoop
import io.dcloud.uts.UTSObject
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeOptions
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeSuccess
import uts.sdk.modules.DCloudUniGetNetworkType.OnNetworkStatusChangeCallbackResult
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.NetworkErrorImpl
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult
import uts.sdk.modules.DCloudUniNetwork.OnProgressUpdateResult
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadTask
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketSuccess
import uts.sdk.modules.DCloudUniWebsocket.OnSocketCloseCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketOpenCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpConnectTimeoutException
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.net.http.HttpTimeoutException
import java.net.http.WebSocket
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import java.util.concurrent.CompletionStage
import java.util.concurrent.Future
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** The shared HTTP client and the helpers the network APIs have in common. */
internal object UniHttp {
    val client: HttpClient by lazy {
        HttpClient.newBuilder()
            .version(HttpClient.Version.HTTP_1_1)
            .followRedirects(HttpClient.Redirect.NORMAL)
            .connectTimeout(Duration.ofSeconds(15))
            .build()
    }

    private val restricted = setOf("host", "connection", "content-length", "expect", "upgrade")

    /** The header option (a UTSJSONObject, an object or a map) as name/value pairs. */
    fun headers(header: Any?): LinkedHashMap<String, String> {
        val out = LinkedHashMap<String, String>()
        when (header) {
            null -> {}
            is UTSObject -> for (k in UTSJSONObject.keys(header)) header[k]?.let { out[k] = text(it) }
            is kotlin.collections.Map<*, *> -> for ((k, v) in header) if (k != null && v != null) out[k.toString()] = text(v)
            else -> {}
        }
        return out
    }

    fun apply(builder: HttpRequest.Builder, headers: kotlin.collections.Map<String, String>) {
        for ((k, v) in headers) if (k.lowercase() !in restricted) builder.header(k, v)
    }

    fun text(v: Any): String = when (v) {
        is String -> v
        is Number, is Boolean -> io.dcloud.uts.console.format(v)
        else -> JSON.stringify(v)
    }

    /** A data object as `a=1&b=2`. */
    fun formEncode(data: Any?): String {
        val pairs = ArrayList<String>()
        val put = { k: String, v: Any? ->
            if (v != null) pairs.add(URLEncoder.encode(k, StandardCharsets.UTF_8) + "=" + URLEncoder.encode(text(v), StandardCharsets.UTF_8))
        }
        when (data) {
            is UTSObject -> for (k in UTSJSONObject.keys(data)) put(k, data[k])
            is kotlin.collections.Map<*, *> -> for ((k, v) in data) put(k.toString(), v)
            is String -> return data
            else -> {}
        }
        return pairs.joinToString("&")
    }

    /** Response headers as a UTSJSONObject (the last value of a repeated header wins). */
    fun responseHeader(resp: HttpResponse<*>): UTSJSONObject {
        val h = UTSJSONObject()
        for ((k, vs) in resp.headers().map()) if (vs.isNotEmpty()) h[k] = vs[vs.size - 1]
        return h
    }

    fun cookies(resp: HttpResponse<*>): UTSArray<String> {
        val out = UTSArray<String>()
        for (c in resp.headers().allValues("set-cookie")) out.add(c)
        return out
    }

    /** The failure a transport exception stands for. */
    fun error(subject: String, api: String, e: Throwable): NetworkErrorImpl {
        var cause: Throwable = e
        while ((cause is CompletionException || cause is java.util.concurrent.ExecutionException) && cause.cause != null) cause = cause.cause!!
        return when (cause) {
            is HttpConnectTimeoutException, is HttpTimeoutException -> NetworkErrorImpl(subject, 5, "$api:fail timeout")
            is java.util.concurrent.CancellationException -> NetworkErrorImpl(subject, 600003, "$api:fail abort")
            is IllegalArgumentException -> NetworkErrorImpl(subject, 600009, "$api:fail invalid url")
            else -> NetworkErrorImpl(subject, 600003, "$api:fail " + (cause.message ?: cause.javaClass.simpleName))
        }
    }

    /** Where downloaded and recorded files go: `uni.temp.dir`, or a folder in the temp directory. */
    fun tempDir(): File {
        val dir = File(System.getProperty("uni.temp.dir") ?: File(System.getProperty("java.io.tmpdir"), "uni-temp").path)
        dir.mkdirs()
        return dir
    }

    /** A new temp file named after the url's last path segment's extension. */
    fun tempFile(prefix: String, url: String?): File {
        var ext = ""
        if (url != null) {
            val path = try { URI(url).path ?: "" } catch (e: Exception) { "" }
            val dot = path.lastIndexOf('.')
            if (dot >= 0 && dot > path.lastIndexOf('/') && path.length - dot <= 6) ext = path.substring(dot)
        }
        return File.createTempFile(prefix, ext, tempDir())
    }
}

/** A running request, upload or download: aborting cancels the transfer and reports "abort". */
internal open class UniHttpTask : RequestTask {
    @Volatile
    var future: Future<*>? = null

    @Volatile
    var aborted = false

    override fun abort() {
        aborted = true
        future?.cancel(true)
    }
}

internal class UniUploadTask : UniHttpTask(), UploadTask {
    val progress = ArrayList<(OnProgressUpdateResult) -> Unit>()

    override fun onProgressUpdate(callback: (result: OnProgressUpdateResult) -> Unit) {
        progress.add(callback)
    }
}

internal class UniDownloadTask : UniHttpTask(), DownloadTask {
    val progress = ArrayList<(OnProgressDownloadResult) -> Unit>()

    override fun onProgressUpdate(callback: (result: OnProgressDownloadResult) -> Unit) {
        progress.add(callback)
    }
}

/** Sends an HTTP request; the response body is parsed into T (kept as text when T is String). */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> request(options: RequestOptions<T>): RequestTask = requestOfType(options, typeOf<T>().javaType)

/** request with the body type given as a java Type. */
fun <T> requestOfType(options: RequestOptions<T>, bodyType: Type): RequestTask {
    val task = UniHttpTask()
    val method = (options.method ?: "GET").uppercase()
    val headers = UniHttp.headers(options.header)
    var url = options.url
    var body: String? = null
    val data = options.data
    // The condition reads GET, or HEAD, or (DELETE with non-string data), since && binds tighter
    // than ||. For all three cases this stub moves the data into the query string, whereas
    // uni-app's request converts data to a query string only for GET and sends it as the body for
    // other methods.
    if (method == "GET" || method == "HEAD" || method == "DELETE" && data !is String) {
        if (data != null) {
            val q = UniHttp.formEncode(data)
            if (q.isNotEmpty()) url += (if (url.contains('?')) "&" else "?") + q
        }
    } else if (data != null) {
        val ct = headers.entries.firstOrNull { it.key.equals("content-type", true) }?.value
        if (ct == null) headers["Content-Type"] = "application/json"
        body = when {
            ct != null && ct.contains("x-www-form-urlencoded") -> UniHttp.formEncode(data)
            data is String -> data
            else -> JSON.stringify(data)
        }
    }
    val fail = { e: NetworkErrorImpl ->
        UTSLoop.post {
            options.fail?.invoke(e)
            options.complete?.invoke(e)
        }
    }
    try {
        val builder = HttpRequest.newBuilder(URI(url))
            .timeout(Duration.ofMillis(options.timeout?.toLong() ?: 60000L))
        UniHttp.apply(builder, headers)
        builder.method(method, if (body != null) HttpRequest.BodyPublishers.ofString(body, StandardCharsets.UTF_8) else HttpRequest.BodyPublishers.noBody())
        task.future = UniHttp.client.sendAsync(builder.build(), HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8))
            .whenComplete { resp, err ->
                if (err != null || resp == null) {
                    fail(if (task.aborted) NetworkErrorImpl("uni-request", 600003, "request:fail abort") else UniHttp.error("uni-request", "request", err ?: IOException("no response")))
                } else {
                    val text = resp.body() ?: ""
                    val parsed: Any? = parseBody(text, bodyType, options.dataType)
                    @Suppress("UNCHECKED_CAST")
                    val res = RequestSuccess(parsed as T?, resp.statusCode(), UniHttp.responseHeader(resp), UniHttp.cookies(resp))
                    UTSLoop.post {
                        options.success?.invoke(res)
                        options.complete?.invoke(res)
                    }
                }
            }
    } catch (e: Exception) {
        fail(UniHttp.error("uni-request", "request", e))
    }
    trackExternal(task)
    return task
}

/** A response body as T: the text for String, the parsed JSON converted to T otherwise (null when it does not fit). */
internal fun parseBody(text: String, bodyType: Type, dataType: String?): Any? {
    if (bodyType == String::class.java) return text
    if (dataType != null && dataType != "json") return text
    if (text.isEmpty()) return null
    val value = try {
        JSON.parse(text)
    } catch (e: Throwable) {
        return if (bodyType == Any::class.java) text else null
    }
    return try {
        JSON.convert(value, bodyType)
    } catch (e: Throwable) {
        null
    }
}

/** Uploads files as multipart/form-data with the form fields. */
fun uploadFile(options: UploadFileOptions): UploadTask {
    val task = UniUploadTask()
    val fail = { e: NetworkErrorImpl ->
        UTSLoop.post {
            options.fail?.invoke(e)
            options.complete?.invoke(e)
        }
    }
    try {
        val boundary = "----uniFormBoundary" + java.lang.Long.toHexString(System.nanoTime())
        val out = ByteArrayOutputStream()
        val crlf = "\r\n"
        fun part(head: String) = out.write(("--" + boundary + crlf + head).toByteArray(StandardCharsets.UTF_8))
        val form = options.formData
        val fields = LinkedHashMap<String, Any?>()
        when (form) {
            is UTSObject -> for (k in UTSJSONObject.keys(form)) fields[k] = form[k]
            is kotlin.collections.Map<*, *> -> for ((k, v) in form) fields[k.toString()] = v
            else -> {}
        }
        for ((k, v) in fields) {
            if (v == null) continue
            part("Content-Disposition: form-data; name=\"" + k + "\"" + crlf + crlf + UniHttp.text(v) + crlf)
        }
        val files = ArrayList<Pair<String, String>>()
        options.files?.forEach { f -> files.add(Pair(f.name ?: "file", f.uri)) }
        val single = options.filePath
        if (single != null) files.add(Pair(options.name ?: "file", single))
        for ((name, path) in files) {
            val f = File(localPath(path))
            part("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + f.name + "\"" + crlf +
                "Content-Type: application/octet-stream" + crlf + crlf)
            out.write(f.readBytes())
            out.write(crlf.toByteArray(StandardCharsets.UTF_8))
        }
        out.write(("--" + boundary + "--" + crlf).toByteArray(StandardCharsets.UTF_8))
        val bytes = out.toByteArray()
        val builder = HttpRequest.newBuilder(URI(options.url))
            .timeout(Duration.ofMillis(options.timeout?.toLong() ?: 120000L))
        val headers = UniHttp.headers(options.header)
        headers.keys.removeAll { it.equals("content-type", true) }
        UniHttp.apply(builder, headers)
        builder.header("Content-Type", "multipart/form-data; boundary=" + boundary)
        builder.POST(HttpRequest.BodyPublishers.ofByteArray(bytes))
        task.future = UniHttp.client.sendAsync(builder.build(), HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8))
            .whenComplete { resp, err ->
                if (err != null || resp == null) {
                    fail(if (task.aborted) NetworkErrorImpl("uni-uploadFile", 600003, "uploadFile:fail abort") else UniHttp.error("uni-uploadFile", "uploadFile", err ?: IOException("no response")))
                } else {
                    val res = UploadFileSuccess(resp.body() ?: "", resp.statusCode())
                    UTSLoop.post {
                        // Progress listeners run only once here, after the response has arrived,
                        // with 100 percent and the whole body size as both sent and expected.
                        // uni-app's uploadFile instead reports progress while the upload is under
                        // way.
                        for (cb in ArrayList(task.progress)) cb(OnProgressUpdateResult(100, bytes.size, bytes.size))
                        options.success?.invoke(res)
                        options.complete?.invoke(res)
                    }
                }
            }
    } catch (e: Exception) {
        fail(UniHttp.error("uni-uploadFile", "uploadFile", e))
    }
    trackExternal(task)
    return task
}

/** Downloads a url into a temp file (or options.filePath), reporting progress. */
fun downloadFile(options: DownloadFileOptions): DownloadTask {
    val task = UniDownloadTask()
    val fail = { e: NetworkErrorImpl ->
        UTSLoop.post {
            options.fail?.invoke(e)
            options.complete?.invoke(e)
        }
    }
    try {
        val builder = HttpRequest.newBuilder(URI(options.url))
            .timeout(Duration.ofMillis(options.timeout?.toLong() ?: 120000L))
        UniHttp.apply(builder, UniHttp.headers(options.header))
        builder.GET()
        task.future = UniHttp.client.sendAsync(builder.build(), HttpResponse.BodyHandlers.ofInputStream())
            .whenComplete { resp, err ->
                if (err != null || resp == null) {
                    fail(if (task.aborted) NetworkErrorImpl("uni-downloadFile", 600003, "downloadFile:fail abort") else UniHttp.error("uni-downloadFile", "downloadFile", err ?: IOException("no response")))
                    return@whenComplete
                }
                try {
                    val target = options.filePath?.let { File(localPath(it)) } ?: UniHttp.tempFile("download", options.url)
                    target.parentFile?.mkdirs()
                    val total = resp.headers().firstValueAsLong("content-length").orElse(-1L)
                    var written = 0L
                    var lastPercent = -1
                    resp.body().use { input ->
                        target.outputStream().use { output ->
                            val buf = ByteArray(16384)
                            while (true) {
                                if (task.aborted) throw java.util.concurrent.CancellationException()
                                val n = input.read(buf)
                                if (n < 0) break
                                output.write(buf, 0, n)
                                written += n
                                val percent = if (total > 0) ((written * 100) / total).toInt() else 0
                                if (percent != lastPercent && task.progress.isNotEmpty()) {
                                    lastPercent = percent
                                    val p = OnProgressDownloadResult(percent, written, if (total > 0) total else written)
                                    UTSLoop.post { for (cb in ArrayList(task.progress)) cb(p) }
                                }
                            }
                        }
                    }
                    val res = DownloadFileSuccess(target.path, resp.statusCode())
                    UTSLoop.post {
                        if (lastPercent != 100) for (cb in ArrayList(task.progress)) cb(OnProgressDownloadResult(100, written, written))
                        options.success?.invoke(res)
                        options.complete?.invoke(res)
                    }
                } catch (e: Throwable) {
                    fail(if (task.aborted) NetworkErrorImpl("uni-downloadFile", 600003, "downloadFile:fail abort") else UniHttp.error("uni-downloadFile", "downloadFile", e))
                }
            }
    } catch (e: Exception) {
        fail(UniHttp.error("uni-downloadFile", "downloadFile", e))
    }
    trackExternal(task)
    return task
}

/** Keeps the UI loop busy until the transfer's result has been posted (the device waits for it). */
internal fun trackExternal(task: UniHttpTask) {
    val f = task.future as? java.util.concurrent.CompletableFuture<*> ?: return
    UTSLoop.beginExternal()
    f.whenComplete { _, _ -> UTSLoop.endExternal() }
}

/** A path the APIs hand out or accept: file:// urls become plain paths. */
internal fun localPath(path: String): String = if (path.startsWith("file://")) URI(path).path else path

/** A WebSocket connection over java.net.http; every event is delivered on the UI loop. */
internal class UniSocketTask(val url: String) : SocketTask, WebSocket.Listener {
    @Volatile
    var ws: WebSocket? = null
    private val openCallbacks = ArrayList<(OnSocketOpenCallbackResult) -> Unit>()
    private val closeCallbacks = ArrayList<(OnSocketCloseCallbackResult) -> Unit>()
    private val errorCallbacks = ArrayList<(UniError) -> Unit>()
    private val messageCallbacks = ArrayList<(OnSocketMessageCallbackResult) -> Unit>()
    private val textBuffer = StringBuilder()
    private val binaryBuffer = ByteArrayOutputStream()

    @Volatile
    private var closed = false

    override fun onOpen(callback: (result: OnSocketOpenCallbackResult) -> Unit) {
        openCallbacks.add(callback)
    }

    override fun onClose(callback: (result: OnSocketCloseCallbackResult) -> Unit) {
        closeCallbacks.add(callback)
    }

    override fun onError(callback: (result: UniError) -> Unit) {
        errorCallbacks.add(callback)
    }

    override fun onMessage(callback: (result: OnSocketMessageCallbackResult) -> Unit) {
        messageCallbacks.add(callback)
    }

    override fun send(options: SendSocketMessageOptions) {
        val socket = ws
        if (socket == null || closed) {
            val e = UniError("uni-sendSocketMessage", 10002, "sendSocketMessage:fail WebSocket is not connected")
            UTSLoop.post {
                options.fail?.invoke(e)
                options.complete?.invoke(e)
            }
            return
        }
        val data = options.data
        val future: CompletableFuture<WebSocket> = synchronized(this) {
            if (data is ByteArray) socket.sendBinary(ByteBuffer.wrap(data), true) else socket.sendText(data as? String ?: UniHttp.text(data), true)
        }
        future.whenComplete { _, err ->
            UTSLoop.post {
                if (err == null) {
                    options.success?.invoke(Any())
                    options.complete?.invoke(Any())
                } else {
                    val e = UniError("uni-sendSocketMessage", 10001, "sendSocketMessage:fail " + (err.message ?: ""))
                    options.fail?.invoke(e)
                    options.complete?.invoke(e)
                }
            }
        }
    }

    override fun close(options: CloseSocketOptions) {
        val socket = ws
        val code = options.code?.toInt() ?: 1000
        val reason = options.reason ?: ""
        if (socket == null) {
            closed = true
            UTSLoop.post {
                options.success?.invoke(Any())
                options.complete?.invoke(Any())
            }
            return
        }
        socket.sendClose(code, reason).whenComplete { _, _ ->
            UTSLoop.post {
                options.success?.invoke(Any())
                options.complete?.invoke(Any())
            }
        }
    }

    fun connectFailed(err: Throwable) {
        closed = true
        val e = UniError("uni-connectSocket", 600003, "connectSocket:fail " + (UniHttp.error("uni-connectSocket", "connectSocket", err).errMsg))
        UTSLoop.post {
            for (cb in ArrayList(errorCallbacks)) cb(e)
            for (cb in ArrayList(closeCallbacks)) cb(OnSocketCloseCallbackResult(1006, "abnormal closure"))
        }
    }

    override fun onOpen(webSocket: WebSocket) {
        ws = webSocket
        UTSLoop.post { for (cb in ArrayList(openCallbacks)) cb(OnSocketOpenCallbackResult(UTSJSONObject())) }
        webSocket.request(1)
    }

    override fun onText(webSocket: WebSocket, data: CharSequence, last: Boolean): CompletionStage<*>? {
        textBuffer.append(data)
        if (last) {
            val text = textBuffer.toString()
            textBuffer.setLength(0)
            UTSLoop.post { for (cb in ArrayList(messageCallbacks)) cb(OnSocketMessageCallbackResult(text)) }
        }
        webSocket.request(1)
        return null
    }

    override fun onBinary(webSocket: WebSocket, data: ByteBuffer, last: Boolean): CompletionStage<*>? {
        val bytes = ByteArray(data.remaining())
        data.get(bytes)
        binaryBuffer.write(bytes)
        if (last) {
            val all = binaryBuffer.toByteArray()
            binaryBuffer.reset()
            UTSLoop.post { for (cb in ArrayList(messageCallbacks)) cb(OnSocketMessageCallbackResult(all)) }
        }
        webSocket.request(1)
        return null
    }

    override fun onClose(webSocket: WebSocket, statusCode: Int, reason: String): CompletionStage<*>? {
        if (!closed) {
            closed = true
            try { webSocket.sendClose(statusCode, "") } catch (_: Exception) {}
            UTSLoop.post { for (cb in ArrayList(closeCallbacks)) cb(OnSocketCloseCallbackResult(statusCode, reason)) }
        }
        return null
    }

    override fun onError(webSocket: WebSocket, error: Throwable) {
        val wasClosed = closed
        closed = true
        val e = UniError("uni-connectSocket", 600003, "connectSocket:fail " + (error.message ?: error.javaClass.simpleName))
        UTSLoop.post {
            for (cb in ArrayList(errorCallbacks)) cb(e)
            if (!wasClosed) for (cb in ArrayList(closeCallbacks)) cb(OnSocketCloseCallbackResult(1006, "abnormal closure"))
        }
    }
}

/** Opens a WebSocket; events arrive through the returned task's on... callbacks. */
fun connectSocket(options: ConnectSocketOptions): SocketTask {
    val task = UniSocketTask(options.url)
    try {
        val builder = UniHttp.client.newWebSocketBuilder().connectTimeout(Duration.ofSeconds(15))
        for ((k, v) in UniHttp.headers(options.header)) {
            if (k.lowercase() !in setOf("sec-websocket-key", "sec-websocket-version", "sec-websocket-extensions", "connection", "upgrade", "host")) builder.header(k, v)
        }
        val protocols = options.protocols
        if (protocols != null && protocols.isNotEmpty()) {
            builder.subprotocols(protocols[0], *protocols.subList(1, protocols.size).toTypedArray())
        }
        builder.buildAsync(URI(options.url), task).whenComplete { _, err ->
            if (err != null) task.connectFailed(err)
        }
        UTSLoop.post {
            val ok = ConnectSocketSuccess()
            options.success?.invoke(ok)
            options.complete?.invoke(ok)
        }
    } catch (e: Exception) {
        val err = UniError("uni-connectSocket", 600009, "connectSocket:fail " + (e.message ?: ""))
        UTSLoop.post {
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        }
    }
    return task
}

/** The network type the stand-in phone reports: `uni.network.type`, default "wifi". */
internal fun currentNetworkType(): String = System.getProperty("uni.network.type") ?: "wifi"

private val networkListeners = ArrayList<(OnNetworkStatusChangeCallbackResult) -> Unit>()

/** Reports the network type. */
fun getNetworkType(options: GetNetworkTypeOptions) {
    val res = GetNetworkTypeSuccess(currentNetworkType())
    UTSLoop.post {
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}

/** Adds a listener for network changes. */
fun onNetworkStatusChange(callback: (result: OnNetworkStatusChangeCallbackResult) -> Unit) {
    networkListeners.add(callback)
}

/** Removes a network change listener, or all of them when callback is null. */
fun offNetworkStatusChange(callback: Any? = null) {
    if (callback == null) networkListeners.clear() else networkListeners.removeAll { it == callback }
}

/** Changes the reported network type and tells the listeners (for the device's console). */
fun changeNetworkType(networkType: String) {
    System.setProperty("uni.network.type", networkType)
    val res = OnNetworkStatusChangeCallbackResult(networkType != "none", networkType)
    UTSLoop.post { for (cb in ArrayList(networkListeners)) cb(res) }
}
