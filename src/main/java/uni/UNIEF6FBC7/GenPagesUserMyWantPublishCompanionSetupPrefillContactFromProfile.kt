/*
 * An async callable that passes the contact refs, the validator, the baseline box and the snapshot
 * function to the page's profile-prefill helper and returns that helper's promise.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref as KRef
import kotlin.reflect.KFunction

internal class GenPagesUserMyWantPublishCompanionSetupPrefillContactFromProfile(
    private val contactMobile: Ref<String>,
    private val contactWechat: Ref<String>,
    private val isValidWechat: KFunction<Boolean>,
    private val draftBaseline: KRef.ObjectRef<String>,
    private val formSnapshot: KFunction<String>
) : () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesUserMyWantPublish.setupLambda29GenPrefillContactFromProfileFn(contactMobile, contactWechat, isValidWechat, draftBaseline, formSnapshot)
    }
}
