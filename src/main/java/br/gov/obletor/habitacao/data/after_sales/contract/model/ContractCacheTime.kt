/*
 * Gives cache durations for contract data. The Contract entry uses 30 for success, ContractDetail
 * uses 1, and both use 0 for errors.
 */
package br.gov.obletor.habitacao.data.after_sales.contract.model

import br.gov.obletor.habitacao.data.core.cache.model.CacheTimeContract

object ContractCacheTime {

    object Contract : CacheTimeContract {
        override val success: Int = 30
        override val error: Int = 0
    }

    object ContractDetail : CacheTimeContract {
        override val success: Int = 1
        override val error: Int = 0
    }
}
