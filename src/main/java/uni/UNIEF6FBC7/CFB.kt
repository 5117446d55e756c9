package uni.UNIEF6FBC7

import io.dcloud.uts.plus

open class CFB(cipher: AESAlgo, iv: TuiArray): BlockCipherMode(cipher, iv) {
    open class Encryptor(cipher: AESAlgo, iv: TuiArray): CFB(cipher, iv) {
        override fun processBlock(words: TuiArray, offset: Number) {
            // Shortcuts
            val cipher: AESAlgo = `_cipher`;
            val blockSize: Number = cipher.blockSize;

            // Generate keystream
            generateKeystreamAndEncrypt(this, words, offset, blockSize, cipher)

            // Remember this block to use with next block
            this.`_prevBlock` = words.slices(offset, plus(offset, blockSize))
        }
    }
    open class Decryptor(cipher: AESAlgo, iv: TuiArray): CFB(cipher, iv) {
        override fun processBlock(words: TuiArray, offset: Number) {
            // Shortcuts
            val cipher: AESAlgo = `_cipher`;
            val blockSize: Number = cipher.blockSize;

            // Remember this block to use with next block
            val thisBlock: TuiArray = words.slices(offset, plus(offset, blockSize))

            // Generate keystream
            generateKeystreamAndEncrypt(this, words, offset, blockSize, cipher)

            // This block becomes the previous block
            this.`_prevBlock` = thisBlock
        }
    }
}
