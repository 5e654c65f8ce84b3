/*
 * Holds typed references to the close icon, the nested content section and the contract label of
 * the printed boleto receipt layout, so callers avoid repeated view lookups. Both inflate methods
 * build the view tree and pass it to bind. bind looks up each required child by ID and either
 * builds the holder or throws, naming the first ID it could not find. The content section is
 * wrapped in its own ContentPrintedBoletoBinding, made by that class's bind.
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

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPrintedBoletoReceiptBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ContentPrintedBoletoBinding content;

  @NonNull
  public final TextView labelContractId;

  private FragmentPrintedBoletoReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ContentPrintedBoletoBinding content,
      @NonNull TextView labelContractId) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.content = content;
    this.labelContractId = labelContractId;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrintedBoletoReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrintedBoletoReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attaching, when asked,
    // happens on the next line. The parent must therefore be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_printed_boleto_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrintedBoletoReceiptBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id at the first view not
    // found, and the message below names exactly that view.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ContentPrintedBoletoBinding binding_content = ContentPrintedBoletoBinding.bind(content);

      id = R.id.label_contract_id;
      TextView labelContractId = ViewBindings.findChildViewById(rootView, id);
      if (labelContractId == null) {
        break missingId;
      }

      return new FragmentPrintedBoletoReceiptBinding((ConstraintLayout) rootView, btnClose,
          binding_content, labelContractId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
