/*
 * Base class for DocumentsActivity that defers injection until a context exists. The constructor
 * adds a listener, and its callback calls inject().
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.menu.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_DocumentsActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_DocumentsActivity() {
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
    if (injected) {
      return;
    }
    // The flag is set before the injector call, so a re-entrant inject() returns early. The cast
    // afterwards requires this object to be a DocumentsActivity.
    injected = true;
    ((DocumentsActivity_GeneratedInjector) generatedComponent()).injectDocumentsActivity((DocumentsActivity) this);
  }
}
