/*
 * id, nickname and avatar are non-nullable and carry @JsonNotNull, so the constructor requires
 * them. username, mobile and the nested ShopInfo shop are optional and default to null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UserInfoData : UTSObject {
    @JsonNotNull
    var id: Number
    var username: String? = null
    @JsonNotNull
    var nickname: String
    @JsonNotNull
    var avatar: String
    var mobile: String? = null
    var shop: ShopInfo? = null
    constructor(id: Number, username: String? = null, nickname: String, avatar: String, mobile: String? = null, shop: ShopInfo? = null) : super() {
        this.id = id
        this.username = username
        this.nickname = nickname
        this.avatar = avatar
        this.mobile = mobile
        this.shop = shop
    }
}
