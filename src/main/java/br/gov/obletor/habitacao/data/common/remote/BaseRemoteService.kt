/*
 * Base for remote services holding the shared request-execution contract.
 */
package br.gov.obletor.habitacao.data.common.remote

abstract class BaseRemoteService(val service: BaseServiceContract)
