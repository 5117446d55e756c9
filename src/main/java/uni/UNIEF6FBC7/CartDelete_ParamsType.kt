/*
 * Parameter object with one required field, id, an array of numbers.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class CartDelete_ParamsType (
    @JsonNotNull
    open var id: UTSArray<Number>,
): UTSObject()
