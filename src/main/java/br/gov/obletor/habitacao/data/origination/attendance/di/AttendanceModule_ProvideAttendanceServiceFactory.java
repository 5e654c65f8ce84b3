/*
 * Supplies an AttendanceService from the AttendanceModule singleton without any inputs, using one
 * shared factory instance held in a nested class.
 */
package br.gov.obletor.habitacao.data.origination.attendance.di;

import br.gov.obletor.habitacao.data.origination.attendance.remote.AttendanceService;

import java.util.Objects;

import javax.inject.Provider;

public final class AttendanceModule_ProvideAttendanceServiceFactory implements Provider {
  public static AttendanceModule_ProvideAttendanceServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttendanceService provideAttendanceService() {
    // If the module returns null, requireNonNull throws NullPointerException carrying this
    // message, so get() either yields a service or fails.
    return Objects.requireNonNull(AttendanceModule.INSTANCE.provideAttendanceService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AttendanceService get() {
    return provideAttendanceService();
  }

  public static final class InstanceHolder {
    private static final AttendanceModule_ProvideAttendanceServiceFactory INSTANCE = new AttendanceModule_ProvideAttendanceServiceFactory();

    private InstanceHolder() {}
  }
}
