/*
 * Saves the address form. isSubmitting blocks reentry, and the form component validates first. An
 * empty addressId selects add and any other value selects edit, while addressType chooses the
 * After endpoints or the plain ones.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.await

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun handleSubmitAction(isSubmitting: Ref<Boolean>, formRef: Ref<VueComponent?>, addressId: Ref<String>, addressType: Ref<String>, addressDetail: Ref<Address_Save_ParamsType>, delayedBack: (delay: Number) -> Unit) {
    if (isSubmitting.value) {
        return
    }
    isSubmitting.value = true
    // Validation runs through the form component's validate method. A false result clears
    // isSubmitting so the user can submit again after correcting the form.
    val valid = formRef.value?.`$callMethod`("validate") as Boolean
    if (!valid) {
        isSubmitting.value = false
        return
    }
    try {
        // For example, addressId "12" with addressType "after" calls AfterAddress_Edit, and
        // addressId "" with type "home" calls AddAddress.
        if (addressId.value == "") {
            if (addressType.value == "after") {
                await(AfterAddress_Add(addressDetail.value))
            } else {
                await(AddAddress(addressDetail.value))
            }
        } else {
            if (addressType.value == "after") {
                await(AfterAddress_Edit(addressDetail.value))
            } else {
                await(EditAddress(addressDetail.value))
            }
        }
        // On success isSubmitting stays true, so later calls return early. Only the failure path
        // below resets it.
        uni_showToast(ShowToastOptions(title = "保存成功", icon = "success"))
        delayedBack(1500)
    } catch (e: Throwable) {
        uni_showToast(ShowToastOptions(title = "保存失败", icon = "error"))
        isSubmitting.value = false
    }
}
