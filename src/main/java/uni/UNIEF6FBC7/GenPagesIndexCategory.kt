/*
 * Builds the product category page: a sidebar listing the level-2 categories and a scrolling pane
 * showing every category's sub-items, kept in sync in both directions. Loading starts when the
 * page is ready. fetchCategoryList stores the data, fills sectionOffsets and sectionHeights with
 * estimates, then measures the real node rects twice: once on nextTick and once after a 300 ms
 * timer. A sidebar click writes the section's offset into targetScrollTop, which scrolls the pane.
 * Pane scroll events move the highlight using those offsets. In select mode, tapping a sub-item
 * reports it through the app-wide event channel and returns, instead of opening a search.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.dec
import io.dcloud.uts.setTimeout
import io.dcloud.uts.clearTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page component whose state and rendering are built entirely by the companion's setup closure, so
 * each instance gets its own refs and timers.
 */
open class GenPagesIndexCategory: io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Creates all page state as locals captured by the helper closures and returns the render
         * function, so the helpers share state only through these captured variables.
         */
        var setup: (__props: GenPagesIndexCategory) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _this = __ins.proxy as GenPagesIndexCategory
            val _ctx = __ins.renderCache
            // Passed to s7-page as page-status. It is set to "normal", "loading" or "failed" by
            // the load and retry flow.
            val pageStatus: Ref<String> = ref("normal");
            // Set only from the load options. It hides the search bar and changes what a sub-item
            // tap does.
            val isSelectMode: Ref<Boolean> = ref(false);
            // Upper bound, in scroll units, on how far above a section's top the user must scroll
            // before moving up switches the highlight away from it.
            val HIGHLIGHT_THRESHOLD: Number = 40;
            // Stays null until a fetch returns data. Both lists then render from its children, so
            // index i in either list refers to the same section.
            val categoryList: Ref<Category_Level2_Type?> = ref(null);
            // Index into categoryList children and, by the same position, into sectionOffsets and
            // sectionHeights.
            val currentIndex: Ref<Number> = ref(0);
            val categoryLoading: Ref<Boolean> = ref(false);
            // Scroll position applied to the children scroll-view
            val targetScrollTop: Ref<Number> = ref(0);
            // Last scroll position reported by the children scroll-view
            var currentScrollTop: Number = 0;
            // Handle of the pending debounce timer started by each scroll event. It is null when
            // no sync is pending.
            var scrollTimer: Number? = null;
            // sectionOffsets[i] is the distance from the top of the pane's scroll content to
            // section i; sectionHeights[i] is that section's height. Both arrays are rebuilt whole
            // and never patched in place.
            val sectionOffsets: Ref<UTSArray<Number>> = ref<UTSArray<Number>>(UTSArray<Number>());
            val sectionHeights: Ref<UTSArray<Number>> = ref<UTSArray<Number>>(UTSArray<Number>());
            // Held in a ref so onUnmounted can cancel the delayed second measurement.
            val measureTimer: Ref<Number?> = ref(null);
            // Rough section layout used until the real rects are measured
            fun gen_estimateSectionData_fn(category: Category_Level2_Type) {
                val offsets = UTSArray<Number>();
                val heights = UTSArray<Number>();
                val HEADER_H: Number = 50;
                val SUB_ITEM_H: Number = 120;
                val SECTION_GAP: Number = 30;
                val GRID_COLS: Number = 3;
                var offset: Number = 0;
                run {
                    var i: Number = 0;
                    while(i < category.children.length){
                        offsets.push(offset);
                        val subCategory = category.children[i];
                        // Each section costs header plus gap, plus one row per three sub-items.
                        // For example, 7 sub-items give 50 + 30 + ceil(7/3)·120 = 440, and 0
                        // sub-items give 80. Offsets then run 0, 440, 520 for those two sections.
                        var height = HEADER_H + SECTION_GAP;
                        if (subCategory.children.length > 0) {
                            height += Math.ceil(subCategory.children.length / GRID_COLS) * SUB_ITEM_H;
                        }
                        heights.push(height);
                        offset += height;
                        i++;
                    }
                }
                sectionOffsets.value = offsets;
                sectionHeights.value = heights;
            }
            val estimateSectionData = ::gen_estimateSectionData_fn;
            // Replaces the estimated offsets with measured ones, shifting the unmeasured tail by the last measured delta
            fun gen_measureSectionOffsets_fn() {
                nextTick(fun(){
                    // Rect tops are read relative to the visible box, so they only equal content
                    // offsets while the pane sits at scroll position 0. Once the user has
                    // scrolled, measuring is skipped and the current offsets are kept.
                    if (currentScrollTop > 0) {
                        return;
                    }
                    val query = uni_createSelectorQuery();
                    query.select(".category-children__box").boundingClientRect();
                    query.selectAll(".category-children").boundingClientRect();
                    query.exec(fun(result){
                        // The exec result holds one entry per query in call order: index 0 is the
                        // box rect, index 1 the list of section rects.
                        if (result == null || result.length < 2) {
                            return;
                        }
                        val scrollBox = result[0] as NodeInfo;
                        val sectionRects = result[1] as UTSArray<NodeInfo>;
                        if (numberEquals(sectionRects.length, 0)) {
                            return;
                        }
                        val boxTop = scrollBox.top;
                        if (boxTop == null) {
                            return;
                        }
                        val newOffsets = UTSArray<Number>();
                        val newHeights = UTSArray<Number>();
                        run {
                            var i: Number = 0;
                            while(i < sectionRects.length){
                                val rect = sectionRects[i];
                                val rectTop = rect.top;
                                val rectHeight = rect.height;
                                if (rectTop != null && rectHeight != null) {
                                    // A section's offset is its top minus the box top. Sections
                                    // lacking a top or height are dropped, so the measured list
                                    // can be shorter than the section count.
                                    newOffsets.push(rectTop - boxTop);
                                    newHeights.push(rectHeight);
                                }
                                i++;
                            }
                        }
                        val oldOffsets = sectionOffsets.value;
                        val oldHeights = sectionHeights.value;
                        // More measured sections than estimated ones means the data no longer
                        // matches the estimate, and an empty measurement gives nothing to anchor
                        // on. Both cases keep the old arrays.
                        if (newOffsets.length <= 0 || newOffsets.length > oldOffsets.length) {
                            return;
                        }
                        val lastIdx = newOffsets.length - 1;
                        // Sections after the last measured one keep their old heights but shift by
                        // that section's error. For example, old offsets [0,440,520,900] with
                        // measured [0,460] give delta 20 and result [0,460,540,920].
                        val delta = newOffsets[lastIdx] - oldOffsets[lastIdx];
                        val fixedOffsets = UTSArray<Number>();
                        val fixedHeights = UTSArray<Number>();
                        run {
                            var i: Number = 0;
                            while(i < oldOffsets.length){
                                if (i < newOffsets.length) {
                                    fixedOffsets.push(newOffsets[i]);
                                    fixedHeights.push(newHeights[i]);
                                } else {
                                    fixedOffsets.push(oldOffsets[i] + delta);
                                    fixedHeights.push(oldHeights[i]);
                                }
                                i++;
                            }
                        }
                        sectionOffsets.value = fixedOffsets;
                        sectionHeights.value = fixedHeights;
                    });
                });
            }
            val measureSectionOffsets = ::gen_measureSectionOffsets_fn;
            // Picks the last section whose offset is at or above the scroll position and
            // highlights it. Moving down switches at once; moving up is held back by the threshold
            // below.
            fun gen_updateHighlightByScrollTop_fn(scrollTop: Number) {
                val offsets = sectionOffsets.value;
                if (numberEquals(offsets.length, 0)) {
                    return;
                }
                var newIndex: Number = 0;
                run {
                    // Scanning from the end finds the greatest qualifying offset. A scrollTop
                    // below offsets[0] matches nothing and leaves index 0.
                    var i: Number = offsets.length - 1;
                    while(i >= 0){
                        if (scrollTop >= offsets[i]) {
                            newIndex = i;
                            break;
                        }
                        i--;
                    }
                }
                val currentVal = currentIndex.value;
                // Moving back up only switches once the current section is scrolled out past the threshold
                if (!numberEquals(newIndex, currentVal) && newIndex < currentVal) {
                    val heights = sectionHeights.value;
                    // The threshold is at most half the current section's height. Example: offsets
                    // [0,440,520], current 2 with height 200, threshold min(40,100) = 40. At
                    // scrollTop 500 the highlight stays on 2, since 500 ≥ 480; at 470 it moves to
                    // 1.
                    val threshold: Number = if (currentVal < heights.length) {
                        Math.min(HIGHLIGHT_THRESHOLD, heights[currentVal] / 2);
                    } else {
                        HIGHLIGHT_THRESHOLD;
                    }
                    if (scrollTop >= offsets[currentVal] - threshold) {
                        return;
                    }
                }
                currentIndex.value = newIndex;
            }
            val updateHighlightByScrollTop = ::gen_updateHighlightByScrollTop_fn;
            // True between a sidebar click that changes targetScrollTop and the next scroll event,
            // which is then ignored for highlighting.
            var isClickScrolling = false;
            // Highlights the clicked section directly and scrolls the pane to its stored offset.
            // Tapping the already active item does nothing. An index past the offsets list only
            // changes the highlight.
            val selectIndex = fun(index: Number){
                if (numberEquals(index, currentIndex.value)) {
                    return;
                }
                currentIndex.value = index;
                val offsets = sectionOffsets.value;
                // The flag is set only when a scroll is requested, so a click without offsets does
                // not swallow the user's next real scroll.
                if (index < offsets.length) {
                    isClickScrolling = true;
                    targetScrollTop.value = offsets[index];
                }
            }
            // Records the latest position on each scroll event, restarts the 200 ms sync timer,
            // and updates the highlight unless this event follows a sidebar click.
            val onScrollSetup = fun(e: UniScrollEvent){
                if (e.detail != null) {
                    currentScrollTop = e.detail!!.scrollTop;
                    if (scrollTimer != null) {
                        clearTimeout(scrollTimer!!);
                    }
                    // After scrolling stops, the bound scroll-top is aligned with where the user
                    // actually is. Setting a ref to the value it already holds triggers no update,
                    // so without this sync a later click to a previously targeted offset would not
                    // scroll.
                    scrollTimer = setTimeout(fun(){
                        scrollTimer = null;
                        if (!numberEquals(currentScrollTop, targetScrollTop.value)) {
                            targetScrollTop.value = currentScrollTop;
                        }
                    }
                    , 200);
                    // The scroll caused by a sidebar click must not move the highlight again
                    if (isClickScrolling) {
                        isClickScrolling = false;
                        return;
                    }
                    updateHighlightByScrollTop(e.detail!!.scrollTop);
                }
            }
            // In select mode the pick goes back to the opener; otherwise the sub-item opens a
            // goods search filtered by its category.
            fun gen_handleSubCategoryClick_fn(item: Category_Level2Children_Type_1) {
                if (isSelectMode.value) {
                    // `$emit` here is the uni-app global event channel, so a listener elsewhere in
                    // the app receives the id and name before this page is popped.
                    `$emit`("onSelectCategory", _uO("id" to item.id, "name" to item.name));
                    uni_navigateBack(null);
                    return;
                }
                toSearchGoods(SearchGoodsOptions(
                    type = "categoryGoods",
                    categoryId = item.id,
                    categoryName = item.name
                ));
            }
            val handleSubCategoryClick = ::gen_handleSubCategoryClick_fn;
            // Fetches the category tree once at a time. A call made while a fetch is in flight
            // resolves immediately without fetching again.
            val fetchCategoryList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // categoryLoading is the shared re-entry guard; handleRetry checks the same
                    // flag.
                    if (categoryLoading.value) {
                        return@w;
                    }
                    categoryLoading.value = true;
                    try {
                        val res = await(GetCategory_Level2());
                        if (res.data != null) {
                            categoryList.value = res.data!!;
                            // The estimate goes in first so offsets exist right away, then
                            // measurement replaces them after the next render. A response without
                            // data leaves the previous list and offsets untouched.
                            estimateSectionData(categoryList.value!!);
                            measureSectionOffsets();
                        }
                    }
                    catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(
                            title = e.message ?: "\u5206\u7c7b\u52a0\u8f7d\u5931\u8d25",
                            icon = "none"
                        ));
                        // After showing the toast the error is rethrown, so loadPageData's catch
                        // can mark the page failed; the finally still clears the loading flag.
                        throw e;
                    }
                    finally {
                        categoryLoading.value = false;
                    }
                });
            }
            // Runs the fetch and maps its outcome onto pageStatus. A response with no data still
            // counts as success.
            fun gen_loadPageData_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    return@w await(fetchCategoryList().then(fun(){
                        pageStatus.value = "normal";
                        // A second measurement 300 ms later catches layout that settled after the
                        // first nextTick pass, such as images sizing their rows.
                        measureTimer.value = setTimeout(fun(){
                            measureSectionOffsets();
                        }
                        , 300);
                    }
                    ).`catch`(fun(){
                        // Any rejection from the fetch, including the rethrown error, ends in the
                        // failed state that s7-page shows with its retry action.
                        pageStatus.value = "failed";
                    }
                    ));
                });
            }
            val loadPageData = ::gen_loadPageData_fn;
            // Bound to the page's retry event. It ignores taps while a fetch is running and shows
            // the loading state before starting a new load, which it does not wait for.
            fun gen_handleRetry_fn() {
                if (categoryLoading.value) {
                    return;
                }
                pageStatus.value = "loading";
                loadPageData();
            }
            val handleRetry = ::gen_handleRetry_fn;
            onLoad(fun(options: OnLoadOptions){
                // Select mode is on only when the mode option equals "select"; any other or
                // missing value keeps normal browsing.
                if (options.get("mode") == "select") {
                    isSelectMode.value = true;
                }
            }
            );
            // Loading starts once the page is ready, so the node queries that follow a fetch run
            // against rendered layout.
            onReady(fun(){
                loadPageData();
            }
            );
            // Cancels both pending timers so neither the scroll sync nor the delayed measurement
            // runs after the page is gone.
            onUnmounted(fun(){
                if (scrollTimer != null) {
                    clearTimeout(scrollTimer!!);
                    scrollTimer = null;
                }
                if (measureTimer.value != null) {
                    clearTimeout(measureTimer.value!!);
                    measureTimer.value = null;
                }
            }
            );
            // Render function re-run on reactive changes. It reads currentIndex, categoryList,
            // targetScrollTop, pageStatus and isSelectMode through unref.
            return fun(): Any? {
                val _component_s7_search_camera = resolveEasyComponent("s7-search-camera", GenComponentsS7SearchCameraS7SearchCameraClass);
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass);
                val _component_s7_search = resolveEasyComponent("s7-search", GenComponentsS7SearchS7SearchClass);
                // s7-page wraps everything and receives pageStatus plus handleRetry for its retry
                // event.
                return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), _uM("page-bg-color" to "#ffffff", "page-status" to unref(pageStatus), "show-cart" to true, "onPageRetry" to handleRetry), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar, _uM("title" to "所有分类"), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "navbar-right"), _uA(
                                    _cV(_component_s7_search_camera)
                                ))
                            );
                        }
                        ), "_" to 1)),
                        if (isTrue(!unref(isSelectMode))) {
                            // The search bar exists only outside select mode; in select mode a
                            // placeholder comment node takes its place.
                            _cV(_component_s7_search, _uM("key" to 0, "bg-color" to "#ffffff", "is-button" to true, "is-swiper" to true));
                        } else {
                            _cC("v-if", true);
                        }
                        ,
                        _cE("view", _uM("class" to "category-container"), _uA(
                            _cE("view", _uM("class" to "category-sidebar"), _uA(
                                _cE("scroll-view", _uM("class" to "category-sidebar__scroll", "direction" to "vertical", "show-scrollbar" to false), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(categoryList)?.children, fun(item, index, __index, _cached): Any {
                                        // One sidebar row per level-2 category, keyed by position.
                                        // The active row gets the active background, the marker
                                        // line and the bold text. A click routes to selectIndex.
                                        return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                            "category-sidebar__item",
                                            if (numberEquals(unref(currentIndex), index)) {
                                                "category-sidebar__item--active";
                                            } else {
                                                "";
                                            }
                                        )), "onClick" to fun(){
                                            selectIndex(index);
                                        }
                                        ), _uA(
                                            _cE("view", _uM("class" to "category-section"), _uA(
                                                if (numberEquals(unref(currentIndex), index)) {
                                                    _cE("view", _uM("key" to 0, "class" to "category-section__line"));
                                                } else {
                                                    _cC("v-if", true);
                                                }
                                                ,
                                                _cE("text", _uM("class" to _nC(_uA(
                                                    "category-section__text",
                                                    if (numberEquals(unref(currentIndex), index)) {
                                                        "category-section__text--active";
                                                    } else {
                                                        "";
                                                    }
                                                ))), _tD(item.name), 3)
                                            ))
                                        ), 10, _uA(
                                            "onClick"
                                        ));
                                    }
                                    ), 128)
                                ))
                            )),
                            _cE("view", _uM("class" to "category-children__box"), _uA(
                                _cE("scroll-view", _uM("class" to "category-children__scroll", "direction" to "vertical", "show-scrollbar" to false, "scroll-top" to unref(targetScrollTop), "onScroll" to onScrollSetup), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(categoryList)?.children, fun(item, index, __index, _cached): Any {
                                        // One block per category inside the scroll-view whose
                                        // scroll-top follows targetScrollTop. These
                                        // .category-children blocks, inside
                                        // .category-children__box, are the nodes
                                        // measureSectionOffsets queries, and their order matches
                                        // the offset indices.
                                        return _cE("view", _uM("key" to index, "class" to "category-children"), _uA(
                                            _cE("view", _uM("class" to "category-section"), _uA(
                                                _cE("view", _uM("class" to "category-section__line")),
                                                _cE("text", _uM("class" to "category-section__text--active"), _tD(item.name), 1)
                                            )),
                                            if (item.children.length > 0) {
                                                // The grid is rendered only when a category has
                                                // sub-items, matching the estimate that adds rows
                                                // only then. Items are 33.33% wide, giving the three
                                                // columns the estimate assumes.
                                                _cE("view", _uM("key" to 0, "class" to "category-children__grid"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(item.children, fun(subItem, subIdx, __index, _cached): Any {
                                                        return _cE("view", _uM("class" to "category-children__item", "key" to subIdx, "onClick" to fun(){
                                                            // Each tile's image comes from ossImage with the
                                                            // given OssImageOptions, and a tap hands the
                                                            // sub-item to handleSubCategoryClick.
                                                            handleSubCategoryClick(subItem);
                                                        }
                                                        ), _uA(
                                                            _cE("view", _uM("class" to "category-children__image"), _uA(
                                                                _cE("image", _uM("class" to "gc-image", "src" to unref(ossImage)(subItem.image, OssImageOptions("fill", 200, 200, 80, "webp"))), null, 8, _uA(
                                                                    "src"
                                                                ))
                                                            )),
                                                            _cE("text", _uM("class" to "category-children__name"), _tD(subItem.name), 1)
                                                        ), 8, _uA(
                                                            "onClick"
                                                        ));
                                                    }
                                                    ), 128)
                                                ));
                                            } else {
                                                _cC("v-if", true);
                                            }
                                        ));
                                    }
                                    ), 128)
                                ), 40, _uA(
                                    "scroll-top"
                                ))
                            ))
                        ))
                    );
                }
                ), "_" to 1), 8, _uA(
                    "page-status"
                ));
            }
            ;
        }
        ;
        /**
         * Normalized style table built from styles0 on first access and then cached. It is passed
         * to the component options below.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        /**
         * Raw class-to-style map, built anew on each read. The box and section class names here
         * are the same selectors the measurement queries use.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("navbar-right" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to 44, "height" to 44, "overflow" to "visible")), "category-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row")), "category-sidebar" to _pS(_uM("width" to 90, "flexShrink" to 0, "backgroundColor" to "#f8f8f8")), "category-sidebar__scroll" to _pS(_uM("height" to "100%")), "category-sidebar__item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "height" to 50)), "category-sidebar__item--active" to _pS(_uM("backgroundColor" to "#ffffff")), "category-section" to _pS(_uM("position" to "relative", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)), "category-section__line" to _pS(_uM("position" to "absolute", "left" to 0, "width" to 4, "height" to 14, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "backgroundColor" to "#121212", "flexShrink" to 0)), "category-section__text" to _pS(_uM("fontSize" to 14, "color" to "#666666")), "category-section__text--active" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#121212")), "category-children__box" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "category-children__scroll" to _pS(_uM("height" to "100%")), "category-children" to _pS(_uM("paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 20, "paddingLeft" to 12, "backgroundColor" to "#ffffff", "boxSizing" to "border-box")), "category-children__grid" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "category-children__item" to _pS(_uM("width" to "33.33%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 12, "paddingRight" to 5, "paddingBottom" to 12, "paddingLeft" to 5, "boxSizing" to "border-box")), "category-children__image" to _pS(_uM("width" to 66, "height" to 66)), "category-children__name" to _pS(_uM("fontSize" to 12, "color" to "#333333", "marginTop" to 10, "textAlign" to "center", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")));
            }
        /**
         * The page declares no props, injections, emits or local components; its child components
         * are resolved by name inside the render function.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}

/**
 * Registers the page with the framework. Options come from the companion, and setup casts the
 * generic component back to this page type before running the shared setup.
 */
val GenPagesIndexCategoryClass = CreateVueComponent(GenPagesIndexCategory::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexCategory.inheritAttrs, inject = GenPagesIndexCategory.inject, props = GenPagesIndexCategory.props, propsNeedCastKeys = GenPagesIndexCategory.propsNeedCastKeys, emits = GenPagesIndexCategory.emits, components = GenPagesIndexCategory.components, styles = GenPagesIndexCategory.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesIndexCategory.setup(props as GenPagesIndexCategory)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesIndexCategory {
    // Factory the framework calls to create each page instance from its internal instance and
    // renderer.
    return GenPagesIndexCategory(instance, renderer)
})
