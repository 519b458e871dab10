package bratara.navigation

import tealium3.TealiumEvent
import tealium3.withData

fun TealiumEvent.addBrataRaContext(): TealiumEvent = addBrataRaPageData()

/**
 * This when has no else, so a new section fails to compile until it is mapped here.
 */
private fun resolveManagerName(section: BrataRaSection): String = when (section) {
    BrataRaSection.SavedJobs -> "savedjobsManager"
    BrataRaSection.Applications -> "myapplicationsManager"
    BrataRaSection.Viewed -> "viewedjobsManager"
}

/**
 * Every members-area event gets the same page data, whatever the section.
 */
private fun TealiumEvent.addBrataRaPageData(): TealiumEvent =
    withData("pageHierarchyLevel1", "candidate")
        .withData("pageType", "brataRa")
        .withData("pageName", "brataRa")

fun BrataRaSection.getManagerName(): String = resolveManagerName(this)
