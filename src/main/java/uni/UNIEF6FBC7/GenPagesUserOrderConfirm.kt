/*
 * Drives a checkout confirmation page. It turns a shared list of checkout goods into
 * order-calculation requests, shows the calculated shops, items, amounts and per-shop remarks, and
 * lets the user change quantities, pick an address and submit. The setup closure holds all page
 * state in refs, and the top-level and companion helpers receive those refs as arguments rather
 * than owning any state. Quantity steps are queued per SKU, debounced and sent to the cart before
 * the calculation is fetched again, and counts are rolled back if that fetch fails. Changing the
 * address or a remark, a successful quantity recalculation, or a payment clears the created order,
 * so it cannot be reused.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$once` as uni__once
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import kotlin.reflect.KFunction

/**
 * Looks up the size carried in for a SKU price id in the shared checkoutGoodsList. It matches on
 * the decimal string of the numeric id, so an entry with id 305 matches "305". The first match
 * with a non-null, non-empty goods_size wins. A match without a size is passed over and the scan
 * goes on. It returns an empty string when nothing matches, which callers treat as no size.
 */
fun getCarriedGoodsSize(skuPriceId: String): String {
    var i: Number = 0
    while (i < checkoutGoodsList.length) {
        val item = checkoutGoodsList[i]
        if ("" + item.goods_sku_price_id.toString(10) == skuPriceId && item.goods_size != null && item.goods_size != "") {
            return item.goods_size!!
        }
        i++
    }
    return ""
}

/**
 * Shows the first entry of the goods price list and ignores any later entries. An empty list gives
 * the fixed text 0.00.
 */
fun getGoodsShowPrice(goods: Order_Calc_GoodsChild_Type): String {
    val price = goods.goods.price
    if (price.length > 0) {
        return price[0]
    }
    return "0.00"
}

/**
 * Builds the default remark for one shop from the sizes of its items, resolving each child through
 * resolveGoodsSize. Items whose size resolves to an empty string are skipped entirely. With no
 * sized item the result is empty. With exactly one sized item the result is a short form. With two
 * or more, there is one line per sized item, each naming the item title.
 */
fun buildShopSizeRemark(goodsList: Ref<UTSArray<Order_Calc_ShopGoods_Type>>, resolveGoodsSize: KFunction<String>, shopIndex: Number): String {
    // The resolver arrives as a KFunction and is cast to a one-argument function. It must accept a
    // single goods child and return a string.
    @Suppress("UNCHECKED_CAST") val resolveGoodsSize = resolveGoodsSize as (Order_Calc_GoodsChild_Type) -> String
    val shop = goodsList.value[shopIndex]
    // A null shop or a shop whose child list is null yields no remark, so applyOrderCalc leaves
    // that slot as it was.
    if (shop == null || shop.child == null) {
        return ""
    }
    // The first pass only counts sized items and remembers the size and count of the first one,
    // which is all the single-item form needs.
    var sizeCount: Number = 0
    var firstNum: Number = 0
    var firstSize = ""
    var i: Number = 0
    while (i < shop.child!!.length) {
        val size = resolveGoodsSize(shop.child!![i])
        if (size == "") {
            i++
            continue
        }
        sizeCount++
        if (firstSize == "") {
            firstNum = shop.child!![i].goods_num
            firstSize = size
        }
        i++
    }
    if (numberEquals(sizeCount, 0)) {
        return ""
    }
    if (numberEquals(sizeCount, 1)) {
        // Single-item form: no title, only the size in brackets and the count. For example, size L
        // with goods_num 2 gives 【L】2件.
        return "【" + firstSize + "】" + firstNum.toString(10) + "件"
    }
    // This second pass is reached only with at least two sized items. Lines are joined by newlines
    // in list order, and resolveGoodsSize is called again for each child.
    var remark = ""
    var j: Number = 0
    while (j < shop.child!!.length) {
        val item = shop.child!![j]
        val size = resolveGoodsSize(item)
        if (size == "") {
            j++
            continue
        }
        if (remark != "") {
            remark = remark + "\n"
        }
        var title = item.goods.title
        // An empty title is replaced by a fixed placeholder word. A title over 12 characters keeps
        // its first 12 plus an ellipsis, so a 20-character title shows 12 characters followed by
        // ….
        if (title == "") {
            title = "商品"
        }
        if (title.length > 12) {
            title = title.substring(0, 12) + "…"
        }
        remark = remark + "【" + title + "】选择【" + size + "】" + item.goods_num.toString(10) + "件"
        j++
    }
    return remark
}

/**
 * Installs a fresh calculation result. It replaces the calc data and the goods list, clears any
 * block message, then regenerates size remarks for every shop the user has not edited. Remark
 * slots are matched to shops by position only, and this function is what keeps their count equal
 * to the number of shops.
 */
fun applyOrderCalc(orderCalcData: Ref<Order_Calc_Type>, goodsList: Ref<UTSArray<Order_Calc_ShopGoods_Type>>, calcBlockMsg: Ref<String>, shopRemarks: Ref<UTSArray<String>>, remarkDirty: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Boolean>>, buildShopSizeRemark: KFunction<String>, res: Order_Calc_Type) {
    // The builder arrives as a KFunction and is cast to a function of a shop index. It is only
    // called with indexes below the current goods count.
    @Suppress("UNCHECKED_CAST") val buildShopSizeRemark = buildShopSizeRemark as (Number) -> String
    orderCalcData.value = res
    goodsList.value = res.goods_list
    calcBlockMsg.value = ""
    // Growing pushes an empty remark and a clean flag together, and shrinking pops both from the
    // end, so the two arrays always keep equal length. For example, going from 3 shops to 2 drops
    // the last remark and its flag.
    while (shopRemarks.value.length < goodsList.value.length) {
        shopRemarks.value.push("")
        remarkDirty.element.push(false)
    }
    while (shopRemarks.value.length > goodsList.value.length) {
        shopRemarks.value.pop()
        remarkDirty.element.pop()
    }
    var i: Number = 0
    // A slot the user edited is left alone. For the other slots, a non-empty generated remark
    // overwrites the slot, while an empty one leaves whatever text was already there, including an
    // earlier generated remark.
    while (i < goodsList.value.length) {
        if (remarkDirty.element[i]) {
            i++
            continue
        }
        val remark = buildShopSizeRemark(i)
        if (remark == "") {
            i++
            continue
        }
        shopRemarks.value[i] = remark
        i++
    }
}

