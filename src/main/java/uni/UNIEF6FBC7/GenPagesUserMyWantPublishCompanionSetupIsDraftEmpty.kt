/*
 * A callable that reports whether the draft is empty. It captures the same four form refs and
 * image collector as the snapshot callable and leaves the test to the page's helper.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUserMyWantPublishCompanionSetupIsDraftEmpty(
    private val wantContent: Ref<String>,
    private val selectedCategoryId: Ref<String>,
    private val contactMobile: Ref<String>,
    private val contactWechat: Ref<String>,
    private val collectDraftImages: KFunction<UTSArray<String>>
) : () -> Boolean {
    override operator fun invoke(): Boolean {
        return GenPagesUserMyWantPublish.setupLambda29GenIsDraftEmptyFn(wantContent, selectedCategoryId, contactMobile, contactWechat, collectDraftImages)
    }
}
