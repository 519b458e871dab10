/*
 * AppCompatActivity base that logs its lifecycle steps, tracks whether it is started and, once
 * content is set, applies the application's AppComponent to every Resources lookup. It also offers
 * helpers that build fragment transactions tagged by fragment class name and that set the status
 * bar color.
 */
package co.solmetro.android.core.base;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import lombok.Getter;

import shared.core.library.common.managers.AppComponent;
import shared.core.library.common.util.log.Logger;

public abstract class GCCoreBaseActivity extends AppCompatActivity {

    /**
     * Uses the runtime subclass's simple name, so each screen logs under its own name.
     */
    private final String tag = getClass ().getSimpleName ();

    /**
     * Filled only when a setContentView overload runs; until then getResources returns resources
     * unchanged.
     */
    private AppComponent appComponent;

    @Getter
    private boolean started;

    /**
     * Key that GCBaseApp's lifecycle callback uses to add and remove this activity in the
     * ActivityTracker.
     */
    public String getInstanceKey() {
        return this.toString();
    }

    protected AppComponent getComponent() {
        // Assumes the application is a GCBaseApp; any other Application causes a
        // ClassCastException.
        return ((GCBaseApp) getApplication()).getComponent();
    }

    /**
     * The tag is the fragment's canonical class name, so two fragments of the same class share one
     * tag.
     */
    protected String getFragmentTag(Fragment fragment) {
        return getFragmentClassName(fragment.getClass());
    }

    /**
     * Returns the transaction for the caller to finish. When addToBackStack is true, the
     * fragment's tag also names the back stack entry.
     */
    protected FragmentTransaction createFragmentTransaction(int containerId, Fragment fragment, boolean addToBackStack) {
        String tag = getFragmentTag(fragment);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().a();
        fragmentTransaction.b(containerId, fragment, tag);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }
        return fragmentTransaction;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (appComponent != null) {
            appComponent.updateResources(resources);
        }
        return resources;
    }

    public void setStatusBarColor(int color) {
        // Has no effect below API 21. A black status bar together with a black navigation bar
        // clears FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, and any other case sets it before the color is
        // applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (color == Color.BLACK && window.getNavigationBarColor() == Color.BLACK) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            window.setStatusBarColor(color);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.debug (tag, "onCreate");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Logger.debug (tag, "onDestroy");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        Logger.debug (tag, "onPostCreate");
    }

    @Override
    protected void onStart() {
        // The flag is updated before the super call here and in onStop, so isStarted already
        // reports the new state while the framework callbacks run.
        started = true;
        super.onStart();

        Logger.debug (tag, "onStart");
    }

    @Override
    protected void onStop() {
        started = false;
        super.onStop();

        Logger.debug (tag, "onStop");
    }

    @Override
    public void setContentView(int layoutResID) {
        // The component is captured before inflation so that resource lookups made while inflating
        // the layout already get the update; the other two overloads do the same.
        appComponent = getComponent();
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        appComponent = getComponent();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        appComponent = getComponent();
        super.setContentView(view, params);
    }

    protected String getFragmentClassName(Class<? extends Fragment> fragmentClass) {
        return fragmentClass.getCanonicalName();
    }

    protected void showFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        // Shows the fragment by finishing the transaction from createFragmentTransaction.
        createFragmentTransaction(containerId, fragment, addToBackStack).b();
    }
}
