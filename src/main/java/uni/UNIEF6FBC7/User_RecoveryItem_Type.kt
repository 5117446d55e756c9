/*
 * One recovery record: numeric id, goods_id and status plus content and preformatted
 * createtime_text are required, while the nested goods summary may be null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class User_RecoveryItem_Type (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var goods_id: Number,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var createtime_text: String,
    open var goods: User_RecoveryGoods_Type? = null,
) : UTSObject()
