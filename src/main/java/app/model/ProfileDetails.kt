/*
 * Holds serializable profile details in which every field is optional and defaults to null.
 */
package app.model

import java.io.Serializable

class ProfileDetails(
    val firstName: String? = null,
    val lastName: String? = null,
    val jobTitle: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val photoUrl: String? = null
) : Serializable
