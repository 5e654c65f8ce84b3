/*
 * Models a liquidation boleto received as JSON and lets it travel between Android components
 * inside a Parcel. Gson fills Response and its nested EnderecoMutuario list through the
 * @SerializedName keys, and every value is kept as a nullable String. Response.writeToParcel
 * flattens the fields in declaration order and hands each address to
 * EnderecoMutuario.writeToParcel. Each CREATOR companion rebuilds its object by reading that same
 * sequence back by position. The write order and the read order must therefore change together
 * whenever a field is added, removed or moved.
 */
package br.gov.obletor.habitacao.data.after_sales.liquidation.model

import android.os.Parcel
import android.os.Parcelable

import br.gov.obletor.habitacao.data.common.model.CommonBoletoDetails

import com.google.gson.annotations.SerializedName

/**
 * Serves only as a namespace that groups the response type and its address type.
 */
object LiquidationBoletoResponse {

    /**
     * Every constructor parameter has a default, so Kotlin also generates a no-argument
     * constructor, and any JSON key missing from the payload leaves its property null.
     */
    class Response(
        @SerializedName("aceite") val aceite: String? = null,
        @SerializedName("carteira") val carteira: String? = null,
        @SerializedName("cedente") val cedente: String? = null,
        @SerializedName("dataDocumento") val dataDocumento: String? = null,
        @SerializedName("dataProcessamento") val dataProcessamento: String? = null,
        @SerializedName("especieDocumento") val especieDocumento: String? = null,
        @SerializedName("localPagamento") val localPagamento: String? = null,
        @SerializedName("mensagem") val mensagem: String? = null,
        @SerializedName("mensagemAviso") val mensagemAviso: String? = null,
        @SerializedName("moeda") val moeda: String? = null,
        @SerializedName("nomeSacado") val nomeSacado: String? = null,
        @SerializedName("nossoNumero") val nossoNumero: String? = null,
        @SerializedName("numeroDocumento") val numeroDocumento: String? = null,
        @SerializedName("quantidadeOutraMoeda") val quantidadeOutraMoeda: String? = null,
        @SerializedName("usoDoBanco") val usoDoBanco: String? = null,
        @SerializedName("unidadeOperacional") val unidadeOperacional: String? = null,
        @SerializedName("valorDescontosAbatimentos") val valorDescontosAbatimentos: String? = null,
        @SerializedName("valorDocumento") val valorDocumento: String? = null,
        @SerializedName("valorMoraMoraMulta") val valorMoraMoraMulta: String? = null,
        @SerializedName("valoresOutrosAcrecimos") val valoresOutrosAcrecimos: String? = null,
        @SerializedName("valoresUnitarioOutraMoeda") val valoresUnitarioOutraMoeda: String? = null,
        @SerializedName("cpfCnpjSacado") val cpfCnpjSacado: String? = null,
        @SerializedName("codigoCedente") val codigoCedente: String? = null,
        @SerializedName("codigoBarras") val codigoBarras: String? = null,
        @SerializedName("valorTotalDivida") val valorTotalDivida: String? = null,
        @SerializedName("codigoSequencial") val codigoSequencial: String? = null,
        @SerializedName("codigoAgrupador") val codigoAgrupador: String? = null,
        @SerializedName("enderecoMutuario") val enderecoMutuario: List<EnderecoMutuario>? = null
    ) : CommonBoletoDetails() {

        // Writes the 27 string fields first and the address list last; createFromParcel depends on
        // exactly this order, because a Parcel carries no field names.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(aceite)
            parcel.writeString(carteira)
            parcel.writeString(cedente)
            parcel.writeString(dataDocumento)
            parcel.writeString(dataProcessamento)
            parcel.writeString(especieDocumento)
            parcel.writeString(localPagamento)
            parcel.writeString(mensagem)
            parcel.writeString(mensagemAviso)
            parcel.writeString(moeda)
            parcel.writeString(nomeSacado)
            parcel.writeString(nossoNumero)
            parcel.writeString(numeroDocumento)
            parcel.writeString(quantidadeOutraMoeda)
            parcel.writeString(usoDoBanco)
            parcel.writeString(unidadeOperacional)
            parcel.writeString(valorDescontosAbatimentos)
            parcel.writeString(valorDocumento)
            parcel.writeString(valorMoraMoraMulta)
            parcel.writeString(valoresOutrosAcrecimos)
            parcel.writeString(valoresUnitarioOutraMoeda)
            parcel.writeString(cpfCnpjSacado)
            parcel.writeString(codigoCedente)
            parcel.writeString(codigoBarras)
            parcel.writeString(valorTotalDivida)
            parcel.writeString(codigoSequencial)
            parcel.writeString(codigoAgrupador)
            // A null list is written as 0; otherwise 1, the size and then each item
            val enderecoMutuario = this.enderecoMutuario
            // Copying the property into a local val lets this null check smart-cast it, so the
            // loop below can use the list as non-null.
            if (enderecoMutuario == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(enderecoMutuario.size)
                for (endereco in enderecoMutuario) {
                    // Each address is written inline through its own writeToParcel rather than
                    // writeParcelable, so no class name is stored in front of it, and the reader
                    // has to call EnderecoMutuario.CREATOR directly.
                    endereco.writeToParcel(parcel, flags)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Response> {
            /**
             * The 27 readString calls fill the constructor parameters by position and must match
             * the writeString order above; one missing or extra call shifts every later value into
             * the wrong property.
             */
            override fun createFromParcel(parcel: Parcel): Response {
                return Response(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        // A leading flag of 0 restores a null list, which keeps it distinct from
                        // an empty list that was written as flag 1 with size 0.
                        null
                    } else {
                        // For example, two addresses were written as 1, 2 and then 18 strings;
                        // here the size 2 sets the capacity, and the loop runs twice, consuming 9
                        // strings per address.
                        val size = parcel.readInt()
                        val list = ArrayList<EnderecoMutuario>(size)
                        var i = 0
                        while (i != size) {
                            list.add(EnderecoMutuario.CREATOR.createFromParcel(parcel))
                            i++
                        }
                        list
                    }
                )
            }

            /**
             * Creates an empty, null-filled array of the requested length, which Parcel uses when
             * it reads an array of this type.
             */
            override fun newArray(size: Int): Array<Response?> {
                return arrayOfNulls(size)
            }
        }
    }

    class EnderecoMutuario(
        @SerializedName("nomeLogradouro") val nomeLogradouro: String? = null,
        @SerializedName("tipoLogradouro") val tipoLogradouro: String? = null,
        @SerializedName("numero") val numero: String? = null,
        @SerializedName("complemento") val complemento: String? = null,
        @SerializedName("bairro") val bairro: String? = null,
        @SerializedName("cidade") val cidade: String? = null,
        @SerializedName("uf") val uf: String? = null,
        @SerializedName("cep") val cep: String? = null,
        @SerializedName("codMunicipio") val codMunicipio: String? = null
    ) : Parcelable {

        /**
         * Writes the nine fields in declaration order, with no length or presence markers, so the
         * reader has to consume exactly nine strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(nomeLogradouro)
            parcel.writeString(tipoLogradouro)
            parcel.writeString(numero)
            parcel.writeString(complemento)
            parcel.writeString(bairro)
            parcel.writeString(cidade)
            parcel.writeString(uf)
            parcel.writeString(cep)
            parcel.writeString(codMunicipio)
        }

        /**
         * Returns 0 because the object holds only strings and no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<EnderecoMutuario> {
            /**
             * Reads the nine strings back in the same order in which writeToParcel wrote them.
             */
            override fun createFromParcel(parcel: Parcel): EnderecoMutuario {
                return EnderecoMutuario(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<EnderecoMutuario?> {
                return arrayOfNulls(size)
            }
        }
    }
}
