/*
 * Holds one want category with its id, name and image, all marked non-null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Want_Category_Item_Type(@JsonNotNull
open var id: Number, // 分类id
@JsonNotNull
open var name: String, // 分类名称
@JsonNotNull
open var image: String // 分类图标
) : UTSObject() {}
