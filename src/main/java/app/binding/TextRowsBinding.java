/*
 * Binds a block of text rows made of a LinearLayout root, three row layouts and six TextViews.
 * Each dirty pass clears every text and sets all three row layouts GONE. The constructor maps ten
 * views, registers the binding on the root and schedules a pass. executeBindings takes the flags
 * under the lock and writes the views only when bit 1 or 2 was pending.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import br.org.obletor.designsystem.R;

public class TextRowsBinding extends BaseViewBinding {
    public long dirtyFlags = -1;
    public final LinearLayout firstLayout;
    public final TextView firstLabel;
    public final LinearLayout secondLayout;
    public final TextView secondLabel;
    public final LinearLayout thirdLayout;
    public final TextView thirdLabel;
    public final TextView fourthLabel;

    public TextRowsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns ten views, and the fixed indices below must match the layout's
        // binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, null));
    }

    private TextRowsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two TextViews select the TextView-first base constructor: bindings[5] becomes firstView
        // and bindings[9] becomes secondView. searchView stays null.
        super(bindingComponent, view, 0, (TextView) bindings[5], (TextView) bindings[9]);
        ((TextView) this.firstView).setTag(null);
        ((TextView) this.secondView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // The remaining indices map 1 to firstLayout, 2 to firstLabel, 3 to secondLayout, 4 to
        // secondLabel, 6 to thirdLayout, 7 to thirdLabel and 8 to fourthLabel.
        this.firstLayout = (LinearLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.firstLabel = (TextView) bindings[2];
        this.firstLabel.setTag(null);
        this.secondLayout = (LinearLayout) bindings[3];
        this.secondLayout.setTag(null);
        this.secondLabel = (TextView) bindings[4];
        this.secondLabel.setTag(null);
        this.thirdLayout = (LinearLayout) bindings[6];
        this.thirdLayout.setTag(null);
        this.thirdLabel = (TextView) bindings[7];
        this.thirdLabel.setTag(null);
        this.fourthLabel = (TextView) bindings[8];
        this.fourthLabel.setTag(null);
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
        long changed = flags & 3;
        // firstVisibility starts at GONE and keeps that value on a pending pass, while the pending
        // branch sets the other two to GONE.
        int firstVisibility = View.GONE;
        int secondVisibility = 0;
        int thirdVisibility;
        if (changed != 0) {
            if (changed != 0) {
                // Bits 4, 16 and 64 are only markers; afterwards only the low two bits are tested.
                flags |= 4;
            }
            if ((flags & 3) != 0) {
                flags |= 16;
            }
            if ((flags & 3) != 0) {
                flags |= 64;
            }
            thirdVisibility = View.GONE;
            secondVisibility = View.GONE;
        } else {
            // On a pass with no low bit set, all three visibilities are 0 (VISIBLE), but the write
            // block below skips them because it uses the same test.
            thirdVisibility = 0;
            firstVisibility = 0;
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText((TextView) this.firstView, null);
            TextViewBindingAdapter.setText((TextView) this.secondView, null);
            // With the constructor's value 2, all three row layouts end up GONE: firstVisibility
            // through its initializer and the other two through the pending branch.
            this.firstLayout.setVisibility(firstVisibility);
            TextViewBindingAdapter.setText(this.firstLabel, null);
            this.secondLayout.setVisibility(secondVisibility);
            TextViewBindingAdapter.setText(this.secondLabel, null);
            this.thirdLayout.setVisibility(thirdVisibility);
            TextViewBindingAdapter.setText(this.thirdLabel, null);
            // fourthLabel has no row layout of its own here; only its text is cleared.
            TextViewBindingAdapter.setText(this.fourthLabel, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reads the flags under the lock that executeBindings uses to swap them, so it sees either
        // the pending value or zero.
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
