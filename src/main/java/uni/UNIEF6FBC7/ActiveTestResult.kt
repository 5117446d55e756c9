/*
 * Holds the fields of an activation test result as a UTSObject, with every property marked
 * @JsonNotNull.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Only success and activated have defaults, both false. Every other argument must be given by the
 * caller.
 */
@Suppress("UNUSED", "INAPPLICABLE_JVM_NAME")
open class ActiveTestResult(payload: UTSJSONObject, success: Boolean = false, code: Number, msg: String, deviceId: Number, activated: Boolean = false, launchLogId: String, error: String): UTSObject() {
    @JsonNotNull
    open var payload: UTSJSONObject = payload
    @JsonNotNull
    open var success: Boolean = success
    @JsonNotNull
    open var code: Number = code
    @JsonNotNull
    open var msg: String = msg
    @JsonNotNull
    open var deviceId: Number = deviceId
    @JsonNotNull
    open var activated: Boolean = activated
    @JsonNotNull
    open var launchLogId: String = launchLogId
    @JsonNotNull
    open var error: String = error
}
