/*
 * Shows the user's activity score and a grid of achievements, acting as the view for
 * AchievementsPresenter. initialize attaches the presenter and builds the grid, and each onResume
 * asks the presenter to load the score and achievements. Results arrive through the
 * AchievementsView callbacks, which render them or route navigation to SCAchievementsNavigator.
 * Taps on grid items pass the item's tag to the presenter. The presenter stays attached from
 * initialize until onDestroy.
 */
package com.stepstone.base.presentation.activityscore.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.common.view.recyclerview.SCRecyclerView
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.DimenResources
import com.stepstone.base.core.ui.LayoutResources
import com.stepstone.base.domain.model.AchievementItem
import com.stepstone.base.domain.model.AchievementType
import com.stepstone.base.presentation.activityscore.navigation.SCAchievementsNavigator
import com.stepstone.base.presentation.activityscore.view.adapter.AchievementsAdapter
import com.stepstone.base.presentation.activityscore.view.component.SCActivityScoreView
import com.stepstone.base.presentation.achievements.AchievementsPresenter
import com.stepstone.base.presentation.achievements.AchievementsView
import com.stepstone.base.screen.alerts.SCLoginForAlertsHelper
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.UiMessage
import javax.inject.Inject

class SCAchievementsFragment : SCFragment(), AchievementsView, View.OnClickListener {

    @Inject
    lateinit var notificationUtil: SCNotificationUtil

    @Inject
    lateinit var presenter: AchievementsPresenter

    @Inject
    lateinit var achievementsNavigator: SCAchievementsNavigator

    /**
     * Null until initialize creates it, so showAchievements called earlier does nothing because of
     * the safe call.
     */
    private var achievementsAdapter: AchievementsAdapter? = null

    lateinit var activityScoreView: SCActivityScoreView
    lateinit var recyclerView: SCRecyclerView

    companion object {
        fun newInstance(): SCAchievementsFragment {
            return SCAchievementsFragment()
        }
    }

    override fun getLayoutResId() = LayoutResources.sc_fragment_achievements

    override fun attachNavigator() {
        achievementsNavigator.showLoginForAlerts(this)
    }

    /**
     * The presenter is attached before the adapter exists, so any callback it makes here reaches a
     * null adapter and is ignored.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)

        presenter.attachView(this)

        disableActivityScoreClick()

        achievementsAdapter = AchievementsAdapter(this)
        recyclerView.apply {
            adapter = achievementsAdapter
            // One column fits for each item width across the full screen width; see
            // calculateSpanCount.
            layoutManager = GridLayoutManager(context, calculateSpanCount())
        }
    }

    /**
     * Loading on every resume refreshes the score and list after returning from screens opened by
     * the navigator.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadActivityScore()
        presenter.loadAchievements()
    }

    override fun onClick(v: View?) {
        if (v != null) {
            // Every clicked view must carry an AchievementType tag, because any other tag makes
            // this cast throw ClassCastException.
            val achievementType = v.tag as AchievementType
            presenter.onAchievementClicked(achievementType)
        }
    }

    override fun showScore(score: Int?, scoreDescription: String) {
        // A null score is shown as 0, so the view always receives a number.
        score?.let {
            activityScoreView.setScore(it)
        } ?: activityScoreView.setScore(0)
        activityScoreView.setDescription(scoreDescription)
    }

    override fun showAchievements(achievements: List<AchievementItem>?) {
        achievementsAdapter?.setItems(achievements)
    }

    override fun showAchievementDetails(search: RecentSearch?) {
        achievementsNavigator.navigateToSearch(search)
    }

    override fun openAchievementsHelp() {
        achievementsNavigator.navigateToLogin()
    }

    override fun closeScreen() {
        achievementsNavigator.navigateToJobSearch()
    }

    override fun navigateToAchievement(achievementSearch: RecentSearch?) {
        // A null search is ignored, so no navigation happens.
        achievementSearch?.let {
            achievementsNavigator.navigateToSearchResults(it)
        }
    }

    override fun showProgress() {
        findScActivity()?.showProgress()
    }

    override fun hideProgress() {
        findScActivity()?.hideProgress()
    }

    override fun showNotification(stringResId: Int) {
        notificationUtil.showMessage(UiMessage(stringResId, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initialize, so the presenter holds no view after the fragment
        // is destroyed.
        presenter.detachView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Login-for-alerts results go only to the presenter, and super sees just the other
        // results.
        if (SCLoginForAlertsHelper.isLoginResult(requestCode, resultCode)) {
            presenter.onLoggedInForAlerts()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun calculateSpanCount(): Int {
        val columnWidth = resources.getDimension(DimenResources.sc_activity_score_achievement_item_width)
        // The division truncates, so a 1080 px wide screen with a 300 px item width gives 3.6,
        // which becomes 3 columns.
        return (resources.displayMetrics.widthPixels / columnWidth).toInt()
    }

    private fun disableActivityScoreClick() {
        // Keeps the score header from reacting to taps, so only the grid items handle clicks.
        activityScoreView.isClickable = false
    }
}
