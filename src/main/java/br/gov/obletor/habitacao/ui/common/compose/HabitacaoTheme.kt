package br.gov.obletor.habitacao.ui.common.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.colorResource
import br.gov.obletor.habitacao.R

/**
 * Opt-in is required because LocalOverscrollConfiguration is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HabitacaoTheme(content: @Composable () -> Unit) {
    // primary, primaryContainer and surface share one color resource, so changing it recolors all
    // three; every on- color uses cinza_lighter_2.
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = colorResource(id = 2131099683),
            primaryContainer = colorResource(id = 2131099683),
            onPrimaryContainer = colorResource(id = R.color.cinza_lighter_2),
            secondary = colorResource(id = 2131099848),
            onSecondary = colorResource(id = R.color.cinza_lighter_2),
            surface = colorResource(id = 2131099683),
            onSurface = colorResource(id = R.color.cinza_lighter_2),
            background = colorResource(id = 2131100333),
            error = colorResource(id = 2131099754),
        )
    ) {
        // Disables the overscroll effect for the whole themed content
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            content()
        }
    }
}
