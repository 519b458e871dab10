/*
 * Carries the four push-registration values as a JSON body. The field-targeted JsonProperty
 * annotations let Jackson serialize the private backing fields under these exact names.
 */
package app.push

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.JsonModel

class PushRegistrationRequest(
    @field:JsonProperty("installationUUID")
    private var installationUUID: String,
    @field:JsonProperty("appname")
    private var appname: String,
    @field:JsonProperty("pushTokenId")
    private var pushTokenId: String,
    @field:JsonProperty("client")
    private var client: String
) : JsonModel()
