/*
 * Runs the tap-and-press gesture loop for a toggleable element. Presses go to the shared
 * press-interaction handler and taps go to onClick. When enabled is false, both callbacks do
 * nothing, so no press interaction is emitted and taps are ignored.
 */
package toggleable

import androidx.compose.foundation.gestures.detectTapAndPress
import androidx.compose.foundation.handlePressInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.ToggleableGesturesCoroutine(
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    pressInteraction: MutableState<PressInteraction.Press?>,
    isClickable: State<() -> Boolean>,
    onClick: State<() -> Unit>,
) {
    detectTapAndPress(
        onPress = { offset ->
            if (enabled) {
                handlePressInteraction(offset, interactionSource, pressInteraction, isClickable)
            }
        },
        onTap = {
            if (enabled) {
                // onClick is read through State at tap time, so the latest lambda runs without
                // restarting the gesture loop.
                onClick.value.invoke()
            }
        }
    )
}
