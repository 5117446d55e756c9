/*
 * Forwards the login popup visibility ref to GenPagesGoodsPreview's login-popup-close routine each
 * time it is invoked.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

internal class HandleLoginPopupCloseHandler(
    private val loginPopupVisible: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        GenPagesGoodsPreview.`setup$lambda$21$gen_handleLoginPopupClose_fn`(loginPopupVisible)
    }
}
