/*
 * Holds thirteen form-group settings, each wrapped in a Ref. @JsonNotNull marks every field as
 * non-null for JSON handling, and UTSObject serves as the base type.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * The fields are var, so a whole Ref can be replaced as well as its contents. The model and rules
 * fields carry free-form UTSJSONObject values.
 */
open class TromGroupAttrsType (
    @JsonNotNull
    var model: Ref<UTSJSONObject>,
    @JsonNotNull
    var childClass: Ref<String>,
    @JsonNotNull
    var direction: Ref<String>,
    @JsonNotNull
    var requiredAsterisk: Ref<String>,
    @JsonNotNull
    var requiredAsteriskClass: Ref<String>,
    @JsonNotNull
    var bottomLine: Ref<Boolean>,
    @JsonNotNull
    var hideRequiredAsterisk: Ref<Boolean>,
    @JsonNotNull
    var labelClass: Ref<String>,
    @JsonNotNull
    var rules: Ref<UTSJSONObject>,
    @JsonNotNull
    var rulesClass: Ref<String>,
    @JsonNotNull
    var headerClass: Ref<String>,
    @JsonNotNull
    var showLabel: Ref<Boolean>,
    @JsonNotNull
    var showMessage: Ref<Boolean>,
) : UTSObject()
