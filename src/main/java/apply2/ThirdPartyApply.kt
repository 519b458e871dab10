/*
 * Decides whether an application counts as third party.
 */
package apply2

private val THIRD_PARTY_APPLY_TYPES = listOf("thirdparty", "external")

/**
 * The match ignores case, so "External" passes; a null type gives null, which is not in the list,
 * so false.
 */
fun ApplyData.isThirdParty(): Boolean = applicationType?.lowercase() in THIRD_PARTY_APPLY_TYPES
