// Part of the stand-in for the shop's backend: the chat server (HTTP API under /im/api, its WebSocket at /im/ws).
package shop.server

import com.sun.net.httpserver.HttpExchange
import java.nio.charset.StandardCharsets

/** One chat message; deletedBy: the users who deleted it for themselves. */
private val Store.chatMessages: MutableList<Row> get() = ext("chat_messages") { ArrayList<Row>() }

/** Blocks: user_id blocked target_id. */
private val Store.chatBlacklist: MutableList<Row> get() = ext("chat_blacklist") { ArrayList<Row>() }

/** Pinned conversations: "user:peer" to the time it was pinned. */
private val Store.chatTops: MutableMap<String, Long> get() = ext("chat_tops") { HashMap<String, Long>() }

/**
 * The chat's HTTP API. Answers are `{code: 200, msg, data}`; a refusal is HTTP 200 with another code
 * (0, or 500 when the receiver blocked the sender) and the reason in msg; a missing or expired
 * token is HTTP 401 `{code: 401}`. Parameters come from the query merged with a JSON or form body.
 *
 * | path | params → data |
 * |---|---|
 * | /conversation/list | → [{peer_id, nickname, avatar, is_shop, unread_count, last_message, top_time, updatetime}] |
 * | /message/history | peer_id, last_msg_id (older than), limit (20) → [message] oldest first |
 * | /message/send | receiver_id, type, content, client_msg_id → message (pushed to both users' sockets) |
 * | /message/read | peer_id → {count} (read notice pushed to the peer) |
 * | /message/recall | message_id → message (own message; revoke pushed to both) |
 * | /message/delete | message_id → null (for this user only) |
 * | /conversation/top, /conversation/untop | peer_id → null |
 * | /blacklist/list | → [{id, user_id, target_id, nickname, avatar, createtime}] |
 * | /blacklist/add, /blacklist/remove | target_id → null |
 * | /user/info | user_id → {id, nickname, avatar, is_shop, merchant_id} |
 *
 * A message: {id, sender_id, receiver_id, type, content, client_msg_id, createtime (s), status (1
 * sent, 3 revoked), is_read (0/1)}. Types: text, image, audio, video (content the file URL; audio
 * "?second=N"), good, contact_card, faq, phone, custom (content JSON).
 *
 * Socket pushes (JSON text frames): {type: "message", data: message}, {type: "read", data: {reader_id,
 * user_id, peer_id, message_ids}}, {type: "recall", data: {message_id, sender_id, receiver_id}},
 * {type: "delete", data: {message_id}}; {type: "heartbeat"} is answered with {type: "heartbeat"},
 * {type: "ping"} with {type: "pong"}.
 */
object ChatArea : Area {
    private const val OK = 200
    private val TYPES = setOf("text", "image", "audio", "video", "good", "contact_card", "faq", "phone", "custom")
    private const val PAGE = 20

    private class ImFail(message: String, val code: Int = 0, val status: Int = 200) : RuntimeException(message)

    override fun register(r: Router) {
        r.page("/im/api/") { ex -> api(ex, r.store) }
        r.page("/im/ws") { ex -> ChatSockets.upgrade(ex, r.store) }
    }

