/*
 * Renders a status card whose icon, background, text colors, text sizes and spacing come from two
 * settings: a type and a mode. Construction inflates the layout, then reads XML attributes in the
 * order mode, type, title, description. Assigning cardType reruns updateLayouts, which reads
 * cardMode, so the mode has to be in place before the type is set. The description's visibility
 * also depends on the mode at the moment the description is assigned.
 */
package br.gov.obletor.habitacao.ui.common.view.cx_card_status

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.CxCardBinding

/**
 * A custom view that displays a card with a title, description, and various styles and types.
 *
 * This class provides a flexible way to create status cards with different styles and types.
 * It inflates [CxCardBinding] for its UI components and supports four different types
 * of cards (info, warning, error, and success) and two different modes (status and warning).
 *
 * @property cardTitle The title of the card.
 * @property cardDescription The description of the card.
 * @property cardType The type of the card, which can be INFO, WARNING, ERROR, or SUCCESS.
 * @property cardMode The mode of the card, which can be STATUS_CARD or WARNING_CARD.
 */
class CxCard : FrameLayout {
    /**
     * Assigned in setup, which every constructor calls before any attribute is read, because every
     * property setter below writes into it.
     */
    private lateinit var binding: CxCardBinding

    var cardTitle: String? = null
        set(value) {
            field = value
            // A null value clears the title text.
            binding.title.text = value
        }

    var cardDescription: String? = null
        set(value) {
            field = value
            binding.description.text = value
            // The row is hidden only when the text is empty and the mode is WARNING_CARD. For
            // example, a null description leaves an empty visible row in STATUS_CARD but collapses
            // it in WARNING_CARD.
            binding.description.isVisible =
                (binding.description.text ?: "").isNotEmpty() || cardMode != CardMode.WARNING_CARD
        }

    /**
     * Has no setter of its own, so changing it alone neither restyles the card nor recomputes
     * description visibility. The new mode is applied on the next assignment of cardType or
     * cardDescription.
     */
    var cardMode: CardMode = CardMode.STATUS_CARD

    var cardType: CardType = CardType.INFO
        set(value) {
            field = value
            // Runs on every assignment, including one that repeats the current value.
            updateLayouts()
        }

