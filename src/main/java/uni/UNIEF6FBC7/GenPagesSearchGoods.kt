/*
 * Builds a goods search page that lists products for a keyword, narrowed by price sort, a filter
 * dropdown, an online-pay toggle, a category and, in shop mode, an album tab. onLoad reads the
 * page mode, ids and keyword from the route options; onReady then calls loadPageData, which
 * records the starting parameter key, opens the paramsKey watcher and issues the first fetch.
 * After that, most controls only write reactive state: goodsParams turns that state into one
 * request object, and the paramsKey watcher restarts the list only when the object's JSON string
 * differs from the last recorded one. Dropdown choices stay in temp refs until confirmed, and the
 * companion helpers take the refs they change as parameters.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$once` as uni__once
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import kotlin.reflect.KFunction

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose proxy is read back inside setup; the page's reactive state lives in locals
 * created by setup and shared with the companion helpers through their parameters.
 */
open class GenPagesSearchGoods : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        /**
         * Runs once per page instance: it creates refs and computeds, registers two watchers and
         * the onLoad and onReady hooks, then returns the render function, which reads that state
         * on every render.
         */
        var setup: (__props: GenPagesSearchGoods) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val `$instance` = __ins.proxy as GenPagesSearchGoods
            val `$renderCache` = __ins.renderCache
            // 页面模式：default（纯搜索）、categoryGoods（分类商品）、merchantGoods（店铺/专辑商品）
            val pageType = ref<String>("default")
            // Set only in merchantGoods mode from the merchant_id option; it is sent as shop_id
            // and used as the merchant for the category request.
            val merchant_id = ref<String>("") // 店铺ID
            // Kept as a string; empty means all albums. syncCategoryIndexWithAlbum turns "0" or an
            // id missing from categoryList back into empty, and a non-empty value is sent as
            // album_id in shop mode.
            val albumId = ref<String>("") // 专辑ID

            // 搜索相关数据
            val searchValue = ref<String>("") // 搜索输入框的值
            // Only handleSearch and loadPageData copy searchValue into this ref, so typing in the
            // box changes neither goodsParams nor the list.
            val searchKeyword = ref<String>("") // 已确认的搜索关键词

            // 搜索历史最多保留的条数
            val maxHistoryCount: Number = 10

            // 保存搜索历史：去重后置顶，超出上限的部分截掉
            val saveGoodsSearchHistory = GenPagesSearchGoodsCompanionSetup1SaveGoodsSearchHistory1(maxHistoryCount)::invoke

            // Holds "service" while the filter dropdown is open and "" otherwise; the mask and
            // panel are rendered only for "service".
            val activeFilter = ref<String>("") // 当前展开的下拉筛选

            // 单选排序：default | asc | desc
            val priceSort = ref<String>("default") // 排序方式：default（默认）、asc（从低到高）、desc（从高到低）
            // Any value other than asc or desc, including an unexpected one, maps to 0, which the
            // sorting button receives as its state.
            val priceSortIndex = computed<Number>(fun(): Number {
                if (priceSort.value == "asc") {
                    return 1
                }
                if (priceSort.value == "desc") {
                    return 2
                }
                return 0
            }
            ) // 排序按钮状态：0 默认、1 升序、2 降序

            // 筛选条件（已生效值与下拉中的临时选择）
            val serviceAttr = ref<String>("") // 服务属性
            // Draft value edited inside the dropdown; only confirmServiceFilter copies it into
            // serviceAttr, so tapping options never refetches.
            val tempServiceAttr = ref<String>("")
            // Starts empty and is filled by fetchServiceAttrs; each filled list begins with an
            // option whose value is "", so choosing it clears that filter.
            val serviceAttrList = ref<UTSArray<FilterOption>>(UTSArray<FilterOption>()) // 服务属性选项
            val dispatchAttr = ref<String>("") // 发货时间
            val tempDispatchAttr = ref<String>("")
            val dispatchAttrList = ref<UTSArray<FilterOption>>(UTSArray<FilterOption>()) // 发货时间选项
            val filterOnlinePay = ref<Boolean>(false) // 在线支付筛选
            // 0 means no category. A non-zero value adds category_id to the request and, while
            // price sort is default, orders by show_time descending.
            val categoryId = ref<Number>(0) // 分类ID
            val categoryName = ref<String>("") // 分类名称
            // Applied audience value; its draft is tempGender, and the option values come from
            // tabbarIconList below, where "" stands for all.
            val filterGender = ref<String>("") // 适用人群
            val tempGender = ref<String>("")

            // 适用人群选项
            val tabbarIconList = ref<UTSArray<FilterOption>>(_uA(
                FilterOption(label = "全部", value = ""),
                FilterOption(label = "男款", value = "1"),
                FilterOption(label = "女款", value = "2"),
                FilterOption(label = "儿童", value = "3"),
                FilterOption(label = "通用", value = "4")
            ))

            // 下拉遮罩的顶部偏移
            val filterbarStyle = ref<String>("0px")

            // 价格排序是否激活
            val filterbarExpanded = computed<Boolean>(fun(): Boolean {
                // True only for asc or desc, so the 价格 label is highlighted exactly while a price
                // sort is applied.
                return priceSort.value == "asc" || priceSort.value == "desc"
            }
            )

            // 筛选按钮是否激活
            val serviceFilterActive = computed<Boolean>(fun(): Boolean {
                // Highlights the 筛选 item and flips its arrow while any of the three applied
                // dropdown values is set, or while the dropdown itself is open; online pay is not
                // counted here.
                return serviceAttr.value != "" || dispatchAttr.value != "" || filterGender.value != "" || activeFilter.value == "service"
            }
            )
            val onlinePayActive = computed<Boolean>(fun(): Boolean {
                return filterOnlinePay.value
            }
            )
            val categoryActive = computed<Boolean>(fun(): Boolean {
                // Drives only the highlight of the 分类 item, which is not rendered in shop mode.
                return !numberEquals(categoryId.value, 0)
            }
            )

            // 搜索框占位文本
            val searchPlaceholder = computed<String>(fun(): String {
                // Shop mode is checked first, so it wins when a category id is also set.
                if (pageType.value == "merchantGoods") {
                    return "搜索本店商品"
                }
                if (!numberEquals(categoryId.value, 0)) {
                    return "请输入品牌"
                }
                return "搜索商品"
            }
            )

            // 默认按钮激活状态：未排序且没有任何筛选
            val allButtonActive = computed<Boolean>(fun(): Boolean {
                // categoryId, albumId and the keyword are not checked, so 默认 can be highlighted
                // while a category or keyword still narrows the list.
                return priceSort.value == "default" && serviceAttr.value == "" && dispatchAttr.value == "" && filterGender.value == "" && !filterOnlinePay.value
            }
            )

            // 切换下拉：再次点击同一项时收起
            val toggleDropdown = GenPagesSearchGoodsToggleDropdown(activeFilter, tempServiceAttr, serviceAttr, tempDispatchAttr, dispatchAttr, tempGender, filterGender)::invoke

            // 关闭下拉面板
            val closeDropdown = CloseDropdownAction(activeFilter)::invoke

            // 将字符串列表转换为选项列表，首项为“全部”
            val toFilterOptions = GenPagesSearchGoodsCompanionSetup1ToFilterOptions1::invoke

            // 从本地缓存读取服务属性与发货时间选项
            val fetchServiceAttrs = FetchServiceAttrsAction(serviceAttrList, toFilterOptions, dispatchAttrList)::invoke

            // Bound as the template ref of the t-animation inside the mask; the mask is rendered
            // only while activeFilter is "service", so outside that state this ref can be null.
            val serviceAnimationRef = ref<GenUniModulesTuiPlusComponentsTAnimationTAnimation?>(null)
            // Component proxy handed to getDomRect together with the selector when the open
            // dropdown is measured.
            val instance = getCurrentInstance()?.proxy!!

            // 下拉展开时按内容实际高度做动画，收起时直接归零
            // The handler types the animation ref without its null; the watch below hands it the page's ref.
            @Suppress("UNCHECKED_CAST")
            val executeDropdownAnimation = ExecuteDropdownAnimationAction(instance)::invoke as (Ref<GenUniModulesTuiPlusComponentsTAnimationTAnimation?>, String, Boolean) -> Unit

            // Fires on every open or close. nextTick plus a 50 ms timer lets the v-if mask render
            // first, so serviceAnimationRef points at the t-animation and .dropdown-content has a
            // size to measure; on close the ref may already be null, and the animation call then
            // returns at once.
            watch(fun(): String {
                return activeFilter.value
            }
            , fun(value: String) {
                nextTick(fun() {
                    setTimeout(fun() {
                        if (value == "service") {
                            executeDropdownAnimation(serviceAnimationRef, ".dropdown-content", true)
                        } else {
                            executeDropdownAnimation(serviceAnimationRef, ".dropdown-content", false)
                        }
                    }
                    , 50)
                }
                )
            }
            )

            // 下拉遮罩顶部 = 状态栏高度 + 两个 44px 的栏高
            val calculateDropdownTop = CalculateDropdownTopAction(filterbarStyle)::invoke

            val popupCategoryRef = ref<VueComponent?>(null)
            // Image shown in the category popup for the entry whose id is 0.
            val allCategoryIcon = ref<String>(assetPath("/static/icons/sort_all_icon.png"))

            // popupCategoryRef is nullable but the handler's parameter is not; the cast changes
            // only the static type, and the handler casts back to the nullable type before reading
            // value.
            @Suppress("UNCHECKED_CAST")
            val togglePopupCategory = GenPagesSearchGoodsTogglePopupCategory(popupCategoryRef as Ref<VueComponent>)::invoke

            // Filled by fetchCategoryList; its order is the tab order, so categoryIndex and the
            // popup's indexes both point into this array.
            val categoryList = ref<UTSArray<Category_MerchantDetail_Type>>(UTSArray<Category_MerchantDetail_Type>()) // 分类数据列表
            // Also read by handlePageRetry, which ignores a retry while a category request is
            // still running.
            val categoryLoading = ref<Boolean>(false) // 分类是否加载中，避免重复请求
            // Index into categoryList, bound to the tabs' current value; set by
            // handleCategoryChange and syncCategoryIndexWithAlbum.
            val categoryIndex = ref<Number>(0) // 当前选中分类索引

            // 根据 albumId 在 categoryList 中找到对应索引，找不到则回到“全部”
            val syncCategoryIndexWithAlbum = GenPagesSearchGoodsCompanionSetup1SyncCategoryIndexWithAlbum1(albumId, categoryIndex, categoryList)::invoke

            // 拉取店铺分类列表
            val fetchCategoryList = FetchCategoryListAction(categoryLoading, merchant_id, categoryList, syncCategoryIndexWithAlbum)::invoke

            // 分类ID为 0 时表示“全部”
            val isActiveAlbum = GenPagesSearchGoodsCompanionSetup1IsActiveAlbum1(albumId)::invoke

            val getCategoryImageUrl = GetCategoryImageUrlAction::invoke

            // 商品列表请求参数
            val goodsParams = computed<Search_GoodsList_ParamsType>(fun(): Search_GoodsList_ParamsType {
                // A new object is built on every evaluation, and each optional field is set only
                // when its filter is active, so inactive filters are absent from paramsKey.
                // Example: shop mode, merchant_id "m1", albumId "", priceSort "desc" and nothing
                // else gives search, shop_id "m1", order "price" and sort "desc".
                val params = Search_GoodsList_ParamsType(search = searchKeyword.value)
                if (pageType.value == "merchantGoods") {
                    params.shop_id = merchant_id.value
                    if (albumId.value != "") {
                        params.album_id = albumId.value
                    }
                }
                // A price sort replaces the category ordering; with default sort and no category,
                // neither order nor sort is sent.
                if (priceSort.value != "default") {
                    params.order = "price"
                    params.sort = priceSort.value
                } else if (!numberEquals(categoryId.value, 0)) {
                    params.order = "show_time"
                    params.sort = "desc"
                }
                if (serviceAttr.value != "") {
                    params.service_attr = serviceAttr.value
                }
                if (dispatchAttr.value != "") {
                    params.dispatch_attr = dispatchAttr.value
                }
                if (!numberEquals(categoryId.value, 0)) {
                    params.category_id = categoryId.value
                }
                if (filterOnlinePay.value) {
                    params.online_pay = true
                }
                if (filterGender.value != "") {
                    params.gender = filterGender.value
                }
                return params
            }
            )

            // Every list read and fetch on this page goes through goodsState: the computeds below
            // only read its refs, and all handlers call its methods. The loader receives the page
            // number from useList.
            val goodsState = useList(UseListOptions<GoodsList_Type>(fun(page: Number): UTSPromise<UTSArray<GoodsList_Type>?> {
                return wrapUTSPromise(suspend w@{
                    // goodsParams is read when each page is requested, so every page uses the
                    // filters current at that moment. useList takes the page's items, or null
                    // for a failed page.
                    val res = await(GetSearch_GoodsList(goodsParams.value, page))
                    // A response with code 1 but null data is handled like a failed page.
                    return@w if (numberEquals(res.code, 1) && res.data != null) res.data!! else null
                }
                )
            }
            , GOODS_ROW_ROWS))

            // 统一列表数据源与状态
            val goodsDataList = computed<UTSArray<GoodsList_Type>>(fun(): UTSArray<GoodsList_Type> {
                return goodsState.list.value
            }
            )
            val goodsLoadStatus = computed<String>(fun(): String {
                return goodsState.listStatus.value
            }
            )
            val goodsFooterStatus = computed<String>(fun(): String {
                return goodsState.footerStatus.value
            }
            )
            val goodsRefreshing = computed<Boolean>(fun(): Boolean {
                return goodsState.refreshing.value
            }
            )

            // 参数的字符串形式，用于判断参数是否真正变化
            val paramsKey = computed<String>(fun(): String {
                // Because goodsParams leaves out inactive fields, equal filter states give equal
                // strings; turning online pay on and off again, for example, yields the original
                // key and no refetch.
                return JSON.stringify(goodsParams.value)
            }
            )
            // Plain Kotlin holder shared by this watcher, handleSearch and loadPageData; it is not
            // reactive, so writing it never triggers a render or a watcher. It starts as "" so it
            // never matches a real JSON key.
            val lastParamsKey = kotlin.jvm.internal.Ref.ObjectRef<String>()
            lastParamsKey.element = ""
            // 首次加载完成前不响应参数变化
            val hasInitialSync = kotlin.jvm.internal.Ref.BooleanRef()

            // 参数真正变化时才 reset + 重新拉取
            watch(fun(): String {
                return paramsKey.value
            }
            , fun(key: String) {
                // Until loadPageData has run, changes are ignored; loadPageData makes the first
                // fetch itself.
                if (!hasInitialSync.element) {
                    return
                }
                // Skips a key that is already fetched, which is the case when handleSearch or
                // loadPageData recorded the new key before this watcher ran.
                if (key == lastParamsKey.element) {
                    return
                }
                lastParamsKey.element = key
                goodsState.reset()
                // A changed filter set restarts the list with fetchList(true, 0), whereas
                // handleSearch and loadPageData pass false and GOODS_RELOAD_MIN_MS.
                goodsState.fetchList(true, 0)
            }
            )

            // 价格排序：默认 -> 升序 -> 降序 -> 默认
            val handlePriceSortToggle = GenPagesSearchGoodsCompanionSetup1HandlePriceSortToggle1(priceSort)::invoke

            // 分类商品页直接返回；否则打开分类选择页并接收选择结果
            val handleCategoryClick = HandleCategoryClickAction(pageType, categoryId, categoryName)::invoke

            // 默认：关闭下拉并清空排序与筛选
            val handleDefaultSort = GenPagesSearchGoodsCompanionSetup1HandleDefaultSort1(closeDropdown, priceSort, serviceAttr, dispatchAttr, filterGender, filterOnlinePay)::invoke

            // 切换在线支付筛选
            val handleOnlinePayToggle = GenPagesSearchGoodsCompanionSetup1HandleOnlinePayToggle1(filterOnlinePay, closeDropdown)::invoke

            // 确认筛选：将临时选择应用为生效值
            val confirmServiceFilter = ConfirmServiceFilterAction(serviceAttr, tempServiceAttr, dispatchAttr, tempDispatchAttr, filterGender, tempGender, closeDropdown)::invoke

            // 重置下拉中的临时选择
            val resetServiceFilter = GenPagesSearchGoodsCompanionSetup1ResetServiceFilter1(tempServiceAttr, tempDispatchAttr, tempGender)::invoke

            // 切换分类：同步 albumId，ID 为 0 表示全部
            val handleCategoryChange = HandleCategoryChangeAction(categoryIndex, categoryList, albumId)::invoke

            // Same nullable-to-non-null cast as for togglePopupCategory; handleCategoryItemClick
            // reads the ref back as nullable.
            @Suppress("UNCHECKED_CAST")
            val handleCategoryItemClick = HandleCategoryItemClickAction(handleCategoryChange, popupCategoryRef as Ref<VueComponent>)::invoke

            // 搜索处理函数
            val handleSearch = GenPagesSearchGoodsCompanionSetup1HandleSearch1(searchKeyword, searchValue, lastParamsKey, paramsKey, goodsState, saveGoodsSearchHistory)::invoke

            // 清除搜索
            val handleClearSearch = HandleClearSearchAction(searchValue, handleSearch)::invoke

            // Refresh, load-more and reload each wrap one goodsState call in a promise for the
            // goods list's events.
            val handleGoodsRefresh = GenPagesSearchGoodsCompanionSetup1HandleGoodsRefresh1(goodsState)::invoke

            val handleGoodsLoadMore = GenPagesSearchGoodsCompanionSetup1HandleGoodsLoadMore1(goodsState)::invoke

            val handleGoodsReload = GenPagesSearchGoodsCompanionSetup1HandleGoodsReload1(goodsState)::invoke

            // 页面状态：loading、normal、failed、error
            val pageStatus = ref<String>("loading")

            // 加载页面数据：计算下拉位置、读取筛选项、拉取商品，店铺模式还需拉取分类
            val loadPageData = GenPagesSearchGoodsCompanionSetup1LoadPageData1(calculateDropdownTop, fetchServiceAttrs, searchKeyword, searchValue, lastParamsKey, paramsKey, hasInitialSync, goodsState, pageType, fetchCategoryList, pageStatus)::invoke

            // Retry is bound to the page component's retry event; it sets pageStatus back to
            // loading and reruns loadPageData.
            val handlePageRetry = GenPagesSearchGoodsCompanionSetup1HandlePageRetry1(categoryLoading, pageStatus, loadPageData)::invoke

            // 页面参数接收
            onLoad(fun(options: OnLoadOptions) {
                // The keyword arrives URI-encoded; here it only fills the input, and loadPageData
                // later copies it into searchKeyword.
                if (options["keyword"] != null) {
                    searchValue.value = decodeURIComponent(options["keyword"] as String) ?: ""
                }
                if (options["type"] != null) {
                    // A missing type keeps the initial default mode, and any unknown type also
                    // falls back to default.
                    when (options["type"] as String) {
                        "categoryGoods" -> {
                            pageType.value = "categoryGoods"
                            // categoryGoods 模式需要 category_id
                            if (options["category_id"] != null) {
                                // A non-numeric or non-positive category_id leaves categoryId at 0
                                // without marking an error, so the page loads as an unfiltered
                                // search; only a missing category_id sets error.
                                val categoryIdNum = parseInt(options["category_id"] as String)
                                if (categoryIdNum > 0) {
                                    categoryId.value = categoryIdNum
                                    if (options["category_name"] != null) {
                                        categoryName.value = decodeURIComponent(options["category_name"] as String) ?: ""
                                    }
                                }
                            } else {
                                // With error set, onReady skips loadPageData, so nothing is
                                // fetched.
                                pageStatus.value = "error"
                            }
                        }
                        "merchantGoods", "albumGoods" -> {
                            // albumGoods is handled the same as merchantGoods; a given album
                            // becomes the selected tab once the category list arrives and
                            // syncCategoryIndexWithAlbum runs.
                            pageType.value = "merchantGoods"
                            // 需要 merchant_id；album_id 为 0 表示全部专辑
                            if (options["merchant_id"] != null) {
                                merchant_id.value = options["merchant_id"] as String
                                // album_id "0" means all albums, so it leaves albumId empty.
                                if (options["album_id"] != null && options["album_id"] != "0") {
                                    albumId.value = options["album_id"] as String
                                }
                            } else {
                                pageStatus.value = "error"
                            }
                        }
                        else -> {
                            pageType.value = "default"
                        }
                    }
                }
            }
            )

            // All route options are read by the time this runs, so loadPageData sees the final
            // mode, ids and keyword.
            onReady(fun() {
                // 参数无误时开始加载数据
                if (pageStatus.value != "error") {
                    loadPageData()
                }
            }
            )

            // Rerun whenever the state it reads changes; it resolves the child components by tag
            // and binds them to the refs, computeds and handlers above.
            return fun(): Any? {
                val _component_S7Search = resolveEasyComponent("s7-search", GenComponentsS7SearchS7SearchClass)
                val _component_S7SearchCamera = resolveEasyComponent("s7-search-camera", GenComponentsS7SearchCameraS7SearchCameraClass)
                val _component_S7Navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_T_sorting_button = resolveEasyComponent("t-sorting-button", GenUniModulesTuiPlusComponentsTSortingButtonTSortingButtonClass)
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_tabs_item = resolveEasyComponent("t-tabs-item", GenUniModulesTuiPlusComponentsTTabsItemTTabsItemClass)
                val _component_t_tabs = resolveEasyComponent("t-tabs", GenUniModulesTuiPlusComponentsTTabsTTabsClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_t_animation = resolveEasyComponent("t-animation", GenUniModulesTuiPlusComponentsTAnimationTAnimationClass)
                val _component_s_7goods_list = resolveEasyComponent("s7-goods-list", GenComponentsS7GoodsListS7GoodsListClass)
                val _component_t_popup = resolveEasyComponent("t-popup", GenUniModulesTuiPlusComponentsTPopupTPopupClass)
                val _component_s_7page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                // The outer page component receives pageStatus and calls handlePageRetry on its
                // retry event; show-cart is passed as a fixed true.
                return _cV(_component_s_7page, _uM("page-status" to unref(pageStatus), "show-cart" to true, "onPageRetry" to handlePageRetry), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_S7Navbar, null, _uM("center" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "navbar-search"), _uA(
                                    _cV(_component_S7Search, _uM("modelValue" to unref(searchValue), "onUpdate:modelValue" to fun(`$event`: String) {
                                        trySetRefValue(searchValue, `$event`)
                                    }, "category-text" to unref(categoryName), "placeholder" to unref(searchPlaceholder), "padding" to "0", "onSearch" to handleSearch, "onClear" to handleClearSearch), null, 8, _uA(
                                        "modelValue",
                                        "category-text",
                                        "placeholder"
                                    ))
                                ))
                            )
                        }
                        ), "right" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "navbar-camera"), _uA(
                                    _cV(_component_S7SearchCamera, _uM("show-gif" to false))
                                ))
                            )
                        }
                        ), "_" to 1)),
                        _cE("view", _uM("class" to "filterbar", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                            _cE("view", _uM("class" to "filterbar-item", "onClick" to withModifiers(handleDefaultSort, _uA("stop"))), _uA(
                                _cE("view", _uM("class" to "filterbar-item__box"), _uA(
                                    _cE("text", _uM("class" to _nC(_uA("filterbar-item__text", _uM("filterbar-item__text--active" to unref(allButtonActive))))), "默认", 2)
                                ))
                            )),
                            _cE("view", _uM("class" to "filterbar-item"), _uA(
                                _cE("view", _uM("class" to "filterbar-item__box", "onClick" to withModifiers(handlePriceSortToggle, _uA("stop"))), _uA(
                                    _cE("text", _uM("class" to _nC(_uA("filterbar-item__text", _uM("filterbar-item__text--active" to unref(filterbarExpanded))))), "价格", 2),
                                    _cV(_component_T_sorting_button, _uM("size" to "mini", "active-color" to "#121212", "inactive-color" to "#A0A0A0", "prefixIcon" to "arrow-drop-up-fill", "prefixIconClass" to "s-20px", "suffixIcon" to "arrow-drop-down-fill", "suffixIconClass" to "s-20px", "state" to unref(priceSortIndex)), null, 8, _uA(
                                        "state"
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "filterbar-item", "onClick" to withModifiers(fun() {
                                // Opens the dropdown, seeding the drafts from the applied values,
                                // or closes it when it is already open.
                                toggleDropdown("service")
                            }, _uA("stop"))), _uA(
                                _cE("view", _uM("class" to "filterbar-item__box"), _uA(
                                    _cE("text", _uM("class" to _nC(_uA("filterbar-item__text", _uM("filterbar-item__text--active" to unref(serviceFilterActive))))), "筛选", 2),
                                    _cV(_component_t_icon, _uM("name" to if (unref(serviceFilterActive)) "arrow-up-s-line" else "arrow-down-s-line", "main-class" to "ml-4px s-14px c-" + (if (unref(serviceFilterActive)) "#121212" else "#A0A0A0")), null, 8, _uA(
                                        "name",
                                        "main-class"
                                    ))
                                ))
                            ), 8, _uA(
                                "onClick"
                            )),
                            if (unref(pageType) != "merchantGoods") {
                                // Not rendered in shop mode, where the album tabs take its place;
                                // in categoryGoods mode the tap goes back instead of picking.
                                _cE("view", _uM("key" to 0, "class" to "filterbar-item", "onClick" to withModifiers(handleCategoryClick, _uA("stop"))), _uA(
                                    _cE("view", _uM("class" to "filterbar-item__box"), _uA(
                                        _cE("text", _uM("class" to _nC(_uA("filterbar-item__text", _uM("filterbar-item__text--active" to unref(categoryActive))))), "分类", 2),
                                        _cV(_component_t_icon, _uM("name" to "menu-fold-fill", "main-class" to "ml-4px s-12px c-#A0A0A0"))
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            _cE("view", _uM("class" to "filterbar-item", "onClick" to withModifiers(handleOnlinePayToggle, _uA("stop"))), _uA(
                                _cE("view", _uM("class" to "filterbar-item__box"), _uA(
                                    _cV(_component_t_icon, _uM("name" to "wechat-pay-line", "main-class" to "mr-4px s-14px c-" + (if (unref(onlinePayActive)) "#121212" else "#A0A0A0")), null, 8, _uA(
                                        "main-class"
                                    )),
                                    _cE("text", _uM("class" to _nC(_uA("filterbar-item__text", _uM("filterbar-item__text--active" to unref(onlinePayActive))))), "在线支付", 2)
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        if (unref(pageType) == "merchantGoods") {
                            // Album tabs exist only in shop mode; a tab change calls
                            // handleCategoryChange with the tab index, which updates albumId and
                            // so the request.
                            _cE("view", _uM("key" to 0, "class" to "category-box"), _uA(
                                _cV(_component_t_tabs, _uM("type" to "p", "size" to "small", "main-class" to "f oh", "useBar" to false, "current" to unref(categoryIndex), "onChange" to handleCategoryChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(categoryList), fun(item, index, __index, _cached): Any {
                                            // The tab whose id matches albumId, or id 0 while no
                                            // album is set, gets the larger bold class; an item
                                            // with a null id always gets the grey class.
                                            return _cV(_component_t_tabs_item, _uM("key" to index, "value" to index, "main-class" to "px-15px", "title" to item.title, "title-class" to "s-12px " + (if (item.id != null && isActiveAlbum(item.id!!)) "ats-1.2 sfw-800" else "c-#666")), null, 8, _uA(
                                                "value",
                                                "title",
                                                "title-class"
                                            ))
                                        }
                                        ), 128)
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "current"
                                )),
                                _cV(_component_t_icon, _uM("name" to "arrow-down-s-line", "main-class" to "faic facc w-40px h-40px s-20px c-#A0A0A0", "onClick" to togglePopupCategory))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (unref(activeFilter) == "service") {
                            // The fixed mask starts at filterbarStyle, just below the navbar and
                            // filter bar, and a tap on it closes the dropdown; the t-animation
                            // inside starts at height 0 until executeDropdownAnimation grows it.
                            _cE("view", _uM("key" to 1, "class" to "dropdown-mask", "style" to _nS(_uM("top" to unref(filterbarStyle))), "onClick" to closeDropdown), _uA(
                                _cV(_component_t_animation, _uM("ref_key" to "serviceAnimationRef", "ref" to serviceAnimationRef, "main-class" to "h-0 w-100%"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("class" to "dropdown-content", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                                            _cE("view", _uM("class" to "filter-popup"), _uA(
                                                _cE("text", _uM("class" to "filter-popup__title"), "适用人群"),
                                                _cE("view", _uM("class" to "filter-popup__options"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(unref(tabbarIconList), fun(option, index, __index, _cached): Any {
                                                        return _cE("view", _uM("key" to index, "class" to "filter-popup__option-wrap"), _uA(
                                                            _cE("view", _uM("class" to "filter-popup__option", "style" to _nS(_uM("padding-right" to if (numberEquals((index + 1) % 3, 0)) "0" else "10px"))), _uA(
                                                                _cE("text", _uM("class" to _nC(_uA("filter-popup__option-btn", _uM("filter-popup__option-btn--active" to (unref(tempGender) == option.value)))), "onClick" to fun() {
                                                                    // Writes only the draft; the applied value and the
                                                                    // list stay unchanged until 确定.
                                                                    tempGender.value = option.value
                                                                }), _tD(option.label), 11, _uA(
                                                                    "onClick"
                                                                ))
                                                            ), 4)
                                                        ))
                                                    }
                                                    ), 128)
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "filter-popup"), _uA(
                                                _cE("text", _uM("class" to "filter-popup__title"), "售后服务"),
                                                _cE("view", _uM("class" to "filter-popup__options"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(unref(serviceAttrList), fun(option, index, __index, _cached): Any {
                                                        return _cE("view", _uM("key" to index, "class" to "filter-popup__option-wrap"), _uA(
                                                            _cE("view", _uM("class" to "filter-popup__option", "style" to _nS(_uM("padding-right" to if (numberEquals((index + 1) % 3, 0)) "0" else "10px"))), _uA(
                                                                _cE("text", _uM("class" to _nC(_uA("filter-popup__option-btn", _uM("filter-popup__option-btn--active" to (unref(tempServiceAttr) == option.value)))), "onClick" to fun() {
                                                                    // Draft for the service option; the panel highlights
                                                                    // the option equal to tempServiceAttr, not the
                                                                    // applied value.
                                                                    tempServiceAttr.value = option.value
                                                                }), _tD(option.label), 11, _uA(
                                                                    "onClick"
                                                                ))
                                                            ), 4)
                                                        ))
                                                    }
                                                    ), 128)
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "filter-popup"), _uA(
                                                _cE("text", _uM("class" to "filter-popup__title"), "发货时间"),
                                                _cE("view", _uM("class" to "filter-popup__options"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(unref(dispatchAttrList), fun(option, index, __index, _cached): Any {
                                                        return _cE("view", _uM("key" to index, "class" to "filter-popup__option-wrap"), _uA(
                                                            _cE("view", _uM("class" to "filter-popup__option", "style" to _nS(_uM("padding-right" to if (numberEquals((index + 1) % 3, 0)) "0" else "10px"))), _uA(
                                                                _cE("text", _uM("class" to _nC(_uA("filter-popup__option-btn", _uM("filter-popup__option-btn--active" to (unref(tempDispatchAttr) == option.value)))), "onClick" to fun() {
                                                                    // Draft for the dispatch option, applied together
                                                                    // with the other two drafts by confirmServiceFilter.
                                                                    tempDispatchAttr.value = option.value
                                                                }), _tD(option.label), 11, _uA(
                                                                    "onClick"
                                                                ))
                                                            ), 4)
                                                        ))
                                                    }
                                                    ), 128)
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "filter-popup__btn"), _uA(
                                                _cV(_component_t_button, _uM("main-class" to "f h-50px bg-#fff b-1px,s,#ddd r-50%", "text-class" to "c-#121212", "onClick" to resetServiceFilter), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "重置"
                                                    )
                                                }
                                                ), "_" to 1)),
                                                _cV(_component_t_button, _uM("main-class" to "f ml-15px h-50px bg-#121212 r-50%", "text-class" to "c-#fff", "onClick" to confirmServiceFilter), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "确定"
                                                    )
                                                }
                                                ), "_" to 1))
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    )
                                }
                                ), "_" to 1), 512)
                            ), 4)
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        _cV(_component_s_7goods_list, _uM("goodsList" to unref(goodsDataList), "listStatus" to unref(goodsLoadStatus), "footerStatus" to unref(goodsFooterStatus), "listBounces" to false, "listRefresherTriggered" to unref(goodsRefreshing), "emptyImage" to "search", "emptyTitle" to "没有找到您要的商品", "onRefresherrefresh" to handleGoodsRefresh, "onScrolltolower" to handleGoodsLoadMore, "onReload" to handleGoodsReload, "onFooterRetry" to handleGoodsLoadMore), null, 8, _uA(
                            "goodsList",
                            "listStatus",
                            "footerStatus",
                            "listRefresherTriggered"
                        )),
                        _cV(_component_t_popup, _uM("ref_key" to "popupCategoryRef", "ref" to popupCategoryRef, "direction" to "bottom", "transition" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "popup-category"), _uA(
                                    _cE("text", _uM("class" to "popup-category-title"), "全部分类"),
                                    _cE("scroll-view", _uM("class" to "popup-category-scroll", "show-scrollbar" to false), _uA(
                                        _cE("view", _uM("class" to "popup-category-list"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(categoryList), fun(item, index, __index, _cached): Any {
                                                return _cE("view", _uM("class" to "popup-category-item", "key" to item.id), _uA(
                                                    if (numberEquals(item.id, 0)) {
                                                        _cE("view", _uM("key" to 0, "class" to "popup-category__image"), _uA(
                                                            _cE("image", _uM("class" to "popup-category__img", "src" to unref(allCategoryIcon), "onClick" to fun() {
                                                                handleCategoryItemClick(index)
                                                            }), null, 8, _uA(
                                                                "src",
                                                                "onClick"
                                                            ))
                                                        ))
                                                    } else if (isTrue(item.image)) {
                                                        _cE("view", _uM("key" to 1, "class" to "popup-category__image"), _uA(
                                                            _cE("image", _uM("class" to "popup-category__img", "src" to getCategoryImageUrl(item), "onClick" to fun() {
                                                                handleCategoryItemClick(index)
                                                            }), null, 8, _uA(
                                                                "src",
                                                                "onClick"
                                                            ))
                                                        ))
                                                    } else {
                                                        _cE("view", _uM("key" to 2, "class" to "popup-category__image"), _uA(
                                                            _cE("view", _uM("class" to "popup-category__image-border", "onClick" to fun() {
                                                                handleCategoryItemClick(index)
                                                            }), _uA(
                                                                _cE("text", _uM("class" to "popup-category__image-text"), _tD(item.title), 1)
                                                            ), 8, _uA(
                                                                "onClick"
                                                            ))
                                                        ))
                                                    }
                                                    ,
                                                    _cE("text", _uM("class" to "popup-category__name", "onClick" to fun() {
                                                        // The name under each tile is a second tap target
                                                        // for the same index.
                                                        handleCategoryItemClick(index)
                                                    }), _tD(item.title), 9, _uA(
                                                        "onClick"
                                                    ))
                                                ))
                                            }
                                            ), 128)
                                        ))
                                    )),
                                    _cV(_component_t_button, _uM("type" to "p", "main-class" to "f h-50px mt-20px", "onClick" to togglePopupCategory), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "取消"
                                        )
                                    }
                                    ), "_" to 1))
                                ))
                            )
                        }
                        ), "_" to 1), 512)
                    )
                }
                ), "_" to 1), 8, _uA(
                    "page-status"
                ))
            }
        }


        /**
         * Moves the keyword to the front of the stored list, removing an earlier copy, then cuts
         * the list to maxHistoryCount. Example: stored ["a","b","c"] and keyword "b" give
         * ["b","a","c"]. A null or empty keyword is never stored.
         */
        fun `setupLambda54gen_saveGoodsSearchHistory_fn`(maxHistoryCount: Number, keyword: String?) {
            if (keyword == null || keyword == "") {
                return
            }
            // Any failure, from a stored value that does not parse to a storage error, is
            // swallowed, and the stored history stays as it was.
            try {
                val stored = uni_getStorageSync(STORAGE_KEY_GOODS_SEARCH_HISTORY)
                var history = UTSArray<String>()
                // A missing or empty stored value starts a new empty history.
                if (stored != null && stored != "") {
                    history = JSON.parse(stored as String) as UTSArray<String>
                }
                val index = history.indexOf(keyword)
                if (index != -1) {
                    history.splice(index, 1)
                }
                history.unshift(keyword)
                // With the limit of 10 passed from setup, an 11-entry list gives splice(10, 1),
                // which drops only the oldest entry at the end.
                if (history.length > maxHistoryCount) {
                    history.splice(maxHistoryCount, history.length - maxHistoryCount)
                }
                uni_setStorageSync(STORAGE_KEY_GOODS_SEARCH_HISTORY, JSON.stringify(history))
            } catch (e: Throwable) {}
        }

        /**
         * Tapping the open type again closes it. Opening "service" first copies the applied values
         * into the drafts, so the panel shows what is in effect and choices left unconfirmed last
         * time are dropped.
         */
        fun `setupLambda54GenToggleDropdownFn`(activeFilter: Ref<String>, tempServiceAttr: Ref<String>, serviceAttr: Ref<String>, tempDispatchAttr: Ref<String>, dispatchAttr: Ref<String>, tempGender: Ref<String>, filterGender: Ref<String>, type: String) {
            if (activeFilter.value == type) {
                activeFilter.value = ""
                return
            }
            if (type == "service") {
                // 打开时以已生效的筛选初始化临时选择
                tempServiceAttr.value = serviceAttr.value
                tempDispatchAttr.value = dispatchAttr.value
                tempGender.value = filterGender.value
            }
            activeFilter.value = type
        }

        /**
         * Only clears activeFilter; the drafts keep their values until toggleDropdown seeds them
         * again on the next opening.
         */
        fun `setup$lambda$54$gen_closeDropdown_fn`(activeFilter: Ref<String>) {
            activeFilter.value = ""
        }

        /**
         * Puts a 全部 option with value "" first, then one option per string with the same label and
         * value: ["x","y"] gives 全部/"", x/x, y/y.
         */
        fun `setupLambda54gen_toFilterOptions_fn`(raw: UTSArray<String>): UTSArray<FilterOption> {
            val list = _uA(FilterOption(label = "全部", value = ""))
            run {
                var i: Number = 0
                while (i < raw.length) {
                    list.push(FilterOption(label = raw[i], value = raw[i]))
                    i++
                }
            }
            return list
        }

        /**
         * A null config leaves both lists as they were, which is empty on first load; a null
         * service or dispatch array still gives a list holding just the 全部 option.
         */
        fun `setup$lambda$54$gen_fetchServiceAttrs_fn`(serviceAttrList: Ref<UTSArray<FilterOption>>, toFilterOptions: KFunction<UTSArray<FilterOption>>, dispatchAttrList: Ref<UTSArray<FilterOption>>) {
            val toFilterOptions = toFilterOptions as (UTSArray<String>) -> UTSArray<FilterOption>
            val serviceAttrConfig = loadServiceAttrFromStorage()
            if (serviceAttrConfig == null) {
                return
            }
            serviceAttrList.value = toFilterOptions(serviceAttrConfig.service ?: UTSArray<String>())
            dispatchAttrList.value = toFilterOptions(serviceAttrConfig.dispatch ?: UTSArray<String>())
        }

        /**
         * On open, measures the element matched by selector and animates the t-animation from its
         * current height to that height over 200; on close it sets the height to 0px with duration
         * 0. A null ref returns at once.
         */
        fun `setup$lambda$54$gen_executeDropdownAnimation_fn`(instance: VueComponent, animationRef: Ref<GenUniModulesTuiPlusComponentsTAnimationTAnimation>, selector: String, show: Boolean) {
            // The animation ref holds null while the dropdown mask is not rendered.
            val animationRef = animationRef as Ref<GenUniModulesTuiPlusComponentsTAnimationTAnimation?>
            val animation = animationRef.value
            if (animation == null) {
                return
            }
            if (show) {
                getDomRect(selector, instance).then(fun(rect: NodeInfo) {
                    // A missing height counts as 0 and is floored: 312.6 gives 312 and "312px". A
                    // height of 0 or less skips the animation, leaving the panel at its prior
                    // height.
                    val height = Math.floor(rect.height ?: 0)
                    if (height <= 0) {
                        return
                    }
                    (animation.createAnimation(_uO("duration" to 200)) as TuiAnimation).height(height + "px").step()
                    // step queues the height change and exports is then called on the same
                    // component.
                    animation.exports()
                }
                )
                return
            }
            (animation.createAnimation(_uO("duration" to 0)) as TuiAnimation).height("0px").step()
            animation.exports()
        }

        /**
         * Example: a status bar of 24 gives 24 + 44 + 44 = 112 and top "112px"; a null status bar
         * height gives "88px".
         */
        fun `setup$lambda$54$gen_calculateDropdownTop_fn`(filterbarStyle: Ref<String>) {
            val statusBarHeight = uni_getWindowInfo().statusBarHeight
            filterbarStyle.value = Math.floor((statusBarHeight ?: 0) + 44 + 44) + "px"
        }

        /**
         * Calls the popup's show method every time; with a null ref nothing happens.
         */
        fun `setupLambda54GenTogglePopupCategoryFn`(popupCategoryRef: Ref<VueComponent>) {
            val popupCategoryRef = popupCategoryRef as Ref<VueComponent?>
            popupCategoryRef.value?.`$callMethod`("show")
        }

        /**
         * Finds the tab whose id, written in base 10, equals albumId. Example: ids [0, 7, 9] and
         * albumId "9" give index 2. An empty or "0" albumId, or an id that is not in the list,
         * gives index 0 and an empty albumId.
         */
        fun `setupLambda54gen_syncCategoryIndexWithAlbum_fn`(albumId: Ref<String>, categoryIndex: Ref<Number>, categoryList: Ref<UTSArray<Category_MerchantDetail_Type>>) {
            if (albumId.value == "" || albumId.value == "0") {
                categoryIndex.value = 0
                albumId.value = ""
                return
            }
            run {
                var i: Number = 0
                while (i < categoryList.value.length) {
                    val id = categoryList.value[i].id
                    // id 0 is skipped here, so the entry for all albums can be selected only
                    // through the empty-album branch.
                    if (id != null && !numberEquals(id, 0) && id.toString(10) == albumId.value) {
                        categoryIndex.value = i
                        return
                    }
                    i++
                }
            }
            albumId.value = ""
            categoryIndex.value = 0
        }

        /**
         * While a request is running, a second call returns at once and its promise resolves
         * without fetching. On success with non-null data it replaces the list and resyncs the tab
         * index; on failure it shows a toast and rethrows so the caller sees the rejection.
         */
        fun `setup$lambda$54$gen_fetchCategoryList_fn`(categoryLoading: Ref<Boolean>, merchant_id: Ref<String>, categoryList: Ref<UTSArray<Category_MerchantDetail_Type>>, syncCategoryIndexWithAlbum: KFunction<Unit>): UTSPromise<Unit> {
            val syncCategoryIndexWithAlbum = syncCategoryIndexWithAlbum as () -> Unit
            return wrapUTSPromise(suspend w@{
                if (categoryLoading.value) {
                    return@w
                }
                categoryLoading.value = true
                val params = MerchantDetail_ParamsType(merchant_id.value)
                try {
                    val res = await(GetCategory_MerchantDetail(params))
                    if (res.data != null) {
                        categoryList.value = res.data!!
                        syncCategoryIndexWithAlbum()
                    }
                } catch (e: Throwable) {
                    uni_showToast(ShowToastOptions(title = e.message ?: "商家分类加载失败", icon = "none"))
                    throw e
                } finally {
                    // Runs on success and on failure, so one failed request does not block later
                    // calls.
                    categoryLoading.value = false
                }
            }
            )
        }

        /**
         * A null id is never active; id 0 is active while no album is set; any other id must equal
         * albumId as a base-10 string.
         */
        fun `setupLambda54gen_isActiveAlbum_fn`(albumId: Ref<String>, id: Number?): Boolean {
            if (id == null) {
                return false
            }
            if (numberEquals(id, 0)) {
                return albumId.value == "" || albumId.value == "0"
            }
            return id.toString(10) == albumId.value
        }

        /**
         * Returns "" for a null image; otherwise passes the image to ossImage with fixed fill,
         * 200, 200, 80 and webp options.
         */
        fun `setup$lambda$54$gen_getCategoryImageUrl_fn`(item: Category_MerchantDetail_Type): String {
            val image = item.image
            if (image == null) {
                return ""
            }
            return ossImage(image, OssImageOptions("fill", 200, 200, 80, "webp"))
        }

        /**
         * Cycles default, asc, desc, then default again; any unexpected value also goes back to
         * default.
         */
        fun `setupLambda54gen_handlePriceSortToggle_fn`(priceSort: Ref<String>) {
            if (priceSort.value == "default") {
                priceSort.value = "asc"
                return
            }
            if (priceSort.value == "asc") {
                priceSort.value = "desc"
                return
            }
            priceSort.value = "default"
        }

        /**
         * In categoryGoods mode the tap navigates back. Otherwise uni.$off with no callback drops
         * earlier listeners so repeated taps do not stack handlers, $once registers one handler
         * that runs for the next event only, and toCategorySelect is then called.
         */
        fun `setup$lambda$54$gen_handleCategoryClick_fn`(pageType: Ref<String>, categoryId: Ref<Number>, categoryName: Ref<String>) {
            if (pageType.value == "categoryGoods") {
                uni_navigateBack(null)
                return
            }
            val onSelectCategory = fun(res: UTSJSONObject) {
                val id = res.getNumber("id")
                val name = res.getString("name")
                if (id != null) {
                    categoryId.value = id
                    // A chosen name of 全部 or a missing name clears the shown category text; the id
                    // is still applied. A result without an id changes nothing.
                    categoryName.value = if (name == "全部" || name == null) "" else name
                }
            }
            uni__off("onSelectCategory", null)
            uni__once("onSelectCategory", onSelectCategory)
            toCategorySelect()
        }

        /**
         * Closes the dropdown and clears price sort, the three applied dropdown values and online
         * pay; categoryId, albumId and the keyword stay as they are.
         */
        fun `setupLambda54gen_handleDefaultSort_fn`(closeDropdown: KFunction<Unit>, priceSort: Ref<String>, serviceAttr: Ref<String>, dispatchAttr: Ref<String>, filterGender: Ref<String>, filterOnlinePay: Ref<Boolean>) {
            val closeDropdown = closeDropdown as () -> Unit
            closeDropdown()
            priceSort.value = "default"
            serviceAttr.value = ""
            dispatchAttr.value = ""
            filterGender.value = ""
            filterOnlinePay.value = false
        }

        /**
         * Each tap flips online pay and closes any open dropdown; the changed request key then
         * lets the paramsKey watcher refetch.
         */
        fun `setupLambda54gen_handleOnlinePayToggle_fn`(filterOnlinePay: Ref<Boolean>, closeDropdown: KFunction<Unit>) {
            val closeDropdown = closeDropdown as () -> Unit
            filterOnlinePay.value = !filterOnlinePay.value
            closeDropdown()
        }

        /**
         * Copies the three drafts into the applied values and closes the panel; if the drafts
         * equal the applied values, paramsKey does not change and nothing is fetched.
         */
        fun `setup$lambda$54$gen_confirmServiceFilter_fn`(serviceAttr: Ref<String>, tempServiceAttr: Ref<String>, dispatchAttr: Ref<String>, tempDispatchAttr: Ref<String>, filterGender: Ref<String>, tempGender: Ref<String>, closeDropdown: KFunction<Unit>) {
            val closeDropdown = closeDropdown as () -> Unit
            serviceAttr.value = tempServiceAttr.value
            dispatchAttr.value = tempDispatchAttr.value
            filterGender.value = tempGender.value
            closeDropdown()
        }

        /**
         * Clears the drafts only, so the 全部 options appear selected; the applied filters and the
         * list stay unchanged until 确定.
         */
        fun `setupLambda54gen_resetServiceFilter_fn`(tempServiceAttr: Ref<String>, tempDispatchAttr: Ref<String>, tempGender: Ref<String>) {
            tempServiceAttr.value = ""
            tempDispatchAttr.value = ""
            tempGender.value = ""
        }

        /**
         * Sets the tab index first, then the album: an id of 0 clears albumId, another id is
         * stored in base 10, and a null id leaves albumId as it was. Example: ids [0, 7] and index
         * 1 give "7". The index must be within categoryList.
         */
        fun `setup$lambda$54$gen_handleCategoryChange_fn`(categoryIndex: Ref<Number>, categoryList: Ref<UTSArray<Category_MerchantDetail_Type>>, albumId: Ref<String>, index: Number) {
            categoryIndex.value = index
            val id = categoryList.value[index].id
            if (id == null) {
                return
            }
            if (numberEquals(id, 0)) {
                albumId.value = ""
                return
            }
            albumId.value = id.toString(10)
        }

        /**
         * Applies the tapped index as a tab change, then calls show on the popup through the
         * nullable ref.
         */
        fun `setup$lambda$54$gen_handleCategoryItemClick_fn`(handleCategoryChange: KFunction<Unit>, popupCategoryRef: Ref<VueComponent>, index: Number) {
            val handleCategoryChange = handleCategoryChange as (Number) -> Unit
            val popupCategoryRef = popupCategoryRef as Ref<VueComponent?>
            handleCategoryChange(index)
            popupCategoryRef.value?.`$callMethod`("show")
        }

        /**
         * searchKeyword is set before paramsKey is read, so the recorded key already holds the new
         * keyword, and the paramsKey watcher then finds it equal and skips a second fetch. Then
         * the list is reset and fetched, and the typed text is added to the history.
         */
        fun `setupLambda54gen_handleSearch_fn`(searchKeyword: Ref<String>, searchValue: Ref<String>, lastParamsKey: kotlin.jvm.internal.Ref.ObjectRef<String>, paramsKey: ComputedRef<String>, goodsState: UseListReturn<GoodsList_Type>, saveGoodsSearchHistory: KFunction<Unit>) {
            val saveGoodsSearchHistory = saveGoodsSearchHistory as (String) -> Unit
            searchKeyword.value = searchValue.value
            lastParamsKey.element = paramsKey.value
            goodsState.reset()
            goodsState.fetchList(false, GOODS_RELOAD_MIN_MS)
            // An empty searchValue is skipped by the history helper, so clearing the box adds
            // nothing.
            saveGoodsSearchHistory(searchValue.value)
        }

        /**
         * Empties the input and searches at once, so clearing the box also drops the keyword from
         * the request.
         */
        fun `setup$lambda$54$gen_handleClearSearch_fn`(searchValue: Ref<String>, handleSearch: KFunction<Unit>) {
            val handleSearch = handleSearch as () -> Unit
            searchValue.value = ""
            handleSearch()
        }

        /**
         * Returns the promise of goodsState.refresh so the caller can wait for the pull-down
         * refresh to finish.
         */
        fun `setupLambda54gen_handleGoodsRefresh_fn`(goodsState: UseListReturn<GoodsList_Type>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                await(goodsState.refresh())
            }
            )
        }

        /**
         * Passes GOODS_RELOAD_MIN_MS to loadMore; scroll-to-bottom and footer retry both come
         * here.
         */
        fun `setupLambda54gen_handleGoodsLoadMore_fn`(goodsState: UseListReturn<GoodsList_Type>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                await(goodsState.loadMore(GOODS_RELOAD_MIN_MS))
            }
            )
        }

        fun `setupLambda54gen_handleGoodsReload_fn`(goodsState: UseListReturn<GoodsList_Type>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                await(goodsState.reload())
            }
            )
        }

        /**
         * Order matters: the key is recorded after searchKeyword takes the route keyword and
         * before hasInitialSync opens the watcher, so the watcher does not refetch what fetchList
         * loads here. Shop mode waits for the category list before setting pageStatus; other modes
         * set normal at once.
         */
        fun `setupLambda54gen_loadPageData_fn`(calculateDropdownTop: KFunction<Unit>, fetchServiceAttrs: KFunction<Unit>, searchKeyword: Ref<String>, searchValue: Ref<String>, lastParamsKey: kotlin.jvm.internal.Ref.ObjectRef<String>, paramsKey: ComputedRef<String>, hasInitialSync: kotlin.jvm.internal.Ref.BooleanRef, goodsState: UseListReturn<GoodsList_Type>, pageType: Ref<String>, fetchCategoryList: KFunction<UTSPromise<Unit>>, pageStatus: Ref<String>) {
            val calculateDropdownTop = calculateDropdownTop as () -> Unit
            val fetchServiceAttrs = fetchServiceAttrs as () -> Unit
            val fetchCategoryList = fetchCategoryList as () -> UTSPromise<Unit>
            calculateDropdownTop()
            // Reads the dropdown options on every call, including each retry.
            fetchServiceAttrs()
            searchKeyword.value = searchValue.value
            lastParamsKey.element = paramsKey.value
            hasInitialSync.element = true
            goodsState.fetchList(false, GOODS_RELOAD_MIN_MS)
            if (pageType.value == "merchantGoods") {
                // Shop mode reports normal only after the category request settles successfully
                // and failed if it rejects; a call skipped because a request is running also
                // resolves and sets normal.
                fetchCategoryList().then(fun() {
                    pageStatus.value = "normal"
                }
                ).`catch`(fun() {
                    pageStatus.value = "failed"
                }
                )
                return
            }
            pageStatus.value = "normal"
        }

        /**
         * Ignored while a category request is running; otherwise shows loading and repeats the
         * whole of loadPageData, including another first fetch of goods.
         */
        fun `setupLambda54gen_handlePageRetry_fn`(categoryLoading: Ref<Boolean>, pageStatus: Ref<String>, loadPageData: KFunction<Unit>) {
            val loadPageData = loadPageData as () -> Unit
            if (categoryLoading.value) {
                return
            }
            pageStatus.value = "loading"
            loadPageData()
        }

        /**
         * Built on first access from styles0 and then reused for every page instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }

        /**
         * The getter builds a new map on each access, which is why styles reads it only once
         * through lazy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "navbar-search" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "navbar-camera" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to 44, "height" to 44)),
                    "filterbar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-around", "width" to "100%", "height" to 44, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#FFFFFF")),
                    "filterbar-item" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "height" to "100%", "marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10)),
                    "filterbar-item__box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "overflow" to "visible")),
                    "filterbar-item__text" to _pS(_uM("fontSize" to 14, "color" to "#666666")),
                    "filterbar-item__text--active" to _pS(_uM("transform" to "scale(1.1)", "fontWeight" to "bold", "color" to "#121212")),
                    "dropdown-mask" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(18,18,18,0.5)", "zIndex" to 999, "display" to "flex", "flexDirection" to "column")),
                    "dropdown-content" to _pS(_uM("borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#F8F8F8", "backgroundColor" to "#FFFFFF", "borderBottomLeftRadius" to 15, "borderBottomRightRadius" to 15)),
                    "filter-popup" to _pS(_uM("paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "backgroundColor" to "#FFFFFF")),
                    "filter-popup__title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#333333", "marginBottom" to 20)),
                    "filter-popup__options" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")),
                    "filter-popup__option-wrap" to _pS(_uM("width" to "33.33%", "marginBottom" to 10)),
                    "filter-popup__option" to _pS(_uM("width" to "100%")),
                    "filter-popup__option-btn" to _pS(_uM("width" to "100%", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#F0F0F0", "fontSize" to 14, "textAlign" to "center", "color" to "#666666")),
                    "filter-popup__option-btn--active" to _pS(_uM("color" to "#FFFFFF", "backgroundColor" to "#121212")),
                    "filter-popup__btn" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "backgroundColor" to "#FFFFFF")),
                    "category-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "paddingLeft" to 10, "backgroundColor" to "#FFFFFF")),
                    "popup-category" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "overflow" to "hidden")),
                    "popup-category-title" to _pS(_uM("width" to "100%", "paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0, "fontSize" to 18, "fontWeight" to "bold", "textAlign" to "center")),
                    "popup-category-scroll" to _pS(_uM("width" to "100%", "height" to 375, "marginTop" to 15, "overflow" to "hidden")),
                    "popup-category-list" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "center")),
                    "popup-category-item" to _pS(_uM("width" to 86.25, "paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0)),
                    "popup-category__image" to _pS(_uM("width" to 86.25, "height" to 86.25, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)),
                    "popup-category__img" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "popup-category__image-border" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "100%", "height" to "100%", "paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E0E0E0", "borderRightColor" to "#E0E0E0", "borderBottomColor" to "#E0E0E0", "borderLeftColor" to "#E0E0E0")),
                    "popup-category__image-text" to _pS(_uM("fontSize" to 14, "textAlign" to "center", "lines" to 3, "textOverflow" to "ellipsis")),
                    "popup-category__name" to _pS(_uM("width" to "100%", "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5, "fontSize" to 12, "lineHeight" to "20px", "textAlign" to "center", "lines" to 1, "textOverflow" to "ellipsis"))
                )
            }

        /**
         * The page declares no props, emits, injections or local components; render finds its
         * child components with resolveEasyComponent instead.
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
 * Registers the page: the options read the companion's static settings and styles, setup forwards
 * to the companion setup, and the last function builds the page instance.
 */
val GenPagesSearchGoodsClass = CreateVueComponent(GenPagesSearchGoods::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSearchGoods.inheritAttrs, inject = GenPagesSearchGoods.inject, props = GenPagesSearchGoods.props, propsNeedCastKeys = GenPagesSearchGoods.propsNeedCastKeys, emits = GenPagesSearchGoods.emits, components = GenPagesSearchGoods.components, styles = GenPagesSearchGoods.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The props object handed to setup is this page's own instance, so the cast gives setup
        // the page type it expects.
        return GenPagesSearchGoods.setup(props as GenPagesSearchGoods)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesSearchGoods {
    return GenPagesSearchGoods(instance, renderer)
})
