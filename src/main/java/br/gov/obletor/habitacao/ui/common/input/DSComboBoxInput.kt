/*
 * A labelled combo box that draws its own label and text over a platform Spinner. Items go in
 * through setComboItems, which builds the adapter and the selection listener. Each selection flows
 * from the spinner into comboSelectedItemPosition, then comboSelectedItem, then comboText, whose
 * setter rewrites and recolors the visible text. Every constructor inflates the view binding in
 * setup, so setters that touch the binding must not run before that. Outside code receives
 * positions through the optional OnComboItemSelectedListener.
 */
package br.gov.obletor.habitacao.ui.common.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.DsComboboxBinding
import br.gov.obletor.habitacao.ui.common.input.interfaces.OnComboItemSelectedListener

class DSComboBoxInput : FrameLayout {

    private lateinit var binding: DsComboboxBinding

    /**
     * Null or blank values show the default label string instead, while the field keeps the raw
     * value.
     */
    var comboLabel: String? = ""
        set(value) {
            field = value

            binding.tvComboLabel.text = if (value.isNullOrBlank()) {
                context.getString(R.string.cx_default_combo_box_label)
            } else {
                comboLabel
            }
        }

    /**
     * The text counts as unselected when it is blank, equals the placeholder, or its view is
     * disabled; unselected text is grey and not activated. Example: with a placeholder, choosing
     * position 0 sets comboText to defaultComboText, so it is shown grey.
     */
    private fun setSelectedComboText() {
        var error = comboText.isNullOrBlank()
        if (!error) {
            error = comboText == defaultComboText || !binding.tvComboText.isEnabled
        }

        val textColorRes: Int = when {
            error -> R.color.cinza_darker_2
            // cor do texto com item selecionado
            else -> R.color.grafite_st
        }
        val text = if (comboText.isNullOrBlank()) defaultComboText else comboText!!.trim()

        binding.tvComboText.run {
            setText(text)
            isActivated = !error
            setTextColor(ContextCompat.getColor(context, textColorRes))
        }
    }

    /**
     * Placeholder text: init sets it from a string resource, and the comboText attribute may
     * replace it in setup.
     */
    private var defaultComboText: String = ""
    /**
     * Each assignment, null included, redraws the visible text through setSelectedComboText, which
     * needs the binding.
     */
    var comboText: String? = ""
        set(value) {
            field = value

            setSelectedComboText()
        }

    /**
     * Holds the list exactly as given to the adapter, so with a placeholder it includes that
     * placeholder at index 0.
     */
    var comboItems: List<String> = emptyList()
        private set

    var comboSelectedItem: String? = null
        private set(value) {
            field = value

            comboText = value
        }

    /**
     * Set current selected index at spinner. Default value is -1.
     */
    var comboSelectedItemPosition: Int = -1
        set(value) {
            field = value

            with(binding.spinner) {
                // The item is read back from the spinner rather than from comboItems, so it comes
                // back null when nothing is selected.
                if (this.selectedItemPosition != value) this.setSelection(value)
                comboSelectedItem = this.selectedItem?.toString()
            }
        }

    private var onComboItemSelectedListener: OnComboItemSelectedListener? = null

    constructor(context: Context) : super(context) {
        setup(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        setup(attrs, defStyleAttr, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        setup(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Runs after the superclass constructor but before each secondary constructor body, so the
     * placeholder is ready when setup reads attributes.
     */
    init {
        defaultComboText = context.getString(R.string.cx_default_combo_box_text)
    }

    private fun setup(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Inflation must come first because the isEnabled and comboLabel assignments below reach
        // code that uses the binding.
        binding = DsComboboxBinding.inflate(LayoutInflater.from(context), this, true)

        attrs?.let {
            context.obtainStyledAttributes(
                it, R.styleable.DSComboBoxInput, defStyleAttr, defStyleRes
            ).apply {
                if (hasValue(R.styleable.DSComboBoxInput_comboEnabled)) {
                    isEnabled = getBoolean(R.styleable.DSComboBoxInput_comboEnabled, false)
                }

                if (hasValue(R.styleable.DSComboBoxInput_comboLabel)) {
                    comboLabel = getString(R.styleable.DSComboBoxInput_comboLabel) ?: ""
                }

                // An empty comboText attribute falls back to the resource default instead of
                // leaving the placeholder empty.
                if (hasValue(R.styleable.DSComboBoxInput_comboText)) {
                    defaultComboText = getString(R.styleable.DSComboBoxInput_comboText)
                        .let {
                            if (it.isNullOrEmpty()) {
                                context.getString(R.string.cx_default_combo_box_text)
                            } else {
                                it
                            }
                        }
                }

                // Shows the placeholder right away, but only on the path where attributes were
                // supplied.
                comboText = defaultComboText

                recycle()
            }
        }

        // A tap on the container is forwarded to the icon, and the icon's click opens the spinner,
        // so both areas open the dropdown.
        binding.spinnerContainer.setOnClickListener {
            binding.ivComboIcon.performClick()
        }
        binding.ivComboIcon.setOnClickListener {
            binding.spinner.performClick()
        }
    }

    /**
     * Replaces the adapter and listener on each call. Example: items A and B with a placeholder
     * give [defaultComboText, A, B], so A reaches the listener as position 1.
     */
    private fun setupSpinner(items: List<String>, firstItemAsPlaceholder: Boolean): List<String> {
        val comboboxItems: MutableList<String> = mutableListOf()
        if (firstItemAsPlaceholder) {
            comboboxItems.add(defaultComboText)
        }
        comboboxItems.addAll(items)

        binding.spinner.run {
            adapter = ArrayAdapter(context, R.layout.item_combobox_spinner, comboboxItems)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    // Setting the position already updates comboSelectedItem and comboText, and
                    // the next line assigns the same item again.
                    comboSelectedItemPosition = position
                    comboSelectedItem = selectedItem?.toString()

                    onComboItemSelectedListener?.onItemSelected(comboSelectedItemPosition)
                }

                // Clearing the item sets comboText to null, which shows the grey placeholder, and
                // the listener receives -1.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    comboSelectedItem = null
                    comboSelectedItemPosition = -1

                    onComboItemSelectedListener?.onItemSelected(comboSelectedItemPosition)
                }
            }
        }

        return comboboxItems
    }

    /**
     * Define os itens do combobox
     *
     * @param[items] itens da combo
     *
     * @param[firstItemAsPlaceholder] Se for true o primeiro item da combo sera o texto
     *                                padrão definido em defaultComboText
     *
     * @see DSComboBoxInput.comboSelectedItem
     * @see DSComboBoxInput.comboText
     */
    fun setComboItems(items: List<String>, firstItemAsPlaceholder: Boolean = true) {
        comboItems = setupSpinner(items, firstItemAsPlaceholder)
    }

    /**
     * setSelectedComboText reads tvComboText.isEnabled, so the text color reflects this change
     * only on the next comboText assignment.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.tvComboLabel.isEnabled = enabled
        binding.tvComboText.isEnabled = enabled
        binding.ivComboIcon.isEnabled = enabled
        binding.spinner.isEnabled = enabled
        binding.spinnerContainer.isEnabled = enabled
    }

    fun setOnComboItemSelectedListener(onComboItemSelectedListener: OnComboItemSelectedListener?) {
        this.onComboItemSelectedListener = onComboItemSelectedListener
    }
}
