package uni.UNIEF6FBC7

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import io.dcloud.uts.UTSAndroid
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.Random

/** The cover the share plugin makes from a wide local picture, as the WeChat SDK receives it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingSendMessageReq::class])
class WeixinShareCoverTest {
    @After
    fun clear() {
        UTSAndroid.activity = null
    }

    @Test
    fun wideCoverIsCentreCroppedScaledAndCompressedWithinEachBudget() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UTSAndroid.activity = activity
        WeixinSdk.installWechat(activity)
        WeixinSdk.sent.clear()
        // 1200x800: a red band left and a blue band right of a green-noise 800 px centre square.
        val picture = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888)
        val noise = Random(1)
        for (y in 0 until 800) for (x in 0 until 1200) {
            picture.setPixel(x, y, if (x < 200) Color.RED else if (x >= 1000) Color.BLUE else Color.rgb(0, noise.nextInt(256), 0))
        }
        val file = File.createTempFile("cover", ".png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }

        shareGoodsToWeChatFriend(GoodsList_Type(id = 7, image = "file://" + file.path, title = "外套", shop_id = 4))

        assertEquals(2, WeixinSdk.sent.size)
        for (share in WeixinSdk.sent) {
            val cover = BitmapFactory.decodeByteArray(share.thumb, 0, share.thumb.size)
            assertEquals(300, cover.width)
            assertEquals(300, cover.height)
            // Only the centre square is kept: the edge columns are green, neither red (left band)
            // nor blue (right band), allowing for the JPEG's colour noise.
            assertTrue(meanOfColumns(cover, 0 until 5, Color::red) < 80)
            assertTrue(meanOfColumns(cover, 295 until 300, Color::blue) < 80)
        }
        assertTrue(WeixinSdk.sent[0].thumb.size <= 131072)
        // The first cover (quality 85) is over the safe budget, so the retry compresses harder.
        assertTrue(WeixinSdk.sent[0].thumb.size > 32768)
        assertTrue(WeixinSdk.sent[1].thumb.size <= 32768)
    }

    private fun meanOfColumns(bitmap: Bitmap, columns: IntRange, channel: (Int) -> Int): Int {
        var sum = 0
        for (x in columns) for (y in 0 until bitmap.height) sum += channel(bitmap.getPixel(x, y))
        return sum / (columns.count() * bitmap.height)
    }
}
