/*
 * Renders rows of a contract statement list in a RecyclerView, either as a date header or as an
 * expandable item with a detail panel filled from one operation response. Because holders are
 * recycled, visibility is managed explicitly. bindDate hides the item views and bindItem hides the
 * date views. makeAllDetailsDisappear hides every detail layout and its optional rows. Each
 * bindDetails overload, chosen by the response type, then turns on only its own layout and rows.
 * Expansion state is stored on the StatementModel.ListItem itself and flipped on click, and the
 * listener is told the item index.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_holder

import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsAmortizationFgtsResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsAmortizationIncorporationResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsChangeDueDateResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsConstructionTerminResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsExtendPauseResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsFinancingResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsInterestRateReducerResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsLiquidationResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsPartialPaymentResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsPaymentInstalmentPartResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetalisStageConstructionFinishedResponse
import br.gov.obletor.habitacao.databinding.ItemExtractBinding
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.contract.adapter.ParticipantsSignatureAdapter
import br.gov.obletor.habitacao.ui.after_sales.contract.model.ParticipantsSignatureModel
import br.gov.obletor.habitacao.ui.after_sales.contract.model.StatementModel
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper
import br.gov.obletor.habitacao.ui.common.view.OnItemExpandedListener

/**
 * One holder type serves both date rows and item rows, so every bind method must hide the views of
 * the other row kind.
 */