    private fun api(ex: HttpExchange, s: Store) {
        val path = ex.requestURI.path.removePrefix("/im/api").trimEnd('/')
        val params = try {
            params(ex)
        } catch (e: Exception) {
            sendJson(ex, 400, envelope(0, "请求参数无法解析", null))
            return
        }
        val answer: Pair<Int, Map<String, Any?>> = try {
            val me = me(ex, params, s)
            val data = when (path) {
                "/conversation/list" -> conversations(s, me)
                "/message/history" -> history(s, me, params)
                "/message/send" -> send(s, me, params)
                "/message/read" -> read(s, me, params)
                "/message/recall" -> recall(s, me, params)
                "/message/delete" -> delete(s, me, params)
                "/conversation/top" -> { s.chatTops["$me:${peer(params, "peer_id")}"] = s.now(); null }
                "/conversation/untop" -> { s.chatTops.remove("$me:${peer(params, "peer_id")}"); null }
                "/blacklist/list" -> blacklist(s, me)
                "/blacklist/add" -> block(s, me, params)
                "/blacklist/remove" -> unblock(s, me, params)
                "/user/info" -> userInfo(s, peer(params, "user_id"))
                else -> throw ImFail("接口不存在: $path", 404, 404)
            }
            Pair(200, envelope(OK, "操作成功", data))
        } catch (e: ImFail) {
            Pair(e.status, envelope(e.code, e.message ?: "", null))
        }
        log(ex.requestMethod + " /im/api" + path + " -> " + answer.first + " code=" + answer.second["code"])
        sendJson(ex, answer.first, answer.second)
    }

    private fun envelope(code: Int, msg: String, data: Any?): Map<String, Any?> =
        linkedMapOf("code" to code, "msg" to msg, "data" to data, "time" to System.currentTimeMillis() / 1000)

    private fun params(ex: HttpExchange): MutableMap<String, Any?> {
        val p = LinkedHashMap<String, Any?>()
        parseQuery(ex.requestURI.rawQuery, p)
        val body = ex.requestBody.use { it.readBytes() }
        if (body.isNotEmpty()) {
            val text = String(body, StandardCharsets.UTF_8).trim()
            if ((ex.requestHeaders.getFirst("Content-Type") ?: "").contains("x-www-form-urlencoded")) parseQuery(text, p)
            else if (text.isNotEmpty()) (Json.parse(text) as? Map<*, *>)?.forEach { (k, v) -> p[k.toString()] = v }
        }
        return p
    }

    private fun me(ex: HttpExchange, params: Map<String, Any?>, s: Store): Long {
        val t = ex.requestHeaders.getFirst("token")?.takeIf { it.isNotEmpty() } ?: (params["token"] as? String)?.takeIf { it.isNotEmpty() }
            ?: throw ImFail("请先登录", 401, 401)
        val session = s.sessions[t] ?: throw ImFail("登录已过期，请重新登录", 401, 401)
        if (session.expiresAt < System.currentTimeMillis() || s.userById(session.userId) == null) throw ImFail("登录已过期，请重新登录", 401, 401)
        return session.userId
    }

    private fun long(v: Any?): Long? = when (v) {
        is Number -> v.toLong()
        is String -> v.trim().removePrefix("user_").toLongOrNull() ?: v.trim().toDoubleOrNull()?.toLong()
        else -> null
    }

    private fun str(v: Any?): String = when (v) {
        null -> ""
        is String -> v
        is Double -> if (v == Math.floor(v)) v.toLong().toString() else v.toString()
        is Number, is Boolean -> v.toString()
        else -> Json.write(v)
    }

    /** A user id parameter that names an existing user. */
    private fun peer(params: Map<String, Any?>, key: String): Long {
        val id = long(params[key]) ?: throw ImFail("缺少参数 $key")
        return id
    }

    private fun id(row: Row, key: String = "id"): Long = (row[key] as? Number)?.toLong() ?: 0L

    /** How the user shows in the chat: a merchant by its shop name and image. */
    private fun profile(s: Store, userId: Long): Map<String, Any?> {
        val u = s.userById(userId)
        val shop = s.merchants.firstOrNull { id(it, "user_id") == userId }
        val nickname = str(shop?.get("shop")).ifEmpty { str(u?.get("nickname")) }
        val avatar = str(shop?.get("shop_image")).ifEmpty { str(u?.get("avatar")) }
        return linkedMapOf(
            "id" to userId, "nickname" to nickname, "avatar" to avatar,
            "is_shop" to (if (shop != null || (u?.get("is_shop") as? Number)?.toInt() == 1) 1 else 0),
            "merchant_id" to shop?.get("id"),
        )
    }

    private fun isBlocked(s: Store, userId: Long, targetId: Long): Boolean =
        s.chatBlacklist.any { id(it, "user_id") == userId && id(it, "target_id") == targetId }

