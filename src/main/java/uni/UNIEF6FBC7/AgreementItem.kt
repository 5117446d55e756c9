/*
 * Holds an agreement's numeric id and title, both required in JSON.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AgreementItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var title: String
) : UTSObject()
