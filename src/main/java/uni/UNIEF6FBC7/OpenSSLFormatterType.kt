/*
 * Pairs two functions that turn CipherParams into a string and back.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

open class OpenSSLFormatterType (
    open var stringify: (cipherParams: CipherParams) -> String,
    open var parse: (openSSLStr: String) -> CipherParams
) : UTSObject()
