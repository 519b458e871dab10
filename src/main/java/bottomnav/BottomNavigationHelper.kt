package bottomnav

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stepstone.base.common.fragment.Retryable
import androidx.navigation.NavController

/**
 * Creates a NavHostFragment for each nav graph and switches between them when a bottom
 * navigation item is selected.
 */
fun BottomNavigationView.setupBottomNavigation(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    savedInstanceState: Bundle?,
    onNavigationItemSelected: () -> Unit
): LiveData<NavController> {
    // Menu item ids are looked up here, so each item id must equal its graph id.
    val graphIdToTagMap = SparseArray<String>()
    val selectedNavController = MutableLiveData<NavController>()

    // First create a NavHostFragment for each NavGraph ID
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = bottomNavTag(index)

        // Find or create the Navigation host fragment
        val navHostFragment = obtainNavHostFragment(
            fragmentManager,
            fragmentTag,
            navGraphId,
            containerId,
            savedInstanceState
        )

        // Obtain its id
        val graphId = navHostFragment.navController.graph.id

        // Save to the map
        graphIdToTagMap.put(graphId, fragmentTag)

        // Attach or detach nav host fragment depending on whether it's the selected item.
        if (selectedItemId == graphId) {
            // Update livedata with the selected graph
            selectedNavController.value = navHostFragment.navController
            // Only the first graph passes true, so the extra step in resumeFragment applies to it
            // alone.
            resumeFragment(fragmentManager, navHostFragment, index == 0)
        } else {
            attachFragment(fragmentManager, navHostFragment)
        }
    }

    // Get the top level destination of the initial selected item
    var selectedItemTag = graphIdToTagMap[selectedItemId]

    // When a navigation item is selected
    setOnItemSelectedListener { item ->
        onNavigationItemSelected()
        // Don't do anything if the state is state has already been saved.
        if (fragmentManager.isStateSaved) {
            // Returning false leaves the shown selection unchanged.
            return@setOnItemSelectedListener false
        }

        val selectedFragmentTag = graphIdToTagMap[item.itemId]
        if (selectedItemTag == selectedFragmentTag) {
            // We're already showing the selected item.
            return@setOnItemSelectedListener false
        } else {
            val selectedFragment = fragmentManager.findFragmentByTag(selectedFragmentTag) as? NavHostFragment
            val oldSelected = fragmentManager.findFragmentByTag(selectedItemTag) as? NavHostFragment
            // If either fragment is missing, no transaction runs, but the LiveData and
            // selectedItemTag are still updated below.
            if (selectedFragment != null && oldSelected != null) {
                fragmentManager.beginTransaction()
                    .show(selectedFragment)
                    .hide(oldSelected)
                    // Pause fragment by limiting its lifecycle to STARTED
                    .setMaxLifecycle(oldSelected, Lifecycle.State.STARTED)
                    // Set the new fragment to resumed
                    .setMaxLifecycle(selectedFragment, Lifecycle.State.RESUMED)
                    // The shown tab's controller takes the back presses
                    .setPrimaryNavigationFragment(selectedFragment)
                    .setReorderingAllowed(true)
                    .commit()
            }
            // Update livedata with the selected graph
            selectedNavController.value = selectedFragment?.navController
            selectedItemTag = selectedFragmentTag

            // Whatever primaryNavigationFragment returns is retried only if it implements Retryable.
            selectedFragment?.childFragmentManager?.primaryNavigationFragment?.let {
                if (it is Retryable) {
                    it.retry()
                }
            }
        }
        // Returning true lets the view show the item as selected.
        true
    }

    // Handle deep links from the intent
    navGraphIds.forEachIndexed { index, navGraphId ->
        obtainNavHostFragment(
            fragmentManager,
            bottomNavTag(index),
            navGraphId,
            containerId,
            savedInstanceState
        ).let {
            if (it.navController.handleDeepLink(intent)) {
                // The guard keeps an already selected item from being selected again.
                if (selectedItemId != it.navController.graph.id) {
                    selectedItemId = it.navController.graph.id
                }
            }
        }
    }

    return selectedNavController
}

/**
 * Looking up the tag first reuses an existing fragment instead of adding a second one.
 */
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int,
    savedInstanceState: Bundle?
): NavHostFragment {
    (fragmentManager.findFragmentByTag(fragmentTag) as? NavHostFragment)
        ?.let {
            // If the Nav Host fragment exists, return it
            return it
        }

    // Otherwise, create it and return it.
    val navHostFragment = NavHostFragment.create(navGraphId, savedInstanceState)
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

private fun resumeFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment,
    isOnFirstFragment: Boolean
) {
    fragmentManager.beginTransaction()
        .show(navHostFragment)
        .setMaxLifecycle(navHostFragment, Lifecycle.State.RESUMED)
        .apply {
            if (isOnFirstFragment) {
                setPrimaryNavigationFragment(navHostFragment)
            }
        }
        .commitNow()
}

/**
 * Caps the fragment's lifecycle at STARTED, keeping it below RESUMED.
 */
private fun attachFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment
) {
    fragmentManager.beginTransaction()
        .hide(navHostFragment)
        .setMaxLifecycle(navHostFragment, Lifecycle.State.STARTED)
        .commitNow()
}

/**
 * Tags depend only on list position, e.g. index 2 gives "bottomNavigation#2", so reordering
 * navGraphIds pairs tags with different graphs.
 */
private fun bottomNavTag(index: Int) = "bottomNavigation#$index"
