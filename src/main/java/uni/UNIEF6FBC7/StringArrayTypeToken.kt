/*
 * Gson type token for UTSArray<String>, so the element type is kept at runtime.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class StringArrayTypeToken : TypeToken<UTSArray<String>>() {
}
