/*
 * Sorts incoming deep-link URIs, either custom-scheme or http/https, into EntryPoint values, pulls
 * listing IDs, locale, country and tracking codes out of them, and builds custom-scheme listing
 * URIs. Regex patterns come from string resources, and each is loaded lazily on first use. A path
 * matcher, also built from resources, maps host and path to integer codes. Callers first get an
 * EntryPoint from getUriType and then pass it to getRouteSegment or getRouteName, which pick the
 * matching regex and return its first non-null capture group. Locale getters read the path segment
 * that follows a marker segment named by a resource, or derive the country from the host of an
 * http link.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.net.Uri
import android.webkit.URLUtil
import background.UriHelper
import com.stepstone.base.util.NumberUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.UriMatcherTree
import extensions.hasQueryParameter
import extensions.matchesRegex
import model.EntryPoint
import model.EntryPoint.EXCLUDED
import model.EntryPoint.FROM_APPLY_CONFIRMATION
import model.EntryPoint.FROM_CLC_EXPIRING_LISTING
import model.EntryPoint.FROM_CLC_SHARED_LISTING
import model.EntryPoint.FROM_CLC_UNKNOWN
import model.EntryPoint.FROM_COMPLETE_APPLICATION_EMAIL
import model.EntryPoint.FROM_IJBE_LISTING
import model.EntryPoint.FROM_IJM_HERE_BUTTON
import model.EntryPoint.FROM_INSPIRE_JOBS_BY_EMAIL
import model.EntryPoint.FROM_INSTANT_JOB_MATCH
import model.EntryPoint.FROM_JA_JOB
import model.EntryPoint.FROM_JOB_AGENT
import model.EntryPoint.FROM_LISTING_SHARE
import model.EntryPoint.FROM_SCHEMA
import model.EntryPoint.FROM_WEB_PAGE
import model.EntryPoint.UNSUPPORTED
import app.repository.PreferencesRepository
import resources.R
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per injector, so each lazy resource lookup below runs once per instance and is then
 * reused by every call.
 */
