/*
 * Loads the signed-in user's wallet and routes to one of two follow-up screens. A tap on continue
 * calls getWallet, which shows a loading overlay and asks WalletViewModel for the wallet.
 * walletObserver, registered in onViewCreated, gets the DataState result, dismisses the overlay,
 * and then either navigates or passes the error to ErrorHandler. The route depends on
 * isValidPattern applied to the first reference wallet's code. The binding exists only between
 * onCreateView and onDestroyView, so click setup and observation run in onViewCreated.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentFirstRequestUseFgtsBinding
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view_model.WalletViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class FirstRequestUseFgtsFragment : Hilt_FirstRequestUseFgtsFragment() {

    /**
     * Scoped to this fragment, so the instance and its LiveData survive configuration changes.
     */
    private val walletViewModel: WalletViewModel by viewModels()

    private var _binding: FragmentFirstRequestUseFgtsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared it.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configClicks()
        walletObserver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentFirstRequestUseFgtsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be freed while the fragment
        // itself may live on, for example in the back stack.
        _binding = null
    }

    /**
     * Matches a GC, GR, FX or EF prefix, then optional whitespace, then either two letters and two
     * digits or one listed two-digit number. The listed numbers differ per prefix: FX01 matches
     * but GC01 does not, while GC 05 and GCab12 both match. Only EF accepts a second number after
     * an ampersand, as in EF05 & 12. The prefix match is case-sensitive, which is why the caller
     * uppercases the code first.
     */
    fun isValidPattern(wallet: String): Boolean {
        val pattern1 = "^GC\\s*([A-Za-z]{2}\\d{2}|(0[2-9]|[1-8][0-9]|90|94|95|96|97|98))$"
        val pattern2 = "^GR\\s*([A-Za-z]{2}\\d{2}|(0[2-9])|([1-8][0-9])|90|94|95|96|97|98)$"
        val pattern3 =
            "^FX\\s*([A-Za-z]{2}\\d{2}|(0[1-9])|([1-8][0-9])|90|91|92|93|94|95|96|97|98)$"
        val pattern4 =
            "^EF\\s*([A-Za-z]{2}\\d{2}|(0[2-9])|([1-8][0-9])|90|94|95|96|97|98)(\\s*&\\s*((0[2-9])|([1-8][0-9])|90|94|95|96|97|98))?$"

        val regex1 = Pattern.compile(pattern1)
        val regex2 = Pattern.compile(pattern2)
        val regex3 = Pattern.compile(pattern3)
        val regex4 = Pattern.compile(pattern4)

        return regex1.matcher(wallet).matches() || regex2.matcher(wallet)
            .matches() || regex3.matcher(wallet).matches() || regex4.matcher(wallet).matches()
    }

    private fun configClicks() {
        binding.btnContinue.setOnClickListener {
            getWallet()
        }

        binding.btnClose.setOnClickListener {
            activity?.finish()
        }
    }

    private fun walletObserver() {
        walletViewModel.walletLiveData.observe(viewLifecycleOwner) {
            // Clears the consumed result so a later observer does not act on it again. Only a
            // result is cleared: clearing the null this dispatches would dispatch again without end.
            if (it != null) walletViewModel.walletLiveData.value = null
            if (it is DataState.Success) {
                DSLoading.dismiss()
                // Only the first reference wallet is checked. If the list is empty or any link in
                // the chain is null, nothing navigates and the screen stays once the overlay is
                // gone.
                val coWallet = it.data.referenceWallet?.firstOrNull()?.coWallet?.uppercase()
                if (coWallet != null) {
                    // Wallets matching a known pattern go to WhatsApp validation, others to an agency
                    findNavController()
                        .navigate(
                            if (isValidPattern(coWallet)) {
                                R.id.action_firstRequestUseFgtsFragment_to_requestUseFgtsWhatsappFragment
                            } else {
                                R.id.action_firstRequestUseFgtsFragment_to_requestUseFgtsAgencyFragment
                            }
                        )
                }
            }
            if (it is DataState.Error) {
                DSLoading.dismiss()
                ErrorHandler.handleError(
                    this.context,
                    it,
                    { getWallet() },
                    {
                        activity?.finish()
                    },
                )
            }
        }
    }

    fun getWallet() {
        // The overlay shown here is dismissed only in walletObserver, on Success or Error. A null
        // user sends a null login to the view model.
        DSLoading.show(this.context)
        val user = UserFacade.instance.userModel
        walletViewModel.getWallet(user?.login)
    }
}
