/*
 * Holds a permission purpose as three required strings: name, title and content. Because it
 * extends UTSReactiveObject, the framework can get a reactive wrapper for it.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "MemberVisibilityCanBePrivate", "UnusedImport", "KotlinRedundantDiagnosticSuppress")
open class PermissionPurpose_Type(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String
) : UTSReactiveObject() {
    /**
     * Returns a new PermissionPurpose_TypeReactiveObject around this instance and forwards the
     * read-only, shallow and skip flags unchanged.
     */
    override fun `__v_create`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UTSReactiveObject {
        return PermissionPurpose_TypeReactiveObject(this, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
}
