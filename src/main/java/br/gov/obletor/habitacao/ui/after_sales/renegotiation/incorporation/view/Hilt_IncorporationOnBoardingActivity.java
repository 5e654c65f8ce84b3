/*
 * Injects IncorporationOnBoardingActivity's dependencies when a context becomes available. It
 * casts generatedComponent() to IncorporationOnBoardingActivity_GeneratedInjector, and the
 * injected flag lets only the first inject() call do any work.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_IncorporationOnBoardingActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_IncorporationOnBoardingActivity() {
    _initHiltInternal();
  }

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
      // Flipped before the injector runs, so repeat calls return without injecting again.
      injected = true;
      ((IncorporationOnBoardingActivity_GeneratedInjector) generatedComponent()).injectIncorporationOnBoardingActivity((IncorporationOnBoardingActivity) this);
    }
  }
}
