/*
 * Shows a Compose settings screen whose data and actions are handed to the UI through a Koin
 * module built for each activity instance. onCreate builds that module from this activity's item
 * loaders, its change handler and an optional country listener. It stores the module both in its
 * own field and in the shared SettingsModuleHolder, loads it into the global Koin context, and
 * only then sets the content. Because the holder keeps one module at a time, onResume loads this
 * instance's module again when the holder points elsewhere. onDestroy unloads the module only
 * while the holder still has this instance's own one.
 */
package com.stepstone.feature.settings.kmp

import alerts.NotificationSetting
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase
import com.stepstone.feature.alerts.domain.interactor.GetOpenEmailNotificationsUrlUseCase
import com.stepstone.feature.settings.R
import com.stepstone.feature.settings.domain.interactor.SCProvideSettingsMenuItemsUseCase
import com.stepstone.feature.settings.domain.interactor.SCSwitchTrackingStateUseCase
import com.stepstone.feature.settings.presentation.settings.presenter.SCCountrySettingsPresenter
import com.stepstone.kmp.app.settings.appsettings.model.ApplicationSettingsHandler
import com.stepstone.kmp.app.settings.appsettings.model.ApplicationSettingsItem
import country.CountrySelectionListener
import di.SettingsModuleHolder
import di.settingsModuleDeclaration
import javax.inject.Inject
import menu.SettingsMenuItem
import notifications.NotificationSettingsItem
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.koin.dsl.module

internal class KmpSettingsActivity : Hilt_KmpSettingsActivity() {

    @Inject
    lateinit var countrySettingsPresenter: SCCountrySettingsPresenter

    @Inject
    lateinit var getNotificationSettingsUseCase: GetNotificationSettingsUseCase

    @Inject
    lateinit var getOpenEmailNotificationsUrlUseCase: GetOpenEmailNotificationsUrlUseCase

    @Inject
    lateinit var localeUtil: SCLocaleUtil

    @Inject
    lateinit var provideSettingsMenuItemsUseCase: SCProvideSettingsMenuItemsUseCase

    @Inject
    lateinit var switchTrackingStateUseCase: SCSwitchTrackingStateUseCase

    private companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Module created by this instance; onResume and onDestroy compare it by identity with the
     * holder's module to tell it apart from another instance's.
     */
    private var settingsModule: Module? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is set to white with dark icons before super.onCreate and before any
        // content is set.
        window.statusBarColor = Color.WHITE
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true


        super.onCreate(savedInstanceState)

        // The handler gets function references, so application items are read from the use case
        // each time it calls loadApplicationItems, not once here.
        val applicationSettingsHandler = ApplicationSettingsHandler(::loadApplicationItems, ::onApplicationItemChanged)

        // Country selection is only offered when the locale setup supports it
        val countrySelectionListener: CountrySelectionListener? = if (localeUtil.supportsMultipleCountries()) {
            object : CountrySelectionListener {
                override fun onCountrySelected(countryCode: String) {
                    val presenter = countrySettingsPresenter
                    // The selected code is set on the presenter first, so it is already in place
                    // when the change-country use case runs with the presenter's observer and a
                    // null parameter; progress is shown after that.
                    presenter.selectedCountryCode = countryCode
                    presenter.changeCountryUseCase.execute(presenter.ChangeCountryObserver(), null)
                    presenter.progressHandler.show()
                }
            }
        } else null

        // With createdAtStart false, Koin does not create this module's definitions eagerly when
        // the module is loaded.
        val applicationSettingsList = module(
            createdAtStart = false,
            moduleDeclaration = settingsModuleDeclaration(
                countrySelectionListener,
                ::loadNotificationItems,
                applicationSettingsHandler,
            ),
        )
        settingsModule = applicationSettingsList
        SettingsModuleHolder.module = applicationSettingsList
        GlobalContext.loadKoinModules(applicationSettingsList)

        setContent {
            R2MTheme {
                SCSettingsScreen()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads this screen's module again when another instance replaced it in the meantime.
        val ownModule = settingsModule
        // The reference check uses !==, so an equal but separate module held by another instance
        // still counts as different and triggers a reload.
        if (ownModule != null && SettingsModuleHolder.module !== ownModule) {
            SettingsModuleHolder.module = ownModule
            GlobalContext.loadKoinModules(ownModule)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unloads only when the stored module is this screen's own, then clears the holder; a
        // module stored by another instance is left in place.
        val applicationSettingsList = SettingsModuleHolder.module
        if (applicationSettingsList != null && applicationSettingsList === settingsModule) {
            GlobalContext.unloadKoinModules(applicationSettingsList)
            SettingsModuleHolder.module = null
        }
    }

    /**
     * Built again on each call; mapNotNull drops the email link when the URL use case returns
     * null, so five settings with one email entry give four items.
     */
    private fun loadNotificationItems(): List<NotificationSettingsItem> =
        getNotificationSettingsUseCase.execute().mapNotNull { setting ->
            when (setting) {
                is NotificationSetting.Header -> NotificationSettingsItem.Header(getString(setting.titleRes))
                is NotificationSetting.Link.Email -> getOpenEmailNotificationsUrlUseCase.execute()?.let { url ->
                    NotificationSettingsItem.Link(
                        getString(R.string.email_settings_title),
                        getString(R.string.email_settings_description),
                        url,
                    )
                }
                is NotificationSetting.Toggle -> {
                    // Each toggle kind maps to its own title and description resources; the when
                    // has one branch for each of the two toggle kinds.
                    val (titleRes, descriptionRes) = when (setting) {
                        is NotificationSetting.Toggle.RecentSearches ->
                            R.string.search_recent_searches_title to R.string.settings_notifications_recent_search_description
                        is NotificationSetting.Toggle.Tips ->
                            R.string.notification_settings_tips to R.string.notification_settings_tips_description
                    }
                    NotificationSettingsItem.Toggle(
                        setting.id,
                        getString(titleRes),
                        getString(descriptionRes),
                        setting.isSubscribed && setting.isEnabled,
                        setting.isEnabled,
                    )
                }
            }
        }

    /**
     * Produces one application item for each menu item, keeping the order the use case returns
     * them in.
     */
    private fun loadApplicationItems(): List<ApplicationSettingsItem> =
        provideSettingsMenuItemsUseCase.execute().map { menuItem ->
            when (menuItem) {
                is SettingsMenuItem.AppStatistics -> ApplicationSettingsItem.AppStatistics(
                    getString(R.string.settings_app_statistics_title),
                    getString(R.string.settings_app_statistics_description),
                    menuItem.isEnabled,
                )
            }
        }

    private fun onApplicationItemChanged(item: ApplicationSettingsItem, isChecked: Boolean): Unit =
        when (item) {
            is ApplicationSettingsItem.AppStatistics -> switchTrackingStateUseCase.switchTrackingState(isChecked)
        }
}
