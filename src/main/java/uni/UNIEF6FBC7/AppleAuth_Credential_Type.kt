/*
 * Holds the three required strings of a sign-in credential: an identity token, a user identifier
 * and a full name.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AppleAuth_Credential_Type(
    @JsonNotNull
    open var identityToken: String,
    @JsonNotNull
    open var user: String,
    @JsonNotNull
    open var fullName: String
) : UTSObject()
