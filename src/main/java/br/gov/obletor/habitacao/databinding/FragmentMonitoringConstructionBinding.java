/*
 * Holds direct references to the views of the fragment_monitoring_construction layout so callers
 * need not look them up again. Either inflate overload builds the view tree and hands it to bind.
 * bind finds twenty views by id, checks that each is present, and passes them with the root to the
 * private constructor. Every reference is set once and then read through public final fields or
 * the root getters. If any required view is absent, bind stops at the first one and throws, naming
 * that view, instead of returning a partly filled binding.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and called only from bind after every lookup succeeded, so each
 * public field of an instance is non-null.
 */
public final class FragmentMonitoringConstructionBinding {
  /**
   * Root of the view tree, kept private and exposed through getRoot and getTypedRoot; it is the
   * same view passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is assigned once in the constructor, from the lookup in bind with the
   * matching id (here card_payments), and callers read it directly.
   */
  @NonNull
  public final ConstraintLayout cardPayments;

  @NonNull
  public final ConstraintLayout cardTimeline;

  @NonNull
  public final ConstraintLayout constraintConstruction;

  @NonNull
  public final ConstraintLayout constraintConstructionInformation;

  @NonNull
  public final ImageView imgSetaStatement;

  @NonNull
  public final ImageView imgSetaTimeline;

  /**
   * Typed as the Material CircularProgressIndicator, so the layout element with id progress_bar
   * must be that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView textViewConcluded;

  @NonNull
  public final TextView textViewProgress;

  @NonNull
  public final TextView txtConstructionAccompaniment;

  @NonNull
  public final TextView txtConstructionTimeline;

  @NonNull
  public final TextView txtLabelConstructionCompany;

  @NonNull
  public final TextView txtLabelConstructionCompanyInformation;

  @NonNull
  public final TextView txtLabelEnterprise;

  @NonNull
  public final TextView txtLabelEnterpriseInformation;

  @NonNull
  public final TextView txtLabelLastMeasurement;

  @NonNull
  public final TextView txtLabelLastMeasurementInformation;

  @NonNull
  public final TextView txtLabelMonitoringConstruction;

  @NonNull
  public final TextView txtStatement;

  @NonNull
  public final TextView txtStatementInformation;

  private FragmentMonitoringConstructionBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout cardPayments, @NonNull ConstraintLayout cardTimeline,
      @NonNull ConstraintLayout constraintConstruction,
      @NonNull ConstraintLayout constraintConstructionInformation,
      @NonNull ImageView imgSetaStatement, @NonNull ImageView imgSetaTimeline,
      @NonNull CircularProgressIndicator progressBar, @NonNull TextView textViewConcluded,
      @NonNull TextView textViewProgress, @NonNull TextView txtConstructionAccompaniment,
      @NonNull TextView txtConstructionTimeline, @NonNull TextView txtLabelConstructionCompany,
      @NonNull TextView txtLabelConstructionCompanyInformation,
      @NonNull TextView txtLabelEnterprise, @NonNull TextView txtLabelEnterpriseInformation,
      @NonNull TextView txtLabelLastMeasurement,
      @NonNull TextView txtLabelLastMeasurementInformation,
      @NonNull TextView txtLabelMonitoringConstruction, @NonNull TextView txtStatement,
      @NonNull TextView txtStatementInformation) {
    this.rootView = rootView;
    this.cardPayments = cardPayments;
    this.cardTimeline = cardTimeline;
    this.constraintConstruction = constraintConstruction;
    this.constraintConstructionInformation = constraintConstructionInformation;
    this.imgSetaStatement = imgSetaStatement;
    this.imgSetaTimeline = imgSetaTimeline;
    this.progressBar = progressBar;
    this.textViewConcluded = textViewConcluded;
    this.textViewProgress = textViewProgress;
    this.txtConstructionAccompaniment = txtConstructionAccompaniment;
    this.txtConstructionTimeline = txtConstructionTimeline;
    this.txtLabelConstructionCompany = txtLabelConstructionCompany;
    this.txtLabelConstructionCompanyInformation = txtLabelConstructionCompanyInformation;
    this.txtLabelEnterprise = txtLabelEnterprise;
    this.txtLabelEnterpriseInformation = txtLabelEnterpriseInformation;
    this.txtLabelLastMeasurement = txtLabelLastMeasurement;
    this.txtLabelLastMeasurementInformation = txtLabelLastMeasurementInformation;
    this.txtLabelMonitoringConstruction = txtLabelMonitoringConstruction;
    this.txtStatement = txtStatement;
    this.txtStatementInformation = txtStatementInformation;
  }

  /**
   * Returns the same object as getTypedRoot, widened to View.
   */
  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  // Root view with its concrete type.
  @NonNull
  public ScrollView getTypedRoot() {
    return rootView;
  }

