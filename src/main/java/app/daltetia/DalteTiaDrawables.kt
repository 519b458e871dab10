/*
 * Turns the XML drawables of one Compose Multiplatform resource folder into DrawableResource
 * values that loaders such as painterResource accept. A read passes from a DalteTiaImageScope
 * extension, to a lazy property on CommonMainDrawable0, to a file-private init function that
 * builds the value from an id string and one ResourceItem path. The lazy properties are the only
 * shared state. Each builds its value once, on first read, and later reads get that same instance.
 * Reads need no set-up and may come in any order. The file-level opt-in covers every constructor
 * call below, which use APIs the library marks internal.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.daltetia

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

/**
 * The getter never uses its DalteTiaImageScope receiver. The receiver only limits where the name
 * can be written, so it reads like a scope member at the call site. Every read forwards to the
 * cached instance in CommonMainDrawable0, and the first read anywhere builds it.
 */
public val DalteTiaImageScope.gradientSearchToolbar: DrawableResource
  get() = CommonMainDrawable0.gradientSearchToolbar

/**
 * The pictures come in three families that share suffixes: a plain name, a Caterer name and a
 * Jobsie name. Each name is backed by its own file. The caller picks the family by picking the
 * name, and nothing in this file switches between them.
 */
public val DalteTiaImageScope.pictureApplicationRegistration: DrawableResource
  get() = CommonMainDrawable0.pictureApplicationRegistration

/**
 * Do not confuse this with iconBell. Both exist on CommonMainDrawable0 but point at different
 * files, pic_bell.xml here and ic_bell.xml there, and only this picture has a scope extension.
 */
public val DalteTiaImageScope.pictureBell: DrawableResource
  get() = CommonMainDrawable0.pictureBell

/**
 * The getter forwards rather than calling init_pictureCatererApplicationRegistration itself. A
 * direct call would build a fresh DrawableResource on every read, while forwarding hands every
 * caller the one cached value.
 */
public val DalteTiaImageScope.pictureCatererApplicationRegistration: DrawableResource
  get() = CommonMainDrawable0.pictureCatererApplicationRegistration

public val DalteTiaImageScope.pictureCatererBell: DrawableResource
  get() = CommonMainDrawable0.pictureCatererBell

public val DalteTiaImageScope.pictureCatererCheck: DrawableResource
  get() = CommonMainDrawable0.pictureCatererCheck

public val DalteTiaImageScope.pictureCatererDesiredLocation: DrawableResource
  get() = CommonMainDrawable0.pictureCatererDesiredLocation

public val DalteTiaImageScope.pictureCatererDocumentUpdated: DrawableResource
  get() = CommonMainDrawable0.pictureCatererDocumentUpdated

public val DalteTiaImageScope.pictureCatererPaperPlane: DrawableResource
  get() = CommonMainDrawable0.pictureCatererPaperPlane

public val DalteTiaImageScope.pictureCatererProfile: DrawableResource
  get() = CommonMainDrawable0.pictureCatererProfile

/**
 * The spelling Puzzel must match the object property exactly. The file-side name
 * pic_caterer_puzzel, used in both the id and the path, follows the same spelling.
 */
public val DalteTiaImageScope.pictureCatererPuzzel: DrawableResource
  get() = CommonMainDrawable0.pictureCatererPuzzel

public val DalteTiaImageScope.pictureCatererRocket: DrawableResource
  get() = CommonMainDrawable0.pictureCatererRocket

public val DalteTiaImageScope.pictureCatererSync: DrawableResource
  get() = CommonMainDrawable0.pictureCatererSync

/**
 * pictureCheck, pictureDesiredLocation, pictureDocumentUpdated and pictureGenericError are the
 * plain-family names that get a forwarder. The plain EarnMore, EmailAction, LikeLeft and LikeRight
 * pictures get none.
 */
public val DalteTiaImageScope.pictureCheck: DrawableResource
  get() = CommonMainDrawable0.pictureCheck

public val DalteTiaImageScope.pictureDesiredLocation: DrawableResource
  get() = CommonMainDrawable0.pictureDesiredLocation

public val DalteTiaImageScope.pictureDocumentUpdated: DrawableResource
  get() = CommonMainDrawable0.pictureDocumentUpdated

/**
 * CommonMainDrawable0 has no Caterer or Jobsie version of GenericError, so this one drawable is
 * all a scoped caller can get for it.
 */
public val DalteTiaImageScope.pictureGenericError: DrawableResource
  get() = CommonMainDrawable0.pictureGenericError

/**
 * The Jobsie forwarders match the Caterer ones name for name, from ApplicationRegistration through
 * Sync. Adding a forwarder to one family does not add it to the other, so the two lists stay equal
 * only if both are edited.
 */
public val DalteTiaImageScope.pictureJobsieApplicationRegistration: DrawableResource
  get() = CommonMainDrawable0.pictureJobsieApplicationRegistration

