/*
 * Submits the order from the confirm page. After the guard checks, it either reopens the pay popup
 * for a reusable created order or flattens goodsList into SKU items, joins the remarks and posts
 * an order creation request. On success it stores the order, updates the countdown, clears the
 * checkout goods and toggles the pay popup. orderSubmitting blocks overlapping submissions. It is
 * reset on the reuse branch, at the end, and before a failure raised during error handling is
 * rethrown.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun handleSubmitOrder(orderSubmitting: Ref<Boolean>, calcBlockMsg: Ref<String>, goodsList: Ref<UTSArray<Order_Calc_ShopGoods_Type>>, defaultAddress: Ref<Address_Default_Type?>, canReuseCreatedOrder: KFunction<Boolean>, updatePayCountDown: KFunction<Unit>, createdOrder: Ref<Order_Create_Type?>, payPopupRef: Ref<VueComponent?>, resolveGoodsSize: KFunction<String>, remarks: Ref<UTSArray<String>>): Unit {
    // A submission already in flight makes this call a no-op.
    if (orderSubmitting.value) {
        return;
    }
    // A non-empty calcBlockMsg blocks submission and becomes the toast text.
    if (calcBlockMsg.value != "") {
        showToast(ShowToastOptions(title = calcBlockMsg.value, icon = "none"));
        return;
    }
    // An empty goods list or a missing address returns silently, before the submitting flag is
    // set.
    if (numberEquals(goodsList.value.length, 0)) {
        return;
    }
    if (defaultAddress.value == null) {
        return;
    }
    orderSubmitting.value = true;
    // The request is skipped here, and createdOrder.value is asserted non-null, so
    // canReuseCreatedOrder must only be true when an order exists.
    if ((canReuseCreatedOrder as () -> Boolean)()) {
        (updatePayCountDown as (Order_Create_Type) -> Unit)(createdOrder.value!!);
        payPopupRef.value?.`$callMethod`("toggle");
        orderSubmitting.value = false;
        return;
    }
    val goodsSkuPriceList = utsArrayOf<Order_Create_GoodsItem_ParamsType>();
    // Shops with a null child are skipped. Every child becomes one item, so two shops with 2 and 1
    // children give three items.
    for(idx in 0 until goodsList.value.length.toInt()){
        val shop = goodsList.value[idx];
        if (shop.child == null) {
            continue;
        }
        for(cidx in 0 until shop.child!!.length.toInt()){
            val child = shop.child!![cidx];
            val size = (resolveGoodsSize as (Order_Calc_GoodsChild_Type) -> String)(child);
            goodsSkuPriceList.push(Order_Create_GoodsItem_ParamsType(goods_size = size, goods_sku_price_id = child.goods_sku_price_id, goods_num = child.goods_num, goods_id = child.goods_id));
        }
    }
    var remarkStr = "";
    // Empty remarks are dropped and the rest are joined with "; ", so ["a", "", "b"] gives "a; b".
    for(i in 0 until remarks.value.length.toInt()){
        if (remarks.value[i] != "") {
            if (remarkStr != "") {
                remarkStr += "; ";
            }
            remarkStr += remarks.value[i];
        }
    }
    try {
        val isFromCart = checkoutFrom == "cart";
        // A missing address id is sent as 0. from is "cart" only for cart checkouts.
        val res = PostOrder_Create(Order_Create_ParamsType(order_type = "goods", goods_list = goodsSkuPriceList, remark = remarkStr, address_id = (defaultAddress.value?.id as Number?) ?: 0, from = if (isFromCart) {
            "cart";
        } else {
            "";
        })).await();
        // Success needs code 1 and non-null data. Any other response only shows a failure toast.
        if (numberEquals(res.code, 1) && res.data != null) {
            val payload = res.data!!;
            createdOrder.value = payload;
            (updatePayCountDown as (Order_Create_Type) -> Unit)(payload);
            clearCheckoutGoodsList();
            if (isFromCart) {
                notifyCartChanged();
            }
            payPopupRef.value?.`$callMethod`("toggle");
        } else {
            showToast(ShowToastOptions(title = "订单创建失败", icon = "none"));
        }
    } catch (e: Throwable) {
        try {
            // If e is not a RequestError this cast throws, which reaches the inner catch that
            // resets the flag and rethrows.
            val errMsg = (e as RequestError).message;
            // Only the merchant-status message leads to leaving the page. Other errors get a
            // generic toast.
            if (errMsg != "" && errMsg.indexOf("此商户状态，无法下单") >= 0) {
                showToast(ShowToastOptions(title = errMsg, icon = "none"));
                // Leave the page after the toast; fall back to the home tab if there is nothing to go back to
                setTimeout(fun(){
                    navigateBack(NavigateBackOptions(fail = fun(_: NavigateBackFail){
                        switchTab(SwitchTabOptions(url = "/pages/index/index"));
                    }
                    ));
                }, 2000);
            }
            else {
                showToast(ShowToastOptions(title = "订单创建异常", icon = "none"));
            }
        }
        catch (e1: Throwable) {
            orderSubmitting.value = false;
            throw e1;
        }
    }
    orderSubmitting.value = false;
}
