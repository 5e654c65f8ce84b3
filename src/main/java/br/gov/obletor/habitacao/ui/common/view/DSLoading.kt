package br.gov.obletor.habitacao.ui.common.view

import android.app.Dialog
import android.content.Context
import br.gov.obletor.habitacao.R

/**
 * DSLoading
 * Classe utilizada para padronização da tela de loading.
 *
 * Utilização:
 *      - Chamar a função show(context) para exibir a caixa de dialogo na tela.
 *      - Chamar a função dismiss() para remover a caixa de dialogo da tela.
 */
class DSLoading(context: Context) : Dialog(context, R.style.HabitacaoCaixa_Dialog_Loading) {

    /**
     * Built so that only dismiss() removes it; back presses and outside touches do nothing.
     */
    init {
        init()
    }

    /**
     * Função utilizada para a inicialização da classe, onde define-se o layout
     * que será utilizado e suas definições com FALSE para propriedades que deixam a tela não dispensavel.
     */
    private fun init() {
        setContentView(R.layout.caixa_dialog_loading_layout)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    companion object {

        /**
         * At most one loading dialog is tracked at a time.
         */
        private var instance: DSLoading? = null

        /**
         * Função utilizada para remover da tela a caixa de dialogo.
         * Verifica se a variável [instance] é não nula ou não e remove a caixa de dialogo da tela.
         */
        fun dismiss() {
            // Remove a caixa de dialogo da tela se a variável [instance] não nula
            instance?.dismiss()
            // Atribui nulo a variável [instance]
            instance = null
        }

        /**
         * Função utilizada para exibir a caixa de dialogo da tela.
         * Cria uma nova instancia da classe DSLoading e instanciando na variável [instance]
         */
        fun show(context: Context?) {
            // The previous dialog is closed first so a second show() never leaves an untracked
            // dialog on screen.
            dismiss()

            // Instancia a classe DSLoading na variável [instance]
            instance = context?.let { DSLoading(it) }

            // Exibi na tela a caixa de dialogo
            instance?.show()
        }
    }
}
