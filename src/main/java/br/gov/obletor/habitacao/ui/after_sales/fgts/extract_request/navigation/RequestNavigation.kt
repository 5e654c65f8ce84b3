/*
 * Hosts a Compose navigation graph for FGTS extract requests, with an empty-state screen, a list
 * screen and a details screen. The graph starts at whichever route the caller passes. The list
 * screen gets the nav controller and the list. The details route reads an item argument from its
 * path and looks up the matching request in that same list by protocol.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import br.gov.obletor.habitacao.data.after_sales.fgts_requests.model.FgtsRequestsResponse
import br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view.MainScreen
import br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view.NoRequest
import br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view.RequestDetails

@Composable
fun RequestNavigation(
    startDestination: String,
    listExtract: List<FgtsRequestsResponse.RequestPerformed> = emptyList(),
    nameUser: String?
){
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        composable(Screen.NoneRequest.route) {
            NoRequest()
        }
        composable(Screen.ExtractRequest.route) {
            MainScreen(navController,listExtract)
        }
        composable(route = Screen.RequestDetails.route + "/{item}"){backStackEntry ->
            val itemId = backStackEntry.arguments?.getString("item")
            // If the argument is missing or no request has that protocol, item is null and
            // RequestDetails receives null.
            val item = listExtract.find {
                it.protocol == itemId
            }
            RequestDetails(item,nameUser)
        }
    }
}