public val DalteTiaImageScope.pictureJobsieBell: DrawableResource
  get() = CommonMainDrawable0.pictureJobsieBell

public val DalteTiaImageScope.pictureJobsieCheck: DrawableResource
  get() = CommonMainDrawable0.pictureJobsieCheck

public val DalteTiaImageScope.pictureJobsieDesiredLocation: DrawableResource
  get() = CommonMainDrawable0.pictureJobsieDesiredLocation

public val DalteTiaImageScope.pictureJobsieDocumentUpdated: DrawableResource
  get() = CommonMainDrawable0.pictureJobsieDocumentUpdated

public val DalteTiaImageScope.pictureJobsiePaperPlane: DrawableResource
  get() = CommonMainDrawable0.pictureJobsiePaperPlane

public val DalteTiaImageScope.pictureJobsieProfile: DrawableResource
  get() = CommonMainDrawable0.pictureJobsieProfile

public val DalteTiaImageScope.pictureJobsiePuzzel: DrawableResource
  get() = CommonMainDrawable0.pictureJobsiePuzzel

public val DalteTiaImageScope.pictureJobsieRocket: DrawableResource
  get() = CommonMainDrawable0.pictureJobsieRocket

/**
 * A new forwarder takes this same shape: a DalteTiaImageScope receiver, the DrawableResource type,
 * and a getter that reads the object property of the same name. The compiler rejects it if that
 * property does not exist on CommonMainDrawable0.
 */
public val DalteTiaImageScope.pictureJobsieSync: DrawableResource
  get() = CommonMainDrawable0.pictureJobsieSync

/**
 * This object holds one DrawableResource per drawable in this folder. Loading the object builds
 * none of them, because every property is lazy and is built on first read. Since the object is
 * internal, code outside this module reaches these values only through the DalteTiaImageScope
 * extensions at the top of this file.
 */
internal object CommonMainDrawable0 {
  /**
   * by lazy uses Kotlin's default synchronized mode. If two threads read at once, only one runs
   * the initializer, and the other waits and receives the same instance. If the initializer
   * throws, nothing is cached and the next read runs it again.
   */
  public val gradientSearchToolbar: DrawableResource by lazy {
      // In this file the lazy block is the only caller of each private builder, so a builder runs
      // again only when an earlier attempt threw.
      init_gradientSearchToolbar()
  }

  /**
   * None of the icons from iconAdd through iconUpload has a DalteTiaImageScope extension. Outside
   * this module they cannot be reached by name. Exposing one takes a forwarding extension like the
   * ones at the top of the file.
   */
  public val iconAdd: DrawableResource by lazy {
      init_iconAdd()
  }

  public val iconArrowBack: DrawableResource by lazy {
      init_iconArrowBack()
  }

  public val iconBell: DrawableResource by lazy {
      init_iconBell()
  }

  public val iconBolt: DrawableResource by lazy {
      init_iconBolt()
  }

  public val iconBuilding: DrawableResource by lazy {
      init_iconBuilding()
  }

  public val iconBulb: DrawableResource by lazy {
      init_iconBulb()
  }

  public val iconCalendar: DrawableResource by lazy {
      init_iconCalendar()
  }

  public val iconCar: DrawableResource by lazy {
      init_iconCar()
  }

  public val iconClose: DrawableResource by lazy {
      init_iconClose()
  }

  /**
   * Interactive variants are separate entries with separate files. Only Close and Tick also have a
   * plain entry, and Tick has a third entry, TickFilled.
   */
  public val iconCloseInteractive: DrawableResource by lazy {
      init_iconCloseInteractive()
  }

  public val iconCog: DrawableResource by lazy {
      init_iconCog()
  }

  public val iconDelete: DrawableResource by lazy {
      init_iconDelete()
  }

  public val iconDownInteractive: DrawableResource by lazy {
      init_iconDownInteractive()
  }

  public val iconEdit: DrawableResource by lazy {
      init_iconEdit()
  }

  public val iconEducation: DrawableResource by lazy {
      init_iconEducation()
  }

  /**
   * The name keeps the spelling Envelop, which matches ic_envelop in the id and the path of its
   * builder.
   */
  public val iconEnvelop: DrawableResource by lazy {
      init_iconEnvelop()
  }

  public val iconExclamation: DrawableResource by lazy {
      init_iconExclamation()
  }

  public val iconFacebook: DrawableResource by lazy {
      init_iconFacebook()
  }

  public val iconFile: DrawableResource by lazy {
      init_iconFile()
  }

  public val iconFilter: DrawableResource by lazy {
      init_iconFilter()
  }

  public val iconGoogle: DrawableResource by lazy {
      init_iconGoogle()
  }

  public val iconGps: DrawableResource by lazy {
      init_iconGps()
  }

  /**
   * The filled and outline hearts are two separate lazy values. Reading one never builds the
   * other, and each caches its own instance.
   */
  public val iconHeartFilled: DrawableResource by lazy {
      init_iconHeartFilled()
  }

