/*
 * Goods summary whose image, content and price are all non-null strings, so price is text rather
 * than a number.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class User_RecoveryGoods_Type (
    @JsonNotNull
    open var image: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var price: String,
) : UTSObject()
