/*
 * Bundles required content text with a required list of image strings, both non-nullable.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class Goods_ShareMaterial_Ctx_Type (
  @JsonNotNull
  open var content: String,
  @JsonNotNull
  open var images: UTSArray<String>
) : UTSObject()
