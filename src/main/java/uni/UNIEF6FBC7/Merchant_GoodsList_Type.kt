/*
 * Describes one goods item in a merchant list entry, with a required ID, image and string price.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Merchant_GoodsList_Type (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var image: String,
    @JsonNotNull
    open var price: String
): UTSObject() {
}
