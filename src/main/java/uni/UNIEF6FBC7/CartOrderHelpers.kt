package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.*
import io.dcloud.uts.Math
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

// The cart page's and the order confirm page's functions that their handler classes call with the
// page state passed in, and the region rows of the address form's city picker.

// ---- address form: regions (code, name, parentid = the parent's code, 0 for a province) ----

/** The provinces, cities and districts t-picker-city offers, by their administrative codes. */
val default__3: UTSArray<UTSJSONObject> = _uA(
    _uO("code" to 110000, "name" to "北京市", "parentid" to 0),
    _uO("code" to 110100, "name" to "北京市", "parentid" to 110000),
    _uO("code" to 110101, "name" to "东城区", "parentid" to 110100),
    _uO("code" to 110102, "name" to "西城区", "parentid" to 110100),
    _uO("code" to 110105, "name" to "朝阳区", "parentid" to 110100),
    _uO("code" to 110106, "name" to "丰台区", "parentid" to 110100),
    _uO("code" to 110108, "name" to "海淀区", "parentid" to 110100),
    _uO("code" to 310000, "name" to "上海市", "parentid" to 0),
    _uO("code" to 310100, "name" to "上海市", "parentid" to 310000),
    _uO("code" to 310101, "name" to "黄浦区", "parentid" to 310100),
    _uO("code" to 310104, "name" to "徐汇区", "parentid" to 310100),
    _uO("code" to 310105, "name" to "长宁区", "parentid" to 310100),
    _uO("code" to 310115, "name" to "浦东新区", "parentid" to 310100),
    _uO("code" to 330000, "name" to "浙江省", "parentid" to 0),
    _uO("code" to 330100, "name" to "杭州市", "parentid" to 330000),
    _uO("code" to 330102, "name" to "上城区", "parentid" to 330100),
    _uO("code" to 330105, "name" to "拱墅区", "parentid" to 330100),
    _uO("code" to 330106, "name" to "西湖区", "parentid" to 330100),
    _uO("code" to 330108, "name" to "滨江区", "parentid" to 330100),
    _uO("code" to 330200, "name" to "宁波市", "parentid" to 330000),
    _uO("code" to 330203, "name" to "海曙区", "parentid" to 330200),
    _uO("code" to 330212, "name" to "鄞州区", "parentid" to 330200),
    _uO("code" to 440000, "name" to "广东省", "parentid" to 0),
    _uO("code" to 440100, "name" to "广州市", "parentid" to 440000),
    _uO("code" to 440103, "name" to "荔湾区", "parentid" to 440100),
    _uO("code" to 440104, "name" to "越秀区", "parentid" to 440100),
    _uO("code" to 440105, "name" to "海珠区", "parentid" to 440100),
    _uO("code" to 440106, "name" to "天河区", "parentid" to 440100),
    _uO("code" to 440111, "name" to "白云区", "parentid" to 440100),
    _uO("code" to 440300, "name" to "深圳市", "parentid" to 440000),
    _uO("code" to 440303, "name" to "罗湖区", "parentid" to 440300),
    _uO("code" to 440304, "name" to "福田区", "parentid" to 440300),
    _uO("code" to 440305, "name" to "南山区", "parentid" to 440300),
    _uO("code" to 440306, "name" to "宝安区", "parentid" to 440300)
)

// ---- cart page ----

fun gen_isItemSelected_fn(selectedIds: Ref<UTSArray<Number>>, item: Cart_Child_Type): Boolean {
    if (item.id == null) {
        return false
    }
    return selectedIds.value.indexOf(item.id!!) >= 0
}

fun gen_toggleItem_fn(selectedIds: Ref<UTSArray<Number>>, item: Cart_Child_Type, checked: Boolean) {
    if (item.id == null) {
        return
    }
    val id = item.id!!
    val idx = selectedIds.value.indexOf(id)
    if (checked) {
        if (idx < 0) {
            selectedIds.value.push(id)
        }
    } else if (idx >= 0) {
        selectedIds.value.splice(idx, 1)
    }
}

/** A shop with no items, or with an item without an id, is never all selected. */
fun gen_isShopAllSelected_fn(selectedIds: Ref<UTSArray<Number>>, shop: Cart_Shop_Type): Boolean {
    val children = shop.child
    if (children == null || numberEquals(children.length, 0)) {
        return false
    }
    for (c in children) {
        if (c.id == null || selectedIds.value.indexOf(c.id!!) < 0) {
            return false
        }
    }
    return true
}

