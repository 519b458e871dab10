/*
 * Holds view identifiers for the first-visit screens as non-final public static int fields sharing
 * the 0x7f0a upper half. Across this class, AlertSearchResultIds and ResultListViewIds, sorting
 * the names by character code puts the values in rising order. The names toolbar and
 * toolbar_container each appear in two of these classes with the same value.
 */
package app.firstvisit.resources;

public final class FirstVisitViewIds
{
	public static int whereHint = 0x7f0a03c8;
	public static int menu_skip_action = 0x7f0a01ec;
	/**
	 * continueButton 0x7f0a00e5 and continueButtonContainer 0x7f0a00e6 are separate identifiers,
	 * with the shorter name sorting first.
	 */
	public static int continueButton = 0x7f0a00e5;
	public static int nextButton = 0x7f0a0230;
	/**
	 * firstVisitIntroductionFragment 0x7f0a0148 and introductionFragment 0x7f0a019e are distinct
	 * values. So are firstVisitWhereFragment and whereFragment, firstVisitSkillsFragment and
	 * skillsFragment, and firstVisitJobAlertFragment and jobAlertFragment.
	 */
	public static int firstVisitIntroductionFragment = 0x7f0a0148;
	/**
	 * Matches ResultListViewIds.toolbar at 0x7f0a0395, one below toolbar_container at 0x7f0a0396.
	 */
	public static int toolbar = 0x7f0a0395;
	public static int summaryFieldLayout = 0x7f0a0368;
	public static int listingCounter = 0x7f0a01c2;
	public static int firstVisitWhereFragment = 0x7f0a014e;
	public static int introductionFragment = 0x7f0a019e;
	public static int introductionSectionComponent = 0x7f0a019f;
	public static int summaryContainer = 0x7f0a0366;
	public static int brandLogo = 0x7f0a0098;
	public static int skipButton = 0x7f0a032a;
	public static int jobAlertFragment = 0x7f0a01ad;
	public static int label = 0x7f0a01b1;
	public static int createAlertEmailSwitch = 0x7f0a00ed;
	public static int startButton = 0x7f0a0358;
	public static int createAlertNotifyCriteria = 0x7f0a00ee;
	public static int summaryFieldInput = 0x7f0a0367;
	/**
	 * Character-code order explains the run whatSubtitleLabel 0x7f0a03c3, whatTitleLabel
	 * 0x7f0a03c4, whatsChipGroup 0x7f0a03c5, because uppercase T sorts before lowercase s.
	 */
	public static int whatSubtitleLabel = 0x7f0a03c3;
	public static int firstVisitSkillsFragment = 0x7f0a014b;
	public static int notificationIcon = 0x7f0a0236;
	public static int orTextView = 0x7f0a0257;
	public static int skillsSubtitleLabel = 0x7f0a0328;
	public static int skillsTitleLabel = 0x7f0a0329;
	public static int whatTitleLabel = 0x7f0a03c4;
	public static int newFirstVisitWhatFragment = 0x7f0a022f;
	public static int createAlertTitle = 0x7f0a00f2;
	public static int skillsContainer = 0x7f0a0325;
	public static int toolbar_container = 0x7f0a0396;
	public static int whatContainer = 0x7f0a03c1;
	public static int firstVisitToolbar = 0x7f0a014d;
	public static int createAlertTerms = 0x7f0a00f1;
	public static int firstVisitJobAlertFragment = 0x7f0a0149;
	public static int createAlertNotifyLabel = 0x7f0a00ef;
	public static int radiusContainer = 0x7f0a027e;
	public static int skillsButton = 0x7f0a0324;
	public static int infoHeaderContainer = 0x7f0a0193;
	public static int helloTextView = 0x7f0a0179;
	public static int skillsGroup = 0x7f0a0327;
	public static int summaryHint = 0x7f0a0369;
	public static int whatChip = 0x7f0a03c0;
	public static int skillChip = 0x7f0a0322;
	public static int categoriesContainer = 0x7f0a00a9;
	public static int categoriesVisibilityGroup = 0x7f0a00ac;
	public static int obligatoryWhatFragment = 0x7f0a0240;
	public static int bottomGuideline = 0x7f0a008f;
	public static int progressBar = 0x7f0a0271;
	public static int skillsAutoSuggestContainer = 0x7f0a0323;
	public static int container = 0x7f0a00df;
	public static int skillsFragment = 0x7f0a0326;
	public static int firstVisitSummaryFragment = 0x7f0a014c;
	public static int counter = 0x7f0a00ea;
	public static int whatsChipGroup = 0x7f0a03c5;
	public static int autoCompleteContainer = 0x7f0a0075;
	public static int categorisTitleLabel = 0x7f0a00ad;
	public static int autosuggestContainer = 0x7f0a0085;
	public static int firstVisitNavHostFragment = 0x7f0a014a;
	public static int createAlertPushSwitch = 0x7f0a00f0;
	public static int continueButtonContainer = 0x7f0a00e6;
	public static int whereSummaryFragment = 0x7f0a03c9;
	public static int whereFragment = 0x7f0a03c7;
	/**
	 * This is not the same value as navigation_firstvisit in FirstVisitNavigation, which has the
	 * 0x7f11 upper half.
	 */
	public static int mobile_navigation = 0x7f0a01f1;
	public static int infoTextView = 0x7f0a0194;
	public static int categoriesSubtitleLabel = 0x7f0a00ab;
	public static int categoriesGroup = 0x7f0a00aa;
}
