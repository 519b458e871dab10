/*
 * Lists the three job tabs. Each one supplies its own title string resource, and createTab builds
 * a TabLayout tab with that title.
 */
package myjobs

import app.labels.StringResources
import com.google.android.material.tabs.TabLayout

enum class JobsTab {
    SAVED_JOBS {
        override val titleResId: Int
            get() = StringResources.myjobs_saved_tab
    },
    APPLIED_JOBS {
        override val titleResId: Int
            get() = StringResources.myjobs_applications_tab
    },
    VIEWED_JOBS {
        override val titleResId: Int
            get() = StringResources.myjobs_viewed_tab
    };

    abstract val titleResId: Int

    fun createTab(tabLayout: TabLayout): TabLayout.Tab {
        // newTab only creates the tab, so the caller still has to add it to the layout.
        return tabLayout.newTab()
            .setText(titleResId)
    }
}
