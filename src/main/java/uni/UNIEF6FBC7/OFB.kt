/*
 * Implements output-feedback mode over AESAlgo: each processBlock call runs the cipher's encrypt
 * step over a keystream kept in BlockCipherMode state, then XORs it into the caller's words in
 * place. Since XOR undoes itself, Decryptor repeats Encryptor's steps unchanged.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.xor

open class OFB( cipher: AESAlgo,  iv: TuiArray): BlockCipherMode(cipher, iv) {

    open class Encryptor : OFB {
        constructor(cipher: AESAlgo, iv: TuiArray): super(cipher, iv) {}
        override fun processBlock(words: TuiArray, offset: Number) {
            val cipher = this.get_cipher();
            val blockSize = cipher.getBlockSize();
            val ivWords = this.get_iv();
            // The IV seeds the keystream once; later blocks re-encrypt the previous keystream
            run {
                val length = ivWords.getLength();
                if (length > 0) {
                    this.set_keystream(ivWords.slices(0));
                    // Emptying the IV makes the length test fail on all later calls.
                    this.set_iv(TuiArray());
                }
            }
            // The keystream is encrypted in place at offset 0, and the result is both this block's
            // pad and the next call's input.
            cipher.encryptBlock(
                this.get_keystream(),
                0
            );
            var i: Number = 0
            while (i < blockSize) {
                // With a block size of 4 and an offset of 8, words 8 to 11 are XORed with
                // keystream words 0 to 3.
                words.setValue(offset + i, words.getValue((offset + i)) xor this.get_keystream().getValue(i));
                i = i + 1
            }
        }    }
    open class Decryptor : OFB {
        constructor(cipher: AESAlgo, iv: TuiArray): super(cipher, iv) {}
        override fun processBlock(words: TuiArray, offset: Number) {
            val cipher = this.get_cipher();
            val blockSize = cipher.getBlockSize();
            val ivWords = this.get_iv();
            // The IV seeds the keystream once; later blocks re-encrypt the previous keystream
            run {
                val length = ivWords.getLength();
                if (length > 0) {
                    this.set_keystream(ivWords.slices(0));
                    this.set_iv(TuiArray());
                }
            }
            // Decryption also calls encryptBlock, so it regenerates the identical keystream.
            cipher.encryptBlock(
                this.get_keystream(),
                0
            );
            var i: Number = 0
            while (i < blockSize) {
                words.setValue(offset + i, words.getValue((offset + i)) xor this.get_keystream().getValue(i));
                i = i + 1
            }
        }    }
}
