package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

// The API calls of wants (buy requests), the user's complaints, notices, invitations, corrections
// (goods error reports), agreements and the merchant application. Paths are under
// config.apiUrl.httpUrl.

/** Approved wants of every user, newest first, one page (page, list_rows). Contacts come masked: has_mobile / has_wechat tell whether there are any. */
fun GetWant_List(params: Want_List_ParamsType): UTSPromise<ApiResponse<UTSArray<Want_Item_Type>>> {
    return request__1(RequestOptions__1(url = "/want/list", method = "GET", data = params))
}

/**
 * One want with its contacts. Fails (business error) when the viewer may not see it: the answer's
 * data.want_reason says why ("deleted", "expired", "not_shop", "shop_expired", "category").
 */
fun GetWant_Detail(params: Want_Detail_ParamsType): UTSPromise<ApiResponse<Want_Item_Type>> {
    return request__1(RequestOptions__1(url = "/want/detail", method = "GET", data = params))
}

/** The logged-in user's own wants in every status, newest first, one page. */
fun GetWant_My(params: Want_List_ParamsType): UTSPromise<ApiResponse<UTSArray<Want_Item_Type>>> {
    return request__1(RequestOptions__1(url = "/want/my", method = "GET", data = params))
}

/** The categories a want can be published under. */
fun GetWant_Category(): UTSPromise<ApiResponse<UTSArray<Want_Category_Item_Type>>> {
    return request__1(RequestOptions__1(url = "/want/category", method = "GET", needToken = false))
}

/** Publishes a want; it is reviewed before it shows in the list. */
fun PostWant_Add(params: Want_Add_ParamsType): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/want/add", method = "POST", data = params))
}

/** Deletes one of the logged-in user's wants. */
fun PostWant_Delete(params: Want_Delete_ParamsType): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/want/delete", method = "POST", data = params))
}

/** The logged-in user's shop as the want detail gate reads it. */
fun GetWant_Gate(): UTSPromise<ApiResponse<WantGate_ShopInfo_Type>> {
    return request__1(RequestOptions__1(url = "/want/gate", method = "GET"))
}

/** The logged-in user's complaints about merchants, newest first, one page. */
fun GetMyComplain_List(params: MyComplain_ParamsType): UTSPromise<ApiResponse<UTSArray<MyComplain_Type>>> {
    return request__1(RequestOptions__1(url = "/complain/my", method = "GET", data = params))
}

/** Withdraws one of the logged-in user's complaints that is still waiting. */
fun PostMyComplain_Cancel(params: MyComplainCancel_ParamsType): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/complain/cancel", method = "POST", data = params))
}

/** One page of the logged-in user's notices of one category: params page, category, size. */
fun GetNotice_List(params: UTSJSONObject): UTSPromise<ApiResponse<UTSArray<Notice_Item_Type>>> {
    return request__1(RequestOptions__1(url = "/notice/list", method = "GET", data = params))
}

/** Marks one notice (params id) read for the logged-in user. */
fun SetNotice_Read(params: UTSJSONObject): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/notice/read", method = "POST", data = params))
}

/** Everyone the logged-in user has invited, newest first, all at once. */
fun GetUser_InviteMy(): UTSPromise<ApiResponse<UTSArray<User_InviteMy_Item_Type>>> {
    return request__1(RequestOptions__1(url = "/user/inviteMy", method = "GET"))
}

/** Recent invitations on the platform as lines of text (names masked), for the invite page's ticker. */
fun GetUser_InviteLog(): UTSPromise<ApiResponse<UTSArray<String>>> {
    return request__1(RequestOptions__1(url = "/user/inviteLog", method = "GET"))
}

/** The picture the invite poster is drawn on. */
fun GetUser_InviteBanner(): UTSPromise<ApiResponse<User_InviteBanner_Type>> {
    return request__1(RequestOptions__1(url = "/user/inviteBanner", method = "GET"))
}

/** The logged-in user's corrections of one status (1 waiting, 2 accepted, 3 refused), one page. */
fun GetUser_RecoveryMy(params: User_Recovery_ParamsType): UTSPromise<ApiResponse<UTSArray<User_RecoveryItem_Type>>> {
    return request__1(RequestOptions__1(url = "/user/recoveryMy", method = "GET", data = params))
}

/** Reports that a goods' pictures or title do not match it (a correction, reviewed later). */
fun PostUser_RecoveryAdd(params: User_RecoveryAdd_ParamsType): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/user/recoveryAdd", method = "POST", data = params))
}

/** One agreement or article by id (config.agreements ids). */
fun GetCommon_Agreement(params: Agreement_ParamsType): UTSPromise<ApiResponse<Common_Agreement_Type>> {
    return request__1(RequestOptions__1(url = "/common/agreement", method = "GET", data = params, needToken = false))
}

/** The merchant application page: its banners and the platform's phone and WeChat. */
fun GetCommon_Cooperate(): UTSPromise<ApiResponse<Common_Cooperate_Type>> {
    return request__1(RequestOptions__1(url = "/common/cooperate", method = "GET", needToken = false))
}

/** Sends a merchant application (mobile and WeChat ID); the platform calls back. */
fun PostCommon_Cooperate(params: Post_Cooperate_ParamsType): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/common/cooperateAdd", method = "POST", data = params))
}
