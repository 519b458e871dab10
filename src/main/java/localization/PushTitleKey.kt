package localization

import app.labels.StringResources
import com.stepstone.base.core.common.data.SCResourcesRepository

/**
 * The push titles the app can localise, keyed by the name of their string resource (push_s_* for
 * one new job, push_p_* for several), as FCM's title-loc-key names it.
 */
enum class PushTitleKey(val key: String, private val resId: Int) {
    SINGLE_WHAT("push_s_what", StringResources.push_s_what),
    SINGLE_WHERE("push_s_where", StringResources.push_s_where),
    SINGLE_WHAT_WHERE("push_s_what_where", StringResources.push_s_what_where),
    SINGLE_RADIUS_WHERE("push_s_rad_where", StringResources.push_s_rad_where),
    SINGLE_WHAT_RADIUS_WHERE("push_s_what_rad_where", StringResources.push_s_what_rad_where),
    PLURAL_WHAT("push_p_what", StringResources.push_p_what),
    PLURAL_WHERE("push_p_where", StringResources.push_p_where),
    PLURAL_WHAT_WHERE("push_p_what_where", StringResources.push_p_what_where),
    PLURAL_RADIUS_WHERE("push_p_rad_where", StringResources.push_p_rad_where),
    PLURAL_WHAT_RADIUS_WHERE("push_p_what_rad_where", StringResources.push_p_what_rad_where),
    TITLE_NAME("push_title_name", StringResources.push_title_name);

    fun getText(resourcesRepository: SCResourcesRepository, vararg args: String): String =
        resourcesRepository.getFormattedString(resId, *args)

    companion object {
        fun fromKey(key: String?): PushTitleKey? = entries.firstOrNull { it.key == key }
    }
}
