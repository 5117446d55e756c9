/*
 * Holds three merchant statistics, each stored as a required, non-null string.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MerchantStatsType (
    @JsonNotNull
    open var views: String,
    @JsonNotNull
    open var month_amount: String,
    @JsonNotNull
    open var week_attentions: String
): UTSObject() {
}
