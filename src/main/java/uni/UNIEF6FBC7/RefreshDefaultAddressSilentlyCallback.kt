/*
 * Packages the default-address ref with two more callables, one held as a KFunction and one as a
 * lambda that returns a promise, into a no-argument function. Each call hands all three to a
 * static function on GenPagesUserOrderConfirm.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class RefreshDefaultAddressSilentlyCallback : () -> UTSPromise<Unit> {
    private var defaultAddress: Ref<Address_Default_Type>
    private var invalidateCreatedOrder: KFunction<Unit>
    private var fetchOrderCalc: () -> UTSPromise<Unit>
    constructor(defaultAddress: Ref<Address_Default_Type>, invalidateCreatedOrder: KFunction<Unit>, fetchOrderCalc: () -> UTSPromise<Unit>) : super() {
        this.defaultAddress = defaultAddress
        this.invalidateCreatedOrder = invalidateCreatedOrder
        this.fetchOrderCalc = fetchOrderCalc
    }
    /**
     * The promise from that function is returned as it is and not awaited here, so the caller
     * chooses whether to wait for it.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesUserOrderConfirm.`setup$lambda$36$gen_refreshDefaultAddressSilently_fn`(defaultAddress, invalidateCreatedOrder, fetchOrderCalc)
    }
}
