/*
 * Holds one row of want-list data: the poster's id, nickname and avatar, the content, its category
 * and images, a status with its text and refusal message, contact details and a count. hasMobile
 * and hasWechat default to false, and every other field must be supplied.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class S7WantRow_Data_Type(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var userId: Number,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var avatar: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var categoryId: String,
    @JsonNotNull
    open var categoryName: String,
    @JsonNotNull
    open var imageList: UTSArray<String>,
    @JsonNotNull
    open var createtimeText: String,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var statusText: String,
    @JsonNotNull
    open var refuseMsg: String,
    @JsonNotNull
    open var mobile: String,
    @JsonNotNull
    open var wechat: String,
    @JsonNotNull
    open var hasMobile: Boolean = false,
    @JsonNotNull
    open var hasWechat: Boolean = false,
    @JsonNotNull
    open var noticeRealCount: Number
) : UTSReactiveObject() {
    /**
     * As with the footer item, the reactive wrapper is built over this instance itself, not over a
     * copy.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return S7WantRow_Data_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
