/*
 * Carries one message made of a required action string and an optional JSON payload.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class S7WebMessage : UTSObject {
    @JsonNotNull
    open lateinit var action: String
    /**
     * The payload defaults to null, so a message may carry only its action.
     */
    open var payload: UTSJSONObject? = null
    constructor(action: String, payload: UTSJSONObject? = null) : super() {
        this.action = action
        this.payload = payload
    }
}
