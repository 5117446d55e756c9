/*
 * A stateless singleton that maps a list of image strings to JSON items; the page's static helper
 * does the conversion.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal object GenPagesUserMyWantPublishCompanionSetupBuildDraftImageItems : (UTSArray<String>) -> UTSArray<UTSJSONObject> {
    override operator fun invoke(p0: UTSArray<String>): UTSArray<UTSJSONObject> {
        return GenPagesUserMyWantPublish.setupLambda29GenBuildDraftImageItemsFn(p0)
    }
}
