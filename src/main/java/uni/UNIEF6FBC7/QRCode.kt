package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError

/**
 * Mode indicators of QR code data segments; only byte mode is written here.
 */
object MODE {
    val MODE_8BIT_BYTE: Number = 4
}

/**
 * Bits appended most significant first, packed into bytes.
 */
open class QRBitBuffer {
    open var buffer: UTSArray<Number> = UTSArray()
    private var bitCount: Int = 0

    /** Appends the low `length` bits of num, highest first; e.g. put(65, 8) writes 01000001. */
    open fun put(num: Number, length: Number) {
        val v = num.toInt()
        val n = length.toInt()
        for (i in 0 until n) {
            this.putBit(((v ushr (n - i - 1)) and 1) == 1)
        }
    }

    open fun putBit(bit: Boolean) {
        val byteIndex = bitCount / 8
        if (this.buffer.size <= byteIndex) {
            this.buffer.push(0)
        }
        if (bit) {
            this.buffer[byteIndex] = this.buffer[byteIndex].toInt() or (0x80 ushr (bitCount % 8))
        }
        bitCount++
    }

    open fun getLengthInBits(): Number {
        return bitCount
    }
}

/**
 * QR code maker. typeNumber is the version 1..40; below 1 the smallest version that holds the data
 * is taken. errorCorrectLevel is the level's two format bits: 1 = L, 0 = M, 3 = Q, 2 = H. The data
 * added is written in byte mode, one byte per character. After make, getModules gives the
 * rows of the symbol, true for a dark module (no quiet zone).
 */
open class QRCode(typeNumber: Number, errorCorrectLevel: Number) {
    open var typeNumber: Number = typeNumber
    open var errorCorrectLevel: Number = errorCorrectLevel
    open var moduleCount: Number = 0
    private var modules: UTSArray<UTSArray<Boolean?>> = UTSArray()
    open var dataList: UTSArray<QR8bitByte> = UTSArray()

    open fun addData(data: String) {
        this.dataList.push(QR8bitByte(data))
    }

    open fun getModules(): UTSArray<UTSArray<Boolean?>> {
        return this.modules
    }

    open fun make() {
        val level = levelIndex(this.errorCorrectLevel.toInt())
        var version = this.typeNumber.toInt()
        if (version < 1) {
            version = 1
            while (version <= 40 && dataBits(version) > dataCodewords(version, level) * 8) {
                version++
            }
        }
        if (version > 40 || dataBits(version) > dataCodewords(version, level) * 8) {
            throw UTSError("code length overflow. (" + dataBits(java.lang.Math.min(version, 40)) + ">" + dataCodewords(java.lang.Math.min(version, 40), level) * 8 + ")")
        }
        this.typeNumber = version
        val codewords = this.interleave(version, level, this.dataBytes(version, level))
        val size = version * 4 + 17
        var best: Array<Array<Boolean>>? = null
        var bestPenalty = Int.MAX_VALUE
        for (mask in 0 until 8) {
            val grid = Grid(size)
            grid.drawFunctionPatterns(version, this.errorCorrectLevel.toInt(), mask)
            grid.drawCodewords(codewords)
            grid.applyMask(mask)
            val p = grid.penalty()
            if (p < bestPenalty) {
                bestPenalty = p
                best = grid.dark
            }
        }
        val rows = UTSArray<UTSArray<Boolean?>>()
        for (y in 0 until size) {
            val row = UTSArray<Boolean?>()
            for (x in 0 until size) {
                row.push(best!![y][x])
            }
            rows.push(row)
        }
        this.moduleCount = size
        this.modules = rows
    }

    // Bits the segments take at this version: mode, character count, data.
    private fun dataBits(version: Int): Int {
        var bits = 0
        for (data in this.dataList) {
            bits += 4 + countBits(version) + data.getLength().toInt() * 8
        }
        return bits
    }

    // The data codewords: segments, terminator, byte alignment, then the 0xEC 0x11 pad bytes.
    private fun dataBytes(version: Int, level: Int): IntArray {
        val buffer = QRBitBuffer()
        for (data in this.dataList) {
            buffer.put(data.mode, 4)
            buffer.put(data.getLength(), countBits(version))
            data.write(buffer)
        }
        val capacity = dataCodewords(version, level) * 8
        var i = 0
        while (i < 4 && buffer.getLengthInBits().toInt() < capacity) {
            buffer.putBit(false)
            i++
        }
        while (buffer.getLengthInBits().toInt() % 8 != 0) {
            buffer.putBit(false)
        }
        var pad = 0xEC
        while (buffer.getLengthInBits().toInt() < capacity) {
            buffer.put(pad, 8)
            pad = if (pad == 0xEC) 0x11 else 0xEC
        }
        return IntArray(buffer.buffer.size) { buffer.buffer[it].toInt() and 0xFF }
    }

