/*
 * A plain UTSObject with three nullable fields; it declares no __v_create, so it gets no reactive
 * wrapper.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class Common_ServiceAttr_Type(
    open var dispatch: UTSArray<String>? = null,
    open var service: UTSArray<String>? = null,
    open var pay: String? = null
) : UTSObject()
