/*
 * Wraps one RSA key for encrypting and decrypting strings, so setKey, setPrivateKey or
 * setPublicKey must run before any crypto call, because each one reads rsaKey through getKey.
 * Encryption passes the key's output through hex2b64, and decryption gives b64tohex(str) to the
 * key. encryptAsync and decryptAsync run synchronously and return directly, while encrypt and
 * decrypt do the same work inside a UTSPromise.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO

open class JSEncrypt (
        options: UTSJSONObject = _uO()) {
    open lateinit var default_key_size: Number;
    open lateinit var default_public_exponent: String;
    open var rsaKey: JSEncryptRSAKey? = null;
    init {
        // Each option falls back through the elvis operator when missing, so an empty options
        // object gives 1024 and "010001".
        this.default_key_size = options.getNumber("default_key_size") ?: 1024;
        this.default_public_exponent = options.getString("default_public_exponent") ?: "010001"; // 65537 default openssl public exponent for rsa key type
    }
    open fun getKey(): JSEncryptRSAKey {
        // Throws NullPointerException if no key has been set yet.
        return this.rsaKey!!;
    }
    open fun setKey(key: String) {
        this.rsaKey = JSEncryptRSAKey(key);
    }
    /**
     * setPrivateKey and setPublicKey both only call setKey, so JSEncryptRSAKey works out the key
     * form from the text itself.
     */
    open fun setPrivateKey(privkey: String) {
        // Create the key.
        this.setKey(privkey);
    }
    open fun setPublicKey(pubkey: String) {
        // Sets the public key.
        // Create the key.
        this.setKey(pubkey);
    }
    open fun decryptAsync(str: String): String {
        val dt = this.getKey().decrypt(b64tohex(str));
        return dt!!;
    }
    open fun encryptAsync(str: String): String {
        val enc = this.getKey().encrypt(str);
        return hex2b64(enc);
    }
    open fun decrypt(str: String): UTSPromise<String> {
        return UTSPromise(fun(resolve, reject){
            try {
                // Any exception, including a null decrypt result hitting !!, becomes a rejection
                // instead of escaping the promise.
                resolve(this.getKey().decrypt(b64tohex(str))!!);
            }
            catch (e: Throwable) {
                reject(e);
            }
        })
    }
    open fun encrypt(str: String): UTSPromise<String> {
        return UTSPromise(fun(resolve, reject){
            try {
                resolve(hex2b64(this.getKey().encrypt(str)));
            }
            catch (e: Throwable) {
                reject(e);
            }
        })
    }
}
