/*
 * Sets the icon, title and message on a CxAlertDialog.Builder in one chained call. It returns the
 * builder so the caller can keep configuring it.
 */
package br.gov.obletor.habitacao.helper;

import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog;

public final class CxAlertDialogConfigurer {

    public static CxAlertDialog.Builder configure(CxAlertDialog.Builder builder, CxAlertDialog.IconType iconType, int title, int message) {
        return builder
                .setIcon(iconType)
                .setTitle(title)
                .setMessage(message);
    }
}
