/*
 * Requests the default address and stores its data in defaultAddress; any response code other than
 * 1 throws before the ref is touched.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSError
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

internal suspend fun fetchDefaultAddress(
    defaultAddress: Ref<Address_Default_Type?>,
): Unit {
    val res = GetAddress_Default().await()
    if (!numberEquals(res.code, 1)) {
        throw UTSError("获取默认地址失败")
    }
    // The cast is to a nullable type, so a successful response without data sets the ref to null.
    defaultAddress.value = res.data as (Address_Default_Type?)
}
