/*
 * Catalogue of integer experiments, each with optional local and remote keys, a list of named
 * integer variants and an integer resource id as its default. Only remoteValue and defaultValue
 * are public; the keys and variant lists stay private to the enum.
 */
package app.experiments

import androidx.annotation.IntegerRes
import com.stepstone.borowf01.R

enum class IntExperiment(
    private val settingId: Int? = null,
    private val localValue: LocalValue? = null,
    val remoteValue: RemoteValue? = null,
    @IntegerRes val defaultValue: Int = R.integer.int_experiment_default_value,
    private val variants: List<Variant> = emptyList(),
) {
    /**
     * Variants map names to ints: -1 for NOT_SELECTED, 0 for CONTROL_GROUP, then 1 to 3.
     */
    SOME_FAKE_EXPERIMENT(
        remoteValue = RemoteValue("someFakeExperimentRemoteFlag"),
        localValue = LocalValue("someFakeExperimentDebugFlag"),
        variants = listOf(
            Variant("NOT_SELECTED", -1),
            Variant("CONTROL_GROUP", 0),
            Variant("VARIANT_1", 1),
            Variant("VARIANT_2", 2),
            Variant("VARIANT_3", 3),
        )
    ),
    ;

    data class LocalValue(
        private val name: String
    )

    data class RemoteValue(
        val name: String,
        val trackABTestTag: Boolean = false
    )

    data class Variant(
        private val name: String,
        private val value: Int,
    )
}
