/*
 * Builds and shows a custom Material alert dialog from an inflated view-binding layout with an
 * optional icon, title, message and up to two buttons. The nested Builder writes its settings
 * straight into one private CxAlertDialog it creates up front. Showing sets isShowing and then
 * runs initialize, which inflates the layout, picks stacked or side-by-side buttons, creates and
 * shows the AlertDialog, fills the views and wires the clicks. A button click runs its listener,
 * then dismisses the dialog and clears isShowing.
 */
package br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.CxAlertDialogBinding

/**
 * Only Builder can construct this. With a null context, initialize returns before inflating
 * anything, so no dialog appears.
 */
class CxAlertDialog private constructor(
    private val context: Context?
) {

    /* -- View binding -- */
    private lateinit var binding: CxAlertDialogBinding

    /* -- Content config -- */
    private var iconType: IconType? = IconType.NONE
    /**
     * Title and message start empty, and the Builder setters also turn null or an unresolvable
     * resource into an empty string.
     */
    private var alertTitle : String? = ""
    private var alertMessage: String? = ""

    /* -- Interaction config -- */
    private var alertCancelable: Boolean? = false

    // primary button
    private var btnAlertPositive: Button? = null
    /**
     * A null text hides this button. When both button texts are non-null, the layout switches to
     * the stacked variant.
     */
    private var primaryButtonText: String? = null
    private var primaryButtonType: PrimaryButtonType? = null
    private var onPrimaryButtonClickListener: OnButtonClickListener? = null

    // auxiliary button
    private var btnAlertCancel: Button? = null
    private var auxiliaryButtonText: String? = null
    private var onAuxiliaryButtonClickListener: OnButtonClickListener? = null


    /* -- Instance variables -- */
    var alertDialog: AlertDialog? = null
        /**
         * Stays null until show runs with a non-null context, and each later show replaces it with
         * a newly created dialog.
         */
        private set

    /**
     * Becomes true as soon as show is called, even when a null context means nothing is displayed.
     */
    var isShowing: Boolean = false
        private set

    class Builder(
        private val context: Context?
    ) {

        /* -- Content config -- */
        fun setMessage(message: String?) = apply {
            dialog.alertMessage = message ?: ""
        }

        fun setMessage(@StringRes messageResId: Int) = apply {
            // With a null context the message becomes an empty string instead of failing.
            dialog.alertMessage = context?.getString(messageResId) ?: ""
        }

        fun setTitle(title: String?) = apply {
            dialog.alertTitle = title ?: ""
        }

        fun setTitle(@StringRes titleResId: Int) = apply {
            dialog.alertTitle = context?.getString(titleResId) ?: ""
        }

        fun setIcon(icon: IconType) = apply {
            dialog.iconType = icon
        }

        /* -- Interaction config -- */
        fun setCancelable(cancelable: Boolean) = apply {
            dialog.alertCancelable = cancelable
        }

        // primary button
        fun setPrimaryButton(
            text: String,
            primaryButtonType: PrimaryButtonType = PrimaryButtonType.ORANGE,
            onButtonClickListener: OnButtonClickListener? = null
        ) = apply {
            dialog.primaryButtonText = text
            dialog.primaryButtonType = primaryButtonType
            dialog.onPrimaryButtonClickListener = onButtonClickListener
        }

        /**
         * Resolves the text and delegates to the String overload. With a null context the text is
         * empty but still non-null, so the button is still shown, with no label.
         */
        fun setPrimaryButton(
            @StringRes textResId: Int,
            primaryButtonType: PrimaryButtonType = PrimaryButtonType.ORANGE,
            onButtonClickListener: OnButtonClickListener? = null
        ) = apply {
            val text = context?.getString(textResId) ?: ""
            setPrimaryButton(text, primaryButtonType, onButtonClickListener)
        }

        // auxiliary button
        fun setAuxiliaryButton(
            text: String,
            onButtonClickListener: OnButtonClickListener? = null
        ) = apply {
            dialog.auxiliaryButtonText = text
            dialog.onAuxiliaryButtonClickListener = onButtonClickListener
        }

        /**
         * Works like the primary resource overload: a null context gives an empty label, and the
         * button stays visible.
         */
        fun setAuxiliaryButton(
            @StringRes textResId: Int,
            onButtonClickListener: OnButtonClickListener? = null
        ) = apply {
            val text = context?.getString(textResId) ?: ""
            setAuxiliaryButton(text, onButtonClickListener)
        }

        // End of alert dialog configuration
        private var dialog = CxAlertDialog(context)

        /**
         * Returns the same instance the Builder keeps mutating, so Builder calls made after create
         * still change it.
         */
        fun create() = dialog

        fun show() {
            // Each call runs initialize again, which inflates a fresh layout and creates and shows
            // a new AlertDialog.
            dialog.show()
        }

    }

    /* -- Interface -- */
    fun interface OnButtonClickListener  {
        /**
         * Receives the AlertDialog and is invoked before that dialog is dismissed.
         */
        fun onClick(dialog: Dialog)
    }

    /* -- Functions -- */
    private fun initialize(){
        // Instance variables
        val layoutInflater = LayoutInflater.from(context ?: return)
        // The view is inflated without a parent because it is attached later through setView.
        binding = CxAlertDialogBinding.inflate(layoutInflater, null, false)
        // Both buttons set: stacked layout, otherwise side by side
        val alertType =
            if (primaryButtonText != null && auxiliaryButtonText != null)
                // Example: primary "OK" plus auxiliary "Cancel" gives VERTICAL and the V1 buttons,
                // while only "OK" gives HORIZONTAL and the V2 buttons.
                AlertType.VERTICAL
            else
                AlertType.HORIZONTAL

        // Icon config
        val (iconText, iconColor) = when (iconType) {
            // NONE and a null iconType both fall to the else branch, and the resulting null text
            // hides the icon view.
            IconType.INFO -> Pair(R.string.alertIconInfo, R.color.info_darker_1)
            IconType.WARN -> Pair(R.string.alertIconWarn, R.color.warning_darker_1)
            IconType.ERROR -> Pair(R.string.alertIconError, R.color.error_darker_1)
            IconType.SUCCESS -> Pair(R.string.alertIconSuccess, R.color.success_darker_1)
            else -> Pair(null, null)
        }

        // Button initialization
        when (alertType) {
            AlertType.VERTICAL -> {
                binding.apply {
                    btnAlertPositive = btnPrimaryAlertV1
                    btnAlertCancel = btnAuxiliaryAlertV1
                }
            }
            AlertType.HORIZONTAL -> {
                binding.apply {
                    btnAlertPositive = btnPrimaryAlertV2
                    btnAlertCancel = btnAuxiliaryAlertV2
                }
            }
        }

        // Alert dialog instantiation
        context?.let {
            val dialogBuilder = MaterialAlertDialogBuilder(
                context, R.style.Theme_HabitacaoCaixa_MaterialAlertDialog
            )
                .setView(binding.root)
                .setCancelable(alertCancelable ?: false)
                .setOnCancelListener(null)

            // The dialog is shown before its views are filled. The fill still takes effect because
            // it writes into the same binding root.
            alertDialog = dialogBuilder.create().apply { show() }
        }

        /* -- Layout loading -- */
        binding.apply {
            // Icon
            this.alertTitleIcon.apply {
                // The icon view is shown only when a known icon type supplied text, and its color
                // is applied only with a context.
                visibility = if (iconText != null) View.VISIBLE else View.GONE
                iconText?.let { setText(it) }
                iconColor?.let {
                    context?.let { c ->
                        setTextColor(ContextCompat.getColor(c, it))
                    }
                }
            }
            // Title
            this.alertTitle.apply { text = this@CxAlertDialog.alertTitle }
            // Description
            this.alertDescription.apply { text = alertMessage }
        }

        // Click events
        alertDialog?.let { dialog ->
            btnAlertPositive?.apply {
                visibility = if (primaryButtonText != null)
                    View.VISIBLE
                else
                    View.GONE
                text = primaryButtonText
                setOnClickListener {
                    onPrimaryButtonClickListener?.onClick(dialog)
                    // The listener runs first, so it can still use the open dialog. Dismissal
                    // happens whether or not a listener was set.
                    dialog.dismiss()
                    this@CxAlertDialog.isShowing = false
                }
                // The primary type stays null only if setPrimaryButton was never called, and in
                // that case the button keeps its layout background.
                val colorRes = when (primaryButtonType) {
                    PrimaryButtonType.ORANGE -> R.color.primary_brand_medium
                    PrimaryButtonType.RED -> R.color.error_darker_1
                    null -> null
                }
                colorRes?.let { resId ->
                    context?.let {
                        setBackgroundColor(ContextCompat.getColor(it, resId))
                    }
                }
            }
            btnAlertCancel?.apply {
                visibility = if (auxiliaryButtonText != null)
                    View.VISIBLE
                else
                    View.GONE
                text = auxiliaryButtonText
                setOnClickListener {
                    onAuxiliaryButtonClickListener?.onClick(dialog)
                    dialog.dismiss()
                    this@CxAlertDialog.isShowing = false
                }
            }

            // Layout params
            val lp = WindowManager.LayoutParams()
            // Copies the current window attributes so that only the width and height change,
            // making the dialog span the screen width.
            alertDialog?.window?.let { window ->
                lp.copyFrom(window.attributes)
            }
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Applied after the dialog is already showing, so the window resizes in place.
            alertDialog?.window?.attributes = lp
        }
    }

    fun dismiss() {
        // Cancelling with back or an outside touch does not go through this method and does not
        // reset isShowing.
        alertDialog?.dismiss()
        // Cancelling with back or an outside touch when the dialog is cancelable bypasses this
        // method and leaves isShowing true.
        isShowing = false
    }

    fun setAuxiliaryButtonVisibility(visibility: Int) {
        // Has no effect before show, because both button references stay null until initialize
        // assigns them.
        btnAlertCancel?.visibility = visibility
    }

    fun setPrimaryButtonVisibility(visibility: Int) {
        // Like the auxiliary setter, this only takes effect after initialize has bound the
        // buttons.
        btnAlertPositive?.visibility = visibility
    }

    fun show() {
        // The flag is set before initialize, so it stays true even if initialize returns early.
        isShowing = true
        initialize()
    }

    enum class IconType { NONE, INFO, WARN, ERROR, SUCCESS }

    /**
     * initialize picks the type from which button texts are non-null: VERTICAL stacks the two
     * buttons, HORIZONTAL places them side by side.
     */
    enum class AlertType { HORIZONTAL, VERTICAL }

    /**
     * Maps to the primary button background: ORANGE uses primary_brand_medium and RED uses
     * error_darker_1.
     */
    enum class PrimaryButtonType { ORANGE, RED }
}
