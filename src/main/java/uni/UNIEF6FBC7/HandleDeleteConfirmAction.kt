/*
 * Deletes the current address after confirmation. A reentry flag blocks overlapping calls, and
 * addressType picks the endpoint. Both outcomes clear the loading flags, toggle the confirm modal
 * and show a toast.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.await
import io.dcloud.uts.parseInt

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun handleDeleteConfirmAction(isDeleting: Ref<Boolean>, deleteLoading: Ref<Boolean>, addressType: Ref<String>, addressDetail: Ref<Address_Save_ParamsType>, deleteModalRef: Ref<VueComponent?>, delayedBack: (delay: Number) -> Unit) {
    // isDeleting is the reentry guard, so a second tap while a request is pending returns without
    // sending another delete.
    if (isDeleting.value) {
        return
    }
    isDeleting.value = true
    deleteLoading.value = true
    try {
        // Only the exact value "after" selects AfterAddress_Delete. Any other type, including
        // empty, uses DeleteAddress. The id string goes through parseInt in both cases.
        if (addressType.value == "after") {
            await(AfterAddress_Delete(Address_Delete_ParamsType(parseInt(addressDetail.value.id))))
        } else {
            await(DeleteAddress(Address_Delete_ParamsType(parseInt(addressDetail.value.id))))
        }
        deleteLoading.value = false
        isDeleting.value = false
        deleteModalRef.value?.`$callMethod`("toggle")
        uni_showToast(ShowToastOptions(title = "删除成功", icon = "success"))
        // Only the success path navigates back, passing 1500 as the delay.
        delayedBack(1500)
    } catch (e: Throwable) {
        deleteLoading.value = false
        isDeleting.value = false
        deleteModalRef.value?.`$callMethod`("toggle")
        uni_showToast(ShowToastOptions(title = "删除失败", icon = "error"))
    }
}