  public val iconHeartOutline: DrawableResource by lazy {
      init_iconHeartOutline()
  }

  public val iconHistory: DrawableResource by lazy {
      init_iconHistory()
  }

  public val iconInfo: DrawableResource by lazy {
      init_iconInfo()
  }

  public val iconInsert: DrawableResource by lazy {
      init_iconInsert()
  }

  public val iconLanguage: DrawableResource by lazy {
      init_iconLanguage()
  }

  public val iconLeftInteractive: DrawableResource by lazy {
      init_iconLeftInteractive()
  }

  public val iconLevel: DrawableResource by lazy {
      init_iconLevel()
  }

  /**
   * The name keeps the spelling Localisation, and its builder uses ic_localisation to match.
   */
  public val iconLocalisation: DrawableResource by lazy {
      init_iconLocalisation()
  }

  public val iconLuggage: DrawableResource by lazy {
      init_iconLuggage()
  }

  public val iconMedal: DrawableResource by lazy {
      init_iconMedal()
  }

  public val iconMoney: DrawableResource by lazy {
      init_iconMoney()
  }

  public val iconMore: DrawableResource by lazy {
      init_iconMore()
  }

  /**
   * A worked trace: reading iconOpenInNew runs init_iconOpenInNew once, which yields the id
   * "drawable:ic_open_in_new" and a path ending in drawable/ic_open_in_new.xml. Each later read
   * returns that cached object.
   */
  public val iconOpenInNew: DrawableResource by lazy {
      init_iconOpenInNew()
  }

  public val iconPhone: DrawableResource by lazy {
      init_iconPhone()
  }

  public val iconPin: DrawableResource by lazy {
      init_iconPin()
  }

  public val iconPlusInteractive: DrawableResource by lazy {
      init_iconPlusInteractive()
  }

  public val iconPreview: DrawableResource by lazy {
      init_iconPreview()
  }

  /**
   * iconPreview and iconPreviewOff are two entries with two files. Nothing here derives one from
   * the other.
   */
  public val iconPreviewOff: DrawableResource by lazy {
      init_iconPreviewOff()
  }

  public val iconProfile: DrawableResource by lazy {
      init_iconProfile()
  }

  public val iconReplace: DrawableResource by lazy {
      init_iconReplace()
  }

  public val iconRightInteractive: DrawableResource by lazy {
      init_iconRightInteractive()
  }

  public val iconSearch: DrawableResource by lazy {
      init_iconSearch()
  }

  public val iconSettings: DrawableResource by lazy {
      init_iconSettings()
  }

  public val iconShare: DrawableResource by lazy {
      init_iconShare()
  }

  public val iconSort: DrawableResource by lazy {
      init_iconSort()
  }

  /**
   * Three tick entries sit side by side: iconTick, iconTickFilled and iconTickInteractive. Each
   * has its own id and file.
   */
  public val iconTick: DrawableResource by lazy {
      init_iconTick()
  }

  public val iconTickFilled: DrawableResource by lazy {
      init_iconTickFilled()
  }

  public val iconTickInteractive: DrawableResource by lazy {
      init_iconTickInteractive()
  }

  public val iconTime: DrawableResource by lazy {
      init_iconTime()
  }

  public val iconTopInteractive: DrawableResource by lazy {
      init_iconTopInteractive()
  }

  public val iconUpload: DrawableResource by lazy {
      init_iconUpload()
  }

  /**
   * The picture properties are in alphabetical order, with plain, Caterer and Jobsie names mixed
   * together. Their order in the object has no effect at runtime, because each value is built only
   * on its own first read.
   */
  public val pictureApplicationRegistration: DrawableResource by lazy {
      init_pictureApplicationRegistration()
  }

  public val pictureBell: DrawableResource by lazy {
      init_pictureBell()
  }

  public val pictureCatererApplicationRegistration: DrawableResource by lazy {
      init_pictureCatererApplicationRegistration()
  }

  public val pictureCatererBell: DrawableResource by lazy {
      init_pictureCatererBell()
  }

  public val pictureCatererCheck: DrawableResource by lazy {
      init_pictureCatererCheck()
  }

  public val pictureCatererDesiredLocation: DrawableResource by lazy {
      init_pictureCatererDesiredLocation()
  }

  public val pictureCatererDocumentUpdated: DrawableResource by lazy {
      init_pictureCatererDocumentUpdated()
  }

  /**
   * EarnMore, EmailAction, LikeLeft, LikeRight, MagnifyingGlass, Preferences and Present have no
   * scope forwarder in either the Caterer or the Jobsie family. Outside this module none of them
   * can be named.
   */
  public val pictureCatererEarnMore: DrawableResource by lazy {
      init_pictureCatererEarnMore()
  }

  public val pictureCatererEmailAction: DrawableResource by lazy {
      init_pictureCatererEmailAction()
  }

