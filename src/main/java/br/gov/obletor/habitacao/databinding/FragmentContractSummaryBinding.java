/*
 * Connects the views of the fragment_contract_summary layout to typed final fields, so calling
 * code can reach them without doing its own lookups. Either inflate overload inflates
 * R.layout.fragment_contract_summary and hands the new root to bind, and bind can also be called
 * directly on a root inflated elsewhere. bind looks up each required child by its R.id value and
 * wraps three included sub-layouts in their own binding classes. Only after that does it call the
 * private constructor, so an instance exists only when every view was found. A missing view ends
 * binding with a NullPointerException naming that view's resource, and instances share no state.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once in the private constructor, so a binding never changes
 * which views it points at; to reach the views of a fresh inflation, obtain a new binding through
 * inflate or bind.
 */
public final class FragmentContractSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ScrollView; bind casts the root to this type, so the layout's top element has to be a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView btnDocuments;

  @NonNull
  public final CardView btnExtrato;

  @NonNull
  public final CardView btnPaymentCenter;

  @NonNull
  public final CardView btnServices;

  @NonNull
  public final CardView btnWorkMonitoring;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card4;

  /**
   * Holds the binding of the included layout found under R.id.cardView_boletos rather than the
   * view itself; views inside that layout are reached through this object's own fields.
   */
  @NonNull
  public final LayoutPaymentAgreementBinding cardViewBoletos;

  /**
   * Same pattern as cardViewBoletos: the view under R.id.cardView_situations is wrapped by
   * LayoutOpenInstallmentsBinding.bind, and this field stores that wrapper.
   */
  @NonNull
  public final LayoutOpenInstallmentsBinding cardViewSituations;

  @NonNull
  public final ImageView cardviewAbbreviationRealWorkMonitoring;

  @NonNull
  public final ImageView cardviewAbreviaturaDoReal;

  @NonNull
  public final ImageView cardviewDocumentos;

  @NonNull
  public final ImageView cardviewIcDocumento;

  @NonNull
  public final ImageView cardviewServicos;

  @NonNull
  public final ConstraintLayout constraintCentralDePagamentos;

  @NonNull
  public final ConstraintLayout constraintDetalhesDoContrato;

  @NonNull
  public final ConstraintLayout constraintDocumentos;

  @NonNull
  public final ConstraintLayout constraintExtrato;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintSaldoDevedor;

  @NonNull
  public final ConstraintLayout constraintServicos;

  @NonNull
  public final ConstraintLayout constraintWorkMonitoring;

  /**
   * Another nested binding: the view found under R.id.content is passed to
   * ContentWhatsAppHelpBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final ContentWhatsAppHelpBinding content;

  @NonNull
  public final ImageView imgSeta;

  @NonNull
  public final ImageView imgSetaCentralDePagamentos;

  @NonNull
  public final ImageView imgSetaWorkMonitoring;

  @NonNull
  public final TextView txtAbreviaturaDoReal;

  @NonNull
  public final TextView txtCentralDePagamentos;

  @NonNull
  public final TextView txtContrato;

  @NonNull
  public final TextView txtControleFinanceiroDoContrato;

  @NonNull
  public final TextView txtDataReferencia;

  @NonNull
  public final TextView txtDetalhesContrato;

  @NonNull
  public final TextView txtDocumentos;

  @NonNull
  public final TextView txtExtrato;

  @NonNull
  public final TextView txtFollowProgressWork;

  @NonNull
  public final TextView txtHistorico;

  @NonNull
  public final TextView txtInfoSaldoDevedor;

  @NonNull
  public final TextView txtJurosNominaisVigente;

  @NonNull
  public final TextView txtMesesRestantes;

  @NonNull
  public final TextView txtNumeroValorFinanciado;

  @NonNull
  public final TextView txtPorcentagemJurosNominaisVigente;

  @NonNull
  public final TextView txtPrazoContratado;

  @NonNull
  public final TextView txtQuantidadePrazoContratado;

  @NonNull
  public final TextView txtSaldoDevedor;

  @NonNull
  public final TextView txtServicos;

  @NonNull
  public final TextView txtValorFinanciado;

  @NonNull
  public final TextView txtValorMesesRestantes;

  @NonNull
  public final TextView txtValorSaldoDevedor;

  @NonNull
  public final TextView txtWorkMonitoring;

  /**
   * Only bind calls this constructor, passing the views in exactly this parameter order; many
   * parameters share a type, such as the TextViews, so reordering arguments here or in bind still
   * compiles but stores views in the wrong fields, and both lists have to change together.
   */
  private FragmentContractSummaryBinding(@NonNull ScrollView rootView, @NonNull CardView btnDocuments,
      @NonNull CardView btnExtrato, @NonNull CardView btnPaymentCenter,
      @NonNull CardView btnServices, @NonNull CardView btnWorkMonitoring, @NonNull CardView card1,
      @NonNull CardView card4, @NonNull LayoutPaymentAgreementBinding cardViewBoletos,
      @NonNull LayoutOpenInstallmentsBinding cardViewSituations,
      @NonNull ImageView cardviewAbbreviationRealWorkMonitoring,
      @NonNull ImageView cardviewAbreviaturaDoReal, @NonNull ImageView cardviewDocumentos,
      @NonNull ImageView cardviewIcDocumento, @NonNull ImageView cardviewServicos,
      @NonNull ConstraintLayout constraintCentralDePagamentos,
      @NonNull ConstraintLayout constraintDetalhesDoContrato,
      @NonNull ConstraintLayout constraintDocumentos, @NonNull ConstraintLayout constraintExtrato,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintSaldoDevedor,
      @NonNull ConstraintLayout constraintServicos,
      @NonNull ConstraintLayout constraintWorkMonitoring, @NonNull ContentWhatsAppHelpBinding content,
      @NonNull ImageView imgSeta, @NonNull ImageView imgSetaCentralDePagamentos,
      @NonNull ImageView imgSetaWorkMonitoring, @NonNull TextView txtAbreviaturaDoReal,
      @NonNull TextView txtCentralDePagamentos, @NonNull TextView txtContrato,
      @NonNull TextView txtControleFinanceiroDoContrato, @NonNull TextView txtDataReferencia,
      @NonNull TextView txtDetalhesContrato, @NonNull TextView txtDocumentos,
      @NonNull TextView txtExtrato, @NonNull TextView txtFollowProgressWork,
      @NonNull TextView txtHistorico, @NonNull TextView txtInfoSaldoDevedor,
      @NonNull TextView txtJurosNominaisVigente, @NonNull TextView txtMesesRestantes,
      @NonNull TextView txtNumeroValorFinanciado,
      @NonNull TextView txtPorcentagemJurosNominaisVigente, @NonNull TextView txtPrazoContratado,
      @NonNull TextView txtQuantidadePrazoContratado, @NonNull TextView txtSaldoDevedor,
      @NonNull TextView txtServicos, @NonNull TextView txtValorFinanciado,
      @NonNull TextView txtValorMesesRestantes, @NonNull TextView txtValorSaldoDevedor,
      @NonNull TextView txtWorkMonitoring) {
    // These are plain reference assignments with no view copied or altered, so the binding shares
    // its views with the inflated hierarchy and changes made through a field apply to the
    // displayed layout.
    this.rootView = rootView;
    this.btnDocuments = btnDocuments;
    this.btnExtrato = btnExtrato;
    this.btnPaymentCenter = btnPaymentCenter;
    this.btnServices = btnServices;
    this.btnWorkMonitoring = btnWorkMonitoring;
    this.card1 = card1;
    this.card4 = card4;
    this.cardViewBoletos = cardViewBoletos;
    this.cardViewSituations = cardViewSituations;
    this.cardviewAbbreviationRealWorkMonitoring = cardviewAbbreviationRealWorkMonitoring;
    this.cardviewAbreviaturaDoReal = cardviewAbreviaturaDoReal;
    this.cardviewDocumentos = cardviewDocumentos;
    this.cardviewIcDocumento = cardviewIcDocumento;
    this.cardviewServicos = cardviewServicos;
    this.constraintCentralDePagamentos = constraintCentralDePagamentos;
    this.constraintDetalhesDoContrato = constraintDetalhesDoContrato;
    this.constraintDocumentos = constraintDocumentos;
    this.constraintExtrato = constraintExtrato;
    this.constraintLayout = constraintLayout;
    this.constraintSaldoDevedor = constraintSaldoDevedor;
    this.constraintServicos = constraintServicos;
    this.constraintWorkMonitoring = constraintWorkMonitoring;
    this.content = content;
    this.imgSeta = imgSeta;
    this.imgSetaCentralDePagamentos = imgSetaCentralDePagamentos;
    this.imgSetaWorkMonitoring = imgSetaWorkMonitoring;
    this.txtAbreviaturaDoReal = txtAbreviaturaDoReal;
    this.txtCentralDePagamentos = txtCentralDePagamentos;
    this.txtContrato = txtContrato;
    this.txtControleFinanceiroDoContrato = txtControleFinanceiroDoContrato;
    this.txtDataReferencia = txtDataReferencia;
    this.txtDetalhesContrato = txtDetalhesContrato;
    this.txtDocumentos = txtDocumentos;
    this.txtExtrato = txtExtrato;
    this.txtFollowProgressWork = txtFollowProgressWork;
    this.txtHistorico = txtHistorico;
    this.txtInfoSaldoDevedor = txtInfoSaldoDevedor;
    this.txtJurosNominaisVigente = txtJurosNominaisVigente;
    this.txtMesesRestantes = txtMesesRestantes;
    this.txtNumeroValorFinanciado = txtNumeroValorFinanciado;
    this.txtPorcentagemJurosNominaisVigente = txtPorcentagemJurosNominaisVigente;
    this.txtPrazoContratado = txtPrazoContratado;
    this.txtQuantidadePrazoContratado = txtQuantidadePrazoContratado;
    this.txtSaldoDevedor = txtSaldoDevedor;
    this.txtServicos = txtServicos;
    this.txtValorFinanciado = txtValorFinanciado;
    this.txtValorMesesRestantes = txtValorMesesRestantes;
    this.txtValorSaldoDevedor = txtValorSaldoDevedor;
    this.txtWorkMonitoring = txtWorkMonitoring;
  }

  /**
   * Returns the same root object on every call, the view bind received cast to ScrollView; when
   * the binding came from inflate, it is the freshly inflated layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflated root gets no layout
   * parameters from a parent and is attached nowhere; the caller decides where it goes.
   */
  @NonNull
  public static FragmentContractSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // inflated view, and bind would then search and cast the wrong root.
    View root = inflater.inflate(R.layout.fragment_contract_summary, parent, false);
    // Attaching by hand after inflating keeps the return value pointing at the layout root; parent
    // must be non-null whenever attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is bound after it is attached, so a missing required view throws only after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on a view inflated from this layout by any means; rootView must be the layout root and a
   * ScrollView, because the constructor call casts it, and the lookups below search among its
   * children.
   */
  @NonNull
  public static FragmentContractSummaryBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that just
    // failed, skipping the return and falling through to the error code after the block; for
    // example, if btn_documents is found but btn_extrato is not, id equals R.id.btn_extrato when
    // the block exits.
    missingId: {
      id = R.id.btn_documents;
      // findChildViewById returns null when no child has the ID, which triggers the break; if a
      // view with this ID exists but is not a CardView, the cast throws ClassCastException instead
      // of the view being reported as missing.
      CardView btnDocuments = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnDocuments == null) {
        break missingId;
      }

      // Each lookup reassigns id before searching, which keeps the reported ID in step with the
      // failing step; a lookup added without setting id first would report the previous view's ID.
      id = R.id.btn_extrato;
      CardView btnExtrato = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnExtrato == null) {
        break missingId;
      }

      id = R.id.btn_payment_center;
      CardView btnPaymentCenter = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentCenter == null) {
        break missingId;
      }

      id = R.id.btn_services;
      CardView btnServices = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnServices == null) {
        break missingId;
      }

      id = R.id.btn_work_monitoring;
      CardView btnWorkMonitoring = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnWorkMonitoring == null) {
        break missingId;
      }

      id = R.id.card_1;
      CardView card1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_4;
      CardView card4 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.cardView_boletos;
      // Included layouts are fetched as a plain View, since the field will hold the wrapping
      // binding and not the view; a null result still counts as missing and breaks with this ID.
      View cardViewBoletos = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBoletos == null) {
        break missingId;
      }
      // Bound only after the null check, so LayoutPaymentAgreementBinding.bind always receives an
      // existing view, and the lookups that follow run only once it has returned.
      LayoutPaymentAgreementBinding binding_cardViewBoletos = LayoutPaymentAgreementBinding.bind(cardViewBoletos);

      id = R.id.cardView_situations;
      View cardViewSituations = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSituations == null) {
        break missingId;
      }
      // Same step for the view under R.id.cardView_situations, which is wrapped by
      // LayoutOpenInstallmentsBinding before the image lookups continue.
      LayoutOpenInstallmentsBinding binding_cardViewSituations = LayoutOpenInstallmentsBinding.bind(cardViewSituations);

      id = R.id.cardview_abbreviation_real_work_monitoring;
      ImageView cardviewAbbreviationRealWorkMonitoring = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardviewAbbreviationRealWorkMonitoring == null) {
        break missingId;
      }

      id = R.id.cardview_abreviatura_do_real;
      ImageView cardviewAbreviaturaDoReal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardviewAbreviaturaDoReal == null) {
        break missingId;
      }

      id = R.id.cardview_documentos;
      ImageView cardviewDocumentos = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardviewDocumentos == null) {
        break missingId;
      }

      id = R.id.cardview_ic_documento;
      ImageView cardviewIcDocumento = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardviewIcDocumento == null) {
        break missingId;
      }

      id = R.id.cardview_servicos;
      ImageView cardviewServicos = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardviewServicos == null) {
        break missingId;
      }

      id = R.id.constraint_central_de_pagamentos;
      ConstraintLayout constraintCentralDePagamentos = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintCentralDePagamentos == null) {
        break missingId;
      }

      id = R.id.constraint_detalhes_do_contrato;
      ConstraintLayout constraintDetalhesDoContrato = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintDetalhesDoContrato == null) {
        break missingId;
      }

      id = R.id.constraint_documentos;
      ConstraintLayout constraintDocumentos = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintDocumentos == null) {
        break missingId;
      }

      id = R.id.constraint_extrato;
      ConstraintLayout constraintExtrato = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintExtrato == null) {
        break missingId;
      }

      // The ID constraint_layout belongs to one of the child ConstraintLayouts, not the root: the
      // root is the ScrollView given to bind, and findChildViewById searches beneath it.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraint_saldo_devedor;
      ConstraintLayout constraintSaldoDevedor = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintSaldoDevedor == null) {
        break missingId;
      }

      id = R.id.constraint_servicos;
      ConstraintLayout constraintServicos = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintServicos == null) {
        break missingId;
      }

      id = R.id.constraint_work_monitoring;
      ConstraintLayout constraintWorkMonitoring = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintWorkMonitoring == null) {
        break missingId;
      }

      id = R.id.content;
      // Fetched as a plain View for the same reason as the included cards; a null result breaks
      // out with id set to R.id.content.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The view under R.id.content is wrapped the same way as the two included cards, so the
      // content field holds a ContentWhatsAppHelpBinding rather than a View.
      ContentWhatsAppHelpBinding binding_content = ContentWhatsAppHelpBinding.bind(content);

      id = R.id.img_seta;
      ImageView imgSeta = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSeta == null) {
        break missingId;
      }

      id = R.id.img_seta_central_de_pagamentos;
      ImageView imgSetaCentralDePagamentos = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSetaCentralDePagamentos == null) {
        break missingId;
      }

      id = R.id.img_seta_work_monitoring;
      ImageView imgSetaWorkMonitoring = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSetaWorkMonitoring == null) {
        break missingId;
      }

      // From here on every lookup targets a TextView; a view of another type under one of these
      // IDs fails at the cast, not at the null check.
      id = R.id.txt_abreviatura_do_real;
      TextView txtAbreviaturaDoReal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAbreviaturaDoReal == null) {
        break missingId;
      }

      id = R.id.txt_central_de_pagamentos;
      TextView txtCentralDePagamentos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCentralDePagamentos == null) {
        break missingId;
      }

      id = R.id.txt_contrato;
      TextView txtContrato = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContrato == null) {
        break missingId;
      }

      id = R.id.txt_controle_financeiro_do_contrato;
      TextView txtControleFinanceiroDoContrato = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtControleFinanceiroDoContrato == null) {
        break missingId;
      }

      id = R.id.txt_data_referencia;
      TextView txtDataReferencia = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDataReferencia == null) {
        break missingId;
      }

      id = R.id.txt_detalhes_contrato;
      TextView txtDetalhesContrato = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetalhesContrato == null) {
        break missingId;
      }

      id = R.id.txt_documentos;
      TextView txtDocumentos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDocumentos == null) {
        break missingId;
      }

      id = R.id.txt_extrato;
      TextView txtExtrato = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExtrato == null) {
        break missingId;
      }

      id = R.id.txt_follow_progress_work;
      TextView txtFollowProgressWork = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFollowProgressWork == null) {
        break missingId;
      }

      id = R.id.txt_historico;
      TextView txtHistorico = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHistorico == null) {
        break missingId;
      }

      id = R.id.txt_info_saldo_devedor;
      TextView txtInfoSaldoDevedor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInfoSaldoDevedor == null) {
        break missingId;
      }

      id = R.id.txt_juros_nominais_vigente;
      TextView txtJurosNominaisVigente = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtJurosNominaisVigente == null) {
        break missingId;
      }

      id = R.id.txt_meses_restantes;
      TextView txtMesesRestantes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMesesRestantes == null) {
        break missingId;
      }

      id = R.id.txt_numero_valor_financiado;
      TextView txtNumeroValorFinanciado = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNumeroValorFinanciado == null) {
        break missingId;
      }

      id = R.id.txt_porcentagem_juros_nominais_vigente;
      TextView txtPorcentagemJurosNominaisVigente = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPorcentagemJurosNominaisVigente == null) {
        break missingId;
      }

      id = R.id.txt_prazo_contratado;
      TextView txtPrazoContratado = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrazoContratado == null) {
        break missingId;
      }

      id = R.id.txt_quantidade_prazo_contratado;
      TextView txtQuantidadePrazoContratado = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuantidadePrazoContratado == null) {
        break missingId;
      }

      id = R.id.txt_saldo_devedor;
      TextView txtSaldoDevedor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSaldoDevedor == null) {
        break missingId;
      }

      id = R.id.txt_servicos;
      TextView txtServicos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtServicos == null) {
        break missingId;
      }

      id = R.id.txt_valor_financiado;
      TextView txtValorFinanciado = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtValorFinanciado == null) {
        break missingId;
      }

      id = R.id.txt_valor_meses_restantes;
      TextView txtValorMesesRestantes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtValorMesesRestantes == null) {
        break missingId;
      }

      id = R.id.txt_valor_saldo_devedor;
      TextView txtValorSaldoDevedor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtValorSaldoDevedor == null) {
        break missingId;
      }

      // Last lookup: once a view is found here, every required ID above has resolved to a non-null
      // view.
      id = R.id.txt_work_monitoring;
      TextView txtWorkMonitoring = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWorkMonitoring == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null, matching the @NonNull
      // fields; the ScrollView cast of rootView happens here, after all lookups, so a wrong root
      // type surfaces only once every child was found.
      return new FragmentContractSummaryBinding((ScrollView) rootView, btnDocuments, btnExtrato,
          btnPaymentCenter, btnServices, btnWorkMonitoring, card1, card4, binding_cardViewBoletos,
          binding_cardViewSituations, cardviewAbbreviationRealWorkMonitoring,
          cardviewAbreviaturaDoReal, cardviewDocumentos, cardviewIcDocumento, cardviewServicos,
          constraintCentralDePagamentos, constraintDetalhesDoContrato, constraintDocumentos,
          constraintExtrato, constraintLayout, constraintSaldoDevedor, constraintServicos,
          constraintWorkMonitoring, binding_content, imgSeta, imgSetaCentralDePagamentos,
          imgSetaWorkMonitoring, txtAbreviaturaDoReal, txtCentralDePagamentos, txtContrato,
          txtControleFinanceiroDoContrato, txtDataReferencia, txtDetalhesContrato, txtDocumentos,
          txtExtrato, txtFollowProgressWork, txtHistorico, txtInfoSaldoDevedor,
          txtJurosNominaisVigente, txtMesesRestantes, txtNumeroValorFinanciado,
          txtPorcentagemJurosNominaisVigente, txtPrazoContratado, txtQuantidadePrazoContratado,
          txtSaldoDevedor, txtServicos, txtValorFinanciado, txtValorMesesRestantes,
          txtValorSaldoDevedor, txtWorkMonitoring);
    }
    // Runs only after a break; getResourceName turns the saved id into its full resource name in
    // package:type/entry form, so the message identifies exactly which required view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails fast with an unchecked NullPointerException instead of returning null, so
    // callers never hold a binding with an absent view; for a missing txt_contrato, the message
    // ends with that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
