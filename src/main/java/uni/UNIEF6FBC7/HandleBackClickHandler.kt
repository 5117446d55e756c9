/*
 * A stateless singleton no-argument function that forwards to GenPagesGoodsPreview's back-click
 * routine.
 */
package uni.UNIEF6FBC7

internal object HandleBackClickHandler : () -> Unit {
    override fun invoke() {
        GenPagesGoodsPreview.`setup$lambda$21$gen_handleBackClick_fn`()
    }
}
