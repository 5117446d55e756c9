/*
 * Holds the fields for adding a want post; only content is required, and every other field
 * defaults to null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Want_Add_ParamsType(@JsonNotNull
open var content: String, // 求购内容
open var images: String? = null, // 图片
open var category_id: Any? = null, // 分类ID
open var mobile: String? = null, // 手机号
open var wechat: String? = null // 微信号
) : UTSObject() {}
