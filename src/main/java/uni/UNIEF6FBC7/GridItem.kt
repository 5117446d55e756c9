/*
 * Describes one grid entry with four required, non-nullable strings: label, icon, bgc and url.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GridItem (
  @JsonNotNull
  open var label: String,
  @JsonNotNull
  open var icon: String,
  @JsonNotNull
  open var bgc: String,
  @JsonNotNull
  open var url: String
) : UTSObject()
