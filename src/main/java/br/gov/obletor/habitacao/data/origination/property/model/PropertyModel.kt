/*
 * Holds a property's category, sale value, location and IBGE codes as mutable nullable strings,
 * and @Parcelize lets it pass through Android bundles.
 */
package br.gov.obletor.habitacao.data.origination.property.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyModel(
    var propertyCategory: String? = null,
    var valueBuySell: String? = null,
    var stateProperty: String? = null,
    var cityProperty: String? = null,
    var codeIBGEProperty: String? = null,
    var stateIBGECode: String? = null
) : Parcelable
