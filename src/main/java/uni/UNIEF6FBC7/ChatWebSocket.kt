/*
 * Keeps one chat WebSocket per instance: connect builds a token URL, opens a socket through
 * connectSocket, and routes its open, message, close and error callbacks back into shared flags
 * and timer handles. Incoming frames are sorted by their "type" field in _handleMessage and fanned
 * out to listeners registered with on. send writes directly while connected and otherwise queues
 * until the next open. A heartbeat interval sends pings and tears the socket down when replies
 * stop, and closes, errors and timeouts all funnel into _ensureReconnect, which keeps at most one
 * pending retry. Explicit closes go through _closeSocket, which bumps socketGen so the dropped
 * socket's later callbacks do nothing.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.connectSocket
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

/**
 * Listeners and queued messages live as long as the instance; no disconnect or reconnect path
 * clears them, so registered callbacks survive every reconnect.
 */
open class ChatWebSocket {
  private var ws: SocketTask? = null;
  /**
   * isConnected is true only between onOpen and a close, error or heartbeat failure; isConnecting
   * blocks overlapping connect calls until open, fail, timeout, close or error clears it.
   */
  private var isConnected: Boolean = false
  private var isLoggedIn: Boolean = false
  private var isConnecting: Boolean = false;

  /**
   * Fast retries used so far; onOpen resets it to 0, and the retry timer stops raising it at
   * MAX_RECONNECT_COUNT, after which every retry waits 60 seconds.
   */
  private var reconnectCount: Number = 0
  /**
   * Timer handles are null when nothing is pending; every clear also sets them back to null so the
   * null checks stay accurate.
   */
  private var reconnectTimer: Number? = null
  private var heartbeatTimer: Number? = null
  private var connectTimeoutTimer: Number? = null;

  private val listeners: Map<String, UTSArray<(Any?) -> Unit>> = Map<String, UTSArray<(Any?) -> Unit>>()
  /**
   * Unbounded; drained in FIFO order once a socket opens.
   */
  private val messageQueue: UTSArray<Any> = utsArrayOf<Any>()
  private val wsUrl: String = WS_URL;
  // Generation counter: callbacks from an older socket compare their captured value and are ignored
  private var socketGen: Number = 0
  private var pongTimeoutTimer: Number? = null;

  /**
   * Time in ms of the last heartbeat or pong reply, seeded when the heartbeat starts so the first
   * check does not count time spent connecting.
   */
  private var lastPongAt: Number = 0;

  /**
   * Attempts made through checkAndReconnect; cleared on open and by resetReconnectQuota.
   */
  private var showReconnectCount: Number = 0;

