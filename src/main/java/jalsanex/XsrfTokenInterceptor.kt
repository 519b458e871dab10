package jalsanex

import c60.a0_2
import c60.f0_2
import c60.h0_2
import kotlinx.coroutines.runBlocking
import tags.TagProvider

class XsrfTokenInterceptor(private val xsrfTokenService: TagProvider) : a0_2 {

    /**
     * Cookies are fetched once, so both header steps work from the same list.
     */
    override fun a(chain: a0_2.a_2): h0_2 {
        // Blocks until the current cookies are available.
        val cookies = runBlocking { xsrfTokenService.fetchTags() }

        val original = chain.h()
        val builder = original.j()

        mergeCookies(builder, original, cookies)
        copyXsrfToken(builder, cookies)

        return chain.a(builder.b())
    }

    private fun mergeCookies(builder: f0_2.a_2, original: f0_2, cookies: List<String>) {
        val existing = original.e("Cookie").orEmpty()

        // Existing pieces come first and fetched cookies after; blanks are dropped and duplicates
        // kept. E.g. "a=1" plus ["b=2", ""] gives "a=1;b=2".
        val merged = (existing.split(";") + cookies).filter(String::isNotBlank).joinToString(";")

        // Skips the header when nothing is left, rather than sending an empty Cookie.
        if (merged.isNotBlank()) {
            builder.p("Cookie", merged)
        }
    }

    // Sends the value of the XSRF cookie as a header as well.
    private fun copyXsrfToken(builder: f0_2.a_2, cookies: List<String>) {
        // Only the first matching cookie is used.
        val xsrfCookie = cookies.firstOrNull { it.startsWith("XSRF-RLAC-TOKEN=") } ?: return
        // Splits at the first "=" only, so "XSRF-RLAC-TOKEN=ab=c" gives "ab=c".
        val token = xsrfCookie.substringAfter("=", "")

        if (token.isNotBlank()) {
            builder.p("X-XSRF-RLAC-TOKEN", token)
        }
    }
}
