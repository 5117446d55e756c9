/*
 * Keeps the cart item count in a reactive Ref and refreshes it from GetCart_Sum. isFetching and
 * pendingRefresh make calls that arrive while a request runs collapse into a single follow-up
 * request once that request ends.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class CartStore {
    open var cartCount: Ref<Number> = ref(0);
    open var isFetching = false;      // 是否正在请求中
    private var pendingRefresh = false;   // 是否有未执行的刷新请求

    open fun fetchCartSum(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // When the user is not logged in, nothing happens and the count stays as it was.
            if (!userStore.isLogin()) return@w;
            // 如果正在请求,标记有待刷新
            if (isFetching) {
                pendingRefresh = true;
                return@w;
            }

            isFetching = true;

            try {
                val res = await(GetCart_Sum());
                // 更新购物车数量,无数据时提示
                if (res.data != null) {
                    cartCount.value = res.data!!;
                } else {
                    showToast(ShowToastOptions(title = "加载购物车失败", icon = "none"));
                }
            } catch(e: Throwable) {
                // 忽略请求错误
            } finally {
                // Cleared before the rerun check so the repeated call is not itself treated as
                // overlapping. Request errors are swallowed and leave the count unchanged.
                isFetching = false;

                // 如果有待刷新的请求,再次执行
                if (pendingRefresh) {
                    pendingRefresh = false;
                    fetchCartSum();
                }
            }
        })
    }

    open fun resetCartCount() {
        cartCount.value = 0;
    }
}