    /** The message as the app gets it (the deleting users stay on the server). */
    private fun out(m: Row): Map<String, Any?> = linkedMapOf(
        "id" to m["id"], "sender_id" to m["sender_id"], "receiver_id" to m["receiver_id"], "type" to m["type"],
        "content" to m["content"], "client_msg_id" to m["client_msg_id"], "createtime" to m["createtime"],
        "status" to m["status"], "is_read" to m["is_read"],
    )

    @Suppress("UNCHECKED_CAST")
    private fun visible(m: Row, me: Long): Boolean = !((m["deleted_by"] as MutableSet<Long>).contains(me))

    /** The messages between the user and the peer that the user still sees, oldest first. */
    private fun between(s: Store, me: Long, peer: Long): List<Row> = s.chatMessages.filter {
        ((id(it, "sender_id") == me && id(it, "receiver_id") == peer) || (id(it, "sender_id") == peer && id(it, "receiver_id") == me)) && visible(it, me)
    }

    private fun conversations(s: Store, me: Long): List<Map<String, Any?>> {
        val peers = LinkedHashSet<Long>()
        for (m in s.chatMessages) {
            if (!visible(m, me)) continue
            if (id(m, "sender_id") == me) peers.add(id(m, "receiver_id"))
            else if (id(m, "receiver_id") == me) peers.add(id(m, "sender_id"))
        }
        val list = peers.mapNotNull { peer ->
            val msgs = between(s, me, peer)
            val last = msgs.lastOrNull() ?: return@mapNotNull null
            val p = profile(s, peer)
            linkedMapOf(
                "peer_id" to peer, "nickname" to p["nickname"], "avatar" to p["avatar"], "is_shop" to p["is_shop"],
                "unread_count" to msgs.count { id(it, "receiver_id") == me && id(it, "is_read") == 0L && id(it, "status") != 3L },
                "last_message" to out(last), "top_time" to (s.chatTops["$me:$peer"] ?: 0L), "updatetime" to last["createtime"],
            )
        }
        return list.sortedWith(compareByDescending<Map<String, Any?>> { it["top_time"] as Long }.thenByDescending { (it["last_message"] as Map<*, *>)["id"] as Long })
    }

    private fun history(s: Store, me: Long, params: Map<String, Any?>): List<Map<String, Any?>> {
        val peer = peer(params, "peer_id")
        val before = long(params["last_msg_id"])?.takeIf { it > 0 }
        val limit = (long(params["limit"]) ?: PAGE.toLong()).coerceIn(1, 100).toInt()
        val msgs = between(s, me, peer).filter { before == null || id(it) < before }
        return msgs.takeLast(limit).map(::out)
    }

    private fun send(s: Store, me: Long, params: Map<String, Any?>): Map<String, Any?> {
        val to = long(params["receiver_id"]) ?: throw ImFail("缺少参数 receiver_id")
        if (to == me) throw ImFail("不能给自己发消息")
        if (s.userById(to) == null) throw ImFail("对方账号不存在")
        val type = str(params["type"]).ifEmpty { "text" }
        if (type !in TYPES) throw ImFail("不支持的消息类型: $type")
        val content = str(params["content"])
        if (content.trim().isEmpty()) throw ImFail("消息内容不能为空")
        if (type == "text" && content.length > 2000) throw ImFail("消息过长")
        val clientMsgId = str(params["client_msg_id"])
        // The same client id sent again (a retry) gives the message already stored.
        if (clientMsgId.isNotEmpty()) {
            s.chatMessages.firstOrNull { id(it, "sender_id") == me && it["client_msg_id"] == clientMsgId }?.let { return out(it) }
        }
        if (isBlocked(s, to, me)) throw ImFail("消息已发出，但被对方拒收了", 500)
        val m: Row = linkedMapOf(
            "id" to s.nextId(s.chatMessages), "sender_id" to me, "receiver_id" to to, "type" to type, "content" to content,
            "client_msg_id" to clientMsgId, "createtime" to s.now(), "status" to 1L, "is_read" to 0L, "deleted_by" to HashSet<Long>(),
        )
        s.chatMessages.add(m)
        val o = out(m)
        log("[im] message ${m["id"]} $me -> $to ($type)")
        ChatSockets.push(to, linkedMapOf("type" to "message", "data" to o))
        ChatSockets.push(me, linkedMapOf("type" to "message", "data" to o))
        return o
    }

