/*
 * Shows an archetype model's extended persona. The model is taken lazily from the launch intent.
 * On creation the activity attaches itself to the injected presenter, sets its title to the
 * model's name and asks the navigator to show the persona. The same navigation step runs again
 * when the error screen's action is pressed. The presenter is started through startPresenter and
 * detached in onDestroy. Companion.createIntent builds the launch intent, storing the model under
 * the same key the lazy reader uses.
 */
package com.stepstone.feature.goodco.presentation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.presentation.common.view.SCCommonErrorScreenFragment;
import com.stepstone.feature.goodco.ResourceLayout;
import com.stepstone.feature.goodco.contract.ExtendedPersonaPresenter;
import com.stepstone.feature.goodco.contract.ExtendedPersonaView;
import com.stepstone.feature.goodco.domain.model.ArchetypeModel;
import com.stepstone.feature.goodco.presentation.navigation.SCGoodCoExtendedPersonaNavigator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import javax.inject.Inject;

public final class SCGoodCoExtendedPersonaActivity extends SCActivity implements ExtendedPersonaView,
    SCCommonErrorScreenFragment.Callback {

  /**
   * Kotlin property metadata for the lazily delegated model property.
   */
  static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(
      Reflection.getOrCreateKotlinClass(SCGoodCoExtendedPersonaActivity.class), "model",
      "getModel()Lcom/stepstone/feature/goodco/domain/model/SCGoodCoArchetypeModel;"))};
  /**
   * Holds createIntent, the static entry point for launching this activity.
   */
  public static final SCGoodCoExtendedPersonaActivity.Companion Companion = new SCGoodCoExtendedPersonaActivity.Companion(null);
  /**
   * Must be injected before onCreate runs. Each use checks for null and throws
   * UninitializedPropertyAccessException naming the field.
   */
  @Inject
  public ExtendedPersonaPresenter presenter;
  @Inject
  public SCGoodCoExtendedPersonaNavigator navigator;
  // Lazily reads the archetype model passed in the intent extras.
  private final Lazy model$delegate = LazyKt.lazy(new ArchetypeModelExtractor(this, "ARCHETYPE_MODEL_KEY", null));

  /**
   * Lets the common error screen retry by navigating to the persona again.
   */
  @Override
  public void onErrorScreenAction() {
    this.navigateToPersona();
  }

  /**
   * The first call runs ArchetypeModelExtractor and caches the result; later calls return the
   * cached model. If the intent has no model, this throws IllegalArgumentException.
   */
  private final ArchetypeModel getModel() {
    return (ArchetypeModel) this.model$delegate.getValue();
  }

  private final void setupTitle() {
    this.setTitle(this.getModel().getName());
  }

  /**
   * An uninitialized presenter throws instead of being skipped.
   */
  @Override
  protected void startPresenter() {
    ExtendedPersonaPresenter presenter = this.presenter;
    if (presenter != null) {
      presenter.start();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
  }

  /**
   * Passes the same cached model on every call, including error-screen retries.
   */
  public void navigateToPersona() {
    SCGoodCoExtendedPersonaNavigator navigator = this.navigator;
    if (navigator != null) {
      navigator.showPersona(this.getModel());
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("navigator");
      throw null;
    }
  }

  /**
   * The content view is set before the view is attached, and the title and navigation come after
   * attachView, so the presenter is bound before any navigation happens.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(ResourceLayout.sc_activity_good_co_extended_persona);
    ExtendedPersonaPresenter presenter = this.presenter;
    if (presenter != null) {
      presenter.attachView(this);
      this.setupTitle();
      this.navigateToPersona();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
  }

  /**
   * Detaches after super.onDestroy. A presenter that was never injected throws here as well.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    ExtendedPersonaPresenter presenter = this.presenter;
    if (presenter != null) {
      presenter.detachView();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Kotlin checks throw if context or model is null. The model must be storable as an intent
     * extra, since putExtra receives it directly.
     */
    public final Intent createIntent(Context context, ArchetypeModel model) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(model, "model");
      Intent intent = new Intent(context, SCGoodCoExtendedPersonaActivity.class);
      intent.putExtra("ARCHETYPE_MODEL_KEY", model);
      return intent;
    }

    /**
     * Kotlin-style constructor that takes an unused marker argument and delegates to the private
     * one.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
