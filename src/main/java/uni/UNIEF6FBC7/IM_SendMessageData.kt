/*
 * Carries the body of a send result; message is optional and defaults to null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

open class IM_SendMessageData (
    open var message: IM_FormattedMessage? = null
) : UTSObject() {
}
