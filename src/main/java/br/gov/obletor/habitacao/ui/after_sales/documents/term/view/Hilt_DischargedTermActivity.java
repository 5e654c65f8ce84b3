/*
 * Ties member injection of DischargedTermActivity to the activity's startup. The constructor
 * registers a context-available listener, and that listener calls inject(), which fetches the
 * component and injects this instance at most once.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_DischargedTermActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_DischargedTermActivity() {
    super();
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
    // Any call after the first returns here. The flag is set before injecting, so a reentrant call
    // during injection also stops, and fields are never set twice.
    if (injected) {
      return;
    }
    injected = true;
    DischargedTermActivity_GeneratedInjector injector = (DischargedTermActivity_GeneratedInjector) generatedComponent();
    injector.injectDischargedTermActivity((DischargedTermActivity) this);
  }
}
