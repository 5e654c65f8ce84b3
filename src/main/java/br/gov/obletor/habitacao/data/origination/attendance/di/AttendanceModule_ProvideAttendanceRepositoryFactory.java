/*
 * Supplies an AttendanceRepository: get() takes an AttendanceService from the injected provider
 * and passes it to the AttendanceModule singleton, which builds the repository; a null result is
 * turned into an exception.
 */
package br.gov.obletor.habitacao.data.origination.attendance.di;

import br.gov.obletor.habitacao.data.origination.attendance.remote.AttendanceService;
import br.gov.obletor.habitacao.data.origination.attendance.repository.AttendanceRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class AttendanceModule_ProvideAttendanceRepositoryFactory implements Provider {
  private final Provider<AttendanceService> serviceProvider;

  /**
   * The provider is stored, not called, so the service is resolved at each get() rather than when
   * this factory is built.
   */
  public AttendanceModule_ProvideAttendanceRepositoryFactory(
      Provider<AttendanceService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AttendanceRepository get() {
    return provideAttendanceRepository(serviceProvider.get());
  }

  public static AttendanceModule_ProvideAttendanceRepositoryFactory create(
      Provider<AttendanceService> serviceProvider) {
    return new AttendanceModule_ProvideAttendanceRepositoryFactory(serviceProvider);
  }

  public static AttendanceRepository provideAttendanceRepository(AttendanceService service) {
    return Objects.requireNonNull(AttendanceModule.INSTANCE.provideAttendanceRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
