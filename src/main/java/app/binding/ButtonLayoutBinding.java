/*
 * Binds a layout made of a LinearLayout and an AppCompatButton, and resets the button to a fixed
 * blank state on each dirty pass. The constructor maps the views, marks the binding dirty and
 * schedules a pass. executeBindings swaps the flags to zero under the lock and then applies the
 * values, and invalidateAll repeats the dirty marking.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import br.org.obletor.designsystem.R;

public class ButtonLayoutBinding extends BaseViewBinding {
    /**
     * Bit mask of pending work, read and written only under the instance lock. The constructor
     * overwrites this initial -1 with 2 before it schedules a pass.
     */
    public long dirtyFlags = -1;

    public ButtonLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and returns two views: index 0 is the root
        // LinearLayout and index 1 is the button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ButtonLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // An AppCompatButton is a TextView, so this argument order selects the TextView-first base
        // constructor. The button goes into firstView and the layout into secondView.
        super(bindingComponent, view, 1, (AppCompatButton) bindings[1], (LinearLayout) bindings[0]);
        ((AppCompatButton) this.firstView).setTag(null);
        ((LinearLayout) this.secondView).setTag(null);
        // Storing this binding under R.id.dataBinding on the root view lets it be looked up from
        // that view later.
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
        BindingModel.read(this.searchView);
        // OR-ing in 4 leaves the low two bits unchanged, so the block runs exactly when the bit
        // with value 1 or 2 was pending. With the constructor's value 2, 2 & 3 = 2 and the button
        // is reset.
        if ((((flags & 3) != 0 ? flags | 4 : flags) & 3) != 0) {
            ((AppCompatButton) this.firstView).setVisibility(View.VISIBLE);
            ((AppCompatButton) this.firstView).setFocusable(false);
            ((AppCompatButton) this.firstView).setEnabled(false);
            ((AppCompatButton) this.firstView).setBackground(null);
            // The text is set to null and the color to 0, which is fully transparent. Unit 0 in
            // setTextSize means pixels, so the text size becomes zero px and the height becomes
            // zero.
            TextViewBindingAdapter.setText((AppCompatButton) this.firstView, null);
            ((AppCompatButton) this.firstView).setTextColor(0);
            ((AppCompatButton) this.firstView).setHeight(0);
            ((AppCompatButton) this.firstView).setTextSize(0, 0.0f);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to swap them, so it sees
        // either the pending value or zero.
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
