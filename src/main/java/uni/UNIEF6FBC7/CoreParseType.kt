/*
 * Holds a pair of functions that turn a WordArray into a string and parse such a string back into
 * a WordArray.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject
import io.dcloud.uts.string

open class CoreParseType : UTSObject {
    open lateinit var stringify: (p0: WordArray) -> string
    open lateinit var parse: (p0: string) -> WordArray
    
    constructor(stringify: (p0: WordArray) -> string, parse: (p0: string) -> WordArray) : super() {
        this.stringify = stringify
        this.parse = parse
    }
}
