/*
 * Declares an empty class with no body, members or constructor parameters.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.view_model

class AdditionalBuyerPersonalFgtsLayoutViewModel
