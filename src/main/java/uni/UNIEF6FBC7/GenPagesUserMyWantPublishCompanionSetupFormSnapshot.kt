/*
 * Produces a string snapshot of the form. The four text refs and the image-collecting function are
 * captured once and handed to the page's helper on every call.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUserMyWantPublishCompanionSetupFormSnapshot(
    private val wantContent: Ref<String>,
    private val selectedCategoryId: Ref<String>,
    private val contactMobile: Ref<String>,
    private val contactWechat: Ref<String>,
    private val collectDraftImages: KFunction<UTSArray<String>>
) : () -> String {
    /**
     * Passes the refs themselves, not their contents, so this wrapper caches no values between
     * calls.
     */
    override operator fun invoke(): String {
        return GenPagesUserMyWantPublish.setupLambda29GenFormSnapshotFn(wantContent, selectedCategoryId, contactMobile, contactWechat, collectDraftImages)
    }
}
