/*
 * Holds an application's type, read by isThirdParty, and a private method value.
 */
package apply2

data class ApplyData(
    val applicationType: String?,
    private val applicationMethod: String?
)
