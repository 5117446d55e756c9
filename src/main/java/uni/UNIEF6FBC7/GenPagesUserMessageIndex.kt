/*
 * Builds the user message page: a merchant search bar, a notification-permission banner, a grid of
 * notice categories with unread badges, and a paged list of chat conversations. The conversation
 * list comes from the IM client in one fetch and is kept in a local cache that useList reads one
 * page at a time. IM update events refill that cache, and page show or pull-to-refresh reloads it.
 * Render branches on the list status ("normal", "skeleton", "empty", "error"). The onLoad and
 * onUnload hooks add and remove the same update handler.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.getAppAuthorizeSetting as uni_getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.times
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Page component whose companion setup function builds all reactive state, handlers and lifecycle
 * hooks, then returns the render function that reads them on every render.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesUserMessageIndex : Page {
    /**
     * Passes the component instance and renderer name straight to Page.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. Every ref, computed value and closure below lives inside
        // this call and is shared only by the render function it returns.
        var setup: (__props: GenPagesUserMessageIndex) -> Any? = fun(__props: GenPagesUserMessageIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserMessageIndex
            val _cache = __ins.renderCache
            // Two-way bound to the search bar's modelValue through the onUpdate:modelValue handler
            // in the render function.
            val searchKeyword = ref("");
            val handleMerchantSearch = GenPagesUserMessageIndexSetupHandleMerchantSearch(searchKeyword)
            ;
            // Category codes go into notice URLs and pick which unread counter each grid entry
            // reads in entryUnread. Changing one changes both the route query and the badge
            // source.
            val NOTICE_CAT_OFFICIAL: Number = 1;
            val NOTICE_CAT_SYS_MSG: Number = 2;
            val NOTICE_CAT_ORDER_MSG: Number = 3;
            val NOTICE_CAT_STORE_MSG: Number = 4;
            val noticePath = GenPagesUserMessageIndexSetupBuildNoticePath
            ;
            // The three entries every user sees. Their pagePath values are built once when setup
            // runs, not on each render.
            val baseGridList = _uA<GridList_Type__1>(
                GridList_Type__1(label = "官方公告", icon = "volume-up-fill", pagePath = noticePath(NOTICE_CAT_OFFICIAL, "官方公告"), bgColor = "#ff9800", category = NOTICE_CAT_OFFICIAL),
                GridList_Type__1(label = "系统消息", icon = "notification-2-fill", pagePath = noticePath(NOTICE_CAT_SYS_MSG, "系统消息"), bgColor = "#707883", category = NOTICE_CAT_SYS_MSG),
                GridList_Type__1(label = "订单消息", icon = "shopping-bag-3-fill", pagePath = noticePath(NOTICE_CAT_ORDER_MSG, "订单消息"), bgColor = "#3283ff", category = NOTICE_CAT_ORDER_MSG)
            );
            // Kept apart from baseGridList so that gridList can append it only for merchant users.
            val merchantGridEntry = GridList_Type__1(label = "商家消息", icon = "store-3-fill", pagePath = noticePath(NOTICE_CAT_STORE_MSG, "商家消息"), bgColor = "#fa5a73", category = NOTICE_CAT_STORE_MSG);
            // Merchant users get an extra entry for merchant notices
            val gridList = computed(fun(): UTSArray<GridList_Type__1> {
                // Reads isMerchantUser inside the computed, so the grid is rebuilt when that store
                // value changes reactively. The t-grid column count follows the length, either 3
                // or 4.
                if (getUserStore().isMerchantUser()) {
                    return _uA(baseGridList[0], baseGridList[1], baseGridList[2], merchantGridEntry);
                }
                return _uA(baseGridList[0], baseGridList[1], baseGridList[2]);
            }
            );
            val handleGridClick = GenPagesUserMessageIndexSetupHandleGridClick
            ;
            // Starts false, so the banner stays hidden until the first check sets
            // notifyPermissionChecked.
            val notifyPermissionGranted = ref(false);
            val notifyPermissionChecked = ref(false);
            // Called on every onShow and after a permission request finishes. It sets the granted
            // flag and then always marks the state as checked, even when the check fails.
            fun refreshNotifyPermission() {
                try {
                    // The JSON round trip turns the authorize-setting result into a UTSJSONObject
                    // so that the field can be read by name. The check passes only when the field
                    // equals the exact string "authorized", so a missing field also counts as not
                    // granted.
                    val result = JSON.parse(JSON.stringify(uni_getAppAuthorizeSetting())) as UTSJSONObject;
                    notifyPermissionGranted.value = result.getString("notificationAuthorized") == "authorized";
                }
                catch (err: Throwable) {
                    // Any failure while reading the settings counts as not granted, so the banner
                    // appears rather than staying hidden.
                    notifyPermissionGranted.value = false;
                }
                ;
                // Set after both branches, so the banner condition (checked and not granted) is
                // decided only after a real check.
                notifyPermissionChecked.value = true;
            }
            ;
            val handleNotifySetting = GenPagesUserMessageIndexSetupHandleNotifySetting(::refreshNotifyPermission)
            ;
            val entryUnread = GenPagesUserMessageIndexSetupEntryUnread(NOTICE_CAT_OFFICIAL, NOTICE_CAT_SYS_MSG, NOTICE_CAT_ORDER_MSG, NOTICE_CAT_STORE_MSG)::invoke
            ;
            val entryUnreadText = GenPagesUserMessageIndexSetupEntryUnreadText(entryUnread)
            ;
            // One page of conversations has 20 items. The same size is handed to useList and used
            // to slice the cache in requestConversations.
            val CHAT_PAGE_SIZE: Number = 20;
            val conversationLastMsg = GenPagesUserMessageIndexSetupConversationLastMsg
            ;
            // Flattens an IM conversation into the row shape the list renders: merchant data built
            // from the peer profile, plus the unread count and the last message time.
            fun toConversationItem(conversation: IM_FormattedConversation): ConversationItem_Type {
                // The shop id comes from the peer user ID with its first "user_" removed. For
                // example, "user_123" becomes "123", which parses to 123. Ids without that prefix
                // are parsed as they are.
                val shopId = parseInt(conversation.userProfile.userID.replace("user_", ""));
                // An empty nickname is replaced by a fixed fallback text, so the row never shows a
                // blank name.
                val shopName = if (conversation.userProfile.nick.length > 0) conversation.userProfile.nick else "用户昵称加载失败";
                return ConversationItem_Type(merchantData = Components_Merchant_Type(id = shopId, shop = shopName, shop_image = conversation.userProfile.avatar, "", conversationLastMsg(conversation)), unread = conversation.unreadCount, lastMsgTime = conversation.lastMessage.time);
            }
            ;
            // Holds the whole converted conversation list. requestConversations reads it page by
            // page, and conversationListUpdatedHandler replaces it when IM events arrive.
            val conversationCachedResult = kotlin.jvm.internal.Ref.ObjectRef<UTSArray<ConversationItem_Type>>();
            conversationCachedResult.element = _uA<ConversationItem_Type>();
            // The whole list is fetched once and then paged locally
            val requestConversations = fun(page: Number): UTSPromise<UTSArray<ConversationItem_Type>?> {
                return wrapUTSPromise(suspend w@{
                    // The IM list is fetched again only for page 1 or when the cache is empty.
                    // Pages after 1 are sliced from the existing cache, so a pull-to-refresh or
                    // reset that asks for page 1 always gets fresh data.
                    if (numberEquals(page, 1) || numberEquals(conversationCachedResult.element.length, 0)) {
                        try {
                            val res = await(getIm().getConversationListV1());
                            conversationCachedResult.element = (res.data.conversationList as UTSArray<IM_FormattedConversation>).map(fun(conv: IM_FormattedConversation): ConversationItem_Type {
                                return toConversationItem(conv);
                            }
                            );
                        }
                        catch (err: Throwable) {
                            console.log("[消息页], [加载会话列表失败],", err);
                            // A failed fetch resolves with null instead of rejecting. The cache
                            // keeps its previous contents because it is assigned only after a
                            // successful await.
                            return@w null;
                        }
                        ;
                    }
                    // For example, with 45 cached items, page 3 gives start 40 and slice(40, 60),
                    // which returns 5 items. Page 4 gives start 60, and the check below returns an
                    // empty array because 60 is at or past 45.
                    val start = (page - 1) * CHAT_PAGE_SIZE;
                    if (start >= conversationCachedResult.element.length) {
                        return@w _uA<ConversationItem_Type>();
                    }
                    // slice stops at the end of the array, so the last page may hold fewer than
                    // CHAT_PAGE_SIZE items.
                    return@w conversationCachedResult.element.slice(start, start + CHAT_PAGE_SIZE);
                }
                );
            }
            ;
            // The paging state built from requestConversations and the page size. Its list,
            // listStatus, footerStatus and refreshing refs drive the render branches below.
            val conversationData = useList<ConversationItem_Type>(UseListOptions<ConversationItem_Type>(requestConversations, CHAT_PAGE_SIZE));
            // Used as the list-view key. Each increment makes the framework rebuild the list-view
            // instead of patching it.
            val conversationListKey = ref<Number>(0);
            // Re-key the list only when the ids change other than by appending or trimming pages
            watch(fun(): String {
                return conversationData.list.value.map(fun(item: ConversationItem_Type): String {
                    return item.merchantData.id.toString(10);
                }
                ).join(",");
            }
            , fun(newIds: String, oldIds: String){
                // Skips the very first load, when there were no previous ids, and skips updates
                // where the ids did not change.
                if (oldIds.length == 0 || newIds == oldIds) {
                    return;
                }
                // Appending a page only adds ids after the old string, so the new string starts
                // with the old one plus a comma. Example: "1,2" to "1,2,3" keeps the key. The
                // comma stops "1,2" to "1,23" from counting as an append.
                if (newIds.length > oldIds.length && numberEquals(newIds.indexOf(oldIds + ","), 0)) {
                    return;
                }
                // The same prefix test in the other direction treats dropping trailing pages as a
                // trim. Example: "1,2,3" to "1,2" keeps the key.
                if (oldIds.length > newIds.length && numberEquals(oldIds.indexOf(newIds + ","), 0)) {
                    return;
                }
                // Any other change, such as a reorder ("1,2" to "2,1") or a new conversation at
                // the top, remounts the list-view.
                conversationListKey.value++;
            }
            );
            val getConversationList = GenPagesUserMessageIndexSetupGetConversationList(conversationData)
            ;
            val getConversationListStatus = GenPagesUserMessageIndexSetupGetConversationListStatus(conversationData)
            ;
            val getConversationFooterStatus = GenPagesUserMessageIndexSetupGetConversationFooterStatus(conversationData)
            ;
            val getConversationRefreshing = GenPagesUserMessageIndexSetupGetConversationRefreshing(conversationData)
            ;
            // Refresher state passed to s7-list-refresher. Pulling sets it to 0 or 1, a refresh
            // sets 2, and restore or abort sets it back to 0.
            val conversationRefresherState = ref<Number>(0);
            fun onConversationRefresh(): UTSPromise<Unit> {
                return conversationData.refresh();
            }
            ;
            val handleRefresherPulling = GenPagesUserMessageIndexSetupHandleRefresherPulling(conversationRefresherState)
            ;
            val handleRefresherRefresh = GenPagesUserMessageIndexSetupHandleRefresherRefresh(conversationRefresherState, ::onConversationRefresh)
            ;
            val handleRefresherRestore = GenPagesUserMessageIndexSetupHandleRefresherRestore(conversationRefresherState)
            ;
            val handleRefresherAbort = GenPagesUserMessageIndexSetupHandleRefresherAbort(conversationRefresherState)
            ;
            // Rows are keyed by merchant id in base 10. A null item gets an empty key.
            val toItemKey = fun(item: Any?): String {
                if (item == null) {
                    return "";
                }
                return (item as ConversationItem_Type).merchantData.id.toString(10);
            }
            ;
            // Called when the list scrolls within 80 of its bottom, and from the footer's retry
            // button. GOODS_RELOAD_MIN_MS is passed straight to loadMore.
            val onConversationMore = fun(){
                conversationData.loadMore(GOODS_RELOAD_MIN_MS);
            }
            ;
            // Retry handler for the error view. It resets the paging state and awaits a fresh
            // first fetch, which reaches requestConversations with page 1 and so refetches from
            // IM.
            val initConversationList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    conversationData.reset();
                    await(conversationData.fetchList(false, GOODS_RELOAD_MIN_MS));
                }
                );
            }
            ;
            val handleConversationClick = GenPagesUserMessageIndexSetupHandleConversationClick
            ;
            // A null item maps to a placeholder with id 0 and empty strings, which
            // handleConversationClick ignores.
            val toMerchantData = fun(item: Any?): Components_Merchant_Type {
                if (item == null) {
                    return Components_Merchant_Type(id = 0, shop = "", shop_image = "", "", "");
                }
                return (item as ConversationItem_Type).merchantData;
            }
            ;
            // The row's avatar badge count. Null gives 0.
            val toUnread = fun(item: Any?): Number {
                if (item == null) {
                    return 0;
                }
                return (item as ConversationItem_Type).unread;
            }
            ;
            val toLastTime = fun(item: Any?): Number {
                if (item == null) {
                    return 0;
                }
                return (item as ConversationItem_Type).lastMsgTime;
            }
            ;
            // A null item gives an empty string. Otherwise the last message time goes through
            // formatRelativeTime. The render function shows the time only when toLastTime is above
            // 0.
            val toTimeText = fun(item: Any?): String {
                if (item == null) {
                    return "";
                }
                return formatRelativeTime((item as ConversationItem_Type).lastMsgTime);
            }
            ;
            // Filled through the s7-page ref binding. It stays null until that component mounts,
            // so onShow calls it with a safe call.
            val pageRef = ref<VueComponent?>(null);
            val conversationListUpdatedHandler = GenPagesUserMessageIndexSetupHandleConversationListUpdated(conversationCachedResult, conversationData, ::toConversationItem)
            ;
            // Subscribes once per page load. The handler is a single stored function value, so the
            // off call in onUnload removes the same listener.
            onLoad(fun(_options: OnLoadOptions){
                getIm().on(IM_EVENT.CONVERSATION_LIST_UPDATED, conversationListUpdatedHandler);
            }
            );
            // Runs on every page show: it re-checks the notification permission, asks the page
            // component to refresh unread counts, and then loads or reloads the conversations.
            onShow(fun(){
                refreshNotifyPermission();
                // Calls refreshUnreadOnShow on the s7-page instance by name. Nothing is called if
                // the ref is not set yet.
                pageRef.value?.`$callMethod`("refreshUnreadOnShow");
                // The first show does the initial fetch with 0 as its second argument. Later shows
                // keep the loaded pages and reload them instead of resetting to page 1.
                if (conversationData.listStatus.value == "skeleton") {
                    conversationData.fetchList(false, 0);
                } else {
                    conversationData.reloadKeepPages();
                }
                ;
            }
            );
            // Removes the listener, so events after the page closes no longer write into this
            // page's cache.
            onUnload(fun(){
                getIm().off(IM_EVENT.CONVERSATION_LIST_UPDATED, conversationListUpdatedHandler);
            }
            );
            // Render function, run on each re-render. It resolves the child components and builds
            // the tree: search bar, optional permission banner, category grid, then one of the
            // list states.
            return fun(): Any? {
                val _component_s7_search = resolveEasyComponent("s7-search", GenComponentsS7SearchS7SearchClass);
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass);
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass);
                val _component_t_badge = resolveEasyComponent("t-badge", GenUniModulesTuiPlusComponentsTBadgeTBadgeClass);
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass);
                val _component_t_grid_item = resolveEasyComponent("t-grid-item", GenUniModulesTuiPlusComponentsTGridItemTGridItemClass);
                val _component_t_grid = resolveEasyComponent("t-grid", GenUniModulesTuiPlusComponentsTGridTGridClass);
                val _component_s7_merchant_row = resolveEasyComponent("s7-merchant-row", GenComponentsS7MerchantRowS7MerchantRowClass);
                val _component_s7_list_refresher = resolveEasyComponent("s7-list-refresher", GenComponentsS7ListRefresherS7ListRefresherClass);
                val _component_s7_list_footer = resolveEasyComponent("s7-list-footer", GenComponentsS7ListFooterS7ListFooterClass);
                val _component_s7_skeleton = resolveEasyComponent("s7-skeleton", GenComponentsS7SkeletonS7SkeletonClass);
                val _component_s7_empty = resolveEasyComponent("s7-empty", GenComponentsS7EmptyS7EmptyClass);
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass);
                // Everything renders inside s7-page, which shows the tab bar at index 3, requires
                // a token and exposes its instance through pageRef.
                return _cV(_component_s7_page, _uM("ref_key" to "pageRef", "ref" to pageRef, "pageBgColor" to "#ffffff", "show-status" to true, "show-tabbar" to true, "tabbar-index" to 3, "need-token" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_search, _uM("modelValue" to unref(searchKeyword), "onUpdate:modelValue" to fun(`$event`: String){
                            trySetRefValue(searchKeyword, `$event`);
                        }
                        , "placeholder" to "搜索商家", "onSearch" to handleMerchantSearch), null, 8, _uA(
                            "modelValue"
                        )),
                        if (isTrue(unref(notifyPermissionChecked) && !unref(notifyPermissionGranted))) {
                            // Shown only after a permission check has run and found notifications
                            // not granted. Its button runs handleNotifySetting.
                            _cE("view", _uM("key" to 0, "class" to "message-perm-bar"), _uA(
                                _cE("view", _uM("class" to "message-perm-bar__main"), _uA(
                                    _cV(_component_t_icon, _uM("name" to "notification-2-fill", "main-class" to "s-18px c-#ff9800")),
                                    _cE("text", _uM("class" to "message-perm-bar__text"), "通知未开启，可能收不到新消息提醒")
                                )),
                                _cE("view", _uM("class" to "message-perm-bar__btn", "onClick" to handleNotifySetting), _uA(
                                    _cE("text", _uM("class" to "message-perm-bar__btn-text"), "去开启")
                                ))
                            ));
                        } else {
                            _cC("v-if", true);
                        }
                        ,
                        _cV(_component_t_grid, _uM("column" to unref(gridList).length), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(gridList), fun(item: GridList_Type__1, gi: Number, __index: Number, _cached: Any?): Any {
                                    return _cV(_component_t_grid_item, _uM("key" to gi, "onClick" to fun(){
                                        handleGridClick(item);
                                    }
                                    ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "message-entry__iconwrap"), _uA(
                                                _cV(_component_t_view, _uM("main-class" to "h-44px w-44px fl faic fjcc r-15px bg-" + item.bgColor), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cV(_component_t_icon, _uM("name" to item.icon, "main-class" to "s-24px c-#fff"), null, 8, _uA(
                                                            "name"
                                                        ))
                                                    );
                                                }), "_" to 2), 1032, _uA(
                                                    "main-class"
                                                )),
                                                if (entryUnread(item) > 0) {
                                                    // Drawn only when the category's unread count is
                                                    // above 0. The count text and max 99 go to the
                                                    // error-type badge.
                                                    _cV(_component_t_badge, _uM("key" to 0, "type" to "error", "main-class" to "bzx da dr-n8px dt-n8px ws-16px s-10px slh-16px b-1px,s,white", "text" to entryUnreadText(item), "max" to 99), null, 8, _uA(
                                                        "text"
                                                    ));
                                                } else {
                                                    _cC("v-if", true);
                                                }
                                            )),
                                            _cV(_component_t_text, _uM("main-class" to "mt-10px s-12px sfwb"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _tD(item.label)
                                                );
                                            }), "_" to 2), 1024)
                                        );
                                    }), "_" to 2), 1032, _uA(
                                        "onClick"
                                    ));
                                }), 128)
                            );
                        }), "_" to 1), 8, _uA(
                            "column"
                        )),
                        if (getConversationListStatus() == "normal") {
                            // The scrolling list appears only in the "normal" status. Its key is
                            // conversationListKey, so the watch above decides when it is rebuilt.
                            // Refresh, scroll-to-bottom and refresher events all run into the
                            // handlers defined in setup.
                            _cE("list-view", _uM("key" to unref(conversationListKey), "class" to "message-list", "direction" to "vertical", "show-scrollbar" to false, "refresher-enabled" to true, "refresher-default-style" to "none", "refresher-threshold" to unref(REFRESHER_THRESHOLD), "refresher-triggered" to getConversationRefreshing(), "onRefresherpulling" to handleRefresherPulling, "onRefresherrefresh" to handleRefresherRefresh, "onRefresherrestore" to handleRefresherRestore, "onRefresherabort" to handleRefresherAbort, "lower-threshold" to 80, "onScrolltolower" to onConversationMore), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(getConversationList(), fun(item: ConversationItem_Type, index: Number, __index: Number, _cached: Any?): Any {
                                    // Each row is keyed by merchant id and passes the merchant
                                    // data and unread count to s7-merchant-row.
                                    return _cE("list-item", _uM("key" to toItemKey(item), "type" to 1), _uA(
                                        _cV(_component_s7_merchant_row, _uM("type" to "row", "merchantData" to toMerchantData(item), "avatarUnreadCount" to toUnread(item), "avatarShowLevelImage" to false, "isClick" to false, "onClick" to handleConversationClick), _uM("nameRight" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                if (toLastTime(item) > 0) {
                                                    // The time text appears only when the last message
                                                    // time is above 0.
                                                    _cE("text", _uM("key" to 0, "class" to "message-item__time"), _tD(toTimeText(item)), 1);
                                                } else {
                                                    _cC("v-if", true);
                                                }
                                            );
                                        }), "_" to 2), 1032, _uA(
                                            "merchantData",
                                            "avatarUnreadCount"
                                        ))
                                    ));
                                }), 128),
                                _cE("list-item", _uM("slot" to "refresher"), _uA(
                                    _cV(_component_s7_list_refresher, _uM("state" to unref(conversationRefresherState)), null, 8, _uA(
                                        "state"
                                    ))
                                )),
                                _cE("list-item", _uM("type" to 2), _uA(
                                    _cV(_component_s7_list_footer, _uM("footer-status" to getConversationFooterStatus(), "onRetry" to onConversationMore), null, 8, _uA(
                                        "footer-status"
                                    ))
                                ))
                            ), 40, _uA(
                                "refresher-threshold",
                                "refresher-triggered"
                            ));
                        } else {
                            // The "skeleton" status draws 10 placeholder rows with a placeholder
                            // time block in place of real items.
                            if (getConversationListStatus() == "skeleton") {
                                _cE("view", _uM("key" to 2, "class" to "message-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(10, fun(_item: Number, index: Number, __index: Number, _cached: Any?): Any {
                                        return _cE("view", _uM("key" to _item), _uA(
                                            _cV(_component_s7_merchant_row, _uM("type" to "row", "mode" to "skeleton"), _uM("nameRight" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_s7_skeleton, _uM("mode" to "text", "text" to "时间", "width" to "50px", "font-size" to "13px", "margin" to "0 0 0 auto"))
                                                );
                                            }), "_" to 1))
                                        ));
                                    }), 64)
                                ));
                            } else {
                                // The "empty" status shows the no-messages view with no action.
                                if (getConversationListStatus() == "empty") {
                                    _cE("view", _uM("key" to 3, "class" to "message-empty"), _uA(
                                        _cV(_component_s7_empty, _uM("image" to "message", "title" to "暂无消息"))
                                    ));
                                } else {
                                    if (getConversationListStatus() == "error") {
                                        // The "error" status shows a view whose click runs
                                        // initConversationList to retry from page 1. Any other
                                        // status renders nothing here.
                                        _cE("view", _uM("key" to 4, "class" to "message-empty"), _uA(
                                            _cV(_component_s7_empty, _uM("title" to "加载失败", "desc" to "点击重试", "onClick" to initConversationList))
                                        ));
                                    } else {
                                        _cC("v-if", true);
                                    }
                                }
                            }
                        }
                    );
                }), "_" to 1), 512);
            }
            ;
        }
        // Fired by the search bar's onSearch event. The keyword is trimmed first, so input
        // made only of spaces counts as empty and shows a toast instead of calling
        // toSearchMerchant.
        fun `setup$lambda$22$gen_handleMerchantSearch_fn`(searchKeyword: Ref<String>) {
            val keyword = searchKeyword.value.trim();
            if (keyword == "") {
                uni_showToast(ShowToastOptions(title = "请输入搜索关键词", icon = "none"));
                return;
            }
            toSearchMerchant(SearchMerchantOptions(keyword));
        }
        // Builds the notice route with the category in base 10 and the URL-encoded title. For
        // example, category 2 gives "...index?category=2&title=" followed by the encoded
        // title, so non-ASCII titles survive as query values.
        fun `setup$lambda$22$gen_buildNoticePath_fn`(category: Number, title: String): String {
            return "/pages/user/message/notice/index?category=${category.toString(10)}&title=${encodeURIComponent(title)}";
        }
        // Every entry built above has a non-empty pagePath, so the toast branch is reached
        // only by an entry with an empty path.
        fun `setup$lambda$22$gen_handleGridClick_fn`(item: GridList_Type__1) {
            // Navigation uses the prebuilt URL as is, so the category and title reach the
            // notice page only through the query string.
            if (item.pagePath.length > 0) {
                uni_navigateTo(NavigateToOptions(url = item.pagePath));
            } else {
                uni_showToast(ShowToastOptions(title = "开发中", icon = "none"));
            }
        }
        // Handler for the banner button. When isNotifyPermissionSettled() returns true, the
        // page jumps to the system settings screen. Otherwise it asks through
        // ensurePermission, and its callback runs ensurePushReady and then re-reads the
        // permission so the banner updates.
        fun `setup$lambda$22$gen_handleNotifySetting_fn`(refreshNotifyPermission: KFunction<Unit>) {
            val refreshNotifyPermission = refreshNotifyPermission as () -> Unit
            if (isNotifyPermissionSettled()) {
                openSystemAuthorizeSetting("notify");
                return;
            }
            ensurePermission("notify", fun(){
                ensurePushReady();
                refreshNotifyPermission();
            }
            );
        }
        // Maps a grid entry's category to its counter in the IM unread store's noticeUnread
        // value: 1 to c1, 2 to c2, 3 to c3, 4 to c4. It reads .value, so the badge re-renders
        // when the counts change.
        fun `setup$lambda$22$gen_entryUnread_fn`(NOTICE_CAT_OFFICIAL: Number, NOTICE_CAT_SYS_MSG: Number, NOTICE_CAT_ORDER_MSG: Number, NOTICE_CAT_STORE_MSG: Number, item: GridList_Type__1): Number {
            val stats = getImUnreadStore().noticeUnread.value;
            if (numberEquals(item.category, NOTICE_CAT_OFFICIAL)) {
                return stats.c1;
            }
            if (numberEquals(item.category, NOTICE_CAT_SYS_MSG)) {
                return stats.c2;
            }
            if (numberEquals(item.category, NOTICE_CAT_ORDER_MSG)) {
                return stats.c3;
            }
            if (numberEquals(item.category, NOTICE_CAT_STORE_MSG)) {
                return stats.c4;
            }
            // A category outside 1 to 4 gets 0, so no badge is drawn for it.
            return 0;
        }
        // Badge text in base 10. The badge itself receives max 99 for larger counts.
        fun `setup$lambda$22$gen_entryUnreadText_fn`(entryUnread: KFunction<Number>, item: GridList_Type__1): String {
            val entryUnread = entryUnread as (GridList_Type__1) -> Number
            val n = entryUnread(item);
            return "${n.toString(10)}";
        }
        // Produces the preview text for a conversation row. Revoked messages always win. Then
        // the msgData type picks a bracketed label for media and card types, and any other
        // type falls back to the IM message's messageForShow.
        fun `setup$lambda$22$gen_conversationLastMsg_fn`(conversation: IM_FormattedConversation): String {
            // Checked before the type, so a revoked image or card still shows the revoked
            // notice.
            if (conversation.lastMessage.isRevoked) {
                return "消息已被撤回";
            }
            val _tmp_9 = conversation.msgData.type;
            // For "good" and "custom", the payload extension picks the label first. Only when
            // the extension matches none of them is the raw msg shown, and only if it is
            // non-empty and does not start with "{". A JSON-looking body such as "{...}"
            // becomes the generic message label.
            if (_tmp_9 == "good" || _tmp_9 == "custom") {
                val extension = conversation.lastMessage.payload.extension;
                if (extension == "good") {
                    return "[商品]";
                }
                if (extension == "contact_card") {
                    return "[商家名片]";
                }
                if (extension == "faq") {
                    return "[平台为您答疑]";
                }
                val msg = conversation.msgData.msg;
                if (msg.length > 0 && !msg.startsWith("{")) {
                    return msg;
                }
                return "[消息]";
            } else if (_tmp_9 == "faq") {
                return "[平台为您答疑]";
            } else if (_tmp_9 == "contact_card") {
                return "[商家名片]";
            } else if (_tmp_9 == "image") {
                return "[图片]";
            } else if (_tmp_9 == "audio") {
                return "[语音]";
            } else if (_tmp_9 == "video") {
                return "[视频]";
            } else if (_tmp_9 == "phone") {
                return "[语音通话]";
            } else {
                // Every type not listed above, such as plain text, uses the IM SDK's own
                // display string.
                return conversation.lastMessage.messageForShow;
            }
        }
        fun `setup$lambda$22$gen_getConversationList_fn`(conversationData: UseListReturn<ConversationItem_Type>): UTSArray<ConversationItem_Type> {
            return conversationData.list.value;
        }
        fun `setup$lambda$22$gen_getConversationListStatus_fn`(conversationData: UseListReturn<ConversationItem_Type>): String {
            return conversationData.listStatus.value;
        }
        fun `setup$lambda$22$gen_getConversationFooterStatus_fn`(conversationData: UseListReturn<ConversationItem_Type>): String {
            return conversationData.footerStatus.value;
        }
        fun `setup$lambda$22$gen_getConversationRefreshing_fn`(conversationData: UseListReturn<ConversationItem_Type>): Boolean {
            return conversationData.refreshing.value;
        }
        // While the state is 2, pull movement is ignored, so the refreshing indicator is not
        // swapped back mid-refresh. Otherwise the state is 1 only once dy passes
        // REFRESHER_THRESHOLD, the same value handed to the list-view as refresher-threshold.
        fun `setup$lambda$22$gen_handleRefresherPulling_fn`(conversationRefresherState: Ref<Number>, e: UniRefresherEvent) {
            if (numberEquals(conversationRefresherState.value, 2)) {
                return;
            }
            conversationRefresherState.value = if (e.detail.dy > REFRESHER_THRESHOLD) 1 else 0;
        }
        // Sets state 2 before starting the refresh. The returned promise is not awaited, so
        // the list-view's refresher-triggered value comes only from
        // conversationData.refreshing.
        fun `setup$lambda$22$gen_handleRefresherRefresh_fn`(conversationRefresherState: Ref<Number>, onConversationRefresh: KFunction<UTSPromise<Unit>>) {
            val onConversationRefresh = onConversationRefresh as () -> UTSPromise<Unit>
            conversationRefresherState.value = 2;
            onConversationRefresh();
        }
        // Restore and abort both return to state 0, which lets the next pull move between 0
        // and 1 again.
        fun `setup$lambda$22$gen_handleRefresherRestore_fn`(conversationRefresherState: Ref<Number>) {
            conversationRefresherState.value = 0;
        }
        fun `setup$lambda$22$gen_handleRefresherAbort_fn`(conversationRefresherState: Ref<Number>) {
            conversationRefresherState.value = 0;
        }
        // Rows whose id is not above 0, including the placeholder that toMerchantData returns
        // for null, never open a chat.
        fun `setup$lambda$22$gen_handleConversationClick_fn`(item: Components_Merchant_Type?) {
            if (item != null && item.id > 0) {
                toIMChat(item.id, item.shop, item.shop_image, "");
            }
        }
        // Subscribed to IM conversation-list updates. Payloads that are null or not arrays are
        // ignored. Otherwise the cache is rebuilt from the event data without another fetch.
        fun `setup$lambda$22$gen_handleConversationListUpdated_fn`(conversationCachedResult: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<ConversationItem_Type>>, conversationData: UseListReturn<ConversationItem_Type>, toConversationItem: KFunction<ConversationItem_Type>, res: Any) {
            val toConversationItem = toConversationItem as (IM_FormattedConversation) -> ConversationItem_Type
            if (res != null && UTSArray.isArray(res)) {
                conversationCachedResult.element = (res as UTSArray<IM_FormattedConversation>).map(fun(conv: IM_FormattedConversation): ConversationItem_Type {
                    return toConversationItem(conv);
                }
                );
                // While the list is still in its skeleton state, only the cache is updated.
                // The pending first fetch or the next onShow loads it. Otherwise
                // reloadKeepPages re-reads the pages already shown.
                if (conversationData.listStatus.value != "skeleton") {
                    conversationData.reloadKeepPages();
                }
                ;
            }
            ;
        }
        // Built lazily, only once, from styles0. styles0 is a getter and builds a new map on every
        // read.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        // Class rules used by the render function: list and empty-state containers, row time text,
        // grid icon wrapper and the permission banner parts.
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "message-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "backgroundColor" to "#ffffff")),
                    "message-empty" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#ffffff")),
                    "message-item__time" to _pS(_uM("marginLeft" to "auto", "fontSize" to 13, "color" to "#cccccc")),
                    "message-entry__iconwrap" to _pS(_uM("position" to "relative", "overflow" to "visible")),
                    "message-perm-bar" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 9, "paddingRight" to 12, "paddingBottom" to 9, "paddingLeft" to 12, "boxSizing" to "border-box", "backgroundColor" to "#fff7e6", "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#ffe0a3", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#ffe0a3")),
                    "message-perm-bar__main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "message-perm-bar__text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 6, "fontSize" to 13, "lineHeight" to "18px", "color" to "#ff8f1f", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
                    "message-perm-bar__btn" to _pS(_uM("flexShrink" to 0, "marginLeft" to 12, "paddingTop" to 5, "paddingRight" to 12, "paddingBottom" to 5, "paddingLeft" to 12, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff9800", "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14)),
                    "message-perm-bar__btn-text" to _pS(_uM("fontSize" to 12, "lineHeight" to "16px", "color" to "#ffffff"))
                );
            }
        // The page declares no injections, emits, props or local components. Its children are
        // resolved by name at render time.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenPagesUserMessageIndexClass = CreateVueComponent(GenPagesUserMessageIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserMessageIndex.inheritAttrs, inject = GenPagesUserMessageIndex.inject, props = GenPagesUserMessageIndex.props, propsNeedCastKeys = GenPagesUserMessageIndex.propsNeedCastKeys, emits = GenPagesUserMessageIndex.emits, components = GenPagesUserMessageIndex.components, styles = GenPagesUserMessageIndex.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserMessageIndex.setup(props as GenPagesUserMessageIndex)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserMessageIndex {
    return GenPagesUserMessageIndex(instance, renderer)
})
