/*
 * Binds the fetchAddressDetail function reference and pageStatus into a no-argument callable that
 * forwards both to a GenPagesUserAddressForm helper and returns its promise.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

internal class LoadAddressDetailFunction(private val fetchAddressDetail: KFunction<UTSPromise<Unit>>, private val pageStatus: Ref<String>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesUserAddressForm.`setup$lambda$27$gen_loadAddressDetail_fn`(this.fetchAddressDetail, this.pageStatus);
    }
}
