/*
 * Gate result whose allowed flag defaults to false, plus required reason and message strings.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WantGate_Result_Type (
    @JsonNotNull
    open var allowed: Boolean = false,
    @JsonNotNull
    open var reason: String,
    @JsonNotNull
    open var message: String,
) : UTSObject()
