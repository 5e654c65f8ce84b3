/*
 * Start screen of the PositiveID flow. Its button clears the shared view model's cached answers,
 * then navigates to the first question with step 1. Because the view model is scoped to the
 * activity, the reset reaches the question fragments that read from it afterwards.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.databinding.FragmentStartPositiveIdBinding
import br.gov.obletor.habitacao.ui.after_sales.positiveid.viewModel.PositiveIDViewModel

class StartPositiveIDFragment : Fragment() {

    private val viewModel by activityViewModels<PositiveIDViewModel>()
    private lateinit var binding: FragmentStartPositiveIdBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStartPositiveIdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnStartPositiveId.setOnClickListener {
            // The reset runs before navigating so the first question never sees answers from an
            // earlier attempt in the same activity.
            viewModel.resetCache()
            findNavController().navigate(
                StartPositiveIDFragmentDirections.actionFirstFragmentToSecond2Fragment(
                    1
                )
            )
        }
    }
}
