package br.gov.obletor.habitacao;

// Resource identifier constants for strings, styles, styleable attributes and xml resources.
public final class R {

    public static final class string {
        private string() {
            // empty
        }

        public static final int title_property_not_found = 2131954385;
        public static final int title_property_successfully_included = 2131954386;
        public static final int title_proposal_not_finished = 2131954387;
        public static final int title_registered_data_alert_message = 2131954388;
        public static final int title_registration_data = 2131954389;
        public static final int title_registration_data_updated = 2131954390;
        public static final int title_renegotiation_menu = 2131954391;
        public static final int title_request_fgts_agency = 2131954392;
        public static final int title_request_use_fgts_whatsapp = 2131954393;
        public static final int title_select_CCA = 2131954394;
        public static final int title_select_address_type = 2131954395;
        public static final int title_select_agency = 2131954396;
        public static final int title_send_proposal = 2131954397;
        public static final int title_send_subtitle_message = 2131954398;
        public static final int title_simulation = 2131954399;
        public static final int title_success_add_buyer = 2131954400;
        public static final int title_success_proposal = 2131954401;
        public static final int title_success_summary_composition = 2131954402;
        public static final int title_success_summary_success = 2131954403;
        public static final int title_success_transaction = 2131954404;
        public static final int title_successful_request = 2131954405;
        public static final int title_update_contact_numbers = 2131954406;
        public static final int title_update_home = 2131954407;
        public static final int title_update_not_completed = 2131954408;
        public static final int title_validation_is_necessary = 2131954409;
        public static final int title_whats_app_redirect = 2131954410;
        public static final int titulo_code = 2131954411;
        public static final int titulo_estado = 2131954412;
        public static final int titulo_financia = 2131954413;
        public static final int titulo_imovel = 2131954414;
        public static final int titulo_municipio = 2131954415;
        public static final int titulo_telephone = 2131954416;
        public static final int titulo_tipo_financiamento = 2131954417;
        public static final int titulo_valor_aproximado = 2131954418;
        public static final int titulo_valor_obra = 2131954419;
        public static final int toolbar_biometry_menu = 2131954420;
        public static final int toolbar_contracts = 2131954421;
        public static final int toolbar_help_props = 2131954422;
        public static final int toolbar_menu_Simulacao = 2131954423;
        public static final int toolbar_policy = 2131954424;
        public static final int toolbar_proposal = 2131954425;
        public static final int two_strings = 2131954426;
        public static final int txt_request_readjustment_realization = 2131954427;
        public static final int use_fgts_in_installment = 2131954432;
        public static final int value_debited_fgts = 2131954436;
        public static final int yes_no_question_simulation_1 = 2131954437;
        public static final int yes_no_question_simulation_1_description = 2131954438;
        public static final int yes_no_question_simulation_2 = 2131954439;
        public static final int yes_no_question_simulation_2_description = 2131954440;
        public static final int yes_no_question_simulation_3 = 2131954441;
        public static final int yes_no_question_simulation_3_description = 2131954442;
    }

    public static final class style {
        private style() {
            // empty
        }

