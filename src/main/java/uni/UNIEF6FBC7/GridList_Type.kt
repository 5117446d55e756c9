/*
 * Describes a grid entry with five required strings and a needToken flag that defaults to false.
 * Through __v_create, it can be wrapped so that its property access goes through the reactive
 * runtime.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class GridList_Type (
  @JsonNotNull
  open var label: String,
  @JsonNotNull
  open var icon: String,
  @JsonNotNull
  open var type: String,
  @JsonNotNull
  open var pagePath: String,
  @JsonNotNull
  open var bgColor: String,
  @JsonNotNull
  open var needToken: Boolean = false
) : UTSReactiveObject() {

  /**
   * Builds the reactive wrapper over this object and passes the readonly, shallow and skip flags
   * through unchanged.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return GridList_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
