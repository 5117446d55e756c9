package uni.UNIEF6FBC7

import org.junit.Assert.assertTrue
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.net.http.WebSocket
import java.util.concurrent.CompletionStage
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

// What the chat tests share. Each chat test class runs one job: one user is the app (driven
// through the device), the other a plain HTTP and WebSocket client of the chat server. Buyer
// 13800000001 is user 1; merchant 13800000002 is user 2 (shop 2, goods 1 法式碎花连衣裙).

/** A chat user outside the app: logged in by password, with its socket's pushes queued. */
class ChatPeer(mobile: String) {
    private val base = System.getProperty("shop.server.url")
    private val http = HttpClient.newHttpClient()
    private var token = ""
    private val pushes = LinkedBlockingQueue<String>()

    init {
        val login = post("/api/auth/accountLogin", "{\"mobile\":\"$mobile\",\"password\":\"123456\"}")
        token = Regex("\"data\":\"([0-9a-f]+)\"").find(login)?.groupValues?.get(1) ?: throw AssertionError(login)
        val listener = object : WebSocket.Listener {
            val part = StringBuilder()
            override fun onText(ws: WebSocket, data: CharSequence, last: Boolean): CompletionStage<*>? {
                part.append(data)
                if (last) { pushes.add(part.toString()); part.setLength(0) }
                ws.request(1)
                return null
            }
        }
        http.newWebSocketBuilder().buildAsync(URI(base.replaceFirst("http", "ws") + "/im/ws?token=" + token), listener).join()
    }

    fun post(path: String, json: String): String {
        val req = HttpRequest.newBuilder(URI(base + path)).header("Content-Type", "application/json")
        if (token.isNotEmpty()) req.header("token", token)
        return http.send(req.POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()).body()
    }

    fun send(to: Int, text: String): String = post("/im/api/message/send", "{\"receiver_id\":$to,\"type\":\"text\",\"content\":\"$text\"}")

    /** The first push (a JSON text) that contains every one of [parts]; fails after 10 s. */
    fun awaitPush(vararg parts: String): String {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            val left = end - System.currentTimeMillis()
            val p = (if (left > 0) pushes.poll(left, TimeUnit.MILLISECONDS) else null)
                ?: throw AssertionError("no push with " + parts.toList())
            if (parts.all { p.contains(it) }) return p
        }
    }

    /** Whether a push containing [part] comes within [ms]. */
    fun pushWithin(ms: Long, part: String): Boolean {
        val end = System.currentTimeMillis() + ms
        while (true) {
            val left = end - System.currentTimeMillis()
            val p = (if (left > 0) pushes.poll(left, TimeUnit.MILLISECONDS) else null) ?: return false
            if (p.contains(part)) return true
        }
    }
}

/** Agrees to the privacy gate and logs the app in by password. */
fun AppDriver.chatLogin(mobile: String) {
    run("tap " + node("button 同意"), "open /pages/login/login")
    run("tap " + node("] 密码登录"))
    run("type " + node("请输入手机号或平台ID") + " " + mobile)
    run("type " + node("请输入密码") + " 123456")
    run("tap " + node("view: 登录"))
    // The agreement popup: its 确定 agrees and logs in.
    val out = run("tap " + node("view: 确定"))
    assertTrue(out, out.contains("登录成功"))
    // The login page goes back 1.5 s after its toast.
    run("wait 2000")
}

/** The buyer's chat with shop 2, opened from goods 1's page. */
fun AppDriver.openChatFromGoods() {
    run("open /pages/goods/detail?id=1")
    val out = run("tap " + node("message-2-line"))
    assertTrue(out, out.contains("navigateTo /pages/im/chat?id=2"))
}

fun AppDriver.sendText(text: String) {
    run("type " + node("textarea") + " " + text)
    run("tap " + node("view: 发送"))
}
