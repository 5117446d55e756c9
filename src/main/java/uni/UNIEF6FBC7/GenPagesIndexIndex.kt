/*
 * The home page (a tab, "pages/index/index", the entry page). Until the user agrees to the privacy
 * policy only the privacy gate shows; after that: the search bar, the category tabs, and per
 * category a swiper page of merchants in rows (each merchant with its goods), the first one headed
 * by the banners, the grid of entries and the notice bar. Pull to refresh reloads the tab (or the
 * whole home page when it failed); scrolling to the end loads more. On a cold start a start-up ad
 * may cover the page for a few seconds (skip, or tap to open its target); after it an offered app
 * update shows. A network that comes back reloads a failed home page.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.offNetworkStatusChange as uni_offNetworkStatusChange
import io.dcloud.uniapp.extapi.onNetworkStatusChange as uni_onNetworkStatusChange
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniImageErrorEvent
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniSwiperAnimationFinishEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetNetworkType.OnNetworkStatusChangeCallbackResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

// Only the first home page of an app run is a cold start (start-up ad, boot screen).
private var indexHomeColdBootDone: Boolean = false
// The start-time work supplementBootPrefetchIfEmpty repeats at most once per app run.
private var indexBootPrefetchSupplemented: Boolean = false

/**
 * Page component. Its handlers are the classes beside it (LoadPageDataRef, InitTabDataRef,
 * GenPagesIndexIndexSetupHandleGridClick, ...), built in setup; each forwards to its one
 * implementation in the companion.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesIndexIndex) -> Any? = fun(__props: GenPagesIndexIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexIndex
            val _cache = __ins.renderCache
            val pageRef = ref<VueComponent?>(null)
            val applicationMerchantRef = ref<UTSArray<VueComponent>?>(null)
            // Read before the file-level flag is set, so only the first instance of this page in
            // an app run sees true. A later instance (the page opened again) gets false and never
            // shows the boot screen or the ad.
            val isColdBoot = !indexHomeColdBootDone
            // Set at once, even when the privacy gate will show, so a first run that starts behind
            // the gate still counts as the cold start.
            indexHomeColdBootDone = true
            // ---- privacy gate ----
            val privacyAllowed = ref(hasLocalPrivacyAgreed())
            // Starts as the inverse of privacyAllowed. Only releasePrivacyGate turns it off, and
            // while it is true the render shows the gate in place of all content.
            val showGate = ref(!privacyAllowed.value)
            // Makes the network listener register only once. onUnload reads it to decide whether
            // there is a listener to remove.
            val networkListenerRegistered = BooleanRef()
            // Set in onReady. releasePrivacyGate runs the ready flow only once this is true, and
            // tryStartBootPushInit needs it as well. An agreement tapped before onReady therefore
            // waits for onReady to call releasePrivacyGate again.
            val homeReadyHit = BooleanRef()
            // Makes runHomeReadyFlow run at most once per page instance, although
            // releasePrivacyGate can be reached from both onReady and the gate's agree event.
            val homeReadyFlowRan = BooleanRef()
            // Makes ensurePushReady run at most once per page instance.
            val bootPushInitStarted = BooleanRef()
            // Set in onReady. Until then network events and onShow do nothing.
            val isPageReady = BooleanRef()
            // Set true by resetPageContainerBg, both when the countdown starts and when the ad
            // finishes.
            val pageContainerBgRestored = BooleanRef()
            // ---- boot screen and start-up ad ----
            val BOOT_FADE_OUT_MS: Number = 300
            // Countdown seconds for an ad whose picture is an http or https address.
            // STARTUP_AD_DURATION_BUILTIN, 3, applies to any other picture path.
            val STARTUP_AD_DURATION: Number = 5
            val STARTUP_AD_DURATION_BUILTIN: Number = 3
            // Delay in milliseconds between showStartupAd and the start of the countdown. The
            // whole ad time is this delay plus the seconds, for example 300 ms + 5 s.
            val STARTUP_AD_COUNTDOWN_DELAY_MS: Number = 300
            // Shown only on a cold start with privacy already agreed. Without the agreement it
            // starts false and the gate shows instead. After the user agrees, runHomeReadyFlow
            // finds it false and starts no ad flow.
            val bootVisible = ref<Boolean>(isColdBoot && privacyAllowed.value)
            // The boot view's opacity, 1 while it covers the page. finishStartupAd sets it to 0,
            // then removes the view BOOT_FADE_OUT_MS later.
            val bootOpacity = ref<Number>(1)
            // Once true, showStartupAd, the countdown, the image load handler and finishStartupAd
            // all return at once, so the ad can end only one time.
            val startupAdFinished = BooleanRef()
            val startupAdFlowStarted = BooleanRef()
            // Makes the ad picture fall back to the local logo only once, so a logo that also
            // fails to load is not retried.
            val startupAdImageFellBack = BooleanRef()
            // The countdown interval handle. 0 means no interval is running, and
            // clearStartupAdTimers clears only values above 0, then writes 0 back.
            val startupAdTimer = ObjectRef<Number>()
            startupAdTimer.element = 0
            // The handle of the delayed countdown start, with the same rule: 0 means none.
            val startupAdStartTimer = ObjectRef<Number>()
            startupAdStartTimer.element = 0
            // The boot fade timeout. Here null, not 0, means none.
            val bootFadeTimer = ObjectRef<Number?>()
            bootFadeTimer.element = null
            // Empty until showStartupAd runs. An empty picture means no ad: startupAdReady stays
            // false and the boot view shows the app name.
            val startupAdImage = ref("")
            // This field and the next three are the ad's target. They are copied from the server
            // ad in showStartupAd and read on a tap and after the fade.
            val startupAdJumpType = ref<Number>(0)
            val startupAdJumpId = ref<Number>(0)
            val startupAdUserId = ref<Number>(0)
            val startupAdJumpPages = ref("")
            // True only when the ad has a picture. It switches the boot view from the app name to
            // the ad image and shows the skip label.
            val startupAdReady = ref(false)
            // The seconds shown on the skip label, counted down once a second. For example 5 shows
            // "跳过 5", then 4, and so on.
            val startupAdSeconds = ref<Number>(0)
            // The skip label's top offset in px. startStartupAdFlow sets it back to 40 each time
            // the flow starts.
            val startupAdSkipTop = ref<Number>(40)
            // Makes the countdown start only once, even if its delayed start fires after a second
            // showStartupAd call.
            val countdownStarted = ref(false)
            // Keeps the ad picture invisible until its load event sets 1. If the ad has no
            // picture, showStartupAd holds it at 0.
            val adOpacity = ref<Number>(0)
            // Non-null shows the update popup. finishStartupAd sets it from appUpdateStrategy
            // after the boot fade, and the popup's close event sets it back to null.
            val updateStrategy = ref<UpdateStrategy?>(null)
            // ---- banners, grid, categories, tabs ----
            val BANNER_H_PADDING: Number = 20
            val BANNER_HEIGHT_RATIO: Number = 0.4
            // An empty list hides the banner swiper entirely, both while loading and after a
            // failed first load.
            val bannerList = ref(_uA<Image_Banner_Type>())
            // Also guards fetchBannerListSilent: while any banner request runs, a silent refresh
            // does nothing.
            val bannerLoading = ref(false)
            // Counts for isHomeDataFailed only when the current tab also has no merchants.
            val bannerError = ref(false)
            // The default until updateBannerImageHeight runs, which happens in setup before the
            // first render.
            val bannerImageHeight = ref("150px")
            // After a successful load the first entry is always the "推荐" entry with a null id. An
            // empty list therefore means not loaded yet or failed.
            val categoryList = ref(_uA<Category_Level1_Type>())
            val categoryLoading = ref(false)
            val categoryError = ref(false)
            // Indexes both categoryList and tabData.element. syncCategoryIndex ignores values
            // outside categoryList.
            val currentCategoryIndex = ref<Number>(0)
            // One merchant list per category tab, built when the categories arrive.
            val tabData = ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>()
            // Only grows: initTabData appends and never removes, so an index below categoryList's
            // length may still need the tabData length check the helpers make.
            tabData.element = _uA()
            // Passed to useList as its column count. Each row from getTabRows renders as one
            // home-row with its merchants side by side; 1 gives a merchant per row.
            val colCount: Number = 1
            // True while loadPageData runs. handleReloadHome refuses to start during it, so a pull
            // or a retry tap cannot overlap the first load.
            val isHomeFirstLoading = BooleanRef()
            // True while handleReloadHome runs, so a second reload started meanwhile returns at
            // once.
            val isHomeRefreshing = BooleanRef()
            // Bound to the list-view's refresher-triggered. handleRefresherRefresh sets it true
            // and, in its finally, back to false to close the refresher.
            val refresherTriggered = ref(false)
            // Passed to s7-list-refresher. 0 means pulled below the threshold or idle, 1 means
            // beyond REFRESHER_THRESHOLD, 2 means refreshing; the restore event sets it back to 0.
            val refresherState = ref<Number>(0)
            // Fixed entries of the grid. needToken entries send a logged-out user to login first.
            // The "merchant" type opens the application dialog instead of a page, which is why its
            // pagePath is empty.
            val gridList = _uA<GridList_Type>(
                GridList_Type(label = "商家排行", icon = "trophy-line", type = "page", pagePath = "/pages/merchant/ranking", bgColor = "#ff9800"),
                GridList_Type(label = "全部分类", icon = "apps-2-line", type = "page", pagePath = "/pages/index/category", bgColor = "#3283ff"),
                GridList_Type(label = "求购信息", icon = "shopping-bag-3-line", type = "page", pagePath = "/pages/want/list", bgColor = "#21b573"),
                GridList_Type(label = "邀请好友", icon = "user-add-line", type = "page", pagePath = "/pages/user/invite/index", bgColor = "#fa5a73", needToken = true),
                GridList_Type(label = "商家入驻", icon = "store-3-line", type = "merchant", pagePath = "", bgColor = "#707883", needToken = true)
            )
            // Handlers: the page's function references.
            val clearStartupAdTimers = ClearStartupAdTimersFunction((startupAdTimer as Any) as ObjectRef<Number?>, (startupAdStartTimer as Any) as ObjectRef<Number?>, bootFadeTimer)::invoke
            // Each handler is a function reference to a holder object that keeps the refs it
            // needs. The holders forward to the matching setup$lambda function in the companion.
            val resetPageContainerBg = ResetPageContainerBgRef(pageContainerBgRestored)::invoke
            // Takes no state: the target arrives as arguments from finishStartupAd.
            val jumpStartupAdTarget = JumpStartupAdTargetRef::invoke
            // Built only after the handlers it receives. Each handler below likewise comes after
            // every handler passed into it, because they are passed as values at construction.
            val finishStartupAd = FinishStartupAdFunction(startupAdFinished, clearStartupAdTimers, resetPageContainerBg, updateStrategy, startupAdJumpType, (startupAdJumpId as Any) as Ref<Number?>, startupAdUserId, (startupAdJumpPages as Any) as Ref<String?>, (bootVisible as Any) as Ref<Boolean?>, jumpStartupAdTarget, bootOpacity, bootFadeTimer, BOOT_FADE_OUT_MS)::invoke
            val startStartupAdCountdown = GenPagesIndexIndexCompanionSetup1StartStartupAdCountdown1(startupAdFinished, startupAdTimer, countdownStarted, startupAdSeconds, resetPageContainerBg, finishStartupAd)::invoke
            val showStartupAd = GenPagesIndexIndexCompanionSetup1ShowStartupAd1(startupAdFinished, startupAdImage, startupAdJumpType, startupAdJumpId, startupAdUserId, startupAdJumpPages, startupAdReady, startupAdSeconds, STARTUP_AD_DURATION_BUILTIN, STARTUP_AD_DURATION, startupAdStartTimer, STARTUP_AD_COUNTDOWN_DELAY_MS, adOpacity, startStartupAdCountdown)::invoke
            val startStartupAdFlow = GenPagesIndexIndexCompanionSetup1StartStartupAdFlow1(startupAdFlowStarted, startupAdSkipTop, showStartupAd)::invoke
            val handleStartupAdSkip = GenPagesIndexIndexSetupHandleStartupAdSkip(finishStartupAd)::invoke
            val handleStartupAdClick = GenPagesIndexIndexSetupHandleStartupAdClick(startupAdReady, startupAdJumpType, startupAdUserId, startupAdJumpId, startupAdJumpPages, finishStartupAd)::invoke
            val handleAdImgLoad = HandleAdImgLoadFunction(startupAdFinished, adOpacity)::invoke
            val handleAdImgError = HandleAdImgErrorFunction((startupAdImage as Any) as Ref<String?>, startupAdImageFellBack)::invoke
            // The two constants are fixed at construction; updateBannerImageHeight calls this and
            // stores the string in bannerImageHeight.
            val computeBannerImageHeight = ComputeBannerImageHeightFunction(BANNER_H_PADDING, BANNER_HEIGHT_RATIO)::invoke
            val updateBannerImageHeight = GenPagesIndexIndexCompanionSetup1UpdateBannerImageHeight1(bannerImageHeight, computeBannerImageHeight)::invoke
            val fetchBannerList = FetchBannerListFunction(bannerLoading, bannerError, bannerList)::invoke
            val fetchBannerListSilent = FetchBannerListSilentFunction(bannerList, bannerLoading, bannerError)::invoke
            val handleBannerCardClick = HandleBannerCardClickFunction::invoke
            // initTabData must exist before both category loaders, which call it for each category
            // index after a successful load.
            val initTabData = InitTabDataRef(tabData, colCount, categoryList)::invoke
            val loadCategoryList = LoadCategoryListRef(initTabData, categoryList, categoryLoading, categoryError)::invoke
            val loadCategoryListSilent = LoadCategoryListSilentRef(categoryLoading, categoryError, categoryList, initTabData)::invoke
            val loadTabData = LoadTabDataRef(categoryList, tabData)::invoke
            val syncCategoryIndex = GenPagesIndexIndexCompanionSetup1SyncCategoryIndex1(categoryList, currentCategoryIndex)::invoke
            val handleCategoryChange = GenPagesIndexIndexSetupHandleCategoryChange(syncCategoryIndex, loadTabData)::invoke
            val handleSwiperChange = HandleSwiperChangeRef(syncCategoryIndex)::invoke
            val handleSwiperAnimationFinish = GenPagesIndexIndexSetupHandleSwiperAnimationFinish(loadTabData)::invoke
            val getTabRows = GetTabRowsFunction(tabData)::invoke
            val getTabListStatus = GetTabListStatusFunction(tabData)::invoke
            val getTabFooterStatus = GetTabFooterStatusFunction(tabData)::invoke
            val onGoodsMore = OnGoodsMoreRef(tabData)::invoke
            // loadPageData takes the non-silent loaders, which reset the error flags and show
            // loading states. refreshHomeSilently below takes the silent variants.
            val loadPageData = LoadPageDataRef(isHomeFirstLoading, fetchBannerList, loadCategoryList, categoryList, tabData)::invoke
            val isHomeDataFailed = IsHomeDataFailedRef(categoryList, tabData, bannerError, currentCategoryIndex)::invoke
            val refreshHomeSilently = RefreshHomeSilentlyRef(bannerList, fetchBannerListSilent, categoryList, loadCategoryListSilent, currentCategoryIndex, tabData)::invoke
            // The one reload path shared by the retry taps, a failed pull to refresh and a network
            // recovery. It holds the guards against overlapping loads.
            val handleReloadHome = GenPagesIndexIndexSetupHandleReloadHome(privacyAllowed, isHomeRefreshing, isHomeFirstLoading, isHomeDataFailed, refreshHomeSilently)::invoke
            val handleHomeNetworkRecover = GenPagesIndexIndexSetupHandleHomeNetworkRecover(isHomeDataFailed, handleReloadHome)::invoke
            // Uses only file-level state, so one shared instance serves every page.
            val supplementBootPrefetchIfEmpty = GenPagesIndexIndexCompanionSetup1SupplementBootPrefetchIfEmpty1.INSTANCE::invoke
            val handleNetworkStatusChange = GenPagesIndexIndexSetupHandleNetworkStatusChange(isPageReady, handleHomeNetworkRecover, supplementBootPrefetchIfEmpty)::invoke
            val handleRefresherPulling = GenPagesIndexIndexSetupHandleRefresherPulling(refresherState)::invoke
            val handleRefresherRefresh = GenPagesIndexIndexSetupHandleRefresherRefresh(refresherTriggered, refresherState, currentCategoryIndex, isHomeDataFailed, handleReloadHome, tabData)::invoke
            val handleRefresherRestore = GenPagesIndexIndexSetupHandleRefresherRestore(refresherState)::invoke
            val handleGridClick = GenPagesIndexIndexSetupHandleGridClick(applicationMerchantRef)::invoke
            val handleMerchantClick = GenPagesIndexIndexSetupHandleMerchantClick::invoke
            val handleNoticeBarClick = GenPagesIndexIndexSetupHandleNoticeBarClick::invoke
            // isColdBoot is passed by value; it is fixed for this page instance.
            val runHomeReadyFlow = GenPagesIndexIndexCompanionSetup1RunHomeReadyFlow1(homeReadyFlowRan, loadPageData, pageRef, isColdBoot, bootVisible, startStartupAdFlow)::invoke
            val tryStartBootPushInit = GenPagesIndexIndexCompanionSetup1TryStartBootPushInit1(bootPushInitStarted, privacyAllowed, homeReadyHit)::invoke
            // Reached from onReady when privacy was already agreed, and from the gate's agree
            // event. The flags it checks make repeated calls do nothing new.
            val releasePrivacyGate = ReleasePrivacyGateRef(privacyAllowed, showGate, networkListenerRegistered, handleNetworkStatusChange, homeReadyHit, runHomeReadyFlow, tryStartBootPushInit)::invoke
            val handlePrivacyGateAgree = GenPagesIndexIndexSetupHandlePrivacyGateAgree(releasePrivacyGate)::invoke
            // Copies only the five fields s7-merchant-row shows. The merchant's goods are rendered
            // separately beneath it.
            val toMerchantRowData = fun(merchant: MerchantList_Type): Components_Merchant_Type {
                return Components_Merchant_Type(id = merchant.id, shop = merchant.shop, shop_image = merchant.shop_image, level_image = merchant.level_image, description = merchant.description)
            }
            // Computed once here, before the first render, from the window width at this moment.
            updateBannerImageHeight()
            // onReady marks the page ready for network events and onShow. Only then can the ready
            // flow run, through releasePrivacyGate when privacy was agreed earlier.
            onReady(fun(){
                isPageReady.element = true
                homeReadyHit.element = true
                // With the agreement already stored, release now. This registers the network
                // listener, runs the ready flow (data, unread count, ad) and starts push.
                if (privacyAllowed.value) {
                    releasePrivacyGate()
                } else {
                    // Nothing that collects data runs before the agreement.
                    bootVisible.value = false
                }
            }
            )
            // Refreshes the unread count on the page component on each show after onReady, and
            // only once privacy is agreed. The first count comes from runHomeReadyFlow.
            onShow(fun(){
                if (isPageReady.element && privacyAllowed.value) {
                    (pageRef.value as VueComponent?)?.`$callMethod`("refreshUnreadOnShow")
                }
            }
            )
            // Cancels any pending ad, countdown or fade timer, so none of them fires after the
            // page is gone.
            onUnload(fun(){
                clearStartupAdTimers()
                if (networkListenerRegistered.element) {
                    // The same function value that releasePrivacyGate registered, so the removal
                    // matches the registration.
                    uni_offNetworkStatusChange(handleNetworkStatusChange)
                    networkListenerRegistered.element = false
                }
            }
            )
            // The render function. It reads the refs through unref, so it renders again when any
            // of them changes.
            return fun(): Any? {
                // The components are resolved on each render by their tag names. The page's own
                // components option stays empty.
                val _component_s7_search = resolveEasyComponent("s7-search", GenComponentsS7SearchS7SearchClass)
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass)
                val _component_t_grid_item = resolveEasyComponent("t-grid-item", GenUniModulesTuiPlusComponentsTGridItemTGridItemClass)
                val _component_t_grid = resolveEasyComponent("t-grid", GenUniModulesTuiPlusComponentsTGridTGridClass)
                val _component_s7_merchant_row = resolveEasyComponent("s7-merchant-row", GenComponentsS7MerchantRowS7MerchantRowClass)
                val _component_s7_skeleton = resolveEasyComponent("s7-skeleton", GenComponentsS7SkeletonS7SkeletonClass)
                val _component_s7_empty = resolveEasyComponent("s7-empty", GenComponentsS7EmptyS7EmptyClass)
                val _component_s7_list_footer = resolveEasyComponent("s7-list-footer", GenComponentsS7ListFooterS7ListFooterClass)
                val _component_s7_list_refresher = resolveEasyComponent("s7-list-refresher", GenComponentsS7ListRefresherS7ListRefresherClass)
                val _component_s7_application_merchant = resolveEasyComponent("s7-application-merchant", GenComponentsS7ApplicationMerchantS7ApplicationMerchantClass)
                val _component_s7_privacy_gate = resolveEasyComponent("s7-privacy-gate", GenComponentsS7PrivacyGateS7PrivacyGateClass)
                val _component_s7_update_popup = resolveEasyComponent("s7-update-popup", GenComponentsS7UpdatePopupS7UpdatePopupClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                // The head of the first tab: banners, grid and notice bar.
                val renderHomeHead = fun(): Any {
                    return _cE("view", _uM("key" to "head", "class" to "home-head"), _uA(
                        if (unref(bannerList).length > 0) {
                            _cE("swiper", _uM("key" to 0, "class" to "home-banner", "style" to _uM("height" to unref(bannerImageHeight)), "autoplay" to true, "circular" to true, "indicator-dots" to true), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(bannerList), fun(banner: Image_Banner_Type, bi: Number, __index: Number, _cached: Any?): Any {
                                    // The whole swiper item is tappable; handleBannerCardClick
                                    // decides from the banner's url what opens.
                                    return _cE("swiper-item", _uM("key" to bi, "onClick" to fun(){
                                        handleBannerCardClick(banner)
                                    }
                                    ), _uA(
                                        _cE("image", _uM("class" to "home-banner__image", "src" to ossImage(banner.image, OssImageOptions("lfit", 750, null, 80)), "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ), 4)
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        _cV(_component_t_grid, _uM("column" to gridList.length), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(gridList, fun(item: GridList_Type, gi: Number, __index: Number, _cached: Any?): Any {
                                    return _cV(_component_t_grid_item, _uM("key" to gi, "onClick" to fun(){
                                        handleGridClick(item)
                                    }
                                    ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_t_view, _uM("main-class" to "h-44px w-44px fl faic fjcc r-15px bg-" + item.bgColor), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_t_icon, _uM("name" to item.icon, "main-class" to "s-24px c-#fff"), null, 8, _uA(
                                                        "name"
                                                    ))
                                                )
                                            }
                                            ), "_" to 2), 1032, _uA(
                                                "main-class"
                                            )),
                                            _cV(_component_t_text, _uM("main-class" to "mt-10px s-12px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _tD(item.label)
                                                )
                                            }
                                            ), "_" to 2), 1024)
                                        )
                                    }
                                    ), "_" to 2), 1032, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "column"
                        )),
                        _cE("view", _uM("class" to "home-notice", "onClick" to handleNoticeBarClick), _uA(
                            _cV(_component_t_icon, _uM("name" to "volume-up-fill", "main-class" to "s-16px c-#ff9800")),
                            _cE("text", _uM("class" to "home-notice__text"), "平台公告：点击查看最新通知")
                        )),
                        // Filled through the ref binding; the grid's "商家入驻" entry opens its dialog.
                        _cV(_component_s7_application_merchant, _uM("ref_for" to true, "ref_key" to "applicationMerchantRef", "ref" to applicationMerchantRef, "isCard" to true, "margin" to "5px 0 0 0"))
                    ))
                }
                // One category's page: its merchants in rows, with their goods.
                val renderTab = fun(index: Number): Any {
                    // Read once per render. It picks between merchant rows ("normal"), four
                    // skeleton rows ("skeleton") and the error or empty view.
                    val status = getTabListStatus(index)
                    // Scrolling within 80 of the end loads this tab's next page through
                    // onGoodsMore. The refresher uses the custom s7-list-refresher, not the
                    // default style.
                    return _cE("list-view", _uM("class" to "home-list", "direction" to "vertical", "show-scrollbar" to false, "refresher-enabled" to true, "refresher-default-style" to "none", "refresher-threshold" to unref(REFRESHER_THRESHOLD), "refresher-triggered" to unref(refresherTriggered), "onRefresherpulling" to handleRefresherPulling, "onRefresherrefresh" to handleRefresherRefresh, "onRefresherrestore" to handleRefresherRestore, "lower-threshold" to 80, "onScrolltolower" to fun(){
                        onGoodsMore(index)
                    }
                    ), _uA(
                        _cE("list-item", _uM("slot" to "refresher"), _uA(
                            _cV(_component_s7_list_refresher, _uM("state" to unref(refresherState)), null, 8, _uA(
                                "state"
                            ))
                        )),
                        if (numberEquals(index, 0)) {
                            _cE("list-item", _uM("key" to 0, "type" to 1), _uA(
                                renderHomeHead()
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (status == "normal") {
                            // Rows are keyed by their index and merchants by their id, so a
                            // merchant keeps its view when rows are added at the end.
                            _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(getTabRows(index), fun(row: UTSArray<MerchantList_Type>, ri: Number, __index: Number, _cached: Any?): Any {
                                return _cE("list-item", _uM("key" to ri, "type" to 2, "class" to "home-row"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(row, fun(merchant: MerchantList_Type, mi: Number, __index: Number, _cached: Any?): Any {
                                        return _cE("view", _uM("key" to merchant.id, "class" to "home-merchant"), _uA(
                                            _cV(_component_s7_merchant_row, _uM("type" to "card", "merchantData" to toMerchantRowData(merchant), "isClick" to false, "onClick" to fun(){
                                                handleMerchantClick(merchant.id)
                                            }
                                            ), null, 8, _uA(
                                                "merchantData",
                                                "onClick"
                                            )),
                                            _cE("view", _uM("class" to "home-goods"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(merchant.goods_list ?: _uA<Merchant_GoodsList_Type>(), fun(goods: Merchant_GoodsList_Type, gi: Number, __index: Number, _cached: Any?): Any {
                                                    return _cE("view", _uM("key" to goods.id, "class" to "home-goods__item", "onClick" to fun(){
                                                        // The goods tap passes the merchant id along with
                                                        // the goods id.
                                                        toGoodsDetail(goods.id, merchant.id)
                                                    }
                                                    ), _uA(
                                                        _cE("image", _uM("class" to "home-goods__pic", "src" to ossImage(goods.image, OssImageOptions("fill", 200, 200, 80)), "mode" to "aspectFill"), null, 8, _uA(
                                                            "src"
                                                        )),
                                                        _cE("text", _uM("class" to "home-goods__price"), _tD("￥" + goods.price), 1)
                                                    ), 8, _uA(
                                                        "onClick"
                                                    ))
                                                }
                                                ), 128)
                                            ))
                                        ))
                                    }
                                    ), 128)
                                ))
                            }
                            ), 128)
                        } else {
                            // Four placeholder merchant rows while the tab has not loaded. This is
                            // also the status reported for an index that has no tab list.
                            if (status == "skeleton") {
                                _cE("list-item", _uM("key" to 2, "type" to 3), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(4, fun(i: Number, _: Number, __index: Number, _cached: Any?): Any {
                                        return _cV(_component_s7_merchant_row, _uM("key" to i, "type" to "card", "mode" to "skeleton"))
                                    }
                                    ), 64)
                                ))
                            } else {
                                _cE("list-item", _uM("key" to 3, "type" to 4), _uA(
                                    if (status == "error") {
                                        // A failed tab offers a retry that reloads the whole home
                                        // page, not only this tab.
                                        _cV(_component_s7_empty, _uM("key" to 0, "title" to "加载失败", "desc" to "点击重试", "onClick" to handleReloadHome))
                                    } else {
                                        _cV(_component_s7_empty, _uM("key" to 1, "title" to "暂无商家"))
                                    }
                                ))
                            }
                        }
                        ,
                        if (status == "normal") {
                            _cE("list-item", _uM("key" to 4, "type" to 5), _uA(
                                _cV(_component_s7_list_footer, _uM("footer-status" to getTabFooterStatus(index), "onRetry" to fun(){
                                    onGoodsMore(index)
                                }
                                ), null, 8, _uA(
                                    "footer-status"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 40, _uA(
                        "refresher-threshold",
                        "refresher-triggered"
                    ))
                }
                // The page frame with the tab bar at index 0. Its ref gives pageRef, through which
                // the unread count is refreshed.
                return _cV(_component_s7_page, _uM("ref_key" to "pageRef", "ref" to pageRef, "pageBgColor" to "#f5f5f5", "show-status" to true, "show-tabbar" to true, "tabbar-index" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (isTrue(unref(showGate))) {
                            _cV(_component_s7_privacy_gate, _uM("key" to 0, "onAgree" to handlePrivacyGateAgree))
                        } else {
                            _cE(Fragment, _uM("key" to 1), _uA(
                                _cV(_component_s7_search, _uM("isButton" to true, "isCamera" to true, "placeholder" to "搜索商品")),
                                if (unref(categoryList).length > 0) {
                                    _cE("scroll-view", _uM("key" to 0, "class" to "home-cats", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(categoryList), fun(cat: Category_Level1_Type, ci: Number, __index: Number, _cached: Any?): Any {
                                            return _cE("text", _uM("key" to ci, "class" to if (numberEquals(ci, unref(currentCategoryIndex))) "home-cats__item home-cats__item--active" else "home-cats__item", "onClick" to fun(){
                                                handleCategoryChange(ci)
                                            }
                                            ), _tD(cat.name ?: ""), 11, _uA(
                                                "onClick"
                                            ))
                                        }
                                        ), 128)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                if (unref(categoryList).length > 0) {
                                    // The swiper's current item follows currentCategoryIndex. A
                                    // swipe updates the index on change and loads the tab's list
                                    // on animationfinish.
                                    _cE("swiper", _uM("key" to 1, "class" to "home-swiper", "current" to unref(currentCategoryIndex), "onChange" to handleSwiperChange, "onAnimationfinish" to handleSwiperAnimationFinish), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(categoryList), fun(cat: Category_Level1_Type, ci: Number, __index: Number, _cached: Any?): Any {
                                            return _cE("swiper-item", _uM("key" to ci), _uA(
                                                if (numberEquals(ci, unref(currentCategoryIndex))) {
                                                    renderTab(ci)
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        }
                                        ), 128)
                                    ), 40, _uA(
                                        "current"
                                    ))
                                } else {
                                    // With no categories, a failed load shows a retry, and
                                    // anything else shows four skeleton rows until the load
                                    // finishes.
                                    if (isTrue(unref(categoryError))) {
                                        _cV(_component_s7_empty, _uM("key" to 2, "title" to "加载失败", "desc" to "点击重试", "onClick" to handleReloadHome))
                                    } else {
                                        _cE("view", _uM("key" to 3, "class" to "home-list"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(4, fun(i: Number, _: Number, __index: Number, _cached: Any?): Any {
                                                return _cV(_component_s7_merchant_row, _uM("key" to i, "type" to "card", "mode" to "skeleton"))
                                            }
                                            ), 64)
                                        ))
                                    }
                                }
                            ), 64)
                        }
                        ,
                        if (isTrue(unref(bootVisible))) {
                            // The boot screen, and the start-up ad on it once one is ready.
                            _cE("view", _uM("key" to 2, "class" to "home-boot", "style" to _uM("opacity" to unref(bootOpacity))), _uA(
                                if (isTrue(unref(startupAdReady))) {
                                    // The ad image's load event makes it visible, an error swaps
                                    // in the logo once, and a tap opens the target only when the
                                    // ad has one.
                                    _cE("image", _uM("key" to 0, "class" to "home-boot__ad", "style" to _uM("opacity" to unref(adOpacity)), "src" to unref(startupAdImage), "mode" to "aspectFill", "onLoad" to handleAdImgLoad, "onError" to handleAdImgError, "onClick" to handleStartupAdClick), null, 44, _uA(
                                        "src"
                                    ))
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "home-boot__name"), "好物集市")
                                }
                                ,
                                if (isTrue(unref(startupAdReady))) {
                                    // The label shows the remaining seconds, and a tap ends the ad
                                    // without a jump.
                                    _cE("text", _uM("key" to 2, "class" to "home-boot__skip", "style" to _uM("top" to (unref(startupAdSkipTop).toString() + "px")), "onClick" to handleStartupAdSkip), _tD("跳过 " + unref(startupAdSeconds).toString(10)), 13)
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 4)
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (unref(updateStrategy) != null) {
                            // The popup shows the offered version beside getLocalVersion().
                            // Closing it clears updateStrategy, which removes the popup.
                            _cV(_component_s7_update_popup, _uM("key" to 3, "targetVersion" to unref(updateStrategy)!!.targetVersion, "currentVersion" to getLocalVersion(), "desc" to unref(updateStrategy)!!.desc, "must" to unref(updateStrategy)!!.must, "packageSize" to unref(updateStrategy)!!.packageSize, "url" to unref(updateStrategy)!!.url, "onClose" to fun(){
                                updateStrategy.value = null
                            }
                            ), null, 8, _uA(
                                "targetVersion",
                                "desc",
                                "must",
                                "packageSize",
                                "url"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }
                ), "_" to 1), 512)
            }
        }
        // ---- boot screen and start-up ad ----
        fun `setup$lambda$33$gen_clearStartupAdTimers_fn`(startupAdTimer: ObjectRef<Number?>, startupAdStartTimer: ObjectRef<Number?>, bootFadeTimer: ObjectRef<Number?>) {
            // Called from finishStartupAd and onUnload. Each cleared handle is set back to its
            // "none" value, so a second call finds nothing to clear.
            if (startupAdTimer.element != null && startupAdTimer.element!! > 0) {
                clearInterval(startupAdTimer.element!!)
            }
            startupAdTimer.element = 0
            if (startupAdStartTimer.element != null && startupAdStartTimer.element!! > 0) {
                clearTimeout(startupAdStartTimer.element!!)
            }
            startupAdStartTimer.element = 0
            if (bootFadeTimer.element != null) {
                clearTimeout(bootFadeTimer.element!!)
                bootFadeTimer.element = null
            }
        }
        // Called both when the countdown starts and when the ad finishes; the second call changes
        // nothing.
        fun `setup$lambda$33$gen_resetPageContainerBg_fn`(pageContainerBgRestored: BooleanRef) {
            // The boot screen covers the page; from here on the page's own background shows.
            pageContainerBgRestored.element = true
        }
        // Starts the start-up ad once: the launch ad from the server, or none (the boot screen
        // then fades at once).
        fun `setup$lambda$33$gen_startStartupAdFlow_fn`(startupAdFlowStarted: BooleanRef, startupAdSkipTop: Ref<Number>, showStartupAd: KFunction<Unit>) {
            // Makes the server request at most once per page instance.
            if (startupAdFlowStarted.element) {
                return
            }
            startupAdFlowStarted.element = true
            startupAdSkipTop.value = 40
            // A response with a picture becomes the ad. No data or an empty picture becomes an
            // empty ad, which showStartupAd ends without showing anything.
            GetCommon_Loading().then(fun(res: ApiResponse<Loading_Type>){
                val ad = res.data
                if (ad != null && ad.image.length > 0) {
                    (showStartupAd as (StartupAd_Type) -> Unit)(StartupAd_Type(image = ad.image, jump_type = ad.jump_type, jump_id = ad.jump_id, user_id = ad.user_id, jump_pages = ad.jump_pages))
                } else {
                    (showStartupAd as (StartupAd_Type) -> Unit)(StartupAd_Type(image = "", jump_type = 0, jump_id = 0, user_id = 0, jump_pages = ""))
                }
            }
            , fun(err: Any?){
                // A failed request is treated like a missing ad, so the boot screen still goes
                // away.
                console.log("[首页] 开屏广告获取失败", err)
                (showStartupAd as (StartupAd_Type) -> Unit)(StartupAd_Type(image = "", jump_type = 0, jump_id = 0, user_id = 0, jump_pages = ""))
            }
            )
        }
        // An ad without a picture ends at once; otherwise it shows and counts down after a short
        // delay (a built-in ad runs shorter).
        fun `setup$lambda$33$gen_showStartupAd_fn`(startupAdFinished: BooleanRef, startupAdImage: Ref<String>, startupAdJumpType: Ref<Number>, startupAdJumpId: Ref<Number>, startupAdUserId: Ref<Number>, startupAdJumpPages: Ref<String>, startupAdReady: Ref<Boolean>, startupAdSeconds: Ref<Number>, STARTUP_AD_DURATION_BUILTIN: Number, STARTUP_AD_DURATION: Number, startupAdStartTimer: ObjectRef<Number>, STARTUP_AD_COUNTDOWN_DELAY_MS: Number, adOpacity: Ref<Number>, startStartupAdCountdown: KFunction<Unit>, startupAd: StartupAd_Type) {
            // Nothing happens once the ad has finished, so a late server answer cannot bring it
            // back.
            if (startupAdFinished.element) {
                return
            }
            startupAdImage.value = startupAd.image
            startupAdJumpType.value = startupAd.jump_type
            startupAdJumpId.value = startupAd.jump_id
            startupAdUserId.value = startupAd.user_id
            startupAdJumpPages.value = startupAd.jump_pages
            val builtin = startupAd.image.length == 0 || !(startupAd.image.startsWith("http://") || startupAd.image.startsWith("https://"))
            startupAdSeconds.value = if (builtin) STARTUP_AD_DURATION_BUILTIN else STARTUP_AD_DURATION
            startupAdReady.value = startupAd.image.length > 0
            // With no picture the seconds are 0, so the delayed countdown finishes at once. The
            // boot screen goes about 300 ms after the answer, plus the 300 ms fade.
            if (startupAd.image.length == 0) {
                adOpacity.value = 0
                startupAdSeconds.value = 0
            }
            // The handle is kept so finishStartupAd or onUnload can cancel the delayed start. The
            // callback clears it to 0 before running.
            startupAdStartTimer.element = setTimeout(fun(){
                startupAdStartTimer.element = 0
                (startStartupAdCountdown as () -> Unit)()
            }
            , STARTUP_AD_COUNTDOWN_DELAY_MS)
        }
        // One tick a second; at 0 the ad finishes by itself.
        fun `setup$lambda$33$gen_startStartupAdCountdown_fn`(startupAdFinished: BooleanRef, startupAdTimer: ObjectRef<Number>, countdownStarted: Ref<Boolean>, startupAdSeconds: Ref<Number>, resetPageContainerBg: KFunction<Unit>, finishStartupAd: KFunction<Unit>) {
            if (startupAdFinished.element || countdownStarted.value) {
                return
            }
            countdownStarted.value = true
            (resetPageContainerBg as () -> Unit)()
            // An ad with 0 seconds ends here without starting an interval.
            if (startupAdSeconds.value <= 0) {
                (finishStartupAd as (Boolean) -> Unit)(false)
                return
            }
            // Each tick counts down one second and finishes at 0. With 5 seconds, ticks at 1 to 5
            // s show 4, 3, 2, 1, and the fifth tick finishes the ad; finishStartupAd clears the
            // interval.
            startupAdTimer.element = setInterval(fun(){
                startupAdSeconds.value = startupAdSeconds.value - 1
                if (startupAdSeconds.value <= 0) {
                    (finishStartupAd as (Boolean) -> Unit)(false)
                }
            }
            , 1000)
        }
        // Ends the ad (once): the boot screen fades out, then the ad's target opens when the user
        // tapped it, and an offered app update shows.
        fun `setup$lambda$33$gen_finishStartupAd_fn`(startupAdFinished: BooleanRef, clearStartupAdTimers: KFunction<Unit>, resetPageContainerBg: KFunction<Unit>, updateStrategy: Ref<UpdateStrategy?>, startupAdJumpType: Ref<Number>, startupAdJumpId: Ref<Number?>, startupAdUserId: Ref<Number>, startupAdJumpPages: Ref<String?>, bootVisible: Ref<Boolean?>, jumpStartupAdTarget: KFunction<Unit>, bootOpacity: Ref<Number>, bootFadeTimer: ObjectRef<Number?>, BOOT_FADE_OUT_MS: Number, fromUserTap: Boolean) {
            // Skip, tap and countdown can all call this; only the first call has any effect.
            if (startupAdFinished.element) {
                return
            }
            startupAdFinished.element = true
            (clearStartupAdTimers as () -> Unit)()
            (resetPageContainerBg as () -> Unit)()
            // The opacity drops at once and the view is removed after the fade. The jump and the
            // update popup wait until it is gone.
            bootOpacity.value = 0
            bootFadeTimer.element = setTimeout(fun(){
                bootFadeTimer.element = null
                bootVisible.value = false
                // Only a tap on an ad with a target passes true; skipping or running out never
                // opens the target.
                if (fromUserTap) {
                    (jumpStartupAdTarget as (Number, Number, Number, String) -> Unit)(startupAdJumpType.value, startupAdJumpId.value ?: 0, startupAdUserId.value, startupAdJumpPages.value ?: "")
                }
                // The update popup is shown only after the boot view is gone, and only when an
                // update was offered.
                if (appUpdateStrategy != null) {
                    updateStrategy.value = appUpdateStrategy
                }
            }
            , BOOT_FADE_OUT_MS)
        }
        // The ad's target: 1 a goods, 2 a merchant, 3 a page of the app (or a web address).
        fun `setup$lambda$33$gen_jumpStartupAdTarget_fn`(jumpType: Number, jumpId: Number, userId: Number, jumpPages: String) {
            // Type 1 needs a goods id above 0. The merchant argument is the user id when that is
            // above 0, otherwise an empty string.
            if (numberEquals(jumpType, 1) && jumpId > 0) {
                toGoodsDetail(jumpId, if (userId > 0) userId else "")
            } else if (numberEquals(jumpType, 2) && (userId > 0 || jumpId > 0)) {
                toMerchantDetail(if (userId > 0) userId else jumpId)
            } else if (numberEquals(jumpType, 3) && jumpPages.length > 0) {
                if (jumpPages.startsWith("http://") || jumpPages.startsWith("https://")) {
                    uni_navigateTo(NavigateToOptions(url = "/pages/index/web-view?url=" + encodeURIComponent(jumpPages)))
                } else {
                    toUrl(jumpPages)
                }
            }
        }
        // Ignored while no ad picture is shown. Otherwise the ad ends with fromUserTap true, so
        // its target opens after the fade.
        fun setupLambda33GenHandleStartupAdClickFn(startupAdReady: Ref<Boolean>, startupAdJumpType: Ref<Number>, startupAdUserId: Ref<Number>, startupAdJumpId: Ref<Number>, startupAdJumpPages: Ref<String>, finishStartupAd: KFunction<Unit>) {
            if (!startupAdReady.value) {
                return
            }
            // An ad without a target is not tappable.
            if (numberEquals(startupAdJumpType.value, 0) || (startupAdJumpId.value <= 0 && startupAdUserId.value <= 0 && startupAdJumpPages.value.length == 0)) {
                return
            }
            (finishStartupAd as (Boolean) -> Unit)(true)
        }
        // Ends the ad without a jump; an offered update still shows after the fade.
        fun setupLambda33GenHandleStartupAdSkipFn(finishStartupAd: KFunction<Unit>) {
            (finishStartupAd as (Boolean) -> Unit)(false)
        }
        // Makes the picture visible unless the ad has already ended.
        fun `setup$lambda$33$gen_handleAdImgLoad_fn`(startupAdFinished: BooleanRef, adOpacity: Ref<Number>) {
            if (startupAdFinished.element) {
                return
            }
            adOpacity.value = 1
        }
        // A picture that does not load falls back once to the app's own start picture.
        fun `setup$lambda$33$gen_handleAdImgError_fn`(startupAdImage: Ref<String?>, startupAdImageFellBack: BooleanRef, e: UniImageErrorEvent) {
            // The countdown goes on unchanged; only the picture is replaced.
            if (startupAdImageFellBack.element) {
                return
            }
            startupAdImageFellBack.element = true
            startupAdImage.value = assetPath("/static/logo.png")
        }
        // ---- privacy, readiness, push, network ----
        fun setupLambda33GenHandlePrivacyGateAgreeFn(releasePrivacyGate: KFunction<Unit>) {
            // Records the agreement, then takes the same release path as a start with privacy
            // already agreed.
            markPrivacyAgreed()
            (releasePrivacyGate as () -> Unit)()
        }
        fun `setup$lambda$33$gen_releasePrivacyGate_fn`(privacyAllowed: Ref<Boolean>, showGate: Ref<Boolean>, networkListenerRegistered: BooleanRef, handleNetworkStatusChange: KFunction<Unit>, homeReadyHit: BooleanRef, runHomeReadyFlow: KFunction<Unit>, tryStartBootPushInit: KFunction<Unit>) {
            privacyAllowed.value = true
            showGate.value = false
            // The listener is registered once per page instance and removed in onUnload.
            if (!networkListenerRegistered.element) {
                networkListenerRegistered.element = true
                uni_onNetworkStatusChange(handleNetworkStatusChange as (OnNetworkStatusChangeCallbackResult) -> Unit)
            }
            // Before onReady the ready flow waits. onReady calls this function again because
            // privacyAllowed is now true.
            if (homeReadyHit.element) {
                (runHomeReadyFlow as () -> Unit)()
            }
            (tryStartBootPushInit as () -> Unit)()
        }
        fun `setup$lambda$33$gen_runHomeReadyFlow_fn`(homeReadyFlowRan: BooleanRef, loadPageData: KFunction<UTSPromise<Unit>>, pageRef: Ref<VueComponent?>, isColdBoot: Boolean, bootVisible: Ref<Boolean>, startStartupAdFlow: KFunction<Unit>) {
            if (homeReadyFlowRan.element) {
                return
            }
            homeReadyFlowRan.element = true
            logBootTrace("首页就绪", if (isColdBoot) "冷启动" else "")
            (loadPageData as () -> UTSPromise<Unit>)()
            pageRef.value?.`$callMethod`("refreshUnreadOnShow")
            // On a cold start with the boot screen showing, the ad flow takes over hiding it.
            // Otherwise the boot view is hidden at once.
            if (isColdBoot && bootVisible.value) {
                (startStartupAdFlow as () -> Unit)()
            } else {
                bootVisible.value = false
            }
        }
        fun `setup$lambda$33$gen_tryStartBootPushInit_fn`(bootPushInitStarted: BooleanRef, privacyAllowed: Ref<Boolean>, homeReadyHit: BooleanRef) {
            // Waits for both the agreement and onReady, and runs once.
            if (bootPushInitStarted.element || !privacyAllowed.value || !homeReadyHit.element) {
                return
            }
            bootPushInitStarted.element = true
            ensurePushReady()
        }
        fun setupLambda33GenHandleNetworkStatusChangeFn(isPageReady: BooleanRef, handleHomeNetworkRecover: KFunction<UTSPromise<Unit>>, supplementBootPrefetchIfEmpty: KFunction<Unit>, res: OnNetworkStatusChangeCallbackResult) {
            // Disconnects and events before onReady are ignored. A reconnect reloads a failed home
            // page and makes up the start-up update check.
            if (!res.isConnected || !isPageReady.element) {
                return
            }
            (handleHomeNetworkRecover as () -> UTSPromise<Unit>)()
            (supplementBootPrefetchIfEmpty as () -> Unit)()
        }
        fun setupLambda33GenHandleHomeNetworkRecoverFn(isHomeDataFailed: KFunction<Boolean>, handleReloadHome: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            // Reloads only when isHomeDataFailed says so. A home page that loaded is left as it is
            // on reconnect.
            return wrapUTSPromise(suspend w@{
                if (!(isHomeDataFailed as () -> Boolean)()) {
                    return@w
                }
                await((handleReloadHome as () -> UTSPromise<Unit>)())
            }
            )
        }
        // The update check that start-up could not make without a network, once per app run.
        fun `setup$lambda$33$gen_supplementBootPrefetchIfEmpty_fn`() {
            // Skipped when it already ran, when an update strategy is already known, or without
            // the privacy agreement.
            if (indexBootPrefetchSupplemented || appUpdateStrategy != null || !hasLocalPrivacyAgreed()) {
                return
            }
            // Set before the check, so later reconnects never call it again, however the check
            // turns out.
            indexBootPrefetchSupplemented = true
            checkAppUpdate()
        }
        // ---- banners and grid ----
        fun `setup$lambda$33$gen_computeBannerImageHeight_fn`(BANNER_H_PADDING: Number, BANNER_HEIGHT_RATIO: Number): String {
            // The padding is subtracted from the window width before the ratio is applied.
            val width = uni_getWindowInfo().windowWidth - BANNER_H_PADDING
            // Floored to whole pixels. For a 390 px window: 370 × 0.4 = 148, so "148px".
            return Math.floor(width * BANNER_HEIGHT_RATIO).toString() + "px"
        }
        fun `setup$lambda$33$gen_updateBannerImageHeight_fn`(bannerImageHeight: Ref<String>, computeBannerImageHeight: KFunction<String>) {
            bannerImageHeight.value = (computeBannerImageHeight as () -> String)()
        }
        fun `setup$lambda$33$gen_fetchBannerList_fn`(bannerLoading: Ref<Boolean>, bannerError: Ref<Boolean>, bannerList: Ref<UTSArray<Image_Banner_Type>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Sets the loading flag and clears any earlier error before the request.
                bannerLoading.value = true
                bannerError.value = false
                try {
                    val res = await(GetImage_Banner())
                    // No data becomes an empty list, which hides the banner swiper.
                    bannerList.value = (res.data ?: _uA<Image_Banner_Type>()) as UTSArray<Image_Banner_Type>
                }
                catch (err: Throwable) {
                    console.log("[首页] 轮播图加载失败", err)
                    // On failure the list keeps whatever it held before.
                    bannerError.value = true
                }
                finally {
                    bannerLoading.value = false
                }
            }
            )
        }
        // The same without touching a list that is shown: a failure keeps the old banners.
        fun `setup$lambda$33$gen_fetchBannerListSilent_fn`(bannerList: Ref<UTSArray<Image_Banner_Type>>, bannerLoading: Ref<Boolean>, bannerError: Ref<Boolean>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Skips when a banner request is already running, so two requests never write the
                // list together.
                if (bannerLoading.value) {
                    return@w
                }
                bannerLoading.value = true
                try {
                    val res = await(GetImage_Banner())
                    // No data leaves the banners shown so far in place.
                    val list = res.data as UTSArray<Image_Banner_Type>?
                    if (list != null) {
                        bannerList.value = list
                    }
                    bannerError.value = false
                }
                catch (err: Throwable) {
                    console.log("[首页] 轮播图刷新失败", err)
                    // A failed refresh counts as an error only when no banners are shown.
                    if (bannerList.value.length == 0) {
                        bannerError.value = true
                    }
                }
                finally {
                    bannerLoading.value = false
                }
            }
            )
        }
        // A banner opens its address: a page of the app, or a web page.
        fun `setup$lambda$33$gen_handleBannerCardClick_fn`(banner: Image_Banner_Type) {
            val url = (banner.url ?: "").trim()
            if (url.length == 0) {
                return
            }
            if (url.startsWith("http://") || url.startsWith("https://")) {
                uni_navigateTo(NavigateToOptions(url = "/pages/index/web-view?url=" + encodeURIComponent(url)))
            } else {
                toUrl(url)
            }
        }
        fun setupLambda33GenHandleGridClickFn(applicationMerchantRef: Ref<UTSArray<VueComponent>?>, item: GridList_Type) {
            // Entries marked needToken send a logged-out user to login before anything else.
            if (item.needToken && !getUserStore().isLogin()) {
                toLogin()
                return
            }
            if (item.type == "merchant") {
                // The ref is filled inside a list, so it may hold the components as an array.
                val raw: Any? = applicationMerchantRef.value
                // Takes the first component when the ref holds an array; an empty array or null
                // opens nothing.
                val comp: VueComponent? = if (raw is UTSArray<*>) (if (raw.length > 0) raw[0] as VueComponent? else null) else raw as VueComponent?
                comp?.`$callMethod`("toggleDialog")
                return
            }
            // An entry with an empty page path only shows the "开发中" toast.
            if (item.pagePath.length > 0) {
                toUrl(item.pagePath)
            } else {
                uni_showToast(ShowToastOptions(title = "开发中", icon = "none"))
            }
        }
        fun setupLambda33GenHandleNoticeBarClickFn() {
            // Always opens the notice list with category 1 and the encoded title "官方公告".
            uni_navigateTo(NavigateToOptions(url = "/pages/user/message/notice/index?category=1&title=" + encodeURIComponent("官方公告")))
        }
        fun setupLambda33GenHandleMerchantClickFn(merchantId: Number) {
            // Ids of 0 or below are ignored.
            if (merchantId <= 0) {
                return
            }
            toMerchantDetail(merchantId)
        }
        // ---- categories and their merchant lists ----
        // The first tab ("推荐") has no category id: it lists merchants of every category.
        fun `setup$lambda$33$gen_loadCategoryList_fn`(initTabData: KFunction<Unit>, categoryList: Ref<UTSArray<Category_Level1_Type>>, categoryLoading: Ref<Boolean>, categoryError: Ref<Boolean>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Shows the loading state and clears the error before the request.
                categoryLoading.value = true
                categoryError.value = false
                try {
                    val res = await(GetCategory_Level1())
                    // Built anew on each load. For example, three categories from the server give
                    // four tabs: "推荐" at index 0 and the server's at 1 to 3.
                    val list = _uA<Category_Level1_Type>(Category_Level1_Type(id = null, name = "推荐"))
                    val data = res.data as UTSArray<Category_Level1_Type>?
                    if (data != null) {
                        for (item in data) {
                            list.push(item)
                        }
                    }
                    categoryList.value = list
                    // One tab list per category index, made in order. Lists that already exist are
                    // kept.
                    for (i in 0 until list.length.toInt()) {
                        (initTabData as (Number) -> Unit)(i)
                    }
                }
                catch (err: Throwable) {
                    console.log("[首页] 分类加载失败", err)
                    // On failure categoryList keeps its previous value; an empty list then shows
                    // the retry view.
                    categoryError.value = true
                }
                finally {
                    categoryLoading.value = false
                }
            }
            )
        }
        fun `setup$lambda$33$gen_loadCategoryListSilent_fn`(categoryLoading: Ref<Boolean>, categoryError: Ref<Boolean>, categoryList: Ref<UTSArray<Category_Level1_Type>>, initTabData: KFunction<Unit>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // The silent variant skips while any category load runs and does not clear the
                // error before the request.
                if (categoryLoading.value) {
                    return@w
                }
                categoryLoading.value = true
                try {
                    val res = await(GetCategory_Level1())
                    val list = _uA<Category_Level1_Type>(Category_Level1_Type(id = null, name = "推荐"))
                    val data = res.data as UTSArray<Category_Level1_Type>?
                    if (data != null) {
                        for (item in data) {
                            list.push(item)
                        }
                    }
                    categoryList.value = list
                    for (i in 0 until list.length.toInt()) {
                        (initTabData as (Number) -> Unit)(i)
                    }
                    // The error is cleared only after a successful load.
                    categoryError.value = false
                }
                catch (err: Throwable) {
                    console.log("[首页] 分类刷新失败", err)
                    // A failed refresh counts as an error only when no categories are shown.
                    if (categoryList.value.length == 0) {
                        categoryError.value = true
                    }
                }
                finally {
                    categoryLoading.value = false
                }
            }
            )
        }
        // The merchant list of one category tab, made once; colCount merchants a row.
        fun `setup$lambda$33$gen_initTabData_fn`(tabData: ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>, colCount: Number, categoryList: Ref<UTSArray<Category_Level1_Type>>, index: Number) {
            // Returns when the index already has a list; otherwise lists are appended until the
            // index exists.
            if (index < tabData.element.length) {
                return
            }
            while (tabData.element.length <= index) {
                // Each new list captures its own position, so its fetch function keeps reading the
                // same category index. For example, length 2 and index 4 append lists for 2, 3 and
                // 4.
                val tabIndex = tabData.element.length
                // The fetch function receives the page number p from useList and fetches that page
                // for the category at tabIndex.
                tabData.element.push(useList<MerchantList_Type>(UseListOptions<MerchantList_Type>(fun(p: Number): UTSPromise<UTSArray<MerchantList_Type>?> {
                    return wrapUTSPromise(GenInitTabDataSuspendFunction(categoryList, tabIndex, p))
                }
                , MERCHANT_ROW4_ROWS, null, colCount)))
            }
        }
        fun `setup$lambda$33$gen_loadTabData_fn`(categoryList: Ref<UTSArray<Category_Level1_Type>>, tabData: ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>, index: Number): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Ignores indexes outside either categoryList or tabData.
                if (index < 0 || index >= categoryList.value.length || index >= tabData.element.length) {
                    return@w
                }
                val tab = tabData.element[index]
                // Fetches only a tab still in its first, empty skeleton state. A tab that has
                // loaded, is empty or failed is not fetched again here; pull to refresh or a retry
                // does that.
                if (tab.listStatus.value != "skeleton" || tab.list.value.length > 0) {
                    return@w
                }
                // The first page of this tab. The second argument is the minimum loading time
                // passed to useList.
                await(tab.fetchList(false, GOODS_RELOAD_MIN_MS))
            }
            )
        }
        fun `setup$lambda$33$gen_onGoodsMore_fn`(tabData: ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>, index: Number): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // No list at this index means nothing to load.
                if (index >= tabData.element.length) {
                    return@w
                }
                await(tabData.element[index].loadMore(GOODS_RELOAD_MIN_MS))
            }
            )
        }
        fun `setup$lambda$33$gen_getTabRows_fn`(tabData: ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>, index: Number): UTSArray<UTSArray<MerchantList_Type>> {
            // Out-of-range indexes give safe-to-render defaults: no rows here, the "skeleton"
            // status and the "more" footer in the next two functions.
            if (index >= tabData.element.length) {
                return _uA()
            }
            return tabData.element[index].rows.value
        }
        fun `setup$lambda$33$gen_getTabListStatus_fn`(tabData: ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>, index: Number): String {
            if (index >= tabData.element.length) {
                return "skeleton"
            }
            return tabData.element[index].listStatus.value
        }
        fun `setup$lambda$33$gen_getTabFooterStatus_fn`(tabData: ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>, index: Number): String {
            if (index >= tabData.element.length) {
                return "more"
            }
            return tabData.element[index].footerStatus.value
        }
        fun `setup$lambda$33$gen_syncCategoryIndex_fn`(categoryList: Ref<UTSArray<Category_Level1_Type>>, currentCategoryIndex: Ref<Number>, index: Number) {
            // Out-of-range indexes are ignored. For example, with four categories index 4 changes
            // nothing.
            if (index < 0 || index >= categoryList.value.length) {
                return
            }
            currentCategoryIndex.value = index
        }
        fun setupLambda33GenHandleCategoryChangeFn(syncCategoryIndex: KFunction<Unit>, loadTabData: KFunction<UTSPromise<Unit>>, index: Number) {
            (syncCategoryIndex as (Number) -> Unit)(index)
            (loadTabData as (Number) -> UTSPromise<Unit>)(index)
        }
        fun `setup$lambda$33$gen_handleSwiperChange_fn`(syncCategoryIndex: KFunction<Unit>, event: UniSwiperChangeEvent) {
            (syncCategoryIndex as (Number) -> Unit)(event.detail.current)
        }
        // The tab is loaded once the swipe has settled, so a fast swipe past tabs loads none of them.
        fun setupLambda33GenHandleSwiperAnimationfinishFn(loadTabData: KFunction<UTSPromise<Unit>>, e: UniSwiperAnimationFinishEvent) {
            (loadTabData as (Number) -> UTSPromise<Unit>)(e.detail.current)
        }
        // First load: banners and categories together, then the first tab.
        fun `setup$lambda$33$gen_loadPageData_fn`(isHomeFirstLoading: BooleanRef, fetchBannerList: KFunction<UTSPromise<Unit>>, loadCategoryList: KFunction<UTSPromise<Unit>>, categoryList: Ref<UTSArray<Category_Level1_Type>>, tabData: ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>): UTSPromise<Unit> {
            // Marks the first load so handleReloadHome stays out. The finally clears the mark even
            // when a step throws.
            return wrapUTSPromise(suspend w@{
                isHomeFirstLoading.element = true
                try {
                    // Started without waiting, so banners and categories load at the same time.
                    // The banner promise is awaited only after the categories.
                    val banners = (fetchBannerList as () -> UTSPromise<Unit>)()
                    await((loadCategoryList as () -> UTSPromise<Unit>)())
                    await(banners)
                    // Only with categories loaded, and so with tab lists made, is the first tab
                    // fetched.
                    if (categoryList.value.length > 0 && tabData.element.length > 0) {
                        await(tabData.element[0].fetchList(false, GOODS_RELOAD_MIN_MS))
                    }
                }
                finally {
                    isHomeFirstLoading.element = false
                }
            }
            )
        }
        // Failed: no categories, or the shown tab in error (banners alone do not count when
        // the tab shows merchants).
        fun `setup$lambda$33$gen_isHomeDataFailed_fn`(categoryList: Ref<UTSArray<Category_Level1_Type>>, tabData: ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>, bannerError: Ref<Boolean>, currentCategoryIndex: Ref<Number>): Boolean {
            // No categories or no tab lists means failed.
            if (categoryList.value.length == 0 || tabData.element.length == 0) {
                return true
            }
            val index = currentCategoryIndex.value
            // A current index past the tab lists also counts as failed.
            if (index >= tabData.element.length) {
                return true
            }
            val tab = tabData.element[index]
            if (tab.listStatus.value == "error") {
                return true
            }
            // Banners fail the page only when the tab has no merchants. For example, banner error
            // with 10 merchants shown gives false, and with 0 merchants gives true.
            return bannerError.value && tab.list.value.length == 0
        }
        fun `setup$lambda$33$gen_refreshHomeSilently_fn`(bannerList: Ref<UTSArray<Image_Banner_Type>>, fetchBannerListSilent: KFunction<UTSPromise<Unit>>, categoryList: Ref<UTSArray<Category_Level1_Type>>, loadCategoryListSilent: KFunction<UTSPromise<Unit>>, currentCategoryIndex: Ref<Number>, tabData: ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Banners start first and are awaited last, so they load alongside the categories
                // and the tab.
                val banners = (fetchBannerListSilent as () -> UTSPromise<Unit>)()
                // Categories reload only when none are shown.
                if (categoryList.value.length == 0) {
                    await((loadCategoryListSilent as () -> UTSPromise<Unit>)())
                }
                val index = currentCategoryIndex.value
                if (index < tabData.element.length) {
                    // Reloads only the current tab; other tabs keep their lists.
                    await(tabData.element[index].reload())
                }
                await(banners)
            }
            )
        }
        fun setupLambda33GenHandleReloadHomeFn(privacyAllowed: Ref<Boolean>, isHomeRefreshing: BooleanRef, isHomeFirstLoading: BooleanRef, isHomeDataFailed: KFunction<Boolean>, refreshHomeSilently: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Nothing runs before privacy is agreed, during another reload, or during the
                // first load.
                if (!privacyAllowed.value || isHomeRefreshing.element || isHomeFirstLoading.element) {
                    return@w
                }
                isHomeRefreshing.element = true
                try {
                    await((refreshHomeSilently as () -> UTSPromise<Unit>)())
                    // A toast follows only when the page still counts as failed after the reload.
                    if ((isHomeDataFailed as () -> Boolean)()) {
                        uni_showToast(ShowToastOptions(title = "加载失败，请检查网络", icon = "none"))
                    }
                }
                finally {
                    isHomeRefreshing.element = false
                }
            }
            )
        }
        // ---- pull to refresh ----
        fun setupLambda33GenHandleRefresherPullingFn(refresherState: Ref<Number>, e: UniRefresherEvent) {
            // While a refresh runs (state 2), pulling does not change the state.
            if (numberEquals(refresherState.value, 2)) {
                return
            }
            // Beyond REFRESHER_THRESHOLD the state is 1 ("release to refresh"), otherwise 0.
            refresherState.value = if (e.detail.dy > REFRESHER_THRESHOLD) 1 else 0
        }
        fun setupLambda33GenHandleRefresherrefreshFn(refresherTriggered: Ref<Boolean>, refresherState: Ref<Number>, currentCategoryIndex: Ref<Number>, isHomeDataFailed: KFunction<Boolean>, handleReloadHome: KFunction<UTSPromise<Unit>>, tabData: ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Opens the refresher and marks the refreshing state before any loading starts.
                refresherTriggered.value = true
                refresherState.value = 2
                try {
                    // A failed home page reloads as a whole. Otherwise only the current tab
                    // refreshes, so a pull on tab 2 leaves the other tabs and the banners alone.
                    if ((isHomeDataFailed as () -> Boolean)()) {
                        await((handleReloadHome as () -> UTSPromise<Unit>)())
                    } else {
                        val index = currentCategoryIndex.value
                        if (index < tabData.element.length) {
                            await(tabData.element[index].refresh())
                        }
                    }
                }
                finally {
                    // Closes the refresher even when loading throws. The state goes back to 0 on
                    // the restore event.
                    refresherTriggered.value = false
                }
            }
            )
        }
        fun setupLambda33GenHandleRefresherrestoreFn(refresherState: Ref<Number>) {
            // Called when the refresher has closed, so the next pull starts from 0.
            refresherState.value = 0
        }
        // Built once, on first use, from styles0.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The keys are the class names the render function uses.
                return _uM(
                    "home-head" to _pS(_uM("paddingTop" to 5, "paddingRight" to 10, "paddingBottom" to 5, "paddingLeft" to 10)),
                    "home-banner" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "overflow" to "hidden")),
                    "home-banner__image" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "home-notice" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 8, "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12, "backgroundColor" to "#fff7e6", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "home-notice__text" to _pS(_uM("marginLeft" to 6, "fontSize" to 13, "color" to "#ff8f1f")),
                    "home-cats" to _pS(_uM("width" to "100%", "flexDirection" to "row", "paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5)),
                    "home-cats__item" to _pS(_uM("marginLeft" to 10, "marginRight" to 5, "fontSize" to 15, "color" to "#666666")),
                    "home-cats__item--active" to _pS(_uM("fontWeight" to "bold", "color" to "#333333")),
                    "home-swiper" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")),
                    "home-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")),
                    "home-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5)),
                    "home-merchant" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to 5, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)),
                    "home-goods" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)),
                    "home-goods__item" to _pS(_uM("position" to "relative", "width" to "24%", "height" to 80, "marginRight" to "1%")),
                    "home-goods__pic" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)),
                    "home-goods__price" to _pS(_uM("position" to "absolute", "right" to 4, "bottom" to 4, "paddingTop" to 1, "paddingRight" to 4, "paddingBottom" to 1, "paddingLeft" to 4, "fontSize" to 11, "color" to "#ffffff", "backgroundColor" to "rgba(0,0,0,0.5)")),
                    "home-boot" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ffffff")),
                    "home-boot__ad" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "home-boot__name" to _pS(_uM("fontSize" to 24, "fontWeight" to "bold", "color" to "#333333")),
                    "home-boot__skip" to _pS(_uM("position" to "absolute", "right" to 15, "paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "fontSize" to 13, "color" to "#ffffff", "backgroundColor" to "rgba(0,0,0,0.4)", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12))
                )
            }
        // No props, emits or inject. The components map is empty because the render function
        // resolves its components by name.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page with the framework. Its setup casts the proxy to this class and calls the
 * companion's setup.
 */
val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexIndex.inheritAttrs, inject = GenPagesIndexIndex.inject, props = GenPagesIndexIndex.props, propsNeedCastKeys = GenPagesIndexIndex.propsNeedCastKeys, emits = GenPagesIndexIndex.emits, components = GenPagesIndexIndex.components, styles = GenPagesIndexIndex.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesIndexIndex.setup(props as GenPagesIndexIndex)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesIndexIndex {
    // The instance factory the framework calls to create the page.
    return GenPagesIndexIndex(instance, renderer)
})
