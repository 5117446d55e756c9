/*
 * Copies every key of a given JSON object into itself, then renders itself as text by passing
 * itself to the object stored under "formatter".
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.resolveUTSKeyIterator

open class CipherParams: UTSJSONObject {
    constructor(cipherParams: UTSJSONObject) : super() {
        for(cpKey in resolveUTSKeyIterator(cipherParams)){
            this[cpKey] = cipherParams.get(cpKey)
        }
    }
    
    public fun toStrings(): String {
        val formatter = this.get("formatter") as OpenSSLFormatterType;
        return formatter.stringify(this);
    }
}
