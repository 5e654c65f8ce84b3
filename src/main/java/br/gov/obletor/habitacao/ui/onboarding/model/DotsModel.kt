/*
 * State of one indicator dot; validateDots changes type in place.
 */
package br.gov.obletor.habitacao.ui.onboarding.model

import br.gov.obletor.habitacao.ui.onboarding.view_holder.DotsEnum

open class DotsModel(
    var type: DotsEnum? = null,
)
