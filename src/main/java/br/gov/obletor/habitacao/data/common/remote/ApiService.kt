package br.gov.obletor.habitacao.data.common.remote

import br.gov.obletor.habitacao.data.origination.documents.model.UploadB2bResponse
import hh.b_2
import jh.i_2
import jh.k_2
import jh.l_2
import jh.o_2
import jh.q
import jh.y_2
import vg.t_2

interface ApiService {

    /**
     * Only the Accept header is declared here; the Content-Type text sits inside the same quoted
     * string.
     */
    @k_2(
        "Accept: application/json; Content-Type: application/x-www-form-urlencoded; charset=utf-8"
    )
    @l_2
    @o_2
    fun postB2b(
        @y_2 url: String,
        @jh.t_2("numero-proposta-online") proposalNumber: String,
        @q numeroDocumento: t_2.b_2,
        @q hashMD5: t_2.b_2,
        @q arquivo: t_2.b_2,
        @i_2("Authorization") authorization: String
    ): b_2<UploadB2bResponse.Response>

}
