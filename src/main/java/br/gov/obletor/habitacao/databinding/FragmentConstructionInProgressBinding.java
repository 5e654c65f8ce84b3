/*
 * Inflates fragment_construction_in_progress and binds four of its views plus a nested
 * ContentConstructionInProgressBinding built from the included_layout view, next to the
 * ConstraintLayout root returned by getRoot. Both inflate overloads end in bind, which looks up
 * each id in order and builds the binding only after all lookups succeed; otherwise it throws,
 * naming the first missing id.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentConstructionInProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView image;

  /**
   * Holds the nested binding produced by ContentConstructionInProgressBinding.bind from the
   * included_layout view, not the raw view.
   */
  @NonNull
  public final ContentConstructionInProgressBinding includedLayout;

  @NonNull
  public final TextView labelContractId;

  @NonNull
  public final ConstraintLayout layoutTop;

  private FragmentConstructionInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView image,
      @NonNull ContentConstructionInProgressBinding includedLayout,
      @NonNull TextView labelContractId, @NonNull ConstraintLayout layoutTop) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.image = image;
    this.includedLayout = includedLayout;
    this.labelContractId = labelContractId;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConstructionInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConstructionInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when asked, so bind always receives the
    // layout root; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_construction_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConstructionInProgressBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.included_layout;
      // Looked up as a plain View because the next step builds its binding from it, after the null
      // check.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Runs only once included_layout is known to be non-null, and before label_contract_id and
      // layout_top are checked.
      ContentConstructionInProgressBinding binding_includedLayout = ContentConstructionInProgressBinding.bind(includedLayout);

      id = R.id.label_contract_id;
      TextView labelContractId = ViewBindings.findChildViewById(rootView, id);
      if (labelContractId == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException.
      return new FragmentConstructionInProgressBinding((ConstraintLayout) rootView, btnClose, image,
          binding_includedLayout, labelContractId, layoutTop);
    }
    // id still holds the last id tried, which is the missing one; getResourceName makes it
    // readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
