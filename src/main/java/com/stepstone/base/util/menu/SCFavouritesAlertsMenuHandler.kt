package com.stepstone.base.util.menu

import android.app.Activity
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.stepstone.base.AttrIds
import com.stepstone.base.ColorResources
import com.stepstone.base.DimenResources
import com.stepstone.base.DrawableResources
import com.stepstone.base.ResourceIds
import com.stepstone.base.common.activity.callback.ActivityCallback
import com.stepstone.base.common.component.badge.SCToolbarTabWithBadgeComponent
import com.stepstone.base.core.common.os.SCAttributeObtainer
import com.stepstone.base.screen.search.activity.SCJobSearchActivity
import com.stepstone.base.util.dependencies.ActivityScope
import javax.inject.Inject

/**
 * This class handles showing the badge actions for job alerts and My Jobs in the toolbar menu.
 */
@ActivityScope
class SCFavouritesAlertsMenuHandler
@Inject
constructor(private val activity: Activity,
            private val attributeObtainer: SCAttributeObtainer)
    : View.OnClickListener, ActivityCallback {

    /**
     * Cached alerts count, applied when the job alerts badge is created.
     */
    private var alertsCount: Long = 0

    /**
     * Instance of the action item for the job alerts badge.
     */
    private var alertBadge: SCToolbarTabWithBadgeComponent? = null

    /**
     * Instance of the action item for the My Jobs badge.
     */
    private var myJobsBadge: SCToolbarTabWithBadgeComponent? = null

    /**
     * Creates menu options and adds them to the given menu
     *
     * @param menuResourceId the menu resource id
     * @param menuInflater   the menu inflater
     * @param menu           the menu itself
     * @return true for the menu to be displayed
     */
    fun createOptionsMenu(menuResourceId: Int,
                          menuInflater: MenuInflater,
                          menu: Menu): Boolean {

        // inflate the menu defined in the XML using the menuInflater
        menuInflater.inflate(menuResourceId, menu)

        // add the icons Job Alerts and My Jobs
        addBadges(menu)

        return true
    }

    /**
     * Required for the favourites and job alerts badges click
     *
     * @param view the view that was clicked (Favourites or Job alerts badge)
     */
    override fun onClick(view: View) {
        when (view) {
            myJobsBadge -> activity.startActivity(SCJobSearchActivity.IntentFactory.createMyJobsIntent(activity))
            alertBadge -> activity.startActivity(SCJobSearchActivity.IntentFactory.createAlertsIntent(activity))
            else -> {}
        }
    }

    /**
     * Add the favourites & job alerts badges.
     */
    private fun addBadges(menu: Menu) {
        val resources = activity.resources
        val badgeIconWidth = resources.getDimension(DimenResources.sc_custom_badge_icon_width).toInt()
        val layoutParams = RelativeLayout.LayoutParams(badgeIconWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        val myJobs = menu.findItem(ResourceIds.my_jobs_badge)
        if (myJobs != null) {
            myJobsBadge = myJobs.actionView as SCToolbarTabWithBadgeComponent
            styleBadge(myJobsBadge!!, layoutParams, DrawableResources.ic_toolbar_my_jobs_24dp, 0)
        } else {
            myJobsBadge = null
        }

        val alert = menu.findItem(ResourceIds.alert_badge)
        if (alert != null) {
            alertBadge = alert.actionView as SCToolbarTabWithBadgeComponent
            styleBadge(alertBadge!!, layoutParams, DrawableResources.ic_toolbar_job_alert_24dp, alertsCount)
        } else {
            alertBadge = null
        }
    }

    /**
     * Applies the default styling to the favourite and alert badges.
     *
     * @param badge  Badge view
     * @param params Badge layout params
     * @param icon   Main icon to be used
     * @param badgeValue Count shown on the badge
     */
    private fun styleBadge(badge: SCToolbarTabWithBadgeComponent,
                           params: ViewGroup.LayoutParams,
                           icon: Int,
                           badgeValue: Long) {

        with(badge) {
            setIconColor(ColorResources.sc_toolbar_action_item_color)
            layoutParams = params
            setIconResourceWithTint(icon)
            setBadgeCount(badgeValue, false)
            setBackgroundResource(attributeObtainer.getResourceId(activity, AttrIds.actionBarItemBackground))
            setOnClickListener(this@SCFavouritesAlertsMenuHandler)
        }
    }

    /**
     * Implementation called by the activity when it receives the job alerts badge updates.
     * @param alerts the current job alerts count
     */
    override fun setAlertCount(alerts: Long) {
        alertsCount = alerts
        alertBadge?.setBadgeCount(alertsCount, true)
    }
}
