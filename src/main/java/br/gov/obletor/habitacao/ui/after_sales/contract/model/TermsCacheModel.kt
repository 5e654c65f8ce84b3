/*
 * Wraps the validity Date for cached terms. Date is mutable, so the held instance can change after
 * construction.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.model

import java.util.Date

data class TermsCacheModel(val validity: Date)
