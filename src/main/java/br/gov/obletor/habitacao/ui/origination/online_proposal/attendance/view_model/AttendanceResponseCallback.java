/*
 * Callback that passes a successful result to one of two static handlers on AttendanceViewModel,
 * chosen by the integer type fixed at construction.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model;

import br.gov.obletor.habitacao.data.origination.attendance.model.CCAResponse;

import callback.Callback;

// Forwards a successful result to the view model handler selected by type.
public final class AttendanceResponseCallback implements Callback {
    public final int type;
    public final AttendanceViewModel viewModel;

    public AttendanceResponseCallback(AttendanceViewModel attendanceViewModel, int i) {
        this.type = i;
        this.viewModel = attendanceViewModel;
    }

    @Override
    public final void call(Object obj) {
        // Type 0 casts the result to CCAResponse.Main and throws ClassCastException for any other
        // type. Every other value hands the object to onResponse uncast.
        switch (this.type) {
            case 0:
                AttendanceViewModel.onCcaResponse(this.viewModel, (CCAResponse.Main) obj);
                return;
            default:
                AttendanceViewModel.onResponse(this.viewModel, obj);
                return;
        }
    }
}
