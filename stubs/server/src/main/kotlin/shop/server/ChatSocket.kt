// Part of the stand-in for the shop's backend: the chat's WebSocket (/im/ws?token=...): the upgrade on the HTTP server's own port, frames, and the open sockets of each user.
package shop.server

import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.InputStream
import java.io.OutputStream
import java.nio.channels.SocketChannel
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The JDK's HTTP server has no WebSocket upgrade: after a 101 it lets no bytes through. The upgrade
 * takes the exchange's raw connection streams instead (read through sun.misc.Unsafe, as the JDK
 * module does not open its fields), writes the 101 itself, marks the exchange closed so that the
 * router's close leaves the connection alone, and hands the connection to a reader thread.
 */
internal object RawExchange {
    private val unsafe: sun.misc.Unsafe by lazy {
        val f = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
        f.isAccessible = true
        f.get(null) as sun.misc.Unsafe
    }

    @Suppress("DEPRECATION")
    private fun read(obj: Any, owner: String, field: String): Any? {
        val f = Class.forName(owner).getDeclaredField(field)
        return unsafe.getObject(obj, unsafe.objectFieldOffset(f))
    }

    class Conn(val input: InputStream, val output: OutputStream, val channel: SocketChannel?)

    /** The raw streams of the exchange's connection; the exchange then counts as closed. */
    @Suppress("DEPRECATION")
    fun take(ex: HttpExchange): Conn {
        val impl = read(ex, "sun.net.httpserver.HttpExchangeImpl", "impl")!!
        val input = read(impl, "sun.net.httpserver.ExchangeImpl", "ris") as InputStream
        val output = read(impl, "sun.net.httpserver.ExchangeImpl", "ros") as OutputStream
        val connection = read(impl, "sun.net.httpserver.ExchangeImpl", "connection")
        val channel = connection?.let { read(it, "sun.net.httpserver.HttpConnection", "chan") as? SocketChannel }
        val closed = Class.forName("sun.net.httpserver.ExchangeImpl").getDeclaredField("closed")
        unsafe.putBoolean(impl, unsafe.objectFieldOffset(closed), true)
        return Conn(input, output, channel)
    }
}

/** One open chat socket of a user. */
internal class ChatConn(val userId: Long, private val raw: RawExchange.Conn) {
    @Volatile var open = true
        private set

    /** Sends one text frame; a failed write closes the socket. */
    fun send(text: String) {
        if (!open) return
        try {
            synchronized(this) { writeFrame(0x1, text.toByteArray(StandardCharsets.UTF_8)) }
        } catch (e: Exception) {
            close()
        }
    }

    fun sendJson(value: Any?) = send(Json.write(value))

    private fun writeFrame(opcode: Int, payload: ByteArray) {
        val out = raw.output
        out.write(0x80 or opcode)
        when {
            payload.size < 126 -> out.write(payload.size)
            payload.size < 65536 -> {
                out.write(126); out.write(payload.size shr 8); out.write(payload.size and 0xff)
            }
            else -> {
                out.write(127)
                for (i in 7 downTo 0) out.write(((payload.size.toLong() shr (8 * i)) and 0xff).toInt())
            }
        }
        out.write(payload)
        out.flush()
    }

    fun close() {
        if (!open) return
        open = false
        ChatSockets.remove(this)
        try { synchronized(this) { writeFrame(0x8, ByteArray(0)) } } catch (_: Exception) {}
        try { raw.channel?.close() } catch (_: Exception) {}
        try { raw.input.close() } catch (_: Exception) {}
        log("[im-ws] user ${userId} disconnected (${ChatSockets.count(userId)} left)")
    }

    private fun readFully(n: Int): ByteArray {
        val buf = ByteArray(n)
        var off = 0
        while (off < n) {
            val r = raw.input.read(buf, off, n - off)
            if (r < 0) throw EOFException()
            off += r
        }
        return buf
    }

    private fun readByte(): Int {
        val b = raw.input.read()
        if (b < 0) throw EOFException()
        return b
    }

