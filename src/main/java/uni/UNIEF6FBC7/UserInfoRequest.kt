/*
 * Carries a single required user_id, which is non-nullable and marked @JsonNotNull.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UserInfoRequest : UTSObject {
    @JsonNotNull
    var user_id: Number
    constructor(user_id: Number) : super() {
        this.user_id = user_id
    }
}
