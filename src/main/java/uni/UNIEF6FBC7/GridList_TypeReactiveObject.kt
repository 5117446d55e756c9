/*
 * Wraps a GridList_Type so that each of its six properties is read and written through the
 * reactive runtime. Each getter hands the raw value and the readonly and shallow flags to _tRG.
 * Each setter first checks __v_canSet, then writes to the raw object, then passes the old and new
 * values to _tRS.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor copies the raw values, but the overridden accessors use only __v_raw.
 * Changes made directly on the raw object therefore show through the wrapper.
 */
class GridList_TypeReactiveObject (
  override var __v_raw: GridList_Type,
  override var __v_isReadonly: Boolean,
  override var __v_isShallow: Boolean,
  override var __v_skip: Boolean
) : GridList_Type(__v_raw.label, __v_raw.icon, __v_raw.type, __v_raw.pagePath, __v_raw.bgColor, __v_raw.needToken), IUTSReactive<GridList_Type> {

  /**
   * Returns a new wrapper over the same raw object with different flags, so both wrappers share
   * one backing state.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GridList_TypeReactiveObject {
    return GridList_TypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
  }

  override var label: String
    get() = _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow)
    set(value) {
      // If __v_canSet refuses, the assignment is dropped without error and _tRS is not called.
      if (!__v_canSet("label")) {
        return;
      }
      // The old value is saved before the overwrite so _tRS receives both values. For example,
      // changing label from "Home" to "Shop" passes "Home", then "Shop".
      val label = __v_raw.label;
      __v_raw.label = value;
      _tRS(__v_raw, "label", label, value);
    }

  override var icon: String
    get() = _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("icon")) {
        return;
      }
      val icon = __v_raw.icon;
      __v_raw.icon = value;
      _tRS(__v_raw, "icon", icon, value);
    }

  override var type: String
    get() = _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("type")) {
        return;
      }
      val type = __v_raw.type;
      __v_raw.type = value;
      _tRS(__v_raw, "type", type, value);
    }

  override var pagePath: String
    get() = _tRG(__v_raw, "pagePath", __v_raw.pagePath, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("pagePath")) {
        return;
      }
      val pagePath = __v_raw.pagePath;
      __v_raw.pagePath = value;
      _tRS(__v_raw, "pagePath", pagePath, value);
    }

  override var bgColor: String
    get() = _tRG(__v_raw, "bgColor", __v_raw.bgColor, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("bgColor")) {
        return;
      }
      val bgColor = __v_raw.bgColor;
      __v_raw.bgColor = value;
      _tRS(__v_raw, "bgColor", bgColor, value);
    }

  /**
   * This follows the same pattern as the string properties, so a Boolean write can be refused by
   * __v_canSet as well.
   */
  override var needToken: Boolean
    get() = _tRG(__v_raw, "needToken", __v_raw.needToken, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("needToken")) {
        return;
      }
      val needToken = __v_raw.needToken;
      __v_raw.needToken = value;
      _tRS(__v_raw, "needToken", needToken, value);
    }
}
