/*
 * Shows a tappable date field that opens a Material date picker dialog and writes the confirmed
 * date back into the field. A tap anywhere on the view is forwarded to the icon, which builds the
 * dialog from the public title, selection and constraint properties. It shows the dialog through
 * datePickerDialogFragmentManager, so that manager must be assigned before a tap has any effect.
 * On confirm, the raw selection is kept for the next opening, and the date is formatted with
 * outputDateFormat, displayed and passed to the registered listener.
 */
package br.gov.obletor.habitacao.ui.common.view.cx_date_picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.CxDatePickerBinding
import br.gov.obletor.habitacao.helper.DateHelper
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import java.util.TimeZone

class CxDatePicker : FrameLayout {

    private lateinit var binding: CxDatePickerBinding

    /**
     * Called after the field already shows the text. The text is empty when formatting produced
     * null.
     */
    interface OnDateSelectedListener {
        fun onDateSelected(formattedDate: String, format: DateHelper.Format)
    }

    private var onDateSelectedListener: OnDateSelectedListener? = null

    /**
     * A null or empty value makes the dialog fall back to the default placeholder string as its
     * title.
     */
    var datePickerDialogTitleText: String? = ""
    /**
     * Epoch milliseconds preselected when the dialog opens, where null opens it with no selection.
     * Each confirmed pick overwrites it.
     */
    var datePickerDialogSelection: Long? = null
    /**
     * While null, the dialog uses an unconstrained default built from CalendarConstraints.Builder.
     */
    var datePickerDialogConstraints: CalendarConstraints? = null
    /**
     * While null, taps build nothing visible because the dialog is never shown.
     */
    var datePickerDialogFragmentManager: FragmentManager? = null

    var outputDateFormat: DateHelper.Format = DateHelper.Format.DATE_BR

    /**
     * Only a confirmed pick can change it. Each change rewrites the field in the selected-text
     * color, or in grey when empty.
     */
    var datePickerSelectedDateText: String = ""
        private set(value) {
            field = value
            setDatePickerText(value)
        }

    /**
     * Assigning it replaces whatever the field shows, even a chosen date, with this text in
     * placeholder grey. Null is treated as empty.
     */
    var datePickerPlaceholder: String? = ""
        set(value) {
            field = value
            setDatePickerText(value.orEmpty(), true)
        }

    constructor (context: Context) : super(context) {
        setup()
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs)
    }

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        setup(attrs, defStyleAttr)
    }

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        setup(attrs, defStyleAttr, defStyleRes)
    }

    fun setOnDateSelectedListener(onDateSelectedListener: OnDateSelectedListener?) {
        this.onDateSelectedListener = onDateSelectedListener
    }

    private fun setup(attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) {
        binding =
            CxDatePickerBinding.inflate(LayoutInflater.from(context), this, true)

        attrs?.let {
            context.obtainStyledAttributes(
                it, R.styleable.CxDatePicker, defStyle, defStyleRes
            ).apply {
                // Assigning through the setter puts the placeholder into the field during
                // inflation.
                datePickerPlaceholder =
                    if (hasValue(R.styleable.CxDatePicker_placeholder)) {
                        getString(R.styleable.CxDatePicker_placeholder).orEmpty()
                    } else {
                        ""
                    }
            }.recycle()
        }

        configLayouts()
    }

    private fun configLayouts() {
        binding.run {
            // The whole view is a tap target, and forwarding to the icon keeps a single path to
            // the dialog.
            root.setOnClickListener {
                fieldIcon.performClick()
            }
            fieldIcon.setOnClickListener {
                showDatePickerDialog()
            }
        }
    }

    private fun setDatePickerText(value: String, isPlaceholder: Boolean = false) {
        // An empty value is always grey, even when it is not flagged as a placeholder.
        val showPlaceholder = isPlaceholder || value.isEmpty()

        val placeholderColor =
            if (showPlaceholder) {
                R.color.cinza_darker_2
            } else {
                R.color.grafite_darker_2
            }

        // Empty text shows the default placeholder resource, not datePickerPlaceholder. For
        // example, an empty placeholder displays that default string in grey.
        binding.fieldText.text =
            if (value.isEmpty()) {
                binding.fieldText.context?.getString(R.string.cx_default_date_picker_placeholder)
            } else {
                value
            }
        binding.fieldText.setTextColor(
            binding.fieldText.context.getColor(placeholderColor)
        )
    }

    private fun showDatePickerDialog() {
        // A fresh dialog is built on every tap, so changes to the public properties take effect at
        // the next opening.
        val title =
            datePickerDialogTitleText
                .orEmpty()
                .ifEmpty {
                    context?.getString(R.string.cx_default_date_picker_placeholder)
                }

        val constraintsBuilder =
            datePickerDialogConstraints
                ?: CalendarConstraints.Builder().build()
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.CaixaTheme_MaterialPicker)
                .setTitleText(title)
                .setCalendarConstraints(constraintsBuilder)
                .setSelection(datePickerDialogSelection)
                .build()

        datePicker.addOnPositiveButtonClickListener(onPositiveButtonListener)

        datePickerDialogFragmentManager?.run {
            // The class name serves as the fragment tag.
            datePicker.show(this, CxDatePicker::class.java.name)
        }
    }

    /**
     * For example, in a zone at UTC−3, getOffset returns −10,800,000 ms, so the stored
     * UTC-midnight value gains three hours and lands on local midnight of the picked date.
     */
    private val onPositiveButtonListener = MaterialPickerOnPositiveButtonClickListener<Long> {
        // The raw picker value is stored without the local shift. Reopening the dialog therefore
        // preselects the same date the user picked.
        datePickerDialogSelection = it
        // The UTC-midnight selection is shifted to local midnight of the same date before formatting
        val date = DateHelper.format(it - TimeZone.getDefault().getOffset(it), outputDateFormat)
        // A null result from the formatter becomes empty text, which the field shows as the
        // default placeholder in grey.
        datePickerSelectedDateText = date.orEmpty()
        onDateSelectedListener?.onDateSelected(date.orEmpty(), outputDateFormat)
    }
}
