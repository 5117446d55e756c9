package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Paged list state for a list view. options.request loads one page (1-based) and resolves with its
 * items, or null when the page failed. A page with at least pageSize items means more may follow.
 *
 * - list: every loaded item; rows: the same items cut into rows of options.columns (only when
 *   columns is set);
 * - listStatus: "skeleton" before the first load, then "normal", "empty" or "error";
 * - footerStatus: "more", "loading", "noMore" or "error";
 * - fetchList(forceRefresh, minLoadingMs) loads page 1 again (a forced refresh keeps the shown
 *   items instead of the skeleton); loadMore(minLoadingMs) appends the next page;
 *   reloadKeepPages() reloads every page loaded so far; refresh() is the pull-down refresh;
 *   reload() starts over from the skeleton; reset() forgets everything and cancels loads in flight.
 *
 * Failures are shown only after minLoadingMs has passed since the load started, so a quick failure
 * does not flash.
 */
fun <T> useList(options: UseListOptions<T>): UseListReturn<T> {
    val list = ref(UTSArray<T>())
    val rows = ref(UTSArray<UTSArray<T>>())
    val page = ref<Number>(1)
    val hasMore = ref(true)
    val listStatus = ref("skeleton")
    val footerStatus = ref("more")
    val refreshing = ref(false)
    // Bumped by every fetch and reset; a load whose captured value no longer matches is stale.
    val generation = ObjectRef<Number>()
    generation.element = 0
    val gridColumns: Number = options.columns ?: 0
    val fetchFn = IndexKt__ExternalSyntheticLambda751(generation, listStatus, options, page, list, gridColumns, hasMore, footerStatus, rows)
    val loadMoreFn = IndexKt__ExternalSyntheticLambda752(hasMore, footerStatus, generation, page, options, gridColumns, list, rows)
    val reloadKeepPagesFn = IndexKt__ExternalSyntheticLambda753(generation, page, list, gridColumns, rows, hasMore, footerStatus, options, listStatus)
    @Suppress("UNCHECKED_CAST")
    val fetchList = fun(isPullDown: Boolean, minLoadingMs: Number): UTSPromise<Unit> {
        return fetchFn(isPullDown, minLoadingMs) as UTSPromise<Unit>
    }
    @Suppress("UNCHECKED_CAST")
    val loadMore = fun(minLoadingMs: Number): UTSPromise<Unit> {
        return loadMoreFn(minLoadingMs) as UTSPromise<Unit>
    }
    @Suppress("UNCHECKED_CAST")
    val reloadKeepPages = fun(): UTSPromise<Unit> {
        return reloadKeepPagesFn() as UTSPromise<Unit>
    }
    val reset = fun() {
        generation.element = generation.element + 1
        list.value = UTSArray<T>()
        rows.value = UTSArray<UTSArray<T>>()
        page.value = 1
        hasMore.value = true
        listStatus.value = "skeleton"
        footerStatus.value = "more"
        refreshing.value = false
    }
    val refresh = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            refreshing.value = true
            try {
                await(fetchList(true, 0))
            } finally {
                refreshing.value = false
            }
        })
    }
    val reload = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            reset()
            await(fetchList(false, GOODS_RELOAD_MIN_MS))
        })
    }
    return UseListReturn<T>(list, rows, page, hasMore, listStatus, footerStatus, refreshing, fetchList, loadMore, reloadKeepPages, refresh, reload, reset)
}

/** Resolves after ms milliseconds. */
fun useListDelay(ms: Number): UTSPromise<Unit> {
    return UTSPromise<Unit>({ resolve, _ ->
        setTimeout(fun() {
            resolve(Unit)
        }, ms)
    })
}

/** Cuts items into rows of gridColumns and replaces rows with them; the last row may be short. */
fun useListReplaceRows(rows: Ref<UTSArray<UTSArray<Any?>>?>, gridColumns: Number, items: UTSArray<Any?>) {
    val out = UTSArray<UTSArray<Any?>>()
    appendToRows(out, gridColumns, items)
    rows.value = out
}

/** Adds items to rows, filling the last short row first. */
fun useListAppendRows(rows: Ref<UTSArray<UTSArray<Any?>>?>, gridColumns: Number, items: UTSArray<Any?>) {
    val out = UTSArray<UTSArray<Any?>>()
    val current = rows.value
    if (current != null) {
        for (row in current) {
            val copy = UTSArray<Any?>()
            for (x in row) {
                copy.push(x)
            }
            out.push(copy)
        }
    }
    appendToRows(out, gridColumns, items)
    rows.value = out
}

