package com.stepstone.feature.firstvisit.presentation.view

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import app.firstvisit.resources.FirstVisitLayouts
import app.firstvisit.resources.FirstVisitViewIds
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.feature.firstvisit.presentation.handler.OnBackPressHandler
import common.contract.JobAdHolder
import javax.inject.Inject

/**
 * The first visit: hosts the FirstVisitStep screens in the nav host of activity_first_visit; the
 * steps share the search criteria through JobAdHolder.
 */
class FirstVisitActivity : Hilt_FirstVisitActivity(), JobAdHolder {

    @Inject
    lateinit var onBackPressHandler: OnBackPressHandler

    override var jobAd = SearchCriteriaModel()

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back returns to the previous step; on the first step it goes to the exit handler.
            val navHost = supportFragmentManager.findFragmentById(FirstVisitViewIds.firstVisitNavHostFragment) as NavHostFragment
            if (!navHost.navController.popBackStack()) onBackPressHandler.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FirstVisitLayouts.activity_first_visit)
        setToolbar(findViewById(FirstVisitViewIds.firstVisitToolbar), null)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
}