  /**
   * Blocks repeated checkAndReconnect attempts for 3 seconds after each one.
   */
  private var showReconnectLock: Boolean = false;
  open fun setLoggedIn(loggedIn: Boolean) {
    this.isLoggedIn = loggedIn
  }
  open fun connect() {
    if (isConnected) {
      console.warn("[WS] 已连接，跳过")
      return
    }
    if (isConnecting) {
      console.warn("[WS] 正在连接中，跳过重复请求")
      return
    }
    // The token is read on every call, so a retry picks up a token refreshed in the meantime; an
    // empty token stops here without scheduling a retry.
    val token: String = token__1;
    if (token.length == 0) {
      console.warn("[WS] 无 token，无法连接")
      return
    }
    if (!this.isLoggedIn) {
      console.warn("[WS] 未登录，不连接")
      return
    }
    this.isConnecting = true
    // The token is URL-encoded so characters such as & or = cannot break the query string.
    val url: String = "" + this.wsUrl + "?token=" + encodeURIComponent(token);
    console.log("[WS] 开始连接...")
    // Stops any old heartbeat and pending retry so they cannot fire against the new socket.
    this._clearTimers()
    // If neither onOpen nor fail arrives within CONNECT_TIMEOUT, the attempt is abandoned;
    // _closeSocket bumps the generation so a late onOpen from this socket is ignored.
    this.connectTimeoutTimer = setTimeout(fun() {
      this.connectTimeoutTimer = null
      if (this.isConnecting && !this.isConnected) {
        console.warn("[WS] 连接超时（" + (CONNECT_TIMEOUT / 1000).toString(10) + "秒），触发自动重连")
        this.isConnecting = false
        this._closeSocket()
        this._ensureReconnect()
      }
    }, CONNECT_TIMEOUT)
    try {
      this._connectUniSocket(url)
    }
    catch (e: Throwable) {
      val err = e as UTSError
      console.warn("[WS] 创建连接异常:", err.message)
      this.isConnecting = false
      this._clearConnectTimeout()
    }
  }
  private fun _connectUniSocket(url: String) {
    // Example: the first connect sets socketGen to 1; if a timeout's _closeSocket raises it to 2,
    // every callback that captured 1 returns early.
    val gen: Number = this.socketGen + 1;
    this.socketGen = gen
    // task names the outer instance inside the anonymous callbacks.
    val task = this@ChatWebSocket
    val socketTask = connectSocket(ConnectSocketOptions(
      url = url,
      protocols = utsArrayOf<String>(),
      success = fun(res) {
        console.log("[WS] connectSocket 调用成功")
      },
      fail = fun(err) {
        if (gen !== task.socketGen) {
          return
        }
        console.warn("[WS] connectSocket 调用失败:", err.errMsg)
        task.isConnecting = false
        task._clearConnectTimeout()
        task._ensureReconnect()
      }
    ))
    this.ws = socketTask
    // Both retry counters reset so the next outage starts backoff at 1 second; isConnected is set
    // before the queue flush because send would otherwise queue the messages again.
    socketTask.onOpen(fun(res) {
      if (gen !== task.socketGen) {
        return
      }
      console.log("[WS] 连接已打开")
      task.isConnected = true
      task.isConnecting = false
      task.reconnectCount = 0
      task.showReconnectCount = 0
      task._clearConnectTimeout()
      task._startHeartbeat()
      task._sendQueuedMessages()
      task._emit("connected", null)
    })
    socketTask.onMessage(fun(res) {
      if (gen !== task.socketGen) {
        return
      }
      try {
        var data: Any? = res.data
        // Text that throws during JSON parsing is wrapped as type "string", which _handleMessage
        // emits as "data"; an empty string becomes null and is dropped. Non-string data passes
        // through unchanged, and a failing cast in _handleMessage is caught and logged below.
        if (UTSAndroid.`typeof`(data) == "string") {
          val dataStr = data as String
          if (dataStr.length > 0) {
            try {
              data = JSON.parseObject(dataStr)
            }
            catch (e: Throwable) {
              data = _uO("type" to "string", "content" to dataStr)
            }
          } else {
            data = null
          }
        }
        task._handleMessage(data)
      }
      catch (e: Throwable) {
        console.warn("[WS] 解析消息异常:", e.message)
      }
    })
    // A close the instance did not start (server or network) clears the timers, tells listeners
    // and schedules a retry.
    socketTask.onClose(fun(res) {
      if (gen !== task.socketGen) {
        console.log("[WS] 忽略过期 socket 的关闭回调")
        return
      }
      console.warn("[WS] 连接已关闭")
      task.isConnected = false
      task.isConnecting = false
      task._clearConnectTimeout()
      task._clearTimers()
      task._emit("disconnected", null)
      task._ensureReconnect()
    })
    socketTask.onError(fun(err) {
      if (gen !== task.socketGen) {
        return
      }
      console.warn("[WS] 连接错误:", err.errMsg)
      task.isConnected = false
      task.isConnecting = false
      task._clearConnectTimeout()
      // The retry waits 3 seconds; if onClose has already scheduled one, reconnectTimer is set and
      // _ensureReconnect returns without adding a second.
      setTimeout(fun() {
        if (gen !== task.socketGen) {
          return
        }
        if (!task.isConnected) {
          task._ensureReconnect()
        }
      }, 3000)
    })
  }
  /**
   * Strings go out as they are and other values as JSON; when not connected the value is queued
   * and sent on the next open, in order.
   */
  open fun send(data: Any) {
    if (this.isConnected && this.ws != null) {
      try {
        var str: String = ""
        if (UTSAndroid.`typeof`(data) == "string") {
          str = data as String
        } else {
          str = JSON.stringify(data) ?: ""
        }
        // A failed send is only logged, neither retried nor queued.
        this.ws!!.send(SendSocketMessageOptions(
          data = str,
          success = fun(res) {},
          fail = fun(err) {
            console.warn("[WS] 发送失败:", err.errMsg)
          }
        ))
      }
      catch (e: Throwable) {
        val err = e as UTSError
        console.warn("[WS] 发送异常:", err.message)
      }
    } else {
      console.warn("[WS] 未连接，消息加入队列")
      this.messageQueue.push(data)
    }
  }
  /**
   * Because _closeSocket bumps the generation, this socket's onClose is ignored and no retry is
   * scheduled; the login flag and queued messages are kept.
   */
  open fun disconnect() {
    console.log("[WS] 主动断开连接")
    this._clearTimers()
    this._clearConnectTimeout()
    this.isConnected = false
    this.isConnecting = false
    this._closeSocket()
    this._emit("disconnected", null)
  }
  /**
   * Runs one attempt at a time, at most SHOW_RECONNECT_MAX times until a socket opens or
   * resetReconnectQuota is called.
   */
  open fun checkAndReconnect() {
    if (!this.isLoggedIn) {
      return
    }
    if (this.isConnected && this.ws != null) {
      return
    }
    if (this.isConnecting) {
      console.warn("[WS] show 检查：正在连接中，跳过")
      return
    }
    if (this.showReconnectLock) {
      console.warn("[WS] show 检查：重连锁定中，跳过")
      return
    }
    if (this.showReconnectCount >= SHOW_RECONNECT_MAX) {
      console.warn("[WS] show 检查：已达最大尝试次数(" + SHOW_RECONNECT_MAX.toString(10) + ")，跳过")
      return
    }
    console.warn("[WS] show 检查：连接断开，尝试第 " + (this.showReconnectCount + 1).toString(10) + " 次重连")
    this.showReconnectLock = true
    this.showReconnectCount++
    this.reconnectCount = 0
    if (this.reconnectTimer != null) {
      clearTimeout(this.reconnectTimer!!)
      this.reconnectTimer = null
    }
    this._closeSocket()
    this.connect()
    // The lock is released after 3 seconds whatever the attempt's outcome.
    setTimeout(fun() {
      this.showReconnectLock = false
    }, 3000)
  }

