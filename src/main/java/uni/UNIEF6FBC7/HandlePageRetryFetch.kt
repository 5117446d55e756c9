/*
 * Retries loading the cart: sets the page status to loading, awaits the fetch, then sets normal,
 * or failed if anything is thrown.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import kotlin.reflect.KFunction

suspend fun handlePageRetryFetch(pageStatus: Ref<String>, fetchCartList: KFunction<UTSPromise<Unit>>) {
    pageStatus.value = "loading";
    try {
        await((fetchCartList as () -> UTSPromise<Unit>)());
        pageStatus.value = "normal";
    }
    catch (e: Throwable) {
        pageStatus.value = "failed";
    }
}