/**
 * Sends the queued stepper changes to the cart and then recalculates the order. stepSubmitting
 * allows only one flush at a time. For each queued SKU with a non-zero net diff, the item is
 * looked up in goodsList to get its goods id and current count, its submitGoods entry is set to
 * that count, and a cart update is posted. Afterwards the calculation is fetched. On success the
 * created order is dropped; on failure the counts recorded before the first step come back and a
 * toast is shown.
 */
fun flushStepChanges(stepSubmitting: Ref<Boolean>, _stepSkuPriceIds: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<String>>, _stepDiffs: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>, _stepRollbacks: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>, fetchOrderCalc: () -> UTSPromise<Unit>, invalidateCreatedOrder: KFunction<Unit>, rollbackStepNums: KFunction<Unit>, goodsList: Ref<UTSArray<Order_Calc_ShopGoods_Type>>, submitGoods: Ref<UTSArray<Order_Calc_GoodsItem_ParamsType>>): UTSPromise<Unit> {
    // Both callbacks arrive as KFunction and are cast to the shapes called below: one with no
    // arguments, and one taking the SKU id array and the rollback array.
    @Suppress("UNCHECKED_CAST") val invalidateCreatedOrder = invalidateCreatedOrder as () -> Unit
    @Suppress("UNCHECKED_CAST") val rollbackStepNums = rollbackStepNums as (UTSArray<String>, UTSArray<Number>) -> Unit
    return wrapUTSPromise(suspend w@{
        // A call made while a flush is running returns at once and leaves the queues untouched.
        if (stepSubmitting.value) {
            return@w
        }
        stepSubmitting.value = true
        uni_showLoading(ShowLoadingOptions(mask = true))
        // The three queues are copied and then replaced with new empty arrays. The loops below
        // therefore work on a fixed snapshot, and any later steps start a fresh batch.
        val skuPriceIds = _stepSkuPriceIds.element.slice()
        val diffs = _stepDiffs.element.slice()
        val rollbacks = _stepRollbacks.element.slice()
        _stepSkuPriceIds.element = UTSArray()
        _stepDiffs.element = UTSArray()
        _stepRollbacks.element = UTSArray()
        var i: Number = 0
        while (i < skuPriceIds.length) {
            val diff = diffs[i]
            // A net diff of zero means the steps cancelled out, for example 2→3→2, so no request
            // is made for that SKU.
            if (numberEquals(diff, 0)) {
                i++
                continue
            }
            // goodsList stores the SKU price id as a string, while submitGoods and the cart
            // request use the number parsed from it.
            val skuPriceIdNum = parseInt(skuPriceIds[i])
            var goodsId: Number = 0
            var goodsNum: Number = 0
            var j: Number = 0
            // Searches every shop for the first item with this SKU price id. That item's goods_num
            // already holds the stepped value, because the stepper writes it before queuing.
            while (j < goodsList.value.length) {
                val shop = goodsList.value[j]
                if (shop.child == null) {
                    j++
                    continue
                }
                var k: Number = 0
                while (k < shop.child!!.length) {
                    val item = shop.child!![k]
                    if (item.goods_sku_price_id == skuPriceIds[i]) {
                        goodsId = parseInt(item.goods_id)
                        goodsNum = item.goods_num
                        break
                    }
                    k++
                }
                if (goodsId > 0) {
                    break
                }
                j++
            }
            // A goods id left at 0 means the SKU is no longer in goodsList, so nothing is synced
            // or posted for it.
            if (numberEquals(goodsId, 0)) {
                i++
                continue
            }
            var m: Number = 0
            // submitGoods is what the calculation request sends, so its count has to match the
            // stepped value before fetchOrderCalc runs.
            while (m < submitGoods.value.length) {
                if (numberEquals(submitGoods.value[m].goods_sku_price_id, skuPriceIdNum)) {
                    submitGoods.value[m].goods_num = goodsNum
                    break
                }
                m++
            }
            try {
                // The cart receives the size of the change, not the new count. Going from 2 to 5
                // posts amount 3 with type inc, and going from 5 to 2 posts amount 3 with type
                // dec.
                await(PostCart_Update(CartUpdate_ParamsType(goodsId, skuPriceIdNum, Math.abs(diff), type = if (diff > 0) {
                    "inc"
                } else {
                    "dec"
                }
                )))
            }
             catch (e: Throwable) {
                // a failed cart update does not stop the remaining items
            }
            i++
        }
        // Called once after all cart updates, whether or not each of them succeeded.
        notifyCartChanged()
        try {
            // This must run after the submitGoods counts are updated above. The created order is
            // dropped only when the recalculation succeeds.
            await(fetchOrderCalc())
            invalidateCreatedOrder()
        }
         catch (e: Throwable) {
            // Rollback restores both goodsList and submitGoods to the counts saved before the
            // first step of this batch.
            rollbackStepNums(skuPriceIds, rollbacks)
            val err = e as RequestError
            // A business error with a message shows that message. Any other failure, including a
            // business error with an empty message, shows a fixed text.
            if (err.type == "business" && err.message != "") {
                uni_showToast(ShowToastOptions(title = err.message, icon = "none"))
            } else {
                uni_showToast(ShowToastOptions(title = "结算信息更新失败", icon = "none"))
            }
        }
        // keep the shared checkout list in step with the submitted counts
        var n: Number = 0
        // This runs after any rollback, so the shared checkoutGoodsList takes either the stepped
        // counts or the restored ones.
        while (n < submitGoods.value.length) {
            val item = submitGoods.value[n]
            var c: Number = 0
            while (c < checkoutGoodsList.length) {
                if (numberEquals(checkoutGoodsList[c].goods_sku_price_id, item.goods_sku_price_id)) {
                    checkoutGoodsList[c].goods_num = item.goods_num
                    break
                }
                c++
            }
            n++
        }
        // Loading is hidden and the guard cleared only at the very end, after the recalculation
        // and the sync have both finished.
        uni_hideLoading(null)
        stepSubmitting.value = false
    }
    )
}

