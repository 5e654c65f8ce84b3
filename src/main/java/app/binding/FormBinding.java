/*
 * Abstract data-binding base that holds six views of a form layout as typed final fields for
 * subclasses to write during their binding passes: two icons, two text inputs, a container and a
 * label. setVariable and onFieldChange always return false, so no variable or observable drives
 * these bindings.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.org.obletor.designsystem.icone.DscIcone;

public abstract class FormBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final DscIcone firstIcon;
    public final EditText firstInput;
    public final TextView label;
    public final DscIcone secondIcon;
    public final EditText secondInput;

    /**
     * The parameter order differs from the field order: icons come first, then the inputs, the
     * container and the label. A subclass must pass its mapped views in exactly this order.
     */
    public FormBinding(Object bindingComponent, View root, int localFieldCount, DscIcone firstIcon, DscIcone secondIcon, EditText firstInput, EditText secondInput, LinearLayout container, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.container = container;
        this.label = label;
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