fun gen_toggleShop_fn(selectedIds: Ref<UTSArray<Number>>, shop: Cart_Shop_Type, checked: Boolean) {
    val children = shop.child ?: return
    for (c in children) {
        gen_toggleItem_fn(selectedIds, c, checked)
    }
}

/** True when the cart has items and every one of them is selected. */
fun gen_isAllSelected_fn(cartList: Ref<UTSArray<Cart_Shop_Type>>, selectedIds: Ref<UTSArray<Number>>): Boolean {
    var total: Number = 0
    var count: Number = 0
    for (shop in cartList.value) {
        val children = shop.child ?: continue
        for (c in children) {
            total = total + 1
            if (c.id != null && selectedIds.value.indexOf(c.id!!) >= 0) {
                count = count + 1
            }
        }
    }
    return total > 0 && numberEquals(count, total)
}

/** Selects every item that has an id (the selection is replaced whole), or clears the selection. */
fun gen_toggleAll_fn(selectedIds: Ref<UTSArray<Number>>, cartList: Ref<UTSArray<Cart_Shop_Type>>, checked: Boolean) {
    val ids = UTSArray<Number>()
    if (checked) {
        for (shop in cartList.value) {
            val children = shop.child ?: continue
            for (c in children) {
                if (c.id != null) {
                    ids.push(c.id!!)
                }
            }
        }
    }
    selectedIds.value = ids
}

/**
 * Applies a stepper change at once and queues its difference per cart id; the flush runs 500 ms
 * after the last change. Changes are dropped while a flush is running.
 */
fun gen_handleStepperChange_fn(stepSubmitting: Ref<Boolean>, _stepCartIds: ObjectRef<UTSArray<Number>>, _stepDiffs: ObjectRef<UTSArray<Number>>, stepperDeb: TuiDebounce, flushStepChanges: KFunction<UTSPromise<Unit>>, item: Cart_Child_Type, num: Number) {
    if (stepSubmitting.value) {
        return
    }
    if (item.id == null || item.goods_id == null || item.goods_sku_price_id == null) {
        return
    }
    val prevNum = item.goods_num ?: 1
    val delta = num - prevNum
    if (numberEquals(delta, 0)) {
        return
    }
    item.goods_num = num
    val idx = _stepCartIds.element.indexOf(item.id!!)
    if (idx >= 0) {
        _stepDiffs.element[idx] = _stepDiffs.element[idx] + delta
    } else {
        _stepCartIds.element.push(item.id!!)
        _stepDiffs.element.push(delta)
    }
    @Suppress("UNCHECKED_CAST")
    val flush = flushStepChanges as () -> UTSPromise<Unit>
    stepperDeb.debounce(fun() {
        flush()
    }, 500)
}

/** Reloads the cart and keeps the selection of the items still in it; a failed reload changes nothing. */
fun gen_refreshCartListSilent_fn(selectedIds: Ref<UTSArray<Number>>, fetchCartList: KFunction<UTSPromise<Unit>>, findCartItem: KFunction<Cart_Child_Type?>): UTSPromise<Unit> {
    @Suppress("UNCHECKED_CAST")
    val fetch = fetchCartList as () -> UTSPromise<Unit>
    @Suppress("UNCHECKED_CAST")
    val find = findCartItem as (Number) -> Cart_Child_Type?
    return wrapUTSPromise(suspend w@{
        val prevIds: UTSArray<Number> = selectedIds.value.slice()
        try {
            await(fetch())
        } catch (err: Throwable) {
            return@w
        }
        val restored = UTSArray<Number>()
        for (id in prevIds) {
            if (find(id) != null) {
                restored.push(id)
            }
        }
        selectedIds.value = restored
    })
}

// ---- order confirm page ----

/** The first entry of the goods' price list, or "0.00" when the list is empty. */
fun getGoodsShowPrice(goods: Order_Calc_GoodsChild_Type): String {
    val price = goods.goods.price
    if (price.length > 0) {
        return price[0]
    }
    return "0.00"
}

/**
 * Switches to a picked address and recalculates. An address without an id, or with the current
 * id, is ignored. A business error empties the goods and keeps its message in calcBlockMsg (which
 * blocks submitting); other errors keep the previous goods.
 */
