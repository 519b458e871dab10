/*
 * Activity base that gets its COMPONENT from the application's ComponentsManager before creation,
 * lets the subclass inject from it, and releases it when the activity is destroyed. The component
 * type comes from the subclass's generic type argument.
 */
package co.solmetro.android.core.base;

import android.os.Bundle;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import shared.core.library.common.managers.ComponentsManager;

public abstract class GCComponentActivity<COMPONENT extends ComponentsManager.Component> extends GCCoreBaseActivity {

    private COMPONENT component;

    private ComponentsManager componentsManager;

    // Resolves the COMPONENT type argument declared by the concrete subclass
    @SuppressWarnings("unchecked")
    private Class<COMPONENT> getComponentClass() {
        // Needs the concrete class to extend this class directly with a real type argument. For
        // example, extending GCComponentActivity<FooComponent> yields FooComponent, while an
        // unparameterized superclass fails the cast.
        Type superClass = getClass().getGenericSuperclass();
        ParameterizedType parameterized = (ParameterizedType) superClass;
        return (Class<COMPONENT>) parameterized.getActualTypeArguments()[0];
    }

    protected COMPONENT obtainComponent() {
        // The lookup runs once and is cached. The application must implement HasComponentsManager
        // or a RuntimeException is thrown.
        if (component == null) {
            if (!(getApplication() instanceof ComponentsManager.HasComponentsManager)) {
                throw new RuntimeException("Must be used with Application than implements IGCComponentsManager.HasComponentsManager interface");
            }

            componentsManager = ((ComponentsManager.HasComponentsManager) getApplication()).getComponentsManager();
            component = componentsManager.getComponent(getComponentClass());
        }
        return component;
    }

    protected abstract void injectComponent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Component lookup and injection happen before super.onCreate, so injected fields are
        // ready for the base class's creation steps.
        component = obtainComponent();
        injectComponent();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on componentsManager having been set by obtainComponent during onCreate.
        componentsManager.releaseComponent(getComponentClass());
    }
}
