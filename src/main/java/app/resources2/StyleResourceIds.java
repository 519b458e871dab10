/*
 * Gives each style name a fixed int through public static fields, with no methods, no instance
 * state and no call order; callers only read the fields. Because the fields are not final, they
 * are not constant expressions: they cannot serve as switch case labels and are read at run time.
 * Values ascend with declaration order, in runs of consecutive numbers split by gaps. All of them
 * lie above 2132018089, the highest string id, so the two tables share no value.
 */
package app.resources2;

/**
 * Final, with only static fields; the implicit public constructor yields objects that hold
 * nothing.
 */
public final class StyleResourceIds {
  /**
   * The opening fields are spread out: 2132082711 and 2132082712 are adjacent, but the next two
   * are 99 and then 168 higher, at 2132082811 and 2132082979.
   */
  public static int Base_StepstoneCore_InputLayout = 2132082711;

  public static int Base_StepstoneCore_InputLayout_NoError = 2132082712;

  public static int Base_Theme_StepstoneCore_DialogWhenLarge = 2132082811;

  /**
   * Sorted by name, this field falls between the Base fields and the long core run, and its value
   * 2132082979 likewise lies between theirs rather than inside the run.
   */
  public static int BottomSheetTransparentWrapper = 2132082979;

  /**
   * From here the values are unbroken: 125 fields take 2132083117 through 2132083241, one per
   * field, ending at the toolbar icon field.
   */
  public static int StepstoneCore_ActionMenu = 2132083117;

  public static int StepstoneCore_AlertDialog = 2132083118;

  public static int StepstoneCore_AlertDialog_Body = 2132083119;

  public static int StepstoneCore_AlertDialog_Button = 2132083120;

  public static int StepstoneCore_AlertDialog_Title = 2132083121;

  public static int StepstoneCore_BottomNavigationView = 2132083122;

  public static int StepstoneCore_ChipGroup = 2132083123;

  public static int StepstoneCore_ClickableLinkText = 2132083124;

  public static int StepstoneCore_DropDownListView = 2132083125;

  public static int StepstoneCore_FilterResult = 2132083126;

  /**
   * Input field and input layout fields pair by suffix except for email, where Email and
   * EmailUpdate differ, so matching a layout to its field by exact suffix fails there. All nine
   * pairs still sit nine apart, for example InputFieldName at 2132083130 and InputLayoutName at
   * 2132083139.
   */
  public static int StepstoneCore_InputFieldAutoComplete = 2132083127;

  public static int StepstoneCore_InputFieldEmail = 2132083128;

  public static int StepstoneCore_InputFieldLastName = 2132083129;

  public static int StepstoneCore_InputFieldName = 2132083130;

  public static int StepstoneCore_InputFieldSearchCriteria = 2132083131;

  public static int StepstoneCore_InputFieldSearchFilters = 2132083132;

  public static int StepstoneCore_InputFieldSearchWhat = 2132083133;

  public static int StepstoneCore_InputFieldSearchWhere = 2132083134;

  public static int StepstoneCore_InputFieldSummary = 2132083135;

  public static int StepstoneCore_InputLayoutAutoComplete = 2132083136;

  public static int StepstoneCore_InputLayoutEmailUpdate = 2132083137;

  public static int StepstoneCore_InputLayoutLastName = 2132083138;

  public static int StepstoneCore_InputLayoutName = 2132083139;

  public static int StepstoneCore_InputLayoutSearchCriteria = 2132083140;

  public static int StepstoneCore_InputLayoutSearchFilters = 2132083141;

  public static int StepstoneCore_InputLayoutSearchWhat = 2132083142;

  public static int StepstoneCore_InputLayoutSearchWhere = 2132083143;

  public static int StepstoneCore_InputLayoutSummary = 2132083144;

  public static int StepstoneCore_LanguageChange = 2132083145;

  public static int StepstoneCore_MaterialButtonFab = 2132083146;

  public static int StepstoneCore_MaterialButtonFabExtended = 2132083147;

  public static int StepstoneCore_MaterialButtonGhost = 2132083148;

  public static int StepstoneCore_MaterialButtonGhost_ActionBanner = 2132083149;

  public static int StepstoneCore_MaterialButtonMain = 2132083150;

  public static int StepstoneCore_MaterialButtonMain_Search = 2132083151;

  public static int StepstoneCore_MaterialButtonMain_WithProgress = 2132083152;

  public static int StepstoneCore_MaterialButtonSecondary = 2132083153;

  public static int StepstoneCore_MaterialButtonText = 2132083154;

  public static int StepstoneCore_MaterialButtonText_NoInsets = 2132083155;

  public static int StepstoneCore_MaterialCheckBox = 2132083156;

