/*
 * Injects the dependencies of StartActivity once. The constructor registers a listener, and when
 * the activity first has a context, inject casts the component to StartActivity_GeneratedInjector
 * and fills this activity.
 */
package br.gov.obletor.habitacao.ui.app.splash.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivityNotLogged;

public abstract class Hilt_StartActivity extends BaseActivityNotLogged {
  private boolean injected = false;

  public Hilt_StartActivity() {
    _initHiltInternal();
  }

  // Injects dependencies as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set first, so a later context callback or a direct call skips reinjection.
      injected = true;
      ((StartActivity_GeneratedInjector) generatedComponent()).injectStartActivity((StartActivity) this);
    }
  }
}
