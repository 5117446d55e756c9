/*
 * Carries five non-null numeric values (unpaid, nosend, noget, completed, aftersale) as a plain
 * UTS object without logic.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Order_Analy_Type (
    @JsonNotNull
    open var unpaid: Number,
    @JsonNotNull
    open var nosend: Number,
    @JsonNotNull
    open var noget: Number,
    @JsonNotNull
    open var completed: Number,
    @JsonNotNull
    open var aftersale: Number
) : UTSObject()
