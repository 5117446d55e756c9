/*
 * A second Gson type token for UTSArray<String>, matching StringArrayTypeToken in what it
 * captures.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class StringArrayTypeTokenAlt : TypeToken<UTSArray<String>>() {
}
