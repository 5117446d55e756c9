// Part of the stand-in for the uni-app x host: the WebSocket API's types.
package uts.sdk.modules.DCloudUniWebsocket

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

/** Options of connectSocket. */
open class ConnectSocketOptions(
    open var url: String,
    open var header: Any? = null,
    open var protocols: UTSArray<String>? = null,
    open var success: ((result: ConnectSocketSuccess) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

open class ConnectSocketSuccess(open var errMsg: String = "connectSocket:ok")

/** Options of SocketTask.send: a text frame. */
open class SendSocketMessageOptions(
    open var data: Any,
    open var success: ((result: Any) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** Options of SocketTask.close. */
open class CloseSocketOptions(
    open var code: Number? = null,
    open var reason: String? = null,
    open var success: ((result: Any) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** The open event: the handshake's response headers. */
open class OnSocketOpenCallbackResult(open var header: Any? = null)

/** A received frame: a String for text, an ArrayBuffer-like ByteArray for binary. */
open class OnSocketMessageCallbackResult(open var data: Any?)

/** The close event. */
open class OnSocketCloseCallbackResult(open var code: Number, open var reason: String)

/** A WebSocket connection. */
interface SocketTask {
    fun send(options: SendSocketMessageOptions)
    fun close(options: CloseSocketOptions)
    fun onOpen(callback: (result: OnSocketOpenCallbackResult) -> Unit)
    fun onClose(callback: (result: OnSocketCloseCallbackResult) -> Unit)
    fun onError(callback: (result: UniError) -> Unit)
    fun onMessage(callback: (result: OnSocketMessageCallbackResult) -> Unit)
}
