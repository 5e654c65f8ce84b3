/*
 * Binds a spinner field made of a LinearLayout root, a title text, an AppCompatSpinner, two inner
 * layouts, an icon and a label. Each dirty pass clears the texts, the colors and the first
 * layout's background, and hides the second layout. On passes with bit 2 pending, it also sets the
 * spinner's dropdown offset from two dimension resources. The constructor maps seven views,
 * registers the binding and schedules the first pass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.org.obletor.designsystem.R;
import br.org.obletor.designsystem.icone.DscIcone;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SpinnerBinding extends BaseViewBinding {
    public long dirtyFlags = -1;
    public final DscIcone icon;
    public final TextView label;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public SpinnerBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns seven views indexed by binding tag, and each index below is tied to
        // one widget in the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private SpinnerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passing the TextView and then the spinner selects the TextView-first base constructor.
        // bindings[1] becomes firstView and the spinner at bindings[3] becomes secondView, which
        // is why later code casts secondView to AppCompatSpinner.
        super(bindingComponent, view, 1, (TextView) bindings[1], (AppCompatSpinner) bindings[3]);
        ((TextView) this.firstView).setTag(null);
        ((AppCompatSpinner) this.secondView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // The remaining indices map 2 to firstLayout, 4 to secondLayout, 5 to icon and 6 to label;
        // index 0 is the root and is kept in no field.
        this.firstLayout = (LinearLayout) bindings[2];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[4];
        this.secondLayout.setTag(null);
        this.icon = (DscIcone) bindings[5];
        this.icon.setTag(null);
        this.label = (TextView) bindings[6];
        this.label.setTag(null);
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
                flags |= 4;
            }
            // secondLayout is GONE on every pending pass. The else value never reaches it, because
            // the write uses the same low-bit test.
            visibility = View.GONE;
        } else {
            visibility = 0;
        }
        // Texts are set to null and colors to 0, which is fully transparent.
        if ((3 & flags) != 0) {
            TextViewBindingAdapter.setText((TextView) this.firstView, null);
            this.firstLayout.setBackground(null);
            this.secondLayout.setVisibility(visibility);
            this.icon.setTextColor(0);
            TextViewBindingAdapter.setText(this.icon, null);
            this.label.setTextColor(0);
            TextViewBindingAdapter.setText(this.label, null);
        }
        // The offset is set only when bit 2 is pending, which both the constructor and
        // invalidateAll set. It also requires build SDK level 16 or above, where
        // setDropDownVerticalOffset is available.
        if ((2 & flags) != 0 && ViewDataBinding.getBuildSdkInt() >= 16) {
            AppCompatSpinner appCompatSpinner = (AppCompatSpinner) this.secondView;
            // getDimension returns pixels as a float, and the two values are added before the int
            // cast truncates them. For example, 4.5 + 48.0 = 52.5 gives an offset of 52 px.
            float dimension = appCompatSpinner.getResources().getDimension(R.dimen.dsc_spinner_dropdown_offset);
            appCompatSpinner.setDropDownVerticalOffset((int) (dimension + ((AppCompatSpinner) this.secondView).getResources().getDimension(R.dimen.dsc_spinner_item_height)));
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
