/*
 * Groups thirteen required values for a grid group, each wrapped in a Ref: nine strings, three
 * booleans and one Number column. Holders keep the Ref objects themselves, so every holder sees
 * the same current values.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GridGroupAttrsType (
  @JsonNotNull
  open var path: Ref<String>,
  @JsonNotNull
  open var hover: Ref<Boolean>,
  @JsonNotNull
  open var type: Ref<String>,
  @JsonNotNull
  open var disabled: Ref<Boolean>,
  @JsonNotNull
  open var stop: Ref<Boolean>,
  @JsonNotNull
  open var effect: Ref<String>,
  @JsonNotNull
  open var size: Ref<String>,
  @JsonNotNull
  open var mainClass: Ref<String>,
  @JsonNotNull
  open var nativeClass: Ref<String>,
  @JsonNotNull
  open var column: Ref<Number>,
  @JsonNotNull
  open var childClass: Ref<String>,
  @JsonNotNull
  open var childIconClass: Ref<String>,
  @JsonNotNull
  open var childLabelClass: Ref<String>
) : UTSObject()
