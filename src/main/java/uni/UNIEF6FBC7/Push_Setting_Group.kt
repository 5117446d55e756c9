/*
 * Pairs a group title with its ordered list of Push_Setting_Item entries.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class Push_Setting_Group (
    @JsonNotNull
    var title: String,
    @JsonNotNull
    var items: UTSArray<Push_Setting_Item>
) : UTSObject()
