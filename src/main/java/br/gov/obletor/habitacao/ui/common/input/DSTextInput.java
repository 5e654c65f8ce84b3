/*
 * Builds a labelled text field from the ds_input layout. The constructors inflate the layout, bind
 * its child views and apply XML attributes for the enabled state, placeholder, title, clear button
 * and title visibility. The EditText holds the text, the title shows the hint, and the error row
 * shows setError messages, while errorEnabled swaps the field background and counter colour to
 * match. setIconWithEvent adds a watcher that shows a trailing icon only while there is text and
 * routes taps on that icon to a listener.
 */
package br.gov.obletor.habitacao.ui.common.input;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.gov.obletor.habitacao.R;
import androidx.core.content.ContextCompat;

public class DSTextInput extends LinearLayout {
    private EditText inputEditText;
    private String label;
    private TextView labelCounter;
    private TextView labelError;
    private TextView labelTitle;
    private View layoutError;
    private String placeholder;
    private String textError;
    /**
     * setError sets this to whether the message is non-null and non-empty, and errorEnabled reads
     * it to choose the background and counter colour.
     */
    private boolean textErrorEnabled;

    public interface OnTextChanged {
        void onChanged(CharSequence s, int start, int before, int count);
    }

    /**
     * Picks the error background and the danger counter colour when textErrorEnabled is set, and
     * the normal pair otherwise. setError calls it right after updating the flag.
     */
    private void errorEnabled() {
        boolean hasError = this.textErrorEnabled;
        int background = R.drawable.bg_selector_ds_text_input;
        if (hasError) {
            background = R.drawable.bg_selector_ds_text_input_error;
        }
        this.inputEditText.setBackgroundResource(background);
        this.labelCounter.setTextColor(ContextCompat.getColor(getContext(), hasError ? R.color.semantica_danger_st : R.color.fixa_grafite_st));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.inputEditText.setEnabled(enabled);
        labelTitle.setEnabled(enabled);
        layoutError.setVisibility(View.GONE);
        int textColor = enabled ? R.color.fixa_grafite_st : R.color.cinza_darker_2;
        this.inputEditText.setTextColor(ContextCompat.getColor(getContext(), textColor));
    }

    public DSTextInput(Context context) {
        super(context);
        setup(null);
    }

