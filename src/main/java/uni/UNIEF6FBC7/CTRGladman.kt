/*
 * Counter-mode variant where incCounter is applied to the counter before each keystream is made,
 * so unlike CTR the first block is not encrypted with the raw IV. Encryptor and Decryptor share
 * the same code: the counter copy is encrypted with encryptBlock and XORed into the block words at
 * offset.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.xor

open class CTRGladman(cipher: AESAlgo, iv: TuiArray): BlockCipherMode(cipher, iv) {
    open class Encryptor(cipher: AESAlgo, iv: TuiArray): CTRGladman(cipher, iv) {
        override fun processBlock(words: TuiArray, offset: Number) {
            // Shortcuts
            val cipher: AESAlgo = `_cipher`;
            val blockSize: Number = cipher.blockSize;
            val iv: TuiArray = `_iv`;

            // Generate keystream
            if (compareTo(iv.length, (0)) > 0) {
                // The IV seeds the counter only once, and _iv is emptied so that later calls
                // continue from the stored counter.
                this.`_counter` = iv.slices(0)
                this.`_iv` = TuiArray()
            }
            incCounter(this.`_counter`)
            val keystream: TuiArray = this.`_counter`.slices((0))
            cipher.encryptBlock(keystream, 0)

            // Encrypt
            var i: Number = 0
            // XORs words offset through offset + blockSize - 1 with the keystream; for example,
            // offset 8 and blockSize 4 touch words 8 to 11.
            while (compareTo(i, blockSize) < 0) {
                words.setValue(plus(offset, i),
                    xor(words.getValue(plus(offset, i)), keystream.getValue(i)))
                i = plus(i, 1)
            }
        }
    }
    open class Decryptor(cipher: AESAlgo, iv: TuiArray): CTRGladman(cipher, iv) {
        override fun processBlock(words: TuiArray, offset: Number) {
            // Shortcuts
            val cipher: AESAlgo = `_cipher`;
            val blockSize: Number = cipher.blockSize;
            val iv: TuiArray = `_iv`;

            // Generate keystream
            if (compareTo(iv.length, (0)) > 0) {
                this.`_counter` = iv.slices(0)
                this.`_iv` = TuiArray()
            }
            incCounter(this.`_counter`)
            val keystream: TuiArray = this.`_counter`.slices(0)
            cipher.encryptBlock(keystream, 0)

            // Encrypt
            var i: Number = 0
            while (compareTo(i, blockSize) < 0) {
                words.setValue(plus(offset, i),
                    xor(words.getValue(plus(offset, i)), keystream.getValue(i)))
                i = plus(i, 1)
            }
        }
    }
}
