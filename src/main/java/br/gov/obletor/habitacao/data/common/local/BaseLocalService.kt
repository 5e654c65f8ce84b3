/*
 * Abstract base that holds a nullable DAO for entity type E.
 */
package br.gov.obletor.habitacao.data.common.local

abstract class BaseLocalService<E, DAO : BaseDao<E>>(val dao: DAO?)
