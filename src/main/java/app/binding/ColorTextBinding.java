/*
 * Binds a ConstraintLayout holding two TextViews and switches both on one Boolean read from the
 * inherited searchView field. When the value is true, firstView is shown and secondView is colored
 * with azul_cx_st. When it is false or null, firstView is hidden and secondView uses grafite_st.
 * The constructor maps three views and schedules a pass. executeBindings then resolves the state
 * and color and writes both views in one guarded block.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.org.obletor.designsystem.R;

public class ColorTextBinding extends BaseViewBinding {
    public long dirtyFlags = -1;

    public ColorTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ColorTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Both arguments are TextViews, so the TextView-first base constructor runs: bindings[2]
        // becomes firstView and bindings[1] becomes secondView. Only the three-view base
        // constructor assigns searchView, so here it stays null unless it is set from outside.
        super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1]);
        ((TextView) this.firstView).setTag(null);
        ((TextView) this.secondView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Any non-Boolean object stored in searchView makes this cast throw a ClassCastException;
        // null passes through.
        Boolean value = (Boolean) this.searchView;
        long changed = flags & 3;
        int visibility = 0;
        int color;
        boolean active = false;
        if (changed != 0) {
            // A null value counts as false, so with searchView unset the pass yields grafite_st
            // and GONE.
            if (value != null) {
                active = value.booleanValue();
            }
            if (changed != 0) {
                flags |= active ? 8 : 4;
            }
            if ((flags & 3) != 0) {
                flags |= active ? 32 : 16;
            }
            TextView textView = (TextView) this.secondView;
            int colorRes = active ? R.color.azul_cx_st : R.color.grafite_st;
            // The color is resolved through secondView's Context, so that context's theme applies.
            color = textView.getContext().getColor(colorRes);
            if (!active) {
                visibility = View.GONE;
            }
        } else {
            color = 0;
        }
        // The zero defaults from the else branch never reach the views, because this write uses
        // the same low-bit test as the branch above.
        if ((flags & 3) != 0) {
            ((TextView) this.firstView).setVisibility(visibility);
            ((TextView) this.secondView).setTextColor(color);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the lock that executeBindings uses to swap them to zero.
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks every binding dirty again, as the constructor does, and schedules a pass.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
