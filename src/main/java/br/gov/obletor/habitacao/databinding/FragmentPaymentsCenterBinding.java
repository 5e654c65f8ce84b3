/*
 * Connects the views of the fragment_payments_center layout to typed fields so calling code can
 * reach them without its own id lookups. Either inflate builds the view tree from that layout and
 * then calls bind, or bind is called directly on a tree inflated elsewhere. bind searches for each
 * id in a fixed order and passes every found view to the private constructor in one call. Two of
 * the ids lead to included layouts, which are wrapped in their own binding objects rather than
 * stored as plain views. If any required id is not found, bind throws instead of returning a
 * partly filled object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set only by the constructor, so an instance either holds all its views
 * or does not exist; callers read the public fields directly.
 */
public final class FragmentPaymentsCenterBinding {
  /**
   * Kept private and handed out through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView amortizacao;

  @NonNull
  public final CxAppBar appBar;

  /**
   * Five of the btn fields are CardView and two, btnFgts and btnRenegotiation, are Button. bind
   * casts each found view to its field's type, so changing a widget's class in the layout needs
   * the matching field and cast changed too, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CardView btnAmortizacao;

  @NonNull
  public final CardView btnExtrato;

  @NonNull
  public final Button btnFgts;

  @NonNull
  public final CardView btnLiquidacao;

  @NonNull
  public final CardView btnMyRequests;

  @NonNull
  public final CardView btnPrestacoesEmAberto;

  @NonNull
  public final Button btnRenegotiation;

  /**
   * This field and the next hold bindings of included layouts rather than views, so the views
   * inside them are reached through those objects' own fields.
   */
  @NonNull
  public final LayoutPaymentAgreementBinding cardViewBoletos;

  @NonNull
  public final LayoutOpenInstallmentsBinding cardViewSituations;

  /**
   * The seven constraint fields and mainLayout are ConstraintLayouts found beneath the root, each
   * by its own id. They are separate from rootView, which is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintAmortizacao;

  @NonNull
  public final ConstraintLayout constraintExtrato;

  @NonNull
  public final ConstraintLayout constraintLiquidacao;

  @NonNull
  public final ConstraintLayout constraintPague;

  @NonNull
  public final ConstraintLayout constraintPrestacoes;

  @NonNull
  public final ConstraintLayout constraintRenegocie;

  @NonNull
  public final ConstraintLayout constraintRequests;

  @NonNull
  public final ImageView extrato;

  @NonNull
  public final ImageView imgFgts;

  @NonNull
  public final ImageView imgRenegociacao;

  /**
   * The numbered fields map to ids with an underscore before the digit, so imgSeta2 maps to
   * img_seta_2, and imgSetaRequests maps to img_seta_requests.
   */
  @NonNull
  public final ImageView imgSeta;

  @NonNull
  public final ImageView imgSeta2;

  @NonNull
  public final ImageView imgSeta3;

  @NonNull
  public final ImageView imgSeta4;

  @NonNull
  public final ImageView imgSetaRequests;

  @NonNull
  public final ImageView liquidacao;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView prestacoes;

  @NonNull
  public final ImageView requests;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The seventeen txt fields are typed TextView. A cast accepts subclasses, so a layout may place
   * any TextView subclass, Button included, under these ids without bind failing.
   */
  @NonNull
  public final TextView txtAmortizacao;

  @NonNull
  public final TextView txtConfiraOpcoes;

  @NonNull
  public final TextView txtContractId;

  @NonNull
  public final TextView txtExtrato;

  @NonNull
  public final TextView txtHistorico;

  @NonNull
  public final TextView txtKeepRequestsProgress;

  @NonNull
  public final TextView txtLiquidacao;

  @NonNull
  public final TextView txtPagueComFgts;

  @NonNull
  public final TextView txtPaymentOfInstallments;

  @NonNull
  public final TextView txtPrestacoes;

  @NonNull
  public final TextView txtPrestacoesAtuais;

  @NonNull
  public final TextView txtQuitar;

  @NonNull
  public final TextView txtReduzirPrazo;

  @NonNull
  public final TextView txtReferenceDate;

  @NonNull
  public final TextView txtRenegociacao;

  @NonNull
  public final TextView txtRequests;

  @NonNull
  public final TextView txtUtilizeFgts;