private fun appendToRows(out: UTSArray<UTSArray<Any?>>, gridColumns: Number, items: UTSArray<Any?>) {
    val cols = if (gridColumns > 0) gridColumns.toInt() else 1
    for (item in items) {
        val last = if (out.length > 0) out[out.length - 1] else null
        if (last != null && last.size < cols) {
            last.push(item)
        } else {
            val row = UTSArray<Any?>()
            row.push(item)
            out.push(row)
        }
    }
}

/** fetchList of useList: (forceRefresh, minLoadingMs) with the list state captured. */
@Suppress("UNCHECKED_CAST")
fun lambda751Body(generation: ObjectRef<*>, listStatus: Ref<*>, options: UseListOptions<*>, page: Ref<*>, list: Ref<*>, gridColumns: Number, hasMore: Ref<*>, footerStatus: Ref<*>, rows: Ref<*>, forceRefresh: Boolean, minLoadingMs: Number): Any? {
    return wrapUTSPromise(suspend {
        fetchListBody(
            generation as ObjectRef<Number>,
            forceRefresh,
            listStatus as Ref<String>,
            options as UseListOptions<Any?>,
            page as Ref<Number>,
            list as Ref<UTSArray<Any?>?>,
            gridColumns,
            hasMore as Ref<Boolean>,
            footerStatus as Ref<String>,
            minLoadingMs,
            rows as Ref<UTSArray<UTSArray<Any?>>?>
        )
    })
}

/** loadMore of useList: (minLoadingMs) with the list state captured. */
@Suppress("UNCHECKED_CAST")
fun lambda752Body(hasMore: Ref<*>, footerStatus: Ref<*>, generation: ObjectRef<*>, page: Ref<*>, options: UseListOptions<*>, gridColumns: Number, list: Ref<*>, rows: Ref<*>, minLoadingMs: Number): Any? {
    return wrapUTSPromise(suspend {
        loadMoreBody(
            hasMore as Ref<Boolean>,
            footerStatus as Ref<String>,
            generation as ObjectRef<Number>,
            page as Ref<Number>,
            options as UseListOptions<Any?>,
            gridColumns,
            minLoadingMs,
            list as Ref<UTSArray<Any?>?>,
            rows as Ref<UTSArray<UTSArray<Any?>>?>
        )
    })
}

/**
 * reloadKeepPages of useList: reloads pages 1..page (stopping early at a short page) and replaces
 * the list with them in one step, so the view keeps its length and position. A failed page leaves
 * the shown items as they are; a newer fetch or reset started meanwhile drops the result.
 */
@Suppress("UNCHECKED_CAST")
fun lambda753Body(generation: ObjectRef<*>, first: Ref<*>, second: Ref<*>, gridColumns: Number, third: Ref<*>, fourth: Ref<*>, fifth: Ref<*>, options: UseListOptions<*>, sixth: Ref<*>): Any? {
    val gen = generation as ObjectRef<Number>
    val page = first as Ref<Number>
    val list = second as Ref<UTSArray<Any?>?>
    val rows = third as Ref<UTSArray<UTSArray<Any?>>?>
    val hasMore = fourth as Ref<Boolean>
    val footerStatus = fifth as Ref<String>
    val opts = options as UseListOptions<Any?>
    val listStatus = sixth as Ref<String>
    return wrapUTSPromise(suspend w@{
        gen.element = gen.element + 1
        val myGen = gen.element
        val pages: Number = if (page.value > 1) page.value else 1
        val all = UTSArray<Any?>()
        var loaded: Number = 0
        var lastFull = false
        var p: Number = 1
        while (p <= pages) {
            var arr: UTSArray<Any?>? = null
            try {
                arr = await(opts.request(p))
            } catch (e: Throwable) {
                arr = null
            }
            if (!numberEquals(myGen, gen.element)) {
                return@w
            }
            if (arr == null) {
                return@w
            }
            for (x in arr) {
                all.push(x)
            }
            loaded = p
            lastFull = arr.length >= opts.pageSize
            if (!lastFull) {
                break
            }
            p = p + 1
        }
        list.value = all
        if (gridColumns > 0) {
            useListReplaceRows(rows, gridColumns, all)
        }
        page.value = loaded
        hasMore.value = lastFull
        footerStatus.value = if (lastFull) "more" else "noMore"
        listStatus.value = if (all.length > 0) "normal" else "empty"
    })
}