        public static final int CaixaTheme_MaterialPicker = 2132017428;
        public static final int CaixaTheme_MaterialPicker_Button = 2132017429;
        public static final int CaixaTheme_MaterialPicker_Day = 2132017430;
        public static final int CaixaTheme_MaterialPicker_HeaderLayout = 2132017431;
        public static final int CaixaTheme_MaterialPicker_HeaderToggleButton = 2132017432;
        public static final int CaixaTheme_MaterialPicker_Selection = 2132017433;
        public static final int CaixaTheme_MaterialPicker_Title = 2132017434;
        public static final int CaixaTheme_MaterialPicker_YearButton = 2132017435;
        public static final int CxAppBar_PopupMenu = 2132017439;
        public static final int DSAndroid_Chip = 2132017440;
        public static final int DSButton_Auxiliary_ExtraSmall = 2132017441;
        public static final int DSButton_Auxiliary_Small = 2132017442;
        public static final int DSButton_Auxiliary_Standard = 2132017443;
        public static final int DSButton_AuxiliaryDestaque_ExtraSmall = 2132017444;
        public static final int DSButton_AuxiliaryDestaque_Small = 2132017445;
        public static final int DSButton_AuxiliaryDestaque_Standard = 2132017446;
        public static final int DSButton_Primary_ExtraSmall = 2132017447;
        public static final int DSButton_Primary_Small = 2132017448;
        public static final int DSButton_Primary_Standard = 2132017449;
        public static final int DSButton_Secondary_ExtraSmall = 2132017450;
        public static final int DSButton_Secondary_Small = 2132017451;
        public static final int DSButton_Secondary_Standard = 2132017452;
        public static final int DSButton_Text_Alternative_ExtraSmall = 2132017453;
        public static final int DSButton_Text_Alternative_Small = 2132017454;
        public static final int DSButton_Text_Alternative_Standard = 2132017455;
        public static final int DSButton_Text_ExtraSmall = 2132017456;
        public static final int DSButton_Text_Small = 2132017457;
        public static final int DSButton_Text_Standard = 2132017458;
        public static final int DSCheckBox = 2132017459;
        public static final int DSSegmentedButton = 2132017460;
        public static final int DSSwitch = 2132017461;
        public static final int DSSwitch_CardBackground = 2132017462;
        public static final int FontAwesome_Icon = 2132017467;
        public static final int FontAwesome_Icon_Outiline_Large = 2132017468;
        public static final int FontAwesome_Icon_Outline = 2132017469;
        public static final int FontAwesome_Icon_Outline_Small = 2132017470;
        public static final int FontAwesome_Icon_Solid = 2132017471;
        public static final int FontAwesome_Icon_Solid_Large = 2132017472;
        public static final int FontAwesome_Icon_Solid_Small = 2132017473;
        public static final int HabitacaoCaixa_Dialog_Loading = 2132017474;
        public static final int HabitacaoCaixa_MaterialAlertDialog = 2132017475;
        public static final int HabitacaoCaixa_Progress_Loading = 2132017476;
        public static final int RadioButtonTheme = 2132017510;
        public static final int StateButton = 2132017578;
        public static final int TextAppearance_DS_DisplayBigHero = 2132017648;
        public static final int TextAppearance_DS_DisplayExtraLarge = 2132017649;
        public static final int TextAppearance_DS_DisplayHero = 2132017650;
        public static final int TextAppearance_DS_DisplayLarge = 2132017651;
        public static final int TextAppearance_DS_SubtitleLg = 2132017652;
        public static final int TextAppearance_DS_SubtitleSm = 2132017653;
        public static final int TextAppearance_DS_SubtitleSt = 2132017654;
        public static final int TextAppearance_DS_SubtitleXl = 2132017655;
        public static final int TextAppearance_DS_SubtitleXs = 2132017656;
        public static final int TextAppearance_DS_TextBoldLg = 2132017657;
        public static final int TextAppearance_DS_TextBoldSm = 2132017658;
        public static final int TextAppearance_DS_TextBoldSt = 2132017659;
        public static final int TextAppearance_DS_TextBoldXl = 2132017660;
        public static final int TextAppearance_DS_TextBoldXs = 2132017661;
        public static final int TextAppearance_DS_TextBookLg = 2132017662;
        public static final int TextAppearance_DS_TextBookSm = 2132017663;
        public static final int TextAppearance_DS_TextBookSt = 2132017664;
        public static final int TextAppearance_DS_TextBookXl = 2132017665;
        public static final int TextAppearance_DS_TextBookXs = 2132017666;
        public static final int TextAppearance_DS_TextHeavyLg = 2132017667;
        public static final int TextAppearance_DS_TextHeavySm = 2132017668;
        public static final int TextAppearance_DS_TextHeavySt = 2132017669;
        public static final int TextAppearance_DS_TextHeavyXl = 2132017670;
        public static final int TextAppearance_DS_TextHeavyXs = 2132017671;
        public static final int TextAppearance_DS_TextMediumLg = 2132017672;
        public static final int TextAppearance_DS_TextMediumSm = 2132017673;
        public static final int TextAppearance_DS_TextMediumSt = 2132017674;
        public static final int TextAppearance_DS_TextMediumXl = 2132017675;
        public static final int TextAppearance_DS_TextMediumXs = 2132017676;
        public static final int TextAppearance_DS_TitleLg = 2132017677;
        public static final int TextAppearance_DS_TitleSm = 2132017678;
        public static final int TextAppearance_DS_TitleSt = 2132017679;
        public static final int TextAppearance_DS_TitleXl = 2132017680;
        public static final int TextAppearance_DS_TitleXs = 2132017681;
        public static final int ThemeOverlay_DS_BottomNavigationView = 2132017874;
        public static final int ThemeOverlay_DS_Toolbar = 2132017875;
        public static final int Theme_HabitacaoCaixa = 2132017785;
        public static final int Theme_HabitacaoCaixa_MaterialAlertDialog = 2132017786;
        public static final int Theme_HabitacaoCaixa_NoActionBar = 2132017787;
        public static final int Widget_DS_AppBarLayout = 2132018042;
        public static final int Widget_DS_BottomNavigationView = 2132018043;
        public static final int Widget_DS_Toolbar = 2132018044;
    }

