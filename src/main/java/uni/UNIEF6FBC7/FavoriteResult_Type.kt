/*
 * A plain, non-reactive result record: success defaults to false and favorite stays null unless a
 * value is given.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FavoriteResult_Type : UTSObject {
    @JsonNotNull
    open var success: Boolean = false
    open var favorite: Number? = null
    constructor(success: Boolean = false, favorite: Number? = null) : super() {
        this.success = success
        this.favorite = favorite
    }
}
