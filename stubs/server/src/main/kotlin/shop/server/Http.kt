// Part of the stand-in for the shop's backend: routing, request parameters and the JSON envelope.
package shop.server

import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/** A business failure: answered as `{code, msg, data}` with the given HTTP status. */
class Fail(message: String, val code: Int = 0, val data: Any? = null, val status: Int = 200) : RuntimeException(message)

/** A successful answer: `{code: 1, msg, data}`. */
class Reply(val data: Any?, val msg: String)

fun ok(data: Any? = null, msg: String = "操作成功"): Reply = Reply(data, msg)

/** A file part of a multipart body. */
class Upload(val field: String, val filename: String, val contentType: String, val bytes: ByteArray)

/** One API request: its parameters (query merged with the body) and the caller's session. */
class Call(val ex: HttpExchange, val store: Store, val params: MutableMap<String, Any?>, val files: List<Upload>) {
    /** The token the app sends in the `token` header (or a `token` parameter). */
    fun token(): String? = ex.requestHeaders.getFirst("token")?.takeIf { it.isNotEmpty() }
        ?: (params["token"] as? String)?.takeIf { it.isNotEmpty() }

    fun str(key: String): String = strOrNull(key) ?: ""

    fun strOrNull(key: String): String? = when (val v = params[key]) {
        null -> null
        is String -> v
        is Double -> if (v == Math.floor(v)) v.toLong().toString() else v.toString()
        is Number, is Boolean -> v.toString()
        else -> Json.write(v)
    }

    fun num(key: String): Long? = when (val v = params[key]) {
        is Number -> v.toLong()
        is String -> v.trim().toLongOrNull() ?: v.trim().toDoubleOrNull()?.toLong()
        is Boolean -> if (v) 1 else 0
        else -> null
    }

    /** The logged-in user, or the 401 answer (missing, expired or revoked token). */
    fun user(): MutableMap<String, Any?> {
        val t = token() ?: throw Fail("请先登录", 401, status = 401)
        val s = store.sessions[t] ?: throw Fail("登录已过期，请重新登录", 401, status = 401)
        if (s.expiresAt < System.currentTimeMillis()) {
            store.sessions.remove(t)
            throw Fail("登录已过期，请重新登录", 401, status = 401)
        }
        return store.userById(s.userId) ?: throw Fail("登录已过期，请重新登录", 401, status = 401)
    }

    fun userOrNull(): MutableMap<String, Any?>? = try { user() } catch (e: Fail) { null }
}

/**
 * Routes: `api(path)` handlers answer under both `/api` and `/yjs`; `page(prefix)` handlers get the raw
 * exchange (files, H5 pages). Handlers run one at a time under the store's lock.
 */
class Router(val store: Store) {
    private val apis = HashMap<String, (Call) -> Reply>()
    private val pages = ArrayList<Pair<String, (HttpExchange) -> Unit>>()

    fun api(path: String, handler: (Call) -> Reply) {
        apis[path] = handler
    }

    fun page(prefix: String, handler: (HttpExchange) -> Unit) {
        pages.add(Pair(prefix, handler))
    }

    fun handle(ex: HttpExchange) {
        try {
            ex.responseHeaders.add("Access-Control-Allow-Origin", "*")
            val path = ex.requestURI.path
            val apiPath = when {
                path.startsWith("/api/") -> path.substring(4)
                path.startsWith("/yjs/") -> path.substring(4)
                else -> null
            }
            if (apiPath != null) {
                handleApi(ex, apiPath)
                return
            }
            val page = pages.filter { path.startsWith(it.first) }.maxByOrNull { it.first.length }
            if (page != null) {
                synchronized(store) { page.second(ex) }
                return
            }
            sendText(ex, 404, "text/plain; charset=utf-8", "not found: $path")
        } catch (e: Throwable) {
            log("error " + ex.requestURI + ": " + e)
            try { sendText(ex, 500, "text/plain; charset=utf-8", "server error: " + e.message) } catch (_: Throwable) {}
        } finally {
            ex.close()
        }
    }

    private fun handleApi(ex: HttpExchange, apiPath: String) {
        val handler = apis[apiPath.trimEnd('/')]
        if (handler == null) {
            sendJson(ex, 404, envelope(404, "接口不存在: $apiPath", null))
            return
        }
        val files = ArrayList<Upload>()
        val params: MutableMap<String, Any?>
        try {
            params = readParams(ex, files)
        } catch (e: Exception) {
            sendJson(ex, 400, envelope(0, "请求参数无法解析", null))
            return
        }
        val call = Call(ex, store, params, files)
        val answer = try {
            synchronized(store) {
                val r = handler(call)
                Pair(200, envelope(1, r.msg, r.data))
            }
        } catch (e: Fail) {
            Pair(e.status, envelope(e.code, e.message ?: "", e.data))
        }
        log(ex.requestMethod + " " + ex.requestURI.path + " -> " + answer.first + " code=" + answer.second["code"])
        sendJson(ex, answer.first, answer.second)
    }

