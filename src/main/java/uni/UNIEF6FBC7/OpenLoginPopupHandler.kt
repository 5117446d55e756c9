/*
 * Captures the login popup visibility ref and the popup component ref, and passes both, visibility
 * first, to GenPagesGoodsPreview's open-login-popup routine.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

internal class OpenLoginPopupHandler(
    private val loginPopupVisible: Ref<Boolean>,
    private val loginPopupRef: Ref<VueComponent>
) : () -> Unit {
    override fun invoke() {
        GenPagesGoodsPreview.`setup$lambda$21$gen_openLoginPopup_fn`(loginPopupVisible, loginPopupRef)
    }
}
