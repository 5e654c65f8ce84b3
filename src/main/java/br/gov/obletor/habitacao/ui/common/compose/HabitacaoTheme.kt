/*
 * Wraps composable content in a Material 3 light color scheme built from app color resources, and
 * turns off the overscroll effect for everything inside it. Colors are resolved with colorResource
 * during composition, so they follow the current resource configuration.
 */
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
 * Needed because LocalOverscrollConfiguration is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HabitacaoTheme(content: @Composable () -> Unit) {
    // primary, primaryContainer and surface share one color, and onPrimaryContainer, onSecondary
    // and onSurface share another; any slot not set here keeps the lightColorScheme default.
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = colorResource(id = R.color.azul_cx_st),
            primaryContainer = colorResource(id = R.color.azul_cx_st),
            onPrimaryContainer = colorResource(id = R.color.cinza_lighter_2),
            secondary = colorResource(id = R.color.laranja_cx_st),
            onSecondary = colorResource(id = R.color.cinza_lighter_2),
            surface = colorResource(id = R.color.azul_cx_st),
            onSurface = colorResource(id = R.color.cinza_lighter_2),
            background = colorResource(id = R.color.md_theme_background),
            error = colorResource(id = R.color.danger_st),
        )
    ) {
        // Disables the overscroll effect for the whole themed content
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            content()
        }
    }
}
