/*
 * A custom app bar view that inflates its own layout and shows a start icon, an end icon and a
 * title, each set from XML attributes or later from code. The three parse methods read the
 * attributes into private fields, and setup then pushes those fields into the views through the
 * same public setters that callers use. The click setters wrap each listener so the icon is
 * disabled while it runs. setEndButtonAsMenu builds and shows a new popup menu on every end-button
 * click.
 */
package br.gov.obletor.habitacao.ui.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.CxAppBarBinding

class CxAppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * These fields are declared above the init block, so their defaults are assigned before setup
     * overwrites them from the attributes.
     */
    private var appBarTitleText: String = ""
    private var startButtonType: ButtonType = ButtonType.NONE
    private var endButtonType: ButtonType = ButtonType.NONE

    private lateinit var binding: CxAppBarBinding

    /**
     * The number on each type is matched against the integer read from the XML attribute to choose
     * the button.
     */
    enum class ButtonType(val type: Int) {
        NONE(0),
        BACK(1),
        MENU(2),
        INFO(3)
    }

    init {
        setup(attrs, defStyleAttr, defStyleRes)
    }

    private fun setAppBarEndButtonType(typedArray: TypedArray) {
        // Index 2 of R.styleable.CxAppBar holds the end button type
        if (typedArray.hasValue(R.styleable.CxAppBar_endButtonType)) {
            val buttonType = typedArray.getInt(R.styleable.CxAppBar_endButtonType, endButtonType.type)
            // Only MENU and INFO are accepted here, so a value of 1 (BACK) on the end button gives
            // NONE.
            endButtonType = when(buttonType) {
                ButtonType.MENU.type -> ButtonType.MENU
                ButtonType.INFO.type -> ButtonType.INFO
                else -> ButtonType.NONE
            }
        }
    }

    private fun setAppBarStartButtonType(typedArray: TypedArray) {
        // Index 4 of R.styleable.CxAppBar holds the start button type
        if (typedArray.hasValue(R.styleable.CxAppBar_startButtonType)) {
            val buttonType = typedArray.getInt(R.styleable.CxAppBar_startButtonType, ButtonType.BACK.type)
            // Only BACK is accepted here, so 2 (MENU) or 3 (INFO) on the start button give NONE.
            startButtonType = when(buttonType) {
                ButtonType.BACK.type -> ButtonType.BACK
                else -> ButtonType.NONE
            }
        }
    }

    private fun setAppBarTitle(typedArray: TypedArray) {
        // Index 1 of R.styleable.CxAppBar holds the title, as a string resource or as text
        if (typedArray.hasValue(R.styleable.CxAppBar_appBarTitleText)) {
            // A reference such as a string resource gives a positive id and is resolved. Literal
            // text gives 0 and is read as a string, with null becoming "".
            val stringResource = typedArray.getResourceId(R.styleable.CxAppBar_appBarTitleText, 0)
            appBarTitleText = if (stringResource > 0) context.resources.getString(stringResource) else typedArray.getString(R.styleable.CxAppBar_appBarTitleText).orEmpty()
        }
    }

    private fun setButtonIcon(
        imageView: ImageView,
        drawableRes: Int,
        viewVisibility: Int,
        contentDescription: CharSequence?,
        enableButton: Boolean = true
    ) {
        imageView.visibility = viewVisibility
        imageView.isEnabled = enableButton
        imageView.contentDescription = contentDescription

        // The drawable is loaded only for a visible icon, so hidden types pass 0 and never resolve
        // it.
        if (viewVisibility == View.VISIBLE) {
            imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, drawableRes))
        }
    }

    private fun setup(
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) {
        // The binding must exist before the setters below run, because they touch its views
        // through the lateinit property.
        binding = CxAppBarBinding.inflate(LayoutInflater.from(context), this, true)

        // With no attributes nothing is applied, and the views keep whatever the inflated layout
        // gives them.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.CxAppBar, defStyleAttr, defStyleRes).apply {
                setAppBarStartButtonType(this)
                setAppBarEndButtonType(this)
                setAppBarTitle(this)

                setStartButtonType(startButtonType)
                setEndButtonType(endButtonType)
                binding.appBarTitle.text = appBarTitleText

                // The TypedArray is released only after every read from it.
                recycle()
            }
        }
    }

    @SuppressLint("RestrictedApi")
    fun setEndButtonAsMenu(resId: Int, listener: PopupMenu.OnMenuItemClickListener?) {
        setEndButtonOnClickListener {
            // show() returns without waiting for a choice, so the button is enabled again as soon
            // as the popup opens.
            it.isEnabled = false
            val popup = PopupMenu(
                ContextThemeWrapper(context, R.style.CxAppBar_PopupMenu),
                binding.root,
                Gravity.END
            )

            val inflater: MenuInflater = popup.menuInflater
            inflater.inflate(resId, popup.menu)
            popup.setOnMenuItemClickListener(listener)
            // setForceShowIcon is a restricted API, which the SuppressLint annotation covers.
            popup.setForceShowIcon(true)
            popup.show()
            it.isEnabled = true
        }
    }

    fun setEndButtonOnClickListener(listener: OnClickListener) {
        // The button stays disabled while the listener runs
        binding.appBarEndIcon.setOnClickListener { view ->
            view.isEnabled = false
            // If the listener throws, the re-enable line is skipped and the button stays disabled.
            listener.onClick(view)
            view.isEnabled = true
        }
    }

    fun setEndButtonType(buttonType: ButtonType) {
        var drawableRes = 0
        var description: String? = null
        var viewVisibility = View.GONE

        // BACK and NONE fall through, which leaves the end icon GONE with no description.
        when(buttonType) {
            ButtonType.MENU -> {
                // Drawable resource of the menu icon
                drawableRes = R.drawable.ic_menu_more
                description = "Opções"
                viewVisibility = View.VISIBLE
            }
            ButtonType.INFO -> {
                drawableRes = R.drawable.ic_info_white
                description = "Informação"
                viewVisibility = View.VISIBLE
            }
            else -> {}
        }

        setButtonIcon(binding.appBarEndIcon, drawableRes, viewVisibility, description)
    }

    fun setStartButtonOnClickListener(listener: OnClickListener) {
        // The button stays disabled while the listener runs
        binding.appBarStartIcon.setOnClickListener { view ->
            view.isEnabled = false
            listener.onClick(view)
            view.isEnabled = true
        }
    }

    fun setStartButtonType(buttonType: ButtonType) {
        var drawableRes = 0
        var description: String? = null
        var viewVisibility = View.GONE

        // Every type but BACK leaves the start icon GONE.
        when(buttonType) {
            ButtonType.BACK -> {
                drawableRes = R.drawable.ic_chevron_left
                description = "Voltar"
                viewVisibility = View.VISIBLE
            }
            else -> {}
        }

        setButtonIcon(binding.appBarStartIcon, drawableRes, viewVisibility, description)
    }

    fun setTitleText(text: String?) {
        binding.appBarTitle.text = text
    }
}
