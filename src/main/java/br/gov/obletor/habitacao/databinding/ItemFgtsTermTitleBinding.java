/*
 * Wraps the item_fgts_term_title layout, a ConstraintLayout root that holds one required
 * term_title TextView. Whichever entry point is used, bind performs the single lookup and returns
 * the holder or throws naming the missing view.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFgtsTermTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView termTitle;

  private ItemFgtsTermTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView termTitle) {
    this.rootView = rootView;
    this.termTitle = termTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFgtsTermTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFgtsTermTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root joins the parent through addView
    // when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fgts_term_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFgtsTermTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.term_title;
      TextView termTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termTitle == null) {
        break missingId;
      }

      return new ItemFgtsTermTitleBinding((ConstraintLayout) rootView, termTitle);
    }
    // Reached only after the break, when id is R.id.term_title, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
