/*
 * Binds the fragment_renegotiation_menu layout, whose root is a ConstraintLayout, to a
 * RecyclerView named list and a title TextView. inflate builds the tree and defers to bind, which
 * requires both children and throws, naming the first one that is absent.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRenegotiationMenuBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView list;

  public final TextView title;

  private FragmentRenegotiationMenuBinding(ConstraintLayout rootView, RecyclerView list,
      TextView title) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRenegotiationMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRenegotiationMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the root itself. A true attachToParent then adds
    // it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_renegotiation_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * list is looked up before title, so if both are missing only list is reported. rootView must be
   * a ConstraintLayout for the cast on return.
   */
  public static FragmentRenegotiationMenuBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (title == null) {
        break missingId;
      }

      return new FragmentRenegotiationMenuBinding((ConstraintLayout) rootView, list, title);
    }
    // The id still holds whichever lookup failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
