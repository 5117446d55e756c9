/*
 * Describes one setting row by key, mainKey, label and desc, with sub defaulting to false.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Push_Setting_Item (
    @JsonNotNull
    var key: String,
    @JsonNotNull
    var mainKey: String,
    @JsonNotNull
    var label: String,
    @JsonNotNull
    var desc: String,
    @JsonNotNull
    var sub: Boolean = false
) : UTSObject()
