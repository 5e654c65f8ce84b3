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

/**
 * Compound input inflated from ds_input, with a title label, the edit text, an error row and a
 * counter.
 */
public class DSTextInput extends LinearLayout {
    private EditText inputEditText;
    private String label;
    private TextView labelCounter;
    private TextView labelError;
    private TextView labelTitle;
    private View layoutError;
    private String placeholder;
    private String textError;
    private boolean textErrorEnabled;

    public interface OnTextChanged {
        void onChanged(CharSequence charSequence, int i, int i2, int i3);
    }

    /**
     * Picks the error or normal background and counter colour from textErrorEnabled, so that flag
     * must be set before this runs.
     */
    private void errorEnabled() {
        boolean z = this.textErrorEnabled;
        int i = R.drawable.bg_selector_ds_text_input;
        if (z) {
            i = R.drawable.bg_selector_ds_text_input_error;
        }
        this.inputEditText.setBackgroundResource(i);
        TextView textView = this.labelCounter;
        textView.setTextColor(ContextCompat.getColor(getContext(), z ? R.color.semantica_danger_st : R.color.fixa_grafite_st));
    }

    @Override
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        this.inputEditText.setEnabled(z);
        labelTitle.setEnabled(z);
        // Any change to the enabled state hides the error row, while textError stays as it was.
        layoutError.setVisibility(View.GONE);
        int i = z ? R.color.fixa_grafite_st : R.color.cinza_darker_2;
        EditText editText = this.inputEditText;
        editText.setTextColor(ContextCompat.getColor(getContext(), i));
    }

    public DSTextInput(Context context) {
        super(context);
        setup(null);
    }

    public DSTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public DSTextInput(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        setup(attrs);
    }

    private void setup(AttributeSet attributeSet) {
        // Inflating and binding the fields must happen before attributes are read, because the
        // attribute setters write to those views.
        inflate(getContext(), R.layout.ds_input, this);
        setupFields();
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.DSTextInput, 0, 0);
            setupEnabled(obtainStyledAttributes);
            setupBasicInput(obtainStyledAttributes);
            // Attribute 4 maps 1 to GONE, 2 to INVISIBLE and any other value to VISIBLE.
            if (obtainStyledAttributes.hasValue(4)) {
                int i = 0;
                int i2 = obtainStyledAttributes.getInt(4, 0);
                if (i2 != 1) {
                    if (i2 != 2) {
                        i = 0;
                    } else {
                        i = 4;
                    }
                } else {
                    i = 8;
                }
                labelTitle.setVisibility(i);
            }
            // The array is recycled only when it was obtained; without attributes there is nothing
            // to release.
            obtainStyledAttributes.recycle();
        }
    }

    public static void clearText(DSTextInput dSTextInput, View view) {
        // Emptying the text makes any watcher from setIconWithEvent remove the trailing icon.
        dSTextInput.inputEditText.setText("");
    }

    private void setupFields() {
        this.inputEditText = findViewById(R.id.input_text);
        this.labelTitle = findViewById(R.id.label_title);
        this.layoutError = findViewById(R.id.layout_error);
        this.labelError = findViewById(R.id.label_error);
        this.labelCounter = findViewById(R.id.label_counter);
        this.inputEditText.setBackgroundResource(R.drawable.bg_selector_ds_text_input);
    }

    private void setupEnabled(TypedArray typedArray) {
        // The input is enabled when attribute 2 is absent.
        setEnabled(typedArray.getBoolean(2, true));
    }

    private void setupBasicInput(TypedArray typedArray) {
        if (typedArray.hasValue(5)) {
            String string = typedArray.getString(5);
            this.placeholder = string;
            setPlaceholder(string);
        }
        if (typedArray.hasValue(3)) {
            String string2 = typedArray.getString(3);
            this.label = string2;
            setHint(string2);
        }
        if (typedArray.hasValue(0)) {
            // Attribute 0 turns on a trailing icon, and attribute 1 overrides its drawable, which
            // otherwise falls back to ic_clear_blue.
            setIconWithEvent(typedArray.hasValue(1) ? typedArray.getResourceId(1, R.drawable.ic_clear_blue) : R.drawable.ic_clear_blue, view -> clearText(this, view), null);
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

    public void setText(CharSequence charSequence) {
        this.inputEditText.setText(charSequence);
    }

    public void setText(int i) {
        this.inputEditText.setText(i);
    }

    public void setPlaceholder(CharSequence charSequence) {
        // A null argument throws NullPointerException here, before the hint changes.
        this.placeholder = charSequence.toString();
        this.inputEditText.setHint(charSequence);
    }

    /**
     * This sets the title label above the field; the EditText's own hint is set by setPlaceholder.
     */
    public void setHint(CharSequence charSequence) {
        this.label = charSequence.toString();
        this.labelTitle.setText(charSequence);
    }

    public void setError(String str) {
        this.textError = str;
        int i = 0;
        // Null and empty both count as no error: the row goes GONE and the normal background
        // returns.
        this.textErrorEnabled = str != null && !str.isEmpty();
        View view = this.layoutError;
        if (!this.textErrorEnabled) {
            i = 8;
        }
        view.setVisibility(i);
        this.labelError.setText(str);
        errorEnabled();
    }

    public boolean isEmpty() {
        return getTextString() == null || getTextString().isEmpty();
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public void setIconWithEvent(int iconRes, View.OnClickListener onClickListener, OnTextChanged onTextChanged) {
        this.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i4) {
                // The icon and its touch handler exist only while the field has text; emptying the
                // field removes both.
                if (!DSTextInput.this.inputEditText.getText().toString().equals("")) {
                    DSTextInput.this.inputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
                    // Only a tap released over the trailing icon triggers the listener
                    DSTextInput.this.inputEditText.setOnTouchListener((view, event) -> {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            TextView textView = (TextView) view;
                            // The hit area is measured from the right edge across the end compound
                            // padding, which contains the drawable.
                            if (event.getX() >= textView.getWidth() - textView.getCompoundPaddingEnd()) {
                                onClickListener.onClick(view);
                                // Returning true consumes the release, so the EditText does not
                                // also handle it.
                                return true;
                            }
                        }
                        return false;
                    });
                } else {
                    DSTextInput.this.inputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    DSTextInput.this.inputEditText.setOnTouchListener(null);
                }
                // The caller's callback runs on every change, after the icon state has been
                // updated.
                OnTextChanged onTextChanged2 = onTextChanged;
                if (onTextChanged2 != null) {
                    onTextChanged2.onChanged(charSequence, i, i2, i4);
                }
            }
        });
    }

    public void setTextColor(int i) {
        this.inputEditText.setTextColor(i);
    }

    public void addTextChangeListener(TextWatcher textWatcher) {
        this.inputEditText.addTextChangedListener(textWatcher);
    }
}
