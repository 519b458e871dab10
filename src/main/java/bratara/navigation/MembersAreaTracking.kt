/*
 * Tags Tealium events with the members-area page fields and gives each members-area section its
 * manager name.
 */
package bratara.navigation

import tealium3.TealiumEvent
import tealium3.withData

fun TealiumEvent.addMembersAreaContext(): TealiumEvent = addMembersAreaPageData()

/**
 * With no else branch, a new MembersAreaSection value won't compile until it gets a name here.
 */
private fun resolveManagerName(section: MembersAreaSection): String = when (section) {
    MembersAreaSection.SavedJobs -> "savedjobsManager"
    MembersAreaSection.Applications -> "myapplicationsManager"
    MembersAreaSection.Viewed -> "viewedjobsManager"
}

/**
 * Sets pageHierarchyLevel1, pageType and pageName in turn, each through withData.
 */
private fun TealiumEvent.addMembersAreaPageData(): TealiumEvent =
    withData("pageHierarchyLevel1", "candidate")
        .withData("pageType", "brataRa")
        .withData("pageName", "brataRa")

fun MembersAreaSection.getManagerName(): String = resolveManagerName(this)
