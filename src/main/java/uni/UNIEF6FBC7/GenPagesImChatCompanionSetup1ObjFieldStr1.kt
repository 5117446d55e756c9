/*
 * Stateless singleton Function2 that passes a UTSJSONObject and a String to GenPagesImChat's
 * objFieldStr function and returns its String.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSJSONObject

internal object GenPagesImChatCompanionSetup1ObjFieldStr1 : Function2<UTSJSONObject, String, String> {
    override fun invoke(p0: UTSJSONObject, p1: String): String {
        return GenPagesImChat.`setup$lambda$60$gen_objFieldStr_fn`(p0, p1);
    }
}
