package uni.UNIEF6FBC7

import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.xor
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Bytes held as 32-bit words, big-endian within each word; sigBytes counts the bytes in use.
 */
open class WordArray(open var words: TuiArray, open var sigBytes: Number)

/**
 * The AES block cipher on blocks of four words, worked in place at words[offset .. offset + 3].
 * The key is 16, 24 or 32 bytes.
 */
open class AESAlgo(key: WordArray) {
    @JvmField
    val blockSize: Number = 4
    private val encryptor: Cipher
    private val decryptor: Cipher

    init {
        val n = key.sigBytes.toInt()
        val bytes = ByteArray(n)
        for (i in 0 until n) {
            bytes[i] = (key.words.getValue(i / 4).toInt() ushr (24 - (i % 4) * 8)).toByte()
        }
        val spec = SecretKeySpec(bytes, "AES")
        encryptor = Cipher.getInstance("AES/ECB/NoPadding")
        encryptor.init(Cipher.ENCRYPT_MODE, spec)
        decryptor = Cipher.getInstance("AES/ECB/NoPadding")
        decryptor.init(Cipher.DECRYPT_MODE, spec)
    }

    open fun getBlockSize(): Number {
        return this.blockSize
    }

    open fun encryptBlock(words: TuiArray, offset: Number) {
        this.crypt(encryptor, words, offset.toInt())
    }

    open fun decryptBlock(words: TuiArray, offset: Number) {
        this.crypt(decryptor, words, offset.toInt())
    }

    private fun crypt(cipher: Cipher, words: TuiArray, offset: Int) {
        val block = ByteArray(16)
        for (i in 0 until 16) {
            block[i] = (words.getValue(offset + i / 4).toInt() ushr (24 - (i % 4) * 8)).toByte()
        }
        val out = cipher.doFinal(block)
        for (w in 0 until 4) {
            var v = 0
            for (b in 0 until 4) {
                v = (v shl 8) or (out[w * 4 + b].toInt() and 0xFF)
            }
            words.setValue(offset + w, v)
        }
    }
}

// Accessors the cipher modes call on their state.
fun BlockCipherMode.get_cipher(): AESAlgo {
    return this._cipher
}

fun BlockCipherMode.get_iv(): TuiArray {
    return this._iv
}

fun BlockCipherMode.set_iv(iv: TuiArray) {
    this._iv = iv
}

fun BlockCipherMode.get_keystream(): TuiArray {
    return this._keystream
}

fun BlockCipherMode.set_keystream(keystream: TuiArray) {
    this._keystream = keystream
}

/**
 * CBC chaining: XORs the block at offset with the IV on the first call (then clears the IV), and
 * with the previous ciphertext block after that.
 */
fun xorBlock(mode: BlockCipherMode, words: TuiArray, offset: Number, blockSize: Number) {
    val block: TuiArray
    if (compareTo(mode._iv.length, 0) > 0) {
        block = mode._iv
        mode._iv = TuiArray()
    } else {
        block = mode._prevBlock
    }
    var i: Number = 0
    while (compareTo(i, blockSize) < 0) {
        words.setValue(plus(offset, i), xor(words.getValue(plus(offset, i)), block.getValue(i)))
        i = plus(i, 1)
    }
}

/**
 * CFB step: encrypts the IV (first call, which clears it) or the previous ciphertext block and
 * XORs the result into the block at offset.
 */
fun generateKeystreamAndEncrypt(mode: BlockCipherMode, words: TuiArray, offset: Number, blockSize: Number, cipher: AESAlgo) {
    val keystream: TuiArray
    if (compareTo(mode._iv.length, 0) > 0) {
        keystream = mode._iv.slices(0)
        mode._iv = TuiArray()
    } else {
        keystream = mode._prevBlock.slices(0)
    }
    cipher.encryptBlock(keystream, 0)
    var i: Number = 0
    while (compareTo(i, blockSize) < 0) {
        words.setValue(plus(offset, i), xor(words.getValue(plus(offset, i)), keystream.getValue(i)))
        i = plus(i, 1)
    }
}

/**
 * Gladman's counter step: the counter's first byte is its lowest, so the carry runs forward
 * through the bytes of the first two words.
 */
fun incCounter(counter: TuiArray) {
    for (k in 0 until 8) {
        val wi = k / 4
        val shift = 24 - (k % 4) * 8
        val w = counter.getValue(wi).toInt()
        if (((w ushr shift) and 0xFF) != 0xFF) {
            counter.setValue(wi, w + (1 shl shift))
            return
        }
        counter.setValue(wi, w and (0xFF shl shift).inv())
    }
}
