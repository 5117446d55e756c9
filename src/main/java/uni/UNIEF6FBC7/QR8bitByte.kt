/*
 * Stores a string in 8-bit byte mode for QR encoding and writes it into a QRBitBuffer.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.charCodeAt

//---------------------------------------------------------------------
// QR8bitByte
//---------------------------------------------------------------------

public open class QR8bitByte {
    lateinit var mode: Number
    lateinit var data: String

    constructor(data: String) {
        this.mode = MODE.MODE_8BIT_BYTE
        this.data = data
    }

    fun getLength(): Number {
        return this.data.length
    }

    fun write(buffer: QRBitBuffer) {
        var i = 0
        while (i < this.data.length) {
            // Each UTF-16 code from charCodeAt is put with a width of 8 bits, so "AB" writes 65
            // then 66, which is 16 bits in all.
            var byte = this.data.charCodeAt(i) as Number
			buffer.put(byte, 8)
			i += 1
		}
    }
}