    public static final class styleable {
        private styleable() {
            // empty
        }

        public static final int[] AutofitTextView = {2130969374, 2130969479, 2130969562};

        public static final int AutofitTextView_minTextSize = 0x00000000;
        public static final int AutofitTextView_precision = 0x00000001;
        public static final int AutofitTextView_sizeToFit = 0x00000002;

        public static final int[] CaixaTheme = {2130968816, 2130968817, 2130968818, 2130968820, 2130968821, 2130968822,
                2130968823, 2130968824, 2130968826, 2130968827, 2130968828, 2130968829, 2130968836, 2130968856,
                2130968857, 2130968868, 2130968869, 2130968870, 2130968873, 2130968874};

        public static final int CaixaTheme_colorAccentDark = 0x00000000;
        public static final int CaixaTheme_colorAccentLight = 0x00000001;
        public static final int CaixaTheme_colorAccentRipple = 0x00000002;
        public static final int CaixaTheme_colorBottomNavigation = 0x00000003;
        public static final int CaixaTheme_colorBottomNavigationActive = 0x00000004;
        public static final int CaixaTheme_colorBottomNavigationItem = 0x00000005;
        public static final int CaixaTheme_colorButtonActive = 0x00000006;
        public static final int CaixaTheme_colorButtonDisabled = 0x00000007;
        public static final int CaixaTheme_colorButtonPressed = 0x00000008;
        public static final int CaixaTheme_colorButtonTextActive = 0x00000009;
        public static final int CaixaTheme_colorButtonTextDisabled = 0x0000000a;
        public static final int CaixaTheme_colorButtonTextPressed = 0x0000000b;
        public static final int CaixaTheme_colorLabelInput = 0x0000000c;
        public static final int CaixaTheme_colorPrimaryLight = 0x0000000d;
        public static final int CaixaTheme_colorPrimaryRipple = 0x0000000e;
        public static final int CaixaTheme_colorTabLayout = 0x0000000f;
        public static final int CaixaTheme_colorTabLayoutActive = 0x00000010;
        public static final int CaixaTheme_colorTabLayoutRipple = 0x00000011;
        public static final int CaixaTheme_colorText = 0x00000012;
        public static final int CaixaTheme_colorTextInput = 0x00000013;

        public static final int[] CxAppBar = {2130968631, 2130968633, 2130968995, 2130968996, 2130969585};

        public static final int CxAppBar_appBarBackgroundColor = 0x00000000;
        public static final int CxAppBar_appBarTitleText = 0x00000001;
        public static final int CxAppBar_endButtonType = 0x00000002;
        public static final int CxAppBar_endButtonVisibility = 0x00000003;
        public static final int CxAppBar_startButtonType = 0x00000004;

        public static final int[] CxCard = {2130968721, 2130968725, 2130968727, 2130968728};

        public static final int CxCard_cardDescription = 0x00000000;
        public static final int CxCard_cardMode = 0x00000001;
        public static final int CxCard_cardTitle = 0x00000002;
        public static final int CxCard_cardType = 0x00000003;

        public static final int[] CxCardView = {2130969314, 2130969315, 2130969316};

        public static final int CxCardView_markBottomVisible = 0x00000000;
        public static final int CxCardView_markColor = 0x00000001;
        public static final int CxCardView_markVisible = 0x00000002;

        public static final int[] CxDatePicker = {2130968938};

        public static final int CxDatePicker_datePickerPlaceholder = 0x00000000;

        public static final int[] CxFilterChip = {2130968652, 2130968975, 2130969720};

        public static final int CxFilterChip_backgroundComponent = 0x00000000;
        public static final int CxFilterChip_drawableTitle = 0x00000001;
        public static final int CxFilterChip_textTitle = 0x00000002;

        public static final int[] CxLinkTextView = {2130969003, 2130969004, 2130969368, 2130969369, 2130969592,
                2130969593};

