/*
 * Job ad details where only id is required, text fields default to null and labels default to an
 * empty list.
 */
package jobad.model

data class JobAdDetails(
	val id: String,
	val title: String? = null,
	val companyName: String? = null,
	val companyLogoUrl: String? = null,
	val location: String? = null,
	val postedDate: String? = null,
	val expiryDate: String? = null,
	val labels: List<String> = emptyList()
)
