/*
 * An async loader that returns a UTSPromise. It passes only the apply-options function reference
 * to the page's helper.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesUserMyWantPublishCompanionSetupLoadCategoryOptions(
    private val applyCategoryOptions: KFunction<Unit>
) : () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesUserMyWantPublish.setupLambda29GenLoadCategoryOptionsFn(applyCategoryOptions)
    }
}
