/*
 * Holds the image-search list state and passes it to GenPagesIndexCamera's load-more routine on
 * each invoke.
 */
package uni.UNIEF6FBC7

class GenPagesIndexCameraCompanionSetup1HandleImageLoadMore1(
    private val imageSearchState: UseListReturn<GoodsList_Type>
) : () -> Unit {
    override fun invoke() {
        return GenPagesIndexCamera.setupLambda17GenHandleImageLoadMoreFn(imageSearchState)
    }
}
