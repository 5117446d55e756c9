/*
 * Bundles the popup's props, a plain holder for the resolved URL, a reactive text ref and the size
 * formatter, and forwards all four to a popup helper on each call.
 */
package uni.UNIEF6FBC7

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class ResolvePackageSizeFromUrlFunction: Function0<Unit> {
  private val props: GenComponentsS7UpdatePopupS7UpdatePopup
  /**
   * Kotlin's ObjectRef is a non-reactive box shared by reference, so writes through it reach every
   * holder of that box but trigger no re-render.
   */
  private val packageSizeResolvedUrl: Ref.ObjectRef<String>
  private val packageSizeResolved: io.dcloud.uniapp.vue.Ref<String>
  private val formatSizeText: KFunction<String>
  constructor(props: GenComponentsS7UpdatePopupS7UpdatePopup, packageSizeResolvedUrl: Ref.ObjectRef<String>, packageSizeResolved: io.dcloud.uniapp.vue.Ref<String>, formatSizeText: KFunction<String>) {
    this.props = props
    this.packageSizeResolvedUrl = packageSizeResolvedUrl
    this.packageSizeResolved = packageSizeResolved
    this.formatSizeText = formatSizeText
  }
  override fun invoke(): Unit {
    return GenComponentsS7UpdatePopupS7UpdatePopup.setupLambda41GenResolvePackageSizeFromUrlFn(this.props, this.packageSizeResolvedUrl, this.packageSizeResolved, this.formatSizeText)
  }
}
