/*
 * Builds the HTTPS base URL for the configured environment and app brand. Dev and Pat join a brand
 * prefix with an environment suffix, Custom uses the URL held by the environment, and Prod uses a
 * per-brand host. Both helpers are getters, so the brand and the STEPSTONE country are read again
 * on every call.
 */
package app.url

import app.config2.AppBrand
import app.config2.AppInfo
import app.config2.Environment

class BaseUrlProvider(private val appInfo: AppInfo) : ServerUrlProvider {
    override fun getBaseUrl(): String =
        when (val environment = appInfo.environment) {
            Environment.Dev -> HTTPS_SCHEME + domainPrefix + DEV_EXTENSION
            Environment.Pat -> HTTPS_SCHEME + domainPrefix + PAT_EXTENSION
            is Environment.Custom -> HTTPS_SCHEME + environment.url
            Environment.Prod -> HTTPS_SCHEME + domainHost
        }

    private val domainPrefix: String
        get() =
            when (appInfo.appBrand) {
                AppBrand.STEPSTONE -> "brandone" + appInfo.countryProvider().lowercase()
                AppBrand.TOTAL_JOBS -> "brandtwo"
                AppBrand.IRISH_JOBS -> "brandthree"
                AppBrand.CATERER -> "brandfour"
                AppBrand.NI_JOBS -> "brandfive"
                AppBrand.CW_JOBS -> "brandsix"
                AppBrand.JOBS_IE -> "brandseven"
                AppBrand.PNET -> "brandeight"
            }

    private val domainHost: String
        get() =
            when (appInfo.appBrand) {
                AppBrand.STEPSTONE -> "www.brandone." + appInfo.countryProvider().lowercase() + ".example"
                AppBrand.TOTAL_JOBS -> "brandtwo.example"
                AppBrand.IRISH_JOBS -> "brandthree.example"
                AppBrand.CATERER -> "brandfour.example"
                AppBrand.NI_JOBS -> "brandfive.example"
                AppBrand.CW_JOBS -> "brandsix.example"
                AppBrand.JOBS_IE -> "brandseven.example"
                AppBrand.PNET -> "www.brandeight.example"
            }

    private companion object {
        private const val DEV_EXTENSION = ".dev.example"
        private const val PAT_EXTENSION = ".pat.example"
        private const val HTTPS_SCHEME = "https://"
    }
}