  /**
   * The left and right variants are independent drawables with their own files. Nothing here
   * mirrors one to produce the other.
   */
  public val pictureCatererLikeLeft: DrawableResource by lazy {
      init_pictureCatererLikeLeft()
  }

  public val pictureCatererLikeRight: DrawableResource by lazy {
      init_pictureCatererLikeRight()
  }

  public val pictureCatererMagnifyingGlass: DrawableResource by lazy {
      init_pictureCatererMagnifyingGlass()
  }

  public val pictureCatererPaperPlane: DrawableResource by lazy {
      init_pictureCatererPaperPlane()
  }

  public val pictureCatererPreferences: DrawableResource by lazy {
      init_pictureCatererPreferences()
  }

  public val pictureCatererPresent: DrawableResource by lazy {
      init_pictureCatererPresent()
  }

  public val pictureCatererProfile: DrawableResource by lazy {
      init_pictureCatererProfile()
  }

  public val pictureCatererPuzzel: DrawableResource by lazy {
      init_pictureCatererPuzzel()
  }

  public val pictureCatererRocket: DrawableResource by lazy {
      init_pictureCatererRocket()
  }

  public val pictureCatererSync: DrawableResource by lazy {
      init_pictureCatererSync()
  }

  public val pictureCheck: DrawableResource by lazy {
      init_pictureCheck()
  }

  public val pictureDesiredLocation: DrawableResource by lazy {
      init_pictureDesiredLocation()
  }

  public val pictureDocumentUpdated: DrawableResource by lazy {
      init_pictureDocumentUpdated()
  }

  /**
   * The plain EarnMore, EmailAction, LikeLeft and LikeRight pictures are in the same position as
   * their Caterer and Jobsie versions, with no forwarder at the top of the file.
   */
  public val pictureEarnMore: DrawableResource by lazy {
      init_pictureEarnMore()
  }

  public val pictureEmailAction: DrawableResource by lazy {
      init_pictureEmailAction()
  }

  /**
   * This is the only GenericError entry in the object, and it is one of those exposed through
   * DalteTiaImageScope.
   */
  public val pictureGenericError: DrawableResource by lazy {
      init_pictureGenericError()
  }

  public val pictureJobsieApplicationRegistration: DrawableResource by lazy {
      init_pictureJobsieApplicationRegistration()
  }

  public val pictureJobsieBell: DrawableResource by lazy {
      init_pictureJobsieBell()
  }

  public val pictureJobsieCheck: DrawableResource by lazy {
      init_pictureJobsieCheck()
  }

  public val pictureJobsieDesiredLocation: DrawableResource by lazy {
      init_pictureJobsieDesiredLocation()
  }

  public val pictureJobsieDocumentUpdated: DrawableResource by lazy {
      init_pictureJobsieDocumentUpdated()
  }

  /**
   * The Jobsie names between DocumentUpdated and PaperPlane, namely EarnMore, EmailAction,
   * LikeLeft, LikeRight and MagnifyingGlass, are the Jobsie entries without a forwarder.
   * Preferences and Present, which come after PaperPlane, also have none.
   */
  public val pictureJobsieEarnMore: DrawableResource by lazy {
      init_pictureJobsieEarnMore()
  }

  public val pictureJobsieEmailAction: DrawableResource by lazy {
      init_pictureJobsieEmailAction()
  }

  public val pictureJobsieLikeLeft: DrawableResource by lazy {
      init_pictureJobsieLikeLeft()
  }

  public val pictureJobsieLikeRight: DrawableResource by lazy {
      init_pictureJobsieLikeRight()
  }

  public val pictureJobsieMagnifyingGlass: DrawableResource by lazy {
      init_pictureJobsieMagnifyingGlass()
  }

  public val pictureJobsiePaperPlane: DrawableResource by lazy {
      init_pictureJobsiePaperPlane()
  }

  public val pictureJobsiePreferences: DrawableResource by lazy {
      init_pictureJobsiePreferences()
  }

  public val pictureJobsiePresent: DrawableResource by lazy {
      init_pictureJobsiePresent()
  }

  public val pictureJobsieProfile: DrawableResource by lazy {
      init_pictureJobsieProfile()
  }

  public val pictureJobsiePuzzel: DrawableResource by lazy {
      init_pictureJobsiePuzzel()
  }

  public val pictureJobsieRocket: DrawableResource by lazy {
      init_pictureJobsieRocket()
  }

  public val pictureJobsieSync: DrawableResource by lazy {
      init_pictureJobsieSync()
  }

  /**
   * pictureLikeLeft and pictureLikeRight end the exposed-or-not pattern of the plain family. Both
   * exist here, and neither has a scope extension.
   */
  public val pictureLikeLeft: DrawableResource by lazy {
      init_pictureLikeLeft()
  }

  public val pictureLikeRight: DrawableResource by lazy {
      init_pictureLikeRight()
  }

