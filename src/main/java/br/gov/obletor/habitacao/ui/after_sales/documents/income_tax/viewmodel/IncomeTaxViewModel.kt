/*
 * Empty class with no members, constructor parameters or declared supertype.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.viewmodel

class IncomeTaxViewModel