    // Splits the data into the version's blocks, adds each block's Reed-Solomon codewords and
    // interleaves: data codewords column by column, then the error correction codewords.
    private fun interleave(version: Int, level: Int, data: IntArray): IntArray {
        val numBlocks = NUM_BLOCKS[level][version]
        val eccLen = ECC_PER_BLOCK[level][version]
        val raw = rawDataModules(version) / 8
        val numShort = numBlocks - raw % numBlocks
        val shortDataLen = raw / numBlocks - eccLen
        val generator = rsGenerator(eccLen)
        val dataBlocks = ArrayList<IntArray>()
        val eccBlocks = ArrayList<IntArray>()
        var k = 0
        for (b in 0 until numBlocks) {
            val len = shortDataLen + (if (b < numShort) 0 else 1)
            val block = data.copyOfRange(k, k + len)
            k += len
            dataBlocks.add(block)
            eccBlocks.add(rsRemainder(block, generator))
        }
        val out = IntArray(raw)
        var n = 0
        for (i in 0..shortDataLen) {
            for (block in dataBlocks) {
                if (i < block.size) {
                    out[n++] = block[i]
                }
            }
        }
        for (i in 0 until eccLen) {
            for (block in eccBlocks) {
                out[n++] = block[i]
            }
        }
        return out
    }

    // One candidate symbol: dark modules, and which modules belong to function patterns.
    private class Grid(val size: Int) {
        val dark: Array<Array<Boolean>> = Array(size) { Array(size) { false } }
        val isFunction: Array<BooleanArray> = Array(size) { BooleanArray(size) }

        fun set(x: Int, y: Int, isDark: Boolean) {
            dark[y][x] = isDark
            isFunction[y][x] = true
        }

        fun drawFunctionPatterns(version: Int, eclBits: Int, mask: Int) {
            for (i in 0 until size) {
                set(6, i, i % 2 == 0)
                set(i, 6, i % 2 == 0)
            }
            drawFinder(3, 3)
            drawFinder(size - 4, 3)
            drawFinder(3, size - 4)
            val pos = alignmentPositions(version)
            val last = pos.size - 1
            for (i in pos.indices) {
                for (j in pos.indices) {
                    if (!((i == 0 && j == 0) || (i == 0 && j == last) || (i == last && j == 0))) {
                        drawAlignment(pos[i], pos[j])
                    }
                }
            }
            drawFormat(eclBits, mask)
            drawVersion(version)
        }

        // 7x7 finder centred at (cx, cy) with its light separator, clipped at the edges.
        private fun drawFinder(cx: Int, cy: Int) {
            for (dy in -4..4) {
                for (dx in -4..4) {
                    val x = cx + dx
                    val y = cy + dy
                    if (x in 0 until size && y in 0 until size) {
                        val d = java.lang.Math.max(java.lang.Math.abs(dx), java.lang.Math.abs(dy))
                        set(x, y, d != 2 && d != 4)
                    }
                }
            }
        }

        private fun drawAlignment(cx: Int, cy: Int) {
            for (dy in -2..2) {
                for (dx in -2..2) {
                    set(cx + dx, cy + dy, java.lang.Math.max(java.lang.Math.abs(dx), java.lang.Math.abs(dy)) != 1)
                }
            }
        }

        // Format information: level bits and mask, BCH(15,5) protected and XOR-ed with 0x5412,
        // written twice (bit 0 first), plus the dark module above the lower-left finder.
        fun drawFormat(eclBits: Int, mask: Int) {
            val data = (eclBits shl 3) or mask
            var rem = data
            for (i in 0 until 10) {
                rem = (rem shl 1) xor ((rem ushr 9) * 0x537)
            }
            val bits = ((data shl 10) or rem) xor 0x5412
            fun bit(i: Int): Boolean = ((bits ushr i) and 1) != 0
            for (i in 0..5) {
                set(8, i, bit(i))
            }
            set(8, 7, bit(6))
            set(8, 8, bit(7))
            set(7, 8, bit(8))
            for (i in 9 until 15) {
                set(14 - i, 8, bit(i))
            }
            for (i in 0 until 8) {
                set(size - 1 - i, 8, bit(i))
            }
            for (i in 8 until 15) {
                set(8, size - 15 + i, bit(i))
            }
            set(8, size - 8, true)
        }