    /** Reads frames until the socket closes; text messages go to [onText]. */
    fun readLoop(onText: (ChatConn, String) -> Unit) {
        val message = ByteArrayOutputStream()
        try {
            while (open) {
                val b0 = readByte()
                val b1 = readByte()
                val fin = (b0 and 0x80) != 0
                val opcode = b0 and 0x0f
                var len = (b1 and 0x7f).toLong()
                if (len == 126L) len = ((readByte() shl 8) or readByte()).toLong()
                else if (len == 127L) { len = 0; repeat(8) { len = (len shl 8) or readByte().toLong() } }
                if (len > 16L * 1024 * 1024) throw EOFException("frame too large")
                val mask = if ((b1 and 0x80) != 0) readFully(4) else null
                val payload = readFully(len.toInt())
                if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
                when (opcode) {
                    0x8 -> break
                    0x9 -> synchronized(this) { writeFrame(0xA, payload) }
                    0xA -> {}
                    0x1, 0x2, 0x0 -> {
                        message.write(payload)
                        if (fin) {
                            val text = String(message.toByteArray(), StandardCharsets.UTF_8)
                            message.reset()
                            try { onText(this, text) } catch (e: Exception) { log("[im-ws] message error: $e") }
                        }
                    }
                }
            }
        } catch (_: Exception) {
        } finally {
            close()
        }
    }
}

/** The open chat sockets by user; pushes reach every socket of the user. */
internal object ChatSockets {
    private val byUser = ConcurrentHashMap<Long, CopyOnWriteArrayList<ChatConn>>()

    fun add(c: ChatConn) {
        byUser.computeIfAbsent(c.userId) { CopyOnWriteArrayList() }.add(c)
    }

    fun remove(c: ChatConn) {
        byUser[c.userId]?.remove(c)
    }

    fun count(userId: Long): Int = byUser[userId]?.size ?: 0

    fun push(userId: Long, value: Any?) {
        val list = byUser[userId] ?: return
        if (list.isEmpty()) return
        val text = Json.write(value)
        for (c in list) c.send(text)
    }

    /**
     * Answers the upgrade request: 401 without a valid token, 400 when it is no WebSocket request.
     * Called under the store's lock; the socket's reader runs on its own thread.
     */
    fun upgrade(ex: HttpExchange, store: Store) {
        val q = LinkedHashMap<String, Any?>()
        parseQuery(ex.requestURI.rawQuery, q)
        val token = (q["token"] as? String)?.takeIf { it.isNotEmpty() } ?: ex.requestHeaders.getFirst("token")
        val session = token?.let { store.sessions[it] }
        if (session == null || session.expiresAt < System.currentTimeMillis() || store.userById(session.userId) == null) {
            sendJson(ex, 401, linkedMapOf("code" to 401, "msg" to "登录已过期，请重新登录", "data" to null))
            return
        }
        val key = ex.requestHeaders.getFirst("Sec-WebSocket-Key")
        if (key == null || !(ex.requestHeaders.getFirst("Upgrade") ?: "").equals("websocket", ignoreCase = true)) {
            sendJson(ex, 400, linkedMapOf("code" to 400, "msg" to "需要 WebSocket 连接", "data" to null))
            return
        }
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key.trim() + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray(StandardCharsets.ISO_8859_1))
        )
        val raw = RawExchange.take(ex)
        val head = "HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n"
        raw.output.write(head.toByteArray(StandardCharsets.ISO_8859_1))
        raw.output.flush()
        val conn = ChatConn(session.userId, raw)
        add(conn)
        log("[im-ws] user ${session.userId} connected (${count(session.userId)} open)")
        val t = Thread({ conn.readLoop(::onText) }, "im-ws-" + session.userId)
        t.isDaemon = true
        t.start()
    }

    /** Heartbeats: {"type":"heartbeat"} and {"type":"ping"} are answered; other frames are ignored. */
    private fun onText(c: ChatConn, text: String) {
        val msg = try { Json.parse(text) as? Map<*, *> } catch (e: Exception) { null } ?: return
        when (msg["type"]) {
            "heartbeat" -> c.sendJson(linkedMapOf("type" to "heartbeat", "time" to System.currentTimeMillis() / 1000))
            "ping" -> c.sendJson(linkedMapOf("type" to "pong"))
        }
    }
}
