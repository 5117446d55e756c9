package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

// Callable reference that opens the login popup of the camera page
internal class ShowLoginPopup(private val loginPopupVisible: Ref<Boolean>, private val loginPopupRef: Ref<VueComponent?>) :
    Function0<Unit> {
    /**
     * Takes no arguments; the popup state comes from refs captured at construction.
     */
    override fun invoke() {
        GenPagesIndexCamera.`setup$lambda$17$gen_showLoginPopup_fn`(loginPopupVisible, loginPopupRef)
    }
}
