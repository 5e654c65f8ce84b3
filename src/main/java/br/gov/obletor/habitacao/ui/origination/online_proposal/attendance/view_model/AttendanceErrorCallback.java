/*
 * Callback that passes a failure to one of two static error handlers on AttendanceViewModel,
 * chosen by the integer type fixed at construction.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model;

import callback.Callback;

// Forwards a failure to the view model error handler selected by type.
public final class AttendanceErrorCallback implements Callback {
    public final int type;
    public final AttendanceViewModel viewModel;

    public AttendanceErrorCallback(AttendanceViewModel attendanceViewModel, int i) {
        this.type = i;
        this.viewModel = attendanceViewModel;
    }

    @Override
    public final void call(Object obj) {
        // Type 0 goes to onCcaError, and every other value goes to onError. A non-Throwable
        // argument throws ClassCastException, while null passes the cast.
        switch (this.type) {
            case 0:
                AttendanceViewModel.onCcaError(this.viewModel, (Throwable) obj);
                return;
            default:
                AttendanceViewModel.onError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
