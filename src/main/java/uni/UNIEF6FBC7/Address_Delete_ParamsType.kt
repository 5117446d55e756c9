package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 删除地址时的参数
 */
open class Address_Delete_ParamsType (
    @JsonNotNull
    var id: Number,
) : UTSObject()
