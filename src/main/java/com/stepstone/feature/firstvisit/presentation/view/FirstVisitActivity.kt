package com.stepstone.feature.firstvisit.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import app.firstvisit.resources.FirstVisitLayouts
import app.firstvisit.resources.FirstVisitViewIds
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.feature.firstvisit.presentation.handler.OnBackPressHandler
import common.contract.JobAdHolder
import contract.ActivityResultFinisher
import result.ActivityResultListener
import javax.inject.Inject

/**
 * The first visit: hosts the FirstVisitStep screens in the nav host of activity_first_visit; the
 * steps share the search criteria through JobAdHolder.
 */
class FirstVisitActivity : Hilt_FirstVisitActivity(), JobAdHolder, ActivityResultFinisher {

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

    // The autocomplete inside a step hands its result here; the shown step takes it.
    override fun finishWithResult(resultCode: Int, data: Intent?) {
        val navHost = supportFragmentManager.findFragmentById(FirstVisitViewIds.firstVisitNavHostFragment) as NavHostFragment
        (navHost.childFragmentManager.primaryNavigationFragment as? ActivityResultListener)?.onResult(resultCode, data)
    }
}
