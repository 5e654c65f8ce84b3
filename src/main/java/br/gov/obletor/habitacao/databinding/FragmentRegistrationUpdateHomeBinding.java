/*
 * Gives typed access to the views of the fragment_registration_update_home layout. inflate builds
 * the view tree from the layout and hands its root to bind, which looks up twenty-four child views
 * by id and passes them to the private constructor to store in public final fields. Callers either
 * call inflate, or call bind on a tree they already inflated from the same layout. Every lookup is
 * required: if any id is absent, bind throws instead of returning a partly filled object, so every
 * field of an existing instance is non-null.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRegistrationUpdateHomeBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. It is typed as
   * ScrollView because bind casts the view it receives to that type.
   */
  private final ScrollView rootView;

  public final ImageView addressIcon;

  public final TextView addressTitle;

  public final Barrier barrier;

  /**
   * The clickable rows are typed as LinearLayout, so the layout element under this id must be a
   * LinearLayout or the cast in bind fails.
   */
  public final LinearLayout btnUpdateAddress;

  public final LinearLayout btnUpdateEmail;

  public final LinearLayout btnUpdatePhoneNumbers;

  public final CardView cardView1;

  public final CardView cardView2;

  public final ImageView emailIcon;

  public final TextView emailTitle;

  public final Guideline guideline;

  public final TextView labelCellphone;

  public final TextView labelCommercialPhone;

  public final TextView labelCommercialPhoneBranch;

  public final TextView labelEmail;

  public final TextView labelHomePhone;

  public final ImageView phoneIcon;

  public final TextView phoneTitle;

  public final TextView txtAddress;

  public final TextView txtCellphone;

  public final TextView txtCommercialPhone;

  public final TextView txtCommercialPhoneBranch;

  public final TextView txtEmail;

  public final TextView txtHomePhone;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is non-null. It stores the references and does no lookup of its own.
   */
  private FragmentRegistrationUpdateHomeBinding(ScrollView rootView, ImageView addressIcon,
      TextView addressTitle, Barrier barrier, LinearLayout btnUpdateAddress,
      LinearLayout btnUpdateEmail, LinearLayout btnUpdatePhoneNumbers, CardView cardView1,
      CardView cardView2, ImageView emailIcon, TextView emailTitle, Guideline guideline,
      TextView labelCellphone, TextView labelCommercialPhone, TextView labelCommercialPhoneBranch,
      TextView labelEmail, TextView labelHomePhone, ImageView phoneIcon, TextView phoneTitle,
      TextView txtAddress, TextView txtCellphone, TextView txtCommercialPhone,
      TextView txtCommercialPhoneBranch, TextView txtEmail, TextView txtHomePhone) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressTitle = addressTitle;
    this.barrier = barrier;
    this.btnUpdateAddress = btnUpdateAddress;
    this.btnUpdateEmail = btnUpdateEmail;
    this.btnUpdatePhoneNumbers = btnUpdatePhoneNumbers;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.emailIcon = emailIcon;
    this.emailTitle = emailTitle;
    this.guideline = guideline;
    this.labelCellphone = labelCellphone;
    this.labelCommercialPhone = labelCommercialPhone;
    this.labelCommercialPhoneBranch = labelCommercialPhoneBranch;
    this.labelEmail = labelEmail;
    this.labelHomePhone = labelHomePhone;
    this.phoneIcon = phoneIcon;
    this.phoneTitle = phoneTitle;
    this.txtAddress = txtAddress;
    this.txtCellphone = txtCellphone;
    this.txtCommercialPhone = txtCommercialPhone;
    this.txtCommercialPhoneBranch = txtCommercialPhoneBranch;
    this.txtEmail = txtEmail;
    this.txtHomePhone = txtHomePhone;
  }

  /**
   * Returns the same top view that was passed to bind, which is the one to hand to a fragment or a
   * container.
   */
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller adds it.
   */
  public static FragmentRegistrationUpdateHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRegistrationUpdateHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's root rather than the
    // parent, which is what bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_registration_update_home, parent, false);
    // The view is added by hand here, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and assigns id before every lookup. When a
   * lookup returns null, the labeled break leaves the block with id still naming the missing view.
   * For example, if address_icon is found but address_title is not, the second check breaks with
   * id equal to R.id.address_title, and the exception names that resource. Only the first missing
   * view is reported. rootView must be the root of this layout and a ScrollView, or the final cast
   * throws ClassCastException.
   */
  public static FragmentRegistrationUpdateHomeBinding bind(View rootView) {
    int id;
    // The labeled block acts as a forward jump. Success returns from inside it, so control reaches
    // the code after the block only through a break.
    missingId: {
      id = R.id.address_icon;
      // findChildViewById searches the views below rootView, not rootView itself. The cast throws
      // ClassCastException if the element under this id has a different type.
      ImageView addressIcon = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ((Barrier) ViewBindings.findChildViewById(rootView, id));
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_update_address;
      LinearLayout btnUpdateAddress = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (btnUpdateAddress == null) {
        break missingId;
      }

      id = R.id.btn_update_email;
      LinearLayout btnUpdateEmail = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (btnUpdateEmail == null) {
        break missingId;
      }

      id = R.id.btn_update_phone_numbers;
      LinearLayout btnUpdatePhoneNumbers = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (btnUpdatePhoneNumbers == null) {
        break missingId;
      }

      id = R.id.card_view_1;
      CardView cardView1 = ((CardView) ViewBindings.findChildViewById(rootView, id));
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.card_view_2;
      CardView cardView2 = ((CardView) ViewBindings.findChildViewById(rootView, id));
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Layout helpers such as this Guideline and the Barrier above are views too, so they are
      // looked up and required like any other child. Removing one from the layout makes bind
      // throw.
      Guideline guideline = ((Guideline) ViewBindings.findChildViewById(rootView, id));
      if (guideline == null) {
        break missingId;
      }

      id = R.id.label_cellphone;
      TextView labelCellphone = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (labelCellphone == null) {
        break missingId;
      }

      id = R.id.label_commercial_phone;
      TextView labelCommercialPhone = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (labelCommercialPhone == null) {
        break missingId;
      }

      id = R.id.label_commercial_phone_branch;
      TextView labelCommercialPhoneBranch = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (labelCommercialPhoneBranch == null) {
        break missingId;
      }

      id = R.id.label_email;
      TextView labelEmail = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.label_home_phone;
      TextView labelHomePhone = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (labelHomePhone == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_cellphone;
      TextView txtCellphone = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (txtCellphone == null) {
        break missingId;
      }

      id = R.id.txt_commercial_phone;
      TextView txtCommercialPhone = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (txtCommercialPhone == null) {
        break missingId;
      }

      id = R.id.txt_commercial_phone_branch;
      TextView txtCommercialPhoneBranch = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (txtCommercialPhoneBranch == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_home_phone;
      TextView txtHomePhone = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (txtHomePhone == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups have returned non-null. The root cast here is
      // the last point at which bind can fail.
      return new FragmentRegistrationUpdateHomeBinding((ScrollView) rootView, addressIcon,
          addressTitle, barrier, btnUpdateAddress, btnUpdateEmail, btnUpdatePhoneNumbers, cardView1,
          cardView2, emailIcon, emailTitle, guideline, labelCellphone, labelCommercialPhone,
          labelCommercialPhoneBranch, labelEmail, labelHomePhone, phoneIcon, phoneTitle, txtAddress,
          txtCellphone, txtCommercialPhone, txtCommercialPhoneBranch, txtEmail, txtHomePhone);
    }
    // Turns the numeric id left behind by the break into its resource name for the message.
    // getResourceName throws Resources.NotFoundException if the id is unknown to the app's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here, at bind time, as a NullPointerException carrying the id's
    // name. A layout edit that drops or renames a view therefore fails immediately rather than at
    // the view's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
