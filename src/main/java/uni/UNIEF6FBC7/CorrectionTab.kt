/*
 * Describes one tab with a display label and a numeric type. Both fields are set by the
 * constructor.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.number
import io.dcloud.uts.string

open class CorrectionTab : UTSObject {
    @JsonNotNull
    open lateinit var label: string
    @JsonNotNull
    open lateinit var type: number
    
    constructor(label: string, type: number) : super() {
        this.label = label
        this.type = type
    }
}
