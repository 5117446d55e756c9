/*
 * Share payload for a goods item: title, image path, mini-program path and web URL, all required.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ShareGoods_Data (
    /** 标题 */
    @JsonNotNull
    var title: String,
    /** 图片 */
    @JsonNotNull
    var imagePath: String,
    /** 小程序路径 */
    @JsonNotNull
    var miniPath: String,
    /** 网页路径 */
    @JsonNotNull
    var webUrl: String
) : UTSObject()
