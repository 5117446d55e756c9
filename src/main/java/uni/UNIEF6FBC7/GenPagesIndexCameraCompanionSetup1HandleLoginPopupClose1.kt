/*
 * Holds the loginPopupVisible ref and hands it to GenPagesIndexCamera's popup-close routine on
 * each invoke.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

class GenPagesIndexCameraCompanionSetup1HandleLoginPopupClose1(
    private val loginPopupVisible: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        return GenPagesIndexCamera.setupLambda17GenHandleLoginPopupCloseFn(loginPopupVisible)
    }
}