    constructor (context: Context) : super(context) {
        setup()
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs)
    }

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(attrs, defStyleAttr)
    }

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        setup(attrs, defStyleAttr, defStyleRes)
    }

    enum class CardType {
        INFO,
        WARNING,
        ERROR,
        SUCCESS,
    }

    enum class CardMode {
        WARNING_CARD,
        STATUS_CARD,
    }

    /**
     * With null attrs only the layout is inflated and none of the properties is assigned.
     */
    private fun setup(attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) {
        val layoutInflater = LayoutInflater.from(context)

        // Passing true attaches the inflated layout as a child of this FrameLayout.
        binding = CxCardBinding.inflate(layoutInflater, this, true)

        // apply returns the TypedArray and let passes it on, so recycle runs on the array that was
        // just read. When attrs is null nothing is obtained and the safe call skips recycle.
        attrs
            ?.let {
                context.obtainStyledAttributes(
                    it,
                    R.styleable.CxCard,
                    defStyle,
                    defStyleRes
                ).apply {
                    // Mode is read first because the type setter's updateLayouts and the
                    // description setter's visibility rule both read cardMode.
                    setupMode(this)
                    setupType(this)
                    setupTitle(this)
                    setupDescription(this)
                }
            }?.recycle()
    }

    private fun setupType(typedArray: TypedArray) {
        val typeValue =
            if (typedArray.hasValue(R.styleable.CxCard_cardType)) {
                typedArray.getInt(R.styleable.CxCard_cardType, 0)
            } else {
                0
            }
        // Raw values 1 to 4 map to the four types. A missing attribute yields 0, which falls to
        // INFO like any other unmapped number.
        cardType = when (typeValue) {
            1 -> CardType.INFO
            2 -> CardType.WARNING
            3 -> CardType.ERROR
            4 -> CardType.SUCCESS
            else -> CardType.INFO
        }
    }

    private fun setupMode(typedArray: TypedArray) {
        val modeValue =
            if (typedArray.hasValue(R.styleable.CxCard_cardMode)) {
                typedArray.getInt(R.styleable.CxCard_cardMode, 1)
            } else {
                1
            }
        // Only 2 selects WARNING_CARD. A missing attribute defaults to 1, and every other value
        // gives STATUS_CARD. No restyle happens here, because setupType's assignment right after
        // applies the mode.
        cardMode = when (modeValue) {
            1 -> CardMode.STATUS_CARD
            2 -> CardMode.WARNING_CARD
            else -> CardMode.STATUS_CARD
        }
    }

    private fun setupTitle(typedArray: TypedArray) {
        cardTitle = if (typedArray.hasValue(R.styleable.CxCard_cardTitle)) {
            typedArray.getString(R.styleable.CxCard_cardTitle)
        } else {
            null
        }
    }

    private fun setupDescription(typedArray: TypedArray) {
        // Going through the setter applies the visibility rule using the mode already read.
        cardDescription = if (typedArray.hasValue(R.styleable.CxCard_cardDescription)) {
            typedArray.getString(R.styleable.CxCard_cardDescription)
        } else {
            null
        }
    }

    /**
     * Icon, background and colors are chosen from cardType, and text appearances and spacer
     * visibility from cardMode. All of them are then pushed to the bound views.
     */
    private fun updateLayouts() {
        val iconRes: Int
        val backgroundRes: Int
        // These grey defaults stay in STATUS_CARD. Every type overrides both colors only in
        // WARNING_CARD.
        var titleColorRes: Int = R.color.grafite_darker_2
        var descriptionColorRes: Int = R.color.grafite_lighter_1

        when (cardType) {
            CardType.INFO -> {
                iconRes = R.drawable.ic_cx_card_info
                backgroundRes = R.drawable.bg_cx_card_info
                if (cardMode == CardMode.WARNING_CARD) {
                    descriptionColorRes = R.color.grafite_darker_2
                    titleColorRes = R.color.celeste_cx_2
                }
            }
            CardType.WARNING -> {
                // WARNING is the only type whose icon also depends on the mode.
                iconRes =
                    if (cardMode == CardMode.WARNING_CARD) {
                        R.drawable.ic_exclamation_circle
                    } else {
                        R.drawable.ic_cx_card_warning
                    }

                backgroundRes = R.drawable.bg_cx_card_warning
                if (cardMode == CardMode.WARNING_CARD) {
                    titleColorRes = R.color.laranja_cx_darker_2
                    descriptionColorRes = R.color.grafite_darker_2
                }
            }
            CardType.ERROR -> {
                iconRes = R.drawable.ic_cx_card_error
                backgroundRes = R.drawable.bg_cx_card_error
                if (cardMode == CardMode.WARNING_CARD) {
                    descriptionColorRes = R.color.grafite_darker_2
                    titleColorRes = R.color.celeste_darker_2
                }
            }
            CardType.SUCCESS -> {
                iconRes = R.drawable.ic_cx_card_success
                backgroundRes = R.drawable.bg_cx_card_success
                if (cardMode == CardMode.WARNING_CARD) {
                    titleColorRes = R.color.green_success
                    descriptionColorRes = R.color.grafite_darker_2
                }
            }
        }

        val titleStyleAttr: Int
        val descriptionStyleAttr: Int

        when (cardMode) {
            CardMode.STATUS_CARD -> {
                titleStyleAttr = R.style.TextAppearance_DS_TextMediumSt
                descriptionStyleAttr = R.style.TextAppearance_DS_TextBookSt
            }
            CardMode.WARNING_CARD -> {
                titleStyleAttr = R.style.TextAppearance_DS_TextMediumXs
                descriptionStyleAttr = R.style.TextAppearance_DS_TextBookXs
            }
        }

        // Spacers are shown in STATUS_CARD and set to GONE in WARNING_CARD, so they take no room
        // in the smaller card.
        val visibility = if (cardMode == CardMode.STATUS_CARD) VISIBLE else GONE

        with(binding) {
            icon.setImageResource(iconRes)
            root.setBackgroundResource(backgroundRes)
            paddingControllView.visibility = visibility
            paddingControllView2.visibility = visibility
            paddingControllView3.visibility = visibility
            with(title) {
                // The appearance is applied before the color so that any color the style defines
                // is replaced by the chosen one.
                setTextAppearance(
                    titleStyleAttr,
                )
                setTextColor(this.context.getColor(titleColorRes))
            }
            with(description) {
                setTextAppearance(
                    descriptionStyleAttr,
                )
                setTextColor(this.context.getColor(descriptionColorRes))
            }
        }
    }
}
