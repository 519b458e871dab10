/*
 * Button that meets the Enableable contract by mapping disable() and enable() onto Android's
 * setEnabled(false) and setEnabled(true). It has only the constructor that takes XML attributes.
 */
package com.stepstone.base.common.component;

import android.content.Context;
import androidx.appcompat.widget.AppCompatButton;
import android.util.AttributeSet;

import com.stepstone.base.util.Enableable;

public class SCButton extends AppCompatButton implements Enableable {

  public SCButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void disable() {
    setEnabled(false);
  }

  @Override
  public void enable() {
    setEnabled(true);
  }

}