  open fun resetReconnectQuota() {
    this.reconnectCount = 0
    this.showReconnectCount = 0
  }

  /**
   * Bypasses the lock and both quotas; clearing isConnected and isConnecting first lets connect's
   * guards pass even over a live socket.
   */
  open fun forceReconnect(reason: String) {
    if (!this.isLoggedIn) {
      return
    }
    val token: String = token__1;
    if (token.length == 0) {
      return
    }
    console.log("[WS] 强制重建连接，原因：" + reason)
    this._clearTimers()
    this._clearConnectTimeout()
    this.isConnected = false
    this.isConnecting = false
    this.resetReconnectQuota()
    this._closeSocket()
    this.connect()
  }
  /**
   * Adding the same callback twice makes it run twice per event.
   */
  open fun on(event: String, callback: (Any?) -> Unit) {
    if (this.listeners.get(event) == null) {
      this.listeners.set(event, utsArrayOf<(Any?) -> Unit>())
    }
    this.listeners.get(event)!!.push(callback)
  }
  /**
   * With a callback, indexOf removes only the first entry holding that same function instance;
   * without one, every listener for the event is removed.
   */
  open fun off(event: String, callback: ((Any?) -> Unit)? = null) {
    if (callback != null) {
      val list = this.listeners.get(event)
      if (list != null) {
        val index: Number = list.indexOf(callback);
        if (index > -1) {
          list.splice(index, 1)
        }
      }
    } else {
      this.listeners.delete(event)
    }
  }
  /**
   * Each listener's exception is logged and swallowed so later listeners still run.
   */
  private fun _emit(event: String, data: Any?) {
    val list = this.listeners.get(event)
    if (list != null) {
      var i: Number = 0;
      while (i < list.length) {
        try {
          list[i](data)
        }
        catch (e: Throwable) {
          console.warn("[WS] 事件回调异常:", e.message)
        }
        i++
      }
    }
  }
  private fun _handleMessage(data: Any?) {
    if (data == null) {
      return
    }
    val obj = data as UTSJSONObject
    val type: String? = obj.get("type") as String?
    if (type == "heartbeat") {
      this.lastPongAt = Date.now()
      if (this.pongTimeoutTimer != null) {
        clearTimeout(this.pongTimeoutTimer!!)
        this.pongTimeoutTimer = null
      }
      this._emit("heartbeat", obj)
      return
    }
    if (type == "ping") {
      this.send(_uO("type" to "pong"))
      return
    }
    if (type == "pong") {
      this.lastPongAt = Date.now()
      if (this.pongTimeoutTimer != null) {
        clearTimeout(this.pongTimeoutTimer!!)
        this.pongTimeoutTimer = null
      }
      return
    }
    if (type != null && utsArrayOf<String>("text", "image", "audio", "video", "custom").indexOf(type) > -1) {
      // Fallback time in seconds, e.g. Date.now() of 12345678 ms gives 12345.
      var createtime: Number = Math.floor(Date.now() / 1000);
      val obTimestamp = obj.get("timestamp") as Number?
      if (obTimestamp != null) {
        createtime = obTimestamp
      }
      // The id is taken from message_id, then msg_id, then id, whichever is first non-null.
      var messageId: Any? = obj.get("message_id")
      if (messageId == null) {
        messageId = obj.get("msg_id")
      }
      if (messageId == null) {
        messageId = obj.get("id")
      }
      // status defaults to 1 only when the field is missing or null.
      this._emit("message", _uO("id" to messageId, "message_id" to messageId, "sender_id" to obj.get("sender_id"), "receiver_id" to obj.get("receiver_id"), "type" to type, "content" to obj.get("content"), "createtime" to createtime, "time" to createtime, "status" to (obj.get("status") ?: 1)))
      return
    }
    // For these types the payload under "data" is forwarded if present, otherwise the whole
    // object; any other type is emitted as "data".
    when (type) {
      "read" -> {
        this._emit("read", obj.get("data") ?: obj)
      }
      "recall" -> {
        this._emit("recall", obj.get("data") ?: obj)
      }
      "delete" -> {
        this._emit("delete", obj.get("data") ?: obj)
      }
      "conversation", "conversationUpdate" -> {
        this._emit("conversationUpdate", obj.get("data") ?: obj)
      }
      "message" -> {
        this._emit("message", obj.get("data") ?: obj)
      }
      else -> {
        this._emit("data", obj)
      }
    }
  }
  /**
   * Each tick reconnects if the socket is down, tears it down if no reply came for more than
   * PING_INTERVAL + PONG_TIMEOUT, and otherwise sends a heartbeat.
   */
  private fun _startHeartbeat() {
    this._stopHeartbeat()
    this.lastPongAt = Date.now()
    this.heartbeatTimer = setInterval(fun() {
      if (!this.isConnected) {
        console.warn("[WS] 心跳检测：连接已断开，触发重连")
        this._ensureReconnect()
        return
      }
      val timeSinceLastPong: Number = Date.now() - this.lastPongAt;
      if (timeSinceLastPong > PING_INTERVAL + PONG_TIMEOUT) {
        console.warn("[WS] 心跳异常：" + Math.floor(timeSinceLastPong / 1000).toString(10) + "秒无响应，判定连接断开")
        // _closeSocket bumps the generation, so this socket's own onClose is ignored; this path
        // must emit disconnected and schedule the retry itself.
        this.isConnected = false
        this._closeSocket()
        this._emit("disconnected", null)
        this._ensureReconnect()
        return
      }
      this.send(_uO("type" to "heartbeat"))
      // Only one pong timeout is armed at a time; a reply clears it and the next tick arms a fresh
      // one.
      if (this.pongTimeoutTimer == null) {
        this.pongTimeoutTimer = setTimeout(fun() {
          this.pongTimeoutTimer = null
          console.warn("[WS] 心跳无响应，判定连接断开，触发重连")
          this.isConnected = false
          this._closeSocket()
          this._emit("disconnected", null)
          this._ensureReconnect()
        }, PONG_TIMEOUT)
      }
    }, PING_INTERVAL)
  }
  private fun _stopHeartbeat() {
    if (this.heartbeatTimer != null) {
      clearInterval(this.heartbeatTimer!!)
      this.heartbeatTimer = null
    }
    if (this.pongTimeoutTimer != null) {
      clearTimeout(this.pongTimeoutTimer!!)
      this.pongTimeoutTimer = null
    }
  }
  private fun _clearConnectTimeout() {
    if (this.connectTimeoutTimer != null) {
      clearTimeout(this.connectTimeoutTimer!!)
      this.connectTimeoutTimer = null
    }
  }
  private fun _clearTimers() {
    this._stopHeartbeat()
    if (this.reconnectTimer != null) {
      clearTimeout(this.reconnectTimer!!)
      this.reconnectTimer = null
    }
  }
  private fun _closeSocket() {
    // The generation is bumped before closing so callbacks fired by this close are ignored; code
    // 1000 is the WebSocket normal-closure code and errors from close are swallowed.
    this.socketGen = this.socketGen + 1
    if (this.ws != null) {
      try {
        this.ws!!.close(CloseSocketOptions(
          code = 1000,
          reason = "close"
        ))
      }
      catch (ignore: Throwable) {}
      this.ws = null
    }
  }
  private fun _ensureReconnect() {
    if (!this.isLoggedIn) {
      return
    }
    // A pending retry already exists, so a second one is not added.
    if (this.reconnectTimer != null) {
      return
    }
    this._reconnect()
  }
  private fun _reconnect() {
    if (!this.isLoggedIn) {
      return
    }
    var delay: Number = 0;
    // Below MAX_RECONNECT_COUNT, counts 0 through 5 give 1, 2, 4, 8, 16 and then 30 seconds, since
    // 32 is capped.
    if (this.reconnectCount >= MAX_RECONNECT_COUNT) {
      delay = 60000
      console.warn("[WS] 快速重连次数已用尽，转入 60 秒低频重试")
    } else {
      // Exponential backoff, capped at 30 seconds
      delay = Math.min(1000 * Math.pow(2, this.reconnectCount), 30000)
      console.warn("[WS] " + (delay / 1000).toString(10) + "秒后第 " + (this.reconnectCount + 1).toString(10) + " 次自动重连")
    }
    if (this.reconnectTimer != null) {
      clearTimeout(this.reconnectTimer!!)
      this.reconnectTimer = null
    }
    this.reconnectTimer = setTimeout(fun() {
      this.reconnectTimer = null
      // The count rises only when the timer fires, so the first retry uses count 0 (1 second); it
      // stops at the maximum so later retries stay at 60 seconds until an open resets it.
      if (this.reconnectCount < MAX_RECONNECT_COUNT) {
        this.reconnectCount++
      }
      this.connect()
    }, delay)
  }
  private fun _sendQueuedMessages() {
    // Called right after isConnected is set and ws is assigned, so each send goes out directly and
    // the loop ends once the queue is empty.
    while (this.messageQueue.length > 0) {
      val data = this.messageQueue.shift()
      this.send(data!!)
    }
  }
}
