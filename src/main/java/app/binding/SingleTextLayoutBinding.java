/*
 * Binds a ConstraintLayout holding one TextView and clears that view's text on each dirty pass.
 * The constructor maps two views, registers the binding on the root and schedules a pass.
 * executeBindings takes the flags and zeroes them under the lock, then writes only if bit 1 or 2
 * was set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import br.org.obletor.designsystem.R;

public class SingleTextLayoutBinding extends SingleTextBinding {
    public long dirtyFlags = -1;

    public SingleTextLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private SingleTextLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[1] is the TextView kept as label through SingleTextBinding. bindings[0] is the
        // root and is kept in no field. localFieldCount is 0.
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        this.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets it be found again from the root view.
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
        // With the value 2 that the constructor or invalidateAll sets, 2 & 3 = 2, so the label
        // text is set to null.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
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
