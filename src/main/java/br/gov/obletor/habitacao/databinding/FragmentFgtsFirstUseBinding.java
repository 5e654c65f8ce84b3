/*
 * Keeps typed references to the views of the fragment_fgts_first_use layout, whose root is a
 * ConstraintLayout. You get an instance from inflate, which builds the view tree and hands its
 * root to bind, or by calling bind on a tree that already exists. bind fetches each required
 * descendant by id, wraps the three bullet includes and the divider include in their own binding
 * classes, and passes everything to the private constructor, so an instance exists only when every
 * view was found. A missing view aborts binding with a NullPointerException that names its
 * resource.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that knows only that interface can still reach the layout root
 * through getRoot; each public field is final and assigned once in the constructor, so it keeps
 * pointing at the same view object for as long as the binding is held.
 */
public final class FragmentFgtsFirstUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnOpenWhatsApp;

  /**
   * Holds the binding of the first included bullet layout rather than the include's View, so that
   * layout's own children are reached through this object; bullet2 and bullet3 follow the same
   * pattern.
   */
  @NonNull
  public final BulletBinding bullet1;

  @NonNull
  public final BulletBinding bullet2;

  @NonNull
  public final BulletBinding bullet3;

  /**
   * Also a nested binding, built by DivisorBiometriaBinding.bind from the included view found
   * under divisor_text_details_fgts_used.
   */
  @NonNull
  public final DivisorBiometriaBinding divisorTextDetailsFgtsUsed;

  @NonNull
  public final ImageView imageViewSucesso;

  @NonNull
  public final ConstraintLayout layoutFgtsNotUsed;

  @NonNull
  public final ConstraintLayout layoutView;

  @NonNull
  public final ScrollView scrollViewPis;

  @NonNull
  public final TextView texClients;

  @NonNull
  public final TextView texClientsDetails;

  @NonNull
  public final TextView textDescripionFgtsNotUsed;

  @NonNull
  public final TextView textDescripionItem1;

  @NonNull
  public final TextView textDescripionItem2;

  @NonNull
  public final TextView textDescripionItem3;

  @NonNull
  public final TextView textFgtsNotUsed;

  @NonNull
  public final TextView textTitle2FgtsUsed;

  @NonNull
  public final TextView textTitleFgtsUsed;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has returned a
   * non-null view; arguments follow the field order, and two of the same type swapped here would
   * still compile but point the fields at the wrong views.
   */
  private FragmentFgtsFirstUseBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull ImageView btnClose, @NonNull Button btnOpenWhatsApp, @NonNull BulletBinding bullet1,
      @NonNull BulletBinding bullet2, @NonNull BulletBinding bullet3,
      @NonNull DivisorBiometriaBinding divisorTextDetailsFgtsUsed,
      @NonNull ImageView imageViewSucesso, @NonNull ConstraintLayout layoutFgtsNotUsed,
      @NonNull ConstraintLayout layoutView, @NonNull ScrollView scrollViewPis,
      @NonNull TextView texClients, @NonNull TextView texClientsDetails,
      @NonNull TextView textDescripionFgtsNotUsed, @NonNull TextView textDescripionItem1,
      @NonNull TextView textDescripionItem2, @NonNull TextView textDescripionItem3,
      @NonNull TextView textFgtsNotUsed, @NonNull TextView textTitle2FgtsUsed,
      @NonNull TextView textTitleFgtsUsed) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnOpenWhatsApp = btnOpenWhatsApp;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.divisorTextDetailsFgtsUsed = divisorTextDetailsFgtsUsed;
    this.imageViewSucesso = imageViewSucesso;
    this.layoutFgtsNotUsed = layoutFgtsNotUsed;
    this.layoutView = layoutView;
    this.scrollViewPis = scrollViewPis;
    this.texClients = texClients;
    this.texClientsDetails = texClientsDetails;
    this.textDescripionFgtsNotUsed = textDescripionFgtsNotUsed;
    this.textDescripionItem1 = textDescripionItem1;
    this.textDescripionItem2 = textDescripionItem2;
    this.textDescripionItem3 = textDescripionItem3;
    this.textFgtsNotUsed = textFgtsNotUsed;
    this.textTitle2FgtsUsed = textTitle2FgtsUsed;
    this.textTitleFgtsUsed = textTitleFgtsUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; with a null parent LayoutInflater
   * ignores the layout_ attributes on the root element, so use the three-argument form when a
   * container is known.
   */
  @NonNull
  public static FragmentFgtsFirstUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFgtsFirstUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become LayoutParams suited to that
    // container, while false keeps inflate from attaching it; with true, inflate would return the
    // parent instead of the inflated root, and bind must receive the root.
    View root = inflater.inflate(R.layout.fragment_fgts_first_use, parent, false);
    // Attaching is done here by hand; a true flag with a null parent throws NullPointerException
    // at addView, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFgtsFirstUseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup leaves this block with id still holding the id just searched, so the code
    // after the block knows which view was absent; reaching the return inside means all twenty
    // children were found.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when none carries the id; the result is cast to the declared variable type,
      // so a view of another class under this id throws ClassCastException.
      Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open_whats_app;
      Button btnOpenWhatsApp = ViewBindings.findChildViewById(rootView, R.id.btn_open_whats_app);
      if (btnOpenWhatsApp == null) {
        break missingId;
      }

      id = R.id.bullet_1;
      View bullet1 = ViewBindings.findChildViewById(rootView, R.id.bullet_1);
      if (bullet1 == null) {
        break missingId;
      }
      // The include's view is handed to BulletBinding.bind right after it is found, before the
      // next lookup, so the constructor receives the nested binding rather than the raw view.
      BulletBinding bullet1Binding = BulletBinding.bind(bullet1);

      id = R.id.bullet_2;
      View bullet2 = ViewBindings.findChildViewById(rootView, R.id.bullet_2);
      if (bullet2 == null) {
        break missingId;
      }
      BulletBinding bullet2Binding = BulletBinding.bind(bullet2);

      id = R.id.bullet_3;
      View bullet3 = ViewBindings.findChildViewById(rootView, R.id.bullet_3);
      if (bullet3 == null) {
        break missingId;
      }
      BulletBinding bullet3Binding = BulletBinding.bind(bullet3);

      id = R.id.divisor_text_details_fgts_used;
      View divisorTextDetailsFgtsUsed = ViewBindings.findChildViewById(rootView, R.id.divisor_text_details_fgts_used);
      if (divisorTextDetailsFgtsUsed == null) {
        break missingId;
      }
      DivisorBiometriaBinding divisorTextDetailsFgtsUsedBinding = DivisorBiometriaBinding.bind(divisorTextDetailsFgtsUsed);

      id = R.id.image_view_sucesso;
      ImageView imageViewSucesso = ViewBindings.findChildViewById(rootView, R.id.image_view_sucesso);
      if (imageViewSucesso == null) {
        break missingId;
      }

      id = R.id.layout_fgts_not_used;
      ConstraintLayout layoutFgtsNotUsed = ViewBindings.findChildViewById(rootView, R.id.layout_fgts_not_used);
      if (layoutFgtsNotUsed == null) {
        break missingId;
      }

      id = R.id.layout_view;
      ConstraintLayout layoutView = ViewBindings.findChildViewById(rootView, R.id.layout_view);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.scroll_view_pis;
      ScrollView scrollViewPis = ViewBindings.findChildViewById(rootView, R.id.scroll_view_pis);
      if (scrollViewPis == null) {
        break missingId;
      }

      id = R.id.tex_clients;
      TextView texClients = ViewBindings.findChildViewById(rootView, R.id.tex_clients);
      if (texClients == null) {
        break missingId;
      }

      id = R.id.tex_clients_details;
      TextView texClientsDetails = ViewBindings.findChildViewById(rootView, R.id.tex_clients_details);
      if (texClientsDetails == null) {
        break missingId;
      }

      id = R.id.text_descripion_fgts_not_used;
      TextView textDescripionFgtsNotUsed = ViewBindings.findChildViewById(rootView, R.id.text_descripion_fgts_not_used);
      if (textDescripionFgtsNotUsed == null) {
        break missingId;
      }

      id = R.id.text_descripion_item1;
      TextView textDescripionItem1 = ViewBindings.findChildViewById(rootView, R.id.text_descripion_item1);
      if (textDescripionItem1 == null) {
        break missingId;
      }

      id = R.id.text_descripion_item2;
      TextView textDescripionItem2 = ViewBindings.findChildViewById(rootView, R.id.text_descripion_item2);
      if (textDescripionItem2 == null) {
        break missingId;
      }

      id = R.id.text_descripion_item3;
      TextView textDescripionItem3 = ViewBindings.findChildViewById(rootView, R.id.text_descripion_item3);
      if (textDescripionItem3 == null) {
        break missingId;
      }

      id = R.id.text_fgts_not_used;
      TextView textFgtsNotUsed = ViewBindings.findChildViewById(rootView, R.id.text_fgts_not_used);
      if (textFgtsNotUsed == null) {
        break missingId;
      }

      id = R.id.text_title2_fgts_used;
      TextView textTitle2FgtsUsed = ViewBindings.findChildViewById(rootView, R.id.text_title2_fgts_used);
      if (textTitle2FgtsUsed == null) {
        break missingId;
      }

      id = R.id.text_title_fgts_used;
      TextView textTitleFgtsUsed = ViewBindings.findChildViewById(rootView, R.id.text_title_fgts_used);
      if (textTitleFgtsUsed == null) {
        break missingId;
      }

      // The cast happens only after every child was found; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new FragmentFgtsFirstUseBinding((ConstraintLayout) rootView, btnCancel, btnClose,
          btnOpenWhatsApp, bullet1Binding, bullet2Binding, bullet3Binding,
          divisorTextDetailsFgtsUsedBinding, imageViewSucesso, layoutFgtsNotUsed, layoutView,
          scrollViewPis, texClients, texClientsDetails, textDescripionFgtsNotUsed,
          textDescripionItem1, textDescripionItem2, textDescripionItem3, textFgtsNotUsed,
          textTitle2FgtsUsed, textTitleFgtsUsed);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a tree
    // lacking btn_cancel gives a message ending in id/btn_cancel; if btn_close and
    // text_title_fgts_used are both absent, only btn_close is reported because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate declare nothing, and a
    // layout that lacks one of these views fails at the first bind rather than at a later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
