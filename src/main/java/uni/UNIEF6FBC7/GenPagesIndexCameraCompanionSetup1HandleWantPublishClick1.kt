/*
 * Holds the showLoginPopup function and passes it to GenPagesIndexCamera's want-publish routine
 * when invoked.
 */
package uni.UNIEF6FBC7

import kotlin.reflect.KFunction

class GenPagesIndexCameraCompanionSetup1HandleWantPublishClick1(
    private val showLoginPopup: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenPagesIndexCamera.setupLambda17GenHandleWantPublishClickFn(showLoginPopup)
    }
}
