/*
 * Holds typed references to the twelve views of the fragment_cancel_details_renegotiation layout,
 * whose root must be a ConstraintLayout for bind to succeed. Both inflate overloads create the
 * view tree and pass its root to bind. bind finds each view by id, stops at the first one that is
 * absent and reports it, and otherwise builds the binding through the private constructor. Each
 * field is therefore set once, at construction, and refers to a view inside the tree returned by
 * getRoot.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCancelDetailsRenegotiationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imageCalendar;

  @NonNull
  public final ImageView imageViewSucesso;

  @NonNull
  public final TextView labelContractId;

  /**
   * layout_due_date, layout_top_app_bar and layout_view are all bound as ConstraintLayout, the
   * same type as the root, and bind casts each of them to that type.
   */
  @NonNull
  public final ConstraintLayout layoutDueDate;

  @NonNull
  public final ConstraintLayout layoutTopAppBar;

  @NonNull
  public final ConstraintLayout layoutView;

  /**
   * This field is typed as the platform ScrollView, so bind's cast fails if the layout puts a
   * different scrolling container under this id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textDueDate;

  @NonNull
  public final TextView textDueDateValue;

  @NonNull
  public final TextView textSucesso;

  @NonNull
  public final TextView textSucessoRenegotiation1;

  private FragmentCancelDetailsRenegotiationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView imageCalendar,
      @NonNull ImageView imageViewSucesso, @NonNull TextView labelContractId,
      @NonNull ConstraintLayout layoutDueDate, @NonNull ConstraintLayout layoutTopAppBar,
      @NonNull ConstraintLayout layoutView, @NonNull ScrollView scrollView,
      @NonNull TextView textDueDate, @NonNull TextView textDueDateValue,
      @NonNull TextView textSucesso, @NonNull TextView textSucessoRenegotiation1) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageCalendar = imageCalendar;
    this.imageViewSucesso = imageViewSucesso;
    this.labelContractId = labelContractId;
    this.layoutDueDate = layoutDueDate;
    this.layoutTopAppBar = layoutTopAppBar;
    this.layoutView = layoutView;
    this.scrollView = scrollView;
    this.textDueDate = textDueDate;
    this.textDueDateValue = textDueDateValue;
    this.textSucesso = textSucesso;
    this.textSucessoRenegotiation1 = textSucessoRenegotiation1;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than as a plain View, so callers can use it
   * without a cast.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelDetailsRenegotiationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves it to the caller to add the
    // returned root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelDetailsRenegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so that it returns the inflated root. When
    // attachToParent is true, the root is added with addView right after, and that step needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_cancel_details_renegotiation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelDetailsRenegotiationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block runs as a single pass with early exits: the twelve lookups go from btn_close to
    // text_sucesso_renegotiation1, and a null at any step breaks out with id naming that view. For
    // instance, when image_calendar is missing, only btn_close has been looked up before the
    // break, and the error names image_calendar.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.image_calendar;
      ImageView imageCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCalendar == null) {
        break missingId;
      }

      id = R.id.image_view_sucesso;
      ImageView imageViewSucesso = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewSucesso == null) {
        break missingId;
      }

      id = R.id.label_contract_id;
      TextView labelContractId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelContractId == null) {
        break missingId;
      }

      id = R.id.layout_due_date;
      ConstraintLayout layoutDueDate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDueDate == null) {
        break missingId;
      }

      id = R.id.layout_top_app_bar;
      ConstraintLayout layoutTopAppBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAppBar == null) {
        break missingId;
      }

      id = R.id.layout_view;
      ConstraintLayout layoutView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_due_date;
      TextView textDueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDueDate == null) {
        break missingId;
      }

      id = R.id.text_due_date_value;
      TextView textDueDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDueDateValue == null) {
        break missingId;
      }

      id = R.id.text_sucesso;
      TextView textSucesso = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSucesso == null) {
        break missingId;
      }

      id = R.id.text_sucesso_renegotiation1;
      TextView textSucessoRenegotiation1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSucessoRenegotiation1 == null) {
        break missingId;
      }

      // All twelve views are non-null at this point, and this is the only state in which a binding
      // is created.
      return new FragmentCancelDetailsRenegotiationBinding((ConstraintLayout) rootView, btnClose,
          imageCalendar, imageViewSucesso, labelContractId, layoutDueDate, layoutTopAppBar,
          layoutView, scrollView, textDueDate, textDueDateValue, textSucesso,
          textSucessoRenegotiation1);
    }
    // The resource name of the missing id is appended to a fixed prefix and carried by the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