@Singleton
open class SCDeepLinkingServiceImpl @Inject constructor(
    private val application: Application,
    private val preferencesRepository: PreferencesRepository,
    private val localeUtil: SCLocaleUtil,
    private val uriUtil: SCUriUtil
) : UriHelper {

    /**
     * Parsing "<scheme>://" yields a Uri with the scheme set and an empty authority; buildUri
     * copies it and fills in the authority and path.
     */
    private val schemeUri: Uri
        by lazy {
            val uri = application.getString(R.string.sc_deep_linking_scheme) + "://"
            Uri.parse(uri)
        }

    /**
     * Built on first access, so the path-pattern arrays are read from resources once;
     * isSchemaLink, isValidUri, isSearchUri and isListingUri all query this one tree.
     */
    private val uriMatcher: UriMatcherTree
        by lazy {
            buildUriMatcher()
        }

    /**
     * Each pattern string below feeds both an is* check in getUriType and the group extraction in
     * getRouteSegment; if a resource is empty, its is* check returns false before any regex runs.
     */
    private val clcSharedListingPattern: String
        by lazy {
            application.getString(R.string.sc_deep_linking_clc_shared_listing_regex_pattern)
        }

    private val clcExpiringListingPattern: String
        by lazy {
            application.getString(R.string.sc_deep_linking_clc_expiring_listing_regex_pattern)
        }

    private val clcUnknownPattern: String
        by lazy {
            application.getString(R.string.sc_deep_linking_clc_unknown_regex_pattern)
        }

    private val jobAgentPattern: String
        by lazy {
            application.getString(R.string.sc_deep_linking_job_agent_regex_pattern)
        }

    private val instantJobMatchPattern: String
        by lazy {
            application.getString(R.string.sc_deep_linking_apply_ijm_regex_pattern)
        }

    private val inspireJobsByEmailPattern: String
        by lazy {
            application.getString(R.string.sc_deep_linking_apply_ijbe_regex_pattern)
        }

    private val completeApplicationEmailPattern: String
        by lazy {
            application.getString(R.string.sc_deep_linking_apply_complete_application_regex_pattern)
        }

    private val applyConfirmationPattern: String
        by lazy {
            application.getString(R.string.sc_deep_linking_apply_confirmation_regex_pattern)
        }

    private val genericWebPagePattern: String
        by lazy {
            application.getString(R.string.sc_deep_linking_generic_web_page_regex_pattern)
        }

    private val ijmHereButtonPattern: String
        by lazy {
            application.getString(R.string.deep_linking_ijm_here_button_regex_pattern)
        }
    /**
     * Used only by getRouteName to read the tracking code; the ijmHereButtonPattern above is the
     * one that classifies the URI and extracts its route segment.
     */
    private val ijmHereButtonTrackingCodePattern: String
        by lazy {
            application.getString(R.string.deep_linking_ijm_here_button_tracking_code_regex_pattern)
        }

    private val excludedPattern: String
        by lazy {
            application.getString(R.string.sc_deep_linking_excluded_regex_pattern)
        }

    private val listingIjbePattern: String
        by lazy {
            application.getString(R.string.deep_linking_listing_ijbe_regex_pattern)
        }

    private val listingIjbeTrackingCodePattern: String
        by lazy {
            application.getString(R.string.deep_linking_listing_ijbe_tracking_code_regex_pattern)
        }

    private val listingSharePattern: String
        by lazy {
            application.getString(R.string.deep_linking_listing_shared_regex_pattern)
        }

    private val jaJobPattern: String by lazy {
        application.getString(R.string.deep_linking_ja_job_regex_pattern)
    }

    private val jaJobTrackingCodePattern: String by lazy {
        application.getString(R.string.deep_linking_ja_job_tracking_code_regex_pattern)
    }

    // Match codes: -1 no match, 1 listing, 2 homepage, 3 search results, 4 magic link login
    private fun buildUriMatcher(): UriMatcherTree {
        // Every route is registered under the single host from resources, so a URI with any other
        // host gets the root code.
        return UriMatcherTree(-1).apply {
            val host = application.getString(R.string.sc_deep_linking_host)
            addURI(host, "homepage", 2)
            addURI(host, "login/loginType/magicLinks", 4)

            // Every entry of the listing array gets code 1, which isSchemaLink tests; the
            // search-results entries below get code 3, which isSearchUri tests.
            addArrayPaths(
                this,
                host,
                R.array.sc_deep_linking_supported_listing_path_patterns,
                1,
            )
            addArrayPaths(
                this,
                host,
                R.array.sc_deep_linking_supported_search_results_path_patterns,
                3,
            )
        }
    }

    /**
     * The entryPoint argument is the integer match code stored in the tree, not an EntryPoint enum
     * value.
     */
    private fun addArrayPaths(
        matcher: UriMatcherTree,
        host: String,
        arrayId: Int,
        entryPoint: Int
    ) {
        application.resources
            .getStringArray(arrayId)
            .map(::normalizePath)
            .forEach { path -> matcher.addURI(host, path, entryPoint) }
    }

    /**
     * Removes every dot anywhere in the path, then at most one leading slash, e.g.
     * "/jobs/list.html" becomes "jobs/listhtml".
     */
    private fun normalizePath(path: String): String {
        return path
            .replace(".", "")
            .let { if (it.startsWith('/')) it.substring(1) else it }
    }

    /**
     * Everything after the first dot of the host is taken as the candidate country: "x.de" gives
     * "de", while "a.b.de" gives "b.de". With no dot, indexOf returns -1 and the whole host is
     * used. A candidate that is not a known country code (compared in lowercase) gives "".
     */
    private fun getCountryFromHost(uri: Uri): String {
        val host = uri.host.orEmpty()
        val firstDotIndex = host.indexOf('.')
        val possibleCountryCode = host.substring(firstDotIndex + 1).lowercase(Locale.UK)
        return if (localeUtil.getCountries().map { it.code.lowercase(Locale.UK) }
                .contains(possibleCountryCode)) {
            possibleCountryCode
        } else {
            ""
        }
    }

    /**
     * Only the first occurrence of the marker counts. For segments [listing, id, 123] with marker
     * "id", the result is "123". A missing marker gives index -1 + 1 = 0, and a marker in the last
     * position gives index == size; both return "".
     */
    protected fun getPathSegmentAfter(uri: Uri, segmentId: Int): String {
        val pathSegments = uriUtil.getPathSegments(uri)
        val categoryIndex = pathSegments.indexOf(application.getString(segmentId)) + 1
        return if (categoryIndex < 1 || categoryIndex >= pathSegments.size) {
            ""
        } else pathSegments[categoryIndex]
    }

    /**
     * Like the other is* helpers, this checks for an empty pattern first, so an unconfigured type
     * is never reported and its regex is never compiled.
     */
    private fun isJobAgent(uri: Uri): Boolean {
        return jobAgentPattern.isNotEmpty() && uri.matchesRegex(jobAgentPattern)
    }

    /**
     * True only for paths registered from the listing path array; getUriType checks this before
     * any regex pattern.
     */
    protected fun isSchemaLink(uri: Uri): Boolean {
        return uriMatcher.match(uri) == 1
    }

    private fun isCompleteApplicationEmail(uri: Uri): Boolean {
        return completeApplicationEmailPattern.isNotEmpty() && uri.matchesRegex(completeApplicationEmailPattern)
    }

    private fun isApplyConfirmation(uri: Uri): Boolean {
        return applyConfirmationPattern.isNotEmpty() && uri.matchesRegex(applyConfirmationPattern)
    }

    private fun isInspireJobsByEmail(uri: Uri): Boolean {
        return inspireJobsByEmailPattern.isNotEmpty() && uri.matchesRegex(inspireJobsByEmailPattern)
    }

    private fun isExcluded(uri: Uri): Boolean {
        return excludedPattern.isNotEmpty() && uri.matchesRegex(excludedPattern)
    }

    private fun isWebPage(uri: Uri): Boolean {
        return genericWebPagePattern.isNotEmpty() && uri.matchesRegex(genericWebPagePattern)
    }

    private fun isClcExpiringListing(uri: Uri): Boolean {
        return clcExpiringListingPattern.isNotEmpty() && uri.matchesRegex(clcExpiringListingPattern)
    }

    private fun isClcUnknown(uri: Uri): Boolean {
        return clcUnknownPattern.isNotEmpty() && uri.matchesRegex(clcUnknownPattern)
    }

    private fun isClcSharedListing(uri: Uri): Boolean {
        return clcSharedListingPattern.isNotEmpty() && uri.matchesRegex(clcSharedListingPattern)
    }

    private fun isInstantJobMatch(uri: Uri): Boolean {
        return instantJobMatchPattern.isNotEmpty() && uri.matchesRegex(instantJobMatchPattern)
    }

    private fun isIjmHereButton(uri: Uri): Boolean {
        return ijmHereButtonPattern.isNotEmpty() && uri.matchesRegex(ijmHereButtonPattern)
    }

    private fun isJaJob(uri: Uri): Boolean {
        return jaJobPattern.isNotEmpty() && uri.matchesRegex(jaJobPattern)
    }

    private fun isListingIjbe(uri: Uri): Boolean {
        return listingIjbePattern.isNotEmpty() && uri.matchesRegex(listingIjbePattern)
    }

    private fun isListingShare(uri: Uri): Boolean {
        return listingSharePattern.isNotEmpty() && uri.matchesRegex(listingSharePattern)
    }

    /**
     * Checks the full string form of the URI, so both http and https count; custom-scheme links
     * fall through to path-segment parsing in getHost and getJobId.
     */
    private fun isHttpLink(uri: Uri): Boolean {
        return URLUtil.isHttpUrl(uri.toString()) || URLUtil.isHttpsUrl(uri.toString())
    }

    /**
     * True only for the registered "homepage" path under the deep-linking host.
     */
    override fun isValidUri(uri: Uri): Boolean {
        return uri != null && uriMatcher.match(uri) == 2
    }

    /**
     * Locale is the stored language in lowercase plus "_" plus the stored country in uppercase,
     * e.g. "de" and "de" give "de_DE". The path becomes
     * listing-view/listing-id/<id>/locale/<locale>, using the resource names, so getRouteSegment
     * and getHost can read the ID and locale back. appendPath encodes the ID, so a "/" in it stays
     * inside one segment.
     */
    override fun buildUri(listingServerId: String): Uri {
        val language = preferencesRepository.getLanguage().lowercase(Locale.UK).plus("_")
        val country = preferencesRepository.getCountry().uppercase(Locale.UK)
        val locale = language + country
        return schemeUri.buildUpon()
            .authority(application.getString(R.string.sc_deep_linking_host))
            .appendPath(application.getString(R.string.sc_deep_linking_path_listing_view))
            .appendPath(application.getString(R.string.sc_deep_linking_path_listing_id))
            .appendPath(listingServerId)
            .appendPath(application.getString(R.string.sc_deep_linking_path_locale))
            .appendPath(locale)
            .build()
    }

    /**
     * True only for the search-results paths registered from resources.
     */
    override fun isSearchUri(uri: Uri): Boolean {
        return uri != null && uriMatcher.match(uri) == 3
    }

    override fun isListingUri(uri: Uri): Boolean {
        return uri != null && uriMatcher.match(uri) == 4
    }

    /**
     * Depends only on a "cid" query parameter being present; host and path are not checked.
     */
    override fun isCompanyUri(uri: Uri): Boolean {
        return uri != null && uri.hasQueryParameter("cid")
    }

    /**
     * Reads the segment after the radius marker and parses it as an integer, with 0 passed as the
     * fallback; a missing marker yields "" and goes to the same parse.
     */
    override fun getQueryCount(uri: Uri): Int {
        val numberOfSegments = getPathSegmentAfter(uri, R.string.sc_deep_linking_path_radius)
        return NumberUtil.parseIntOrDefault(numberOfSegments, 0)
    }

    override fun getPath(uri: Uri): String {
        return getPathSegmentAfter(uri, R.string.sc_deep_linking_path_where)
    }

    /**
     * Reads the segment after the sectors marker and splits it on commas. Trailing empty entries
     * are dropped, but empty entries in the middle are kept: "it,sales," gives [it, sales], while
     * "a,,b" gives [a, "", b].
     */
    override fun getPathSegments(uri: Uri): List<String> {
        val pathSegments = getPathSegmentAfter(uri, R.string.sc_deep_linking_path_sectors)
        if (pathSegments.isBlank()) {
            return emptyList()
        }
        return pathSegments.split(",".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
            .let { listOf(*it) }
    }

    /**
     * Returns the segment after the "what" marker, or "" when that marker is absent.
     */
    override fun getScheme(uri: Uri): String {
        return getPathSegmentAfter(uri, R.string.sc_deep_linking_path_what)
    }

    /**
     * For http links, the stored language is combined with the uppercased part of the host after
     * its first dot, e.g. language "fr" and host "x.fr" give "fr_FR". For other links, the locale
     * path segment is used as written, e.g. the "de_DE" form that buildUri produces.
     */
    override fun getHost(uri: Uri): String {
        return when {
            isHttpLink(uri) -> {
                val host = uri.host.orEmpty()
                val language = preferencesRepository.getLanguage().lowercase(Locale.UK).plus("_")
                val country = host.substring(host.indexOf('.') + 1).uppercase(Locale.UK)
                language + country
            }

            else -> getPathSegmentAfter(uri, R.string.sc_deep_linking_path_locale)
        }
    }

    /**
     * Compares the country derived from getHost with the stored country as exact strings, so a
     * difference in case between the two sources gives false.
     */
    override fun isEmbeddedUri(deepLinkUri: Uri): Boolean {
        val defaultCountry = preferencesRepository.getCountry()
        val countryCode: String = with(getHost(deepLinkUri)) {
            localeUtil.getCountryCodeFromLocale(this)
        }
        return countryCode == defaultCountry
    }

    /**
     * The first matching predicate wins, so order decides ties. The schema path matcher goes
     * first. Excluded goes before every regex type, so an excluded URL is never classified as a
     * listing. The generic web-page pattern goes last, so the more specific patterns take
     * priority.
     */
    override fun getUriType(uri: Uri): EntryPoint {
        return when {
            uri != null -> when {
                isSchemaLink(uri) -> FROM_SCHEMA
                isExcluded(uri) -> EXCLUDED
                isListingIjbe(uri) -> FROM_IJBE_LISTING
                isJaJob(uri) -> FROM_JA_JOB
                isListingShare(uri) -> FROM_LISTING_SHARE
                isClcSharedListing(uri) -> FROM_CLC_SHARED_LISTING
                isClcExpiringListing(uri) -> FROM_CLC_EXPIRING_LISTING
                isInstantJobMatch(uri) -> FROM_INSTANT_JOB_MATCH
                isInspireJobsByEmail(uri) -> FROM_INSPIRE_JOBS_BY_EMAIL
                isCompleteApplicationEmail(uri) -> FROM_COMPLETE_APPLICATION_EMAIL
                isJobAgent(uri) -> FROM_JOB_AGENT
                isApplyConfirmation(uri) -> FROM_APPLY_CONFIRMATION
                isIjmHereButton(uri) -> FROM_IJM_HERE_BUTTON
                isClcUnknown(uri) -> FROM_CLC_UNKNOWN
                isWebPage(uri) -> FROM_WEB_PAGE
                else -> UNSUPPORTED
            }

            else -> UNSUPPORTED
        }
    }

    /**
     * For http links, the country comes from the host and can be ""; otherwise the locale path
     * segment is converted by localeUtil. The result is lowercased either way.
     */
    override fun getJobId(uri: Uri): String {
        val countryCode = if (isHttpLink(uri)) {
            getCountryFromHost(uri)
        } else {
            val locale = getPathSegmentAfter(uri, R.string.sc_deep_linking_path_locale)
            localeUtil.getCountryCodeFromLocale(locale)
        }
        return countryCode.lowercase(Locale.UK)
    }

    /**
     * Only three entry types have a tracking-code pattern; other supported types return "".
     * EXCLUDED and UNSUPPORTED throw, so callers must filter them out with getUriType first.
     */
    override fun getRouteName(uri: Uri, deepLinkSource: EntryPoint): String {
        return when (deepLinkSource) {
            FROM_IJM_HERE_BUTTON -> extractTrackingCode(
                uri.toString(),
                ijmHereButtonTrackingCodePattern
            )

            FROM_JA_JOB -> jaJobTrackingCodePattern.let {
                extractTrackingCode(
                    uri.toString(),
                    it
                )
            }

            FROM_IJBE_LISTING -> extractTrackingCode(
                uri.toString(),
                listingIjbeTrackingCodePattern
            )

            EXCLUDED, UNSUPPORTED -> throw IllegalStateException("This method shouldn't be called for UNSUPPORTED deep link")
            else -> ""
        }
    }

    /**
     * FROM_SCHEMA reads the segment after the listing-id marker, the same one buildUri writes.
     * Every other supported type reuses its classification regex and returns its first non-null
     * group, which throws if the regex does not match the string.
     */
    override fun getRouteSegment(uri: Uri, deepLinkSource: EntryPoint): String {
        val route = when (deepLinkSource) {
            FROM_SCHEMA -> getPathSegmentAfter(uri, R.string.sc_deep_linking_path_listing_id)
            FROM_JOB_AGENT -> extractGroup(uri.toString(), jobAgentPattern)
            FROM_APPLY_CONFIRMATION -> extractGroup(uri.toString(), applyConfirmationPattern)
            FROM_INSTANT_JOB_MATCH -> extractGroup(uri.toString(), instantJobMatchPattern)
            FROM_INSPIRE_JOBS_BY_EMAIL -> extractGroup(uri.toString(), inspireJobsByEmailPattern)
            FROM_COMPLETE_APPLICATION_EMAIL -> extractGroup(
                uri.toString(),
                completeApplicationEmailPattern
            )

            FROM_LISTING_SHARE -> extractGroup(uri.toString(), listingSharePattern)
            FROM_CLC_SHARED_LISTING -> extractGroup(uri.toString(), clcSharedListingPattern)
            FROM_CLC_EXPIRING_LISTING -> extractGroup(uri.toString(), clcExpiringListingPattern)
            FROM_CLC_UNKNOWN -> extractGroup(uri.toString(), clcUnknownPattern)
            FROM_IJM_HERE_BUTTON -> extractGroup(uri.toString(), ijmHereButtonPattern)
            FROM_JA_JOB -> extractGroup(uri.toString(), jaJobPattern)
            FROM_WEB_PAGE -> extractGroup(uri.toString(), genericWebPagePattern)
            FROM_IJBE_LISTING -> extractGroup(uri.toString(), listingIjbePattern)
            EXCLUDED, UNSUPPORTED -> throw IllegalStateException("This method shouldn't be called for UNSUPPORTED deep link")
            else -> ""
        }
        return route
    }

    // Returns the first non-null capture group of the first match
    fun extractGroup(url: String, regEx: String): String {
        // find() returns the first match anywhere in the string, not only a full-string match.
        // With the pattern "(a)|(b)" and a match on the second alternative, group 2 is returned.
        // If the pattern has no groups, or every group is null, firstNotNullOf throws
        // NoSuchElementException.
        val result = Pattern.compile(regEx).matcher(url)
        if (result.find()) {
            return (1..result.groupCount()).firstNotNullOf { result.group(it) }
        } else {
            throw NoSuchElementException("Could not find ID of listing with regEx: '$regEx' for URL: '$url'")
        }
    }

    /**
     * Works the same way as extractGroup, then keeps only the text before the first "&", so a
     * capture of "abc&x=1" returns "abc". It throws the same exceptions when nothing matches or no
     * group captured.
     */
    private fun extractTrackingCode(url: String, regEx: String) =
        Pattern.compile(regEx).matcher(url).run {
            if (find()) {
                (1..groupCount()).firstNotNullOf { group(it) }.split("&")[0]
            } else {
                throw NoSuchElementException("Could not find CID of listing with regEx: '$regEx' for URL: '$url'")
            }
        }
}
