/*
 * Stateless singleton that passes resData and fallback to GenPagesImChat's getTipMsg and returns
 * its string.
 */
package uni.UNIEF6FBC7

internal object GetTipMsgRef : (Any?, String) -> String {
  override operator fun invoke(resData: Any?, fallback: String): String {
    return GenPagesImChat.`setup$lambda$60$gen_getTipMsg_fn`(resData, fallback)
  }
}
