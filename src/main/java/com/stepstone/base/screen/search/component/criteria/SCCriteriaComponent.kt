/*
 * A search-form field that shows the chosen criteria of one criteria type as comma-joined text and
 * copies that selection to and from a search model. Its Hilt dependencies come from the host
 * Activity, found by unwrapping the context. Clicks, activity pause and resume events from the
 * event bus, and window visibility changes move a state changer between a request, database and
 * idle state. A local broadcast receiver stays registered while the window is not GONE and the
 * activity is resumed, and replaces the selection when a matching criteria-changed broadcast
 * arrives.
 */
package com.stepstone.base.screen.search.component.criteria

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment
import com.stepstone.base.screen.search.component.criteria.state.CriteriaBaseState
import com.stepstone.base.screen.search.component.criteria.state.SCIdleState
import com.stepstone.base.screen.search.component.criteria.strategy.SCGetCriteriaFromDbStrategy
import com.stepstone.base.screen.search.component.criteria.strategy.SCRequestCriteriaStrategy
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.message.MessageDisplay
import com.stepstone.base.util.message.MessageResource
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.state.SCStateChanger

import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.search.SearchCriteriaType
import screenstate.StateContainer
import app.view.lazyFindChildView
import event.ActivityPauseEvent
import event.ActivityResumeEvent
import observer.BackPressHandler
import observer.ChangeObserver
import observer.SearchStateListener

import dagger.hilt.EntryPoints

import org.greenrobot.eventbus.Subscribe

import javax.inject.Provider

/**
 * The constructor also takes a criteria type, so the view lacks the standard inflation
 * constructors; the annotation silences that lint warning.
 */
