package br.gov.obletor.habitacao.data.origination.registry.repository

import br.gov.obletor.habitacao.data.origination.registry.model.RegistryRequest
import br.gov.obletor.habitacao.data.origination.registry.model.RegistryResponse
import xc.d_2

interface RegistryRepository {

    fun getRegistry(query: RegistryRequest.Query): d_2<RegistryResponse.Data>
}
