package br.gov.obletor.habitacao;

/**
 * Generated resource class. Holds the resource identifiers of navigation actions
 * and views from the navigation and screen layouts.
 */
public final class R {
    public final static class Ids {
        public final static int action_fgtsTermsFragment_to_amortizationFgtsSuccessFragment = 0x7f0a0082;

        public final static int action_fgtsTermsFragment_to_liquidationFgtsSuccessFragment = 0x7f0a0083;

        public final static int action_fgts_menu_fragment_to_fgtsAuthorizationTermFragment = 0x7f0a0084;

        public final static int action_fgts_menu_fragment_to_fgtsCancellationSuccessFragment = 0x7f0a0085;

        public final static int action_firstRequestUseFgtsFragment_to_requestUseFgtsAgencyFragment = 0x7f0a0086;

        public final static int action_firstRequestUseFgtsFragment_to_requestUseFgtsWhatsappFragment = 0x7f0a0087;

        public final static int action_fragment_amortization_fgts_step1_to_amortizationStep2 = 0x7f0a0088;

        public final static int action_fragment_liquidation_fgts_step1_to_fgtsAccountsIndicationFragment = 0x7f0a0089;

        public final static int action_fragment_liquidation_fgts_step1_to_fgtsDeclarationFragment = 0x7f0a008a;

        public final static int action_home_payments_center_fragment_to_construction_in_progress = 0x7f0a008b;

        public final static int action_home_payments_center_fragment_to_contract_settled_payments = 0x7f0a008c;

        public final static int action_home_payments_center_fragment_to_listProposedFirst = 0x7f0a008d;

        public final static int action_incorporationStep1_to_incorporationStep2 = 0x7f0a008f;

        public final static int action_incorporationStep2_to_incorporationStep3 = 0x7f0a0090;

        public final static int action_incorporationStep3_to_incorporationBoleto = 0x7f0a0091;

        public final static int action_liquidationStep1_to_liquidationStep2 = 0x7f0a0092;

        public final static int action_liquidationStep2_to_liquidationStep3 = 0x7f0a0093;

        public final static int action_listBuyersFragment_to_additionalBuyerPersonalAddFragment = 0x7f0a0094;

        public final static int action_listBuyersFragment_to_buyersDetailsFragment = 0x7f0a0095;

        public final static int action_mainScreenMyProposalsFragment_to_deleteProposalFragment = 0x7f0a0096;

        public final static int action_mainScreenMyProposalsFragment_to_pendingStepFragment = 0x7f0a0097;

        public final static int action_mainScreenMyProposalsFragment_to_renameProposalFragment = 0x7f0a0098;

        public final static int action_myRequestsAttentionFragment_to_myRequestsConfirmFragment = 0x7f0a009e;

        public final static int action_myRequestsAttentionFragment_to_myRequestsInProgress = 0x7f0a009f;

        public final static int action_myRequestsInProgress_to_myRequestsAttentionFragment = 0x7f0a00a0;

        public final static int action_myRequestsWithFragment_to_myRequestsInProgress = 0x7f0a00a1;

        public final static int action_onlineProposalAttendanceDetailsFragment_to_attendanceAgencySearchFragment = 0x7f0a00a2;

        public final static int action_onlineProposalAttendanceDetailsFragment_to_attendanceCCASearchFragment = 0x7f0a00a3;

        public final static int action_onlineProposalBuyerPersonalAddFragment_to_onlineProposalBuyerAddressFragment = 0x7f0a00a4;

        public final static int action_onlineProposalCaixaPropertyConfirmation_to_onlineProposalCaixaPropertySuccess = 0x7f0a00a5;

        public final static int action_onlineProposalCaixaPropertyDetails_to_onlineProposalCaixaPropertySearch = 0x7f0a00a6;

        public final static int action_onlineProposalCaixaPropertySearch_to_onlineProposalCaixaPropertyConfirmation = 0x7f0a00a7;

        public final static int action_onlineProposalDocumentsCamera_to_onlineProposalDocumentSuccessFragment = 0x7f0a00a8;

        public final static int action_onlineProposalDocumentsParticipantsListFragment_to_onlineProposalDocumentsTypesListFragment = 0x7f0a00a9;