  /**
   * No parent is given, so root layout parameters that depend on a parent are not generated and
   * nothing is attached.
   */
  @NonNull
  public static FragmentMonitoringConstructionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitoringConstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so that inflate returns the layout's own root rather than the
    // parent; the parent only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_monitoring_construction, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws
    // NullPointerException at addView, so a caller asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated instance of this layout, not only one made by inflate; rootView
   * must really be a ScrollView, since that cast happens only after all lookups succeed.
   */
  @NonNull
  public static FragmentMonitoringConstructionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Labeled block used as a single exit: any null lookup breaks out, skipping the constructor
    // and falling through to the error path below.
    missingId: {
      // Lookups run in field order and stop at the first miss; if card_payments exists but
      // card_timeline does not, id ends as R.id.card_timeline and the later ids are never checked.
      id = R.id.card_payments;
      // Each cast assumes the view under this id has the declared type; a view of another type
      // throws ClassCastException here, not the missing-view error.
      ConstraintLayout cardPayments = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardPayments == null) {
        break missingId;
      }

      id = R.id.card_timeline;
      ConstraintLayout cardTimeline = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardTimeline == null) {
        break missingId;
      }

      id = R.id.constraint_construction;
      ConstraintLayout constraintConstruction = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintConstruction == null) {
        break missingId;
      }

      id = R.id.constraint_construction_information;
      ConstraintLayout constraintConstructionInformation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintConstructionInformation == null) {
        break missingId;
      }

      id = R.id.img_seta_statement;
      ImageView imgSetaStatement = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSetaStatement == null) {
        break missingId;
      }

      id = R.id.img_seta_timeline;
      ImageView imgSetaTimeline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSetaTimeline == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_concluded;
      TextView textViewConcluded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewConcluded == null) {
        break missingId;
      }

      id = R.id.text_view_progress;
      TextView textViewProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewProgress == null) {
        break missingId;
      }

      id = R.id.txt_construction_accompaniment;
      TextView txtConstructionAccompaniment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtConstructionAccompaniment == null) {
        break missingId;
      }

      id = R.id.txt_construction_timeline;
      TextView txtConstructionTimeline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtConstructionTimeline == null) {
        break missingId;
      }

      id = R.id.txt_label_construction_company;
      TextView txtLabelConstructionCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabelConstructionCompany == null) {
        break missingId;
      }

      id = R.id.txt_label_construction_company_information;
      TextView txtLabelConstructionCompanyInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabelConstructionCompanyInformation == null) {
        break missingId;
      }

      id = R.id.txt_label_enterprise;
      TextView txtLabelEnterprise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabelEnterprise == null) {
        break missingId;
      }

      id = R.id.txt_label_enterprise_information;
      TextView txtLabelEnterpriseInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabelEnterpriseInformation == null) {
        break missingId;
      }

      id = R.id.txt_label_last_measurement;
      TextView txtLabelLastMeasurement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabelLastMeasurement == null) {
        break missingId;
      }

      id = R.id.txt_label_last_measurement_information;
      TextView txtLabelLastMeasurementInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabelLastMeasurementInformation == null) {
        break missingId;
      }

      id = R.id.txt_label_monitoring_construction;
      TextView txtLabelMonitoringConstruction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabelMonitoringConstruction == null) {
        break missingId;
      }

      id = R.id.txt_statement;
      TextView txtStatement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatement == null) {
        break missingId;
      }

      id = R.id.txt_statement_information;
      TextView txtStatementInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatementInformation == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top element is not a ScrollView.
      return new FragmentMonitoringConstructionBinding((ScrollView) rootView, cardPayments,
          cardTimeline, constraintConstruction, constraintConstructionInformation,
          imgSetaStatement, imgSetaTimeline, progressBar, textViewConcluded, textViewProgress,
          txtConstructionAccompaniment, txtConstructionTimeline, txtLabelConstructionCompany,
          txtLabelConstructionCompanyInformation, txtLabelEnterprise,
          txtLabelEnterpriseInformation, txtLabelLastMeasurement,
          txtLabelLastMeasurementInformation, txtLabelMonitoringConstruction, txtStatement,
          txtStatementInformation);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // In the case traced above, the message ends in id/card_timeline; the constructor is never run
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
