/*
 * Adds cookies from a TagProvider to each outgoing OkHttp request. intercept fetches them once,
 * merges them into the Cookie header, copies the XSRF token into its own header, then proceeds.
 */
package jalsanex

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import kotlinx.coroutines.runBlocking
import tags.TagProvider

class XsrfTokenInterceptor(private val xsrfTokenService: TagProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Blocks until the current cookies are available.
        val cookies = runBlocking { xsrfTokenService.fetchTags() }

        val original = chain.request()
        val builder = original.newBuilder()

        mergeCookies(builder, original, cookies)
        copyXsrfToken(builder, cookies)

        return chain.proceed(builder.build())
    }

    private fun mergeCookies(builder: Request.Builder, original: Request, cookies: List<String>) {
        val existing = original.header("Cookie").orEmpty()

        // Existing pieces come first and blanks are dropped, but duplicates are kept: "a=1; b=2"
        // plus ["c=3"] gives "a=1; b=2;c=3".
        val merged = (existing.split(";") + cookies).filter(String::isNotBlank).joinToString(";")

        if (merged.isNotBlank()) {
            builder.header("Cookie", merged)
        }
    }

    // Sends the value of the XSRF cookie as a header as well.
    private fun copyXsrfToken(builder: Request.Builder, cookies: List<String>) {
        val xsrfCookie = cookies.firstOrNull { it.startsWith("XSRF-RLAC-TOKEN=") } ?: return
        // Splits at the first "=" only, so "XSRF-RLAC-TOKEN=ab=c" yields "ab=c"; a blank value
        // adds no header.
        val token = xsrfCookie.substringAfter("=", "")

        if (token.isNotBlank()) {
            builder.header("X-XSRF-RLAC-TOKEN", token)
        }
    }
}
