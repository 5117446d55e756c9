package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

// The cart, order and address API calls: the cart list, quantity and size changes, removal and the
// badge count; the order calculation, creation and the prepay request; the shipping addresses and
// the return ("after") addresses. Paths are under config.apiUrl.httpUrl.

/** The user's cart, grouped by shop; each row carries its goods and sku price. */
fun GetUser_Cart(): UTSPromise<ApiResponse<UTSArray<Cart_Shop_Type>>> {
    return request__1(RequestOptions__1(url = "/user/cart", method = "GET"))
}

/**
 * Changes one cart row (keyed by the sku price): type "inc" adds goods_num (a new row when there
 * is none), "dec" takes goods_num off (the row goes at 0), "cover" sets goods_num and goods_size.
 */
fun PostCart_Update(params: CartUpdate_ParamsType): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/cart/update", method = "POST", data = params))
}

/** Removes the cart rows whose ids are given. */
fun PostCart_Delete(params: CartDelete_ParamsType): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/cart/delete", method = "POST", data = params))
}

/** The number shown on the cart badge: how many rows the cart holds. */
fun GetCart_Sum(): UTSPromise<ApiResponse<Number>> {
    return request__1(RequestOptions__1(url = "/cart/sum", method = "GET"))
}

/** Prices the goods for the confirm page, grouped by shop, for the address given (0: none yet). */
fun PostOrder_Calc(params: Order_Calc_ParamsType): UTSPromise<ApiResponse<Order_Calc_Type>> {
    return request__1(RequestOptions__1(url = "/order/calc", method = "POST", data = params))
}

/** The same calculation as PostOrder_Calc. */
fun GetOrder_Calc(params: Order_Calc_ParamsType): UTSPromise<ApiResponse<Order_Calc_Type>> {
    return request__1(RequestOptions__1(url = "/order/calc", method = "POST", data = params))
}

/** Creates an unpaid order from the goods (one shop) to the address; data is the order. */
fun PostOrder_Create(params: Order_Create_ParamsType): UTSPromise<ApiResponse<Order_Create_Type>> {
    return request__1(RequestOptions__1(url = "/order/create", method = "POST", data = params))
}

/** The payment parameters for an unpaid order (payment "wechat" or "alipay"). */
fun GetUser_PayPrepay(params: User_PayPrepay_ParamsType): UTSPromise<ApiResponse<User_PayPrepay_Type>> {
    return request__1(RequestOptions__1(url = "/pay/prepay", method = "POST", data = params))
}

// ---- shipping addresses ----

fun GetAddress_List(): UTSPromise<ApiResponse<UTSArray<Address_Default_Type>>> {
    return request__1(RequestOptions__1(url = "/address/list", method = "GET"))
}

/** One address; data is an Address_Default_Type. */
fun GetAddress_Detail(params: Address_Detail_ParamsType): UTSPromise<ApiResponse<*>> {
    return request__1<Address_Default_Type>(RequestOptions__1(url = "/address/detail", method = "GET", data = params)) as UTSPromise<ApiResponse<*>>
}

/** Adds the address when params.id is "", otherwise saves over that address. */
fun GetAddress_Save(params: Address_Save_ParamsType): UTSPromise<ApiResponse<*>> {
    return request__1<Address_Default_Type>(RequestOptions__1(url = "/address/save", method = "POST", data = params)) as UTSPromise<ApiResponse<*>>
}

fun AddAddress(params: Address_Save_ParamsType): UTSPromise<ApiResponse<Address_Default_Type>> {
    return request__1(RequestOptions__1(url = "/address/add", method = "POST", data = params))
}

fun EditAddress(params: Address_Save_ParamsType): UTSPromise<ApiResponse<Address_Default_Type>> {
    return request__1(RequestOptions__1(url = "/address/edit", method = "POST", data = params))
}

fun GetAddress_Delete(params: Address_Detail_ParamsType): UTSPromise<ApiResponse<*>> {
    return request__1<Any>(RequestOptions__1(url = "/address/delete", method = "POST", data = params)) as UTSPromise<ApiResponse<*>>
}

fun DeleteAddress(params: Address_Delete_ParamsType): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/address/delete", method = "POST", data = params))
}

/** The default address (else the newest one); data is null when there is none. */
fun GetAddress_Default(): UTSPromise<ApiResponse<Address_Default_Type>> {
    return request__1(RequestOptions__1(url = "/address/default", method = "GET"))
}

/** Makes the address the default one; on the default address it clears the default. */
fun SetAddress_Default(params: Address_Delete_ParamsType): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/address/setDefault", method = "POST", data = params))
}

// ---- return addresses (after-sale), the same calls on the "after" address book ----

fun AfterAddress_List(): UTSPromise<ApiResponse<UTSArray<Address_Default_Type>>> {
    return request__1(RequestOptions__1(url = "/afterAddress/list", method = "GET"))
}

fun AfterAddress_Detail(params: Address_Detail_ParamsType): UTSPromise<ApiResponse<*>> {
    return request__1<Address_Default_Type>(RequestOptions__1(url = "/afterAddress/detail", method = "GET", data = params)) as UTSPromise<ApiResponse<*>>
}

fun AfterAddress_Save(params: Address_Save_ParamsType): UTSPromise<ApiResponse<*>> {
    return request__1<Address_Default_Type>(RequestOptions__1(url = "/afterAddress/save", method = "POST", data = params)) as UTSPromise<ApiResponse<*>>
}

fun AfterAddress_Add(params: Address_Save_ParamsType): UTSPromise<ApiResponse<Address_Default_Type>> {
    return request__1(RequestOptions__1(url = "/afterAddress/add", method = "POST", data = params))
}

fun AfterAddress_Edit(params: Address_Save_ParamsType): UTSPromise<ApiResponse<Address_Default_Type>> {
    return request__1(RequestOptions__1(url = "/afterAddress/edit", method = "POST", data = params))
}

/** params: Address_Delete_ParamsType (id a number) or Address_Detail_ParamsType (id a string). */
fun AfterAddress_Delete(params: Any): UTSPromise<ApiResponse<*>> {
    return request__1<Any>(RequestOptions__1(url = "/afterAddress/delete", method = "POST", data = params)) as UTSPromise<ApiResponse<*>>
}

fun AfterAddress_SetDefault(params: Address_Delete_ParamsType): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/afterAddress/setDefault", method = "POST", data = params))
}
