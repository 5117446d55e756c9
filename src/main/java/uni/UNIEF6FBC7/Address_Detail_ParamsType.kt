package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 获取地址详情的参数
 */
open class Address_Detail_ParamsType (
    @JsonNotNull
    var id: String,
) : UTSObject()