/**
 * Returns false when there is no created order or its expired_time is not positive. Otherwise it
 * returns true while that time, read as seconds and scaled by 1000, is still later than Date.now()
 * in milliseconds. For example, an expiry 60 seconds ahead leaves 60000 ms and gives true; an
 * expiry already past gives false.
 */
fun canReuseCreatedOrder(createdOrder: Ref<Order_Create_Type?>): Boolean {
    val order = createdOrder.value
    if (order == null) {
        return false
    }
    if (order.ext.expired_time <= 0) {
        return false
    }
    return order.ext.expired_time * 1000 - Date.now() > 0
}

/**
 * Applies an address chosen in the picker. A null id, or the same id as the current address, does
 * nothing. Otherwise the address is set, the created order is dropped and the calculation is
 * fetched again. A business error with a message empties the goods and calc data and stores the
 * message in calcBlockMsg, which emptyText then shows in place of the list. Any other failure only
 * shows a toast and keeps the previous goods.
 */
fun handleAddressSelected(defaultAddress: Ref<Address_Default_Type?>, invalidateCreatedOrder: KFunction<Unit>, fetchOrderCalc: () -> UTSPromise<Unit>, goodsList: Ref<UTSArray<Order_Calc_ShopGoods_Type>>, orderCalcData: Ref<Order_Calc_Type?>, calcBlockMsg: Ref<String>, address: Address_Default_Type): UTSPromise<Unit> {
    @Suppress("UNCHECKED_CAST") val invalidateCreatedOrder = invalidateCreatedOrder as () -> Unit
    return wrapUTSPromise(suspend w@{
        if (address.id == null) {
            return@w
        }
        if (numberEquals(address.id, defaultAddress.value?.id)) {
            return@w
        }
        // The new address stays even if the recalculation fails. Unlike the silent refresh,
        // nothing here puts the old address back.
        defaultAddress.value = address
        invalidateCreatedOrder()
        try {
            await(fetchOrderCalc())
        }
         catch (e: Throwable) {
            val err = e as RequestError
            if (err.type == "business" && err.message != "") {
                uni_showToast(ShowToastOptions(title = err.message, icon = "none"))
                // Clearing goodsList empties the list and disables the submit button. Clearing
                // orderCalcData makes every shown amount fall back to 0.00.
                goodsList.value = UTSArray()
                orderCalcData.value = null
                calcBlockMsg.value = err.message
            } else {
                uni_showToast(ShowToastOptions(title = "结算信息更新失败", icon = "none"))
            }
        }
    }
    )
}

/**
 * Page component whose behaviour lives entirely in the setup closure in the companion. The
 * constructor only passes the instance and renderer on to Page.
 */
