/*
 * Inflates item_coverage_signal and wraps its ConstraintLayout root with a single information icon
 * ImageView. Both inflate overloads delegate to bind, which requires image_view_information_icon
 * and otherwise throws a NullPointerException naming that resource.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCoverageSignalBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageViewInformationIcon;

  private ItemCoverageSignalBinding(ConstraintLayout rootView,
      ImageView imageViewInformationIcon) {
    this.rootView = rootView;
    this.imageViewInformationIcon = imageViewInformationIcon;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCoverageSignalBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  public static ItemCoverageSignalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coverage_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCoverageSignalBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_view_information_icon;
      // A null result here is the only way to reach the error path below, so the message can name
      // no other ID.
      ImageView imageViewInformationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewInformationIcon == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if the layout root is another
      // type.
      return new ItemCoverageSignalBinding((ConstraintLayout) rootView, imageViewInformationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