        public static final int CxLinkTextView_end_text = 0x00000000;
        public static final int CxLinkTextView_end_text_color = 0x00000001;
        public static final int CxLinkTextView_middle_text = 0x00000002;
        public static final int CxLinkTextView_middle_text_color = 0x00000003;
        public static final int CxLinkTextView_start_text = 0x00000004;
        public static final int CxLinkTextView_start_text_color = 0x00000005;

        public static final int[] CxNumberedBulletPoint = {2130969081, 2130969082, 2130969150, 2130969535, 2130969796,
                2130969797};

        public static final int CxNumberedBulletPoint_focusedBackgroundColor = 0x00000000;
        public static final int CxNumberedBulletPoint_focusedTextColor = 0x00000001;
        public static final int CxNumberedBulletPoint_index = 0x00000002;
        public static final int CxNumberedBulletPoint_selected = 0x00000003;
        public static final int CxNumberedBulletPoint_unfocusedBackgroundColor = 0x00000004;
        public static final int CxNumberedBulletPoint_unfocusedTextColor = 0x00000005;

        public static final int[] CxProgressStepper = {2130968629, 2130968924, 2130969101, 2130969102, 2130969361,
                2130969519, 2130969552, 2130969701};

        public static final int CxProgressStepper_animationDuration = 0x00000000;
        public static final int CxProgressStepper_currentStep = 0x00000001;
        public static final int CxProgressStepper_gradientEndColor = 0x00000002;
        public static final int CxProgressStepper_gradientStartColor = 0x00000003;
        public static final int CxProgressStepper_maxSteps = 0x00000004;
        public static final int CxProgressStepper_roundedCorners = 0x00000005;
        public static final int CxProgressStepper_showProgressText = 0x00000006;
        public static final int CxProgressStepper_textColor = 0x00000007;

        public static final int[] CxStepper = new int[0];

        public static final int[] DSComboBoxInput = {2130968875, 2130968876, 2130968877};

        public static final int DSComboBoxInput_comboEnabled = 0x00000000;
        public static final int DSComboBoxInput_comboLabel = 0x00000001;
        public static final int DSComboBoxInput_comboText = 0x00000002;

        public static final int[] DSTextInput = {2130968786, 2130968787, 2130968994, 2130969119, 2130969122, 2130969461};

        public static final int DSTextInput_clearButton = 0x00000000;
        public static final int DSTextInput_clearButtonIcon = 0x00000001;
        public static final int DSTextInput_enabled = 0x00000002;
        public static final int DSTextInput_hintText = 0x00000003;
        public static final int DSTextInput_hintTextVisibility = 0x00000004;
        public static final int DSTextInput_placeholder = 0x00000005;

        public static final int[] ItemFlatRadioGroupView = {2130969496, 2130969497, 2130969498};

        public static final int ItemFlatRadioGroupView_radioChecked = 0x00000000;
        public static final int ItemFlatRadioGroupView_radioLeftText = 0x00000001;
        public static final int ItemFlatRadioGroupView_radioRightText = 0x00000002;

        public static final int[] LoadingButton = {2130969275, 2130969276, 2130969277, 2130969278, 2130969279,
                2130969280, 2130969281, 2130969282, 2130969283, 2130969284};

        public static final int LoadingButton_lb_buttonColor = 0x00000000;
        public static final int LoadingButton_lb_cornerRadius = 0x00000001;
        public static final int LoadingButton_lb_isCircular = 0x00000002;
        public static final int LoadingButton_lb_isLoading = 0x00000003;
        public static final int LoadingButton_lb_isShadowEnable = 0x00000004;
        public static final int LoadingButton_lb_loaderColor = 0x00000005;
        public static final int LoadingButton_lb_loaderMargin = 0x00000006;
        public static final int LoadingButton_lb_loaderWidth = 0x00000007;
        public static final int LoadingButton_lb_shadowColor = 0x00000008;
        public static final int LoadingButton_lb_shadowHeight = 0x00000009;

        public static final int[] SaldoContaView = {2130969550};

        public static final int SaldoContaView_showPainelContas = 0x00000000;

        public static final int[] StateButtons = new int[0];

        public static final int[] ViewPagerIndicator = {2130969813, 2130969814, 2130969815, 2130969816, 2130969817,
                2130969818};

        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0x00000000;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 0x00000001;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 0x00000002;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 0x00000003;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 0x00000004;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 0x00000005;
    }

    public static final class xml {
        private xml() {
            // empty
        }

        public static final int backup_descriptor = 2132148224;
        public static final int network_security_config = 2132148226;
        public static final int provider_paths = 2132148227;
    }
}
