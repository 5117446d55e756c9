/*
 * Draft of a want post in which user id, content, category id and name, mobile, wechat and the
 * image list are all required, non-null fields.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class WantDraft_Type (
    @JsonNotNull
    open var userId: Number,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var categoryId: String,
    @JsonNotNull
    open var categoryName: String,
    @JsonNotNull
    open var mobile: String,
    @JsonNotNull
    open var wechat: String,
    @JsonNotNull
    open var images: UTSArray<String>,
) : UTSObject()
