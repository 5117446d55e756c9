/*
 * Reruns page initialization and tracks it in pageStatus: loading first, then normal when the
 * promise resolves, or failed when anything throws.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import kotlin.reflect.KFunction

suspend fun handlePageRetry(pageStatus: Ref<String>, initPageData: KFunction<UTSPromise<Unit>>): Unit {
    pageStatus.value = "loading";
    try {
        (initPageData as () -> UTSPromise<Unit>)().await()
        pageStatus.value = "normal";
    } catch (e: Throwable) {
        pageStatus.value = "failed";
    }
}
