/*
 * Video page parameters describing goods and shop details; every field is nullable and defaults to
 * null, so an instance with no arguments is valid.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

open class Video_Params_Type (
    open var goodsId: Number? = null,
    open var image: String? = null,
    open var goodsTitle: String? = null,
    open var price: String? = null,
    open var onlinePay: Number? = null,
    open var favorite: Number? = null,
    open var shopId: Any? = null,
    open var shopName: String? = null,
    open var shopImage: String? = null,
) : UTSObject()
