/*
 * Carries one required id typed Any, so any kind of value fits.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Agreement_ParamsType(
    @JsonNotNull
    open var id: Any
) : UTSObject()
