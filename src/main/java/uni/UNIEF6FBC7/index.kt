/*
 * Starts the app and describes its pages to the uni-app framework. main runs three steps in a
 * fixed order: definePageRoutes appends one UniPageRoute per page to the shared __uniRoutes list,
 * defineAppConfig replaces __uniConfig with the app name, the entry page path and the tab bar, and
 * createApp mounts the root component onto the host's app handle. Each route ties a page path to
 * its component class, a meta block of entry and tab flags, and a style map with the title and
 * navigation style. The path strings are also used elsewhere, as the goods share builds
 * pages/goods/detail, so renaming a page means changing its route and its callers together.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.IApp
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getAppAuthorizeSetting as uni_getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.getAppBaseInfo as uni_getAppBaseInfo
import io.dcloud.uniapp.extapi.getDeviceInfo as uni_getDeviceInfo
import io.dcloud.uniapp.extapi.getPushClientId as uni_getPushClientId
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.UniAppConfig
import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.UniTabBarItem
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.createApp
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.parseInt
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions

/**
 * The app's start: the host calls it once with its app handle. It fills the route table and the
 * app config, then mounts the app component, which runs its launch hooks and opens the entry page.
 */
fun main(app: IApp) {
    // Routes go in first, so every path that defineAppConfig names, the entry page and the tab
    // pages alike, is already in __uniRoutes before mount runs.
    definePageRoutes()
    // Runs after the routes and before the mount. It reads config.appInfo.name and TAB_PAGES, so
    // both must be ready by the time main is called.
    defineAppConfig()
    // GenAppClass is the root component's class, and GenUniApp() is a new instance passed along
    // with the host's app handle. mount comes last, so the framework receives a complete route
    // table and config in one step.
    createApp(GenAppClass).mount(app, GenUniApp())
}

/**
 * Assigns rather than merges, so any earlier __uniConfig is replaced whole. entryPagePath must
 * equal a path pushed in definePageRoutes. Here it is the first route pushed, which is also the
 * only one whose meta has isEntry true.
 */
fun defineAppConfig() {
    // The name comes from the shared config and the tab bar from TAB_PAGES. Each tabBarIndex from
    // 0 to 4 set in the routes below belongs to a page that also has isTabBar true, so the two
    // lists have to describe the same five pages.
    __uniConfig = UniAppConfig(name = config.appInfo.name, entryPagePath = "pages/index/index", tabBar = TAB_PAGES)
}

/**
 * Pushes 65 routes, one per line, in the order listed. push only appends, so a second call would
 * list every path twice; main calls this once. Every route is built the same way, path plus
 * component, meta and style, which keeps adding a page a matter of copying one line and changing
 * all four parts.
 */