        // Version information from version 7 up: BCH(18,6), in the two 6x3 blocks.
        private fun drawVersion(version: Int) {
            if (version < 7) {
                return
            }
            var rem = version
            for (i in 0 until 12) {
                rem = (rem shl 1) xor ((rem ushr 11) * 0x1F25)
            }
            val bits = (version shl 12) or rem
            for (i in 0 until 18) {
                val b = ((bits ushr i) and 1) != 0
                val a = size - 11 + i % 3
                val c = i / 3
                set(a, c, b)
                set(c, a, b)
            }
        }

        // Codeword bits in the two-column zigzag from the lower right, skipping the timing column.
        fun drawCodewords(codewords: IntArray) {
            var i = 0
            val total = codewords.size * 8
            var right = size - 1
            while (right >= 1) {
                if (right == 6) {
                    right = 5
                }
                val upward = ((right + 1) and 2) == 0
                for (vert in 0 until size) {
                    val y = if (upward) size - 1 - vert else vert
                    for (j in 0 until 2) {
                        val x = right - j
                        if (!isFunction[y][x] && i < total) {
                            dark[y][x] = ((codewords[i ushr 3] ushr (7 - (i and 7))) and 1) != 0
                            i++
                        }
                    }
                }
                right -= 2
            }
        }

        fun applyMask(mask: Int) {
            for (y in 0 until size) {
                for (x in 0 until size) {
                    val invert = when (mask) {
                        0 -> (x + y) % 2 == 0
                        1 -> y % 2 == 0
                        2 -> x % 3 == 0
                        3 -> (x + y) % 3 == 0
                        4 -> (x / 3 + y / 2) % 2 == 0
                        5 -> x * y % 2 + x * y % 3 == 0
                        6 -> (x * y % 2 + x * y % 3) % 2 == 0
                        else -> ((x + y) % 2 + x * y % 3) % 2 == 0
                    }
                    if (invert && !isFunction[y][x]) {
                        dark[y][x] = !dark[y][x]
                    }
                }
            }
        }

        // The four penalty rules: runs, 2x2 blocks, finder-like patterns, dark balance.
        fun penalty(): Int {
            var result = 0
            for (horizontal in arrayOf(true, false)) {
                for (a in 0 until size) {
                    var run = 0
                    var prev = false
                    for (b in 0 until size) {
                        val c = if (horizontal) dark[a][b] else dark[b][a]
                        if (b > 0 && c == prev) {
                            run++
                            if (run == 5) {
                                result += 3
                            } else if (run > 5) {
                                result++
                            }
                        } else {
                            run = 1
                            prev = c
                        }
                    }
                    for (b in 0..size - 11) {
                        var p1 = true
                        var p2 = true
                        for (k in 0 until 11) {
                            val c = if (horizontal) dark[a][b + k] else dark[b + k][a]
                            if (c != FINDER_LIKE[k]) {
                                p1 = false
                            }
                            if (c != FINDER_LIKE[10 - k]) {
                                p2 = false
                            }
                        }
                        if (p1) {
                            result += 40
                        }
                        if (p2) {
                            result += 40
                        }
                    }
                }
            }
            var darkCount = 0
            for (y in 0 until size) {
                for (x in 0 until size) {
                    if (dark[y][x]) {
                        darkCount++
                    }
                    if (x < size - 1 && y < size - 1) {
                        val c = dark[y][x]
                        if (c == dark[y][x + 1] && c == dark[y + 1][x] && c == dark[y + 1][x + 1]) {
                            result += 3
                        }
                    }
                }
            }
            val total = size * size
            val k = java.lang.Math.abs(darkCount * 20 - total * 10) / total
            result += k * 10
            return result
        }
    }

