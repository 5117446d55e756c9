package uni.UNIEF6FBC7

import org.junit.Test

/**
 * A goods' share material (朋友圈 in its share popup): its text box holds the goods' content as
 * plain text, and that is what is copied.
 */
class GoodsShareMaterialTest : CoreSteps() {
    @Test
    fun shareMaterialTextIsPlainAndCopied() {
        agree()
        app.run("open /pages/goods/detail?id=3&shop_id=2")
        until("小香风短外套")
        tap("more-line")
        tapHolding("share-circle-fill")
        check(tapHolding("朋友圈"), "textarea [小香风短外套，秋冬新款 粗花呢。]")
        check(tap("view: 打开微信"), "[clipboard] 小香风短外套，秋冬新款 粗花呢。\n")
    }
}