        public final static int action_onlineProposalDocumentsTypeFragment_to_OnlineProposalTipsPhotoDocument = 0x7f0a00aa;

        public final static int action_onlineProposalDocumentsTypeFragment_to_onlineProposalDocumentSuccessFragment = 0x7f0a00ab;

        public final static int action_onlineProposalDocumentsTypesListFragment_to_onlineProposalDocumentSuccessFragment = 0x7f0a00ac;

        public final static int action_onlineProposalDocumentsTypesListFragment_to_onlineProposalDocumentsTypeFragment = 0x7f0a00ad;

        public final static int action_onlineProposalNameFragment_to_onlineProposalBuyerPersonalFragment = 0x7f0a00ae;

        public final static int action_onlineProposalOnboardingFragment_to_onlineProposalTermsFragment = 0x7f0a00af;

        public final static int action_onlineProposalSummaryDetailsFragment_to_onlineProposalSummaryAmortizationHelpFragment = 0x7f0a00b0;

        public final static int action_onlineProposalSummaryDetailsFragment_to_onlineProposalSummaryStartFragment = 0x7f0a00b1;

        public final static int action_onlineProposalSummaryInsurersDetailsFragment_to_onlineProposalSummaryInsurersDetailsDemonstrativesFragment = 0x7f0a00b2;

        public final static int action_onlineProposalSummaryInsurersFragment_to_onlineProposalSummaryComparativePdfFragment = 0x7f0a00b3;

        public final static int action_onlineProposalSummaryInsurersFragment_to_onlineProposalSummaryInsurersDetailsFragment = 0x7f0a00b4;

        public final static int action_onlineProposalSummaryInsurersFragment_to_onlineProposalSummaryInsurersSuccessFragment = 0x7f0a00b5;

        public final static int action_onlineProposalSummaryInsurersFragment_to_onlineProposalSummaryInsurersTermsFragment = 0x7f0a00b6;

        public final static int action_onlineProposalSummaryInsurersSuccessFragment_to_onlineProposalSummaryInsurersPdfFragment = 0x7f0a00b7;

        public final static int action_onlineProposalSummaryModalitiesFragment_to_onlineProposalSummaryConsiderationsFragment = 0x7f0a00b8;

        public final static int action_onlineProposalSummaryModalitiesFragment_to_onlineProposalSummaryPerformedSimulationFragment = 0x7f0a00b9;

        public final static int action_onlineProposalSummaryNewSimulationFragment_to_onlineProposalSummaryAmortizationHelpFragment = 0x7f0a00ba;

        public final static int action_onlineProposalSummaryPerformedSimulationFragment_to_onlineProposalSummaryAmortizationHelpFragment = 0x7f0a00bb;

        public final static int action_onlineProposalSummaryPerformedSimulationFragment_to_onlineProposalSummaryInsurersFragment = 0x7f0a00bc;

        public final static int action_onlineProposalSummaryPerformedSimulationFragment_to_onlineProposalSummaryNewSimulationFragment = 0x7f0a00bd;

        public final static int action_onlineProposalSummaryQuestion1Fragment_to_onlineProposalSummaryQuestion2Fragment = 0x7f0a00be;

        public final static int action_onlineProposalSummaryQuestion2Fragment_to_onlineProposalSummaryQuestion3Fragment = 0x7f0a00bf;

        public final static int action_onlineProposalSummaryQuestion3Fragment_to_onlineProposalSummaryModalitiesFragment = 0x7f0a00c0;

        public final static int action_onlineProposalSummaryStartFragment_to_onlineProposalSummaryQuestion1Fragment = 0x7f0a00c1;

        public final static int action_onlineProposalTermsFragment_to_onlineProposalNameFragment = 0x7f0a00c2;

        public final static int action_passo_1_to_passo_2 = 0x7f0a00c3;

        public final static int action_passo_2_to_passo_3 = 0x7f0a00c4;

        public final static int action_paymentForThemOnboardingFragment_to_paymentForThemStep1Fragment = 0x7f0a00c5;

        public final static int action_paymentForThemStep1Fragment_to_paymentForThemStep2Fragment = 0x7f0a00c6;

        public final static int action_paymentForThemStep2Fragment_to_paymentForThemStep3Fragment = 0x7f0a00c7;

