/*
 * Drives the cart page. It loads the user's cart grouped by shop and drops zero-quantity goods. A
 * reactive list of selected cart ids is read by every checkbox, the footer total, deletion and
 * checkout. Quantity edits are written to the item at once and merged per cart id into two
 * parallel buffers. After a 500 ms debounce they are sent one request at a time, and each failed
 * item's count is put back. The selection helpers take the shared refs as arguments, so they work
 * on the state that setup creates once per page instance, and later page shows reload the cart
 * while keeping whichever selected ids still exist.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

// 头部右侧按钮：未选中时提示，否则记录待删 id 并切换删除确认弹窗
internal fun gen_handleRightClick_fn(selectedIds: Ref<UTSArray<Number>>, pendingDeleteIds: Ref<UTSArray<Number>>, modalRef: Ref<VueComponent>) {
	// The ref arrives typed as non-null but holds null until the modal component mounts, so it is
	// reread as nullable and the toggle call below is skipped while no instance is bound.
	@Suppress("UNCHECKED_CAST") val modalRef = modalRef as Ref<VueComponent?>
	// With nothing selected only a toast is shown, and the modal is never opened.
	if (selectedIds.value.length == 0) {
		showToast(ShowToastOptions(title = "暂未选择商品", icon = "none"))
		return
	}
	// confirmDelete reads its ids from pendingDeleteIds rather than from selectedIds.
	pendingDeleteIds.value = selectedIds.value
	val ins = modalRef.value
	// The modal's own toggle method opens it; the modal's confirm event later runs confirmDelete.
	ins?.`$callMethod`("toggle")
}

fun gen_isItemSelected_fn(selectedIds: Ref<UTSArray<Number>>, item: Cart_Child_Type): Boolean {
	// Items without an id can never be selected, so their checkbox always renders unchecked.
	if (item.id == null) {
		return false
	}
	return selectedIds.value.indexOf(item.id!!) >= 0
}

/**
 * Adds or removes one cart id to match the checkbox value. The indexOf checks keep the array free
 * of duplicates, so checking an already selected item or unchecking an unselected one changes
 * nothing.
 */
fun gen_toggleItem_fn(selectedIds: Ref<UTSArray<Number>>, item: Cart_Child_Type, checked: Boolean) {
	if (item.id == null) {
		return
	}
	val id = item.id!!
	if (checked) {
		if (selectedIds.value.indexOf(id) < 0) {
			selectedIds.value.push(id)
		}
	} else {
		val idx = selectedIds.value.indexOf(id)
		if (idx >= 0) {
			selectedIds.value.splice(idx, 1)
		}
	}
}

/**
 * A shop counts as fully selected only when it has at least one item and every item has an id
 * present in the selection. An empty shop or any item without an id yields false. Example: items 5
 * and 6 with selection [5] give false; with [5, 6, 9] they give true.
 */
fun gen_isShopAllSelected_fn(selectedIds: Ref<UTSArray<Number>>, shop: Cart_Shop_Type): Boolean {
	if (shop.child == null || shop.child!!.length == 0) {
		return false
	}
	run {
		var i: Number = 0
		while(i < shop.child!!.length){
			val c = shop.child!![i]
			if (c.id == null) {
				return false
			}
			if (selectedIds.value.indexOf(c.id!!) < 0) {
				return false
			}
			i++
		}
	}
	return true
}

/**
 * Applies one checkbox value to every item of a shop, skipping items without an id and leaving
 * selections in other shops untouched. The push is guarded so ids already selected are not added
 * twice.
 */
fun gen_toggleShop_fn(selectedIds: Ref<UTSArray<Number>>, shop: Cart_Shop_Type, checked: Boolean) {
	if (shop.child == null) {
		return
	}
	var i: Number = 0
	while(i < shop.child!!.length){
		val c = shop.child!![i]
		if (c.id == null) {
			i++
			continue
		}
		val id = c.id!!
		val idx = selectedIds.value.indexOf(id)
		if (checked) {
			if (idx < 0) {
				selectedIds.value.push(id)
			}
		} else {
			if (idx >= 0) {
				selectedIds.value.splice(idx, 1)
			}
		}
		i++
	}
}

/**
 * Counts every item across shops, including those without an id, and separately counts the items
 * whose id is selected. The select-all state is true only when both counts match and are above
 * zero, so an empty cart or an item with no id keeps it false.
 */
fun gen_isAllSelected_fn(cartList: Ref<UTSArray<Cart_Shop_Type>>, selectedIds: Ref<UTSArray<Number>>): Boolean {
	var total: Number = 0
	var count: Number = 0
	var i: Number = 0
	while(i < cartList.value.length){
		val shop = cartList.value[i]
		if (shop.child == null) {
			i++
			continue
		}
		var j: Number = 0
		while(j < shop.child!!.length){
			++total
			val c = shop.child!![j]
			if (c.id != null && selectedIds.value.indexOf(c.id!!) >= 0) {
				++count
			}
			j++
		}
		i++
	}
	// Example: 3 items with 3 selected gives true; 0 items gives false even though both counts are
	// 0.
	return total > 0 && count == total
}

/**
 * Checking rebuilds the selection from every item id in list order, and unchecking clears it.
 * Either way a new array is assigned to the ref instead of mutating the old one.
 */
fun gen_toggleAll_fn(selectedIds: Ref<UTSArray<Number>>, cartList: Ref<UTSArray<Cart_Shop_Type>>, checked: Boolean) {
	if (checked) {
		val ids: UTSArray<Number> = UTSArray()
		var i: Number = 0
		while(i < cartList.value.length){
			val shop = cartList.value[i]
			if (shop.child == null) {
				i++
				continue
			}
			var j: Number = 0
			while(j < shop.child!!.length){
				val c = shop.child!![j]
				if (c.id != null) {
					ids.push(c.id!!)
				}
				j++
			}
			i++
		}
		selectedIds.value = ids
	} else {
		selectedIds.value = UTSArray()
	}
}

