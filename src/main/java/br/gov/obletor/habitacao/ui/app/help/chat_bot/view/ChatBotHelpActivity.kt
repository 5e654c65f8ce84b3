/*
 * Hosts the chat help screen. It reads the conversation tree from the chat_bot_help.json asset
 * with Gson and passes it, with the layout binding and a finish callback, to a lazily created
 * ChatBotActions. startLayout sets the ChatBotAdapter before any bubble is added, since
 * ChatBotActions only appends to a ChatBotAdapter. It then shows the welcome message followed by
 * the first options menu. Choosing the finish button in the chat closes the activity.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ActivityChatBotHelpBinding
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.ui.app.help.chat_bot.model.ChatBotHelpModel
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.adapter.ChatBotAdapter
import br.gov.obletor.habitacao.ui.common.view.BaseActivityNotLogged
import com.google.gson.Gson

class ChatBotHelpActivity : BaseActivityNotLogged() {

    private val binding by lazy { ActivityChatBotHelpBinding.inflate(layoutInflater) }

    /**
     * Created on first use inside startLayout, so the asset is read and parsed only then, after
     * setContentView.
     */
    private val chatBotActions by lazy {
        ChatBotActions(
            binding = binding,
            chatBotHelpModel = getChatBotHelpModel(),
            finishCallback = { finish() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        configAppBar()
        startLayout()
    }

    private fun configAppBar() {
        binding.appBar.setStartButtonOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun getChatBotHelpModel(): ChatBotHelpModel.Main?{
        val chatBotHelpString = IntentHelper.getFromAssets(this, "chat_bot_help.json")
        // A missing asset falls back to an empty JSON object, so Gson always gets text to parse
        // instead of null.
        return Gson().fromJson(chatBotHelpString ?: "{}", ChatBotHelpModel.Main::class.java)
    }

    private fun startLayout() = binding.apply {
        // This must come before the two bubbles below; otherwise ChatBotActions finds no
        // ChatBotAdapter and adds nothing.
        chatBot.adapter = ChatBotAdapter()
        chatBotActions.createLeftSimpleChatBubble(getString(R.string.chat_bot_welcome_message))
        chatBotActions.createInitialLeftOptionsChatBubble()
    }

    companion object {
        /**
         * Returns an explicit Intent for this screen, and the caller starts it.
         */
        fun create(context: Context) = Intent(context, ChatBotHelpActivity::class.java)
    }
}
