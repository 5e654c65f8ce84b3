package br.gov.obletor.habitacao;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "br.gov.obletor.habitacao";

  public static final String BUILD_TYPE = "producao";

  public static final int VERSION_CODE = 240350809;

  public static final String VERSION_NAME = "5.0.8";

  public static final String SSO_SCOPE = "openid offline_access agente_moradia acessoIrrestrito";

  public static final String SSO_ISSUER = ".well-known/openid-configuration";

  public static final String SSO_END_SESSION = "/protocol/openid-connect/logout";

  public static final String SSO_APP_NAME = "br.gov.obletor.habitacao";

  public static final String CLIENT_ID = "YOUR_CLIENT_ID";

  public static final String SSO_URL = "https://login.example/auth/realms/internet/";

  public static final String SECURITY_ADAPTER = "SecurityAdapterCaixa";

  public static final String CAIXA_TOKEN = "caixa.token";

  public static final String APP_CENTER_SECRET = "YOUR_APP_CENTER_SECRET";

  public static final String REDIRECT_URI = "br.gov.obletor.habitacao:/oauth2Callback";
}