  public static int StepstoneCore_MaterialChip = 2132083157;

  public static int StepstoneCore_MaterialChip_Closable = 2132083158;

  public static int StepstoneCore_MaterialChip_Error = 2132083159;

  public static int StepstoneCore_MaterialChip_Loader = 2132083160;

  public static int StepstoneCore_MaterialChip_NotClickable = 2132083161;

  public static int StepstoneCore_MaterialRadioButton = 2132083162;

  public static int StepstoneCore_MaterialSwitch = 2132083163;

  public static int StepstoneCore_MaterialTabLayout = 2132083164;

  public static int StepstoneCore_MaterialTabLayout_MyJobs = 2132083165;

  public static int StepstoneCore_MaxWidthList = 2132083166;

  public static int StepstoneCore_MaxWidthList_AlertList = 2132083167;

  public static int StepstoneCore_MaxWidthList_MyJobs = 2132083168;

  public static int StepstoneCore_MaxWidthList_Settings = 2132083169;

  public static int StepstoneCore_MultiChoiceDialogStyle = 2132083170;

  public static int StepstoneCore_OfferHeaderCompanyLogo = 2132083171;

  public static int StepstoneCore_OfferHeaderLabel = 2132083172;

  public static int StepstoneCore_OfferHeaderLabel_Salary = 2132083173;

  public static int StepstoneCore_OfferHeaderLocation = 2132083174;

  public static int StepstoneCore_OfferHeaderSubtitle = 2132083175;

  public static int StepstoneCore_OfferHeaderTitle = 2132083176;

  public static int StepstoneCore_PopupMenu = 2132083177;

  /**
   * Nested variants follow their parent depth-first: Horizontal at 2132083180 is followed by
   * Horizontal_NoBackground at 2132083181 before Small at 2132083182. The three-part
   * Small_Circular_LoaderButton closes the group at 2132083184.
   */
  public static int StepstoneCore_ProgressBar = 2132083178;

  public static int StepstoneCore_ProgressBar_Circular = 2132083179;

  public static int StepstoneCore_ProgressBar_Horizontal = 2132083180;

  public static int StepstoneCore_ProgressBar_Horizontal_NoBackground = 2132083181;

  public static int StepstoneCore_ProgressBar_Small = 2132083182;

  public static int StepstoneCore_ProgressBar_Small_Circular = 2132083183;

  public static int StepstoneCore_ProgressBar_Small_Circular_LoaderButton = 2132083184;

  public static int StepstoneCore_RecentSearchBar = 2132083185;

  public static int StepstoneCore_RecentSearchBar_JobsCount = 2132083186;

  public static int StepstoneCore_RecentSearchBar_Link = 2132083187;

  public static int StepstoneCore_ResultListLabel = 2132083188;

  public static int StepstoneCore_ResultListLabel_Highlighted = 2132083189;

  public static int StepstoneCore_ResultListSearchBarField = 2132083190;

  public static int StepstoneCore_SpinnerDropdown = 2132083191;

  public static int StepstoneCore_SpinnerDropdownCollapsed = 2132083192;

  /**
   * Most text appearance names come in threes (base, _Primary, _Secondary) at consecutive values,
   * as Body1 does from 2132083193 to 2132083195. Button has no variants, and Caption adds _Error,
   * so Caption_Primary sits at 2132083202 rather than at its base plus one.
   */
  public static int StepstoneCore_TextAppearance_Body1 = 2132083193;

  public static int StepstoneCore_TextAppearance_Body1_Primary = 2132083194;

  public static int StepstoneCore_TextAppearance_Body1_Secondary = 2132083195;

  public static int StepstoneCore_TextAppearance_Body2 = 2132083196;

  public static int StepstoneCore_TextAppearance_Body2_Primary = 2132083197;

  public static int StepstoneCore_TextAppearance_Body2_Secondary = 2132083198;

  public static int StepstoneCore_TextAppearance_Button = 2132083199;

  public static int StepstoneCore_TextAppearance_Caption = 2132083200;

  public static int StepstoneCore_TextAppearance_Caption_Error = 2132083201;

  public static int StepstoneCore_TextAppearance_Caption_Primary = 2132083202;

  public static int StepstoneCore_TextAppearance_Caption_Secondary = 2132083203;

  public static int StepstoneCore_TextAppearance_Headline2 = 2132083204;

  public static int StepstoneCore_TextAppearance_Headline2_Primary = 2132083205;

  public static int StepstoneCore_TextAppearance_Headline2_Secondary = 2132083206;

  public static int StepstoneCore_TextAppearance_Headline3 = 2132083207;

  public static int StepstoneCore_TextAppearance_Headline3_Primary = 2132083208;

  public static int StepstoneCore_TextAppearance_Headline3_Secondary = 2132083209;

