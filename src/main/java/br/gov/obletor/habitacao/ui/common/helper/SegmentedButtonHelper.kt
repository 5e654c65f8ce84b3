package br.gov.obletor.habitacao.ui.common.helper

import android.view.View
import br.gov.obletor.habitacao.R
import com.google.android.material.button.MaterialButtonToggleGroup

object SegmentedButtonHelper {

	fun getListener(
		startButtonChecked: () -> Unit,
		endButtonChecked: () -> Unit,
		shouldUncheckOnClick: Boolean = true,
		uncheckedAllCallback: (() -> Unit)? = null
	) = object : MaterialButtonToggleGroup.OnButtonCheckedListener {
		override fun onButtonChecked(
			group: MaterialButtonToggleGroup?, checkedId: Int, isChecked: Boolean
		) {
			// NO_ID when the group is null or no button remains checked after the click.
			val checkedButtonIdAfterClick = group?.checkedButtonId ?: View.NO_ID

			// An uncheck that leaves nothing checked either reports it through the callback or
			// checks the same button again.
			if (!isChecked) {

				//Evita que o botão fique sem seleção
				if (checkedButtonIdAfterClick == View.NO_ID) {
					if (shouldUncheckOnClick) {
						uncheckedAllCallback?.invoke()
					} else {
						//Ao desmarcar o botão selecionado, ele remarca
						group?.let {
							it.removeOnButtonCheckedListener(this) //method check is called recursively
							it.check(checkedId)
							it.addOnButtonCheckedListener(this) //method check is called recursively
						}
					}
				}
				return
			}

			//Botão tornou-se selecionado
			when (checkedButtonIdAfterClick) {
				// Only btn_start and btn_end trigger callbacks, and any other checked id is
				// ignored.
				R.id.btn_start -> startButtonChecked.invoke()
				R.id.btn_end -> endButtonChecked.invoke()
			}
		}

	}
}
