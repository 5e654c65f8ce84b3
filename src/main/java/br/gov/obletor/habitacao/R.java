package br.gov.obletor.habitacao;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int contract_services_subtitles = 2130903041;

    public static final int contract_services_titles = 2130903042;

    public static final int documents_contracts_subtitles = 2130903046;

    public static final int documents_contracts_titles = 2130903047;

    public static final int fgts_payments_subtitles = 2130903048;

    public static final int fgts_payments_titles = 2130903049;

    public static final int item_glossary_subtitles = 2130903051;

    public static final int item_glossary_titles = 2130903052;

    public static final int item_term = 2130903053;

    public static final int renegotiation_subtitles = 2130903055;

    public static final int renegotiation_titles = 2130903056;
  }

  public static final class attr {
    private attr() {}

    public static final int animationDuration = 2130968629;

    public static final int appBarBackgroundColor = 2130968631;

    public static final int appBarTitleText = 2130968633;

    public static final int backgroundComponent = 2130968652;

    public static final int cardDescription = 2130968721;

    public static final int cardMode = 2130968725;

    public static final int cardTitle = 2130968727;

    public static final int cardType = 2130968728;

    public static final int clearButton = 2130968786;

    public static final int clearButtonIcon = 2130968787;

    public static final int colorAccentDark = 2130968816;

    public static final int colorAccentLight = 2130968817;

    public static final int colorAccentRipple = 2130968818;

    public static final int colorBottomNavigation = 2130968820;

    public static final int colorBottomNavigationActive = 2130968821;

    public static final int colorBottomNavigationItem = 2130968822;

    public static final int colorButtonActive = 2130968823;

    public static final int colorButtonDisabled = 2130968824;

    public static final int colorButtonPressed = 2130968826;

    public static final int colorButtonTextActive = 2130968827;

    public static final int colorButtonTextDisabled = 2130968828;

    public static final int colorButtonTextPressed = 2130968829;

    public static final int colorLabelInput = 2130968836;

    public static final int colorPrimaryLight = 2130968856;

    public static final int colorPrimaryRipple = 2130968857;

    public static final int colorTabLayout = 2130968868;

    public static final int colorTabLayoutActive = 2130968869;

    public static final int colorTabLayoutRipple = 2130968870;

    public static final int colorText = 2130968873;

    public static final int colorTextInput = 2130968874;

    public static final int comboEnabled = 2130968875;

    public static final int comboLabel = 2130968876;

    public static final int comboText = 2130968877;

    public static final int currentStep = 2130968924;

    public static final int datePickerPlaceholder = 2130968938;

    public static final int drawableTitle = 2130968975;

    public static final int editType = 2130968987;

    public static final int enabled = 2130968994;

    public static final int endButtonType = 2130968995;

    public static final int endButtonVisibility = 2130968996;

    public static final int end_text = 2130969003;

    public static final int end_text_color = 2130969004;

    public static final int filterType = 2130969048;

    public static final int focusedBackgroundColor = 2130969081;

    public static final int focusedTextColor = 2130969082;

    public static final int gradientEndColor = 2130969101;

    public static final int gradientStartColor = 2130969102;

    public static final int hintText = 2130969119;

    public static final int hintTextVisibility = 2130969122;

    public static final int index = 2130969150;

    public static final int inputMaskType = 2130969157;

    public static final int lb_buttonColor = 2130969275;

    public static final int lb_cornerRadius = 2130969276;

    public static final int lb_isCircular = 2130969277;

    public static final int lb_isLoading = 2130969278;

    public static final int lb_isShadowEnable = 2130969279;

    public static final int lb_loaderColor = 2130969280;

    public static final int lb_loaderMargin = 2130969281;

    public static final int lb_loaderWidth = 2130969282;

    public static final int lb_shadowColor = 2130969283;

    public static final int lb_shadowHeight = 2130969284;

    public static final int markBottomVisible = 2130969314;

    public static final int markColor = 2130969315;

    public static final int markVisible = 2130969316;

    public static final int maxSteps = 2130969361;

    public static final int middle_text = 2130969368;

    public static final int middle_text_color = 2130969369;

    public static final int minTextSize = 2130969374;

    public static final int placeholder = 2130969461;

    public static final int precision = 2130969479;

    public static final int radioChecked = 2130969496;

    public static final int radioLeftText = 2130969497;

    public static final int radioRightText = 2130969498;

    public static final int roundedCorners = 2130969519;

    public static final int selected = 2130969535;

    public static final int showPainelContas = 2130969550;

    public static final int showProgressText = 2130969552;

    public static final int sizeToFit = 2130969562;

    public static final int startButtonType = 2130969585;

    public static final int start_text = 2130969592;

    public static final int start_text_color = 2130969593;

    public static final int textColor = 2130969701;

    public static final int textTitle = 2130969720;

    public static final int unfocusedBackgroundColor = 2130969796;

    public static final int unfocusedTextColor = 2130969797;

    public static final int validationType = 2130969802;

    public static final int vpiCirclePageIndicatorStyle = 2130969813;

    public static final int vpiIconPageIndicatorStyle = 2130969814;

    public static final int vpiLinePageIndicatorStyle = 2130969815;

    public static final int vpiTabPageIndicatorStyle = 2130969816;

    public static final int vpiTitlePageIndicatorStyle = 2130969817;

    public static final int vpiUnderlinePageIndicatorStyle = 2130969818;
  }

  public static final class color {
    private color() {}

    public static final int azul_cx_darker_1 = 2131099677;

    public static final int azul_cx_darker_2 = 2131099678;

    public static final int azul_cx_lighter_1 = 2131099679;

    public static final int azul_cx_lighter_2 = 2131099680;

    public static final int azul_cx_lighter_4 = 2131099681;

    public static final int azul_cx_lighter_5 = 2131099682;

    public static final int azul_cx_st_opacidade_20 = 2131099684;

    public static final int background_acesso = 2131099685;

    public static final int background_divisor = 2131099686;

    public static final int background_divisor_biometric = 2131099687;

    public static final int background_polar = 2131099692;

    public static final int background_porcelana = 2131099693;

    public static final int background_ppp = 2131099694;

    public static final int background_sub_titulo = 2131099695;

    public static final int background_textColor = 2131099696;

    public static final int black = 2131099698;

    public static final int btn_auxiliary_background = 2131099709;

    public static final int btn_auxiliary_background_disabled = 2131099710;

    public static final int btn_auxiliary_destaque_stroke = 2131099711;

    public static final int btn_auxiliary_destaque_text = 2131099712;

    public static final int btn_auxiliary_stroke = 2131099713;

    public static final int btn_auxiliary_text = 2131099714;

    public static final int btn_primary = 2131099715;

    public static final int btn_secondary = 2131099716;

    public static final int ceu_darker_1 = 2131099723;

    public static final int ceu_darker_2 = 2131099724;

    public static final int ceu_lighter_1 = 2131099725;

    public static final int ceu_lighter_2 = 2131099726;

    public static final int checkbox_tint_list = 2131099729;

    public static final int cinza_border = 2131099730;

    public static final int cinza_darker_1 = 2131099731;

    public static final int cinza_darker_2 = 2131099732;

    public static final int cinza_lighter_1 = 2131099733;

    public static final int cinza_lighter_2 = 2131099734;

    public static final int combobox_tint_list = 2131099736;

    public static final int danger_darker_1 = 2131099748;

    public static final int danger_darker_2 = 2131099749;

    public static final int danger_lighter_1 = 2131099750;

    public static final int danger_lighter_2 = 2131099751;

    public static final int danger_lighter_4 = 2131099752;

    public static final int danger_lighter_5 = 2131099753;

    public static final int fixa_azul_claro_cx = 2131099807;

    public static final int fixa_azul_claro_st = 2131099808;

    public static final int fixa_azul_cx_st = 2131099809;

    public static final int fixa_cinza_st = 2131099810;

    public static final int fixa_grafite_st = 2131099811;

    public static final int fixa_laranja_cx_st = 2131099812;

    public static final int fixa_turquesa_st = 2131099813;

    public static final int flexivel_ceu_st = 2131099814;

    public static final int flexivel_goiaba_st = 2131099815;

    public static final int flexivel_limao_st = 2131099816;

    public static final int flexivel_tangerina_st = 2131099817;

    public static final int flexivel_uva_st = 2131099818;

    public static final int goiaba_darker_1 = 2131099821;

    public static final int goiaba_darker_2 = 2131099822;

    public static final int goiaba_lighter_1 = 2131099823;

    public static final int goiaba_lighter_2 = 2131099824;

    public static final int goiaba_lighter_3 = 2131099825;

    public static final int grafite_darker_1 = 2131099827;

    public static final int grafite_darker_2 = 2131099828;

    public static final int grafite_lighter_1 = 2131099829;

    public static final int grafite_lighter_2 = 2131099830;

    public static final int gray = 2131099832;

    public static final int gray_400 = 2131099833;

    public static final int gray_600 = 2131099834;

    public static final int info_darker_1 = 2131099837;

    public static final int info_darker_2 = 2131099838;

    public static final int info_lighter_1 = 2131099839;

    public static final int info_lighter_2 = 2131099840;

    public static final int laranja_cx_darker_1 = 2131099842;

    public static final int laranja_cx_darker_2 = 2131099843;

    public static final int laranja_cx_lighter_1 = 2131099844;

    public static final int laranja_cx_lighter_2 = 2131099845;

    public static final int laranja_cx_lighter_4 = 2131099846;

    public static final int laranja_cx_lighter_5 = 2131099847;

    public static final int light_blue_400 = 2131099849;

    public static final int light_blue_600 = 2131099850;

    public static final int lightgrayishcyan = 2131099851;

    public static final int limao_darker_1 = 2131099852;

    public static final int limao_darker_2 = 2131099853;

    public static final int limao_lighter_1 = 2131099854;

    public static final int limao_lighter_2 = 2131099855;

    public static final int segmented_button_text_tint_list = 2131100349;

    public static final int segmented_button_tint_list = 2131100350;

    public static final int selector_state_button_color = 2131100351;

    public static final int semantica_danger_st = 2131100352;

    public static final int semantica_info_st = 2131100353;

    public static final int semantica_success_st = 2131100354;

    public static final int semantica_warning_st = 2131100355;

    public static final int stroke_information_due_date = 2131100356;

    public static final int success_darker_1 = 2131100357;

    public static final int success_darker_2 = 2131100358;

    public static final int success_lighter_1 = 2131100359;

    public static final int success_lighter_2 = 2131100360;

    public static final int success_lighter_4 = 2131100361;

    public static final int success_lighter_5 = 2131100362;

    public static final int switch_thumb_tint_list = 2131100370;

    public static final int switch_track_tint_list = 2131100371;

    public static final int tangerina_darker_1 = 2131100372;

    public static final int tangerina_darker_2 = 2131100373;

    public static final int tangerina_lighter_1 = 2131100374;

    public static final int tangerina_lighter_2 = 2131100375;

    public static final int turquesa_darker_1 = 2131100382;

    public static final int turquesa_darker_2 = 2131100383;

    public static final int turquesa_lighter_1 = 2131100384;

    public static final int turquesa_lighter_2 = 2131100385;

    public static final int turquesa_lighter_3 = 2131100386;

    public static final int turquesa_lighter_5 = 2131100387;

    public static final int uva_darker_1 = 2131100389;

    public static final int uva_darker_2 = 2131100390;

    public static final int uva_lighter_1 = 2131100391;

    public static final int uva_lighter_2 = 2131100392;

    public static final int warning_darker_1 = 2131100396;

    public static final int warning_darker_2 = 2131100397;

    public static final int warning_lighter_1 = 2131100398;

    public static final int warning_lighter_2 = 2131100399;

    public static final int warning_lighter_5 = 2131100400;

    public static final int white = 2131100402;
  }

  public static final class dimen {
    private dimen() {}

    public static final int edit_text_inset_bottom_material = 2131165377;

    public static final int edit_text_inset_horizontal_material = 2131165378;

    public static final int edit_text_inset_top_material = 2131165379;

    public static final int input_inset_top = 2131165392;

    public static final int input_inset_x = 2131165393;

    public static final int input_padding_bottom = 2131165394;

    public static final int input_padding_right = 2131165395;

    public static final int input_padding_top = 2131165396;

    public static final int input_padding_x = 2131165397;
  }
}
