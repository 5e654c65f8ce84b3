/*
 * Turns the fragment_online_proposal_summary_questions layout into a typed holder of its views.
 * The inflate overloads build the view tree and pass its root to bind. bind finds the action
 * button, the scroll view and two included layouts, and wraps each include in its own binding
 * class. A missing id stops construction with an exception naming that id.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalSummaryQuestionsBinding {

  private final ConstraintLayout rootView;

  public final Button btnAction;

  public final ContentOnlineProposalAttendanceBinding layoutContent;

  public final NestedScrollView scrollView;

  public final LayoutSegmentedButtonBinding sgYesNoQuestion;

  private FragmentOnlineProposalSummaryQuestionsBinding(ConstraintLayout rootView,
      Button btnAction, ContentOnlineProposalAttendanceBinding layoutContent,
      NestedScrollView scrollView, LayoutSegmentedButtonBinding sgYesNoQuestion) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.layoutContent = layoutContent;
    this.scrollView = scrollView;
    this.sgYesNoQuestion = sgYesNoQuestion;
  }

  /**
   * The root was cast to ConstraintLayout in bind, so the layout's top element must be one.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOnlineProposalSummaryQuestionsBinding inflate(
      LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout parameters from a container, so
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  public static FragmentOnlineProposalSummaryQuestionsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so parent only supplies layout parameters. The addView below
    // does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_online_proposal_summary_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnlineProposalSummaryQuestionsBinding bind(View rootView) {
    int id;
    // Each check stores its id before searching. Breaking out leaves id at the first view not
    // found, and later checks never run.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.layout_content;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // The include's root goes to its own binding class, which resolves the views inside the
      // included layout.
      ContentOnlineProposalAttendanceBinding binding_layoutContent = ContentOnlineProposalAttendanceBinding.bind(layoutContent);

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sg_yes_no_question;
      View sgYesNoQuestion = ViewBindings.findChildViewById(rootView, id);
      if (sgYesNoQuestion == null) {
        break missingId;
      }
      LayoutSegmentedButtonBinding binding_sgYesNoQuestion = LayoutSegmentedButtonBinding.bind(sgYesNoQuestion);

      return new FragmentOnlineProposalSummaryQuestionsBinding((ConstraintLayout) rootView, btnAction,
          binding_layoutContent, scrollView, binding_sgYesNoQuestion);
    }
    // Example: a tree missing only sg_yes_no_question passes three checks and breaks with id set
    // to that view's id, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
