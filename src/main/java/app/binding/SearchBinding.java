/*
 * Binds a search bar made of a LinearLayout, an icon and a SearchView, and keeps all three through
 * BaseViewBinding's three-view constructor. Its passes apply no values; they only clear the dirty
 * flag that the constructor or invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.org.obletor.designsystem.R;

public class SearchBinding extends BaseViewBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Id-to-index map: the icon goes to bindings[1] and the search field to bindings[2], both
        // found by id rather than by binding tag.
        viewIdMap.put(R.id.dsc_pesquisa_icone, 1);
        viewIdMap.put(R.id.dsc_pesquisa_campo, 2);
    }

    public SearchBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // This argument list selects the three-view constructor, the only one that assigns
        // searchView. The image view becomes firstView and the layout becomes secondView.
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (AppCompatImageView) bindings[1], (SearchView) bindings[2]);
        ((LinearLayout) this.secondView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This binding uses 1 as its dirty value where the other bindings use 2.
            // hasPendingBindings only compares with 0, so either value marks the binding as
            // pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Zeroing the flags is the whole pass, and afterwards hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
