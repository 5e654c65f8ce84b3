/*
 * Wraps the content_construction_in_progress layout: a ScrollView root with an action button, two
 * labels and a title. bind looks these up under the root in the order button, first label, second
 * label, title, and stops at the first null, throwing with that id's resource name. Only when all
 * four are found does the private constructor store them. Both inflate overloads end in bind.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ContentConstructionInProgressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Only the reference is exposed; any click handling has to be attached by the caller after
   * binding.
   */
  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView labelConstruction1;

  @NonNull
  public final TextView labelConstruction2;

  @NonNull
  public final TextView title;

  private ContentConstructionInProgressBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAction, @NonNull TextView labelConstruction1,
      @NonNull TextView labelConstruction2, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.labelConstruction1 = labelConstruction1;
    this.labelConstruction2 = labelConstruction2;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentConstructionInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentConstructionInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout's root and not the parent; with
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.content_construction_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentConstructionInProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by that id.
    int id;
    missingId: {
      // Lookups run in field order; if both the button and a label are absent, the message names
      // btn_action because it is checked first.
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.label_construction_1;
      TextView labelConstruction1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelConstruction1 == null) {
        break missingId;
      }

      id = R.id.label_construction_2;
      TextView labelConstruction2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelConstruction2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this throws ClassCastException if the layout's
      // root is not a ScrollView.
      return new ContentConstructionInProgressBinding((ScrollView) rootView, btnAction,
          labelConstruction1, labelConstruction2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
