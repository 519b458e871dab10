/*
 * Single-method contract receiving the HiltApplication instance; implementers decide what to set
 * on it.
 */
package app.injection2;

import com.stepstone.installed.HiltApplication;

public interface ApplicationInjector {

  void injectApplication(final HiltApplication application);
}
