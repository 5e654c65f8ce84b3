/*
 * Binds the four TextViews of the fragment_discharged_term_request_success layout, whose root is a
 * ScrollView, to final fields. inflate creates the tree and calls bind. bind finds each TextView
 * by id and builds the object only if all four are present; otherwise it throws, naming the
 * missing id.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.obletor.habitacao.R;

public final class FragmentDischargedTermRequestSuccessBinding implements ViewBinding {
  /**
   * The root is a ScrollView; bind casts the given view to that type, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView labelProtocol;

  @NonNull
  public final TextView labelRequestDate;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView requestDate;

  private FragmentDischargedTermRequestSuccessBinding(@NonNull ScrollView rootView,
      @NonNull TextView labelProtocol, @NonNull TextView labelRequestDate,
      @NonNull TextView protocol, @NonNull TextView requestDate) {
    this.rootView = rootView;
    this.labelProtocol = labelProtocol;
    this.labelRequestDate = labelRequestDate;
    this.protocol = protocol;
    this.requestDate = requestDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDischargedTermRequestSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDischargedTermRequestSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand if asked, so bind always receives the
    // inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_discharged_term_request_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDischargedTermRequestSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, starting with label_protocol. The first null breaks out with
    // id set to that view's id, so the views after it are not searched.
    missingId: {
      id = R.id.label_protocol;
      TextView labelProtocol = ViewBindings.findChildViewById(rootView, id);
      if (labelProtocol == null) {
        break missingId;
      }

      id = R.id.label_request_date;
      TextView labelRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (labelRequestDate == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.request_date;
      TextView requestDate = ViewBindings.findChildViewById(rootView, id);
      if (requestDate == null) {
        break missingId;
      }

      return new FragmentDischargedTermRequestSuccessBinding((ScrollView) rootView, labelProtocol,
          labelRequestDate, protocol, requestDate);
    }
    // Reached only through a break; the name lookup puts a readable id into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
