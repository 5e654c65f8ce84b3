/*
 * A FrameLayout that shows a list of StateButton items in the RecyclerView of its inflated layout.
 * Each constructor passes its arguments to the matching super constructor and then to setup.
 * Assigning buttonList builds a fresh StateButtonsAdapter holding that list and installs it on the
 * RecyclerView. Because the binding is lazy, that first assignment is also what inflates the
 * layout.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.state_buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.StateButtonsBinding
import br.gov.obletor.habitacao.ui.app.help.chat_bot.state_buttons.recycler_view.adapter.StateButtonsAdapter
import br.gov.obletor.habitacao.ui.app.help.chat_bot.state_buttons.recycler_view.model.StateButton

class StateButtons : FrameLayout {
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

    /**
     * The defaults let the shorter constructors call this with fewer arguments; with null attrs
     * nothing is obtained.
     */
    private fun setup(
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) {
        attrs?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.StateButtons,
                defStyleAttr,
                defStyleRes
            ).apply {
                recycle()
            }
        }
    }

    /**
     * Inflated and attached to this view on first access, which only the buttonList setter
     * triggers.
     */
    private val binding: StateButtonsBinding by lazy {
        StateButtonsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    var buttonList: List<StateButton> = emptyList()
        set(value) {
            field = value
            // A new adapter on every assignment, so the new list is shown whole rather than diffed
            // against the previous one.
            val adapter = StateButtonsAdapter().apply {
                submitList(value)
            }

            with(binding) {
                recyclerView.adapter = adapter
            }
        }
}
