/*
 * Shows up to five fixed step slots from an inflated layout. Setting stepItems, activeStep or
 * showStepTexts calls updateSteps. updateSteps builds StepItem objects, selects the one matching
 * activeStep and checks all earlier ones, then fills the slots in order through initStep and
 * initDivider. Unused slots are hidden, and labels past the fifth get no slot. Every constructor
 * runs setup, so the binding exists before any setter renders.
 */
package br.gov.obletor.habitacao.ui.common.view.cx_stepper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.CxStepperBinding
import br.gov.obletor.habitacao.databinding.CxStepperItemBinding
import androidx.core.content.ContextCompat

class CxStepper : FrameLayout {
    //region Properties
    private lateinit var binding: CxStepperBinding
    /**
     * Step labels in display order; null acts like an empty list and leaves slot visibility
     * untouched.
     */
    var stepItems: List<String>? = null
        set(value) {
            field = value
            updateSteps()
        }
    /**
     * 1-based number of the current step; 0 or a value above the list size selects nothing, and a
     * value above the size checks every step.
     */
    var activeStep = 1
        set(value) {
            field = value
            updateSteps()
        }
    /**
     * When false, no step shows its description, even the selected one.
     */
    var showStepTexts = true
        set(value) {
            field = value
            updateSteps()
        }
    //endregion

    //region Constructor
    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(attrs, defStyleAttr)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        setup(attrs, defStyleAttr, defStyleRes)
    }
    //endregion

    //region Private Methods
    private fun initStep(binding: CxStepperItemBinding, item: StepItem) {
        // Checked and selected steps share the active background and lighter number color; only
        // the check icon and the hidden number tell a checked step apart.
        var backgroundResId = R.drawable.cx_stepper_inactive
        var textColorResId = R.color.cinza_base

        if (item.selected || item.checked) {
            backgroundResId = R.drawable.cx_stepper_active
            textColorResId = R.color.cinza_lighter_2
        }
        val context = binding.root.context

        // Shown again here because updateSteps may have hidden this slot for an earlier, shorter
        // list.
        binding.root.visibility = View.VISIBLE

        // Step number
        binding.step.visibility = if (item.checked) View.GONE else View.VISIBLE
        binding.step.text = item.index.toString()
        binding.step.setTextColor(ContextCompat.getColor(context, textColorResId))

        // Step icon
        binding.stepCheckedIcon.visibility = if (item.checked) View.VISIBLE else View.GONE

        // Step background
        binding.stepLayout.setBackgroundResource(backgroundResId)

        // Step description
        binding.stepText.let {
            it.visibility =
                if (showStepTexts && item.selected && item.text.isNotEmpty()) View.VISIBLE else View.GONE
            it.text = item.text
        }
    }

    private fun initDivider(view: View, index: Int) {
        // Hidden only after the last item: with 3 items, index 2 gives 3 == 3, so divider3 hides.
        view.visibility = if (index + 1 != (stepItems?.size ?: 0)) View.VISIBLE else View.GONE
    }

    private fun setup(attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        binding = CxStepperBinding.inflate(LayoutInflater.from(context), this, true)

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.CxStepper, defStyleAttr, defStyleRes)
                .apply {
                    recycle()
                }
        }
    }

    private fun updateSteps() {
        val stepItems = mutableListOf<StepItem>()

        // Create step items
        this.stepItems?.forEachIndexed { index, text -> stepItems.add(StepItem(index + 1, text).apply { selected = index + 1 == activeStep }) }

        // Mark steps before the active step as checked
        stepItems.forEach { item ->
            if (item.index < activeStep) {
                item.checked = true
            }
        }

        // index counts filled slots; each block fills its slot only if the previous one did, so
        // slots fill without gaps.
        var index = 0
        if (stepItems.isNotEmpty()) {
            initStep(binding.step1, stepItems[index])
            initDivider(binding.divider1, index)
            index++
        }
        if (index < stepItems.size) {
            initStep(binding.step2, stepItems[index])
            initDivider(binding.divider2, index)
            index++
        } else if (stepItems.isNotEmpty()) {
            binding.step2.root.visibility = View.GONE
            binding.divider2.visibility = View.GONE
        }
        if (index < stepItems.size) {
            initStep(binding.step3, stepItems[index])
            initDivider(binding.divider3, index)
            index++
        } else if (stepItems.isNotEmpty()) {
            binding.step3.root.visibility = View.GONE
            binding.divider3.visibility = View.GONE
        }
        if (index < stepItems.size) {
            initStep(binding.step4, stepItems[index])
            initDivider(binding.divider4, index)
            index++
        } else if (stepItems.isNotEmpty()) {
            binding.step4.root.visibility = View.GONE
            binding.divider4.visibility = View.GONE
        }
        if (index < stepItems.size) {
            initStep(binding.step5, stepItems[index])
        } else if (stepItems.isNotEmpty()) {
            binding.step5.root.visibility = View.GONE
        }
    }
    //endregion
}
