/*
 * Holds the developer settings; at present only a debug flag, which is false unless the caller
 * passes true.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.boolean

open class DeveloperType : UTSObject {
    @JsonNotNull
    open var debug: boolean = false
    
    constructor(debug: boolean = false) : super() {
        this.debug = debug
    }
}
