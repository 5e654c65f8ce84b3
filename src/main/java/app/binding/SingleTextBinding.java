package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps the one TextView in a typed final field, so subclasses need no cast.
 */
public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView label;

    public SingleTextBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.label = textView;
    }
}
