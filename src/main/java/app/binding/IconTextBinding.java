/*
 * Binds a LinearLayout row holding a text view and two DscIcone views, and resets them on each
 * dirty pass. The constructor maps four views, keeps one icon in a field and schedules a pass.
 * Whenever bit 1 or 2 is pending, executeBindings clears the text, colors, size and background and
 * hides the kept icon.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.org.obletor.designsystem.R;
import br.org.obletor.designsystem.icone.DscIcone;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class IconTextBinding extends BaseViewBinding {
    /**
     * Pending-work mask guarded by the instance lock. The constructor sets it to 2 before the
     * first pass.
     */
    public long dirtyFlags = -1;
    public final DscIcone icon;

    public IconTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private IconTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passing the LinearLayout first selects the layout-first base constructor: bindings[0]
        // becomes secondView and bindings[2] becomes firstView. searchView stays null here.
        super(bindingComponent, view, 1, (LinearLayout) bindings[0], (TextView) bindings[2]);
        ((LinearLayout) this.secondView).setTag(null);
        ((TextView) this.firstView).setTag(null);
        this.icon = (DscIcone) bindings[1];
        this.icon.setTag(null);
        ((DscIcone) bindings[3]).setTag(null);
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
        int visibility;
        if (changed != 0) {
            if (changed != 0) {
                // Bits 4 and 16 are only markers; the write below tests just the low two bits.
                flags = flags | 4 | 16;
            }
            // The icon is GONE on every pending pass. The zero in the else branch never reaches
            // it, because the write block uses the same test.
            visibility = View.GONE;
        } else {
            visibility = 0;
        }
        if ((flags & 3) != 0) {
            ((LinearLayout) this.secondView).setBackground(null);
            ((LinearLayout) this.secondView).setFocusable(false);
            // A null text, color 0 (transparent), size 0 px and height 0 leave the text view blank
            // and collapsed.
            TextViewBindingAdapter.setText((TextView) this.firstView, null);
            ((TextView) this.firstView).setTextColor(0);
            ((TextView) this.firstView).setTextSize(0, 0.0f);
            ((TextView) this.firstView).setHeight(0);
            this.icon.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.icon, null);
            this.icon.setTextColor(0);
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
