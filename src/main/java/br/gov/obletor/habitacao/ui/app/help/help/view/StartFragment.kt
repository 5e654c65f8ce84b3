package br.gov.obletor.habitacao.ui.app.help.help.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentHelpCenterBinding
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.ui.app.help.help.adapter.HelpAdapter
import br.gov.obletor.habitacao.ui.app.help.help.model.HelpItem
import br.gov.obletor.habitacao.ui.app.help.help.model.HelpModel
import br.gov.obletor.habitacao.ui.app.help.help.viewmodel.HelpViewModel
import br.gov.obletor.habitacao.ui.common.helper.TextViewHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StartFragment : Hilt_StartFragment() {

    private var _binding: FragmentHelpCenterBinding? = null
    /**
     * Valid only between onCreateView and the reset in onDestroyView; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so a theme id set on themeToOpenLiveData by another screen of the
     * same activity reaches this fragment.
     */
    private val viewModel: HelpViewModel by activityViewModels()

    /**
     * Callback invocado quando o usuário seleciona um item da lista de itens categorizados.
     * @param item Item selecionado para ser aberto.
     */
    private fun itemClicked(item: HelpItem) {
        // The keys "category" and "ids" must match the argument names of the destination; theme is
        // left unset here.
        findNavController().navigate(
            R.id.action_to_categoryHelpFragment,
            bundleOf("category" to item.name, "ids" to item.topicsIds),
            null
        )
    }

    /**
     * Define listeners de clique
     */
    private fun configClicks() {
        // The local copy is captured by the lambdas below, so each click uses the binding that
        // existed when the listeners were registered.
        val binding = this.binding
        binding.sacCaixa.setOnClickListener { onSacCaixaClick(binding, it) }
        binding.deficienteAuditivo.setOnClickListener { onDeficienteAuditivoClick(binding, it) }
        binding.aloCaixaCapitais.setOnClickListener { onAloCaixaCapitaisClick(binding, it) }
        binding.aloCaixaDemais.setOnClickListener { onAloCaixaDemaisClick(binding, it) }
        binding.ouvidoria.setOnClickListener { onOuvidoriaClick(binding, it) }
        binding.siteCaixa.setOnClickListener { onSiteCaixaClick(it) }
    }

    /**
     * Navega para discador com capacidade de ligar para o SAC.
     * @param binding Objeto para acesso as visões.
     * @param view Visão clicada.
     */
    private fun onSacCaixaClick(binding: FragmentHelpCenterBinding, view: View) {
        // The number dialed is the displayed text of the view, so editing that layout text changes
        // the number called.
        IntentHelper.openTelephone(context, binding.sacCaixa.text.toString())
    }

    /**
     * Navega para discador com capacidade de ligar para o 'Deficiente Auditivo'.
     * @param binding Objeto para acesso as visões.
     * @param view Visão clicada.
     */
    private fun onDeficienteAuditivoClick(binding: FragmentHelpCenterBinding, view: View) {
        IntentHelper.openTelephone(context, binding.deficienteAuditivo.text.toString())
    }

    /**
     * Navega para discador com capacidade de ligar para o atendimento das capitais.
     * @param binding Objeto para acesso as visões.
     * @param view Visão clicada.
     */
    private fun onAloCaixaCapitaisClick(binding: FragmentHelpCenterBinding, view: View) {
        IntentHelper.openTelephone(context, binding.aloCaixaCapitais.text.toString())
    }

    /**
     * Navega para discador com capacidade de ligar para o atendimento das demais localidades.
     * @param binding Objeto para acesso as visões.
     * @param view Visão clicada.
     */
    private fun onAloCaixaDemaisClick(binding: FragmentHelpCenterBinding, view: View) {
        IntentHelper.openTelephone(context, binding.aloCaixaDemais.text.toString())
    }

    /**
     * Navega para discador com capacidade de ligar para a 'Ouvidoria'.
     * @param binding Objeto para acesso as visões.
     * @param view Visão clicada.
     */
    private fun onOuvidoriaClick(binding: FragmentHelpCenterBinding, view: View) {
        IntentHelper.openTelephone(context, binding.ouvidoria.text.toString())
    }

    /**
     * Navega para o site do banco.
     * @param view Visão clicada.
     */
    private fun onSiteCaixaClick(view: View) {
        IntentHelper.openUrl(context, "https://www.bank.example")
    }

    /**
     * Inicializa visões dinâmicas, tais como, listas e textos.
     */
    private fun initLayouts() {
        // A new adapter is built on every helpObject emission; the list comes from
        // createThemesLayout, not from the emitted object.
        binding.recyclerView.adapter = HelpAdapter(::itemClicked).apply {
            submitList(viewModel.createThemesLayout())
        }
        TextViewHelper.setUnderlineSpan(binding.sacCaixa)
        TextViewHelper.setUnderlineSpan(binding.deficienteAuditivo)
        TextViewHelper.setUnderlineSpan(binding.aloCaixaCapitais)
        TextViewHelper.setUnderlineSpan(binding.aloCaixaDemais)
        TextViewHelper.setUnderlineSpan(binding.ouvidoria)
        TextViewHelper.setUnderlineSpan(binding.siteCaixa)
    }

    /**
     * Observa LiveDatas.
     */
    private fun observeCallbacks() {
        // Tied to the view lifecycle, so these observers stop when the view is destroyed and are
        // added again when it is recreated.
        viewModel.helpObject.observe(viewLifecycleOwner, ::onMainLoaded)
        viewModel.themeToOpenLiveData.observe(viewLifecycleOwner, ::onThemeToOpenChanged)
    }

    /**
     * Inicializa visões dinâmicas, tais como, listas e textos.
     * @param main Objeto do layout inicial de categorias.
     */
    private fun onMainLoaded(main: HelpModel.Main) {
        initLayouts()
    }

    /**
     * Callback de mudança do tema a ser aberto.
     * @param themeId Identificação do tema a ser aberto.
     */
    private fun onThemeToOpenChanged(themeId: Int?) {
        // Deferring lets the freshly submitted list be laid out first; without a bound view holder
        // the click below is skipped.
        Handler(Looper.getMainLooper()).postDelayed({ scrollToThemeItem(themeId) }, 5)
    }

    /**
     * Abre o item do tema, se presente na lista, e deixa de observar o tema a ser aberto.
     * @param themeId Identificação do tema a ser aberto.
     */
    private fun scrollToThemeItem(themeId: Int?) {
        // The view may be gone by the time the delayed call runs.
        val recyclerView = _binding?.recyclerView ?: return
        (recyclerView.adapter as? HelpAdapter)
            ?.getItemPositionById(themeId!!)
            ?.let { position ->
                val holder = recyclerView.findViewHolderForAdapterPosition(position)
                if (holder == null) {
                    // The row is not laid out yet: bring it in and try again after the next layout.
                    recyclerView.scrollToPosition(position)
                    recyclerView.doOnNextLayout { scrollToThemeItem(themeId) }
                    return
                }
                holder.itemView.performClick()
                // After one successful open, this view stops reacting to further theme ids.
                viewModel.themeToOpenLiveData.removeObservers(viewLifecycleOwner)
                // Resetting to 0 means later observers receive 0 instead of reopening the theme
                // just shown.
                viewModel.themeToOpenLiveData.value = 0
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentHelpCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configClicks()
        observeCallbacks()
    }

}