fun definePageRoutes() {
    // The entry route, and tab 0. Across the table, the five tab pages (indices 0 to 4) are the
    // only routes with isQuit true and isTabBar true. Every other route has both flags false and
    // tabBarIndex -1, which marks a page that is not on the tab bar.
    __uniRoutes.push(UniPageRoute(path = "pages/index/index", component = GenPagesIndexIndexClass, meta = UniPageMeta(isQuit = true, isEntry = true, isTabBar = true, tabBarIndex = 0), style = _uM("navigationBarTitleText" to "首页", "navigationStyle" to "custom")))
    // A typical route that is not a tab. Meta flags are all false and tabBarIndex is -1. The style
    // map holds a Chinese title and navigationStyle "custom", and every route in this table
    // carries that same style.
    __uniRoutes.push(UniPageRoute(path = "pages/index/category", component = GenPagesIndexCategoryClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "所有分类", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/camera", component = GenPagesIndexCameraClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "拍照搜索", "navigationStyle" to "custom")))
    // Tab 1. Tab indices do not follow push order: the tab routes are listed as 0, 1, 4, 3, 2. A
    // tab's index therefore cannot be inferred from where its route sits in __uniRoutes, and
    // tabBarIndex has to be read directly.
    __uniRoutes.push(UniPageRoute(path = "pages/index/dynamic", component = GenPagesIndexDynamicClass, meta = UniPageMeta(isQuit = true, isEntry = false, isTabBar = true, tabBarIndex = 1), style = _uM("navigationBarTitleText" to "动态", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/video", component = GenPagesIndexVideoClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "视频", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/web-view", component = GenPagesIndexWebViewClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "网页", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/search/index", component = GenPagesSearchIndexClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "搜索", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/search/goods", component = GenPagesSearchGoodsClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "商品搜索", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/search/merchant", component = GenPagesSearchMerchantClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "商家搜索", "navigationStyle" to "custom")))
    // The goods share builds its mini program path as pages/goods/detail?id=…&shop_id=… and its
    // web address as baseUrl plus /sign/#/pages/goods/detail with the same query. Both depend on
    // this path staying as it is, so a rename here must also change buildShareGoodsData.
    __uniRoutes.push(UniPageRoute(path = "pages/goods/detail", component = GenPagesGoodsDetailClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "商品详情", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/goods/preview", component = GenPagesGoodsPreviewClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "图片预览", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/goods/share-material", component = GenPagesGoodsShareMaterialClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "分享素材", "navigationStyle" to "custom")))
    // Its title is the same as the one for pages/user/correction/index further down. Titles are
    // not unique in this table, so look routes up by path.
    __uniRoutes.push(UniPageRoute(path = "pages/goods/error-report", component = GenPagesGoodsErrorReportClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "商品纠错", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/merchant/detail", component = GenPagesMerchantDetailClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "店铺详情", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/merchant/complain", component = GenPagesMerchantComplainClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "投诉举报", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/merchant/complain-detail", component = GenPagesMerchantComplainDetailClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "投诉内容", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/merchant/ranking", component = GenPagesMerchantRankingClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "榜单", "navigationStyle" to "custom")))
    // The three sign-in routes sit together under pages/login. None of them is a tab or the entry
    // page, so they open only when another page navigates to their path.
    __uniRoutes.push(UniPageRoute(path = "pages/login/login", component = GenPagesLoginLoginClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "登录", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/login/register", component = GenPagesLoginRegisterClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "注册", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/login/reset-password", component = GenPagesLoginResetPasswordClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "重置密码", "navigationStyle" to "custom")))
    // Tab 4, although it is listed before tabs 3 and 2. The long run of pages/user routes that
    // follows is not on the tab bar, except for the message index.
    __uniRoutes.push(UniPageRoute(path = "pages/user/index", component = GenPagesUserIndexClass, meta = UniPageMeta(isQuit = true, isEntry = false, isTabBar = true, tabBarIndex = 4), style = _uM("navigationBarTitleText" to "我的", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/profile", component = GenPagesUserProfileClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "个人信息", "navigationStyle" to "custom")))
    // The profile and account routes from here to change-phone and cancel-account share the
    // pages/user prefix with the tab page above. They are still ordinary pages with tabBarIndex
    // -1.
    __uniRoutes.push(UniPageRoute(path = "pages/user/edit-profile", component = GenPagesUserEditProfileClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "编辑资料", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/account-security", component = GenPagesUserAccountSecurityClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "账号安全", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/change-phone", component = GenPagesUserChangePhoneClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "更换手机号", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/cancel-account", component = GenPagesUserCancelAccountClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "注销账号", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/settings", component = GenPagesUserSettingsClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "系统设置", "navigationStyle" to "custom")))
    // The plain notify settings page and its buyer and seller variants are three separate routes
    // with separate component classes. Each path has to be pushed for navigation to reach it.
    __uniRoutes.push(UniPageRoute(path = "pages/user/notify-settings", component = GenPagesUserNotifySettingsClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "通知设置", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/notify-settings-buyer", component = GenPagesUserNotifySettingsBuyerClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "买家通知设置", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/notify-settings-seller", component = GenPagesUserNotifySettingsSellerClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "卖家通知设置", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/cart", component = GenPagesUserCartClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "购物车", "navigationStyle" to "custom")))
    // The order pages nest one level deeper, under pages/user/order. The component class name
    // follows the full path, as it does for every route here, with GenPagesUserOrderConfirmClass
    // for pages/user/order/confirm.
    __uniRoutes.push(UniPageRoute(path = "pages/user/order/confirm", component = GenPagesUserOrderConfirmClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "确认订单", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/order/list", component = GenPagesUserOrderListClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "订单管理", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/order/detail", component = GenPagesUserOrderDetailClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "订单详情", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/address/list", component = GenPagesUserAddressListClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "收货地址", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/address/form", component = GenPagesUserAddressFormClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "编辑地址", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/favorite/goods", component = GenPagesUserFavoriteGoodsClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "收藏中心", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/history/goods", component = GenPagesUserHistoryGoodsClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "浏览历史", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/follow/index", component = GenPagesUserFollowIndexClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "我的关注", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/follow/dynamic", component = GenPagesUserFollowDynamicClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "关注动态", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/invite/index", component = GenPagesUserInviteIndexClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "推广合作", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/invite/record", component = GenPagesUserInviteRecordClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "邀请记录", "navigationStyle" to "custom")))
    // Tab 3. It is nested deeper than any other tab, under pages/user/message, and the notice page
    // right after it is not a tab.
    __uniRoutes.push(UniPageRoute(path = "pages/user/message/index", component = GenPagesUserMessageIndexClass, meta = UniPageMeta(isQuit = true, isEntry = false, isTabBar = true, tabBarIndex = 3), style = _uM("navigationBarTitleText" to "消息", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/message/notice/index", component = GenPagesUserMessageNoticeIndexClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "通知", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/my-want/index", component = GenPagesUserMyWantIndexClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "我的求购", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/my-want/publish", component = GenPagesUserMyWantPublishClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "发布求购", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/complain/my-complain", component = GenPagesUserComplainMyComplainClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "我的投诉", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/correction/index", component = GenPagesUserCorrectionIndexClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "商品纠错", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/subsidy/index", component = GenPagesUserSubsidyIndexClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "补贴活动", "navigationStyle" to "custom")))
    // The three wallet routes are ordinary pages, and the component class names again mirror the
    // path segments.
    __uniRoutes.push(UniPageRoute(path = "pages/user/wallet/withdraw", component = GenPagesUserWalletWithdrawClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "提现", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/wallet/commission-withdraw", component = GenPagesUserWalletCommissionWithdrawClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "佣金提现", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/wallet/bind-zfb", component = GenPagesUserWalletBindZfbClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "绑定支付宝", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/want/list", component = GenPagesWantListClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "货源求购", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/want/detail", component = GenPagesWantDetailClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "求购详情", "navigationStyle" to "custom")))
    // Tab 2, the last tab route in the list. With it, all five indices from 0 to 4 have been
    // assigned exactly once.
    __uniRoutes.push(UniPageRoute(path = "pages/shop/index", component = GenPagesShopIndexClass, meta = UniPageMeta(isQuit = true, isEntry = false, isTabBar = true, tabBarIndex = 2), style = _uM("navigationBarTitleText" to "店铺", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/shop/my-album", component = GenPagesShopMyAlbumClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "我的相册", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/shop/seller-center", component = GenPagesShopSellerCenterClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "卖家中心", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/application/merchant", component = GenPagesApplicationMerchantClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "申请商家入驻", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/article/about", component = GenPagesArticleAboutClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "关于我们", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/article/agreement", component = GenPagesArticleAgreementClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "协议", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/im/chat", component = GenPagesImChatClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "聊天", "navigationStyle" to "custom")))
    // The four pages/test routes are pushed like any other page. Nothing in their meta or style
    // sets them apart, so they are as reachable by path as the rest.
    __uniRoutes.push(UniPageRoute(path = "pages/test/basic-info", component = GenPagesTestBasicInfoClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "基础信息", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/test/push-notify", component = GenPagesTestPushNotifyClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "通知测试", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/test/report-info", component = GenPagesTestReportInfoClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "上报信息", "navigationStyle" to "custom")))
    // The final push. The table ends here, and defineAppConfig runs next in main.
    __uniRoutes.push(UniPageRoute(path = "pages/test/xiaoen-bridge", component = GenPagesTestXiaoenBridgeClass, meta = UniPageMeta(isQuit = false, isEntry = false, isTabBar = false, tabBarIndex = -1), style = _uM("navigationBarTitleText" to "桥接测试", "navigationStyle" to "custom")))
}
