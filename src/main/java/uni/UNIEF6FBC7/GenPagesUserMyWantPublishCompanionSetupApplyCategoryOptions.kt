/*
 * Wraps a one-argument callback that hands each incoming category list, with the captured options
 * ref, to the page's static helper.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesUserMyWantPublishCompanionSetupApplyCategoryOptions(
    private val categoryOptions: Ref<UTSArray<Category_Option_Type>>
) : (UTSArray<Want_Category_Item_Type>) -> Unit {
    override operator fun invoke(p0: UTSArray<Want_Category_Item_Type>): Unit {
        return GenPagesUserMyWantPublish.setupLambda29GenApplyCategoryOptionsFn(categoryOptions, p0)
    }
}
