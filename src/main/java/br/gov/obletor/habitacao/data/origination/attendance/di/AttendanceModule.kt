/*
 * Builds the attendance objects by hand, with no caching. provideAttendanceService returns a new
 * service on every call, and provideAttendanceRepository wraps the service it is given, so a
 * caller creates the service first.
 */
package br.gov.obletor.habitacao.data.origination.attendance.di

import br.gov.obletor.habitacao.data.origination.attendance.remote.AttendanceService
import br.gov.obletor.habitacao.data.origination.attendance.remote.AttendanceServiceImpl
import br.gov.obletor.habitacao.data.origination.attendance.repository.AttendanceRepository
import br.gov.obletor.habitacao.data.origination.attendance.repository.AttendanceRepositoryImpl

/**
 * Prove as implementações do domínio de atendimento.
 */
object AttendanceModule {

    fun provideAttendanceService(): AttendanceService {
        return AttendanceServiceImpl()
    }

    fun provideAttendanceRepository(service: AttendanceService): AttendanceRepository {
        return AttendanceRepositoryImpl(service)
    }
}