  /**
   * pictureLoginSuccess exists only in the plain set and has no DalteTiaImageScope extension, so
   * only code inside this module can read it.
   */
  public val pictureLoginSuccess: DrawableResource by lazy {
      init_pictureLoginSuccess()
  }
}

/**
 * Builds the value from two parts. The id "drawable:gradient_search_toolbar" identifies the
 * resource, and a set with one ResourceItem gives the packaged path the loader reads. The empty
 * qualifier set ties the item to no language, theme or density. Because it is the only item, it is
 * the candidate in every environment.
 */
private fun init_gradientSearchToolbar(): DrawableResource = DrawableResource("drawable:gradient_search_toolbar",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/gradient_search_toolbar.xml", -1, -1),
    )
)

/**
 * Every builder follows one naming rule. iconX becomes ic_x in snake case, pictureX becomes pic_x,
 * and gradientSearchToolbar becomes gradient_search_toolbar. Here iconAdd gives ic_add, which
 * appears in both the id and the file name.
 */
private fun init_iconAdd(): DrawableResource = DrawableResource("drawable:ic_add",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_add.xml", -1, -1),
    )
)

/**
 * Each capital letter in the property name starts a new snake-case word, so ArrowBack becomes
 * arrow_back, giving "drawable:ic_arrow_back" and ic_arrow_back.xml.
 */
private fun init_iconArrowBack(): DrawableResource = DrawableResource("drawable:ic_arrow_back",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_arrow_back.xml", -1, -1),
    )
)

/**
 * Each path begins with the same composeResources folder prefix, but the id carries only the
 * "drawable:" part. Moving the folder means editing the path string in every builder while the ids
 * stay as they are.
 */
private fun init_iconBell(): DrawableResource = DrawableResource("drawable:ic_bell",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_bell.xml", -1, -1),
    )
)

private fun init_iconBolt(): DrawableResource = DrawableResource("drawable:ic_bolt",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_bolt.xml", -1, -1),
    )
)

private fun init_iconBuilding(): DrawableResource = DrawableResource("drawable:ic_building",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_building.xml", -1, -1),
    )
)

private fun init_iconBulb(): DrawableResource = DrawableResource("drawable:ic_bulb",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_bulb.xml", -1, -1),
    )
)

private fun init_iconCalendar(): DrawableResource = DrawableResource("drawable:ic_calendar",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_calendar.xml", -1, -1),
    )
)

private fun init_iconCar(): DrawableResource = DrawableResource("drawable:ic_car",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_car.xml", -1, -1),
    )
)

private fun init_iconClose(): DrawableResource = DrawableResource("drawable:ic_close",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_close.xml", -1, -1),
    )
)

/**
 * Keeps an id separate from init_iconClose: "drawable:ic_close_interactive" against
 * "drawable:ic_close". The suffix is the only difference between the two builders.
 */
private fun init_iconCloseInteractive(): DrawableResource = DrawableResource("drawable:ic_close_interactive",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_close_interactive.xml", -1, -1),
    )
)

private fun init_iconCog(): DrawableResource = DrawableResource("drawable:ic_cog",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_cog.xml", -1, -1),
    )
)

private fun init_iconDelete(): DrawableResource = DrawableResource("drawable:ic_delete",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_delete.xml", -1, -1),
    )
)

private fun init_iconDownInteractive(): DrawableResource = DrawableResource("drawable:ic_down_interactive",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_down_interactive.xml", -1, -1),
    )
)

private fun init_iconEdit(): DrawableResource = DrawableResource("drawable:ic_edit",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_edit.xml", -1, -1),
    )
)

private fun init_iconEducation(): DrawableResource = DrawableResource("drawable:ic_education",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_education.xml", -1, -1),
    )
)

/**
 * The path is a plain string and nothing here checks it. A misspelled file name such as
 * ic_envelope instead of ic_envelop still compiles.
 */
private fun init_iconEnvelop(): DrawableResource = DrawableResource("drawable:ic_envelop",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_envelop.xml", -1, -1),
    )
)

private fun init_iconExclamation(): DrawableResource = DrawableResource("drawable:ic_exclamation",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_exclamation.xml", -1, -1),
    )
)

private fun init_iconFacebook(): DrawableResource = DrawableResource("drawable:ic_facebook",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_facebook.xml", -1, -1),
    )
)

private fun init_iconFile(): DrawableResource = DrawableResource("drawable:ic_file",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_file.xml", -1, -1),
    )
)

private fun init_iconFilter(): DrawableResource = DrawableResource("drawable:ic_filter",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_filter.xml", -1, -1),
    )
)

private fun init_iconGoogle(): DrawableResource = DrawableResource("drawable:ic_google",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_google.xml", -1, -1),
    )
)

private fun init_iconGps(): DrawableResource = DrawableResource("drawable:ic_gps",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_gps.xml", -1, -1),
    )
)

private fun init_iconHeartFilled(): DrawableResource = DrawableResource("drawable:ic_heart_filled",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_heart_filled.xml", -1, -1),
    )
)

