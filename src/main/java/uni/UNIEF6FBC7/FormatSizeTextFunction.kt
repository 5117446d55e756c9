/*
 * Stateless singleton that forwards a size number to the popup component's formatting helper.
 */
package uni.UNIEF6FBC7

internal object FormatSizeTextFunction : Function1<Number, String> {
  override operator fun invoke(sizeMb: Number): String {
    return GenComponentsS7UpdatePopupS7UpdatePopup.setupLambda41GenFormatSizeTextFn(sizeMb)
  }
}
