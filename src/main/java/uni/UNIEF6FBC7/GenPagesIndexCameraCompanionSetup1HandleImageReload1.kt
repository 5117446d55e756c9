/*
 * Captures the image-search list state and IMAGE_SEARCH_MIN_MS, and returns the promise from
 * GenPagesIndexCamera's reload routine so callers can await it.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise

class GenPagesIndexCameraCompanionSetup1HandleImageReload1(
    private val imageSearchState: UseListReturn<GoodsList_Type>,
    private val IMAGE_SEARCH_MIN_MS: Number
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexCamera.setupLambda17GenHandleImageReloadFn(imageSearchState, IMAGE_SEARCH_MIN_MS)
    }
}
