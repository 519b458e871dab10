/*
 * Converts SessionConfigs to and from streams: b reads every byte as UTF-8 text and decodes it, c
 * encodes to UTF-8 bytes, and a gives the default.
 */
package session

import java.io.InputStream
import java.io.OutputStream
import k5.e_2
import k5.f0_2
import z50.c_2

object SessionConfigSerializer : f0_2<SessionConfigs> {
    private val defaultConfigs = SessionConfigs(null, null, null, null, null)

    override fun a() = defaultConfigs

    override suspend fun b(input: InputStream) = try {
        val json = c_2.d
        json.d(SessionConfigs.serializer(), input.readBytes().decodeToString())
    } catch (e: Exception) {
        // Any exception from reading or decoding is rethrown as e_2, carrying this message and the
        // original exception.
        throw e_2("Cannot parse session configs", e)
    }

    override suspend fun c(t: SessionConfigs, output: OutputStream) {
        output.write(
            c_2.d
                .c(SessionConfigs.serializer(), t).encodeToByteArray()
        )
    }
}
