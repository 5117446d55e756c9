/*
 * Cipher block chaining over word arrays: each processBlock call works on one block of words at
 * offset in place, and _prevBlock carries the chaining value into the next call, so blocks must be
 * processed in order.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.plus

open class CBC(cipher: AESAlgo, iv: TuiArray): BlockCipherMode(cipher, iv) {
    open class Encryptor(cipher: AESAlgo, iv: TuiArray): CBC(cipher, iv) {
        override fun processBlock(words: TuiArray, offset: Number) {
            val cipher: AESAlgo = `_cipher`;
            val blockSize: Number = cipher.blockSize
            xorBlock(this, words, offset, blockSize)
            cipher.encryptBlock(words, offset)
            this.`_prevBlock` = words.slices(offset, plus(offset, blockSize))
        }
    }
    open class Decryptor(cipher: AESAlgo, iv: TuiArray): CBC(cipher, iv) {
        override fun processBlock(words: TuiArray, offset: Number) {
            val cipher: AESAlgo = `_cipher`;
            val blockSize: Number = cipher.blockSize
            // Taken before decryptBlock works on words, because the next block must chain on this
            // ciphertext and not on its decrypted result.
            val thisBlock: TuiArray = words.slices(offset, plus(offset, blockSize))
            cipher.decryptBlock(words, offset)
            xorBlock(this, words, offset, blockSize)
            this.`_prevBlock` = thisBlock
        }
    }
}
