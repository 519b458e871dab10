/*
 * Computes a CRC32 checksum over the text, the timestamp and a fixed suffix, joined by double
 * underscores and encoded as UTF-8.
 */
package com.stepstone.base.core.common.cryptography

import java.util.zip.CRC32
import javax.inject.Inject

class HashGenerator @Inject constructor() {
    fun computeChecksum(text: String?, timestamp: Long?): Long {
        val crc32 = CRC32()
        // Null text or timestamp becomes "null" through string concatenation, so null input still
        // yields a checksum.
        val bytes = (text + "__" + timestamp + "__do not log things you don't know").toByteArray(Charsets.UTF_8)
        crc32.update(bytes, 0, bytes.size)
        return crc32.value
    }
}
