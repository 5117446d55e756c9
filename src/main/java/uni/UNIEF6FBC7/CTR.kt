/*
 * Counter mode: Encryptor and Decryptor run identical code, encrypting a copy of the counter with
 * encryptBlock and XORing the result into the block, since XOR with the same keystream undoes
 * itself. The IV seeds the counter on the first call and is then emptied, so later calls keep
 * advancing the stored counter.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.or
import io.dcloud.uts.plus
import io.dcloud.uts.xor

open class CTR(cipher: AESAlgo, iv: TuiArray): BlockCipherMode(cipher, iv) {
    open class Encryptor(cipher: AESAlgo, iv: TuiArray): CTR(cipher, iv) {
        override fun processBlock(words: TuiArray, offset: Number) {
            // Shortcuts
            val cipher: AESAlgo = `_cipher`;
            val blockSize: Number = cipher.blockSize;
            val iv: TuiArray = `_iv`

            // Generate keystream
            if (compareTo(iv.length, 0) > 0) {
                // The first call copies the IV into the counter, and emptying _iv keeps this
                // branch from resetting the counter on later blocks.
                this.`_counter` = iv.slices(0)
                this.`_iv` = TuiArray()
            }
            val keystream: TuiArray = this.`_counter`.slices(0)
            cipher.encryptBlock(keystream, 0)

            // Increment counter
            val number = minus(blockSize, 1)
            // Only the last word is incremented, with no carry into earlier words; for example,
            // blockSize 4 bumps word 3. The increment comes after the keystream copy, so the first
            // block uses the IV itself.
            this.`_counter`.setValue(number, or(plus(this.`_counter`.getValue(number), 1), (0)))

            // Encrypt
            var i: Number = 0
            while (compareTo(i, blockSize) < 0) {
                words.setValue(plus(offset, i),
                    xor(words.getValue(plus(offset, i)), keystream.getValue(i)))
                i = plus(i, 1)
            }
        }
    }
    open class Decryptor(cipher: AESAlgo, iv: TuiArray): CTR(cipher, iv) {
        override fun processBlock(words: TuiArray, offset: Number) {
            // Shortcuts
            val cipher: AESAlgo = `_cipher`;
            val blockSize: Number = cipher.blockSize;
            val iv: TuiArray = `_iv`

            // Generate keystream
            if (compareTo(iv.length, (0)) > 0) {
                this.`_counter` = iv.slices(0)
                this.`_iv` = TuiArray()
            }
            val keystream: TuiArray = this.`_counter`.slices(0)
            cipher.encryptBlock(keystream, 0)

            // Increment counter
            val number = minus(blockSize, 1)
            this.`_counter`.setValue(number, or(plus(this.`_counter`.getValue(number), 1), (0)))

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
