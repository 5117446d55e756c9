/*
 * Waits for the title layout and then measures its height, setting both the overflow and hide
 * flags to whether that height exceeds the allowed rows. The layout wait is awaited before the
 * measurement starts.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.times

open class CheckGoodsTitleOverflow (
    private val waitTitleLayout: () -> UTSPromise<Unit>,
    private val measureTitleHeight: () -> UTSPromise<Number>,
    private val goodsTitleRows: Number,
    private val goodsTitleRowHeight: Number,
    private val goodsTitleOverflow: Ref<Boolean>,
    private val goodsTitleHide: Ref<Boolean>
) {
    open suspend operator fun invoke() {
        await(waitTitleLayout())
        val headerHeight = await(measureTitleHeight())
        // A height of zero or less returns early and leaves both flags at their previous values.
        if (headerHeight <= 0) {
            return
        }
        // With 2 rows of 20, maxHeight is 40: a measured 45 sets both flags true, while 40 sets
        // both false.
        val maxHeight = goodsTitleRows * goodsTitleRowHeight
        if (headerHeight > maxHeight) {
            goodsTitleOverflow.value = true
            goodsTitleHide.value = true
        } else {
            goodsTitleOverflow.value = false
            goodsTitleHide.value = false
        }
    }
}
