/*
 * Forwards RecyclerView view lifecycle events to an adapter. The flat position is passed only when
 * the adapter type offers a position-aware overload; otherwise the standard single-argument
 * callback is used.
 */
package recyclerview.adapters;

import androidx.recyclerview.widget.RecyclerView;

import wrapper.ExternalBrowserIntentFactory;
import wrapper.GeneratedBaseBinding;

public class AdapterCallbacks {

  public static boolean dispatchFailedToRecycle(
      RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int flatPosition) {
    // The boolean from either branch is returned unchanged, and RecyclerView reads it to decide
    // whether to recycle the holder anyway.
    if (adapter instanceof GeneratedBaseBinding) {
      return ((GeneratedBaseBinding) adapter).onFailedToRecycleView(holder, flatPosition);
    } else {
      return adapter.onFailedToRecycleView(holder);
    }
  }

  public static void dispatchViewAttached(
      RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int flatPosition) {
    if (adapter instanceof GeneratedBaseBinding) {
      ((GeneratedBaseBinding) adapter).onViewAttachedToWindow(holder, flatPosition);
    } else {
      adapter.onViewAttachedToWindow(holder);
    }
  }

  public static void dispatchViewDetached(
      RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int flatPosition) {
    if (adapter instanceof GeneratedBaseBinding) {
      ((GeneratedBaseBinding) adapter).onViewDetachedFromWindow(holder, flatPosition);
    } else {
      adapter.onViewDetachedFromWindow(holder);
    }
  }

  public static void dispatchViewRecycled(
      RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int flatPosition) {
    // Unlike the other three dispatchers, recycling checks for ExternalBrowserIntentFactory rather
    // than GeneratedBaseBinding. A GeneratedBaseBinding adapter that is not also an
    // ExternalBrowserIntentFactory gets only the position-less callback here.
    if (adapter instanceof ExternalBrowserIntentFactory) {
      ((ExternalBrowserIntentFactory) adapter).onViewRecycled(holder, flatPosition);
    } else {
      adapter.onViewRecycled(holder);
    }
  }
}