private fun init_iconHeartOutline(): DrawableResource = DrawableResource("drawable:ic_heart_outline",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_heart_outline.xml", -1, -1),
    )
)

private fun init_iconHistory(): DrawableResource = DrawableResource("drawable:ic_history",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_history.xml", -1, -1),
    )
)

private fun init_iconInfo(): DrawableResource = DrawableResource("drawable:ic_info",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_info.xml", -1, -1),
    )
)

private fun init_iconInsert(): DrawableResource = DrawableResource("drawable:ic_insert",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_insert.xml", -1, -1),
    )
)

private fun init_iconLanguage(): DrawableResource = DrawableResource("drawable:ic_language",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_language.xml", -1, -1),
    )
)

private fun init_iconLeftInteractive(): DrawableResource = DrawableResource("drawable:ic_left_interactive",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_left_interactive.xml", -1, -1),
    )
)

private fun init_iconLevel(): DrawableResource = DrawableResource("drawable:ic_level",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_level.xml", -1, -1),
    )
)

/**
 * Renaming the underlying file means changing two strings in this builder, the id suffix and the
 * path. The property and function names can stay as they are.
 */
private fun init_iconLocalisation(): DrawableResource = DrawableResource("drawable:ic_localisation",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_localisation.xml", -1, -1),
    )
)

private fun init_iconLuggage(): DrawableResource = DrawableResource("drawable:ic_luggage",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_luggage.xml", -1, -1),
    )
)

private fun init_iconMedal(): DrawableResource = DrawableResource("drawable:ic_medal",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_medal.xml", -1, -1),
    )
)

private fun init_iconMoney(): DrawableResource = DrawableResource("drawable:ic_money",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_money.xml", -1, -1),
    )
)

private fun init_iconMore(): DrawableResource = DrawableResource("drawable:ic_more",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_more.xml", -1, -1),
    )
)

/**
 * The three words Open, In and New become open_in_new, so the id is "drawable:ic_open_in_new" and
 * the file is ic_open_in_new.xml.
 */
private fun init_iconOpenInNew(): DrawableResource = DrawableResource("drawable:ic_open_in_new",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_open_in_new.xml", -1, -1),
    )
)

private fun init_iconPhone(): DrawableResource = DrawableResource("drawable:ic_phone",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_phone.xml", -1, -1),
    )
)

private fun init_iconPin(): DrawableResource = DrawableResource("drawable:ic_pin",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_pin.xml", -1, -1),
    )
)

private fun init_iconPlusInteractive(): DrawableResource = DrawableResource("drawable:ic_plus_interactive",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_plus_interactive.xml", -1, -1),
    )
)

private fun init_iconPreview(): DrawableResource = DrawableResource("drawable:ic_preview",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_preview.xml", -1, -1),
    )
)

private fun init_iconPreviewOff(): DrawableResource = DrawableResource("drawable:ic_preview_off",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_preview_off.xml", -1, -1),
    )
)

/**
 * Each builder wraps exactly one ResourceItem in its set. A qualified variant, for example a
 * dark-theme file, would be added as a further ResourceItem with a non-empty qualifier set in this
 * same call.
 */
private fun init_iconProfile(): DrawableResource = DrawableResource("drawable:ic_profile",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_profile.xml", -1, -1),
    )
)

private fun init_iconReplace(): DrawableResource = DrawableResource("drawable:ic_replace",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_replace.xml", -1, -1),
    )
)

private fun init_iconRightInteractive(): DrawableResource = DrawableResource("drawable:ic_right_interactive",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_right_interactive.xml", -1, -1),
    )
)

private fun init_iconSearch(): DrawableResource = DrawableResource("drawable:ic_search",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_search.xml", -1, -1),
    )
)

private fun init_iconSettings(): DrawableResource = DrawableResource("drawable:ic_settings",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_settings.xml", -1, -1),
    )
)

private fun init_iconShare(): DrawableResource = DrawableResource("drawable:ic_share",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_share.xml", -1, -1),
    )
)

private fun init_iconSort(): DrawableResource = DrawableResource("drawable:ic_sort",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_sort.xml", -1, -1),
    )
)

private fun init_iconTick(): DrawableResource = DrawableResource("drawable:ic_tick",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_tick.xml", -1, -1),
    )
)

/**
 * TickFilled becomes tick_filled. The id and path below differ from init_iconTick only by that
 * suffix.
 */
private fun init_iconTickFilled(): DrawableResource = DrawableResource("drawable:ic_tick_filled",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_tick_filled.xml", -1, -1),
    )
)

private fun init_iconTickInteractive(): DrawableResource = DrawableResource("drawable:ic_tick_interactive",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_tick_interactive.xml", -1, -1),
    )
)

private fun init_iconTime(): DrawableResource = DrawableResource("drawable:ic_time",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_time.xml", -1, -1),
    )
)

