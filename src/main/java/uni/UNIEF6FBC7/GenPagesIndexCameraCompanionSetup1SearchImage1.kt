/*
 * Bundles the searching flag, path and popup refs, list state and IMAGE_SEARCH_MIN_MS into a
 * callable taking an image path. Each call appends that path to the captured arguments, forwards
 * everything to GenPagesIndexCamera's search routine, and returns its promise.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSPromise

class GenPagesIndexCameraCompanionSetup1SearchImage1(
    private val isSearching: Ref<Boolean>,
    private val searchImagePath: Ref<String>,
    private val resultPopupRef: Ref<VueComponent?>,
    private val imageSearchState: UseListReturn<GoodsList_Type>,
    private val IMAGE_SEARCH_MIN_MS: Number
) : (String) -> UTSPromise<Unit> {
    override fun invoke(imagePath: String): UTSPromise<Unit> {
        return GenPagesIndexCamera.setupLambda17GenSearchImageFn(
            isSearching,
            searchImagePath,
            resultPopupRef,
            imageSearchState,
            IMAGE_SEARCH_MIN_MS,
            imagePath
        )
    }
}