    private fun envelope(code: Int, msg: String, data: Any?): Map<String, Any?> =
        linkedMapOf("code" to code, "msg" to msg, "data" to data, "time" to System.currentTimeMillis() / 1000)
}

fun log(line: String) {
    println("[shop-server] $line")
    System.out.flush()
}

fun sendJson(ex: HttpExchange, status: Int, value: Any?) =
    sendText(ex, status, "application/json; charset=utf-8", Json.write(value))

fun sendText(ex: HttpExchange, status: Int, contentType: String, text: String) =
    sendBytes(ex, status, contentType, text.toByteArray(StandardCharsets.UTF_8))

fun sendBytes(ex: HttpExchange, status: Int, contentType: String, bytes: ByteArray) {
    ex.responseHeaders.set("Content-Type", contentType)
    ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
}

/** `a=1&b=2` as a map (later values win). */
fun parseQuery(q: String?, into: MutableMap<String, Any?>) {
    if (q.isNullOrEmpty()) return
    for (pair in q.split('&')) {
        if (pair.isEmpty()) continue
        val eq = pair.indexOf('=')
        val k = URLDecoder.decode(if (eq < 0) pair else pair.substring(0, eq), StandardCharsets.UTF_8)
        val v = if (eq < 0) "" else URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8)
        into[k] = v
    }
}

/** The query string merged with the body: JSON, form-encoded or multipart (files go to [files]). */
private fun readParams(ex: HttpExchange, files: MutableList<Upload>): MutableMap<String, Any?> {
    val params = LinkedHashMap<String, Any?>()
    parseQuery(ex.requestURI.rawQuery, params)
    val body = ex.requestBody.use { it.readBytes() }
    if (body.isEmpty()) return params
    val ct = ex.requestHeaders.getFirst("Content-Type") ?: ""
    when {
        ct.startsWith("multipart/form-data") -> {
            val boundary = ct.substringAfter("boundary=", "").trim('"')
            readMultipart(body, boundary, params, files)
        }
        ct.contains("x-www-form-urlencoded") -> parseQuery(String(body, StandardCharsets.UTF_8), params)
        else -> {
            val text = String(body, StandardCharsets.UTF_8).trim()
            if (text.isNotEmpty()) {
                val v = Json.parse(text)
                if (v is Map<*, *>) for ((k, x) in v) params[k.toString()] = x
            }
        }
    }
    return params
}

private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
    outer@ for (i in from..data.size - pattern.size) {
        for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
        return i
    }
    return -1
}

private fun readMultipart(body: ByteArray, boundary: String, params: MutableMap<String, Any?>, files: MutableList<Upload>) {
    val delim = ("--$boundary").toByteArray(StandardCharsets.ISO_8859_1)
    val headEnd = "\r\n\r\n".toByteArray(StandardCharsets.ISO_8859_1)
    var pos = indexOf(body, delim, 0)
    while (pos >= 0) {
        var start = pos + delim.size
        if (start + 2 <= body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
        start += 2 // CRLF after the boundary
        val hEnd = indexOf(body, headEnd, start)
        if (hEnd < 0) break
        val head = String(body, start, hEnd - start, StandardCharsets.UTF_8)
        val next = indexOf(body, delim, hEnd + 4)
        if (next < 0) break
        val content = body.copyOfRange(hEnd + 4, next - 2) // strip the CRLF before the boundary
        var name = ""
        var filename: String? = null
        var type = "application/octet-stream"
        for (line in head.split("\r\n")) {
            val lower = line.lowercase()
            if (lower.startsWith("content-disposition:")) {
                Regex("name=\"([^\"]*)\"").find(line)?.let { name = it.groupValues[1] }
                Regex("filename=\"([^\"]*)\"").find(line)?.let { filename = it.groupValues[1] }
            } else if (lower.startsWith("content-type:")) {
                type = line.substringAfter(':').trim()
            }
        }
        val fn = filename
        if (fn != null) files.add(Upload(name, fn, type, content)) else params[name] = String(content, StandardCharsets.UTF_8)
        pos = next
    }
}