        public final static int action_paymentForThemStep3Fragment_to_paymentForThemStep4Fragment = 0x7f0a00c8;

        public final static int action_paymentForThemStep4Fragment_to_paymentForThemStep5Fragment = 0x7f0a00c9;

        public final static int action_printed_boleto_fragment_to_printed_boleto_receipt_fragment = 0x7f0a00ca;

        public final static int action_propertyFillingFinancingTypeFragment_to_propertyFillingFragment = 0x7f0a00cb;

        public final static int action_propertyFillingFragment_to_propertySuccessFragment = 0x7f0a00cc;

        public final static int action_propertyOnBoardingFragment_to_propertyFillingFinancingTypeFragment = 0x7f0a00cd;

        public final static int action_propertyOnBoardingFragment_to_propertyFillingFragment = 0x7f0a00ce;

        public final static int action_proposalContractSignedFragment_to_proposalFollowFragment = 0x7f0a00cf;

        public final static int action_proposalFollowFragment_to_deleteProposalFragment = 0x7f0a00d0;

        public final static int action_registration_update_home_fragment_to_registrationUpdateAddressFragment = 0x7f0a00d1;

        public final static int action_registration_update_home_fragment_to_registrationUpdateEmailFragment = 0x7f0a00d2;

        public final static int action_registration_update_home_fragment_to_registration_update_telephone_fragment = 0x7f0a00d3;

        public final static int action_sendConfirmProposalFragment_to_sendSuccessProposalFragment = 0x7f0a00d4;

        public final static int action_services_menu_fragment_to_printed_boleto_fragment = 0x7f0a00d5;

        public final static int action_simulacaoPPPFragment_to_resultadoSimulacaoPPPFragment = 0x7f0a00d6;

        public final static int action_summary_fragment_to_construction_in_progress = 0x7f0a00d7;

        public final static int action_summary_fragment_to_payments_center_fragment = 0x7f0a00d8;

        public final static int action_termsAcceptancesOnlineProposalBoardingFragment_to_AcceptancesOnlineProposalFragment = 0x7f0a00d9;

        public final static int action_termsAcceptancesOnlineProposalBoardingFragment_to_sendConfirmProposalFragment = 0x7f0a00da;

        public final static int action_termsAcceptancesOnlineProposalFragment_to_sendConfirmProposalFragment = 0x7f0a00db;

        public final static int action_termsAcceptancesOnlineProposalFragment_to_termsShareAppFragment = 0x7f0a00dc;

        public final static int action_to_categoryHelpFragment = 0x7f0a00de;

        public final static int action_to_contentHelpFragment = 0x7f0a00df;

        public final static int action_to_fgtsMenuFragment = 0x7f0a00e0;

        public final static int action_to_searchHelpFragment = 0x7f0a00e1;

        public final static int additionalBuyerAddressAddFragment = 0x7f0a00e5;

        public final static int additionalBuyerFgtsBalanceFragment = 0x7f0a00e6;

        public final static int additionalBuyerFgtsEditFragment = 0x7f0a00e7;

        public final static int additionalBuyerFgtsYesNoFragment = 0x7f0a00e8;

        public final static int additionalBuyerPersonalAddFragment = 0x7f0a00e9;

        public final static int address = 0x7f0a00ea;

        public final static int address_icon = 0x7f0a00eb;

        public final static int address_title = 0x7f0a00ec;

        public final static int admin_fee = 0x7f0a00ef;

        public final static int administrate_tax = 0x7f0a00f0;

        public final static int agency = 0x7f0a00f1;

        public final static int agency_barrier = 0x7f0a00f2;

        public final static int alert_description = 0x7f0a00f4;

        public final static int alert_status = 0x7f0a00f5;

        public final static int alert_title = 0x7f0a00f6;

        public final static int alert_title_icon = 0x7f0a00f7;

        public final static int alo_caixa_capitais = 0x7f0a00fb;

        public final static int alo_caixa_demais = 0x7f0a00fc;

        public final static int amortizacao = 0x7f0a00fe;

        public final static int amortization = 0x7f0a00ff;

        public final static int amortizationFgtsSuccessFragment = 0x7f0a0100;

        public final static int amortizationStep1 = 0x7f0a0101;

        public final static int amortizationStep2 = 0x7f0a0102;