  public static int StepstoneCore_TextAppearance_Headline4 = 2132083210;

  public static int StepstoneCore_TextAppearance_Headline4_Primary = 2132083211;

  public static int StepstoneCore_TextAppearance_Headline4_Secondary = 2132083212;

  public static int StepstoneCore_TextAppearance_Headline5 = 2132083213;

  public static int StepstoneCore_TextAppearance_Headline5_Primary = 2132083214;

  public static int StepstoneCore_TextAppearance_Headline5_Secondary = 2132083215;

  public static int StepstoneCore_TextAppearance_Headline6 = 2132083216;

  public static int StepstoneCore_TextAppearance_Headline6_Primary = 2132083217;

  public static int StepstoneCore_TextAppearance_Headline6_Secondary = 2132083218;

  public static int StepstoneCore_TextAppearance_Overline = 2132083219;

  public static int StepstoneCore_TextAppearance_Overline_Primary = 2132083220;

  public static int StepstoneCore_TextAppearance_Overline_Secondary = 2132083221;

  public static int StepstoneCore_TextAppearance_Subtitle1 = 2132083222;

  public static int StepstoneCore_TextAppearance_Subtitle1_Primary = 2132083223;

  public static int StepstoneCore_TextAppearance_Subtitle1_Secondary = 2132083224;

  public static int StepstoneCore_TextAppearance_Subtitle2 = 2132083225;

  public static int StepstoneCore_TextAppearance_Subtitle2_Primary = 2132083226;

  public static int StepstoneCore_TextAppearance_Subtitle2_Secondary = 2132083227;

  public static int StepstoneCore_TextInputEditText = 2132083228;

  public static int StepstoneCore_ThemeOverlay_BottomSheetDialog = 2132083229;

  /**
   * The five brand overlay fields take 2132083230 through 2132083234. Global_Compat sits at
   * 2132083233, directly after Global, so a variant lands right after its base name rather than at
   * the end of the group.
   */
  public static int StepstoneCore_ThemeOverlay_Brand_CWjobs = 2132083230;

  public static int StepstoneCore_ThemeOverlay_Brand_Caterer = 2132083231;

  public static int StepstoneCore_ThemeOverlay_Brand_Global = 2132083232;

  public static int StepstoneCore_ThemeOverlay_Brand_Global_Compat = 2132083233;

  public static int StepstoneCore_ThemeOverlay_Brand_Jobsie = 2132083234;

  public static int StepstoneCore_ThemeOverlay_InputHighlight = 2132083235;

  public static int StepstoneCore_ThemeOverlay_NumberPicker = 2132083236;

  public static int StepstoneCore_ThemeOverlay_SecondaryToPrimary = 2132083237;

  public static int StepstoneCore_ThemeOverlay_Toolbar = 2132083238;

  public static int StepstoneCore_Toolbar_Material = 2132083239;

  public static int StepstoneCore_Toolbar_Material_TransparentBackground = 2132083240;

  /**
   * Toolbar_Material_TransparentBackground takes 2132083240 and ToolbarIcon takes 2132083241, so
   * the underscore variants come before the longer name even though '_' follows 'I' in ASCII. The
   * order is therefore not a plain character sort, and sorting bytes will not find a new name's
   * slot.
   */
  public static int StepstoneCore_ToolbarIcon = 2132083241;

  /**
   * Jumps 233, from 2132083241 to 2132083474; the next field skips 2132083475 and takes
   * 2132083476.
   */
  public static int Theme_StepstoneCore = 2132083474;

  public static int Theme_StepstoneCore_Clear = 2132083476;

  public static int Theme_StepstoneCore_Common = 2132083477;

  /**
   * Base_Theme_..._DialogWhenLarge (2132082811) and this Theme_..._DialogWhenLarge (2132083478)
   * are different ids, 667 apart; the shared suffix does not make them interchangeable.
   */
  public static int Theme_StepstoneCore_DialogWhenLarge = 2132083478;

  public static int Theme_StepstoneCore_DialogWhenLarge_AutoSuggest = 2132083479;

  public static int Theme_StepstoneCore_DialogWhenLarge_Clear = 2132083480;

  public static int Theme_StepstoneCore_DialogWhenLarge_ClearOnTablets = 2132083481;

  public static int Theme_StepstoneCore_Filters = 2132083482;

  /**
   * Skips 2132083483 to take 2132083484; the dialog variant follows at 2132083485.
   */
  public static int Theme_StepstoneCore_Transitional = 2132083484;

  public static int Theme_StepstoneCore_Transitional_Dialog = 2132083485;

  /**
   * Last and highest value, 2132083601, 116 above the field before it.
   */
  public static int WebViewNavigationBarImageView = 2132083601;
}