    public DSTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public DSTextInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    /**
     * The layout must be inflated and setupFields must bind the child views before any attribute
     * is read, because every setter writes to those views. The code-only constructor passes null
     * and skips the attributes.
     */
    private void setup(AttributeSet attributeSet) {
        inflate(getContext(), R.layout.ds_input, this);
        setupFields();
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.DSTextInput, 0, 0);
            setupEnabled(typedArray);
            setupBasicInput(typedArray);
            // hintTextVisibility maps 1 to GONE, 2 to INVISIBLE and any other value to VISIBLE.
            if (typedArray.hasValue(R.styleable.DSTextInput_hintTextVisibility)) {
                int visibility = View.VISIBLE;
                int hintTextVisibility = typedArray.getInt(R.styleable.DSTextInput_hintTextVisibility, 0);
                if (hintTextVisibility != 1) {
                    if (hintTextVisibility != 2) {
                        visibility = View.VISIBLE;
                    } else {
                        visibility = View.INVISIBLE;
                    }
                } else {
                    visibility = View.GONE;
                }
                labelTitle.setVisibility(visibility);
            }
            typedArray.recycle();
        }
    }

    /**
     * Emptying the text fires the watcher from setIconWithEvent, which then hides the clear icon
     * and drops its touch handler.
     */
    public static void clearText(DSTextInput input, View view) {
        input.inputEditText.setText("");
    }

    /**
     * Binds the five child views of ds_input and starts the field with the normal, non-error
     * background.
     */
    private void setupFields() {
        this.inputEditText = findViewById(R.id.input_text);
        this.labelTitle = findViewById(R.id.label_title);
        this.layoutError = findViewById(R.id.layout_error);
        this.labelError = findViewById(R.id.label_error);
        this.labelCounter = findViewById(R.id.label_counter);
        this.inputEditText.setBackgroundResource(R.drawable.bg_selector_ds_text_input);
    }

    private void setupEnabled(TypedArray typedArray) {
        // The input is enabled when the enabled attribute is absent.
        setEnabled(typedArray.getBoolean(R.styleable.DSTextInput_enabled, true));
    }

    /**
     * Each attribute is applied only when it is present, so absent ones keep the layout's
     * defaults. The clear button gets no text callback, only the icon toggling.
     */
    private void setupBasicInput(TypedArray typedArray) {
        if (typedArray.hasValue(R.styleable.DSTextInput_placeholder)) {
            String placeholderText = typedArray.getString(R.styleable.DSTextInput_placeholder);
            this.placeholder = placeholderText;
            setPlaceholder(placeholderText);
        }
        if (typedArray.hasValue(R.styleable.DSTextInput_hintText)) {
            String hintText = typedArray.getString(R.styleable.DSTextInput_hintText);
            this.label = hintText;
            setHint(hintText);
        }
        if (typedArray.hasValue(R.styleable.DSTextInput_clearButton)) {
            // clearButton turns on a trailing icon, and clearButtonIcon overrides its drawable, which
            // otherwise falls back to ic_clear_blue.
            setIconWithEvent(typedArray.hasValue(R.styleable.DSTextInput_clearButtonIcon) ? typedArray.getResourceId(R.styleable.DSTextInput_clearButtonIcon, R.drawable.ic_clear_blue) : R.drawable.ic_clear_blue, view -> clearText(this, view), null);
        }
    }

    public EditText getInputEdiText() {
        return this.inputEditText;
    }

    public String getTextString() {
        return this.inputEditText.getText().toString();
    }

    public Editable getText() {
        return this.inputEditText.getText();
    }

    public Integer getLength() {
        return Integer.valueOf(this.inputEditText.length());
    }

    public String getError() {
        return this.textError;
    }

    public void setText(CharSequence text) {
        this.inputEditText.setText(text);
    }

    public void setText(int resId) {
        this.inputEditText.setText(resId);
    }

    /**
     * Sets the hint shown inside the empty field and stores it as a string. toString runs first,
     * so a null argument throws NullPointerException.
     */
    public void setPlaceholder(CharSequence placeholder) {
        this.placeholder = placeholder.toString();
        this.inputEditText.setHint(placeholder);
    }

    /**
     * Sets the title above the field, not the EditText hint. A null argument throws here just as
     * it does in setPlaceholder.
     */
    public void setHint(CharSequence hint) {
        this.label = hint.toString();
        this.labelTitle.setText(hint);
    }

    /**
     * A null or empty message clears the error: setError("") hides the error row and restores the
     * normal styling. setError("Required") shows the row with that text, sets textErrorEnabled and
     * applies the error styling. The message is kept for getError in both cases.
     */
    public void setError(String error) {
        this.textError = error;
        int visibility = View.VISIBLE;
        this.textErrorEnabled = error != null && !error.isEmpty();
        if (!this.textErrorEnabled) {
            visibility = View.GONE;
        }
        this.layoutError.setVisibility(visibility);
        this.labelError.setText(error);
        errorEnabled();
    }

    public boolean isEmpty() {
        return getTextString() == null || getTextString().isEmpty();
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public void setIconWithEvent(int iconRes, View.OnClickListener onClickListener, OnTextChanged onTextChanged) {
        this.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!DSTextInput.this.inputEditText.getText().toString().equals("")) {
                    DSTextInput.this.inputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
                    // Only a tap released over the trailing icon triggers the listener
                    DSTextInput.this.inputEditText.setOnTouchListener((view, event) -> {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            TextView textView = (TextView) view;
                            // The end compound padding includes the drawable's width. In a 300 px
                            // field with 60 px of end padding, a release at x 240 or more counts
                            // as a tap on the icon.
                            if (event.getX() >= textView.getWidth() - textView.getCompoundPaddingEnd()) {
                                onClickListener.onClick(view);
                                return true;
                            }
                        }
                        // Other touches return false so the EditText still handles focus and
                        // cursor placement.
                        return false;
                    });
                } else {
                    DSTextInput.this.inputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    DSTextInput.this.inputEditText.setOnTouchListener(null);
                }
                if (onTextChanged != null) {
                    onTextChanged.onChanged(s, start, before, count);
                }
            }
        });
    }

    public void setTextColor(int color) {
        this.inputEditText.setTextColor(color);
    }

    public void addTextChangeListener(TextWatcher textWatcher) {
        this.inputEditText.addTextChangedListener(textWatcher);
    }
}
