package br.gov.obletor.habitacao.ui.after_sales.my_requests.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.gov.obletor.habitacao.databinding.FragmentMyRequestsConfirmBinding
import br.gov.obletor.habitacao.ui.common.view.BaseActivity

/**
 * This is a plain Fragment, not a Hilt entry point, so it gets no injection.
 */
class MyRequestsConfirmFragment : Fragment() {

    private var _binding: FragmentMyRequestsConfirmBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Access outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (activity as BaseActivity).closeActivityOnBackPressed()
        _binding = FragmentMyRequestsConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view, not kept until the fragment itself is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
