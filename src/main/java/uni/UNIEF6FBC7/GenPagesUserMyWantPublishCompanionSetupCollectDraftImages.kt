/*
 * A no-argument callable that reads nothing itself: it passes the captured upload-images ref to
 * the page's helper and returns that helper's string list.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class GenPagesUserMyWantPublishCompanionSetupCollectDraftImages(
    private val uploadImages: Ref<UTSArray<UTSJSONObject>>
) : () -> UTSArray<String> {
    override operator fun invoke(): UTSArray<String> {
        return GenPagesUserMyWantPublish.setupLambda29GenCollectDraftImagesFn(uploadImages)
    }
}
