/*
 * Implements a block cipher mode whose Encryptor and Decryptor hand each block straight to the
 * AESAlgo cipher obtained through get_cipher. processBlock itself reads no state other than the
 * cipher, the words and the offset.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.number

open class ECB : BlockCipherMode {
    constructor(cipher: AESAlgo, iv: TuiArray) : super(cipher, iv)
    open class Encryptor : ECB {
        constructor(cipher: AESAlgo, iv: TuiArray) : super(cipher, iv)
        // Encrypts in place the block that starts at the given word offset in words.
        override fun processBlock(words: TuiArray, offset: number) {
            this.get_cipher().encryptBlock(words, offset)
        }
    }
    open class Decryptor : ECB {
        constructor(cipher: AESAlgo, iv: TuiArray) : super(cipher, iv)
        /**
         * Decrypts in place the block that starts at the given word offset, with the same cipher
         * the Encryptor uses.
         */
        override fun processBlock(words: TuiArray, offset: number) {
            this.get_cipher().decryptBlock(words, offset)
        }
    }
}
