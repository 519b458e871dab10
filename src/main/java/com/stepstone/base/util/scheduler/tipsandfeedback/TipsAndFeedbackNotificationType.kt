/*
 * Defines the scheduled tip and feedback notifications. Each subtype supplies a title resource, a
 * preference key, a persistence flag, tap and back-stack intents, a shouldShow gate, and a
 * WorkManager OneTimeWorkRequest whose initial delay is fixed when the instance is constructed.
 * Delays come either from delayMinutes passed through the shared execution-window adjuster by
 * adjustedDelayMillis, or from per-type calendar arithmetic that aims at a set local time of day.
 * The gates read the session, feature flags, country and language preferences, and the saved-job,
 * alert and listing repositories. Collaborators are injected into the base class so every
 * subtype's property initializers can use them.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.content.Context
import android.content.Intent
import background.FeatureResolver
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster
import com.stepstone.base.util.theme.BrandInfo
import app.experiments.FeatureFlag
import intentfactory.AlertIntentFactory
import intentfactory.ExternalBrowserIntentFactory
import intentfactory.FirstVisitIntentFactory
import intentfactory.HomeIntentFactory
import intentfactory.ListingScreenIntentFactory
import intentfactory.LoginScreenIntentFactory
import java.time.Duration
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.labels.StringResources
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import app.repository.AlertRepository
import app.repository.ListingLocalRepository
import app.repository.PreferencesRepository
import app.repository.SavedJobsRepository
import app.tracking5.ApplySource
import androidx.work.OneTimeWorkRequest

/**
 * Sealed, so a when over this type can cover every subtype declared here without an else branch.
 */
