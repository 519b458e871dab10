/*
 * Shows a login wall. Its image, title, description and entry point factory all come from the
 * arguments that newInstance stores. The button asks the factory for an email login entry point
 * and starts the login screen for a result. When that result returns with the logged-in code, the
 * host's success action runs. The action is kept in a plain field rather than in the arguments, so
 * after the fragment is recreated the host has to set it again.
 */
package com.stepstone.base.core.assistedlogin.presentation.loginwall

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.stepstone.base.common.entrypoint.factory.LoginFlowEntryPointFactory
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.borowf01.R
import intentfactory.LoginScreenIntentFactory

/**
 * A wall over a screen that needs a signed-in user: an illustration, a title, a description and a
 * button that opens the login with the entry point of the given factory. A successful login runs
 * the success action.
 */
class JobsLoginWallFragment : Fragment() {

    companion object {

        private const val KEY_DRAWABLE = "drawableResId"
        private const val KEY_TITLE = "titleResId"
        private const val KEY_DESCRIPTION = "descriptionResId"
        private const val KEY_ENTRY_POINT_FACTORY = "entryPointFactory"
        private const val REQUEST_CODE_LOGIN = 20
        private const val RESULT_CODE_LOGGED_IN = 1004

        fun newInstance(
            @DrawableRes drawableResId: Int,
            @StringRes titleResId: Int,
            @StringRes descriptionResId: Int,
            entryPointFactory: LoginFlowEntryPointFactory
        ): JobsLoginWallFragment = JobsLoginWallFragment().apply {
            // The factory goes into the bundle as a Parcelable, which is why the factory interface
            // extends Parcelable.
            arguments = bundleOf(
                KEY_DRAWABLE to drawableResId,
                KEY_TITLE to titleResId,
                KEY_DESCRIPTION to descriptionResId,
                KEY_ENTRY_POINT_FACTORY to entryPointFactory
            )
        }
    }

    private var onLoginWallSuccess: (() -> Unit)? = null

    fun setOnLoginWallSuccess(action: () -> Unit) {
        onLoginWallSuccess = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_jobs_login_wall, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // requireArguments throws when the fragment has no arguments. getInt returns 0 for any key
        // that was not stored.
        view.findViewById<ImageView>(R.id.jobs_login_wall_image).setImageResource(arguments.getInt(KEY_DRAWABLE))
        view.findViewById<TextView>(R.id.jobs_login_wall_title).setText(arguments.getInt(KEY_TITLE))
        view.findViewById<TextView>(R.id.jobs_login_wall_description).setText(arguments.getInt(KEY_DESCRIPTION))
        view.findViewById<View>(R.id.jobs_login_wall_login_button).setOnClickListener { openLogin() }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 20 combined with result code 1004 runs the action. Any other pair,
        // including a cancelled login, is ignored.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == RESULT_CODE_LOGGED_IN) {
            onLoginWallSuccess?.invoke()
        }
    }

    private fun openLogin() {
        // If the factory is missing from the arguments, the click does nothing.
        val entryPointFactory = requireArguments().getParcelable<LoginFlowEntryPointFactory>(KEY_ENTRY_POINT_FACTORY) ?: return
        // The intent factory is looked up from the injector on each click instead of being
        // injected into the fragment.
        val loginScreenIntentFactory = DependencyInjector.getInstance(LoginScreenIntentFactory::class.java)
        startActivityForResult(
            loginScreenIntentFactory.createIntent(entryPointFactory.createLoginWithEmailEntryPoint()),
            REQUEST_CODE_LOGIN
        )
    }
}
