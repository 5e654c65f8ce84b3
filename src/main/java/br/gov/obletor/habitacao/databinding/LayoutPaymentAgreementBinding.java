/*
 * Inflates or wraps the payment agreement card layout and exposes five required child views as
 * typed fields. Both inflate overloads inflate R.layout.layout_payment_agreement without attaching
 * it, add the root to the parent only when asked, and then pass the root to bind. bind looks up
 * each child by id and either builds the holder or throws. The card root is held privately and
 * returned by getRoot, so callers reach the whole hierarchy through this one object once bind has
 * succeeded.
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
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPaymentAgreementBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to CardView, so the layout's top
   * element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnGerarBoleto;

  @NonNull
  public final CardView cardviewRenegociacaoBoleto;

  @NonNull
  public final LinearLayout constraintStatusCenarioContrato3;

  @NonNull
  public final TextView txtQuantidadePrestacoesEmAberto;

  @NonNull
  public final View viewSinalizador;

  private LayoutPaymentAgreementBinding(@NonNull CardView rootView, @NonNull Button btnGerarBoleto,
      @NonNull CardView cardviewRenegociacaoBoleto,
      @NonNull LinearLayout constraintStatusCenarioContrato3,
      @NonNull TextView txtQuantidadePrestacoesEmAberto, @NonNull View viewSinalizador) {
    this.rootView = rootView;
    this.btnGerarBoleto = btnGerarBoleto;
    this.cardviewRenegociacaoBoleto = cardviewRenegociacaoBoleto;
    this.constraintStatusCenarioContrato3 = constraintStatusCenarioContrato3;
    this.txtQuantidadePrestacoesEmAberto = txtQuantidadePrestacoesEmAberto;
    this.viewSinalizador = viewSinalizador;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root without parent layout params and
    // leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root gets layout params from the
    // parent, and the addView below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.layout_payment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order listed, so if both the button and the text view are missing,
    // the message names btn_gerar_boleto because it is reached first.
    missingId: {
      id = R.id.btn_gerar_boleto;
      Button btnGerarBoleto = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGerarBoleto == null) {
        break missingId;
      }

      id = R.id.cardview_renegociacao_boleto;
      CardView cardviewRenegociacaoBoleto = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardviewRenegociacaoBoleto == null) {
        break missingId;
      }

      id = R.id.constraint_status_cenario_contrato_3;
      LinearLayout constraintStatusCenarioContrato3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintStatusCenarioContrato3 == null) {
        break missingId;
      }

      id = R.id.txt_quantidade_prestacoes_em_aberto;
      TextView txtQuantidadePrestacoesEmAberto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuantidadePrestacoesEmAberto == null) {
        break missingId;
      }

      id = R.id.view_sinalizador;
      View viewSinalizador = ViewBindings.findChildViewById(rootView, id);
      if (viewSinalizador == null) {
        break missingId;
      }

      // If the root is not a CardView this cast throws ClassCastException rather than the
      // missing-view exception.
      return new LayoutPaymentAgreementBinding((CardView) rootView, btnGerarBoleto,
          cardviewRenegociacaoBoleto, constraintStatusCenarioContrato3,
          txtQuantidadePrestacoesEmAberto, viewSinalizador);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