open class GenPagesUserOrderConfirm : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
        var setup: (__props: GenPagesUserOrderConfirm) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserOrderConfirm
            val _cache = __ins.renderCache
            // Holds loading, normal, error or failed. It is passed to s7-page, which also receives
            // handlePageRetry for its retry event.
            val pageStatus = ref<String>("loading")
            // Passed to each remark textarea as its maxlength.
            val remarkMaxlength: Number = 120
            // Evaluates to 885000. payCountDown starts at this value and goes back to it whenever
            // the created order is dropped or paid, and updatePayCountDown falls back to it when
            // an order has no expiry.
            val payCountDownTotal: Number = (15 * 59 * 1000)
            val defaultAddress = ref<Address_Default_Type?>(null)
            // Items sent with each calculation, built from checkoutGoodsList on load. The stepper
            // flush and the rollback keep their counts in step with goodsList.
            val submitGoods = ref<UTSArray<Order_Calc_GoodsItem_ParamsType>>(UTSArray())
            // Shops with their child goods, as returned by the latest calculation. Rendering, the
            // item total and the number of remark slots all follow this list.
            val goodsList = ref<UTSArray<Order_Calc_ShopGoods_Type>>(UTSArray())
            val orderCalcData = ref<Order_Calc_Type?>(null)
            // One remark per shop, matched by position. It is bound to the textareas and passed to
            // handleSubmitOrder.
            val shopRemarks = ref<UTSArray<String>>(UTSArray())
            // Marks the shop remarks the user has edited, so they are not overwritten by generated size remarks
            val remarkDirty = kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Boolean>>()
            remarkDirty.element = UTSArray<Boolean>()
            val payPopupRef = ref<VueComponent?>(null)
            val createdOrder = ref<Order_Create_Type?>(null)
            val submitting = ref<Boolean>(false)
            // True while flushStepChanges runs. Both the flush and the stepper handler return
            // early while it is set.
            val stepSubmitting = ref<Boolean>(false)
            val payCountDown = ref<Number>(payCountDownTotal)
            // Message from a business error that blocks checkout. When non-empty it takes priority
            // in emptyText, and every applyOrderCalc clears it.
            val calcBlockMsg = ref<String>("")
            // Passed as min and max to every t-stepper on the page.
            val minNum: Number = 1
            val maxNum: Number = 99
            // Sums goods_num over every item of every shop, skipping shops without a child list.
            // For example, one shop with counts 2 and 3 and another with 1 gives 6. The render
            // shows this same total in the subtotal line of each shop.
            val totalGoodsNum = computed(fun(): Number {
                var total: Number = 0
                var i: Number = 0
                while (i < goodsList.value.length) {
                    val shop = goodsList.value[i]
                    if (shop.child == null) {
                        i++
                        continue
                    }
                    var j: Number = 0
                    while (j < shop.child!!.length) {
                        total = total + shop.child!![j].goods_num
                        j++
                    }
                    i++
                }
                return total
            }
            )
            // Message shown when goodsList is empty. The block message comes first, then a prompt
            // to choose an address when none is set, and otherwise a no-goods text.
            val emptyText = computed(fun(): String {
                if (calcBlockMsg.value != "") {
                    return calcBlockMsg.value
                }
                if (defaultAddress.value == null) {
                    return "您未选择收货地址"
                }
                return "暂无可用商品"
            }
            )
            // Loads the user's default address. Only a response with code 1 and non-null data sets
            // it, so a user with no default keeps a null address. Request errors are not caught
            // here; they reach the caller.
            val fetchDefaultAddress = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val res = await(GetAddress_Default())
                    if (numberEquals(res.code, 1) && res.data != null) {
                        defaultAddress.value = res.data
                    }
                }
                )
            }
            // The size, price, remark and apply helpers are chained. The remark builder gets
            // goodsList and the size resolver, and applyOrderCalc gets the remark builder together
            // with the refs it writes.
            val getCarriedGoodsSize = genGetCarriedGoodsSizeFn()::invoke
            val resolveGoodsSize = ResolveGoodsSizeCallback(getCarriedGoodsSize)
            val getGoodsShowPrice = genGetGoodsShowPriceFn()
            val buildShopSizeRemark = genBuildShopSizeRemarkFn(goodsList, resolveGoodsSize::invoke)
            // orderCalcData is nullable but is cast to a non-null ref type to fit the wrapper's
            // parameter.
            val applyOrderCalc = genApplyOrderCalcFn((orderCalcData as Ref<*>) as Ref<Order_Calc_Type>, goodsList, calcBlockMsg, shopRemarks, remarkDirty, buildShopSizeRemark::invoke)
            // Recalculates the goods for the current address (fetchOrderCalc in FetchOrderCalc.kt).
            // Its failures reach the caller.
            val fetchOrderCalc = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    uni.UNIEF6FBC7.fetchOrderCalc(submitGoods, defaultAddress, applyOrderCalc::invoke)
                }
                )
            }
            // Built from createdOrder, payCountDown and payCountDownTotal. The helpers that drop
            // the created order call it with no arguments.
            val invalidateCreatedOrder = InvalidateCreatedOrderCallback((createdOrder as Ref<*>) as Ref<Order_Create_Type>, payCountDown, payCountDownTotal)::invoke
            // A single debounce instance shared by every stepper on the page.
            val debounce = TuiDebounce()
            // Stepper changes waiting to be sent to the cart: sku price id, accumulated diff, and the count before the first change
            val _stepSkuPriceIds = kotlin.jvm.internal.Ref.ObjectRef<UTSArray<String>>()
            _stepSkuPriceIds.element = UTSArray<String>()
            val _stepDiffs = kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>()
            _stepDiffs.element = UTSArray<Number>()
            val _stepRollbacks = kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>()
            _stepRollbacks.element = UTSArray<Number>()
            val rollbackStepNums = RollbackStepNumsCallback(goodsList, submitGoods)::invoke
            val flushStepChanges = genFlushStepChangesFn(stepSubmitting, _stepSkuPriceIds, _stepDiffs, _stepRollbacks, fetchOrderCalc, invalidateCreatedOrder, rollbackStepNums, goodsList, submitGoods)::invoke
            val handleStepperChange = uni.UNIEF6FBC7.handleStepperChange(stepSubmitting, _stepSkuPriceIds, _stepDiffs, _stepRollbacks, debounce, flushStepChanges)
            // After payment the created order is dropped and the countdown reset, so a later
            // submit cannot reuse the paid order. Navigation to the order list is delayed by 1500
            // ms after the success toast.
            val onPaySuccess = fun() {
                createdOrder.value = null
                payCountDown.value = payCountDownTotal
                uni_showToast(ShowToastOptions(title = "支付成功", icon = "success"))
                setTimeout(fun() {
                    toOrderList()
                }
                , 1500)
            }
            val canReuseCreatedOrder = genCanReuseCreatedOrderFn(createdOrder)
            val updatePayCountDown = UpdatePayCountDownCallback(payCountDownTotal, payCountDown)
            // Creates the order and opens the pay popup (handleSubmitOrder in HandleSubmitOrder.kt).
            // A still-valid created order is reopened without creating a new one.
            val submitOrder = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    handleSubmitOrder(submitting, calcBlockMsg, goodsList, defaultAddress, canReuseCreatedOrder::invoke, updatePayCountDown::invoke, createdOrder, payPopupRef, resolveGoodsSize::invoke, shopRemarks)
                }
                )
            }
            val handleAddressSelected = genHandleAddressSelectedFn(defaultAddress, invalidateCreatedOrder, fetchOrderCalc, goodsList, orderCalcData, calcBlockMsg)
            // Set while the address picker is open, so the next onShow skips the silent refresh
            var addressListened = false
            // Any earlier selectAddress listener is removed before a one-shot listener is added,
            // so a picked address is handled once no matter how often the picker is opened. The
            // current address id, or 0 when there is none, is passed to the picker.
            val selectAddressAction = fun() {
                addressListened = true
                uni__off("selectAddress", null)
                uni__once("selectAddress", fun(address: Address_Default_Type) {
                    handleAddressSelected(address)
                }
                )
                toAddressSelect(defaultAddress.value?.id ?: 0)
            }
            val refreshDefaultAddressSilently = RefreshDefaultAddressSilentlyCallback((defaultAddress as Ref<*>) as Ref<Address_Default_Type>, invalidateCreatedOrder, fetchOrderCalc)
            val handleRemarkChange = uni.UNIEF6FBC7.handleRemarkChange(shopRemarks, remarkDirty, invalidateCreatedOrder)
            val prepareSubmitGoods = PrepareSubmitGoodsCallback(submitGoods)::invoke
            val initPageData = uni.UNIEF6FBC7.initPageData(prepareSubmitGoods, submitGoods, fetchDefaultAddress, defaultAddress, fetchOrderCalc, calcBlockMsg)
            // restoreCheckoutGoodsList runs first, so that initPageData builds submitGoods from
            // the restored shared list. A failure with no goods to submit sets the status to
            // error; any other failure sets it to failed.
            onLoad(fun(_: OnLoadOptions) {
                restoreCheckoutGoodsList()
                initPageData().then(fun() {
                    pageStatus.value = "normal"
                }
                ).`catch`(fun() {
                    pageStatus.value = if (numberEquals(submitGoods.value.length, 0)) {
                        "error"
                    } else {
                        "failed"
                    }
                }
                )
            }
            )
            // Silently rechecks the default address each time the page is shown, but only after a
            // normal load and once an address exists.
            onShow(fun() {
                if (pageStatus.value != "normal") {
                    return
                }
                if (defaultAddress.value == null) {
                    return
                }
                // The flag is consumed here, so only the first show after opening the picker is
                // skipped; the selectAddress listener handles that address instead.
                if (addressListened) {
                    addressListened = false
                    return
                }
                refreshDefaultAddressSilently()
            }
            )
            // Retry sets the status to error for every failure, unlike onLoad, which can also
            // choose failed.
            val handlePageRetry = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    pageStatus.value = "loading"
                    try {
                        await(initPageData())
                        pageStatus.value = "normal"
                    }
                     catch (e: Throwable) {
                        pageStatus.value = "error"
                    }
                }
                )
            }
            // Render function. s7-page receives the status and the retry handler. The footer slot
            // shows the order amount and the submit button. The default slot shows the address
            // card, each shop with its goods, steppers and remark box, and the pay popup.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_t_gap = resolveEasyComponent("t-gap", GenUniModulesTuiPlusComponentsTGapTGapClass)
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_s7_address_card = resolveEasyComponent("s7-address-card", GenComponentsS7AddressCardS7AddressCardClass)
                val _component_s7_avatar = resolveEasyComponent("s7-avatar", GenComponentsS7AvatarS7AvatarClass)
                val _component_t_stepper = resolveEasyComponent("t-stepper", GenUniModulesTuiPlusComponentsTStepperTStepperClass)
                val _component_t_textarea = resolveEasyComponent("t-textarea", GenUniModulesTuiPlusComponentsTTextareaTTextareaClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_s7_popup_pay = resolveEasyComponent("s7-popup-pay", GenComponentsS7PopupPayS7PopupPayClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                // The footer total reads order_amount from the latest calc data and shows 0.00
                // when there is none. The submit button is disabled when there is no address or no
                // goods.
                return _cV(_component_s7_page, _uM("page-status" to unref(pageStatus), "need-token" to true, "page-bg-color" to "#FFFFFF", "onPageRetry" to handlePageRetry), _uM("footer" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "page-footer"), _uA(
                            _cE("view", _uM("class" to "page-footer__text"), _uA(
                                _cE("text", _uM("class" to "page-footer__label"), "合计："),
                                _cE("text", _uM("class" to "page-footer__unit"), "￥"),
                                _cE("text", _uM("class" to "page-footer__value"), _tD(unref(orderCalcData)?.order_amount ?: "0.00"), 1)
                            )),
                            _cE("view", _uM("class" to "page-footer-btn"), _uA(
                                _cV(_component_t_button, _uM("main-class" to "w-160px h-44px s-14px bg-#121212 c-#fff r-50%", "disabled" to (unref(defaultAddress) == null || numberEquals(unref(goodsList).length, 0)), "onClick" to submitOrder), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "提交订单"
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "disabled"
                                ))
                            ))
                        ))
                    )
                }
                ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar, _uM("title" to "确认订单")),
                        _cE("scroll-view", _uM("class" to "cart-list", "direction" to "vertical", "bounces" to false, "show-scrollbar" to false), _uA(
                            _cV(_component_t_gap, _uM("main-class" to "h-5px bg-#F8F8F8")),
                            if (unref(defaultAddress) != null) {
                                // With an address, the card shows it; without one, a placeholder
                                // view is shown instead. Both open the picker on click.
                                _cV(_component_s7_address_card, _uM("key" to 0, "address" to unref(defaultAddress), "onClick" to selectAddressAction), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_t_icon, _uM("name" to "road-map-line", "main-class" to "s-34px mr-15px c-#aaa"))
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "address"
                                ))
                            } else {
                                _cE("view", _uM("key" to 1, "class" to "address-card__empty", "onClick" to selectAddressAction), _uA(
                                    _cE("text", _uM("class" to "address-card__empty-text"), "请选择收货地址")
                                ))
                            }
                            ,
                            _cV(_component_t_gap, _uM("main-class" to "h-5px bg-#F8F8F8")),
                            _cE("view", _uM("class" to "merchant-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(goodsList), fun(shop: Order_Calc_ShopGoods_Type, shopIndex: Number, __index: Number, _cached: Any?): Any {
                                    // Shops are keyed by shop id and goods rows by SKU price id.
                                    // shopIndex also indexes shopRemarks for the remark textarea
                                    // below.
                                    return _cE("view", _uM("class" to "merchant-item", "key" to shop.id), _uA(
                                        _cE("view", _uM("class" to "merchant-box"), _uA(
                                            _cV(_component_s7_avatar, _uM("id" to shop.id, "avatar" to shop.shop_image, "size" to "20px", "radius" to "3px"), null, 8, _uA(
                                                "id",
                                                "avatar"
                                            )),
                                            _cE("text", _uM("class" to "merchant-box__name"), _tD(shop.shop), 1)
                                        )),
                                        _cE("view", _uM("class" to "goods-box"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(shop.child, fun(goods: Order_Calc_GoodsChild_Type, goodsIndex: Number, __index: Number, _cached: Any?): Any {
                                                return _cE("view", _uM("class" to "goods-row", "key" to goods.goods_sku_price_id), _uA(
                                                    _cE("view", _uM("class" to "goods-thumb"), _uA(
                                                        _cE("image", _uM("class" to "goods-thumb__img", "src" to goods.goods.image, "mode" to "aspectFill"), null, 8, _uA(
                                                            "src"
                                                        ))
                                                    )),
                                                    _cE("view", _uM("class" to "goods-info"), _uA(
                                                        _cE("text", _uM("class" to "goods-info__title"), _tD(goods.goods.title), 1),
                                                        _cE("view", _uM("class" to "goods-info__sku"), _uA(
                                                            if (resolveGoodsSize(goods) != "") {
                                                                _cE("text", _uM("key" to 0, "class" to "goods-info__sku-tag"), _tD(resolveGoodsSize(goods)), 1)
                                                            } else {
                                                                _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(goods.current_sku_price.goods_sku_text, fun(skuText: String, skuIndex: Number, __index: Number, _cached: Any?): Any {
                                                                    return _cE("text", _uM("class" to "goods-info__sku-tag", "key" to skuIndex), _tD(skuText), 1)
                                                                }
                                                                ), 128)
                                                            }
                                                        )),
                                                        _cE("view", _uM("class" to "goods-info__footer"), _uA(
                                                            _cE("text", _uM("class" to "goods-info__footer-price"), "￥" + _tD(getGoodsShowPrice(goods)), 1),
                                                            _cE("view", _uM("class" to "goods-info__footer-stepper"), _uA(
                                                                _cV(_component_t_stepper, _uM("size" to "mini", "min" to minNum, "max" to maxNum, "modelValue" to goods.goods_num, "onChange" to fun(value: Number) {
                                                                    // The stepper's modelValue is goods_num, and each
                                                                    // change passes the item and its new value to
                                                                    // handleStepperChange.
                                                                    handleStepperChange(goods, value)
                                                                }
                                                                ), null, 8, _uA(
                                                                    "modelValue",
                                                                    "onChange"
                                                                ))
                                                            ))
                                                        ))
                                                    ))
                                                ))
                                            }
                                            ), 128)
                                        )),
                                        _cE("view", _uM("class" to "subtotal-box"), _uA(
                                            _cE("text", _uM("class" to "subtotal-box__text"), " 运费 ￥" + _tD(unref(orderCalcData)?.dispatch_amount ?: "0.00") + " ，共计 " + _tD(unref(totalGoodsNum)) + " 件，小计 ", 1),
                                            _cE("text", _uM("class" to "subtotal-box__unit"), "￥"),
                                            _cE("text", _uM("class" to "subtotal-box__value"), _tD(unref(orderCalcData)?.goods_amount ?: "0.00"), 1)
                                        )),
                                        _cE("view", _uM("class" to "textarea-box"), _uA(
                                            _cV(_component_t_textarea, _uM("modelValue" to unref(shopRemarks)[shopIndex], "placeholder" to "买家备注（选填）", "main-class" to "f h-80px bg-#f8f8f8", "input-class" to "w-100% s-14px", "placeholder-style" to "c-#999", "auto-height" to true, "maxlength" to remarkMaxlength, "confirm-type" to "return", "clearabled" to false, "onUpdate:modelValue" to fun(value: String) {
                                                // Each edit stores the text by shop index through
                                                // handleRemarkChange.
                                                handleRemarkChange(shopIndex, value)
                                            }
                                            ), null, 8, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ))
                                        )),
                                        _cV(_component_t_gap, _uM("main-class" to "h-5px bg-#F8F8F8"))
                                    ))
                                }
                                ), 128),
                                if (numberEquals(unref(goodsList).length, 0)) {
                                    _cE("view", _uM("key" to 0, "class" to "merchant-empty"), _uA(
                                        _cE("text", _uM("class" to "merchant-empty__text"), _tD(unref(emptyText)), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        )),
                        _cV(_component_s7_popup_pay, _uM("ref_key" to "payPopupRef", "ref" to payPopupRef, "amount" to (unref(orderCalcData)?.order_amount ?: "0.00"), "order-sn" to (unref(createdOrder)?.order_sn ?: ""), "count-down" to unref(payCountDown), "onSuccess" to onPaySuccess), null, 8, _uA(
                            "amount",
                            "order-sn",
                            "count-down"
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "page-status"
                ))
            }
        }
        /**
         * Resolves the size shown for one goods item. The size carried in the checkout list for
         * its SKU price id wins. current_sku_price.goods_size is the fallback when that lookup
         * returns an empty string.
         */
        fun `setup$lambda$36$gen_resolveGoodsSize_fn`(getCarriedGoodsSize: KFunction<String>, goods: Order_Calc_GoodsChild_Type): String {
            // The lookup arrives as a KFunction and is cast to a function of the SKU price id
            // string.
            val getCarriedGoodsSize = getCarriedGoodsSize as (String) -> String
            val size = getCarriedGoodsSize(goods.goods_sku_price_id)
            if (size != "") {
                return size
            }
            return goods.current_sku_price.goods_size
        }
        /**
         * Drops the created order and puts the countdown back to its full value. createdOrder is
         * received as a non-null ref type and cast back, so that null can be stored in it.
         */
        fun `setup$lambda$36$gen_invalidateCreatedOrder_fn`(createdOrder: Ref<Order_Create_Type>, payCountDown: Ref<Number>, payCountDownTotal: Number) {
            @Suppress("UNCHECKED_CAST") val createdOrder = createdOrder as Ref<Order_Create_Type?>
            createdOrder.value = null
            payCountDown.value = payCountDownTotal
        }
        /**
         * Restores counts after a failed recalculation. For each SKU id at index i, rollbacks[i]
         * is written to the first matching item of each shop in goodsList and to the first
         * matching entry of submitGoods. The two arrays must be index-aligned, as the flush
         * snapshot keeps them. For example, ids ["305"] with rollbacks [2] put 2 back into both
         * lists for that SKU.
         */
        fun `setup$lambda$36$gen_rollbackStepNums_fn`(goodsList: Ref<UTSArray<Order_Calc_ShopGoods_Type>>, submitGoods: Ref<UTSArray<Order_Calc_GoodsItem_ParamsType>>, skuPriceIds: UTSArray<String>, rollbacks: UTSArray<Number>) {
            var i: Number = 0
            while (i < skuPriceIds.length) {
                val rollbackNum = rollbacks[i]
                // goodsList is matched on the id string, while submitGoods is matched on the
                // parsed number.
                val skuPriceIdNum = parseInt(skuPriceIds[i])
                var j: Number = 0
                while (j < goodsList.value.length) {
                    val shop = goodsList.value[j]
                    if (shop.child == null) {
                        j++
                        continue
                    }
                    var k: Number = 0
                    while (k < shop.child!!.length) {
                        val item = shop.child!![k]
                        if (item.goods_sku_price_id == skuPriceIds[i]) {
                            item.goods_num = rollbackNum
                            break
                        }
                        k++
                    }
                    j++
                }
                var m: Number = 0
                while (m < submitGoods.value.length) {
                    if (numberEquals(submitGoods.value[m].goods_sku_price_id, skuPriceIdNum)) {
                        submitGoods.value[m].goods_num = rollbackNum
                        break
                    }
                    m++
                }
                i++
            }
        }
        /**
         * Records one stepper move, and ignores it while a flush is running. The new value is
         * written to goods_num at once, and the change is queued by SKU price id. The first move
         * of a batch pushes the id, the diff and the count before the move; later moves only add
         * to the diff. For example, 2→3→5 queues diff 3 with rollback 2. A flush is then handed to
         * debounce with a 500 ms wait.
         */
        fun `setup$lambda$36$gen_handleStepperChange_fn`(stepSubmitting: Ref<Boolean>, _stepSkuPriceIds: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<String>>, _stepDiffs: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>, _stepRollbacks: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>, debounce: TuiDebounce, flushStepChanges: KFunction<UTSPromise<Unit>>, goods: Order_Calc_GoodsChild_Type, value: Number) {
            val flushStepChanges = flushStepChanges as () -> UTSPromise<Unit>
            if (stepSubmitting.value) {
                return
            }
            val oldNum = goods.goods_num
            val diff = value - oldNum
            // A value equal to the current count queues nothing and schedules no flush.
            if (numberEquals(diff, 0)) {
                return
            }
            goods.goods_num = value
            // indexOf on the id strings keeps at most one queue entry per SKU within a batch.
            val idx = _stepSkuPriceIds.element.indexOf(goods.goods_sku_price_id)
            if (idx >= 0) {
                _stepDiffs.element[idx] = _stepDiffs.element[idx] + diff
            } else {
                _stepSkuPriceIds.element.push(goods.goods_sku_price_id)
                _stepDiffs.element.push(diff)
                // The rollback value is stored only on the first move of a batch, so a failed
                // flush returns to the count from before the whole batch.
                _stepRollbacks.element.push(oldNum)
            }
            debounce.debounce(fun() {
                flushStepChanges()
            }
            , 500)
        }
        /**
         * Sets payCountDown in milliseconds from the order's expiry: expired_time, read as
         * seconds, times 1000, minus Date.now(), clamped at 0. An order expiring 90 seconds from
         * now gives 90000, an expiry already past gives 0, and a non-positive expiry keeps the
         * full default.
         */
        fun `setup$lambda$36$gen_updatePayCountDown_fn`(payCountDownTotal: Number, payCountDown: Ref<Number>, order: Order_Create_Type) {
            var countDown: Number = payCountDownTotal
            val expiredTime = order.ext.expired_time
            if (expiredTime > 0) {
                countDown = expiredTime * 1000 - Date.now()
                if (countDown <= 0) {
                    countDown = 0
                }
            }
            payCountDown.value = countDown
        }
        /**
         * Rechecks the server's default address with no loading indicator and no toast. Nothing
         * changes when the request fails, returns no data or a code other than 1, or yields the
         * same id. A different address replaces the current one, drops the created order and
         * triggers a recalculation. If that recalculation fails, the old address is put back.
         */
        fun `setup$lambda$36$gen_refreshDefaultAddressSilently_fn`(defaultAddress: Ref<Address_Default_Type>, invalidateCreatedOrder: KFunction<Unit>, fetchOrderCalc: () -> UTSPromise<Unit>): UTSPromise<Unit> {
            @Suppress("UNCHECKED_CAST") val defaultAddress = defaultAddress as Ref<Address_Default_Type?>
            val invalidateCreatedOrder = invalidateCreatedOrder as () -> Unit
            return wrapUTSPromise(suspend w@{
                val oldAddress = defaultAddress.value
                try {
                    val res = await(GetAddress_Default())
                    if (!numberEquals(res.code, 1) || res.data == null) {
                        return@w
                    }
                    val newAddress = res.data!!
                    if (numberEquals(newAddress.id, oldAddress?.id)) {
                        return@w
                    }
                    defaultAddress.value = newAddress
                    invalidateCreatedOrder()
                    try {
                        await(fetchOrderCalc())
                    }
                     catch (e: Throwable) {
                        // Only the address is restored; the created order dropped above stays
                        // dropped.
                        defaultAddress.value = oldAddress
                    }
                }
                 catch (e: Throwable) {
                    // a failed silent refresh keeps the current address
                }
            }
            )
        }
        /**
         * Stores the text in the shop's slot and flags the slot in remarkDirty, so applyOrderCalc
         * will skip it from now on. The created order is dropped as well, so a submit after the
         * edit cannot reuse an order created before it.
         */
        fun `setup$lambda$36$gen_handleRemarkChange_fn`(shopRemarks: Ref<UTSArray<String>>, remarkDirty: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Boolean>>, invalidateCreatedOrder: KFunction<Unit>, shopIndex: Number, value: String) {
            val invalidateCreatedOrder = invalidateCreatedOrder as () -> Unit
            shopRemarks.value[shopIndex] = value
            remarkDirty.element[shopIndex] = true
            invalidateCreatedOrder()
        }
        /**
         * Builds the calculation items from the shared checkoutGoodsList, one per entry and in the
         * same order, copying the count, goods id and SKU price id. The result replaces
         * submitGoods as a whole. An empty shared list leaves submitGoods empty, which
         * initPageData rejects.
         */
        fun `setup$lambda$36$gen_prepareSubmitGoods_fn`(submitGoods: Ref<UTSArray<Order_Calc_GoodsItem_ParamsType>>) {
            val list = checkoutGoodsList
            val goods = UTSArray<Order_Calc_GoodsItem_ParamsType>()
            var i: Number = 0
            while (i < list.length) {
                goods.push(Order_Calc_GoodsItem_ParamsType(list[i].goods_num, list[i].goods_id, list[i].goods_sku_price_id))
                i++
            }
            submitGoods.value = goods
        }
        /**
         * Loads page data in a fixed order: first the submit goods, then the default address, then
         * the calculation, which needs both. An empty goods list throws, and onLoad turns that
         * into the error status. Without a default address it stops before calculating, so the
         * page loads normally and emptyText asks for an address.
         */
        fun `setup$lambda$36$gen_initPageData_fn`(prepareSubmitGoods: KFunction<Unit>, submitGoods: Ref<UTSArray<Order_Calc_GoodsItem_ParamsType>>, fetchDefaultAddress: () -> UTSPromise<Unit>, defaultAddress: Ref<Address_Default_Type?>, fetchOrderCalc: () -> UTSPromise<Unit>, calcBlockMsg: Ref<String>): UTSPromise<Unit> {
            val prepareSubmitGoods = prepareSubmitGoods as () -> Unit
            return wrapUTSPromise(suspend w@{
                prepareSubmitGoods()
                if (numberEquals(submitGoods.value.length, 0)) {
                    throw UTSError("结算商品为空")
                }
                await(fetchDefaultAddress())
                if (defaultAddress.value == null) {
                    return@w
                }
                try {
                    await(fetchOrderCalc())
                }
                 catch (e: Throwable) {
                    val err = e as RequestError
                    // A business error with a message is shown and kept as the block message
                    // without failing the load. Any other error is rethrown, so onLoad marks the
                    // page failed.
                    if (err.type != "business" || err.message == "") {
                        throw e
                    }
                    uni_showToast(ShowToastOptions(title = err.message, icon = "none"))
                    calcBlockMsg.value = err.message
                }
            }
            )
        }
        /**
         * Styles are normalized once, on first use, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Style rules keyed by the class names used in the render function. Bare numbers are used
         * for sizes, except where a string with a unit or a percentage is given.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "cart-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")),
                    "address-card__empty" to _pS(_uM("display" to "flex", "alignItems" to "center", "paddingTop" to 30, "paddingRight" to 15, "paddingBottom" to 30, "paddingLeft" to 15, "backgroundColor" to "#FFFFFF")),
                    "address-card__empty-text" to _pS(_uM("fontSize" to 14, "color" to "#999999")),
                    "merchant-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "merchant-item" to _pS(_uM("paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0)),
                    "merchant-empty" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 40, "paddingRight" to 0, "paddingBottom" to 40, "paddingLeft" to 0)),
                    "merchant-empty__text" to _pS(_uM("fontSize" to 14, "color" to "#999999", "textAlign" to "center")),
                    "merchant-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)),
                    "merchant-box__name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10, "fontSize" to 12, "fontWeight" to "bold", "lines" to 1, "textOverflow" to "ellipsis")),
                    "goods-box" to _pS(_uM("paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)),
                    "goods-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0)),
                    "goods-thumb" to _pS(_uM("width" to 100, "height" to 100, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)),
                    "goods-thumb__img" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)),
                    "goods-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 100, "marginLeft" to 10, "display" to "flex", "flexDirection" to "column", "justifyContent" to "space-between")),
                    "goods-info__title" to _pS(_uM("height" to 48, "fontSize" to 12, "lineHeight" to "16px", "lines" to 3, "textOverflow" to "ellipsis")),
                    "goods-info__sku" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%")),
                    "goods-info__sku-tag" to _pS(_uM("marginRight" to 5, "paddingTop" to 2, "paddingRight" to 4, "paddingBottom" to 2, "paddingLeft" to 4, "fontSize" to 10, "color" to "#D4B278", "backgroundColor" to "#FFF5E0", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3)),
                    "goods-info__footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%")),
                    "goods-info__footer-price" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "lineHeight" to "24px")),
                    "goods-info__footer-stepper" to _pS(_uM("marginLeft" to "auto")),
                    "subtotal-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end", "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)),
                    "subtotal-box__text" to _pS(_uM("marginTop" to 6, "marginRight" to 0, "marginBottom" to 2, "marginLeft" to 0, "fontSize" to 14, "lineHeight" to "16px")),
                    "subtotal-box__unit" to _pS(_uM("marginTop" to 6, "marginRight" to 0, "marginBottom" to 2, "marginLeft" to 5, "fontSize" to 12, "lineHeight" to "16px", "fontWeight" to "bold", "color" to "#fa3534")),
                    "subtotal-box__value" to _pS(_uM("fontSize" to 22, "lineHeight" to "24px", "fontWeight" to "bold", "color" to "#fa3534")),
                    "textarea-box" to _pS(_uM("paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)),
                    "page-footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "height" to 60, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "backgroundColor" to "#FFFFFF", "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#F0F0F0")),
                    "page-footer__text" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "page-footer__label" to _pS(_uM("fontSize" to 14)),
                    "page-footer__unit" to _pS(_uM("marginTop" to 6, "marginRight" to 0, "marginBottom" to 2, "marginLeft" to 5, "fontSize" to 12, "lineHeight" to "16px", "fontWeight" to "bold", "color" to "#fa3534")),
                    "page-footer__value" to _pS(_uM("fontSize" to 22, "lineHeight" to "24px", "fontWeight" to "bold", "color" to "#fa3534")),
                    "page-footer-btn" to _pS(_uM("marginLeft" to 15))
                )
            }
        /**
         * Component options read when the page class is registered. This page declares no
         * injections, emits, props or child component registrations.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page class. Its options come from the companion fields, setup casts the instance
 * and calls the companion setup, and the factory builds a new page object for each component
 * instance.
 */
val GenPagesUserOrderConfirmClass = CreateVueComponent(GenPagesUserOrderConfirm::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserOrderConfirm.inheritAttrs, inject = GenPagesUserOrderConfirm.inject, props = GenPagesUserOrderConfirm.props, propsNeedCastKeys = GenPagesUserOrderConfirm.propsNeedCastKeys, emits = GenPagesUserOrderConfirm.emits, components = GenPagesUserOrderConfirm.components, styles = GenPagesUserOrderConfirm.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserOrderConfirm.setup(props as GenPagesUserOrderConfirm)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserOrderConfirm {
    return GenPagesUserOrderConfirm(instance, renderer)
})