        public final static int amortizationStep3 = 0x7f0a0103;

        public final static int amortization_amount = 0x7f0a0104;

        public final static int amortization_plus_fees = 0x7f0a0105;

        public final static int amortization_system = 0x7f0a0106;

        public final static int amount = 0x7f0a0107;

        public final static int answer = 0x7f0a010c;

        public final static int app_bar = 0x7f0a010f;

        public final static int app_bar_end_icon = 0x7f0a0110;

        public final static int app_bar_start_icon = 0x7f0a0111;

        public final static int app_bar_title = 0x7f0a0112;

        public final static int arrow = 0x7f0a0114;

        public final static int attendanceAgencyConfirmationFragment = 0x7f0a0117;

        public final static int attendanceAgencyDigitalFragment = 0x7f0a0118;

        public final static int attendanceAgencyListFragment = 0x7f0a0119;

        public final static int attendanceAgencySearchFragment = 0x7f0a011a;

        public final static int attendanceAgencySuccessFragment = 0x7f0a011b;

        public final static int attendanceCCAAgencyConfirmationFragment = 0x7f0a011c;

        public final static int attendanceCCAConfirmationFragment = 0x7f0a011d;

        public final static int attendanceCCAListFragment = 0x7f0a011e;

        public final static int attendanceCCASearchFragment = 0x7f0a011f;

        public final static int attendanceCCASuccessFragment = 0x7f0a0120;

        public final static int attendanceDetailsFragment = 0x7f0a0121;

        public final static int attendance_message = 0x7f0a0122;

        public final static int attendance_select_option = 0x7f0a0123;

        public final static int attendance_title = 0x7f0a0124;

        public final static int authorization_send_proposal = 0x7f0a0125;

        public final static int automatic_debit_description = 0x7f0a012a;

        public final static int automatic_debit_title = 0x7f0a012b;

        public final static int back = 0x7f0a012e;

        public final static int badge_icon = 0x7f0a012f;

        public final static int badge_status = 0x7f0a0130;

        public final static int badge_text_status = 0x7f0a0131;

        public final static int balance_amount = 0x7f0a0132;

        public final static int balance_date = 0x7f0a0133;

        public final static int banner = 0x7f0a0134;

        public final static int banner_body = 0x7f0a0135;

        public final static int banner_description = 0x7f0a0136;

        public final static int banner_icon = 0x7f0a0137;

        public final static int banner_recycler_view = 0x7f0a0138;

        public final static int banner_title = 0x7f0a0139;

        public final static int bar_code = 0x7f0a013a;

        public final static int barrier = 0x7f0a013b;

        public final static int billet_view = 0x7f0a0140;

        public final static int biometricSwitch = 0x7f0a0141;

        public final static int boletoContainer = 0x7f0a0143;

        public final static int boleto_copy_code = 0x7f0a0144;

        public final static int boleto_date = 0x7f0a0145;

        public final static int boleto_download = 0x7f0a0146;

        public final static int boleto_share = 0x7f0a0147;

        public final static int boleto_title = 0x7f0a0148;

        public final static int boleto_value = 0x7f0a0149;

        public final static int btn = 0x7f0a0154;

        public final static int btn_action = 0x7f0a0155;

        public final static int btn_action_incorporation = 0x7f0a0156;

        public final static int btn_action_secondary = 0x7f0a0157;

        public final static int btn_add_buyer = 0x7f0a0158;

        public final static int btn_add_photo = 0x7f0a0159;

        public final static int btn_agency_edit = 0x7f0a015a;

        public final static int btn_amortizacao = 0x7f0a015b;

        public final static int btn_amortization_help = 0x7f0a015c;

        public final static int btn_arrow = 0x7f0a015d;

        public final static int btn_automatic_debit = 0x7f0a015e;

        public final static int btn_auxiliary = 0x7f0a015f;

        public final static int btn_auxiliary_alert_v1 = 0x7f0a0160;

        public final static int btn_auxiliary_alert_v2 = 0x7f0a0161;

        public final static int btn_avaliar = 0x7f0a0162;

        public final static int btn_avaliar_depois = 0x7f0a0163;

        public final static int btn_avaliar_negativo = 0x7f0a0164;

        public final static int btn_back = 0x7f0a0165;

        public final static int btn_cancel = 0x7f0a0166;

