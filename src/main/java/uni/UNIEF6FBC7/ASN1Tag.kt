/*
 * Reads one ASN.1 identifier from the stream during construction and splits it into class,
 * constructed flag and tag number. It also offers checks for the universal class and the
 * end-of-contents marker.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.and
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.shr

import kotlin.properties.Delegates

open class ASN1Tag(stream: Stream) {
  open lateinit var tagClass: Number
  open var tagConstructed: Boolean by Delegates.notNull()
  open lateinit var tagNumber: Number
  init {
    val buf = stream.get()
    // The byte 0x30 gives class 0, constructed true and number 16. When the low five bits are
    // 0x1F, the long form below is used instead.
    tagClass = buf shr 6
    tagConstructed = !numberEquals(buf and 0x20, 0)
    tagNumber = buf and 0x1F
    if (numberEquals(tagNumber, 0x1F)) {
      // long form: base-128 digits, high bit set on all but the last
      val n = Int10()
      var next: Number
      do {
        next = stream.get()
        n.mulAdd(128, next and 127)
      } while ((next and 128) > 0)
      tagNumber = n.simplify() as Number
    }
  }
  open fun isUniversal(): Boolean {
    return numberEquals(tagClass, 0x00)
  }
  open fun isEOC(): Boolean {
    return numberEquals(tagClass, 0x00) && numberEquals(tagNumber, 0x00)
  }
}