private fun init_iconTopInteractive(): DrawableResource = DrawableResource("drawable:ic_top_interactive",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_top_interactive.xml", -1, -1),
    )
)

/**
 * This is the last icon builder. The builders after it use the pic_ prefix, matching the picture
 * properties on CommonMainDrawable0.
 */
private fun init_iconUpload(): DrawableResource = DrawableResource("drawable:ic_upload",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/ic_upload.xml", -1, -1),
    )
)

/**
 * For pictures the prefix picture becomes pic. Here pictureApplicationRegistration gives
 * "drawable:pic_application_registration" and pic_application_registration.xml.
 */
private fun init_pictureApplicationRegistration(): DrawableResource = DrawableResource("drawable:pic_application_registration",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_application_registration.xml", -1, -1),
    )
)

private fun init_pictureBell(): DrawableResource = DrawableResource("drawable:pic_bell",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_bell.xml", -1, -1),
    )
)

/**
 * Family names stay in the file name. pictureCatererApplicationRegistration becomes
 * pic_caterer_application_registration, so the Caterer, Jobsie and plain versions each resolve to
 * their own file.
 */
private fun init_pictureCatererApplicationRegistration(): DrawableResource = DrawableResource("drawable:pic_caterer_application_registration",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_caterer_application_registration.xml", -1, -1),
    )
)

private fun init_pictureCatererBell(): DrawableResource = DrawableResource("drawable:pic_caterer_bell",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_caterer_bell.xml", -1, -1),
    )
)

private fun init_pictureCatererCheck(): DrawableResource = DrawableResource("drawable:pic_caterer_check",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_caterer_check.xml", -1, -1),
    )
)

private fun init_pictureCatererDesiredLocation(): DrawableResource = DrawableResource("drawable:pic_caterer_desired_location",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_caterer_desired_location.xml", -1, -1),
    )
)

private fun init_pictureCatererDocumentUpdated(): DrawableResource = DrawableResource("drawable:pic_caterer_document_updated",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_caterer_document_updated.xml", -1, -1),
    )
)

private fun init_pictureCatererEarnMore(): DrawableResource = DrawableResource("drawable:pic_caterer_earn_more",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_caterer_earn_more.xml", -1, -1),
    )
)

private fun init_pictureCatererEmailAction(): DrawableResource = DrawableResource("drawable:pic_caterer_email_action",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_caterer_email_action.xml", -1, -1),
    )
)

private fun init_pictureCatererLikeLeft(): DrawableResource = DrawableResource("drawable:pic_caterer_like_left",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_caterer_like_left.xml", -1, -1),
    )
)

private fun init_pictureCatererLikeRight(): DrawableResource = DrawableResource("drawable:pic_caterer_like_right",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_caterer_like_right.xml", -1, -1),
    )
)

private fun init_pictureCatererMagnifyingGlass(): DrawableResource = DrawableResource("drawable:pic_caterer_magnifying_glass",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_caterer_magnifying_glass.xml", -1, -1),
    )
)

private fun init_pictureCatererPaperPlane(): DrawableResource = DrawableResource("drawable:pic_caterer_paper_plane",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_caterer_paper_plane.xml", -1, -1),
    )
)

private fun init_pictureCatererPreferences(): DrawableResource = DrawableResource("drawable:pic_caterer_preferences",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_caterer_preferences.xml", -1, -1),
    )
)

private fun init_pictureCatererPresent(): DrawableResource = DrawableResource("drawable:pic_caterer_present",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_caterer_present.xml", -1, -1),
    )
)

private fun init_pictureCatererProfile(): DrawableResource = DrawableResource("drawable:pic_caterer_profile",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_caterer_profile.xml", -1, -1),
    )
)

/**
 * The Puzzel spelling carries through to pic_caterer_puzzel in both strings, and it must keep
 * matching the file on disk.
 */
private fun init_pictureCatererPuzzel(): DrawableResource = DrawableResource("drawable:pic_caterer_puzzel",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_caterer_puzzel.xml", -1, -1),
    )
)

private fun init_pictureCatererRocket(): DrawableResource = DrawableResource("drawable:pic_caterer_rocket",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_caterer_rocket.xml", -1, -1),
    )
)

private fun init_pictureCatererSync(): DrawableResource = DrawableResource("drawable:pic_caterer_sync",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_caterer_sync.xml", -1, -1),
    )
)

private fun init_pictureCheck(): DrawableResource = DrawableResource("drawable:pic_check",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_check.xml", -1, -1),
    )
)

private fun init_pictureDesiredLocation(): DrawableResource = DrawableResource("drawable:pic_desired_location",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_desired_location.xml", -1, -1),
    )
)

private fun init_pictureDocumentUpdated(): DrawableResource = DrawableResource("drawable:pic_document_updated",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_document_updated.xml", -1, -1),
    )
)

private fun init_pictureEarnMore(): DrawableResource = DrawableResource("drawable:pic_earn_more",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_earn_more.xml", -1, -1),
    )
)

