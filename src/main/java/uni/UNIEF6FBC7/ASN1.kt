/*
 * Decodes BER-encoded ASN.1 data into a tree of ASN1 nodes. decode reads a tag through ASN1Tag and
 * a length through decodeLength, then decodes children recursively for constructed tags, or tries
 * to for universal BIT STRING and OCTET STRING content. It leaves the shared Stream just past the
 * element. Each node keeps a stream copy taken at its first byte, plus its header size and content
 * length, and the pos and hex methods compute offsets from these.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts._uA
import io.dcloud.uts.and
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.substring
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.unaryMinus

open class ASN1(
  open var stream: Stream,
  open var header: Number,
  open var length: Number,
  open var tag: ASN1Tag,
  open var sub: UTSArray<ASN1>?,
) {
  open fun posStart(): Number {
    return this.stream.pos
  }
  open fun posContent(): Number {
    return (this.stream.pos + this.header)
  }
  open fun posEnd(): Number {
    return ((this.stream.pos + this.header) + Math.abs(this.length))
  }
  open fun toHexString(): String {
    return this.stream.hexDump(this.posStart(), this.posEnd(), true)
  }
  open fun getHexStringValue(): String {
    val hexString = this.toHexString()
    // The hex dump is indexed at two characters per byte, so with header 2 and length 3 the value
    // is characters 4 up to 10.
    val offset = this.header * 2
    val length = this.length * 2
    return hexString.substring(offset, offset + length)
  }
  companion object {
    open fun decodeLength(stream: Stream): Number? {
      val buf = stream.get()
      // The high bit selects the form: 0x05 is a short length of 5, while 0x82 means the next two
      // bytes hold the length, so 0x82 0x01 0x00 gives 1*256 + 0 = 256.
      var len = buf and 0x7F
      if (numberEquals(len, buf)) {
        return len
      }
      if (len > 6) {
        throw UTSError("Length over 48 bits not supported at " + (stream.pos - 1).toString(10))
      }
      // zero length bytes means the length is undefined
      if (numberEquals(len, 0)) {
        return null
      }
      var buf2: Number = 0
      var i: Number = 0
      while (i < len) {
        buf2 = (buf2 * 256) + stream.get()
        i++
      }
      return buf2
    }
    open fun decode(str: Any): ASN1 {
      var stream: Stream = if (str is Stream) {
        str as Stream
      } else {
        Stream(str, 0)
      }
      // The copy keeps the element's first position while the original stream moves on through the
      // tag, length and content. The header is the byte count of the tag plus the length.
      val streamStartPos = Stream(stream)
      val tag = ASN1Tag(stream)
      val len = ASN1.Companion.decodeLength(stream)
      val start = stream.pos
      val header = start - streamStartPos.pos
      var sub: UTSArray<ASN1>? = null
      val getSub = fun(): UTSArray<ASN1> {
        var ret: UTSArray<ASN1> = UTSArray<ASN1>()
        if (len == null) {
          // undefined length: children run until an end-of-contents element
          try {
            while (true) {
              val getItem = ASN1.Companion.decode(stream)
              if (getItem.tag.isEOC()) {
                break
              }
              ret.push(getItem)
            }
          } catch (e: Throwable) {
            throw UTSError("Undefined length content error: " + e)
          }
        } else {
          var end = (start + len)
          while (stream.pos < end) {
            ret.push(ASN1.Companion.decode(stream))
          }
          if (!numberEquals(stream.pos, end)) {
            throw UTSError("Content size mismatch at offset " + start.toString(10))
          }
        }
        return ret
      }

      val simpleTag = _uA<Number>(0x03, 0x04).includes(tag.tagNumber)
      if (tag.tagConstructed) {
        var getResult = getSub
        sub = getResult()
      } else if (tag.isUniversal() && simpleTag) {
        // Primitive content is tried as nested ASN.1. Any failure is logged and swallowed, leaving
        // sub null so that the content is later skipped as raw bytes.
        try {
          // The BIT STRING's leading unused-bits byte is consumed here and must be zero before
          // nesting is attempted.
          if (numberEquals(tag.tagNumber, 0x03) && !numberEquals(stream.get(), 0x00)) {
            throw UTSError("Invalid BIT STRING padding")
          }
          var getResult = getSub
          val content = getResult()
          if (content.some(fun(a: ASN1): Boolean {
				return a.tag.isEOC()
			  })) {
            throw UTSError("EOC in content")
          }
          sub = content
        } catch (ee: Throwable) {
          console.log("Invalid BIT STRING padding")
        }
      }
      if (sub == null && len == null) {
        throw UTSError("Invalid tag with undefined length at " + start.toString(10))
      } else if (sub == null && len != null) {
        // Moves the position to the content end, which also undoes any partial reading left by a
        // failed nesting attempt.
        stream.pos = start + Math.abs(len)
      }
      // For an undefined length, the stored length is the number of bytes consumed after the
      // header, including the end-of-contents element. For example, start 2 and a final position
      // of 10 give 8.
      return ASN1(streamStartPos, header, len ?: (-(start - stream.pos)), tag, sub)
    }
  }
}