class StatementViewHolder(
    private val binding : ItemExtractBinding
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Called from bindItem so that a holder last used for a date row does not keep showing the
     * date circle and text.
     */
    private fun makeDateDisappear() {
        binding.apply {
            circle.visibility = View.GONE
            txtDate.visibility = View.GONE
        }
    }

    /**
     * Called from bindDate so that a holder last used for an item row does not show its title area
     * or expanded details under the date.
     */
    private fun makeItemViewsDisappear() {
        binding.apply {
            mainLayout.visibility = View.GONE
            layoutStatementDetails.visibility = View.GONE
        }
    }


    /**
     * A date row hides the item layout and details. The date text is set and the date views are shown here.
     */
    fun bindDate(date :  StatementModel.StatementDate) {
        binding.apply {
            circle.visibility = View.VISIBLE
            txtDate.visibility = View.VISIBLE
            txtDate.text = date.date
            makeItemViewsDisappear()
        }
    }


    /**
     * Fills the installment panel. The root is made visible even when itemDetails is null. In that
     * case run is skipped and the expression yields null, hence the Unit? return type.
     */
    fun bindDetails(
        itemDetails: InstallmentDetailsResponse?,
    ): Unit? = with(binding.layoutInstallmentDetails) {
        root.visibility = View.VISIBLE
        itemDetails?.run {
            // A missing FGTS value counts as 0.00, so a null hides the FGTS row below instead of
            // throwing.
            val fgtsValue = valueFgts?.toDouble()?:0.00
            val installmentNumber = this.installmentNumber?:0
            // A null installment number becomes 0, and 0 both hides the number row and switches
            // the label. For example, null gives a hidden row and the construction-correction
            // label, while 12 gives a visible row showing "12" and the amortization label.
            layoutInstallmentNumber.isVisible = installmentNumber != 0
            labelAmortizationText.setText(if(installmentNumber == 0) R.string.label_correction_in_construction else R.string.label_amortization)
            // this@with is needed because the response has a property of the same name, and a bare
            // name would resolve to the response inside run.
            this@with.installmentNumber.text = installmentNumber.toString()
            amortization.text = NumberHelper.formatMonetary(this.amortizationValue)
            interest.text = NumberHelper.formatMonetary(this.interestAmount)
            insurance.text = NumberHelper.formatMonetary(fghabInsuranceValue)
            taxes.text = NumberHelper.formatMonetary(taxesValue)
            netCharge.text = NumberHelper.formatMonetary(this.netChargeValue)
            this@with.properValue.text = NumberHelper.formatMonetary(this.properValue)
            this@with.differenceValue.text = NumberHelper.formatMonetary(this.differenceValue)
            this@with.debitBalance.text = NumberHelper.formatMonetary(this.debitBalance)
            this@with.monetaryCorrection.text = NumberHelper.formatMonetary(this.monetaryCorrection)
            // The row is shown only for a positive value and hidden otherwise.
            if(fgtsValue > 0.0){
                layoutFgtsValue.visibility = View.VISIBLE
                // The original valueFgts is formatted, not the Double converted above.
                this@with.fgtsValue.text = NumberHelper.formatMonetary(valueFgts)
            } else {
                layoutFgtsValue.visibility = View.GONE
            }
        }
    }


    /**
     * The FGTS amortization response reuses the amortization-incorporation layout. It forces the
     * effective-amortization and FGTS-used rows on and leaves the incorporation-amount row as it
     * was. That row stays hidden only if makeAllDetailsDisappear ran first.
     */
    fun bindDetails(
        itemDetails: DetailsAmortizationFgtsResponse?,
    ): Unit? = with(binding.layoutAmortizationIncorporationDetails) {
        root.visibility = View.VISIBLE
        itemDetails?.run {
            layoutEffectiveAmortization.visibility = View.VISIBLE
            layoutFgtsUsedAmount.visibility = View.VISIBLE
            // The event amount is shown as the effective amortization.
            effectiveAmortization.text = NumberHelper.formatMonetary(this.eventAmount)
            requestDate.text = this.eventDate
            this@with.firstDueDate.text = this.firstDueDate
            remainingTerm.text = StatementHelper.getTermInMonths(this.term)
            newCharge.text = NumberHelper.formatMonetary(this.chargeAmount)
            this@with.amortizationPlusFees.text = NumberHelper.formatMonetary(this.amortizationPlusFees)
            this@with.administrateTax.text = NumberHelper.formatMonetary(this.administrateTax)
            this@with.operationalTax.text = NumberHelper.formatMonetary(this.operationalTax)
            deathInsurance.text = NumberHelper.formatMonetary(this.deathInvalidityInsurance)
            physicalInsurance.text = NumberHelper.formatMonetary(this.physicalDamageInsurance)
            this@with.creditInsurance.text = NumberHelper.formatMonetary(this.creditInsurance)
            this@with.fgtsUsedAmount.text = NumberHelper.formatMonetary(this.fgtsUsedAmount)
        }
    }

    /**
     * Shares the layout with the FGTS overload but never touches the FGTS-used row, which keeps
     * whatever visibility it had before this call.
     */
    fun bindDetails(
        itemDetails: DetailsAmortizationIncorporationResponse?,
    ): Unit? = with(binding.layoutAmortizationIncorporationDetails) {
        root.visibility = View.VISIBLE
        itemDetails?.run {
            // requestType selects the rows. 115 or 116 shows the incorporation-amount row, and 121
            // or 125 shows the effective-amortization row. Any other value, including null, hides
            // both. For example, 116 shows only the incorporation row.
            val incorporation = requestType == 115
            val incorporationRedution = requestType == 116
            val effective = requestType == 121 || requestType == 125
            layoutIncorporationAmount.visibility = if(incorporationRedution || incorporation) View.VISIBLE else View.GONE
            layoutEffectiveAmortization.visibility = if(effective) View.VISIBLE else View.GONE
            // Both amount texts get the same eventAmount whichever row is visible, so switching
            // request types needs no text reset.
            this@with.incorporationAmount.text = NumberHelper.formatMonetary(this.eventAmount)
            effectiveAmortization.text = NumberHelper.formatMonetary(this.eventAmount)
            requestDate.text = this.eventDate
            this@with.firstDueDate.text = this.firstDueDate
            remainingTerm.text = StatementHelper.getTermInMonths(this.term)
            newCharge.text = NumberHelper.formatMonetary(this.chargeAmount)
            this@with.amortizationPlusFees.text = NumberHelper.formatMonetary(this.amortizationPlusFees)
            this@with.administrateTax.text = NumberHelper.formatMonetary(this.administrateTax)
            this@with.operationalTax.text = NumberHelper.formatMonetary(this.operationalTax)
            deathInsurance.text = NumberHelper.formatMonetary(this.deathInvalidityInsurance)
            physicalInsurance.text = NumberHelper.formatMonetary(this.physicalDamageInsurance)
            this@with.creditInsurance.text = NumberHelper.formatMonetary(this.creditInsurance)
        }
    }


    /**
     * Uses the shared common layout and only turns rows on. The rows other overloads enabled must
     * already have been hidden by makeAllDetailsDisappear.
     */
    fun bindDetails(itemDetails: DetailsChangeDueDateResponse?): Unit? =
        with(binding.layoutCommonDetails) {
            root.visibility = View.VISIBLE
            itemDetails?.run {
                this@with.requestDate.text = this.eventDate
                this@with.layoutFirstDueDateAfter.visibility = View.VISIBLE
                // firstDueDate fills the first-due-date-after row, and newDueDate fills the
                // new-due-date row.
                this@with.firstDueDateAfter.text = this.firstDueDate
                this@with.layoutNewDueDate.visibility = View.VISIBLE
                this@with.newDueDate.text = this.newDueDate
            }
        }


    /**
     * Shows the requested term, converted to months text by StatementHelper, and the end month,
     * which is read from interruptionDate.
     */
    fun bindDetails(itemDetails: DetailsExtendPauseResponse?): Unit? =
        with(binding.layoutCommonDetails) {
            root.visibility = View.VISIBLE
            itemDetails?.run {
                this@with.requestDate.text = this.eventDate
                this@with.requestedTerm.text = StatementHelper.getTermInMonths(this.requestedTerm)
                this@with.layoutRequestedTerm.visibility = View.VISIBLE
                this@with.endMonth.text = this.interruptionDate
                this@with.layoutEndMonth.visibility = View.VISIBLE
            }
        }

    /**
     * Yearly rates get the "% a.a" suffix, while the reducer itself gets a plain "%" suffix.
     */
    fun bindDetails(itemDetails: DetailsInterestRateReducerResponse?): Unit? =
        with(binding.layoutRateReducerDetails) {
            root.visibility = View.VISIBLE
            itemDetails?.run {
                requestDate.text = this.eventDate
                interestWithoutRelationship.text =
                    NumberHelper.formatNumber(this.initialInterest, suffix = "% a.a")
                reducer.text = NumberHelper.formatNumber(this.concessionRate, suffix = "%")
                interestWithRelationship.text =
                    NumberHelper.formatNumber(this.relationshipInterest, suffix = "% a.a")
            }
        }

    /**
     * Only the root is toggled here, because this layout has no optional rows.
     */
    fun bindDetails(itemDetails: DetailsLiquidationResponse?): Unit? =
        with(binding.layoutLiquidationDetails) {
            root.visibility = View.VISIBLE
            itemDetails?.run {
                requestDate.text = this.eventDate
                amount.text = NumberHelper.formatMonetary(this.eventAmount)
                this@with.fgtsUsedAmount.text = NumberHelper.formatMonetary(this.fgtsUsedAmount)
            }
        }

    /**
     * Same rows as the extend-pause overload, plus the chosen installment formatted as money.
     */
    fun bindDetails(itemDetails: DetailsPartialPaymentResponse?): Unit? =
        with(binding.layoutCommonDetails) {
            root.visibility = View.VISIBLE
            itemDetails?.run {
                requestDate.text = this.eventDate
                this@with.requestedTerm.text = StatementHelper.getTermInMonths(this.requestedTerm)
                layoutRequestedTerm.visibility = View.VISIBLE
                endMonth.text = this.interruptionDate
                layoutEndMonth.visibility = View.VISIBLE
                chosenInstallment.text = NumberHelper.formatMonetary(this.installment)
                layoutChosenInstallment.visibility = View.VISIBLE
            }
        }

    /**
     * Turns on four optional rows of the common layout: used percent, start month, installment
     * count and FGTS used amount.
     */
    fun bindDetails(itemDetails: DetailsPaymentInstalmentPartResponse?): Unit? =
        with(binding.layoutCommonDetails) {
            root.visibility = View.VISIBLE
            itemDetails?.run {
                requestDate.text = this.eventDate
                layoutUsedPercent.visibility = View.VISIBLE
                this@with.usedPercent.text = NumberHelper.formatNumber(this.usedPercent, suffix = "%")
                layoutStartMonth.visibility = View.VISIBLE
                startMonth.text = this.startUseDate
                layoutUsedInstallmentsNumber.visibility = View.VISIBLE
                // A missing quantity passes null to setText, which a TextView shows as empty text.
                usedInstallmentsNumber.text = this.installmentsQuantity?.toString()
                layoutFgtsUsedAmount.visibility = View.VISIBLE
                this@with.fgtsUsedAmount.text = NumberHelper.formatMonetary(this.fgtsUsedAmount)
            }
        }

    /**
     * Unlike the overloads above, this one does not skip the fills when the response is null.
     * Every field is still written, with nulls passed to the text views and to the formatters.
     */
    fun bindDetails(
        response: DetailsConstructionTerminResponse?
    ) {
        binding.layoutCosntructionTermin.apply {
            root.visibility = View.VISIBLE
            txtInformationWorkEndDate.text = response?.eventDate
            txtInformationFirstDueDateAfter.text = response?.firstDueDate
            txtInformationNewAssignment.text = NumberHelper.formatMonetary(response?.chargeAmount)
            txtInformationAmortizationInterest.text = NumberHelper.formatMonetary(response?.installmentAmount)
            txtInformationAdministrateRate.text = NumberHelper.formatMonetary(response?.administrateTax)
            txtInformationOperationalTax.text = NumberHelper.formatMonetary(response?.operationalTax)
            txtInformationDeathAndPermanentDisabilityInsurance.text =
                NumberHelper.formatMonetary(response?.mipInsurance)
            txtInformationInsuranceForPhysicalDamageToTheProperty.text =
                NumberHelper.formatMonetary(response?.dfiInsurance)
            txtInformationCreditInsurance.text = NumberHelper.formatMonetary(response?.creInsurance)
        }
    }


    /**
     * Fills the contract-signing panel, including a nested participant list whose size also feeds
     * the heading text.
     */
    fun bindDetails(
        response: DetailsFinancingResponse?
    ){
        binding.layoutContractSigning.apply {
            root.visibility = View.VISIBLE
            // Participants are numbered in order: the main borrower is 1 and each additional buyer
            // is its index plus 2. Two additional buyers therefore give numbers 1, 2 and 3, and
            // the heading receives "3".
            var listParticipants = mutableListOf<ParticipantsSignatureModel>()

            // The main borrower entry is added unconditionally, so the count is at least 1 even
            // for a null response or null contract data.
            listParticipants.add(
                ParticipantsSignatureModel(
                    1,
                    response?.contractData?.mainBorrower,
                    response?.contractData?.pactualPercent)
            )

            response?.contractData?.additionalBuyer?.forEachIndexed { index, additionalBuyers ->
                listParticipants.add(
                    ParticipantsSignatureModel(
                        index + 2,
                        additionalBuyers.additionalBuyer,
                        additionalBuyers.pactualPercent)
                )
            }

            // The count is passed as a string argument to the format resource.
            labelParticipantsContract.text = itemView.context.getString(
                R.string.label_contract_participants,
                listParticipants.size.toString()
            )

            // A new adapter is built on every bind, which replaces whatever list the recycled view
            // showed before.
            listParticipantsPercentual.adapter = ParticipantsSignatureAdapter().apply {
                submitList(listParticipants)
            }
            txtInformationSignatureDate.text = response?.eventDate
            txtInformationValueOfFinancing.text = NumberHelper.formatMonetary(response?.eventAmount)
            txtInformationFinancingTerm.text = StatementHelper.getTermInMonths(response?.term)
            txtInformationInterestWithoutRelationship.text = NumberHelper.formatNumber(response?.initialInterest, suffix = "% a.a")
            txtInformationReducer.text = NumberHelper.formatNumber(response?.concessionRate, suffix = "%")
            txtInformationInterestWithRelationship.text = NumberHelper.formatNumber(response?.interestWithRelationship, suffix = "% a.a")
            txtInformationValuationValue.text = NumberHelper.formatMonetary(response?.evaluationAmount)
            txtInformationUsedFgtsValue.text = NumberHelper.formatMonetary(response?.usedAmount)
            txtInformationValueOfFgtsUsedOnTheLand.text = NumberHelper.formatMonetary(response?.fgtsLandAmount)
        }
    }


    /**
     * Shows the release date, the released amount, and the balance due before and after the stage
     * release.
     */
    fun bindDetails(
        response: DetalisStageConstructionFinishedResponse?
    ) {
        binding.layoutStageConstructionFinished.apply {
            root.visibility = View.VISIBLE
            txtInformationReleaseDateOfTheWorkStage.text = response?.eventDate
            txtInformationReleasedValueOfTheStep.text = NumberHelper.formatMonetary(response?.eventAmount)
            txtInformationBalanceDuePreviousTheLiberation.text = NumberHelper.formatMonetary(response?.balanceDuePrevious)
            txtInformationBalanceUpdatedAfterStepRelease.text = NumberHelper.formatMonetary(response?.balanceDueUpdated)
        }
    }

    /**
     * Binds an item row. The details panel is shown or hidden from listItem.expanded, but its
     * contents come from a separate bindDetails call.
     */
    fun bindItem(
        listItem: StatementModel.ListItem,
        onItemExpandedListener: OnItemExpandedListener
    ) {
        binding.apply {
            makeDateDisappear()
            mainLayout.visibility = View.VISIBLE

            txtTitle.text = listItem.title

            // The down arrow marks an expanded item.
            val arrowIcon = if (listItem.expanded) R.drawable.ic_arrow_down_blue else R.drawable.ic_arrow_blue
            arrow.setImageResource(arrowIcon)

            // The click flips the flag on the model object and reports the index. The panel
            // visibility is not changed here; it follows the flag on the next bindItem.
            arrow.setOnClickListener {
                listItem.expanded = !listItem.expanded
                onItemExpandedListener.onItemExpanded(listItem.index)
            }

            // An iconResId of 0 means the item has no icon, so the view is hidden.
            if (listItem.iconResId == 0)
                icon.visibility = View.GONE
            else
                icon.visibility = View.VISIBLE

            icon.setImageResource(listItem.iconResId)

            // let returns the description itself when it exists, so null here means the model has
            // no first description.
            val hasStatementDescription = listItem.firstDescription?.let {
                statementDescription.visibility = View.VISIBLE
                txtLabelDescription.text = it.title
                txtLabelValue.text = it.description
                it
            }
            // Hiding is needed because a recycled holder may have shown a description for an
            // earlier item.
            if (hasStatementDescription == null)
                statementDescription.visibility = View.GONE


            // A tap anywhere on the header behaves exactly like tapping the arrow, so both paths
            // toggle once and notify once.
            layoutHeader.setOnClickListener {
                arrow.performClick()
            }

            layoutStatementDetails.visibility = when (listItem.expanded) {
                true -> View.VISIBLE
                else -> View.GONE
            }

        }
    }

    /**
     * Resets every detail layout root, and every optional row that a bindDetails overload only
     * ever turns on, so that the next overload starts from a blank panel. The installment FGTS row
     * is not listed because its overload sets it both ways.
     */
    fun makeAllDetailsDisappear(){
        binding.layoutRateReducerDetails.apply {
            root.visibility = View.GONE
        }
        binding.layoutCommonDetails.apply {
            root.visibility = View.GONE
            layoutRequestedTerm.visibility = View.GONE
            layoutEndMonth.visibility = View.GONE
            layoutChosenInstallment.visibility = View.GONE
            layoutUsedPercent.visibility = View.GONE
            layoutStartMonth.visibility = View.GONE
            layoutUsedInstallmentsNumber.visibility = View.GONE
            layoutFgtsUsedAmount.visibility = View.GONE
            layoutFirstDueDateAfter.visibility = View.GONE
            layoutNewDueDate.visibility = View.GONE
        }
        binding.layoutLiquidationDetails.apply {
            root.visibility = View.GONE
        }
        binding.layoutAmortizationIncorporationDetails.apply {
            root.visibility = View.GONE
            layoutEffectiveAmortization.visibility = View.GONE
            layoutIncorporationAmount.visibility = View.GONE
            layoutFgtsUsedAmount.visibility = View.GONE
        }
        binding.layoutStageConstructionFinished.apply {
            root.visibility = View.GONE
        }
        binding.layoutCosntructionTermin.apply {
            root.visibility = View.GONE
        }
        binding.layoutContractSigning.apply {
            root.visibility = View.GONE
        }
        binding.layoutInstallmentDetails.apply {
            root.visibility = View.GONE
            // The installment number row is reset here even though the installment overload also
            // sets it from the number.
            layoutInstallmentNumber.visibility = View.GONE
        }
    }
}