  /**
   * Private, so bind is the only way to create an instance. Parameters follow the field order,
   * which sorts by layout id. Many neighbours share a type, so swapping two arguments of the same
   * type still compiles yet points a field at the wrong view.
   */
  private FragmentPaymentsCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView amortizacao, @NonNull CxAppBar appBar, @NonNull CardView btnAmortizacao,
      @NonNull CardView btnExtrato, @NonNull Button btnFgts, @NonNull CardView btnLiquidacao,
      @NonNull CardView btnMyRequests, @NonNull CardView btnPrestacoesEmAberto,
      @NonNull Button btnRenegotiation, @NonNull LayoutPaymentAgreementBinding cardViewBoletos,
      @NonNull LayoutOpenInstallmentsBinding cardViewSituations,
      @NonNull ConstraintLayout constraintAmortizacao, @NonNull ConstraintLayout constraintExtrato,
      @NonNull ConstraintLayout constraintLiquidacao, @NonNull ConstraintLayout constraintPague,
      @NonNull ConstraintLayout constraintPrestacoes,
      @NonNull ConstraintLayout constraintRenegocie, @NonNull ConstraintLayout constraintRequests,
      @NonNull ImageView extrato, @NonNull ImageView imgFgts, @NonNull ImageView imgRenegociacao,
      @NonNull ImageView imgSeta, @NonNull ImageView imgSeta2, @NonNull ImageView imgSeta3,
      @NonNull ImageView imgSeta4, @NonNull ImageView imgSetaRequests,
      @NonNull ImageView liquidacao, @NonNull ConstraintLayout mainLayout,
      @NonNull ImageView prestacoes, @NonNull ImageView requests, @NonNull ScrollView scrollView,
      @NonNull TextView txtAmortizacao, @NonNull TextView txtConfiraOpcoes,
      @NonNull TextView txtContractId, @NonNull TextView txtExtrato, @NonNull TextView txtHistorico,
      @NonNull TextView txtKeepRequestsProgress, @NonNull TextView txtLiquidacao,
      @NonNull TextView txtPagueComFgts, @NonNull TextView txtPaymentOfInstallments,
      @NonNull TextView txtPrestacoes, @NonNull TextView txtPrestacoesAtuais,
      @NonNull TextView txtQuitar, @NonNull TextView txtReduzirPrazo,
      @NonNull TextView txtReferenceDate, @NonNull TextView txtRenegociacao,
      @NonNull TextView txtRequests, @NonNull TextView txtUtilizeFgts) {
    this.rootView = rootView;
    this.amortizacao = amortizacao;
    this.appBar = appBar;
    this.btnAmortizacao = btnAmortizacao;
    this.btnExtrato = btnExtrato;
    this.btnFgts = btnFgts;
    this.btnLiquidacao = btnLiquidacao;
    this.btnMyRequests = btnMyRequests;
    this.btnPrestacoesEmAberto = btnPrestacoesEmAberto;
    this.btnRenegotiation = btnRenegotiation;
    this.cardViewBoletos = cardViewBoletos;
    this.cardViewSituations = cardViewSituations;
    this.constraintAmortizacao = constraintAmortizacao;
    this.constraintExtrato = constraintExtrato;
    this.constraintLiquidacao = constraintLiquidacao;
    this.constraintPague = constraintPague;
    this.constraintPrestacoes = constraintPrestacoes;
    this.constraintRenegocie = constraintRenegocie;
    this.constraintRequests = constraintRequests;
    this.extrato = extrato;
    this.imgFgts = imgFgts;
    this.imgRenegociacao = imgRenegociacao;
    this.imgSeta = imgSeta;
    this.imgSeta2 = imgSeta2;
    this.imgSeta3 = imgSeta3;
    this.imgSeta4 = imgSeta4;
    this.imgSetaRequests = imgSetaRequests;
    this.liquidacao = liquidacao;
    this.mainLayout = mainLayout;
    this.prestacoes = prestacoes;
    this.requests = requests;
    this.scrollView = scrollView;
    this.txtAmortizacao = txtAmortizacao;
    this.txtConfiraOpcoes = txtConfiraOpcoes;
    this.txtContractId = txtContractId;
    this.txtExtrato = txtExtrato;
    this.txtHistorico = txtHistorico;
    this.txtKeepRequestsProgress = txtKeepRequestsProgress;
    this.txtLiquidacao = txtLiquidacao;
    this.txtPagueComFgts = txtPagueComFgts;
    this.txtPaymentOfInstallments = txtPaymentOfInstallments;
    this.txtPrestacoes = txtPrestacoes;
    this.txtPrestacoesAtuais = txtPrestacoesAtuais;
    this.txtQuitar = txtQuitar;
    this.txtReduzirPrazo = txtReduzirPrazo;
    this.txtReferenceDate = txtReferenceDate;
    this.txtRenegociacao = txtRenegociacao;
    this.txtRequests = txtRequests;
    this.txtUtilizeFgts = txtUtilizeFgts;
  }

  /**
   * Returns the object given to bind, the top of the bound tree, not a new view.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout parameters for the root from, so
   * the root's own XML layout attributes are not applied until whoever adds it supplies new ones.
   */
  @NonNull
  public static FragmentPaymentsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout parameters
    // suited to parent without adding it. Adding is done separately because inflating with
    // attachment would return parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_payments_center, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it; with a
    // null parent this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is added, so if a view is missing the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  /**
   * Works on a view tree from any source, not only inflate above, as long as its root is a
   * ConstraintLayout and every id below is present with a compatible type.
   */
  @NonNull
  public static FragmentPaymentsCenterBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // A break from this labelled block skips the return at its end and lands on the reporting
    // lines after it, with id left at the value being searched for. The return is reached only
    // when all 48 lookups succeed.
    missingId: {
      // id is assigned before each search, so after a break it names the view that was not found
      // rather than the last one that was.
      id = R.id.amortizacao;
      // The search covers the views beneath rootView and returns null when the id is absent.
      // Casting null succeeds, so absence is caught by the null test, while a view present with
      // the wrong type fails here at the cast instead.
      ImageView amortizacao = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (amortizacao == null) {
        break missingId;
      }

      // CxAppBar is a project view class; the view under app_bar must be that class or a subclass
      // of it.
      id = R.id.app_bar;
      CxAppBar appBar = (CxAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_amortizacao;
      CardView btnAmortizacao = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnAmortizacao == null) {
        break missingId;
      }

      id = R.id.btn_extrato;
      CardView btnExtrato = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnExtrato == null) {
        break missingId;
      }

      // Unlike its CardView neighbours this one is cast to Button, so the view under btn_fgts must
      // be a Button or a subclass of it.
      id = R.id.btn_fgts;
      Button btnFgts = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFgts == null) {
        break missingId;
      }

      id = R.id.btn_liquidacao;
      CardView btnLiquidacao = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnLiquidacao == null) {
        break missingId;
      }

      id = R.id.btn_my_requests;
      CardView btnMyRequests = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnMyRequests == null) {
        break missingId;
      }

      id = R.id.btn_prestacoes_em_aberto;
      CardView btnPrestacoesEmAberto = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrestacoesEmAberto == null) {
        break missingId;
      }

      id = R.id.btn_renegotiation;
      Button btnRenegotiation = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRenegotiation == null) {
        break missingId;
      }

      // Included layouts are taken as plain View with no cast, leaving the type of their root to
      // the nested binding.
      id = R.id.cardView_boletos;
      View cardViewBoletos = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBoletos == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the lookups that follow,
      // so whatever its bind does runs at this point in the order.
      LayoutPaymentAgreementBinding binding_cardViewBoletos = LayoutPaymentAgreementBinding.bind(cardViewBoletos);

      // The R.id constants keep the ids exactly as written in the layout: cardView_boletos has a
      // capital V and card_view_situations has underscores. Both field names still come out in
      // camel case.
      id = R.id.card_view_situations;
      View cardViewSituations = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSituations == null) {
        break missingId;
      }
      LayoutOpenInstallmentsBinding binding_cardViewSituations = LayoutOpenInstallmentsBinding.bind(cardViewSituations);

      // Each container below is cast to ConstraintLayout, so turning one into another layout class
      // in XML breaks bind at that cast.
      id = R.id.constraint_amortizacao;
      ConstraintLayout constraintAmortizacao = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintAmortizacao == null) {
        break missingId;
      }

      id = R.id.constraint_extrato;
      ConstraintLayout constraintExtrato = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintExtrato == null) {
        break missingId;
      }

      id = R.id.constraint_liquidacao;
      ConstraintLayout constraintLiquidacao = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLiquidacao == null) {
        break missingId;
      }

      id = R.id.constraint_pague;
      ConstraintLayout constraintPague = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintPague == null) {
        break missingId;
      }

      id = R.id.constraint_prestacoes;
      ConstraintLayout constraintPrestacoes = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintPrestacoes == null) {
        break missingId;
      }

      id = R.id.constraint_renegocie;
      ConstraintLayout constraintRenegocie = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintRenegocie == null) {
        break missingId;
      }

      id = R.id.constraint_requests;
      ConstraintLayout constraintRequests = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintRequests == null) {
        break missingId;
      }

      id = R.id.extrato;
      ImageView extrato = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (extrato == null) {
        break missingId;
      }

      id = R.id.img_fgts;
      ImageView imgFgts = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFgts == null) {
        break missingId;
      }

      id = R.id.img_renegociacao;
      ImageView imgRenegociacao = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRenegociacao == null) {
        break missingId;
      }

      id = R.id.img_seta;
      ImageView imgSeta = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSeta == null) {
        break missingId;
      }

      id = R.id.img_seta_2;
      ImageView imgSeta2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSeta2 == null) {
        break missingId;
      }

      id = R.id.img_seta_3;
      ImageView imgSeta3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSeta3 == null) {
        break missingId;
      }

      id = R.id.img_seta_4;
      ImageView imgSeta4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSeta4 == null) {
        break missingId;
      }

      id = R.id.img_seta_requests;
      ImageView imgSetaRequests = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSetaRequests == null) {
        break missingId;
      }

      id = R.id.liquidacao;
      ImageView liquidacao = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (liquidacao == null) {
        break missingId;
      }

      // main_layout is searched beneath rootView like every other id, so it names a descendant
      // container and is kept apart from the root itself.
      id = R.id.main_layout;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.prestacoes;
      ImageView prestacoes = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prestacoes == null) {
        break missingId;
      }

      id = R.id.requests;
      ImageView requests = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (requests == null) {
        break missingId;
      }

      // A missing scroll_view stops bind here, so none of the txt lookups below run and only
      // scroll_view is named in the message.
      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // From here to the end every lookup is a TextView. Because the ids run in alphabetical
      // order, the first txt id missing from the layout is the one reported.
      id = R.id.txt_amortizacao;
      TextView txtAmortizacao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmortizacao == null) {
        break missingId;
      }

      id = R.id.txt_confira_opcoes;
      TextView txtConfiraOpcoes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtConfiraOpcoes == null) {
        break missingId;
      }

      id = R.id.txt_contract_id;
      TextView txtContractId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContractId == null) {
        break missingId;
      }

      id = R.id.txt_extrato;
      TextView txtExtrato = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExtrato == null) {
        break missingId;
      }

      id = R.id.txt_historico;
      TextView txtHistorico = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHistorico == null) {
        break missingId;
      }

      id = R.id.txt_keep_requests_progress;
      TextView txtKeepRequestsProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtKeepRequestsProgress == null) {
        break missingId;
      }

      id = R.id.txt_liquidacao;
      TextView txtLiquidacao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLiquidacao == null) {
        break missingId;
      }

      id = R.id.txt_pague_com_fgts;
      TextView txtPagueComFgts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPagueComFgts == null) {
        break missingId;
      }

      id = R.id.txt_payment_of_installments;
      TextView txtPaymentOfInstallments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentOfInstallments == null) {
        break missingId;
      }

      id = R.id.txt_prestacoes;
      TextView txtPrestacoes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrestacoes == null) {
        break missingId;
      }

      id = R.id.txt_prestacoes_atuais;
      TextView txtPrestacoesAtuais = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrestacoesAtuais == null) {
        break missingId;
      }

      id = R.id.txt_quitar;
      TextView txtQuitar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuitar == null) {
        break missingId;
      }

      id = R.id.txt_reduzir_prazo;
      TextView txtReduzirPrazo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReduzirPrazo == null) {
        break missingId;
      }

      id = R.id.txt_reference_date;
      TextView txtReferenceDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceDate == null) {
        break missingId;
      }

      id = R.id.txt_renegociacao;
      TextView txtRenegociacao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRenegociacao == null) {
        break missingId;
      }

      id = R.id.txt_requests;
      TextView txtRequests = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRequests == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every local used in the constructor call below
      // has been checked for null.
      id = R.id.txt_utilize_fgts;
      TextView txtUtilizeFgts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUtilizeFgts == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a tree whose root is not a
      // ConstraintLayout passes every search and then fails with a ClassCastException on this
      // line.
      return new FragmentPaymentsCenterBinding((ConstraintLayout) rootView, amortizacao, appBar,
          btnAmortizacao, btnExtrato, btnFgts, btnLiquidacao, btnMyRequests,
          btnPrestacoesEmAberto, btnRenegotiation, binding_cardViewBoletos,
          binding_cardViewSituations, constraintAmortizacao, constraintExtrato,
          constraintLiquidacao, constraintPague, constraintPrestacoes, constraintRenegocie,
          constraintRequests, extrato, imgFgts, imgRenegociacao, imgSeta, imgSeta2, imgSeta3,
          imgSeta4, imgSetaRequests, liquidacao, mainLayout, prestacoes, requests, scrollView,
          txtAmortizacao, txtConfiraOpcoes, txtContractId, txtExtrato, txtHistorico,
          txtKeepRequestsProgress, txtLiquidacao, txtPagueComFgts, txtPaymentOfInstallments,
          txtPrestacoes, txtPrestacoesAtuais, txtQuitar, txtReduzirPrazo, txtReferenceDate,
          txtRenegociacao, txtRequests, txtUtilizeFgts);
    }
    // getResourceName turns the int id into its full name in package:type/entry form; if btn_fgts
    // was the one missing, the entry part reads id/btn_fgts.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name, for example the
    // message Missing required view with ID: followed by package:id/btn_fgts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
