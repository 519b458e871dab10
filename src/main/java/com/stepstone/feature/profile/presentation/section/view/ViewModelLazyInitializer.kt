/*
 * Builds the profile not-authorized view model for Kotlin's lazy delegate. It asks a
 * ViewModelProvider owned by the fragment's activity, using a factory from the dependency
 * injector. requireActivity throws if the fragment is detached.
 */
package com.stepstone.feature.profile.presentation.section.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.profile.presentation.section.viewmodel.SCProfileNotAuthorizedViewModel
import com.stepstone.base.util.dependencies.DependencyInjector

class ViewModelLazyInitializer(
    private val fragment: Fragment
) : Function0<SCProfileNotAuthorizedViewModel> {
    override fun invoke() = ViewModelProvider(
        fragment.requireActivity(),
        DependencyInjector.getInstance(ViewModelFactory::class.java)
    ).get(
        SCProfileNotAuthorizedViewModel::class.java
    )
}
