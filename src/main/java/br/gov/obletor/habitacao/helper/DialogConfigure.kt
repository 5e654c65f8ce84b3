package br.gov.obletor.habitacao.helper

import androidx.annotation.StringRes
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog

/**
 * Sets the icon, title and message of an alert and returns the builder for the buttons.
 */
fun CxAlertDialog.Builder.configure(
    iconType: CxAlertDialog.IconType,
    @StringRes title: Int,
    @StringRes message: Int
): CxAlertDialog.Builder = setIcon(iconType).setTitle(title).setMessage(message)

fun configureDialog(
    builder: CxAlertDialog.Builder,
    iconType: CxAlertDialog.IconType,
    @StringRes title: Int,
    @StringRes message: Int
): CxAlertDialog.Builder = builder.configure(iconType, title, message)
