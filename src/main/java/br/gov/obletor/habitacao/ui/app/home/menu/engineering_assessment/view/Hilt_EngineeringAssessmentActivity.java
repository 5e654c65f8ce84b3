/*
 * Base activity for EngineeringAssessmentActivity that injects it once its context becomes
 * available. The constructor registers a listener whose callback calls inject. inject casts
 * generatedComponent() to EngineeringAssessmentActivity_GeneratedInjector and then fills in the
 * activity.
 */
package br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_EngineeringAssessmentActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_EngineeringAssessmentActivity() {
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
    // Later calls, whether from the listener or elsewhere, return without injecting a second time,
    // so members set by the first injection are not replaced.
    if (!injected) {
      injected = true;
      EngineeringAssessmentActivity_GeneratedInjector injector = ((EngineeringAssessmentActivity_GeneratedInjector) generatedComponent());
      EngineeringAssessmentActivity activity = (EngineeringAssessmentActivity) this;
      injector.injectEngineeringAssessmentActivity(activity);
    }
  }
}
