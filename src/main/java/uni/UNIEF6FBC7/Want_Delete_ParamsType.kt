/*
 * Holds the numeric id of a want post to delete.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Want_Delete_ParamsType(@JsonNotNull
open var id: Number
) : UTSObject() {}
