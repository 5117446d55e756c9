/*
 * Bundles a numeric token with show and hide callbacks; show receives a title string.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PermissionTipHandler_Type (
    @JsonNotNull
    var token: Number,
    @JsonNotNull
    var show: ((title: String) -> Unit),
    @JsonNotNull
    var hide: (() -> Unit)
) : UTSObject()
