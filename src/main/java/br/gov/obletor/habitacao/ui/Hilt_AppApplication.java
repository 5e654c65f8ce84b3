/*
 * Base class for AppApplication that owns the Hilt application component and fills the app's
 * fields during onCreate. ApplicationComponentManager builds the component through a supplier that
 * wraps this application as its context. hiltInternalInject casts that component to
 * AppApplication_GeneratedInjector and injects at most once.
 */
package br.gov.obletor.habitacao.ui;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_AppApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerAppApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_AppApplication.this))
            .build();      }
    });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  /**
   * This flag stops a repeated hiltInternalInject call from injecting a second time.
   */
  private boolean injected = false;

  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((AppApplication_GeneratedInjector) generatedComponent()).injectAppApplication((AppApplication) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are already filled when Application's
    // own onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }
}
