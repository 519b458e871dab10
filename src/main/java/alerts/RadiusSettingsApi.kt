/*
 * Holds three Long radius values bound by Jackson to main, recommended and regionalExtended, each
 * zero until set.
 */
package alerts

import com.fasterxml.jackson.annotation.JsonProperty

class RadiusSettingsApi {

    @JsonProperty("main")
    var main: Long = 0

    @JsonProperty("recommended")
    var recommended: Long = 0

    @JsonProperty("regionalExtended")
    var regionalExtended: Long = 0
}
