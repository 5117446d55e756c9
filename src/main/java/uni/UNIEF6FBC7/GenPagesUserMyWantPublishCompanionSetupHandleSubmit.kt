/*
 * A submit callable that returns a UTSPromise. It holds the busy flag, the content, category and
 * contact refs, both checks, the uploaded-image string, the draft-done box and the clear-draft
 * function, and passes all of them to the page's submit helper.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesUserMyWantPublishCompanionSetupHandleSubmit(
    private val isSubmitting: Ref<Boolean>,
    private val wantContent: Ref<String>,
    private val contentPlaceholder: String,
    private val selectedCategoryId: Ref<String>,
    private val contactMobile: Ref<String>,
    private val contactWechat: Ref<String>,
    private val isValidWechat: KFunction<Boolean>,
    private val isImagesReady: () -> Boolean,
    private val uploadedImagesStr: ComputedRef<String>,
    private val isDraftSubmitDone: kotlin.jvm.internal.Ref.BooleanRef,
    private val clearDraft: KFunction<Unit>
) : () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesUserMyWantPublish.setupLambda29GenHandleSubmitFn(isSubmitting, wantContent, contentPlaceholder, selectedCategoryId, contactMobile, contactWechat, isValidWechat, isImagesReady, uploadedImagesStr, isDraftSubmitDone, clearDraft)
    }
}
