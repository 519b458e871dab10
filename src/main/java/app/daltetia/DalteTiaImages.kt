/*
 * Declares Compose Multiplatform drawable resources by hand and exposes some of them as extension
 * properties on DalteTiaImageScope. Each public getter reads a private lazy property. On first
 * access, that property calls a matching create function, which builds a DrawableResource from an
 * id string and a single XML path; later reads return the same instance. The file-level opt-in is
 * needed because the code constructs DrawableResource and ResourceItem directly, and the library
 * marks these as internal API.
 */
@file:OptIn(InternalResourceApi::class)

package app.daltetia

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

private val magnifyingGlassDrawable by lazy { createMagnifyingGlass() }

/**
 * Public access goes through DalteTiaImageScope, for example DalteTiaImageScope.noInternetError.
 */
val DalteTiaImageScope.noInternetError: DrawableResource
    get() = noInternetErrorDrawable
/**
 * Lazy uses the default synchronized mode, so the resource is built once even if several threads
 * read it for the first time together.
 */
private val noInternetErrorDrawable by lazy { createNoInternetError() }

private val onboardingWelcomeDrawable by lazy { createOnboardingWelcome() }

/**
 * Each getter pairs with the private lazy value declared directly under it. Adding an image means
 * adding the getter, the lazy value and a create function, all using the same name.
 */
val DalteTiaImageScope.paperPlane: DrawableResource
    get() = paperPlaneDrawable
private val paperPlaneDrawable by lazy { createPaperPlane() }

private val preferencesDrawable by lazy { createPreferences() }

private val presentDrawable by lazy { createPresent() }

val DalteTiaImageScope.profile: DrawableResource
    get() = profileDrawable
private val profileDrawable by lazy { createProfile() }

val DalteTiaImageScope.puzzel: DrawableResource
    get() = puzzelDrawable
private val puzzelDrawable by lazy { createPuzzel() }

val DalteTiaImageScope.recommended: DrawableResource
    get() = recommendedDrawable
private val recommendedDrawable by lazy { createRecommended() }

val DalteTiaImageScope.rocket: DrawableResource
    get() = rocketDrawable
private val rocketDrawable by lazy { createRocket() }

val DalteTiaImageScope.suitcaseLarge: DrawableResource
    get() = suitcaseLargeDrawable
private val suitcaseLargeDrawable by lazy { createSuitcaseLarge() }

private val suitcaseSmallDrawable by lazy { createSuitcaseSmall() }

val DalteTiaImageScope.sync: DrawableResource
    get() = syncDrawable
private val syncDrawable by lazy { createSync() }

val DalteTiaImageScope.pushNotificationsPrompt: DrawableResource
    get() = pushNotificationsPromptDrawable
private val pushNotificationsPromptDrawable by lazy { createPushNotificationsPrompt() }

/**
 * The name after "drawable:" in the id and the file name in the path are kept identical, and the
 * path locates the XML among the packaged resources. Both must change together if the file is
 * renamed. The empty set gives the item no qualifiers, so every configuration resolves to this one
 * file.
 */
private fun createMagnifyingGlass(): DrawableResource =
    DrawableResource(
        "drawable:pic_magnifying_glass",
        setOf(
            ResourceItem(
                emptySet(),
                "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_magnifying_glass.xml",
                -1L,
                -1L,
            )
        ),
    )

/**
 * Backs the noInternetError getter, pointing at pic_no_internet_error.xml in the same drawable
 * folder as the other images.
 */
private fun createNoInternetError(): DrawableResource =
    DrawableResource(
        "drawable:pic_no_internet_error",
        setOf(
            ResourceItem(
                emptySet(),
                "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_no_internet_error.xml",
                -1L,
                -1L,
            )
        ),
    )

private fun createOnboardingWelcome(): DrawableResource =
    DrawableResource(
        "drawable:pic_onboarding_welcome",
        setOf(
            ResourceItem(
                emptySet(),
                "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_onboarding_welcome.xml",
                -1L,
                -1L,
            )
        ),
    )

/**
 * Backs the paperPlane getter and follows the same id-and-path naming rule as the other images.
 */
private fun createPaperPlane(): DrawableResource =
    DrawableResource(
        "drawable:pic_paper_plane",
        setOf(
            ResourceItem(
                emptySet(),
                "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_paper_plane.xml",
                -1L,
                -1L,
            )
        ),
    )

private fun createPreferences(): DrawableResource =
    DrawableResource(
        "drawable:pic_preferences",
        setOf(
            ResourceItem(
                emptySet(),
                "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_preferences.xml",
                -1L,
                -1L,
            )
        ),
    )

private fun createPresent(): DrawableResource =
    DrawableResource(
        "drawable:pic_present",
        setOf(
            ResourceItem(
                emptySet(),
                "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_present.xml",
                -1L,
                -1L,
            )
        ),
    )

/**
 * Backs the profile getter and is built only when profile is first read.
 */
private fun createProfile(): DrawableResource =
    DrawableResource(
        "drawable:pic_profile",
        setOf(
            ResourceItem(
                emptySet(),
                "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_profile.xml",
                -1L,
                -1L,
            )
        ),
    )

/**
 * The spelling puzzel is used identically in the getter, the id and the path, and changing one
 * without the others breaks the link between them.
 */
private fun createPuzzel(): DrawableResource =
    DrawableResource(
        "drawable:pic_puzzel",
        setOf(
            ResourceItem(
                emptySet(),
                "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_puzzel.xml",
                -1L,
                -1L,
            )
        ),
    )

private fun createRecommended(): DrawableResource =
    DrawableResource(
        "drawable:pic_recommended",
        setOf(
            ResourceItem(
                emptySet(),
                "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_recommended.xml",
                -1L,
                -1L,
            )
        ),
    )

private fun createRocket(): DrawableResource =
    DrawableResource(
        "drawable:pic_rocket",
        setOf(
            ResourceItem(
                emptySet(),
                "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_rocket.xml",
                -1L,
                -1L,
            )
        ),
    )

/**
 * Backs suitcaseLarge; the large and small suitcase images are separate resources with separate
 * files.
 */
private fun createSuitcaseLarge(): DrawableResource =
    DrawableResource(
        "drawable:pic_suitcase_large",
        setOf(
            ResourceItem(
                emptySet(),
                "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_suitcase_large.xml",
                -1L,
                -1L,
            )
        ),
    )

private fun createSuitcaseSmall(): DrawableResource =
    DrawableResource(
        "drawable:pic_suitcase_small",
        setOf(
            ResourceItem(
                emptySet(),
                "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_suitcase_small.xml",
                -1L,
                -1L,
            )
        ),
    )

/**
 * Backs the sync getter and follows the same id-and-path naming rule as the other images.
 */
private fun createSync(): DrawableResource =
    DrawableResource(
        "drawable:pic_sync",
        setOf(
            ResourceItem(
                emptySet(),
                "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_sync.xml",
                -1L,
                -1L,
            )
        ),
    )

/**
 * Unlike the other images, this id and file name have no pic_ prefix, so the resource is named
 * push_notifications_prompt in both places.
 */
private fun createPushNotificationsPrompt(): DrawableResource =
    DrawableResource(
        "drawable:push_notifications_prompt",
        setOf(
            ResourceItem(
                emptySet(),
                "composeResources/com.stepstone.kmp.capability.daltetia/drawable/push_notifications_prompt.xml",
                -1L,
                -1L,
            )
        ),
    )