private fun init_pictureEmailAction(): DrawableResource = DrawableResource("drawable:pic_email_action",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_email_action.xml", -1, -1),
    )
)

/**
 * This builder has no Caterer or Jobsie sibling, so GenericError uses the one file
 * pic_generic_error.xml.
 */
private fun init_pictureGenericError(): DrawableResource = DrawableResource("drawable:pic_generic_error",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_generic_error.xml", -1, -1),
    )
)

/**
 * Jobsie builders use the pic_jobsie_ prefix. pictureJobsieApplicationRegistration gives
 * "drawable:pic_jobsie_application_registration" with a path to the file of the same name.
 */
private fun init_pictureJobsieApplicationRegistration(): DrawableResource = DrawableResource("drawable:pic_jobsie_application_registration",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_jobsie_application_registration.xml", -1, -1),
    )
)

private fun init_pictureJobsieBell(): DrawableResource = DrawableResource("drawable:pic_jobsie_bell",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_jobsie_bell.xml", -1, -1),
    )
)

private fun init_pictureJobsieCheck(): DrawableResource = DrawableResource("drawable:pic_jobsie_check",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_jobsie_check.xml", -1, -1),
    )
)

private fun init_pictureJobsieDesiredLocation(): DrawableResource = DrawableResource("drawable:pic_jobsie_desired_location",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_jobsie_desired_location.xml", -1, -1),
    )
)

private fun init_pictureJobsieDocumentUpdated(): DrawableResource = DrawableResource("drawable:pic_jobsie_document_updated",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_jobsie_document_updated.xml", -1, -1),
    )
)

private fun init_pictureJobsieEarnMore(): DrawableResource = DrawableResource("drawable:pic_jobsie_earn_more",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_jobsie_earn_more.xml", -1, -1),
    )
)

private fun init_pictureJobsieEmailAction(): DrawableResource = DrawableResource("drawable:pic_jobsie_email_action",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_jobsie_email_action.xml", -1, -1),
    )
)

private fun init_pictureJobsieLikeLeft(): DrawableResource = DrawableResource("drawable:pic_jobsie_like_left",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_jobsie_like_left.xml", -1, -1),
    )
)

private fun init_pictureJobsieLikeRight(): DrawableResource = DrawableResource("drawable:pic_jobsie_like_right",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_jobsie_like_right.xml", -1, -1),
    )
)

private fun init_pictureJobsieMagnifyingGlass(): DrawableResource = DrawableResource("drawable:pic_jobsie_magnifying_glass",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_jobsie_magnifying_glass.xml", -1, -1),
    )
)

private fun init_pictureJobsiePaperPlane(): DrawableResource = DrawableResource("drawable:pic_jobsie_paper_plane",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_jobsie_paper_plane.xml", -1, -1),
    )
)

private fun init_pictureJobsiePreferences(): DrawableResource = DrawableResource("drawable:pic_jobsie_preferences",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_jobsie_preferences.xml", -1, -1),
    )
)

private fun init_pictureJobsiePresent(): DrawableResource = DrawableResource("drawable:pic_jobsie_present",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_jobsie_present.xml", -1, -1),
    )
)

private fun init_pictureJobsieProfile(): DrawableResource = DrawableResource("drawable:pic_jobsie_profile",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_jobsie_profile.xml", -1, -1),
    )
)

/**
 * The Jobsie Puzzel builder keeps the same spelling as its Caterer sibling, in pic_jobsie_puzzel.
 */
private fun init_pictureJobsiePuzzel(): DrawableResource = DrawableResource("drawable:pic_jobsie_puzzel",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_jobsie_puzzel.xml", -1, -1),
    )
)

private fun init_pictureJobsieRocket(): DrawableResource = DrawableResource("drawable:pic_jobsie_rocket",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_jobsie_rocket.xml", -1, -1),
    )
)

private fun init_pictureJobsieSync(): DrawableResource = DrawableResource("drawable:pic_jobsie_sync",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_jobsie_sync.xml", -1, -1),
    )
)

/**
 * Left and right are separate files, pic_like_left.xml here and pic_like_right.xml below. Each
 * keeps its own id.
 */
private fun init_pictureLikeLeft(): DrawableResource = DrawableResource("drawable:pic_like_left",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_like_left.xml", -1, -1),
    )
)

private fun init_pictureLikeRight(): DrawableResource = DrawableResource("drawable:pic_like_right",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_like_right.xml", -1, -1),
    )
)

/**
 * This is the last builder. Like the others, it returns a new object on each call, and the lazy
 * pictureLoginSuccess property on CommonMainDrawable0 is what makes that value a single shared
 * instance.
 */
private fun init_pictureLoginSuccess(): DrawableResource = DrawableResource("drawable:pic_login_success",
    setOf(
      ResourceItem(setOf(), "composeResources/com.stepstone.kmp.capability.daltetia/drawable/pic_login_success.xml", -1, -1),
    )
)
