/*
 * Shows a fixed external simulation page in a WebView for users who are not logged in. The app
 * bar's start button closes the screen. A back-press callback registered in onCreate steps back
 * through the page history before it finishes the activity.
 */
package br.gov.obletor.habitacao.ui.app.web_view_simulation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import br.gov.obletor.habitacao.databinding.WebViewSimulationBinding
import br.gov.obletor.habitacao.ui.common.view.BaseActivityNotLogged

class WebViewSimulationActivity : BaseActivityNotLogged() {

  companion object {
    fun create(context: Context) = Intent(context, WebViewSimulationActivity::class.java)
  }

  private val binding by lazy { WebViewSimulationBinding.inflate(layoutInflater) }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    binding.appBar.setStartButtonOnClickListener({ finish() })

    webViewSetup()

    // Enabled from the start, so it replaces the default back behavior: back only finishes the
    // activity once the WebView has no history left.
    onBackPressedDispatcher.addCallback(
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          if (binding.webView.canGoBack()) {
            this@WebViewSimulationActivity.binding.webView.goBack()
          } else {
            this@WebViewSimulationActivity.finish()
          }
        }
      }
    )
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun webViewSetup() {
    val url =
      "https://simulacao.example/siopiweb-web/simulaOperacaoInternet.do?method=inicializarCasoUso&pk_campaign=habitacao&pk_kwd=direct&pk_source=redirect"
    with(binding.webView) {
      // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
      // another app.
      webViewClient = WebViewClient()
      loadUrl(url)
      settings.javaScriptEnabled = true
    }
  }
}
