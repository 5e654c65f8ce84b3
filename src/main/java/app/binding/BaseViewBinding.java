/*
 * Abstract data-binding base that keeps up to three views of a layout binding in untyped fields,
 * and subclasses cast those fields back to the real widget types when they apply values. The three
 * constructors differ only in parameter types. The argument types a subclass passes decide which
 * constructor runs, and so which view ends up in firstView and which in secondView. setVariable
 * and onFieldChange always return false.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
    public final Object firstView;
    public final Object secondView;
    /**
     * Only the three-view constructor assigns this field; the other two leave it null. It is
     * public and not final, so subclasses read whatever was last stored in it.
     */
    public Object searchView;

    /**
     * A TextView followed by any View selects this constructor, so the text view becomes
     * firstView.
     */
    public BaseViewBinding(Object bindingComponent, View root, int localFieldCount, TextView firstView, View secondView) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * Because the layout comes first here, a LinearLayout-then-TextView argument order resolves to
     * this constructor rather than the one above.
     */
    public BaseViewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout secondView, TextView firstView) {
        super(bindingComponent, root, localFieldCount);
        this.secondView = secondView;
        this.firstView = firstView;
    }

    public BaseViewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout secondView, AppCompatImageView firstView, SearchView searchView) {
        super(bindingComponent, root, localFieldCount);
        this.secondView = secondView;
        this.firstView = firstView;
        this.searchView = searchView;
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
