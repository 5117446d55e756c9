/*
 * A picker change handler that passes the incoming UniPickerChangeEvent to the page's helper,
 * together with the options list ref and the selected id and name refs, and returns nothing.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent

internal class GenPagesUserMyWantPublishCompanionSetupHandleCategoryChange(
    private val categoryOptions: Ref<UTSArray<Category_Option_Type>>,
    private val selectedCategoryId: Ref<String>,
    private val selectedCategoryName: Ref<String>
) : (UniPickerChangeEvent) -> Unit {
    override operator fun invoke(p0: UniPickerChangeEvent): Unit {
        return GenPagesUserMyWantPublish.setupLambda29GenHandleCategoryChangeFn(categoryOptions, selectedCategoryId, selectedCategoryName, p0)
    }
}
