/*
 * Holds one notice record as a plain UTS object with no logic; every one of its twelve fields is
 * marked @JsonNotNull.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Besides the numeric and string fields, payload keeps a free-form UTSJSONObject.
 */
open class Notice_Item_Type (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var category: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var image: String,
    @JsonNotNull
    open var is_read: Number,
    @JsonNotNull
    open var createtime: Number,
    @JsonNotNull
    open var biz_type: String,
    @JsonNotNull
    open var role: String,
    @JsonNotNull
    open var related_id: Number,
    @JsonNotNull
    open var sub_type: String,
    @JsonNotNull
    open var payload: UTSJSONObject
) : UTSObject()
