/*
 * Binds the fragment_request_use_fgts_agency layout, rooted in a ConstraintLayout, to typed
 * fields. inflate builds the tree and calls bind, which finds each required child by id and passes
 * the results to the private constructor. Four ids point to sub-layouts. For those, bind finds the
 * plain view and wraps it with BulletBinding.bind, so the four fields hold nested bindings rather
 * than views. Any absent id stops bind with a NullPointerException naming that id, and no instance
 * is created.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRequestUseFgtsAgencyBinding {
  private final ConstraintLayout rootView;

  public final ImageView btnClose;

  public final Button btnUnderstood;

  /**
   * Holds the BulletBinding built from the view found under bullet_1, not the view itself. The
   * same holds for bullet2 to bullet4.
   */
  public final BulletBinding bullet1;

  public final BulletBinding bullet2;

  public final BulletBinding bullet3;

  public final BulletBinding bullet4;

  public final ConstraintLayout constraintCenterView;

  public final ConstraintLayout constraintTextCenterView;

  public final ImageView imageFirstUseLiquidationFgts;

  /**
   * A ScrollView found below the ConstraintLayout root, not the root itself.
   */
  public final ScrollView scrollView;

  public final TextView textDescripionItem1;

  public final TextView textDescripionItem2;

  public final TextView textDescripionItem3;

  public final TextView textDescripionItem4;

  public final TextView txtLookAgency;

  public final TextView txtRequestFgtsAgency;

  /**
   * Called only from bind once every lookup and every BulletBinding.bind call has completed, so no
   * argument is null.
   */
  private FragmentRequestUseFgtsAgencyBinding(ConstraintLayout rootView, ImageView btnClose,
      Button btnUnderstood, BulletBinding bullet1, BulletBinding bullet2, BulletBinding bullet3,
      BulletBinding bullet4, ConstraintLayout constraintCenterView,
      ConstraintLayout constraintTextCenterView, ImageView imageFirstUseLiquidationFgts,
      ScrollView scrollView, TextView textDescripionItem1, TextView textDescripionItem2,
      TextView textDescripionItem3, TextView textDescripionItem4, TextView txtLookAgency,
      TextView txtRequestFgtsAgency) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUnderstood = btnUnderstood;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.bullet4 = bullet4;
    this.constraintCenterView = constraintCenterView;
    this.constraintTextCenterView = constraintTextCenterView;
    this.imageFirstUseLiquidationFgts = imageFirstUseLiquidationFgts;
    this.scrollView = scrollView;
    this.textDescripionItem1 = textDescripionItem1;
    this.textDescripionItem2 = textDescripionItem2;
    this.textDescripionItem3 = textDescripionItem3;
    this.textDescripionItem4 = textDescripionItem4;
    this.txtLookAgency = txtLookAgency;
    this.txtRequestFgtsAgency = txtRequestFgtsAgency;
  }

  /**
   * Returns the ConstraintLayout that bind received and cast.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller places the returned root.
   */
  public static FragmentRequestUseFgtsAgencyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRequestUseFgtsAgencyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the layout's root for bind. If attachToParent
    // is true, the root is then added with addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_request_use_fgts_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order, storing each id before its lookup so the labeled break
   * reports the first one missing. For example, if btn_close and btn_understood exist but bullet_1
   * does not, the third check breaks with id equal to R.id.bullet_1, and the message names it.
   * rootView must be a ConstraintLayout for the cast on return.
   */
  public static FragmentRequestUseFgtsAgencyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_understood;
      Button btnUnderstood = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (btnUnderstood == null) {
        break missingId;
      }

      id = R.id.bullet_1;
      // Kept as an untyped View. Only its presence is checked here before it is handed to
      // BulletBinding.bind.
      View bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }
      // BulletBinding.bind runs inside the labeled block but is not guarded by it. Anything it
      // throws propagates out of this method unchanged, and the id variable plays no part in that
      // failure.
      BulletBinding bullet1Binding = BulletBinding.bind(bullet1);

      id = R.id.bullet_2;
      View bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }
      BulletBinding bullet2Binding = BulletBinding.bind(bullet2);

      id = R.id.bullet_3;
      View bullet3 = ViewBindings.findChildViewById(rootView, id);
      if (bullet3 == null) {
        break missingId;
      }
      BulletBinding bullet3Binding = BulletBinding.bind(bullet3);

      id = R.id.bullet_4;
      View bullet4 = ViewBindings.findChildViewById(rootView, id);
      if (bullet4 == null) {
        break missingId;
      }
      // The last nested binding. After this point, every remaining lookup is a plain typed view.
      BulletBinding bullet4Binding = BulletBinding.bind(bullet4);

      id = R.id.constraint_center_view;
      ConstraintLayout constraintCenterView = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
      if (constraintCenterView == null) {
        break missingId;
      }

      id = R.id.constraint_text_center_view;
      ConstraintLayout constraintTextCenterView = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
      if (constraintTextCenterView == null) {
        break missingId;
      }

      id = R.id.image_first_use_liquidation_fgts;
      ImageView imageFirstUseLiquidationFgts = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (imageFirstUseLiquidationFgts == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Looked up below the root like any other child. A layout whose scroll container lacks this
      // id makes bind throw.
      ScrollView scrollView = ((ScrollView) ViewBindings.findChildViewById(rootView, id));
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_descripion_item1;
      TextView textDescripionItem1 = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (textDescripionItem1 == null) {
        break missingId;
      }

      id = R.id.text_descripion_item2;
      TextView textDescripionItem2 = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (textDescripionItem2 == null) {
        break missingId;
      }

      id = R.id.text_descripion_item3;
      TextView textDescripionItem3 = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (textDescripionItem3 == null) {
        break missingId;
      }

      id = R.id.text_descripion_item4;
      TextView textDescripionItem4 = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (textDescripionItem4 == null) {
        break missingId;
      }

      id = R.id.txt_look_agency;
      TextView txtLookAgency = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (txtLookAgency == null) {
        break missingId;
      }

      id = R.id.txt_request_fgts_agency;
      TextView txtRequestFgtsAgency = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (txtRequestFgtsAgency == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw bullet views, to the constructor. This point is
      // reached only when every lookup has returned non-null.
      return new FragmentRequestUseFgtsAgencyBinding((ConstraintLayout) rootView, btnClose,
          btnUnderstood, bullet1Binding, bullet2Binding, bullet3Binding, bullet4Binding,
          constraintCenterView, constraintTextCenterView, imageFirstUseLiquidationFgts, scrollView,
          textDescripionItem1, textDescripionItem2, textDescripionItem3, textDescripionItem4,
          txtLookAgency, txtRequestFgtsAgency);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
