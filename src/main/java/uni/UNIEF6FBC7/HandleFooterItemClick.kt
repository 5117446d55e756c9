/*
 * Routes a footer click by its key to the cart, favorite or consult handler. Only the favorite
 * handler is awaited, and any other key does nothing.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

open class HandleFooterItemClick (
    private val key: String,
    private val handleCartClick: () -> Unit,
    private val handleFavoriteClick: () -> UTSPromise<Unit>,
    private val handleConsultClick: () -> Unit
) {
    open suspend operator fun invoke() {
        if (key == "cart") {
            handleCartClick()
            return
        }
        if (key == "favorite") {
            await(handleFavoriteClick())
            return
        }
        if (key == "consult") {
            handleConsultClick()
            return
        }
    }
}