fun handleAddressSelected(defaultAddress: Ref<Address_Default_Type?>, invalidateCreatedOrder: KFunction<Unit>, fetchOrderCalc: () -> UTSPromise<Unit>, goodsList: Ref<UTSArray<Order_Calc_ShopGoods_Type>>, orderCalcData: Ref<Order_Calc_Type?>, calcBlockMsg: Ref<String>, address: Address_Default_Type): UTSPromise<Unit> {
    @Suppress("UNCHECKED_CAST")
    val invalidate = invalidateCreatedOrder as () -> Unit
    return wrapUTSPromise(suspend w@{
        if (address.id == null) {
            return@w
        }
        if (numberEquals(address.id, defaultAddress.value?.id)) {
            return@w
        }
        defaultAddress.value = address
        invalidate()
        try {
            await(fetchOrderCalc())
        } catch (e: Throwable) {
            val err = e as RequestError
            if (err.type == "business" && err.message != "") {
                showToast(ShowToastOptions(title = err.message, icon = "none"))
                goodsList.value = UTSArray()
                orderCalcData.value = null
                calcBlockMsg.value = err.message
            } else {
                showToast(ShowToastOptions(title = "结算信息更新失败", icon = "none"))
            }
        }
    })
}

/**
 * Sends the batched stepper changes to the cart ("inc"/"dec" with the size of the difference),
 * then recalculates. A failed recalculation puts the counts from before the batch back. The
 * checkout list follows the submitted counts either way.
 */
fun flushStepChanges(stepSubmitting: Ref<Boolean>, stepSkuPriceIds: ObjectRef<UTSArray<String>>, stepDiffs: ObjectRef<UTSArray<Number>>, stepRollbacks: ObjectRef<UTSArray<Number>>, fetchOrderCalc: () -> UTSPromise<Unit>, invalidateCreatedOrder: KFunction<Unit>, rollbackStepNums: KFunction<Unit>, goodsList: Ref<UTSArray<Order_Calc_ShopGoods_Type>>, submitGoods: Ref<UTSArray<Order_Calc_GoodsItem_ParamsType>>): UTSPromise<Unit> {
    @Suppress("UNCHECKED_CAST")
    val invalidate = invalidateCreatedOrder as () -> Unit
    @Suppress("UNCHECKED_CAST")
    val rollback = rollbackStepNums as (UTSArray<String>, UTSArray<Number>) -> Unit
    return wrapUTSPromise(suspend w@{
        if (stepSubmitting.value) {
            return@w
        }
        stepSubmitting.value = true
        showLoading(ShowLoadingOptions(mask = true))
        val skuPriceIds = stepSkuPriceIds.element.slice()
        val diffs = stepDiffs.element.slice()
        val rollbacks = stepRollbacks.element.slice()
        stepSkuPriceIds.element = UTSArray()
        stepDiffs.element = UTSArray()
        stepRollbacks.element = UTSArray()
        var i: Number = 0
        while (i < skuPriceIds.length) {
            val diff = diffs[i]
            if (numberEquals(diff, 0)) {
                i++
                continue
            }
            val skuPriceIdNum = parseInt(skuPriceIds[i])
            var goodsId: Number = 0
            var goodsNum: Number = 0
            for (shop in goodsList.value) {
                val children = shop.child ?: continue
                for (item in children) {
                    if (item.goods_sku_price_id == skuPriceIds[i]) {
                        goodsId = parseInt(item.goods_id)
                        goodsNum = item.goods_num
                        break
                    }
                }
                if (goodsId > 0) {
                    break
                }
            }
            if (numberEquals(goodsId, 0)) {
                i++
                continue
            }
            for (g in submitGoods.value) {
                if (numberEquals(g.goods_sku_price_id, skuPriceIdNum)) {
                    g.goods_num = goodsNum
                    break
                }
            }
            try {
                await(PostCart_Update(CartUpdate_ParamsType(goodsId, skuPriceIdNum, Math.abs(diff), type = if (diff > 0) "inc" else "dec")))
            } catch (e: Throwable) {
                // a failed cart update does not stop the remaining items
            }
            i++
        }
        notifyCartChanged()
        try {
            await(fetchOrderCalc())
            invalidate()
        } catch (e: Throwable) {
            rollback(skuPriceIds, rollbacks)
            val err = e as RequestError
            showToast(ShowToastOptions(title = if (err.type == "business" && err.message != "") err.message else "结算信息更新失败", icon = "none"))
        }
        for (item in submitGoods.value) {
            for (c in checkoutGoodsList) {
                if (numberEquals(c.goods_sku_price_id, item.goods_sku_price_id)) {
                    c.goods_num = item.goods_num
                    break
                }
            }
        }
        hideLoading(null)
        stepSubmitting.value = false
    })
}