sealed class TipsAndFeedbackNotificationType constructor(
    protected val featureResolver: FeatureResolver,
    protected val sessionUtil: SCSessionUtil,
    protected val preferencesRepository: PreferencesRepository,
    protected val executionWindowDayTimeAdjuster: SCExecutionWindowDayTimeAdjuster,
    protected val dateProvider: SCDateProvider
) {

    /**
     * Built once, in each subtype's property initializer, so its delay reflects the clock at
     * construction. Any value it reads must be declared above it: Kotlin runs initializers top to
     * bottom, and a Long that is not yet set reads as 0.
     */
    abstract val workRequest: OneTimeWorkRequest
    abstract val notificationKey: String
    abstract val titleRes: Int
    abstract val isPersistent: Boolean

    /**
     * Several types return null here. SingleSavedJob can also return null for notificationIntent
     * when no listing id is stored.
     */
    abstract val backStackIntent: Intent?
    abstract val notificationIntent: Intent?

    abstract val createdEventName: String
    /**
     * Each implementation reads session, flag, preference or repository state again on every call
     * rather than keeping a result in this class.
     */
    abstract fun shouldShow(): Boolean

    /**
     * Read by adjustedDelayMillis and by the nextDelayMillis of OnBoardingNotCompletedNotification
     * and InactivityNotification.
     */
    abstract val delayMinutes: Long

    /**
     * Turns delayMinutes into milliseconds and lets the shared adjuster move it relative to
     * dateProvider.now(). For example, Login's 3 days becomes 259,200,000 ms before adjustment.
     */
    fun adjustedDelayMillis(): Long = executionWindowDayTimeAdjuster
        .adjustToExecutionWindow(TimeUnit.MINUTES.toMillis(delayMinutes), dateProvider.now())

    /**
     * Reminds a signed-out user to log in, three days after scheduling, through the social-login
     * entry point.
     */
    class Login @Inject constructor(
        featureResolver: FeatureResolver,
        sessionUtil: SCSessionUtil,
        preferencesRepository: PreferencesRepository,
        executionWindowDayTimeAdjuster: SCExecutionWindowDayTimeAdjuster,
        dateProvider: SCDateProvider,
        private val logInScreenIntentFactory: LoginScreenIntentFactory,
        private val homeIntentFactory: HomeIntentFactory
    ) : TipsAndFeedbackNotificationType(
        featureResolver,
        sessionUtil,
        preferencesRepository,
        executionWindowDayTimeAdjuster,
        dateProvider
    ) {

        private val priority = 1

        override val titleRes: Int = StringResources.notification_log_in_message
        override val notificationKey: String = "logInNotification"
        override val createdEventName: String = "logInNotificationCreated"
        // 3 days is 4,320 minutes. It must stay above workRequest, whose initializer reads it
        // through adjustedDelayMillis.
        override val delayMinutes: Long = Duration.ofDays(3).toMinutes()
        override val isPersistent: Boolean = true
        override val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(LoginNotificationWorker::class.java)
            .setInitialDelay(adjustedDelayMillis(), TimeUnit.MILLISECONDS)
            .build()

        override val backStackIntent: Intent?
            get() = homeIntentFactory.createBaseHomeIntent(null)

        // The session is checked first, so the feature flag is only consulted for signed-out
        // users.
        override fun shouldShow(): Boolean {
            return !sessionUtil.isLoggedIn() && featureResolver.isEnabled(
                FeatureFlag.SHOULD_SHOW_LOG_IN_NOTIFICATION
            )
        }

        override val notificationIntent: Intent?
            get() = logInScreenIntentFactory.createIntent(
                SCLoginFlowEntryPoint.LoginWithSocialButtons.TipsAndFeedbackNotification.instance
            )

        // Pending while the user is signed out and createdEventName has not been stored as true. A
        // key that was never written reads as false, so it counts as pending.
        fun isCreatedPending(): Boolean =
            !sessionUtil.isLoggedIn() && !preferencesRepository.readBoolean(
                createdEventName, false
            )
    }



    /**
     * Both saved-job variants share the notification key, created-event key, one-day delay, worker
     * and stored listing id. They differ in title, persistence, intents and gate.
     */
    sealed class SavedJobs(
        featureResolver: FeatureResolver,
        sessionUtil: SCSessionUtil,
        preferencesRepository: PreferencesRepository,
        executionWindowDayTimeAdjuster: SCExecutionWindowDayTimeAdjuster,
        dateProvider: SCDateProvider,
        protected val savedJobsRepository: SavedJobsRepository
    ) : TipsAndFeedbackNotificationType(
        featureResolver,
        sessionUtil,
        preferencesRepository,
        executionWindowDayTimeAdjuster, dateProvider
    ) {

        /**
         * Preference key where saveListingId stores a listing id. SingleSavedJob reads it back
         * both for its gate and for its tap intent.
         */
        private val listingIdKey = "listingIdOfSavedNewJob"
        override val notificationKey: String = "savedJobsNotification"
        override val createdEventName: String = "savedJobsNotificationCreated"

        /**
         * 1 day is 1,440 minutes. It must stay above workRequest for the same initialization-order
         * reason as in Login.
         */
        override val delayMinutes: Long = Duration.ofDays(1).toMinutes()
        private val priority = 1
        override val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(SavedJobsNotificationWorker::class.java)
            .setInitialDelay(adjustedDelayMillis(), TimeUnit.MILLISECONDS)
            .build()


        protected fun savedListingId(): String? =
            preferencesRepository.readString(listingIdKey)

        /**
         * Overwrites any earlier value, so only the latest listing id passed in is kept.
         */
        fun saveListingId(listingId: String) {
            preferencesRepository.writeString(listingIdKey, listingId)
        }

        /**
         * Unlike Login, ignores the session. It stays pending until the created flag is stored as
         * true.
         */
        fun isCreatedPending() = !preferencesRepository.readBoolean(createdEventName, false)

        class SingleSavedJob @Inject constructor(
            featureResolver: FeatureResolver,
            sessionUtil: SCSessionUtil,
            preferencesRepository: PreferencesRepository,
            executionWindowDayTimeAdjuster: SCExecutionWindowDayTimeAdjuster,
            dateProvider: SCDateProvider,
            savedJobsRepository: SavedJobsRepository,
            private val homeIntentFactory: HomeIntentFactory,
            private val listingScreenIntentFactory: ListingScreenIntentFactory
        ) : SavedJobs(
            featureResolver,
            sessionUtil,
            preferencesRepository,
            executionWindowDayTimeAdjuster,
            dateProvider,
            savedJobsRepository
        ) {

            override val titleRes: Int =
                StringResources.push_notification_single_saved_job

            override val isPersistent: Boolean = true

            override val backStackIntent: Intent?
                get() = homeIntentFactory.createMyJobsIntent(null)

            // Null when no listing id is stored, because let only runs on a non-null value.
            override val notificationIntent: Intent?
                get() = savedListingId()?.let { listingScreenIntentFactory.createSingleSavedJobIntent(it) }

            override fun shouldShow(): Boolean {
                return isCurrentListingSaved()
            }

            // Checks that the stored id is still among the saved ids, so removing that job before
            // the delay ends suppresses the notification. An empty saved list gives false.
            // savedListingId() is read from preferences again for each element compared.
            private fun isCurrentListingSaved(): Boolean =
                savedJobsRepository.getSavedJobIds().any { it == savedListingId() }
        }


        class MultipleSavedJobs @Inject constructor(
            featureResolver: FeatureResolver,
            sessionUtil: SCSessionUtil,
            preferencesRepository: PreferencesRepository,
            executionWindowDayTimeAdjuster: SCExecutionWindowDayTimeAdjuster,
            dateProvider: SCDateProvider,
            savedJobsRepository: SavedJobsRepository,
            private val homeIntentFactory: HomeIntentFactory
        ) : SavedJobs(
            featureResolver,
            sessionUtil,
            preferencesRepository,
            executionWindowDayTimeAdjuster,
            dateProvider,
            savedJobsRepository
        ) {

            override val titleRes: Int =
                StringResources.push_notification_multi_saved_jobs

            /**
             * Unlike SingleSavedJob, this variant is marked non-persistent.
             */
            override val isPersistent: Boolean = false

            override val backStackIntent: Intent?
                get() = null

            /**
             * Opens the My Jobs screen with a source string. No back-stack intent is given for
             * this variant.
             */
            override val notificationIntent: Intent?
                get() = homeIntentFactory.createMyJobsIntent("saved_offer_recently_notifications")

            override fun shouldShow(): Boolean {
                return hasSavedJobs()
            }

            /**
             * True when at least one job is saved, whichever it is.
             */
            private fun hasSavedJobs(): Boolean {
                return !savedJobsRepository.getSavedJobIds().isEmpty()
            }
        }

    }

    /**
     * Scheduled 10 minutes out before window adjustment. Its title comes from titleText and its
     * body from titleRes.
     */
    class JobSkills @Inject constructor(
        featureResolver: FeatureResolver,
        sessionUtil: SCSessionUtil,
        preferencesRepository: PreferencesRepository,
        executionWindowDayTimeAdjuster: SCExecutionWindowDayTimeAdjuster,
        dateProvider: SCDateProvider,
        externalBrowserIntentFactory: ExternalBrowserIntentFactory
    ) : TipsAndFeedbackNotificationType(
        featureResolver,
        sessionUtil,
        preferencesRepository,
        executionWindowDayTimeAdjuster,
        dateProvider
    ) {

        override val notificationKey: String = "jobSkillsNotification"
        override val createdEventName: String = "jobSkillsNotificationCreated"
        override val delayMinutes: Long = 10L
        private val priority = 1

        override val titleRes: Int = StringResources.push_notification_job_skills_body
        override val isPersistent: Boolean = false

        override val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(JobSkillsWorker::class.java)
            .setInitialDelay(adjustedDelayMillis(), TimeUnit.MILLISECONDS)
            .build()

        override val backStackIntent: Intent?
            get() = null

        override val notificationIntent: Intent?
            get() = throw NullPointerException()

        /**
         * The title uses a different string resource from titleRes, which holds the body.
         * Resolving it needs a Context.
         */
        fun titleText(context: Context): String {
            return context.resources.getString(StringResources.push_notification_job_skills_title)
        }

        /**
         * Requires the flag, a country of de or at, and a language of de (Locale.GERMANY) or en
         * (Locale.ENGLISH). Because of the || checks, getCountry and getLanguage can each be read
         * twice.
         */
        override fun shouldShow(): Boolean {
            return featureResolver.isEnabled(FeatureFlag.SHOULD_SHOW_JOB_SKILLS_UPLOAD_NOTIFICATION) &&
                    (preferencesRepository.getCountry() == "de" || preferencesRepository.getCountry() == "at") &&
                    (preferencesRepository.getLanguage() == Locale.GERMANY.language || preferencesRepository.getLanguage() == Locale.ENGLISH.language)
        }
    }

    /**
     * Suggests creating a job alert when the flag is on, no alert exists for the stored country,
     * and at least four listings are stored locally. It aims at Tuesday 12:40 local time.
     */
    class JobAgentCreationNotification @Inject constructor(
        featureResolver: FeatureResolver,
        sessionUtil: SCSessionUtil,
        preferencesRepository: PreferencesRepository,
        executionWindowDayTimeAdjuster: SCExecutionWindowDayTimeAdjuster,
        dateProvider: SCDateProvider,
        private val alertIntentFactory: AlertIntentFactory,
        private val alertRepository: AlertRepository,
        private val listingRepository: ListingLocalRepository
    ) : TipsAndFeedbackNotificationType(
        featureResolver,
        sessionUtil,
        preferencesRepository,
        executionWindowDayTimeAdjuster,
        dateProvider
    ) {

        companion object

        /**
         * 14 days is 20,160 minutes. It is passed through the execution-window adjuster for
         * scheduledWorkRequest.
         */
        private val windowMinutes = TimeUnit.DAYS.toMinutes(14)
        /**
         * 12 h 40 min is 45,600,000 ms, added to the target day's midnight in nextDelayMillis.
         */
        private val offsetMillis = TimeUnit.HOURS.toMillis(12) + TimeUnit.MINUTES.toMillis(40)
        private val priority = 1

        /**
         * Zero because this type's workRequest uses nextDelayMillis, not adjustedDelayMillis.
         */
        override val delayMinutes: Long = 0L
        override val titleRes: Int = StringResources.alerts_notification_jobAlertCreation_subHeader
        override val notificationKey: String = "jobAgentAfterFourListingNotification"
        override val createdEventName: String = ""
        override val isPersistent: Boolean = false

        /**
         * Must stay below offsetMillis, which nextDelayMillis reads during construction; placed
         * earlier, it would see 0.
         */
        override val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(JobAgentCreationNotificationWorker::class.java)
            .setInitialDelay(nextDelayMillis(), TimeUnit.MILLISECONDS)
            .build()

        /**
         * A second request, whose delay is 14 days passed through the execution-window adjuster.
         * It is built at construction alongside workRequest.
         */
        val scheduledWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(JobAgentCreationNotificationWorker::class.java)
                .setInitialDelay(executionWindowDelayMillis(), TimeUnit.MILLISECONDS)
                .build()

        override val backStackIntent: Intent?
            get() = null

        /**
         * Opens alert creation without search criteria. createAlertIntent is the form that carries
         * them.
         */
        override val notificationIntent: Intent?
            get() = alertIntentFactory.createIntent(ApplySource.FROM_NOTIFICATION_JA_CREATION)

        override fun shouldShow(): Boolean {
            return canShowAlertCreation()
        }

        private fun executionWindowDelayMillis(): Long =
            executionWindowDayTimeAdjuster.adjustToExecutionWindow(
                TimeUnit.MINUTES.toMillis(windowMinutes),
                dateProvider.now()
            )

        /**
         * Aims at Tuesday 12:40 local time. Joda numbers Monday as 1, so Monday targets the next
         * day and every other day targets the Tuesday of the following ISO week. For example,
         * Wednesday 10:00 gives six days plus 2 h 40 min, which is 528,000,000 ms. Monday 20:00
         * gives 16 h 40 min, which is 60,000,000 ms.
         */
        fun nextDelayMillis(): Long {
            val currentTime = LocalDateTime.now()
            // The offset is 7 after Monday (day of week above 1), otherwise 0. It feeds the plusDays step below.
            val offset = if (currentTime.dayOfWeek > 1) {
                7
            } else {
                0
            }
            // Despite its name, this holds a DateTime at midnight, in the default zone, of the
            // target Tuesday. withDayOfWeek(2) moves within the Monday-to-Sunday week, so Sunday
            // plus 7 lands two days after the current Sunday.
            val dayOfMonth = currentTime.toDateTime()
                .withTimeAtStartOfDay()
                .plusDays(offset)
                .withDayOfWeek(2)
            // Result = chained instant + offsetMillis - now. The sign depends on those
            // values.
            return dayOfMonth.millis + offsetMillis - DateTime.now().millis
        }

        fun headerText(context: Context): String {
            return context.resources.getString(StringResources.alerts_notification_jobAlertCreation_header)
        }

        fun createAlertIntent(searchCriteria: SearchCriteriaModel): Intent {
            return alertIntentFactory.createIntent(searchCriteria, ApplySource.FROM_NOTIFICATION_JA_CREATION)
        }

        /**
         * The count of four is passed to the repository, which decides whether enough listings
         * exist.
         */
        private fun hasEnoughListings(): Boolean {
            return listingRepository.hasAtLeastListings(4)
        }

        /**
         * The country preference is the alert lookup key. blockingGet waits on the calling thread
         * for the result, and orEmpty treats a null list as no alerts.
         */
        private fun hasExistingAlert(): Boolean {
            val brand = preferencesRepository.getCountry()
            return alertRepository.getAlertsByCountry(brand).blockingGet().orEmpty().isNotEmpty()
        }

        /**
         * The && chain stops at the first false. The flag is checked first, then the blocking
         * alert lookup, then the listing count, so the repositories are only queried when the flag
         * is on.
         */
        fun canShowAlertCreation(): Boolean {
            return featureResolver.isEnabled(FeatureFlag.SHOULD_SHOW_JOB_ALERT_CREATION_NOTIFICATION) &&
                    !hasExistingAlert() && hasEnoughListings()
        }
    }

    /**
     * Targets users whose country is de or at and whose language is German or English. It
     * schedules for 12:30 local time, either the next day or, through scheduledWorkRequest, the
     * day after.
     */
    class OnBoardingNotCompletedNotification @Inject constructor(
        featureResolver: FeatureResolver,
        sessionUtil: SCSessionUtil,
        preferencesRepository: PreferencesRepository,
        executionWindowDayTimeAdjuster: SCExecutionWindowDayTimeAdjuster,
        dateProvider: SCDateProvider,
        private val firstVisitIntentFactory: FirstVisitIntentFactory
    ) : TipsAndFeedbackNotificationType(
        featureResolver,
        sessionUtil,
        preferencesRepository,
        executionWindowDayTimeAdjuster,
        dateProvider
    ) {

        companion object

        /**
         * 2 days is 2,880 minutes, used by windowDelayMillis.
         */
        private val windowMinutes: Long = TimeUnit.DAYS.toMinutes(2)
        /**
         * 12 h 30 min is 45,000,000 ms after midnight.
         */
        private val offsetMillis = TimeUnit.HOURS.toMillis(12) + TimeUnit.MINUTES.toMillis(30)
        private val priority = 1

        override val titleRes: Int = StringResources.push_notification_no_activity_firstday_body
        override val notificationKey: String = "onboardingNotCompleted24HoursNotification"
        override val createdEventName: String = ""
        override val delayMinutes: Long = TimeUnit.DAYS.toMinutes(1)
        override val isPersistent: Boolean = false

        /**
         * Relies on delayMinutes and offsetMillis being initialized above it.
         */
        override val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(OnboardingNotCompletedNotificationWorker::class.java)
                .setInitialDelay(nextDelayMillis(), TimeUnit.MILLISECONDS)
                .build()

        /**
         * Relies on windowMinutes and offsetMillis being initialized above it.
         */
        val scheduledWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(OnboardingNotCompletedNotificationWorker::class.java)
                .setInitialDelay(windowDelayMillis(), TimeUnit.MILLISECONDS)
                .build()

        override val backStackIntent: Intent?
            get() = null

        override val notificationIntent: Intent?
            get() = firstVisitIntentFactory.createFirstVisitIntent(null, "mobile_notifications_inactive-24h-onboarding")

        /**
         * The same country and language rules as JobSkills, plus a brand check with a fixed flavor
         * name and the SHOW_ONBOARDING flag.
         */
        override fun shouldShow(): Boolean {
            return BrandInfo.findByFlavorName("stepstone") == BrandInfo.STEPSTONE &&
                    featureResolver.isEnabled(FeatureFlag.SHOW_ONBOARDING) &&
                    (preferencesRepository.getCountry() == "de" || preferencesRepository.getCountry() == "at") &&
                    (preferencesRepository.getLanguage() == Locale.GERMANY.language || preferencesRepository.getLanguage() == Locale.ENGLISH.language)
        }

        // Time from now until the start of today plus delayMinutes and the time-of-day offset.
        fun nextDelayMillis(): Long {
            val currentTime = LocalDateTime.now()
            // Rebuilds time since local midnight from the hour, minute and second fields.
            // Milliseconds within the current second are dropped, so the target can land up to a
            // second late.
            val elapsedTodayMillis = TimeUnit.HOURS.toMillis(currentTime.hourOfDay.toLong()) +
                    TimeUnit.MINUTES.toMillis(currentTime.minuteOfHour.toLong()) +
                    TimeUnit.SECONDS.toMillis(currentTime.secondOfMinute.toLong())
            // Example at 09:15:00: 86,400,000 + 45,000,000 - 33,300,000 = 98,100,000 ms, which is
            // tomorrow at 12:30. No execution-window adjustment is applied.
            return TimeUnit.MINUTES.toMillis(delayMinutes) + offsetMillis - elapsedTodayMillis
        }

        // Time from now until the start of today plus windowMinutes and the time-of-day offset.
        private fun windowDelayMillis(): Long {
            val currentTime = LocalDateTime.now()
            val elapsedTodayMillis = TimeUnit.HOURS.toMillis(currentTime.hourOfDay.toLong()) +
                    TimeUnit.MINUTES.toMillis(currentTime.minuteOfHour.toLong()) +
                    TimeUnit.SECONDS.toMillis(currentTime.secondOfMinute.toLong())
            // Example at 20:00:00: 172,800,000 + 45,000,000 - 72,000,000 = 145,800,000 ms, which
            // is the day after tomorrow at 12:30.
            return TimeUnit.MINUTES.toMillis(windowMinutes) + offsetMillis - elapsedTodayMillis
        }

        /**
         * The count fills the format argument of the title string. The body comes from titleRes.
         */
        fun titleFor(context: Context, numberOfSearchJobListings: Int): String {
            return context.resources.getString(
                StringResources.push_notification_no_activity_firstday_title,
                numberOfSearchJobListings
            )
        }

        /**
         * The same brand, country and language checks as shouldShow, minus the SHOW_ONBOARDING
         * flag, so it can be true while shouldShow is false.
         */
        fun isEligibleForOnboarding(): Boolean {
            return BrandInfo.findByFlavorName("stepstone") == BrandInfo.STEPSTONE &&
                    (preferencesRepository.getCountry() == "de" || preferencesRepository.getCountry() == "at") &&
                    (preferencesRepository.getLanguage() == Locale.GERMANY.language || preferencesRepository.getLanguage() == Locale.ENGLISH.language)
        }
    }

    /**
     * Sent to signed-in users at 12:30 local time, seven days after scheduling, opening home with
     * a source tag.
     */
    class InactivityNotification @Inject constructor(
        featureResolver: FeatureResolver,
        sessionUtil: SCSessionUtil,
        preferencesRepository: PreferencesRepository,
        executionWindowDayTimeAdjuster: SCExecutionWindowDayTimeAdjuster,
        dateProvider: SCDateProvider,
        private val homeIntentFactory: HomeIntentFactory
    ) : TipsAndFeedbackNotificationType(
        featureResolver,
        sessionUtil,
        preferencesRepository,
        executionWindowDayTimeAdjuster,
        dateProvider
    ) {

        companion object

        private val offsetMillis = TimeUnit.HOURS.toMillis(12) + TimeUnit.MINUTES.toMillis(30)
        private val priority = 1

        override val titleRes: Int = StringResources.push_notification_no_activity_body
        override val notificationKey: String = "sevenDaysInactivityNotification"
        /**
         * 7 days is 10,080 minutes. It must precede workRequest, whose initializer reads it
         * through nextDelayMillis.
         */
        override val delayMinutes: Long = TimeUnit.DAYS.toMinutes(7)
        override val isPersistent: Boolean = false
        override val createdEventName: String = ""
        override val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(InactivityNotificationWorker::class.java)
                .setInitialDelay(nextDelayMillis(), TimeUnit.MILLISECONDS)
                .build()

        override val backStackIntent: Intent?
            get() = null

        override val notificationIntent: Intent?
            get() = homeIntentFactory.createHomeIntentForSource("mobile_notifications_inactive-1week")

        // Time from now until the start of today plus delayMinutes and the time-of-day offset.
        fun nextDelayMillis(): Long {
            val currentTime = LocalDateTime.now()
            val elapsedTodayMillis = TimeUnit.HOURS.toMillis(currentTime.hourOfDay.toLong()) +
                    TimeUnit.MINUTES.toMillis(currentTime.minuteOfHour.toLong()) +
                    TimeUnit.SECONDS.toMillis(currentTime.secondOfMinute.toLong())
            // Example at 18:00:00: 604,800,000 + 45,000,000 - 64,800,000 = 585,000,000 ms, which
            // is seven days later at 12:30. As with the onboarding type, the execution-window
            // adjuster is bypassed.
            return TimeUnit.MINUTES.toMillis(delayMinutes) + offsetMillis - elapsedTodayMillis
        }

        fun titleFor(context: Context, numberOfSearchJobListings: Int): String {
            return context.resources.getString(
                StringResources.push_notification_no_activity_title, numberOfSearchJobListings
            )
        }

        /**
         * The reverse of Login's gate: only signed-in users qualify, and no feature flag is
         * checked.
         */
        override fun shouldShow(): Boolean {
            return isLoggedIn()
        }

        fun isLoggedIn(): Boolean {
            return sessionUtil.isLoggedIn()
        }
    }
}
