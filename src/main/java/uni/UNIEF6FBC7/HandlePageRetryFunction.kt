/*
 * Binds pageStatus and the loadAddressDetail function reference into a no-argument callable. Each
 * call forwards both to a GenPagesUserAddressForm helper and returns its promise.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

internal class HandlePageRetryFunction(private val pageStatus: Ref<String>, private val loadAddressDetail: KFunction<UTSPromise<Unit>>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesUserAddressForm.`setup$lambda$27$gen_handlePageRetry_fn`(this.pageStatus, this.loadAddressDetail);
    }
}
