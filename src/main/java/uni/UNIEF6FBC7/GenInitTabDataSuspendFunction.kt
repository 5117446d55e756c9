package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

// Loads one page of merchants for the category tab; yields null when the request fails or returns no data.
internal class GenInitTabDataSuspendFunction(
    private val categoryList_: Ref<UTSArray<Category_Level1_Type>>,
    private val tabIndex: Number,
    private val p: Number
) : suspend () -> UTSArray<MerchantList_Type>? {
    override suspend fun invoke(): UTSArray<MerchantList_Type>? {
        try {
            val id_ = this.categoryList_.value[this.tabIndex].id
            // A category without an id is queried with an empty string, not skipped.
            val res = GetMerchant_List(
                MerchantList_ParamsType(this.p, MERCHANT_ROW4_ROWS, id_ ?: "")
            ).await() as ApiResponse<UTSArray<MerchantList_Type>>
            // Only code 1 with data present counts as success. Any other code falls through to
            // null.
            if (numberEquals(res.code, 1) && res.data != null) {
                return res.data!! as UTSArray<MerchantList_Type>
            }
        } catch (e: Throwable) {
            // Any failure is reported as an empty result.
        }
        return null
    }
}