        public final static int btn_category_edit = 0x7f0a0167;

        public final static int btn_cca_edit = 0x7f0a0168;

        public final static int btn_close = 0x7f0a0169;

        public final static int btn_confirm = 0x7f0a016a;

        public final static int btn_continue = 0x7f0a016b;

        public final static int btn_copy_bar_code = 0x7f0a016c;

        public final static int btn_create_proposal = 0x7f0a016d;

        public final static int btn_data_edit = 0x7f0a016e;

        public final static int btn_detail = 0x7f0a016f;

        public final static int btn_details = 0x7f0a0170;

        public final static int btn_discharged_term = 0x7f0a0171;

        public final static int btn_documents = 0x7f0a0172;

        public final static int btn_end = 0x7f0a0173;

        public final static int btn_expand = 0x7f0a0174;

        public final static int btn_extract = 0x7f0a0175;

        public final static int btn_extrato = 0x7f0a0176;

        public final static int btn_fgts = 0x7f0a0177;

        public final static int btn_fgts_edit = 0x7f0a0178;

        public final static int btn_generate_boleto = 0x7f0a0179;

        public final static int btn_gerar_boleto = 0x7f0a017a;

        public final static int btn_go_to_whats_app = 0x7f0a017b;

        public final static int btn_home_banner = 0x7f0a017c;

        public final static int btn_installment = 0x7f0a017d;

        public final static int btn_installments = 0x7f0a017e;

        public final static int btn_item = 0x7f0a017f;

        public final static int btn_know_cx_property = 0x7f0a0180;

        public final static int btn_link = 0x7f0a0181;

        public final static int btn_link_amortization_help = 0x7f0a0182;

        public final static int btn_link_considerations = 0x7f0a0183;

        public final static int btn_link_insurers_comparative = 0x7f0a0184;

        public final static int btn_link_share_app = 0x7f0a0185;

        public final static int btn_link_used_definitions = 0x7f0a0186;

        public final static int btn_liquidacao = 0x7f0a0187;

        public final static int btn_more_details = 0x7f0a0188;

        public final static int btn_my_requests = 0x7f0a0189;

        public final static int btn_new_search = 0x7f0a018a;

        public final static int btn_new_simulation = 0x7f0a018b;

        public final static int btn_next = 0x7f0a018c;

        public final static int btn_no_active = 0x7f0a018d;

        public final static int btn_open_whats_app = 0x7f0a018e;

        public final static int btn_operations = 0x7f0a018f;

        public final static int btn_payment_center = 0x7f0a0190;

        public final static int btn_prestacoes_em_aberto = 0x7f0a0191;

        public final static int btn_primary_alert_v1 = 0x7f0a0192;

        public final static int btn_primary_alert_v2 = 0x7f0a0193;

        public final static int btn_property_edit = 0x7f0a0194;

        public final static int btn_question_positive_id = 0x7f0a0195;

        public final static int btn_reload_contracts = 0x7f0a0196;

        public final static int btn_renegotiation = 0x7f0a0197;

        public final static int btn_search_gallery = 0x7f0a0198;

        public final static int btn_secundary = 0x7f0a0199;

        public final static int btn_see_more = 0x7f0a019a;

        public final static int btn_see_more_contract = 0x7f0a019b;

        public final static int btn_see_more_proposal = 0x7f0a019c;

        public final static int btn_sending_pdf = 0x7f0a019d;

        public final static int btn_service = 0x7f0a019e;

        public final static int btn_services = 0x7f0a019f;

        public final static int btn_simulate_here = 0x7f0a01a0;

        public final static int btn_start = 0x7f0a01a1;

        public final static int btn_start_positive_id = 0x7f0a01a2;

        public final static int btn_take_picture = 0x7f0a01a3;

        public final static int btn_term = 0x7f0a01a4;

        public final static int btn_toogle_proposal = 0x7f0a01a5;

        public final static int btn_trash = 0x7f0a01a6;

        public final static int btn_understood = 0x7f0a01a7;

        public final static int btn_update = 0x7f0a01a8;

        public final static int btn_update_address = 0x7f0a01a9;

        public final static int btn_update_email = 0x7f0a01aa;

        public final static int btn_update_phone_numbers = 0x7f0a01ab;

