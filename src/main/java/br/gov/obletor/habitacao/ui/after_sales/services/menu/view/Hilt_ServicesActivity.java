/*
 * Activity base that injects ServicesActivity through Hilt once a context becomes available. It
 * does this by registering a listener from the constructor.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.menu.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_ServicesActivity extends BaseActivity {
   private boolean injected;

   public Hilt_ServicesActivity() {
      this.injected = false;
      // Registration happens at construction, so the listener is in place before the activity gets
      // its context.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_ServicesActivity.this.inject();
         }
      });
   }

   @Override
   public void inject() {
      if (!this.injected) {
         // Set first, so any later call does nothing.
         this.injected = true;
         ((ServicesActivity_GeneratedInjector)this.generatedComponent()).injectServicesActivity((ServicesActivity)this);
      }

   }
}