@SuppressLint("ViewConstructor")
class SCCriteriaComponent(
    context: Context, val criteriaViewType: SearchCriteriaType
) : RelativeLayout(context), SearchStateListener<BackPressHandler>, View.OnClickListener,
    StateContainer, MessageDisplay {

    /**
     * First read happens inside the init block (initView asks for the tracker manager), so a
     * context that is not an Activity makes construction throw.
     */
    private val entryPoint by lazy {
        EntryPoints.get(findActivity(context), EntryPoint::class.java)
    }

    /**
     * Assigned in initView before the first setState; any earlier setState would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var stateChanger: SCStateChanger<CriteriaBaseState>
    private val notificationUtil by lazy {
        entryPoint.getNotificationUtil()
    }
    private val eventBusProvider by lazy {
        entryPoint.getEventBusProvider()
    }
    private val androidObjectsFactory by lazy {
        entryPoint.getAndroidObjectsFactory()
    }
    private val localBroadcastManager by lazy {
        androidObjectsFactory.run {
            getLocalBroadcastManager(context)
        }
    }
    val criteriaLayout: TextInputLayout by lazyFindChildView(ViewIds.search_criteria_layout)

    /**
     * Only assigning a new list runs the setter; mutating the current list refreshes neither text
     * nor selected flag.
     */
    var selectedTypes: List<Criterion> = ArrayList()
        set(value) {
            field = value
            updateText()
            updateSelectedState()
        }

    /**
     * Assigned by outside code; while null, resetDialogView and dismissDialogView do nothing.
     */
    var dialog: SCCriteriaDialogFragment? = null
    override val observers: ArrayList<ChangeObserver> = ArrayList()

    private val criteriaChangedEventReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Ignored unless the view is shown and both extras are present, so hidden
                // components keep their selection.
                if (isVisibleOnScreen() && intent.hasExtra("criteriaViewType") &&
                    intent.hasExtra("selectedCriteria")
                ) {
                    val type: SearchCriteriaType =
                        intent.getSerializableExtra("criteriaViewType") as SearchCriteriaType
                    // Reference comparison, so only the identical type instance accepts the new
                    // selection.
                    if (criteriaViewType === type) {
                        selectedTypes =
                            listOf(*(intent.getSerializableExtra("selectedCriteria") as Array<Criterion>))
                    }
                }
            }
        }

    init {
        initView()
    }

    override fun setState(newState: CriteriaBaseState) {
        stateChanger.setState(newState)
    }

    private fun registerReceiver() {
        // Unregistering first keeps the receiver registered once, since both resume events and
        // visibility changes call this.
        unregisterReceiver()
        val intentFilter = IntentFilter().apply { addAction("com.stepstone.base.CRITERIA_CHANGED_EVENT") }
        localBroadcastManager.registerReceiver(
            criteriaChangedEventReceiver, intentFilter
        )
    }

    /**
     * With names "Java" and "Kotlin" the field reads "Java, Kotlin"; with none it is cleared and
     * the type's title becomes the hint. Either text change reaches afterTextChanged and notifies
     * observers.
     */
    private fun updateText() {
        if (selectedTypes.isEmpty()) {
            criteriaLayout.editText?.hint = resources.getString(criteriaViewType.titleRes)
            criteriaLayout.editText?.text = null
        } else {
            criteriaLayout.editText?.setText(selectedTypes.joinToString(", ") { it.name })
        }
    }

    private fun initView() {
        // Inflation must come first, because criteriaLayout is looked up among this view's
        // children.
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_search_form_criteria, this, true)
        stateChanger =
            SCStateChanger(this, entryPoint.getTrackerManager())
        // The starting state comes from the request strategy; this needs stateChanger assigned on
        // the line above.
        setState(entryPoint.getRequestCriteriaStrategy().getState())

        criteriaLayout.editText?.setOnClickListener(this)
        criteriaLayout.editText?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                notifyObservers()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        updateText()
        // The type's key becomes the tag, so the component can be found by tag.
        tag = criteriaViewType.key
    }

    private fun unregisterReceiver() {
        localBroadcastManager.unregisterReceiver(criteriaChangedEventReceiver)
    }

    private fun updateSelectedState() {
        isSelected = selectedTypes.isNotEmpty()
    }

    /**
     * Walks the ContextWrapper chain through baseContext until it reaches an Activity, and throws
     * if the chain ends without one.
     */
    private fun findActivity(context: Context): Activity {
        var currentContext = context
        while (currentContext is ContextWrapper) {
            if (currentContext is Activity) {
                return currentContext
            }
            currentContext = currentContext.baseContext
        }
        throw IllegalStateException("Context is not an Activity: $context")
    }

    private fun isVisibleOnScreen(): Boolean = isShown

    /**
     * Messages appear only when the context itself is an SCActivity; otherwise the call does
     * nothing.
     */
    override fun show(resource: MessageResource) {
        (context as? SCActivity)?.showMessage(resource)
    }

    /**
     * Shows the dialog view's progress indicator; dismissDialogView hides it again.
     */
    fun resetDialogView() {
        val dialogCustomView = dialog?.criteriaDialogCustomView
        dialogCustomView?.showProgress()
    }

    override fun setContainer(stateContext: BackPressHandler) {

    }

    override fun onSearchStarted(search: SearchCriteriaModel) {
        // Loading through the setter also refreshes the text and selected flag from the search.
        selectedTypes = criteriaViewType.getItems(search).map { it.criterion }
    }

    override fun onSearchEnded(search: SearchCriteriaModel) {
        // One AlertCriteria per selected criterion, in selection order; an empty selection applies
        // an empty list to the search.
        var alertCriteriaList: List<AlertCriteria> = ArrayList()
        selectedTypes.forEach {
            alertCriteriaList = alertCriteriaList.plus(AlertCriteria().also { alert ->
                alert.criterion = it
            })
        }
        criteriaViewType.applyToSearch(search, alertCriteriaList)
    }

    fun dismissDialogView() {
        val dialogCustomView = dialog?.criteriaDialogCustomView
        dialogCustomView?.hideProgress()
    }

    override fun getHostContext(): Context {
        return context
    }

    override fun getView(): View = this

    override fun onClick(v: View?) {
        // Switches to the state from the database strategy, then clears the click listener set on
        // the component itself; the edit text keeps its own listener.
        setState(entryPoint.getCriteriaFromDbStrategy().getState())
        setOnClickListener(null)
    }

    @Subscribe
    fun onActivityPaused(event: ActivityPauseEvent) {
        // Events from other activities are ignored; pausing this one forces the idle state and
        // stops broadcast delivery.
        if (event.activity === findActivity(context)) {
            setState(entryPoint.getIdleStateProvider().get())
            unregisterReceiver()
        }
    }

    @Subscribe
    fun onActivityResumed(event: ActivityResumeEvent) {
        // Resuming the owning activity registers the receiver again.
        if (event.activity === findActivity(context)) {
            registerReceiver()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // GONE means idle with no receiver; VISIBLE and INVISIBLE both register the receiver.
        if (visibility == View.GONE) {
            setState(entryPoint.getIdleStateProvider().get())
            unregisterReceiver()
        } else {
            registerReceiver()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Event bus registration is paired with onDetachedFromWindow, so subscriptions only reach
        // attached views.
        eventBusProvider.eventBus.register(this)
    }

    override fun notifyObservers() {
        super.notifyObservers()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        eventBusProvider.eventBus.unregister(this)
    }

    override fun addObserver(observer: ChangeObserver) {
        super.addObserver(observer)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return super.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Read through EntryPoints.get on the host Activity; the idle state comes from a Provider and
     * is fetched anew on each pause or hide.
     */
    interface EntryPoint {
        fun getRequestCriteriaStrategy(): SCRequestCriteriaStrategy
        fun getCriteriaFromDbStrategy(): SCGetCriteriaFromDbStrategy
        fun getAndroidObjectsFactory(): SCAndroidObjectsFactory
        fun getTrackerManager(): SCTrackerManager
        fun getIdleStateProvider(): Provider<SCIdleState>
        fun getNotificationUtil(): SCNotificationUtil
        fun getEventBusProvider(): SCEventBusProvider
    }
}