    private fun read(s: Store, me: Long, params: Map<String, Any?>): Map<String, Any?> {
        val peer = peer(params, "peer_id")
        val ids = ArrayList<Long>()
        for (m in s.chatMessages) {
            if (id(m, "sender_id") == peer && id(m, "receiver_id") == me && id(m, "is_read") == 0L) {
                m["is_read"] = 1L
                ids.add(id(m))
            }
        }
        if (ids.isNotEmpty()) {
            val notice = linkedMapOf("type" to "read", "data" to linkedMapOf("reader_id" to me, "user_id" to me, "peer_id" to peer, "message_ids" to ids))
            ChatSockets.push(peer, notice)
            ChatSockets.push(me, notice)
        }
        return linkedMapOf("count" to ids.size)
    }

    private fun message(s: Store, params: Map<String, Any?>): Row {
        val mid = long(params["message_id"]) ?: throw ImFail("缺少参数 message_id")
        return s.chatMessages.firstOrNull { id(it) == mid } ?: throw ImFail("消息不存在")
    }

    private fun recall(s: Store, me: Long, params: Map<String, Any?>): Map<String, Any?> {
        val m = message(s, params)
        if (id(m, "sender_id") != me) throw ImFail("只能撤回自己的消息")
        if (id(m, "status") != 3L) {
            m["status"] = 3L
            val notice = linkedMapOf("type" to "recall", "data" to linkedMapOf("message_id" to m["id"], "sender_id" to m["sender_id"], "receiver_id" to m["receiver_id"]))
            ChatSockets.push(id(m, "receiver_id"), notice)
            ChatSockets.push(me, notice)
        }
        return out(m)
    }

    @Suppress("UNCHECKED_CAST")
    private fun delete(s: Store, me: Long, params: Map<String, Any?>): Any? {
        val m = message(s, params)
        if (id(m, "sender_id") != me && id(m, "receiver_id") != me) throw ImFail("消息不存在")
        (m["deleted_by"] as MutableSet<Long>).add(me)
        ChatSockets.push(me, linkedMapOf("type" to "delete", "data" to linkedMapOf("message_id" to m["id"])))
        return null
    }

    private fun blacklist(s: Store, me: Long): List<Map<String, Any?>> = s.chatBlacklist.filter { id(it, "user_id") == me }.map {
        val p = profile(s, id(it, "target_id"))
        linkedMapOf("id" to it["id"], "user_id" to me, "target_id" to it["target_id"], "nickname" to p["nickname"], "avatar" to p["avatar"], "createtime" to it["createtime"])
    }

    private fun block(s: Store, me: Long, params: Map<String, Any?>): Any? {
        val target = peer(params, "target_id")
        if (target == me) throw ImFail("不能拉黑自己")
        if (s.userById(target) == null) throw ImFail("对方账号不存在")
        if (!isBlocked(s, me, target)) {
            s.chatBlacklist.add(linkedMapOf("id" to s.nextId(s.chatBlacklist), "user_id" to me, "target_id" to target, "createtime" to s.now()))
        }
        return null
    }

    private fun unblock(s: Store, me: Long, params: Map<String, Any?>): Any? {
        val target = peer(params, "target_id")
        s.chatBlacklist.removeIf { id(it, "user_id") == me && id(it, "target_id") == target }
        return null
    }

    private fun userInfo(s: Store, userId: Long): Map<String, Any?> {
        if (s.userById(userId) == null) throw ImFail("用户不存在")
        return profile(s, userId)
    }
}
