/*
 * A callable that takes the updated list of upload items and forwards it to the page's helper,
 * along with the save-scheduling and single-upload function references; it returns nothing.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesUserMyWantPublishCompanionSetupHandleUploadChange(
    private val scheduleSaveDraft: KFunction<Unit>,
    private val uploadSingle: KFunction<UTSPromise<Unit>>
) : (UTSArray<UTSJSONObject>) -> Unit {
    override operator fun invoke(p0: UTSArray<UTSJSONObject>): Unit {
        return GenPagesUserMyWantPublish.setupLambda29GenHandleUploadChangeFn(scheduleSaveDraft, uploadSingle, p0)
    }
}