// @change 事件：过滤加载态 → 写回 item.goods_num → 合并同 cartId 累积 diff → 每次 change 重启 500ms 防抖 → 静默不 toast
fun gen_handleStepperChange_fn(stepSubmitting: Ref<Boolean>, _stepCartIds: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>, _stepDiffs: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>, debounce: TuiDebounce, flushStepChanges: KFunction<UTSPromise<Unit>>, item: Cart_Child_Type, newNum: Number) {
	// The buffers are read through their boxes on each call because flushStepChanges swaps in new
	// arrays when it starts submitting. Index i of stepCartIds and of stepDiffs always describes
	// the same cart item.
	val stepCartIds = _stepCartIds.element
	val stepDiffs = _stepDiffs.element
	@Suppress("UNCHECKED_CAST") val flushStepChanges = flushStepChanges as () -> UTSPromise<Unit>
	// While a flush is in flight, stepper changes are dropped entirely: nothing is written to the
	// item or buffered.
	if (stepSubmitting.value) {
		return
	}
	// Items missing any id that the update request needs are ignored, since flushStepChanges could
	// not send them anyway.
	if (item.id == null || item.goods_id == null || item.goods_sku_price_id == null) {
		return
	}
	// A missing count is treated as 1, matching the stepper's displayed modelValue, so the delta
	// is measured from what the user saw.
	val prevNum = item.goods_num ?: 1
	val delta = newNum - prevNum
	if (delta == 0) {
		return
	}
	// The new count is written to the item immediately, so totals and the stepper reflect it
	// before the server answers.
	item.goods_num = newNum
	val idx = stepCartIds.indexOf(item.id!!)
	// Repeated taps on one item merge into a single net diff. Example: count 2 tapped to 3 then to
	// 4 buffers +2 for that id. Tapping back down to 2 leaves a diff of 0, which flushStepChanges
	// skips.
	if (idx >= 0) {
		stepDiffs[idx] = stepDiffs[idx] + delta
	} else {
		stepCartIds.push(item.id!!)
		stepDiffs.push(delta)
	}
	// Every change restarts the 500 ms timer, so one flush covers a whole burst of taps across any
	// number of items.
	debounce.debounce({
		flushStepChanges()
	}
	, 500)
}

