/*
 * Binds the layout_open_installments layout, a CardView root holding buttons, cards, containers,
 * text views and two included sub-layouts, to 21 typed final fields. The two inflate overloads
 * produce the view tree and pass its root to bind. bind looks up each of the 21 children by ID, in
 * declaration order. For the two included sections, it wraps the found view in a
 * LayoutAutomaticDebitLabelsBinding instead of storing it raw. The holder is built only when every
 * lookup succeeds; otherwise the first absent ID is reported through a NullPointerException.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutOpenInstallmentsBinding {
  /**
   * bind casts the root to CardView, so a layout whose top view is another type throws a
   * ClassCastException there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnGerarBoleto;

  @NonNull
  public final Button btnVerPrestacoes;

  @NonNull
  public final CardView cardviewEmAberto;

  @NonNull
  public final CardView cardviewVencimento;

  /**
   * Typed and cast as CardView, whatever the name suggests; changing the view type in the layout
   * requires changing this declaration and its cast in bind together.
   */
  @NonNull
  public final CardView constraintCenariosPossiveisPrestacaoEmAberto;

  @NonNull
  public final ConstraintLayout constraintStatusCenarioContrato1;

  @NonNull
  public final ConstraintLayout constraintStatusCenarioContrato2;

  /**
   * Declared as LinearLayout, unlike its two siblings, which are ConstraintLayout; the cast in
   * bind must match the layout.
   */
  @NonNull
  public final LinearLayout constraintStatusCenarioContrato3;

  @NonNull
  public final ConstraintLayout constraintValue;

  @NonNull
  public final ConstraintLayout constraintVencimento;

  /**
   * A nested binding, not a raw view: callers reach the included section's own fields through this
   * object, which bind creates from the found child.
   */
  @NonNull
  public final LayoutAutomaticDebitLabelsBinding layoutAutomaticDebitInfo1;

  @NonNull
  public final LayoutAutomaticDebitLabelsBinding layoutAutomaticDebitInfo2;

  @NonNull
  public final TextView txtContratoPausadoSemPrestacaoEmAberto;

  @NonNull
  public final TextView txtDataVencimento;

  @NonNull
  public final TextView txtEmAberto;

  @NonNull
  public final TextView txtInfoPrestacoesEmAberto;

  @NonNull
  public final TextView txtPrestacoesEmAberto;

  @NonNull
  public final TextView txtQuantidadePrestacoesEmAberto;

  @NonNull
  public final TextView txtValorPrestacaoEmAberto;

  @NonNull
  public final TextView txtVencimento;

  /**
   * Held as a plain View, so it is looked up without any cast.
   */
  @NonNull
  public final View viewSinalizador;

  /**
   * Private, so instances come only from bind, which supplies every argument after its null check;
   * the two debit arguments are already-built nested bindings.
   */
  private LayoutOpenInstallmentsBinding(@NonNull CardView rootView, @NonNull Button btnGerarBoleto,
      @NonNull Button btnVerPrestacoes, @NonNull CardView cardviewEmAberto,
      @NonNull CardView cardviewVencimento,
      @NonNull CardView constraintCenariosPossiveisPrestacaoEmAberto,
      @NonNull ConstraintLayout constraintStatusCenarioContrato1,
      @NonNull ConstraintLayout constraintStatusCenarioContrato2,
      @NonNull LinearLayout constraintStatusCenarioContrato3,
      @NonNull ConstraintLayout constraintValue, @NonNull ConstraintLayout constraintVencimento,
      @NonNull LayoutAutomaticDebitLabelsBinding layoutAutomaticDebitInfo1,
      @NonNull LayoutAutomaticDebitLabelsBinding layoutAutomaticDebitInfo2,
      @NonNull TextView txtContratoPausadoSemPrestacaoEmAberto, @NonNull TextView txtDataVencimento,
      @NonNull TextView txtEmAberto, @NonNull TextView txtInfoPrestacoesEmAberto,
      @NonNull TextView txtPrestacoesEmAberto,
      @NonNull TextView txtQuantidadePrestacoesEmAberto,
      @NonNull TextView txtValorPrestacaoEmAberto, @NonNull TextView txtVencimento,
      @NonNull View viewSinalizador) {
    this.rootView = rootView;
    this.btnGerarBoleto = btnGerarBoleto;
    this.btnVerPrestacoes = btnVerPrestacoes;
    this.cardviewEmAberto = cardviewEmAberto;
    this.cardviewVencimento = cardviewVencimento;
    this.constraintCenariosPossiveisPrestacaoEmAberto = constraintCenariosPossiveisPrestacaoEmAberto;
    this.constraintStatusCenarioContrato1 = constraintStatusCenarioContrato1;
    this.constraintStatusCenarioContrato2 = constraintStatusCenarioContrato2;
    this.constraintStatusCenarioContrato3 = constraintStatusCenarioContrato3;
    this.constraintValue = constraintValue;
    this.constraintVencimento = constraintVencimento;
    this.layoutAutomaticDebitInfo1 = layoutAutomaticDebitInfo1;
    this.layoutAutomaticDebitInfo2 = layoutAutomaticDebitInfo2;
    this.txtContratoPausadoSemPrestacaoEmAberto = txtContratoPausadoSemPrestacaoEmAberto;
    this.txtDataVencimento = txtDataVencimento;
    this.txtEmAberto = txtEmAberto;
    this.txtInfoPrestacoesEmAberto = txtInfoPrestacoesEmAberto;
    this.txtPrestacoesEmAberto = txtPrestacoesEmAberto;
    this.txtQuantidadePrestacoesEmAberto = txtQuantidadePrestacoesEmAberto;
    this.txtValorPrestacaoEmAberto = txtValorPrestacaoEmAberto;
    this.txtVencimento = txtVencimento;
    this.viewSinalizador = viewSinalizador;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the CardView root's layout_ attributes have no container to resolve
   * against, and the view is returned unattached.
   */
  @NonNull
  public static LayoutOpenInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutOpenInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated CardView rather than the parent, which bind
    // needs; attaching is then done explicitly.
    View root = inflater.inflate(R.layout.layout_open_installments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenInstallmentsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so any break out of this block leaves it naming the child
    // that was absent. The return at the block's end is its only normal exit.
    missingId: {
      id = R.id.btn_gerar_boleto;
      Button btnGerarBoleto = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGerarBoleto == null) {
        break missingId;
      }

      id = R.id.btn_ver_prestacoes;
      Button btnVerPrestacoes = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnVerPrestacoes == null) {
        break missingId;
      }

      id = R.id.cardview_em_aberto;
      CardView cardviewEmAberto = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardviewEmAberto == null) {
        break missingId;
      }

      id = R.id.cardview_vencimento;
      CardView cardviewVencimento = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardviewVencimento == null) {
        break missingId;
      }

      id = R.id.constraint_cenarios_possiveis_prestacao_em_aberto;
      // The result is cast to CardView; a layout that gives this ID to a different view type
      // throws a ClassCastException here rather than a missing-view error.
      CardView constraintCenariosPossiveisPrestacaoEmAberto = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (constraintCenariosPossiveisPrestacaoEmAberto == null) {
        break missingId;
      }

      id = R.id.constraint_status_cenario_contrato_1;
      ConstraintLayout constraintStatusCenarioContrato1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintStatusCenarioContrato1 == null) {
        break missingId;
      }

      id = R.id.constraint_status_cenario_contrato_2;
      ConstraintLayout constraintStatusCenarioContrato2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintStatusCenarioContrato2 == null) {
        break missingId;
      }

      id = R.id.constraint_status_cenario_contrato_3;
      LinearLayout constraintStatusCenarioContrato3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintStatusCenarioContrato3 == null) {
        break missingId;
      }

      id = R.id.constraint_value;
      ConstraintLayout constraintValue = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintValue == null) {
        break missingId;
      }

      id = R.id.constraint_vencimento;
      ConstraintLayout constraintVencimento = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintVencimento == null) {
        break missingId;
      }

      id = R.id.layout_automatic_debit_info_1;
      // Found without a cast because the included view is passed whole to the nested binding.
      View layoutAutomaticDebitInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutomaticDebitInfo1 == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view. Any
      // exception it throws propagates directly rather than through the missing-ID report below.
      LayoutAutomaticDebitLabelsBinding binding_layoutAutomaticDebitInfo1 = LayoutAutomaticDebitLabelsBinding.bind(layoutAutomaticDebitInfo1);

      id = R.id.layout_automatic_debit_info_2;
      // Same included layout as the first debit section but under its own ID, so each gets a
      // separate nested binding over a different subtree.
      View layoutAutomaticDebitInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutomaticDebitInfo2 == null) {
        break missingId;
      }
      // A failure in this nested bind stops binding before the text-view lookups that follow, so
      // those children are never checked.
      LayoutAutomaticDebitLabelsBinding binding_layoutAutomaticDebitInfo2 = LayoutAutomaticDebitLabelsBinding.bind(layoutAutomaticDebitInfo2);

      id = R.id.txt_contrato_pausado_sem_prestacao_em_aberto;
      TextView txtContratoPausadoSemPrestacaoEmAberto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContratoPausadoSemPrestacaoEmAberto == null) {
        break missingId;
      }

      id = R.id.txt_data_vencimento;
      TextView txtDataVencimento = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDataVencimento == null) {
        break missingId;
      }

      id = R.id.txt_em_aberto;
      TextView txtEmAberto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmAberto == null) {
        break missingId;
      }

      id = R.id.txt_info_prestacoes_em_aberto;
      TextView txtInfoPrestacoesEmAberto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInfoPrestacoesEmAberto == null) {
        break missingId;
      }

      id = R.id.txt_prestacoes_em_aberto;
      TextView txtPrestacoesEmAberto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrestacoesEmAberto == null) {
        break missingId;
      }

      id = R.id.txt_quantidade_prestacoes_em_aberto;
      TextView txtQuantidadePrestacoesEmAberto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuantidadePrestacoesEmAberto == null) {
        break missingId;
      }

      id = R.id.txt_valor_prestacao_em_aberto;
      TextView txtValorPrestacaoEmAberto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtValorPrestacaoEmAberto == null) {
        break missingId;
      }

      id = R.id.txt_vencimento;
      TextView txtVencimento = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVencimento == null) {
        break missingId;
      }

      id = R.id.view_sinalizador;
      // The last lookup; reaching the return below means all 21 children were found.
      View viewSinalizador = ViewBindings.findChildViewById(rootView, id);
      if (viewSinalizador == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the two debit entries pass the nested bindings,
      // not the raw included views.
      return new LayoutOpenInstallmentsBinding((CardView) rootView, btnGerarBoleto, btnVerPrestacoes,
          cardviewEmAberto, cardviewVencimento, constraintCenariosPossiveisPrestacaoEmAberto,
          constraintStatusCenarioContrato1, constraintStatusCenarioContrato2,
          constraintStatusCenarioContrato3, constraintValue, constraintVencimento,
          binding_layoutAutomaticDebitInfo1, binding_layoutAutomaticDebitInfo2,
          txtContratoPausadoSemPrestacaoEmAberto, txtDataVencimento, txtEmAberto,
          txtInfoPrestacoesEmAberto, txtPrestacoesEmAberto, txtQuantidadePrestacoesEmAberto,
          txtValorPrestacaoEmAberto, txtVencimento, viewSinalizador);
    }
    // getResourceName returns a package:type/entry string, so if txt_vencimento alone were absent,
    // the message would end in id/txt_vencimento.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