        public final static int btn_validate = 0x7f0a01ac;

        public final static int btn_validate_via_whatsapp = 0x7f0a01ad;

        public final static int btn_ver_prestacoes = 0x7f0a01ae;

        public final static int btn_work_monitoring = 0x7f0a01af;

        public final static int bullet = 0x7f0a01b0;

        public final static int bullet_1 = 0x7f0a01b1;

        public final static int bullet_2 = 0x7f0a01b2;

        public final static int bullet_3 = 0x7f0a01b3;

        public final static int bullet_4 = 0x7f0a01b4;

        public final static int bullet_5 = 0x7f0a01b5;

        public final static int bullet_6 = 0x7f0a01b6;

        public final static int bullet_7 = 0x7f0a01b7;

        public final static int bullet_8 = 0x7f0a01b8;

        public final static int button = 0x7f0a01b9;

        public final static int button_container = 0x7f0a01bb;

        public final static int buyerAddressEditFragment = 0x7f0a01bc;

        public final static int buyerAutorizationSuccessFgtsFragment = 0x7f0a01bd;

        public final static int buyerFgtsBalanceFragment = 0x7f0a01be;

        public final static int buyerFgtsErrorFragment = 0x7f0a01bf;

        public final static int buyerFgtsYesNoFragment = 0x7f0a01c0;

        public final static int buyerPersonalEditFragment = 0x7f0a01c1;

        public final static int buyerRegistrationSuccessFragment = 0x7f0a01c2;

        public final static int buyerTermsFgtsFragment = 0x7f0a01c3;

        public final static int buyerTermsFgtsOnBoardingTermsFragment = 0x7f0a01c4;

        public final static int buyersDetailsFragment = 0x7f0a01c5;

        public final static int cancelation_reneogiantio = 0x7f0a01ca;

        public final static int cancelation_reneogiantio_details = 0x7f0a01cb;

        public final static int cardIconMain = 0x7f0a01cc;

        public final static int cardImgArrow = 0x7f0a01cd;

        public final static int cardView_boletos = 0x7f0a01ce;

        public final static int cardView_situations = 0x7f0a01cf;

        public final static int card_1 = 0x7f0a01d0;

        public final static int card_4 = 0x7f0a01d1;

        public final static int card_layout = 0x7f0a01d2;

        public final static int card_layout_image_view = 0x7f0a01d3;

        public final static int card_layout_recycle_view = 0x7f0a01d4;

        public final static int card_load_Title = 0x7f0a01d5;

        public final static int card_payments = 0x7f0a01d6;

        public final static int card_ro = 0x7f0a01d7;

        public final static int card_timeline = 0x7f0a01d8;

        public final static int card_title = 0x7f0a01d9;

        public final static int card_view_1 = 0x7f0a01da;

        public final static int card_view_2 = 0x7f0a01db;

        public final static int card_view_after_mounth = 0x7f0a01dc;

        public final static int card_view_before_mounth = 0x7f0a01dd;

        public final static int card_view_situation = 0x7f0a01de;

        public final static int card_view_situations = 0x7f0a01df;

        public final static int cardview_abbreviation_real_work_monitoring = 0x7f0a01e0;

        public final static int cardview_abreviatura_do_real = 0x7f0a01e1;

        public final static int cardview_documentos = 0x7f0a01e2;

        public final static int cardview_em_aberto = 0x7f0a01e3;

        public final static int cardview_ic_documento = 0x7f0a01e4;

        public final static int cardview_renegociacao_boleto = 0x7f0a01e5;

        public final static int cardview_servicos = 0x7f0a01e6;

        public final static int cardview_vencimento = 0x7f0a01e7;

        public final static int categoryHelpFragment = 0x7f0a01e9;

        public final static int cellphone = 0x7f0a01ea;

        public final static int cep = 0x7f0a01f0;

        public final static int changeFgtsAccountsFragment = 0x7f0a01f4;

        public final static int change_due_date_fragment = 0x7f0a01f5;

        public final static int change_due_date_information = 0x7f0a01f6;

        public final static int channel = 0x7f0a01f7;

        public final static int chat_bot = 0x7f0a01f8;

        public final static int check = 0x7f0a01f9;

        public final static int checkCircle = 0x7f0a01fa;
    }
}
