/*
 * Result of saving a batch of images: how many succeeded, which indexes failed, and the total.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class SaveImages_Result_Type (
    /** 成功保存数量 */
    @JsonNotNull
    var successCount: Number,
    /** 失败的索引 */
    @JsonNotNull
    var failedIndexes: UTSArray<Number>,
    /** 总数量 */
    @JsonNotNull
    var total: Number
) : UTSObject()
