package br.gov.obletor.habitacao.ui.after_sales.construction.view;

/**
 * Entry point that injects dependencies into {@link MonitoringConstructionFragment}.
 */
public interface MonitoringConstructionFragment_GeneratedInjector {
  /**
   * The fragment's component is cast to this type, so the component must implement it.
   */
  void injectMonitoringConstructionFragment(
      MonitoringConstructionFragment monitoringContructionFragment);
}
