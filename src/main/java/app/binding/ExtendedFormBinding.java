/*
 * Binds a form layout of fourteen views. These are the six shared views from FormBinding plus a
 * panel, an info icon and info text, a bottom layout, an image, and leading and trailing icons.
 * executeBindings derives each visibility through a chain of flag bits: one stage sets a bit and a
 * later stage reads it, and then a single guarded block writes every view. On the pass the
 * constructor requests, only firstInput and container end up visible. The first, second, leading
 * and trailing icons, the image, the panel and secondInput are set GONE, and texts, hints and
 * colors are cleared. Text-change listeners are attached to both inputs only on passes where bit 2
 * is pending.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import br.org.obletor.designsystem.R;
import br.org.obletor.designsystem.icone.DscIcone;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Objects;

public class ExtendedFormBinding extends FormBinding {
    /**
     * Read by both watchers and assigned 0 in the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Pending-work mask guarded by the instance lock. The constructor replaces this -1 with 2.
     */
    public long dirtyFlags = -1;
    public final LinearLayout panelLayout;
    public final DscIcone infoIcon;
    public final TextView infoText;
    public final LinearLayout bottomLayout;
    public final ImageView imageView;
    public final DscIcone leadingIcon;
    public final DscIcone trailingIcon;

    /**
     * Called through the watcher that TextViewBindingAdapter installs on firstInput during a pass
     * with bit 2 pending.
     */
    public InverseBindingListener firstWatcher = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textValue = ExtendedFormBinding.this.firstInput.getText().toString();
            Objects.requireNonNull(ExtendedFormBinding.this);
            int defaultValue = ExtendedFormBinding.DEFAULT_VALUE;
        }
    };
    /**
     * The counterpart for secondInput, installed in the same step of executeBindings.
     */
    public InverseBindingListener secondWatcher = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textValue = ExtendedFormBinding.this.secondInput.getText().toString();
            Objects.requireNonNull(ExtendedFormBinding.this);
            int defaultValue = ExtendedFormBinding.DEFAULT_VALUE;
        }
    };

    static {
        DEFAULT_VALUE = 0;
    }

    public ExtendedFormBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns fourteen views indexed by their binding tags. The indices below fix
        // which widget each field receives, so they must match the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, null));
    }

    private ExtendedFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order follows FormBinding's parameters: bindings[10] is firstIcon, [9]
        // secondIcon, [7] firstInput, [8] secondInput, [3] container and [1] label.
        // localFieldCount is 1.
        super(bindingComponent, view, 1, (DscIcone) bindings[10], (DscIcone) bindings[9], (EditText) bindings[7], (EditText) bindings[8], (LinearLayout) bindings[3], (TextView) bindings[1]);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.panelLayout = (LinearLayout) bindings[11];
        this.panelLayout.setTag(null);
        this.infoIcon = (DscIcone) bindings[12];
        this.infoIcon.setTag(null);
        this.infoText = (TextView) bindings[13];
        this.infoText.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.imageView = (ImageView) bindings[4];
        this.imageView.setTag(null);
        this.leadingIcon = (DscIcone) bindings[5];
        this.leadingIcon.setTag(null);
        this.trailingIcon = (DscIcone) bindings[6];
        this.trailingIcon.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets it be retrieved from the
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The value 2 makes the first pass take every branch below, including the listener
            // step that tests bit 2.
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
        // Every stage below re-tests only bits 1 and 2. Of the larger bits OR-ed in, 8192 and
        // 134217728 are read again by later stages.
        long changed = flags & 3;
        int firstEnabled;
        int secondEnabled;
        int trailingIconVisibility;
        int firstIconVisibility;
        int leadingIconVisibility;
        int imageVisibility;
        int panelVisibility;
        if (changed != 0) {
            if (changed != 0) {
                flags |= 17179869184L;
            }
            if ((flags & 3) != 0) {
                flags |= 4294967296L;
            }
            if ((flags & 3) != 0) {
                flags = flags | 16 | 16777216;
            }
            if ((flags & 3) != 0) {
                flags |= 65536;
            }
            if ((flags & 3) != 0) {
                flags = flags | 1048576 | 1073741824;
            }
            if ((flags & 3) != 0) {
                flags |= 16384;
            }
            if ((flags & 3) != 0) {
                flags |= 8192;
            }
            if ((flags & 3) != 0) {
                flags |= 512;
            }
            // In a pending pass both inputs start enabled (1) and every optional part starts GONE.
            // These values feed the stages below.
            firstEnabled = 1;
            secondEnabled = 1;
            trailingIconVisibility = View.GONE;
            firstIconVisibility = View.GONE;
            leadingIconVisibility = View.GONE;
            imageVisibility = View.GONE;
            panelVisibility = View.GONE;
        } else {
            // These values apply to a pass with no low bit set. They are never written, because
            // the final write block uses the same test.
            firstEnabled = 0;
            secondEnabled = 0;
            trailingIconVisibility = 0;
            firstIconVisibility = 0;
            leadingIconVisibility = 0;
            imageVisibility = 0;
            panelVisibility = 0;
        }
        long changed2 = flags & 3;
        int firstInputVisibility;
        int secondInputVisibility;
        if (changed2 != 0) {
            int firstInputShown;
            // firstInputShown just copies firstEnabled, so on the constructor's pass it is 1 and
            // firstInput becomes VISIBLE.
            if (firstEnabled != 0) {
                firstInputShown = firstEnabled;
            } else {
                firstInputShown = 0;
            }
            if (changed2 != 0) {
                flags |= firstInputShown != 0 ? 536870912 : 268435456;
            }
            if ((flags & 3) != 0) {
                flags |= 262144;
            }
            firstInputVisibility = firstInputShown != 0 ? View.VISIBLE : View.GONE;
            // secondInput is hidden on every pending pass, whatever firstEnabled holds.
            secondInputVisibility = View.GONE;
        } else {
            firstInputVisibility = 0;
            secondInputVisibility = 0;
        }
        int combinedFlag;
        // Bit 8192 was set in the first stage whenever a low bit was pending, so combinedFlag
        // starts at 1 on such passes.
        if ((8192 & flags) != 0) {
            combinedFlag = 1;
        } else {
            combinedFlag = 0;
        }
        long changed3 = flags & 3;
        if (changed3 != 0) {
            // combinedFlag is cleared when the second input is disabled. With secondEnabled at 1
            // it stays 1 and bit 2048 is marked.
            if (secondEnabled == 0) {
                combinedFlag = 0;
            }
            if (changed3 != 0) {
                flags |= combinedFlag != 0 ? 2048 : 1024;
            }
            if ((flags & 3) != 0) {
                flags |= 4;
            }
        } else {
            combinedFlag = 0;
        }
        long changed4 = flags & 3;
        int secondIconVisibility;
        if (changed4 != 0) {
            // firstEnabled survives only while combinedFlag is 1. Its result picks bit 134217728
            // (on) or 67108864 (off) for the container stage.
            if (combinedFlag == 0) {
                firstEnabled = 0;
            }
            if (changed4 != 0) {
                flags |= 64;
            }
            if ((flags & 3) != 0) {
                if (firstEnabled != 0) {
                    flags |= 134217728;
                } else {
                    flags |= 67108864;
                }
            }
            // secondIcon is hidden on every pending pass.
            secondIconVisibility = View.GONE;
        } else {
            firstEnabled = 0;
            secondIconVisibility = 0;
        }
        int containerShown;
        // This reads back the bit chosen in the previous stage, so container visibility depends on
        // the whole chain. With firstEnabled, secondEnabled and combinedFlag all 1, containerShown
        // is 1 and container becomes VISIBLE.
        if ((flags & 134217728) != 0) {
            containerShown = 1;
        } else {
            containerShown = 0;
        }
        long changed5 = flags & 3;
        int containerVisibility;
        if (changed5 != 0) {
            if (firstEnabled == 0) {
                containerShown = 0;
            }
            if (changed5 != 0) {
                flags |= containerShown != 0 ? 8388608 : 4194304;
            }
            containerVisibility = containerShown != 0 ? View.VISIBLE : View.GONE;
        } else {
            containerVisibility = 0;
        }
        // All view writes share this guard, so a pass with no low bit pending leaves the views
        // unchanged.
        if ((3 & flags) != 0) {
            this.firstIcon.setVisibility(firstIconVisibility);
            this.secondIcon.setVisibility(secondIconVisibility);
            // firstInput is disabled even while it is shown. Its hint, its text, the label and the
            // info colors are cleared to null or 0.
            this.firstInput.setEnabled(false);
            this.firstInput.setHint(null);
            TextViewBindingAdapter.setText(this.firstInput, null);
            this.firstInput.setVisibility(firstInputVisibility);
            this.secondInput.setHint(null);
            TextViewBindingAdapter.setText(this.secondInput, null);
            this.secondInput.setVisibility(secondInputVisibility);
            this.container.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.label, null);
            this.panelLayout.setVisibility(panelVisibility);
            this.infoIcon.setTextColor(0);
            TextViewBindingAdapter.setText(this.infoIcon, null);
            this.infoText.setTextColor(0);
            TextViewBindingAdapter.setText(this.infoText, null);
            this.bottomLayout.setBackground(null);
            this.imageView.setVisibility(imageVisibility);
            this.leadingIcon.setVisibility(leadingIconVisibility);
            this.trailingIcon.setVisibility(trailingIconVisibility);
            // Input type 0 (TYPE_NULL) is applied only when ViewDataBinding reports a build SDK
            // level of at least 3.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.firstInput.setInputType(0);
            }
        }
        // Listeners are attached on bit 2 alone, which both the constructor and invalidateAll set.
        // Passing null for the three plain watcher callbacks leaves only the inverse listener in
        // effect.
        if ((flags & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.firstWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.secondWatcher);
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
