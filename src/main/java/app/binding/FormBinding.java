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

    public FormBinding(Object obj, View view, int i, DscIcone dscIcone, DscIcone dscIcone2, EditText editText, EditText editText2, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.firstIcon = dscIcone;
        this.secondIcon = dscIcone2;
        this.firstInput = editText;
        this.secondInput = editText2;
        this.container = linearLayout;
        this.label = textView;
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
