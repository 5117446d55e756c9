package uni.UNIEF6FBC7

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.pm.Signature
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Test help for the WeChat OpenSDK under Robolectric (robolectric.properties has Robolectric rewrite
 * the SDK's classes, which lack the stack map frames the JVM's verifier wants). A test adds
 * [RecordingSendMessageReq] to `@Config(shadows)` to see each request the plugin hands the SDK.
 */
object WeixinSdk {
    /** What the SDK was asked to send: one entry per `sendReq`, in order. */
    val sent = ArrayList<SentShare>()

    /** Makes the SDK find WeChat on the phone: the package with WeChat's (public) signing certificate. */
    fun installWechat(activity: Activity) {
        val info = PackageInfo()
        info.packageName = "com.tencent.mm"
        info.signatures = arrayOf(Signature(WECHAT_CERT))
        shadowOf(activity.packageManager).installPackage(info)
    }

    // The certificate of the WeChat app's signature, which the SDK compares when asked to check it.
    private const val WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
}

/** One request handed to the SDK: its mini program page and the cover's JPEG bytes. */
class SentShare(val miniPath: String?, val thumb: ByteArray)

/** Notes each message request when the SDK checks it, then lets the SDK's own check run. */
@Implements(SendMessageToWX.Req::class)
class RecordingSendMessageReq {
    @RealObject
    private lateinit var real: SendMessageToWX.Req

    @Implementation
    fun checkArgs(): Boolean {
        val obj = real.message?.mediaObject as? WXMiniProgramObject
        WeixinSdk.sent.add(SentShare(obj?.path, real.message?.thumbData?.copyOf() ?: ByteArray(0)))
        return reflector(ReqReflector::class.java, real).checkArgs()
    }

    @ForType(SendMessageToWX.Req::class)
    interface ReqReflector {
        @Direct
        fun checkArgs(): Boolean
    }
}
