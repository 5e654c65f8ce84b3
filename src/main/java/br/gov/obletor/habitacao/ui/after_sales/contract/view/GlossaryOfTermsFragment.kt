/*
 * Shows a glossary list with a close button. onCreateView inflates the binding, and onViewCreated
 * then fills the list from two string-array resources through GlossaryAdapter and wires the button
 * to leave the screen.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentGlossaryOfTermsBinding
import br.gov.obletor.habitacao.ui.after_sales.contract.adapter.GlossaryAdapter

class GlossaryOfTermsFragment : Fragment() {
  /**
   * This is assigned in onCreateView, so reading it before then throws.
   */
  private lateinit var binding: FragmentGlossaryOfTermsBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentGlossaryOfTermsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Titles and subtitles come from separate arrays, and the subtitles are handed to the adapter
    // as descriptions.
    val titles = resources.getStringArray(R.array.item_glossary_titles)
    val subtitles = resources.getStringArray(R.array.item_glossary_subtitles)

    binding.list.adapter = GlossaryAdapter(
      titles = titles,
      descriptions = subtitles,
    )

    // navigateUp returns to whichever destination opened this one in the navigation graph.
    binding.btnClose.setOnClickListener { findNavController().navigateUp() }
  }
}
