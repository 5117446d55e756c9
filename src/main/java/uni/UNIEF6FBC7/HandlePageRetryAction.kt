/*
 * Wraps a supplied page-loading callback so that a retry awaits its promise until it settles.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

class HandlePageRetryAction(private val loadPageData: () -> UTSPromise<Unit>) {
    suspend fun invoke() {
        await(
            loadPageData()
        )
    }
}
