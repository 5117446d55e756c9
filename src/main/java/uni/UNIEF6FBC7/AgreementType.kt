/*
 * Groups the user agreement, privacy policy and entry agreement, each an AgreementItemType that
 * must not be null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AgreementType(
    @JsonNotNull
    open var userAgreement: AgreementItemType,
    @JsonNotNull
    open var privacyPolicy: AgreementItemType,
    @JsonNotNull
    open var entryAgreement: AgreementItemType
) : UTSObject()
