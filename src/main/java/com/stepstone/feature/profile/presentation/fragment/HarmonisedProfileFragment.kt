/*
 * Shows the profile screen as Compose content. onCreateView clears the fragment's view model store
 * and returns a ComposeView that draws TalentRouter's profile view with the screen title and a
 * settings callback. Over it sits an invisible top-start touch area whose double tap or long press
 * opens a debug screen outside release builds. Both callbacks launch through the injected intent
 * factories using the host activity.
 */
package com.stepstone.feature.profile.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import background.FeatureResolver
import app.resources2.BuildFlags
import intentfactory.DebugViewIntentFactory
import intentfactory.SettingsIntentFactory
import javax.inject.Inject
import talent.TalentRouter
import vs.R
import app.labels.StringResources

class HarmonisedProfileFragment : HiltProfileFragment() {

    @Inject
    lateinit var settingsIntentFactory: SettingsIntentFactory

    @Inject
    lateinit var debugViewIntentFactory: DebugViewIntentFactory

    @Inject
    lateinit var featureResolver: FeatureResolver

    override val layoutResId: Int = R.layout.sc_fragment_profile_section_container

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Drops any view models held in this fragment's store, so each view creation starts
        // without them.
        viewModelStore.clear()

        return ComposeView(requireContext()).apply {
            setContent { composeContent(this@HarmonisedProfileFragment) }
        }
    }

    @Composable
    private fun ComposeView.composeContent(fragment: HarmonisedProfileFragment) {
        val label = resources.getString(StringResources.profile_title)
        // Keying remember on the fragment keeps the same lambda across recompositions, so the
        // callbacks passed down only change identity if the fragment does.
        val openSettings = remember(fragment) { { fragment.openSettingsScreen() } }
        val openDebug = remember(fragment) { { fragment.openDebugScreen() } }

        Box(modifier = Modifier.fillMaxWidth()) {
            TalentRouter().makeProfileView(
                screenName = label,
                onSettingsClick = openSettings,
                isFavouriteListEnabled = featureResolver.isSearchEnabled(),
            )
            // Hidden touch area that opens the debug screen on double tap or long press
            Box(
                modifier = Modifier
                    .padding(contentPadding)
                    .align(Alignment.TopStart)
                    .pointerInput(Unit) {
                        detectTapGestures(
                            onDoubleTap = { openDebug() },
                            onLongPress = { openDebug() }
                        )
                    }
            )
        }
    }

    private fun openSettingsScreen() {
        val intent = settingsIntentFactory.createIntent(requireActivity())
        intent.run {
            // SINGLE_TOP reuses the settings activity if it is already on top instead of stacking
            // a second copy.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            requireActivity().startActivity(this)
        }
    }

    private fun openDebugScreen() {
        // Release builds ignore the gesture.
        if (BuildFlags.isRelease) return
        debugViewIntentFactory.openDebugView(requireActivity())
    }

    private companion object {
        /**
         * The empty overlay Box gets its size only from this padding, 56 dp on each side, which
         * gives a 112 by 112 dp touch area.
         */
        val contentPadding = 56.dp
    }
}
