/*
 * Holds one outgoing message: a recipient, a type string and content of any type, all marked
 * JsonNotNull.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("MUST_BE_INITIALIZED")
open class IM_MessageToSend (
    @JsonNotNull
    open var to: String,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var content: Any
) : UTSObject() {
}