// 静默刷新购物车，并恢复仍存在商品的勾选状态
fun gen_refreshCartListSilent_fn(selectedIds: Ref<UTSArray<Number>>, fetchCartList: KFunction<UTSPromise<Unit>>, findCartItem: KFunction<Cart_Child_Type?>): UTSPromise<Unit> {
	@Suppress("UNCHECKED_CAST") val fetchCartList = fetchCartList as () -> UTSPromise<Unit>
	@Suppress("UNCHECKED_CAST") val findCartItem = findCartItem as (Number) -> Cart_Child_Type?
	return wrapUTSPromise(suspend w@{
		// The selection is copied before fetching because a successful fetchCartList clears
		// selectedIds.
		val prevIds: UTSArray<Number> = selectedIds.value.slice()
		try {
			// On failure fetchCartList throws before touching cartList, so returning here leaves
			// both the old list and the old selection in place.
			await(fetchCartList())
		}
		 catch (err: Throwable) {
			return@w
		}
		try {
			val restored: UTSArray<Number> = UTSArray()
			var i: Number = 0
			while(i < prevIds.length){
				// Only ids still found in the reloaded list are restored, in their old order.
				// Example: previous [4, 7] with item 7 gone gives [4].
				if (findCartItem(prevIds.get(i) as Number) != null) {
					restored.push(prevIds.get(i) as Number)
				}
				i++
			}
			selectedIds.value = restored
		}
		 catch (err: Throwable) {
			// ignore
		}
	}
	)
}
/** 购物车页面 (/pages/user/cart)。**/
open class GenPagesUserCart : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
	}
	companion object {
		@Suppress("UNCHECKED_CAST")
		var setup: (GenPagesUserCart) -> Any = fun(__props): Any {
			// setup runs once per page instance. The refs created below are the page's state, and
			// each helper receives the same ref objects, so checks and toggles all see one
			// selection.
			val __ins = getCurrentInstance()!!
			val __ctx = __ins.proxy as GenPagesUserCart
			val _cache = __ins.renderCache
			// Page status handed to the page wrapper: "loading" until the first fetch settles,
			// then "normal" or "failed".
			var loading = ref<String>("loading")
			var cartList = ref<UTSArray<Cart_Shop_Type>>(UTSArray())
			// Holds the selected cart item ids; checkboxes, the footer total, deletion and
			// checkout all derive from this array.
			var selectedIds = ref<UTSArray<Number>>(UTSArray())
			val isItemSelected = IsItemSelectedCheck(selectedIds)
			
			val toggleItem = ToggleItemAction(selectedIds)
			
			val isShopAllSelected = IsShopAllSelectedCheck(selectedIds)
			
			val toggleShop = ToggleShopAction(selectedIds)
			
			val isAllSelected = IsAllSelectedCheck(cartList, selectedIds)
			
			val toggleAll = ToggleAllAction(selectedIds, cartList)
			
			val getCartGoodsPrice = GenPagesUserCartCompanionSetup1GetCartGoodsPrice1::invoke
			
			// Footer total, recomputed when cartList or selectedIds changes. It sums price times
			// count over selected items only, skips prices that do not parse and treats a missing
			// count as 1. Example: selected items at "19.9" x2 and "5" x1 give 44.8, shown as
			// "44.80".
			val cartTotal = computed<String>(fun(): String {
				var sum: Number = 0
				var i: Number = 0
				while(i < cartList.value.length){
					val shop = cartList.value[i]
					if (shop.child == null) {
						i++
						continue
					}
					var j: Number = 0
					while(j < shop.child!!.length){
						val c = shop.child!![j]
						if (c.id == null || selectedIds.value.indexOf(c.id!!) < 0) {
							j++
							continue
						}
						val price = parseFloat(getCartGoodsPrice(c))
						if (isNaN(price)) {
							j++
							continue
						}
						val num = c.goods_num ?: 1
						sum = sum + price * num
						j++
					}
					i++
				}
				return sum.toFixed(2)
			}
			)
			val filterZeroGoods = GenPagesUserCartCompanionSetup1FilterZeroGoods1(cartList)::invoke
			
			val fetchCartList = GenPagesUserCartCompanionSetup1FetchCartList1(cartList, filterZeroGoods, selectedIds)::invoke
			
			// A single debouncer serves every stepper on the page, so all pending quantity edits
			// flush together.
			val debounce = TuiDebounce()
			// True while flushStepChanges is sending; handleStepperChange ignores input meanwhile.
			var stepSubmitting = ref<Boolean>(false)
			// Boxed so flushStepChanges can replace the arrays and handleStepperChange still
			// reaches the current ones.
			val stepCartIds = kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>()
			stepCartIds.element = UTSArray()
			val stepDiffs = kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>()
			stepDiffs.element = UTSArray()
			val findCartItem = GenPagesUserCartCompanionSetup1FindCartItem1(cartList)::invoke
			
			val flushStepChanges = GenPagesUserCartCompanionSetup1FlushStepChanges1(stepSubmitting, stepCartIds, stepDiffs, findCartItem)::invoke
			
			val handleStepperChange = HandleStepperChangeAction(stepSubmitting, stepCartIds, stepDiffs, debounce, flushStepChanges)
			
			// Bound to the delete modal through ref_key in the render function; null until the
			// modal mounts.
			val modalRef = ref<VueComponent?>(null)
			var pendingDeleteIds = ref<UTSArray<Number>>(UTSArray())
			// Drives the modal's loading state while a deletion runs.
			var deleteLoading = ref<Boolean>(false)
			val handleRightClick = HandleRightClickAction(selectedIds, pendingDeleteIds, (modalRef as Ref<*>) as Ref<VueComponent>)
			
			val confirmDelete = GenPagesUserCartCompanionSetup1ConfirmDelete1(pendingDeleteIds, deleteLoading, fetchCartList, modalRef)
			
			val getGoodsData = GenPagesUserCartCompanionSetup1GetGoodsData1(getCartGoodsPrice)
			
			val getGoodsSkuTextList = GenPagesUserCartCompanionSetup1GetGoodsSkuTextList1
			
			val getGoodsSizeTagList = GenPagesUserCartCompanionSetup1GetGoodsSizeTagList1::invoke
			
			val currentGoodsSize = GenPagesUserCartCompanionSetup1CurrentGoodsSize1(getGoodsSizeTagList)::invoke
			
			val changeGoodsSize = GenPagesUserCartCompanionSetup1ChangeGoodsSize1
			
			val getShopTotal = GenPagesUserCartCompanionSetup1GetShopTotal1(getCartGoodsPrice)
			
			val handleMerchantClick = GenPagesUserCartCompanionSetup1HandleMerchantClick1
			
			fun handleGoodsClick(item: Cart_Child_Type, shopId: Any) {
				// A goods_id of 0 is treated like a missing id, so no navigation happens for it.
				if (item.goods_id == null || item.goods_id == 0) {
					return
				}
				toGoodsDetail(item.goods_id!!, shopId)
			}
			
			val handleCheckout = GenPagesUserCartCompanionSetup1HandleCheckout1(cartList, selectedIds, currentGoodsSize)
			
			val refreshCartListSilent = RefreshCartListSilentAction(selectedIds, fetchCartList, findCartItem)
			// The first onShow follows onLoad, which already fetches, so it is skipped to avoid a
			// second request. Every later show refreshes silently.
			var skipFirstShow = true
			onLoad(fun(_: OnLoadOptions) {
				// The initial load moves the page status to normal or failed. In the failed state
				// the wrapper's retry event calls handlePageRetry.
				fetchCartList().then(fun() {
					loading.value = "normal"
				}
				).`catch`(fun() {
					loading.value = "failed"
				}
				)
			}
			)
			onShow(fun() {
				if (skipFirstShow) {
					skipFirstShow = false
					return
				}
				refreshCartListSilent()
			}
			)
			// Retry puts the page back into the loading state and repeats the initial fetch,
			// ending in the same normal or failed states.
			val handlePageRetry = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					loading.value = "loading"
					try {
						await(fetchCartList())
						loading.value = "normal"
					}
					 catch (err: Throwable) {
						loading.value = "failed"
					}
				}
				)
			}
			// Render function, rerun by the framework whenever a ref it reads changes.
			return fun(): Any? {
				val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
				val _component_t_checkbox = resolveEasyComponent("t-checkbox", GenUniModulesTuiPlusComponentsTCheckboxTCheckboxClass)
				val _component_s7_avatar = resolveEasyComponent("s7-avatar", GenComponentsS7AvatarS7AvatarClass)
				val _component_t_cell = resolveEasyComponent("t-cell", GenUniModulesTuiPlusComponentsTCellTCellClass)
				val _component_t_stepper = resolveEasyComponent("t-stepper", GenUniModulesTuiPlusComponentsTStepperTStepperClass)
				val _component_t_card = resolveEasyComponent("t-card", GenUniModulesTuiPlusComponentsTCardTCardClass)
				val _component_s7_empty = resolveEasyComponent("s7-empty", GenComponentsS7EmptyS7EmptyClass)
				val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
				val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
				val _component_s7_modal = resolveEasyComponent("s7-modal", GenComponentsS7ModalS7ModalClass)
				// The page wrapper and the delete modal are siblings. The modal's ref binding
				// fills modalRef, and closeOnConfirm false keeps the modal open until
				// confirmDelete toggles it after its request.
				return _cE(Fragment, null, _uA(
					_cV(_component_s7_page, _uM("page-status" to unref(loading), "need-token" to true, "page-bg-color" to "#ffffff", "onPageRetry" to handlePageRetry), _uM("footer" to withSlotCtx(fun(): UTSArray<Any> {
						// The footer shows the selected total and a checkout button that stays
						// disabled while nothing is selected.
						return _uA(
							_cE("view", _uM("class" to "page-footer"), _uA(
								_cE("view", _uM("class" to "page-footer-total"), _uA(
									_cE("text", _uM("class" to "page-footer-total__label"), "合计"),
									_cE("text", _uM("class" to "page-footer-total__unit"), "￥"),
									_cE("text", _uM("class" to "page-footer-total__value"), _tD(unref(cartTotal)), 1 /* TEXT */)
								)),
								_cV(_component_t_button, _uM("main-class" to "w-120px h-44px s-14px bg-#121212 c-#fff r-50%", "disabled" to (unref(selectedIds).length == 0), "onClick" to handleCheckout), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
									return _uA(
										"结算"
									)
								}), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
									"disabled"
								))
							))
						)
					}), "default" to withSlotCtx(fun(): UTSArray<Any> {
						return _uA(
							_cV(_component_s7_navbar, _uM("title" to "购物车", "right-mode" to "icon", "right-text" to "delete-bin-line", "onRightClick" to handleRightClick)),
							if (unref(cartList).length > 0) {
								_cE("view", _uM("key" to 0, "class" to "cart-list"), _uA(
									_cE("scroll-view", _uM("class" to "cart-scroll", "direction" to "vertical", "bounces" to false, "show-scrollbar" to false), _uA(
										_cE(Fragment, null, RenderHelpers.renderList(unref(cartList), fun(shop, _, _, _cached): Any {
											// Each shop header carries the shop-wide checkbox, a
											// merchant link and a subtotal of every item in the
											// shop, selected or not.
											return _cV(_component_t_card, _uM("main-class" to "mt-10px py-0 bg-white r-10px bs1", "key" to shop.id), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
												return _uA(
													_cV(_component_t_cell, _uM("main-class" to "p-10px,0,10px,0", "right-icon" to "", "border" to true, "hover" to false), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
														return _uA(
															_cV(_component_t_checkbox, _uM("icon" to "check-fill", "size" to "mini", "main-class" to "pl-0", "active-class" to "bg-#121212", "active-icon-class" to "c-#ffffff", "checked" to isShopAllSelected(shop), "onChange" to fun(v: Boolean){
																toggleShop(shop, v)
															}), null, 8 /* PROPS */, _uA(
																"checked", "onChange"
															)),
															_cE("view", _uM("class" to "merchant-box", "onClick" to fun(){
																handleMerchantClick(shop)
															}), _uA(
																_cV(_component_s7_avatar, _uM("id" to shop.id, "avatar" to (shop.shop_image ?: ""), "size" to "20px", "radius" to "3px"), null, 8 /* PROPS */, _uA(
																	"id", "avatar"
																)),
																_cE("text", _uM("class" to "merchant-box__name"), _tD(shop.shop), 1 /* TEXT */)
															), 8 /* PROPS */, _uA(
																"onClick"
															)),
															_cE("view", _uM("class" to "total-box"), _uA(
																_cE("text", _uM("class" to "total-box__label"), "小计"),
																_cE("text", _uM("class" to "total-box__value"), "￥" + _tD(getShopTotal(shop)), 1 /* TEXT */)
															))
														)
													}), "_" to 2 /* DYNAMIC */), 1024 /* DYNAMIC_SLOTS */),
													_cE("view", _uM("class" to "goods-box"), _uA(
														_cE(Fragment, null, RenderHelpers.renderList(shop.child, fun(item, _, _, _cached): Any {
															// Each cart item row is keyed by its cart id.
															return _cE("view", _uM("class" to "goods-row", "key" to item.id), _uA(
																_cV(_component_t_checkbox, _uM("icon" to "check-fill", "size" to "mini", "main-class" to "pl-0", "active-class" to "bg-#121212", "active-icon-class" to "c-#ffffff", "checked" to isItemSelected(item), "onChange" to fun(v: Boolean){
																	toggleItem(item, v)
																}), null, 8 /* PROPS */, _uA(
																	"checked", "onChange"
																)),
																_cE("view", _uM("class" to "goods-thumb", "onClick" to fun(){
																	handleGoodsClick(item, shop.id ?: "")
																}), _uA(
																	_cE("image", _uM("class" to "goods-thumb__img", "src" to getGoodsData("image", item), "mode" to "aspectFill"), null, 8 /* PROPS */, _uA(
																		"src"
																	))
																), 8 /* PROPS */, _uA(
																	"onClick"
																)),
																_cE("view", _uM("class" to "goods-info"), _uA(
																	_cE("text", _uM("class" to "goods-info__title", "onClick" to fun(){
																		handleGoodsClick(item, shop.id ?: "")
																	}), _tD(getGoodsData("title", item)), 9 /* TEXT, PROPS */, _uA(
																		"onClick"
																	)),
																	_cE("view", _uM("class" to "goods-info__sku"), _uA(
																		if (getGoodsSizeTagList(item).length > 0) {
																			// Tag area precedence: size tags from the goods
																			// first, then SKU text from the sku price, else the
																			// fixed label 默认. Size tags are tappable, and the
																			// one equal to currentGoodsSize gets the active
																			// class.
																			_cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(getGoodsSizeTagList(item), fun(tag, index, _, _cached): Any {
																				// Size tags are keyed by their own text. The stop
																				// modifier keeps a tag tap from reaching parent
																				// views.
																				return _cE("text", _uM("key" to tag, "class" to _nC(_uA(
																					"goods-info__sku-tag goods-size-tag",
																					if (currentGoodsSize(item) == tag) {
																						"goods-size-tag--active"
																					} else {
																						""
																					}
																				)), "onClick" to withModifiers(fun(){
																					changeGoodsSize(item, tag)
																				}
																				, _uA(
																					"stop"
																				))), _tD(tag), 11 /* TEXT, CLASS, PROPS */, _uA(
																					"onClick"
																				))
																			}), 128 /* KEYED_FRAGMENT */)
																		} else {
																			if (getGoodsSkuTextList(item).length > 0) {
																				_cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(getGoodsSkuTextList(item), fun(tag, index, _, _cached): Any {
																					// SKU text entries are keyed by position rather than
																					// by their text.
																					return _cE("text", _uM("class" to "goods-info__sku-tag", "key" to index), _tD(tag), 1 /* TEXT */)
																				}), 128 /* KEYED_FRAGMENT */)
																			} else {
																				_cE("text", _uM("key" to 2, "class" to "goods-info__sku-tag"), "默认")
																			}
																		}
																	)),
																	_cE("view", _uM("class" to "goods-info__footer"), _uA(
																		_cE("text", _uM("class" to "goods-info__footer-price"), "￥" + _tD(getGoodsData("price", item)), 1 /* TEXT */),
																		_cE("view", _uM("class" to "goods-info__footer-stepper"), _uA(
																			_cV(_component_t_stepper, _uM("size" to "mini", "min" to 1, "max" to 99, "modelValue" to (item.goods_num ?: 1), "onChange" to fun(newNum: Number){
																				handleStepperChange(item, newNum)
																			}), null, 8 /* PROPS */, _uA(
																				"modelValue", "onChange"
																			))
																		))
																	))
																))
															))
														}), 128 /* KEYED_FRAGMENT */)
													))
												)
											}), "_" to 2 /* DYNAMIC */), 1024 /* DYNAMIC_SLOTS */)
										}), 128 /* KEYED_FRAGMENT */)
									))
								))
							} else {
								_cE("view", _uM("key" to 1, "class" to "cart-empty"), _uA(
									_cV(_component_s7_empty, _uM("image" to "cart", "title" to "购物车为空"))
								))
							}
						)
					}), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
						"page-status"
					)),
					_cV(_component_s7_modal, _uM("ref_key" to "modalRef", "ref" to modalRef, "title" to "确定删除所选商品吗？", "content" to "删除后从购物车移除，不可撤回", "confirmText" to "确认", "loading" to unref(deleteLoading), "closeOnConfirm" to false, "onConfirm" to confirmDelete), null, 8 /* PROPS */, _uA(
						"loading"
					))
				), 64 /* STABLE_FRAGMENT */)
			}
		}
		/**
		 * Returns the goods price as a string: the first element of a price array if present and
		 * non-null, else a price string, else empty. Example: price [199, 299] gives "199".
		 * Callers parse the result and skip anything parseFloat cannot read as a number.
		 */
		fun `setup$lambda$41$gen_getCartGoodsPrice_fn`(item: Cart_Child_Type): String {
			if (item.goods == null) {
				return ""
			}
			val goods = item.goods!! as UTSJSONObject
			val priceArr = goods.getArray<Any>("price")
			if (priceArr != null && priceArr.length > 0 && priceArr[0] != null) {
				return "" + priceArr[0].toString(10)
			}
			val priceStr = goods.getString("price")
			if (priceStr != null) {
				return priceStr
			}
			return ""
		}
		// 剔除数量为 0 的商品及空商家
		fun `setup$lambda$41$gen_filterZeroGoods_fn`(cartList: Ref<UTSArray<Cart_Shop_Type>>) {
			// Walks both lists from the end so that splicing an element does not shift indices
			// still to be visited. Items with a count of 0 or no count are removed, then any shop
			// left with no items; shops whose child is null are kept. Example: shop [A:2, B:0]
			// becomes [A:2], and shop [C:0] is removed.
			var shopIdx: Number = cartList.value.length - 1
			while(shopIdx >= 0){
				val shop = cartList.value[shopIdx]
				if (shop.child == null) {
					shopIdx--
					continue
				}
				var childIdx: Number = shop.child!!.length - 1
				while(childIdx >= 0){
					val goodsNum = shop.child!![childIdx].goods_num ?: 0
					if (goodsNum == 0) {
						shop.child!!.splice(childIdx, 1)
					}
					childIdx--
				}
				if (shop.child!!.length == 0) {
					cartList.value.splice(shopIdx, 1)
				}
				shopIdx--
			}
		}
		/**
		 * Loads the cart. A response code other than 1, or missing data, throws before cartList is
		 * touched, so callers decide how to handle the rejection. On success the list is replaced,
		 * zero-count goods are dropped and the selection is cleared, so callers that want to keep
		 * the selection must save it first.
		 */
		fun `setup$lambda$41$gen_fetchCartList_fn`(cartList: Ref<UTSArray<Cart_Shop_Type>>, filterZeroGoods: KFunction<Unit>, selectedIds: Ref<UTSArray<Number>>): UTSPromise<Unit> {
			val filterZeroGoods = filterZeroGoods as () -> Unit
			return wrapUTSPromise(suspend {
				val res = await(GetUser_Cart())
				if (res.code != 1 || res.data == null) {
					throw UTSError("获取购物车失败")
				}
				cartList.value = res.data!!
				filterZeroGoods()
				selectedIds.value = UTSArray()
			}
			)
		}
		// 根据 cartId 在 cartList 中定位商品
		fun `setup$lambda$41$gen_findCartItem_fn`(cartList: Ref<UTSArray<Cart_Shop_Type>>, cartId: Number): Cart_Child_Type? {
			var i: Number = 0
			while(i < cartList.value.length){
				val shop = cartList.value[i]
				val items: UTSArray<Cart_Child_Type> = shop.child ?: UTSArray()
				var j: Number = 0
				while(j < items.length){
					val c = items[j]
					if (c.id == cartId) {
						return c
					}
					j++
				}
				i++
			}
			return null
		}
		// 提交累积的数量变更：跳过 diff 为 0 的项 → 逐项串行提交 → 失败回滚数量 → 广播角标，有失败时 toast
		fun `setup$lambda$41$gen_flushStepChanges_fn`(stepSubmitting: Ref<Boolean>, stepCartIds: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>, stepDiffs: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>, findCartItem: KFunction<Cart_Child_Type?>): UTSPromise<Unit> {
			val findCartItem = findCartItem as (Number) -> Cart_Child_Type?
			return wrapUTSPromise(suspend w@{
				// Set before anything else so that stepper changes arriving during submission are
				// ignored.
				stepSubmitting.value = true
				// The buffers are copied and replaced with fresh arrays before any await, so the
				// next debounce cycle starts empty.
				val ids = stepCartIds.element.slice()
				val diffs = stepDiffs.element.slice()
				stepCartIds.element = UTSArray()
				stepDiffs.element = UTSArray()
				val updateIds: UTSArray<Number> = UTSArray()
				val goodsIds: UTSArray<Number> = UTSArray()
				val skuPriceIds: UTSArray<Number> = UTSArray()
				val changes: UTSArray<Number> = UTSArray()
				val beforeNums: UTSArray<Number> = UTSArray()
				var i: Number = 0
				while(i < ids.length){
					val change = diffs[i]
					// Net-zero diffs need no request. Example: +1 then -1 on one item leaves 0.
					if (change == 0) {
						i++
						continue
					}
					val item = findCartItem(ids.get(i) as Number)
					// Items no longer in the cart, or lacking ids, are dropped without a request.
					if (item == null || item.goods_id == null || item.goods_sku_price_id == null) {
						i++
						continue
					}
					updateIds.push(ids.get(i) as Number)
					goodsIds.push(item.goods_id!!)
					skuPriceIds.push(item.goods_sku_price_id!!)
					changes.push(change)
					// The item already holds the new count, so subtracting the net diff gives the
					// count before this batch. Example: count now 4 with diff +2 stores 2, which
					// is restored if the request fails.
					beforeNums.push((item.goods_num ?: 0) - change)
					i++
				}
				if (updateIds.length == 0) {
					stepSubmitting.value = false
					return@w
				}
				// A masked loading overlay covers the page while the requests run one after
				// another.
				showLoading(ShowLoadingOptions(mask = true))
				var failCount: Number = 0
				var firstError: String = ""
				var j: Number = 0
				while(j < updateIds.length){
					val change = changes.get(j) as Number
					try {
						// Each change is sent as its absolute size with type inc or dec. Example:
						// diff -3 sends goods_num 3 with type dec.
						await(PostCart_Update(CartUpdate_ParamsType(goods_id = goodsIds.get(j) as Number, goods_sku_price_id = skuPriceIds.get(j) as Number, goods_num = Math.abs(change), type = if (change > 0) "inc" else "dec")))
					}
					 catch (err: Throwable) {
						// A failure is counted, the first non-empty error message is kept for the
						// toast, and that item's count is put back. Later items are still sent.
						failCount++
						val msg = (err as RequestError).message ?: ""
						if (firstError == "" && msg != "") {
							firstError = msg
						}
						findCartItem(updateIds.get(j) as Number)?.goods_num = beforeNums.get(j) as Number
					}
					j++
				}
				// The overlay and the flag are cleared only after the whole loop, and
				// notifyCartChanged is called whether or not any request failed.
				hideLoading(null)
				stepSubmitting.value = false
				notifyCartChanged()
				if (failCount > 0) {
					showToast(ShowToastOptions(title = if (firstError != "") firstError else "数量修改失败", icon = "none"))
				}
			}
			)
		}
		// 弹窗确认：提交删除 → 成功则刷新列表并广播角标 → 关闭弹窗 → 500ms 后复位 deleteLoading → toast
		fun `setup$lambda$41$gen_confirmDelete_fn`(pendingDeleteIds: Ref<UTSArray<Number>>, deleteLoading: Ref<Boolean>, fetchCartList: KFunction<UTSPromise<Unit>>, modalRef: Ref<VueComponent?>): UTSPromise<Unit> {
			val fetchCartList = fetchCartList as () -> UTSPromise<Unit>
			return wrapUTSPromise(suspend w@{
				var ok = false
				// With nothing pending this returns at once, without closing the modal or showing
				// a toast.
				if (pendingDeleteIds.value.length == 0) {
					return@w
				}
				deleteLoading.value = true
				try {
					// Only code 1 counts as success. The list is then reloaded, which also clears
					// the selection, pending ids are cleared and notifyCartChanged is called. Any
					// other code leaves ok false.
					val res = await(PostCart_Delete(CartDelete_ParamsType(pendingDeleteIds.value)))
					if (res.code == 1) {
						await(fetchCartList())
						pendingDeleteIds.value = UTSArray()
						ok = true
						notifyCartChanged()
					}
				}
				 catch (err: Throwable) {
					// 失败时保持 ok 的当前值
				}
				// The modal is toggled on both outcomes. A throw from the delete request or from
				// the reload also reaches this point, with ok still false.
				modalRef.value?.`$callMethod`("toggle")
				// deleteLoading is cleared 500 ms later rather than immediately.
				setTimeout(fun(){
					deleteLoading.value = false
				}
				, 500)
				showToast(ShowToastOptions(title = if (ok) "删除成功" else "删除失败", icon = if (ok) "success" else "none"))
			}
			)
		}
		/**
		 * Resolves one display field of the goods by key: the image and title strings, or the
		 * price via getCartGoodsPrice. Missing goods, a missing field or an unknown key give an
		 * empty string, and titles pass through cleanText.
		 */
		fun `setup$lambda$41$gen_getGoodsData_fn`(getCartGoodsPrice: KFunction<String>, key: String, item: Cart_Child_Type): String {
			val getCartGoodsPrice = getCartGoodsPrice as (Cart_Child_Type) -> String
			if (item.goods == null) {
				return ""
			}
			val goods = item.goods!! as UTSJSONObject
			if (key == "image") {
				val value = goods.getString("image")
				if (value != null) {
					return value
				}
				return ""
			} else if (key == "title") {
				val value = goods.getString("title")
				return cleanText(value ?: "")
			} else if (key == "price") {
				return getCartGoodsPrice(item)
			}
			return ""
		}
		/**
		 * Returns the SKU text labels from the item's sku price object, or an empty list when
		 * either is missing.
		 */
		fun `setup$lambda$41$gen_getGoodsSkuTextList_fn`(item: Cart_Child_Type): UTSArray<String> {
			if (item.sku_price == null) {
				return UTSArray()
			}
			val skuPrice = item.sku_price!! as UTSJSONObject
			return skuPrice.getArray<String>("goods_sku_text") ?: UTSArray()
		}
		/**
		 * Size tags may come as an array or as a comma-separated string. Null array entries are
		 * skipped and the rest converted to strings; string parts are trimmed and blanks dropped.
		 * Example: "S, M,,L" gives ["S", "M", "L"].
		 */
		fun `setup$lambda$41$gen_getGoodsSizeTagList_fn`(item: Cart_Child_Type): UTSArray<String> {
			if (item.goods == null) {
				return UTSArray()
			}
			val goods = item.goods!! as UTSJSONObject
			val arrayValue = goods.getArray<Any>("size_tag")
			if (arrayValue != null) {
				val out: UTSArray<String> = UTSArray()
				var i: Number = 0
				while(i < arrayValue.length){
					val v = arrayValue[i]
					if (v != null) {
						out.push("" + v.toString(10))
					}
					i++
				}
				return out
			}
			val strValue = goods.getString("size_tag")
			if (strValue == null || strValue.trim().toString() == "") {
				return UTSArray()
			}
			val parts = strValue.split(",")
			val out: UTSArray<String> = UTSArray()
			var k: Number = 0
			while(k < parts.length){
				val s = parts[k].trim().toString()
				if (s != "") {
					out.push(s)
				}
				k++
			}
			return out
		}
		/**
		 * A non-empty stored goods_size wins; otherwise the first size tag serves as the default,
		 * else an empty string. This value marks the active tag and is the size sent at checkout.
		 */
		fun `setup$lambda$41$gen_currentGoodsSize_fn`(getGoodsSizeTagList: KFunction<UTSArray<String>>, item: Cart_Child_Type): String {
			val getGoodsSizeTagList = getGoodsSizeTagList as (Cart_Child_Type) -> UTSArray<String>
			if (item.goods_size != null && item.goods_size != "") {
				return item.goods_size!!
			}
			val list = getGoodsSizeTagList(item)
			if (list.length > 0) {
				return list[0]
			}
			return ""
		}
		// 切换尺码 → 乐观设值 → POST cover → 失败回滚并 toast
		fun `setup$lambda$41$gen_changeGoodsSize_fn`(item: Cart_Child_Type, tag: String): UTSPromise<Unit> {
			return wrapUTSPromise(suspend w@{
				if (item.goods_id == null || item.goods_sku_price_id == null) {
					return@w
				}
				val prevSize = item.goods_size ?: ""
				// Tapping the size that is already stored clears it. Example: with goods_size "M",
				// tapping "M" sends an empty size, and currentGoodsSize then falls back to the
				// first tag, so that tag shows as active.
				val newSize = if (prevSize == tag) "" else tag
				// The item is updated before the request so the highlight changes at once. Both a
				// code other than 1 and a thrown error put the previous size back and show a
				// toast.
				item.goods_size = newSize
				try {
					val goodsId: Number = item.goods_id!!
					val priceId: Number = item.goods_sku_price_id!!
					val finalNewSize: String = newSize
					val num: Number = item.goods_num ?: 1
					// Sends the current count, defaulting to 1, together with the new size under
					// type cover.
					val res = await(PostCart_Update(CartUpdate_ParamsType(goods_id = goodsId, goods_sku_price_id = priceId, goods_num = num, goods_size = finalNewSize, type = "cover")))
					if (res.code != 1) {
						item.goods_size = prevSize
						showToast(ShowToastOptions(title = "尺码修改失败", icon = "none"))
					}
				}
				 catch (err: Throwable) {
					item.goods_size = prevSize
					val msg = (err as RequestError).message ?: ""
					showToast(ShowToastOptions(title = if (msg != "") msg else "尺码修改失败", icon = "none"))
				}
			}
			)
		}
		/**
		 * Computes a subtotal over all items of a shop, selected or not, with the same price
		 * parsing and count default as the footer total. A shop with no child list shows "0.00".
		 */
		fun `setup$lambda$41$gen_getShopTotal_fn`(getCartGoodsPrice: KFunction<String>, shop: Cart_Shop_Type): String {
			val getCartGoodsPrice = getCartGoodsPrice as (Cart_Child_Type) -> String
			if (shop.child == null) {
				return "0.00"
			}
			var sum: Number = 0
			var i: Number = 0
			while(i < shop.child!!.length){
				val c = shop.child!![i]
				val price = parseFloat(getCartGoodsPrice(c))
				if (isNaN(price)) {
					i++
					continue
				}
				val num = c.goods_num ?: 1
				sum = sum + price * num
				i++
			}
			return sum.toFixed(2)
		}
		/**
		 * Navigates to the merchant only when the shop has an id.
		 */
		fun `setup$lambda$41$gen_handleMerchantClick_fn`(shop: Cart_Shop_Type) {
			if (shop.id == null) {
				return
			}
			toMerchantDetail(shop.id!!)
		}
		// 结算：收集已勾选且信息完整的商品；勾选跨越多个商家时提示不支持
		fun `setup$lambda$41$gen_handleCheckout_fn`(cartList: Ref<UTSArray<Cart_Shop_Type>>, selectedIds: Ref<UTSArray<Number>>, currentGoodsSize: KFunction<String>) {
			// Collects every selected item that has both goods ids into the checkout list, with
			// its count (defaulting to 1) and the size from currentGoodsSize.
			val currentGoodsSize = currentGoodsSize as (Cart_Child_Type) -> String
			val list: UTSArray<CheckoutGoods_ItemType> = UTSArray()
			var shopCount: Number = 0
			var i: Number = 0
			while(i < cartList.value.length){
				val shop = cartList.value[i]
				if (shop.child == null) {
					i++
					continue
				}
				var shopMatched = false
				var j: Number = 0
				while(j < shop.child!!.length){
					val item = shop.child!![j]
					if (item.id == null || selectedIds.value.indexOf(item.id!!) < 0) {
						j++
						continue
					}
					// A shop counts as involved as soon as one of its items is selected, even if
					// that item is then left out for missing ids.
					shopMatched = true
					if (item.goods_id == null || item.goods_sku_price_id == null) {
						j++
						continue
					}
					list.push(CheckoutGoods_ItemType(goods_num = item.goods_num ?: 1, goods_id = item.goods_id!!, goods_sku_price_id = item.goods_sku_price_id!!, goods_size = currentGoodsSize(item)))
					j++
				}
				if (shopMatched) {
					shopCount++
				}
				i++
			}
			// Selections spanning two or more shops stop here with a toast; nothing is stored and
			// no navigation happens.
			if (shopCount > 1) {
				showToast(ShowToastOptions(title = "暂不支持跨店结算", icon = "none"))
				return
			}
			// The list is stored with the source "cart" before navigating to order confirmation.
			setCheckoutGoodsList(list, "cart")
			toConfirmOrder()
		}
		/**
		 * Computed lazily once, on first access, from styles0.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Maps each class name used in the render function above to its style properties.
				return _uM("cart-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "backgroundColor" to "#F8F8F8")), "cart-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "merchant-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "merchant-box__name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10, "fontSize" to 12, "fontWeight" to "bold", "lines" to 1, "textOverflow" to "ellipsis")), "total-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginLeft" to 10)), "total-box__label" to _pS(_uM("paddingRight" to 5, "fontSize" to 12)), "total-box__value" to _pS(_uM("fontSize" to 13, "fontWeight" to "bold", "color" to "#FF0000")), "goods-box" to _pS(_uM("paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0)), "goods-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0)), "goods-thumb" to _pS(_uM("width" to 100, "height" to 100, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)), "goods-thumb__img" to _pS(_uM("width" to "100%", "height" to "100%")), "goods-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 100, "marginLeft" to 10, "display" to "flex", "flexDirection" to "column", "justifyContent" to "space-between")), "goods-info__title" to _pS(_uM("height" to 48, "fontSize" to 12, "lineHeight" to "16px", "lines" to 3, "textOverflow" to "ellipsis")), "goods-info__sku" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%")), "goods-info__sku-tag" to _pS(_uM("marginRight" to 5, "paddingTop" to 2, "paddingRight" to 4, "paddingBottom" to 2, "paddingLeft" to 4, "fontSize" to 10, "color" to "#D4B278", "backgroundColor" to "#FFF5E0", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3)), "goods-size-tag" to _pS(_uM("flexShrink" to 0)), "goods-size-tag--active" to _pS(_uM("color" to "#FFFFFF", "backgroundColor" to "#121212")), "goods-info__footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%")), "goods-info__footer-price" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "lineHeight" to "24px")), "goods-info__footer-stepper" to _pS(_uM("marginLeft" to "auto")), "cart-empty" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")), "page-footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "height" to 60, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#F0F0F0")), "page-footer-total" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingRight" to 15)), "page-footer-total__label" to _pS(_uM("marginTop" to 6, "marginRight" to 0, "marginBottom" to 2, "marginLeft" to 0, "fontSize" to 14, "lineHeight" to "16px")), "page-footer-total__unit" to _pS(_uM("marginTop" to 6, "marginRight" to 0, "marginBottom" to 2, "marginLeft" to 5, "fontSize" to 12, "lineHeight" to "16px", "fontWeight" to "bold", "color" to "#FF0000")), "page-footer-total__value" to _pS(_uM("fontSize" to 22, "lineHeight" to "24px", "fontWeight" to "bold", "color" to "#FF0000")))
			}
		/**
		 * Component options read by GenPagesUserCartClass. The page declares no props, emits,
		 * injections or local component registrations.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}

/**
 * Registers the page. The first lambda supplies type page plus the companion's options and runs
 * setup for each instance, and the second lambda constructs the instance.
 */
val GenPagesUserCartClass = CreateVueComponent(GenPagesUserCart::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserCart.inheritAttrs, inject = GenPagesUserCart.inject, props = GenPagesUserCart.props, propsNeedCastKeys = GenPagesUserCart.propsNeedCastKeys, emits = GenPagesUserCart.emits, components = GenPagesUserCart.components, styles = GenPagesUserCart.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserCart.setup(props as GenPagesUserCart)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserCart {
    return GenPagesUserCart(instance, renderer)
})
