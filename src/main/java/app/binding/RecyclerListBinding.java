/*
 * Binds a layout made of a LinearLayout root and a RecyclerView. It writes nothing to its views,
 * and its passes only clear the pending flags. The constructor marks the binding dirty and
 * schedules a pass, and hasPendingBindings reports true until that pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.org.obletor.designsystem.R;

public class RecyclerListBinding extends RecyclerBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Maps the recycler's view id to index 1, so mapBindings places the view it finds by that
        // id, not by a binding tag, in bindings[1].
        viewIdMap.put(R.id.dsc_lista_recycler, 1);
    }

    public RecyclerListBinding(DataBindingComponent bindingComponent, View view) {
        // The index count of 2 covers the root at index 0 and the recycler at index 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The RecyclerView is handed to the base constructor, which does not store it.
        super(bindingComponent, view, 1, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clears the dirty bits without applying any value, so hasPendingBindings turns false
            // after this pass.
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