    companion object {
        private val FINDER_LIKE = booleanArrayOf(true, false, true, true, true, false, true, false, false, false, false)

        // Error correction codewords per block and number of blocks, by level (L, M, Q, H) and
        // version (index 0 unused).
        private val ECC_PER_BLOCK = arrayOf(
            intArrayOf(-1, 7, 10, 15, 20, 26, 18, 20, 24, 30, 18, 20, 24, 26, 30, 22, 24, 28, 30, 28, 28, 28, 28, 30, 30, 26, 28, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30),
            intArrayOf(-1, 10, 16, 26, 18, 24, 16, 18, 22, 22, 26, 30, 22, 22, 24, 24, 28, 28, 26, 26, 26, 26, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28),
            intArrayOf(-1, 13, 22, 18, 26, 18, 24, 18, 22, 20, 24, 28, 26, 24, 20, 30, 24, 28, 28, 26, 30, 28, 30, 30, 30, 30, 28, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30),
            intArrayOf(-1, 17, 28, 22, 16, 22, 28, 26, 26, 24, 28, 24, 28, 22, 24, 24, 30, 28, 28, 26, 28, 30, 24, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30)
        )
        private val NUM_BLOCKS = arrayOf(
            intArrayOf(-1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 4, 4, 4, 4, 4, 6, 6, 6, 6, 7, 8, 8, 9, 9, 10, 12, 12, 12, 13, 14, 15, 16, 17, 18, 19, 19, 20, 21, 22, 24, 25),
            intArrayOf(-1, 1, 1, 1, 2, 2, 4, 4, 4, 5, 5, 5, 8, 9, 9, 10, 10, 11, 13, 14, 16, 17, 17, 18, 20, 21, 23, 25, 26, 28, 29, 31, 33, 35, 37, 38, 40, 43, 45, 47, 49),
            intArrayOf(-1, 1, 1, 2, 2, 4, 4, 6, 6, 8, 8, 8, 10, 12, 16, 12, 17, 16, 18, 21, 20, 23, 23, 25, 27, 29, 34, 34, 35, 38, 40, 43, 45, 48, 51, 53, 56, 59, 62, 65, 68),
            intArrayOf(-1, 1, 1, 2, 4, 4, 4, 5, 6, 8, 8, 11, 11, 16, 16, 18, 16, 19, 21, 25, 25, 25, 34, 30, 32, 35, 37, 40, 42, 45, 48, 51, 54, 57, 60, 63, 66, 70, 74, 77, 81)
        )

        // Row index in the tables above for the level's format bits.
        private fun levelIndex(eclBits: Int): Int {
            return when (eclBits) {
                1 -> 0
                0 -> 1
                3 -> 2
                2 -> 3
                else -> throw UTSError("bad rs block @ errorCorrectLevel:" + eclBits)
            }
        }

        private fun countBits(version: Int): Int {
            return if (version < 10) 8 else 16
        }

        // Modules left for codewords once the function patterns and format/version areas are taken.
        private fun rawDataModules(version: Int): Int {
            var result = (16 * version + 128) * version + 64
            if (version >= 2) {
                val numAlign = version / 7 + 2
                result -= (25 * numAlign - 10) * numAlign - 55
                if (version >= 7) {
                    result -= 36
                }
            }
            return result
        }

        private fun dataCodewords(version: Int, level: Int): Int {
            return rawDataModules(version) / 8 - ECC_PER_BLOCK[level][version] * NUM_BLOCKS[level][version]
        }

        private fun alignmentPositions(version: Int): IntArray {
            if (version == 1) {
                return IntArray(0)
            }
            val numAlign = version / 7 + 2
            val step = if (version == 32) 26 else (version * 4 + numAlign * 2 + 1) / (numAlign * 2 - 2) * 2
            val result = IntArray(numAlign)
            result[0] = 6
            var pos = version * 4 + 17 - 7
            for (i in numAlign - 1 downTo 1) {
                result[i] = pos
                pos -= step
            }
            return result
        }

        // GF(256) with the polynomial x^8 + x^4 + x^3 + x^2 + 1.
        private val EXP = IntArray(256)
        private val LOG = IntArray(256)

        init {
            var v = 1
            for (i in 0 until 255) {
                EXP[i] = v
                LOG[v] = i
                v = v shl 1
                if (v >= 256) {
                    v = v xor 0x11D
                }
            }
            EXP[255] = EXP[0]
        }

        private fun gfMul(a: Int, b: Int): Int {
            return if (a == 0 || b == 0) 0 else EXP[(LOG[a] + LOG[b]) % 255]
        }

        // Generator (x - a^0)(x - a^1)...(x - a^(degree-1)), highest coefficient first.
        private fun rsGenerator(degree: Int): IntArray {
            var g = intArrayOf(1)
            for (i in 0 until degree) {
                val next = IntArray(g.size + 1)
                for (j in g.indices) {
                    next[j] = next[j] xor g[j]
                    next[j + 1] = next[j + 1] xor gfMul(g[j], EXP[i])
                }
                g = next
            }
            return g
        }

        private fun rsRemainder(data: IntArray, generator: IntArray): IntArray {
            val degree = generator.size - 1
            val rem = IntArray(degree)
            for (b in data) {
                val factor = b xor rem[0]
                for (j in 0 until degree - 1) {
                    rem[j] = rem[j + 1]
                }
                rem[degree - 1] = 0
                for (j in 0 until degree) {
                    rem[j] = rem[j] xor gfMul(generator[j + 1], factor)
                }
            }
            return rem
        }
    }
}
