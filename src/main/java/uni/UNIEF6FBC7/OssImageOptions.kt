/*
 * Groups optional image parameters as a plain UTSObject, each one nullable and defaulting to null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

open class OssImageOptions(
    open var m: String? = null,
    open var w: Number? = null,
    open var h: Number? = null,
    open var q: Number? = null,
    open var format: String? = null
) : UTSObject()
