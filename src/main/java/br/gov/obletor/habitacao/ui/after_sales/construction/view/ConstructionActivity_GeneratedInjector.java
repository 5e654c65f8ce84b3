package br.gov.obletor.habitacao.ui.after_sales.construction.view;

/**
 * Entry point that injects dependencies into {@link ConstructionActivity}.
 */
public interface ConstructionActivity_GeneratedInjector {
  /**
   * The activity's component is cast to this type, so the component must implement it or injection
   * fails with a ClassCastException.
   */
  void injectConstructionActivity(ConstructionActivity constructionActivity);
}
