/*
 * A browser-style bar with back and forward icons and an address label. Icon clicks are forwarded
 * to listeners that callers may set at any time, and a null listener makes the click a no-op.
 * Enabling a button also dims or restores its drawable using two alpha values read from integer
 * resources. Showing the address is delayed through a Handler, while hiding it is immediate and
 * cancels any pending show; the LayoutTransition animates these visibility changes.
 */
package com.stepstone.base.common.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stepstone.borowf01.R;

public class SCNavigationBar extends LinearLayout {

  @BindView(R.id.sc_iv_navigation_bar_go_back)
  ImageView goBackImageView;
  @BindView(R.id.sc_iv_navigation_bar_go_forward)
  ImageView goForwardImageView;
  @BindView(R.id.sc_iv_navigation_bar_url_address)
  TextView urlAddressTextView;

  private BackClickListener backListener;
  private ForwardClickListener forwardListener;

  /**
   * Field initializers run after the LinearLayout constructor, so getResources is already usable
   * here.
   */
  private int fullyOpaqueAlpha = getResources().getInteger(R.integer.sc_alpha_fully_opaque);
  private int semiOpaqueAlpha = getResources().getInteger(R.integer.sc_alpha_semi_opaque);

  /**
   * Bound to the constructing thread's looper, normally the UI thread, so the delayed runnable
   * touches the view there.
   */
  private Handler handler = new Handler();
  // Shows the address bar after a short delay
  private final Runnable showUrlAddressRunnable = new Runnable() {
    @Override
    public void run() {
      urlAddressTextView.setVisibility(View.VISIBLE);
    }
  };

  public SCNavigationBar(Context context) {
    this(context, null);
  }

  public SCNavigationBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SCNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater.from(context).inflate(R.layout.sc_component_navigation_bar_layout, this, true);

    ButterKnife.bind(this);

    setBackgroundColor(getResources().getColor(R.color.sc_component_navigation_bar_background));
    // Animates children appearing and disappearing, such as the address label.
    setLayoutTransition(new LayoutTransition());
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // The framework calls onFinishInflate after inflating this view from a layout; the listener
    // fields are read at click time, so their setters may run before or after.
    goBackImageView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (backListener != null) {
          backListener.onBackClick();
        }
      }
    });

    goForwardImageView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (forwardListener != null) {
          forwardListener.onForwardClick();
        }
      }
    });
  }

  public void setBackButtonEnabled(boolean enabled) {
    // Alpha is applied to the drawable itself: true uses the fully opaque value, false the
    // semi-opaque one.
    goBackImageView.getDrawable().setAlpha(enabled ? fullyOpaqueAlpha : semiOpaqueAlpha);
    goBackImageView.setEnabled(enabled);
  }

  public void setForwardButtonEnabled(boolean enabled) {
    goForwardImageView.getDrawable().setAlpha(enabled ? fullyOpaqueAlpha : semiOpaqueAlpha);
    goForwardImageView.setEnabled(enabled);
  }

  public void setOnClickBackListener(BackClickListener listener) {
    backListener = listener;
  }

  public void setOnClickForwardListener(ForwardClickListener listener) {
    forwardListener = listener;
  }

  public void setUrlAddress(String urlAddress) {
    urlAddressTextView.setText(urlAddress);
  }

  public void setUrlAddressVisible(boolean urlAddressVisible) {
    boolean currentlyVisible = urlAddressTextView.getVisibility() == View.VISIBLE;
    // Despite its name this means GONE; INVISIBLE counts as neither, so a show request from
    // INVISIBLE does nothing.
    boolean currentlyInvisible = urlAddressTextView.getVisibility() == View.GONE;

    if (urlAddressVisible && currentlyInvisible) {
      // Example: if the label is GONE and asked to show, it appears about 400 ms later unless a
      // hide request arrives first.
      handler.postDelayed(showUrlAddressRunnable, 400);
    } else if (!urlAddressVisible) {
      // Cancels any pending show before hiding so a late runnable cannot reveal the label again.
      handler.removeCallbacks(showUrlAddressRunnable);
      if (currentlyVisible) {
        urlAddressTextView.setVisibility(View.GONE);
      }
    }
  }

  public interface BackClickListener {

    void onBackClick();
  }

  public interface ForwardClickListener {

    void onForwardClick();
  }
}
