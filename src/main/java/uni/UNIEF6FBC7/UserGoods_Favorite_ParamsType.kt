/*
 * Holds goods_id and goods_ids as untyped nullable values, both null unless passed to the
 * constructor.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

open class UserGoods_Favorite_ParamsType : UTSObject {
    var goods_id: Any? = null
    var goods_ids: Any? = null
    constructor(goods_id: Any? = null, goods_ids: Any? = null) : super() {
        this.goods_id = goods_id
        this.goods_ids = goods_ids
    }
}
