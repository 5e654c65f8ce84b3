package br.gov.obletor.habitacao.data.after_sales.fgts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Answers of the FGTS declaration form, sent as "declaracaoFgts" in FgtsRequest.Body. The
 * property names are the JSON names. Dates use "dd/MM/yyyy"; yes/no answers are 1 (yes) or 2 (no).
 */
@Parcelize
class FgtsDeclaration(
    var estadoCivil: Int? = null,
    var dataCasamento: String? = null,
    var regimeUniaoEstavel: Int? = null,
    var dataUniaoEstavel: String? = null,
    var codigoIBGEResidencia: Long? = null,
    var declaraImpostoRenda: Int? = null,
    var ocupacaoPrincipal: String? = null,
    var nomeEmpresaOcupacao: String? = null,
    var codigoIBGEOcupacao: Long? = null,
    var possuiOutroImovelPais: Int? = null,
    var possuiOutroFinanciamento: Int? = null,
    var possuiOutroImovelMunTrabalho: Int? = null,
    var possuiOutroImovelMunResidencia: Int? = null
) : Parcelable
