/*
 * Shows the terms that a group of participants must accept, then submits one acceptance per
 * participant, in order. The layout view model's LiveData delivers the accepted-situation
 * response, which fills a queue of participant codes and a flat list of terms for the recycler
 * view. Ticking the checkbox enables the action button. Clicking it shows a loading indicator and
 * starts putTerms. Each result from the view model's put LiveData removes the head of the queue on
 * success, then sends the next participant, offers retry on error, or opens the success screen
 * once the queue is empty.
 */
package br.gov.obletor.habitacao.ui.origination.terms_acceptances.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.AcceptedSituationResponse
import br.gov.obletor.habitacao.databinding.FragmentTermsAcceptancesBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.adapter.TermsAcceptancesAdapter
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view_model.TermsAcceptancesLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view_model.TermsAcceptancesViewModel

class TermsAcceptancesFragment : Fragment() {

    private val viewModel: TermsAcceptancesViewModel by activityViewModels()

    private val layoutViewModel: TermsAcceptancesLayoutViewModel by activityViewModels()

    private var _binding: FragmentTermsAcceptancesBinding? = null

    private var acceptedSituationResponse: AcceptedSituationResponse.Main? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private fun FragmentTermsAcceptancesBinding.onTermsCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        // The button follows the checkbox, so it can be used only while the box is ticked.
        btnAction.isEnabled = isChecked
    }

    private fun onAcceptedSituationChanged(acceptedSituation: AcceptedSituationResponse.Main?){
        acceptedSituationResponse = acceptedSituation
        // The queue is rebuilt from each new response, so codes from an earlier response are not
        // kept.
        listOfParticipant.clear()
        val termsList = mutableListOf<AcceptedSituationResponse.Term>()
        acceptedSituation?.checklist?.participant?.participants?.forEach {
            it.terms?.terms?.let {termsDescription ->
                termsList.addAll(termsDescription)
                // A code is queued only when its participant has a non-null terms list. For
                // example, two such participants with two terms each give four terms and a queue
                // of two codes.
                it.participantCode?.let { participantCode -> listOfParticipant.add(participantCode.toLong()) }
            }
        }
        initLayouts(termsList)
    }

    private fun onActionButtonClick(view: View?){
        context?.let { DSLoading.show(it) }
        putTerms()
    }

    private fun onPutTermsStateChanged(state: DataState<Boolean>?){
        if (state == null) return
        // Resetting the value stops the same result from reaching this observer again when the
        // view is recreated. The null that this produces is dropped by the return above.
        viewModel.putTermsRequestedLiveData.value = null

        // Each successful submission consumes one participant; the remaining ones are sent in turn
        if(state is DataState.Success){
            listOfParticipant.removeFirst()
        }

        // This check runs after the success removal. With queue [12, 34], the first success leaves
        // [34] and sends 34; the second success empties the queue and navigates.
        if(listOfParticipant.isEmpty()){
            DSLoading.dismiss()
            findNavController().navigate(R.id.termsAcceptancesSuccessFragment, null, null)
        } else {
            // On error the participant stays at the head of the queue, so the retry callback
            // resends the same one. The other callback closes the activity.
            if(state is DataState.Error){
                DSLoading.dismiss()
                ErrorHandler.handleError(context,
                    state,
                    { putTerms() },
                    { activity?.finish() })
            } else if(state is DataState.Success){
                putTerms()
            }
        }
    }

    /**
     * Participant codes still to submit; the first element is always the next one sent.
     */
    private val listOfParticipant = mutableListOf<Long>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =  FragmentTermsAcceptancesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop delivering after onDestroyView.
        observers()
    }

    private fun initLayouts(list: List<AcceptedSituationResponse.Term>){

        with(binding){
            recyclerView.apply {
                adapter = TermsAcceptancesAdapter().apply {
                    submitList(list)
                }
            }
            // Listeners are attached here, so the button and checkbox respond only after a terms
            // response has arrived.
            btnAction.setOnClickListener { onActionButtonClick(it) }
            checkbox.setOnCheckedChangeListener { buttonView, isChecked -> onTermsCheckedChanged(buttonView, isChecked) }
        }
    }

    private fun observers() {
        with(layoutViewModel){
            listTermsRequestedLiveData.observe(viewLifecycleOwner) { onAcceptedSituationChanged(it) }

        }
        with(viewModel){
            putTermsRequestedLiveData.observe(viewLifecycleOwner) { onPutTermsStateChanged(it) }
        }

    }

    fun putTerms(){
        // Sends the first pending participant. Nothing is sent before a terms response has
        // arrived or when no participant is pending.
        val participantCode = listOfParticipant.firstOrNull()
        if (participantCode == null) {
            // No result will follow when nothing is sent, so the indicator shown by the button
            // click is dismissed here.
            DSLoading.dismiss()
            return
        }
        acceptedSituationResponse?.let { viewModel.putTerms(participantCode, it) }
    }
}
