/*
 * Collects the fifteen required views of the fragment_payment_for_them_step_4 layout, whose root
 * is a ScrollView, into one object. inflate builds the tree and passes it to bind. bind checks
 * each id in turn, leaves its labeled block at the first miss and throws with that id's resource
 * name; otherwise it calls the private constructor. Field names follow the ids with the
 * underscores removed and the following letter or digit joined on, so label_text_description_1_1
 * becomes labelTextDescription11.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentForThemStep4Binding implements ViewBinding {
  /**
   * Unlike steps 2 and 3, this root is a ScrollView, so getRoot returns that type and bind casts
   * to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CheckBox checkbox;

  /**
   * The description ids fall into groups by their first digit: 1_1 through 1_4, 2_1 through 2_4,
   * and only 3_1.
   */
  @NonNull
  public final TextView labelTextDescription11;

  @NonNull
  public final TextView labelTextDescription12;

  @NonNull
  public final TextView labelTextDescription13;

  @NonNull
  public final TextView labelTextDescription14;

  @NonNull
  public final TextView labelTextDescription21;

  @NonNull
  public final TextView labelTextDescription22;

  @NonNull
  public final TextView labelTextDescription23;

  @NonNull
  public final TextView labelTextDescription24;

  @NonNull
  public final TextView labelTextDescription31;

  @NonNull
  public final TextView labelTextTitle1;

  @NonNull
  public final TextView labelTextTitle2;

  @NonNull
  public final TextView labelTextTitle3;

  @NonNull
  public final TextView textRenegotiation;

  /**
   * Reachable only from bind, which has already null-checked all fifteen views.
   */
  private FragmentPaymentForThemStep4Binding(@NonNull ScrollView rootView,
      @NonNull Button btnAction, @NonNull CheckBox checkbox,
      @NonNull TextView labelTextDescription11, @NonNull TextView labelTextDescription12,
      @NonNull TextView labelTextDescription13, @NonNull TextView labelTextDescription14,
      @NonNull TextView labelTextDescription21, @NonNull TextView labelTextDescription22,
      @NonNull TextView labelTextDescription23, @NonNull TextView labelTextDescription24,
      @NonNull TextView labelTextDescription31, @NonNull TextView labelTextTitle1,
      @NonNull TextView labelTextTitle2, @NonNull TextView labelTextTitle3,
      @NonNull TextView textRenegotiation) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.checkbox = checkbox;
    this.labelTextDescription11 = labelTextDescription11;
    this.labelTextDescription12 = labelTextDescription12;
    this.labelTextDescription13 = labelTextDescription13;
    this.labelTextDescription14 = labelTextDescription14;
    this.labelTextDescription21 = labelTextDescription21;
    this.labelTextDescription22 = labelTextDescription22;
    this.labelTextDescription23 = labelTextDescription23;
    this.labelTextDescription24 = labelTextDescription24;
    this.labelTextDescription31 = labelTextDescription31;
    this.labelTextTitle1 = labelTextTitle1;
    this.labelTextTitle2 = labelTextTitle2;
    this.labelTextTitle3 = labelTextTitle3;
    this.textRenegotiation = textRenegotiation;
  }

  /**
   * Returns the ScrollView root that bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container-based layout parameters and is returned
   * detached.
   */
  @NonNull
  public static FragmentPaymentForThemStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentForThemStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever the caller asks, so LayoutInflater returns the layout's
    // root rather than parent; attaching is left to the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_payment_for_them_step_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ScrollView root of this layout, or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentPaymentForThemStep4Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // id always holds the last id tried, so at a break it names the view just found missing; for
    // example, it is R.id.checkbox if btn_action was found but checkbox was not.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // These nine lookups differ only by id, and a failure in any of them reports that specific
      // description id, not its group.
      id = R.id.label_text_description_1_1;
      TextView labelTextDescription11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextDescription11 == null) {
        break missingId;
      }

      id = R.id.label_text_description_1_2;
      TextView labelTextDescription12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextDescription12 == null) {
        break missingId;
      }

      id = R.id.label_text_description_1_3;
      TextView labelTextDescription13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextDescription13 == null) {
        break missingId;
      }

      id = R.id.label_text_description_1_4;
      TextView labelTextDescription14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextDescription14 == null) {
        break missingId;
      }

      id = R.id.label_text_description_2_1;
      TextView labelTextDescription21 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextDescription21 == null) {
        break missingId;
      }

      id = R.id.label_text_description_2_2;
      TextView labelTextDescription22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextDescription22 == null) {
        break missingId;
      }

      id = R.id.label_text_description_2_3;
      TextView labelTextDescription23 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextDescription23 == null) {
        break missingId;
      }

      id = R.id.label_text_description_2_4;
      TextView labelTextDescription24 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextDescription24 == null) {
        break missingId;
      }

      id = R.id.label_text_description_3_1;
      TextView labelTextDescription31 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextDescription31 == null) {
        break missingId;
      }

      id = R.id.label_text_title_1;
      TextView labelTextTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextTitle1 == null) {
        break missingId;
      }

      id = R.id.label_text_title_2;
      TextView labelTextTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextTitle2 == null) {
        break missingId;
      }

      id = R.id.label_text_title_3;
      TextView labelTextTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextTitle3 == null) {
        break missingId;
      }

      id = R.id.text_renegotiation;
      TextView textRenegotiation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRenegotiation == null) {
        break missingId;
      }

      // All fifteen lookups passed, so the constructor receives only non-null views.
      return new FragmentPaymentForThemStep4Binding((ScrollView) rootView, btnAction, checkbox,
          labelTextDescription11, labelTextDescription12, labelTextDescription13,
          labelTextDescription14, labelTextDescription21, labelTextDescription22,
          labelTextDescription23, labelTextDescription24, labelTextDescription31,
          labelTextTitle1, labelTextTitle2, labelTextTitle3, textRenegotiation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after some lookup failed; the message ends with the resource name resolved just
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
