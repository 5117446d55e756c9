/*
 * Packages the addressType, addressId and addressDetail refs as a no-argument function. Each call
 * forwards all three to a GenPagesUserAddressForm helper and returns that helper's promise.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class FetchAddressDetailFunction(private val addressType: Ref<String>, private val addressId: Ref<String>, private val addressDetail: Ref<Address_Save_ParamsType>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesUserAddressForm.`setup$lambda$27$gen_fetchAddressDetail_fn`(this.addressType, this.addressId, this.addressDetail);
    }
}
