/*
 * Stateless singleton callable that forwards back clicks to GenPagesIndexCamera.
 */
package uni.UNIEF6FBC7

object GenPagesIndexCameraCompanionSetup1HandleBackClick1 : () -> Unit {
    override fun invoke() {
        return GenPagesIndexCamera.setupLambda17GenHandleBackClickFn()
    }
}
