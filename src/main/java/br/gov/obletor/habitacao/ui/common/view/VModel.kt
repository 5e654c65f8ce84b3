/*
 * An interface with no members, used as the item type in listeners.
 */
package br.gov.obletor.habitacao.ui.common.view

interface VModel
