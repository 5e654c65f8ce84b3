package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

/**
 * Fields are typed Object, so each subclass casts them back to the views it passed in.
 */
public abstract class BaseViewBinding extends ViewDataBinding {
    public final Object firstView;
    public final Object secondView;
    /**
     * Set only by the last constructor; otherwise null.
     */
    public Object searchView;

    /**
     * Overloads are picked by static argument types, so reordering a call's arguments changes
     * which field gets each view.
     */
    public BaseViewBinding(Object obj, View view, int i, TextView textView, View view2) {
        super(obj, view, i);
        this.firstView = textView;
        this.secondView = view2;
    }

    public BaseViewBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.secondView = linearLayout;
        this.firstView = textView;
    }

    public BaseViewBinding(Object obj, View view, int i, LinearLayout linearLayout, AppCompatImageView appCompatImageView, SearchView searchView2) {
        super(obj, view, i);
        this.secondView = linearLayout;
        this.firstView = appCompatImageView;
        this.searchView = searchView2;
    }

    /**
     * No variable is bound through these layouts, so none is taken.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable field is watched, so no change asks for a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
