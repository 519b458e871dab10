/*
 * Card view holding first-name, last-name and email input fields and the layout that wraps them.
 * ButterKnife fills these views right after the constructor inflates the card's layout into
 * itself. The constructor then disables email, caps both names at 100 characters and registers
 * this card as their InputFieldValidator. Later, setEnabled changes only the name fields. Setters
 * push values into the fields, setInputsEditable animates the fields and the wrapper in or out,
 * and areNamesFilled checks that both names are non-blank. Any access to an unset view field
 * throws UninitializedPropertyAccessException naming that field, so the methods that use views
 * need binding first.
 */
package com.stepstone.base.presentation.profile.update.view.card.basicinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;
import com.stepstone.base.common.component.inputfield.validator.InputFieldValidator;
import com.stepstone.base.util.view.animation.ViewAnimator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SCProfileBasicDetailsComponent extends CardView implements InputFieldValidator {
  /**
   * The four view fields are public so SCProfileBasicDetailsComponent_ViewBinding can assign them
   * directly. They stay null until then.
   */
  public SCInputFieldComponent emailInputComponent;

  public SCInputFieldComponent firstNameInputComponent;

  public SCInputFieldComponent lastNameInputComponent;

  public LinearLayout layout;

  
  /**
   * Shows or hides the first-name, last-name and email fields with animation, then the wrapping
   * layout, in that order. It changes visibility through setVisibilityAnimated, not the enabled
   * state. If a field is unset, the fields before it have already been animated when the exception
   * is thrown.
   */
  public final void setInputsEditable(boolean enabled) {
    SCInputFieldComponent firstNameInputComponent = this.firstNameInputComponent;
    if (firstNameInputComponent != null) {
      firstNameInputComponent.setVisibilityAnimated(enabled);
      SCInputFieldComponent lastNameInputComponent = this.lastNameInputComponent;
      if (lastNameInputComponent != null) {
        lastNameInputComponent.setVisibilityAnimated(enabled);
        SCInputFieldComponent emailInputComponent = this.emailInputComponent;
        if (emailInputComponent != null) {
          emailInputComponent.setVisibilityAnimated(enabled);
          setLayoutVisible(enabled);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("emailInputComponent");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("lastNameInputComponent");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("firstNameInputComponent");
      throw null;
    }
  }

  /**
   * Moves focus to the wrapping layout, then refreshes the validation state of both name fields.
   * The email field is not revalidated.
   */
  public final void focusLayout() {
    LinearLayout layout = this.layout;
    if (layout != null) {
      layout.requestFocus();
      SCInputFieldComponent firstNameInputComponent = this.firstNameInputComponent;
      if (firstNameInputComponent != null) {
        firstNameInputComponent.updateValidationState();
        SCInputFieldComponent lastNameInputComponent = this.lastNameInputComponent;
        if (lastNameInputComponent != null) {
          lastNameInputComponent.updateValidationState();
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("lastNameInputComponent");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("firstNameInputComponent");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("layout");
      throw null;
    }
  }

  /**
   * Returns the bound view or throws UninitializedPropertyAccessException naming the field. The
   * other three getters work the same way.
   */
  public final SCInputFieldComponent getEmailInputComponent() {
    SCInputFieldComponent scInputFieldComponent = this.emailInputComponent;
    if (scInputFieldComponent != null) {
      return scInputFieldComponent;
    }
    Intrinsics.throwUninitializedPropertyAccessException("emailInputComponent");
    throw null;
  }

  public final SCInputFieldComponent getFirstNameInputComponent() {
    SCInputFieldComponent scInputFieldComponent = this.firstNameInputComponent;
    if (scInputFieldComponent != null) {
      return scInputFieldComponent;
    }
    Intrinsics.throwUninitializedPropertyAccessException("firstNameInputComponent");
    throw null;
  }

  public final SCInputFieldComponent getLastNameInputComponent() {
    SCInputFieldComponent scInputFieldComponent = this.lastNameInputComponent;
    if (scInputFieldComponent != null) {
      return scInputFieldComponent;
    }
    Intrinsics.throwUninitializedPropertyAccessException("lastNameInputComponent");
    throw null;
  }

  public final LinearLayout getLayout() {
    LinearLayout linearLayout = this.layout;
    if (linearLayout != null) {
      return linearLayout;
    }
    Intrinsics.throwUninitializedPropertyAccessException("layout");
    throw null;
  }

  /**
   * Writes through setEditTextValue, whereas the name setters use setValue. A null email is
   * rejected before the field is touched.
   */
  public final void setEmail(String str) {
    Intrinsics.checkParameterIsNotNull(str, "email");
    SCInputFieldComponent emailInputComponent = this.emailInputComponent;
    if (emailInputComponent != null) {
      emailInputComponent.setEditTextValue(str);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("emailInputComponent");
      throw null;
    }
  }

  /**
   * Replaces the bound view. A null argument fails the not-null check, so this cannot clear the
   * field. The other three view setters behave the same way.
   */
  public final void setEmailInputComponent(SCInputFieldComponent scInputFieldComponent) {
    Intrinsics.checkParameterIsNotNull(scInputFieldComponent, "<set-?>");
    this.emailInputComponent = scInputFieldComponent;
  }

  /**
   * Only the two name fields follow the flag, so email keeps the disabled state set in the
   * constructor. The card's own state is updated last, so an unset name field throws before the
   * card changes.
   */
  @Override
  public void setEnabled(boolean enabled) {
    SCInputFieldComponent firstNameInputComponent = this.firstNameInputComponent;
    if (firstNameInputComponent != null) {
      firstNameInputComponent.setEnabled(enabled);
      SCInputFieldComponent lastNameInputComponent = this.lastNameInputComponent;
      if (lastNameInputComponent != null) {
        lastNameInputComponent.setEnabled(enabled);
        super.setEnabled(enabled);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("lastNameInputComponent");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("firstNameInputComponent");
      throw null;
    }
  }

  /**
   * Rejects null, then hands the text to the bound first-name field.
   */
  public final void setFirstName(String str) {
    Intrinsics.checkParameterIsNotNull(str, "firstName");
    SCInputFieldComponent firstNameInputComponent = this.firstNameInputComponent;
    if (firstNameInputComponent != null) {
      firstNameInputComponent.setValue(str);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("firstNameInputComponent");
      throw null;
    }
  }

  public final void setFirstNameInputComponent(SCInputFieldComponent scInputFieldComponent) {
    Intrinsics.checkParameterIsNotNull(scInputFieldComponent, "<set-?>");
    this.firstNameInputComponent = scInputFieldComponent;
  }

  public final void setLastName(String str) {
    Intrinsics.checkParameterIsNotNull(str, "lastName");
    SCInputFieldComponent lastNameInputComponent = this.lastNameInputComponent;
    if (lastNameInputComponent != null) {
      lastNameInputComponent.setValue(str);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("lastNameInputComponent");
      throw null;
    }
  }

  public final void setLastNameInputComponent(SCInputFieldComponent scInputFieldComponent) {
    Intrinsics.checkParameterIsNotNull(scInputFieldComponent, "<set-?>");
    this.lastNameInputComponent = scInputFieldComponent;
  }

  public final void setLayout(LinearLayout linearLayout) {
    Intrinsics.checkParameterIsNotNull(linearLayout, "<set-?>");
    this.layout = linearLayout;
  }

  /**
   * Uses ViewAnimator to show the layout when z is true and to hide it otherwise. The constructor
   * calls it with true, and setInputsEditable passes its flag through.
   */
  private final void setLayoutVisible(boolean z) {
    if (z) {
      LinearLayout linearLayout = this.layout;
      if (linearLayout != null) {
        ViewAnimator.show(linearLayout);
        return;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("layout");
        throw null;
      }
    }
    LinearLayout linearLayout2 = this.layout;
    if (linearLayout2 != null) {
      ViewAnimator.hide(linearLayout2);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("layout");
      throw null;
    }
  }

  /**
   * True only when both names contain a non-whitespace character, as judged by isBlank. For
   * example, first name "Ana" with last name "  " gives false. A blank first name returns false
   * without reading the last-name field, so an unset last-name field throws only when the first
   * name is filled.
   */
  public final boolean areNamesFilled() {
    SCInputFieldComponent first = this.firstNameInputComponent;
    if (first != null) {
      if (!isBlank(first)) {
        SCInputFieldComponent last = this.lastNameInputComponent;
        if (last != null) {
          if (!isBlank(last)) {
            return true;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("lastNameInputComponent");
          throw null;
        }
      }
      return false;
    }
    Intrinsics.throwUninitializedPropertyAccessException("firstNameInputComponent");
    throw null;
  }

  /**
   * InputFieldValidator hook for the two name fields registered in the constructor.
   * StringsKt.isBlank treats empty and whitespace-only text as blank, so "" and "  " give true
   * while " a" gives false.
   */
  @Override
  public boolean isBlank(SCInputFieldComponent inputField) {
    Intrinsics.checkParameterIsNotNull(inputField, "inputField");
    return StringsKt.isBlank((CharSequence)inputField.getEditTextValue());
  }

  /**
   * Delegates with no attribute set and style attribute 0.
   */
  public SCProfileBasicDetailsComponent(Context context) {
	this(context, null, 0);
  }

  public SCProfileBasicDetailsComponent(Context context, AttributeSet attributeset) {
	this(context, attributeset, 0);
  }

  /**
   * Main constructor. It inflates, binds and then configures the views. Binding must come before
   * configuration, or every field check below would throw.
   */
  public SCProfileBasicDetailsComponent(Context context, AttributeSet attributeset, int i) {
	super(context, attributeset, i);
	Intrinsics.checkParameterIsNotNull(context, "context");
	// Attaching to this (the third argument is true) makes the inflated views children of the
	// card, so binding can find them inside it.
	LayoutInflater.from(context).inflate(LayoutResources.sc_component_profile_update_basic_info, this, true);
	// Fills layout and the three input fields through SCProfileBasicDetailsComponent_ViewBinding.
	// A view missing from the inflated layout fails here.
	ButterKnife.bind(this);
	SCInputFieldComponent scinputfieldcomponent = emailInputComponent;
    if (scinputfieldcomponent == null) Intrinsics.throwUninitializedPropertyAccessException("emailInputComponent");
    // Email starts disabled, and setEnabled never changes it.
    scinputfieldcomponent.setEnabled(false);
    scinputfieldcomponent = firstNameInputComponent;
    if (scinputfieldcomponent == null) Intrinsics.throwUninitializedPropertyAccessException("firstNameInputComponent");
    // MAX_LENGTH already holds 100 here because field initializers run right after the super call,
    // before the rest of this body.
    int j = MAX_LENGTH;
    scinputfieldcomponent.setEditTextMaxLength(j);
    scinputfieldcomponent = lastNameInputComponent;
    if (scinputfieldcomponent == null) Intrinsics.throwUninitializedPropertyAccessException("lastNameInputComponent");
    scinputfieldcomponent.setEditTextMaxLength(j);
    scinputfieldcomponent = firstNameInputComponent;
    if (scinputfieldcomponent == null) Intrinsics.throwUninitializedPropertyAccessException("firstNameInputComponent");
    // The card validates both name fields itself through isBlank. Email gets no validator.
    scinputfieldcomponent.setValidator(this);
    scinputfieldcomponent = lastNameInputComponent;
    if (scinputfieldcomponent == null) Intrinsics.throwUninitializedPropertyAccessException("lastNameInputComponent");
    scinputfieldcomponent.setValidator(this);
    // Starts with the wrapping layout shown.
    setLayoutVisible(true);
  }

  // Default-argument bridge: mask bit 2 drops the attribute set, bit 4 resets the style attribute to 0.
  public SCProfileBasicDetailsComponent(Context context, AttributeSet attributeset, int i, int mask, DefaultConstructorMarker marker) {
    // For example, mask 6 passes null and 0 whatever was given, while mask 0 passes both arguments
    // through unchanged.
    this(context, (mask & 2) != 0 ? null : attributeset, (mask & 4) != 0 ? 0 : i);
  }

  /**
   * Character cap applied in the constructor to the first-name and last-name fields only.
   */
  private final int MAX_LENGTH = 100;
}
