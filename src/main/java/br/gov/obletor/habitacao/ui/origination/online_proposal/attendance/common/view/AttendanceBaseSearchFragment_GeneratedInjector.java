/*
 * Implemented by the component that Hilt_AttendanceBaseSearchFragment.inject() casts to, so that
 * component can inject the fragment's members.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view;

public interface AttendanceBaseSearchFragment_GeneratedInjector {
  void injectAttendanceBaseSearchFragment(AttendanceBaseSearchFragment attendanceBaseSearchFragment);
}
