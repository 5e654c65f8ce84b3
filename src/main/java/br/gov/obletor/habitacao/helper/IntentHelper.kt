/*
 * Builds and launches Android intents and notifications from one stateless object, and each entry
 * point takes a nullable Context and does nothing when it is null. Launch helpers wrap
 * startActivity in try/catch and report success as a Boolean. openUrl, the Play Store fallback and
 * the WhatsApp helpers all go through openUri, which shows the browser-missing alert when no app
 * can view the URI. openWhatsAppAlert asks for confirmation in a dialog before calling openUrl,
 * and restartApp relaunches the launcher activity before ending the process.
 */
package br.gov.obletor.habitacao.helper

import android.app.Activity
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationCompat
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.app.login.view.LoginActivity
import br.gov.obletor.habitacao.ui.app.splash.view.StartPointFromNotification
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import java.nio.charset.Charset
import java.util.Date

object IntentHelper {
    private const val GOOGLE_PLAY_APP_DETAILS_URL = "https://play.google.com/store/apps/details?id=%s"
    private const val GOOGLE_PLAY_PACKAGE = "com.android.vending"

    /**
     * The builder is set up first, then on Android O and later the channel is looked up or
     * created, and only then is notify called, because those versions do not show a notification
     * posted to a channel that was never registered.
     */
    fun sendFirebaseCloudMessagingNotification(context: Context?, title: String, message: String, channelId: String, channelName: String){
        context?.let {
            val fallbackNotificationIconId = R.drawable.ic_fcm_push_icon

            val builder = NotificationCompat.Builder(context, channelId).apply {
                setSmallIcon(fallbackNotificationIconId) //SMALL ICON
                setContentTitle(title) //HEADER
                setContentText(message) //MAIN TEXT
                setAutoCancel(true)
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)) //SOUND
                setGroup(context.applicationInfo.packageName) //GROUP NOTIFICATIONS BY APP
                setPriority(NotificationCompat.PRIORITY_DEFAULT)

                // EACH LINE BREAK COUNTS AS 50 CHARACTERS
                val shouldMakeTitle = message.length >= 100 || message.count { c -> c == '\n' } * 50 + message.length >= 100

                // BigTextStyle lets long text expand instead of being cut to one line; e.g. a
                // 10-character message with 2 line breaks scores 2*50+10 = 110, which reaches the
                // 100 threshold.
                if(shouldMakeTitle){
                    setStyle(NotificationCompat.BigTextStyle().also {
                        it.bigText(message)
                    })
                }

                // Every notification uses request code 0 and the same target, so tapping any of
                // them opens StartPointFromNotification; Android 12 and later require a mutability
                // flag such as FLAG_IMMUTABLE.
                setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        0,
                        Intent(context, StartPointFromNotification::class.java),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )
            }

            //SHOW NOTIFICATION
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

            //  MAKE IMPORTANCE CHANNEL
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // An existing channel is reused as it is, so the HIGH importance, lights and
                // vibration below apply only when the channel is first created.
                var channel = if(notificationManager != null) notificationManager.getNotificationChannel(channelId) else null

                if(channel == null) {
                    channel = NotificationChannel(
                        channelId,
                        channelName,
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        setShowBadge(true)
                        enableLights(true)
                        enableVibration(true)
                    }
                }

                notificationManager?.createNotificationChannel(channel)
            }

            // The id is the current epoch milliseconds cut down to Int (the low 32 bits), so calls
            // made in different milliseconds post separate notifications instead of replacing each
            // other.
            notificationManager?.notify(Date().time.toInt(), builder.build())
        }
    }

    /**
     * Returns true when context is null, because the safe call skips startActivity without
     * throwing; any exception shows the browser-missing alert and returns false.
     */
    private fun openUri(context: Context?, uri: Uri): Boolean{
        try {
            context?.startActivity(Intent(Intent.ACTION_VIEW, uri))
            return true
        }catch (e: Exception){
            showBrowserNotFoundAlert(context)
            return false
        }
    }

    /**
     * Returns the asset decoded as UTF-8, sized from available() and filled by one read; returns
     * null for a null context or an asset that can't be opened, and on any error, since the catch
     * discards it.
     */
    fun getFromAssets(context: Context?, file: String): String?{
        var json: String? = null
        try {
            val stream = context?.assets?.open(file)
            if(stream != null){
                val size = stream.available()
                val buffer = ByteArray(size)
                stream.read(buffer)
                stream.close()
                json = String(buffer, Charset.forName("UTF-8"))
            }
        } catch (ex: Exception) {

        }

        return json
    }

    /**
     * CLEAR_TASK with NEW_TASK empties the task so LoginActivity becomes its only activity and
     * Back cannot return to earlier screens.
     */
    fun goToLoginScreen(context: Context?){
        context?.let {
            val intent = Intent(context, LoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    /**
     * The intent is first limited to the Play Store package, so it throws where that app is
     * missing; the same details URI then goes to openUri only if openBrowserOnFailure is true, and
     * otherwise the method returns false.
     */
    fun openAppOnGooglePlay(context: Context?, appId: String, openBrowserOnFailure: Boolean = true): Boolean{
        val googlePlayAppDetailsUri = Uri.parse(String.format(GOOGLE_PLAY_APP_DETAILS_URL, appId))
        val googlePlayIntent = Intent(Intent.ACTION_VIEW).apply {
            data = googlePlayAppDetailsUri
            setPackage(GOOGLE_PLAY_PACKAGE)
        }

        try {
            context?.startActivity(googlePlayIntent)
            return true
        } catch (e: Exception){
            if(openBrowserOnFailure) {
                return openUri(context, googlePlayAppDetailsUri)
            }

            return false
        }
    }

    fun openDateTimeSettings(context: Context?): Boolean{
        return try {
            context?.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The trim strips characters up to and including space (control characters too) from both
     * ends, so " 12 34 " becomes "tel:12 34"; ACTION_DIAL fills in the dialer but does not place
     * the call.
     */
    fun openTelephone(context: Context?, number: String): Boolean{
        val newNumber = StringBuilder("tel:").append(number.trim { it <= ' ' }).toString()
        val uri = Uri.parse(newNumber)

        return try {
            context?.startActivity(Intent(Intent.ACTION_DIAL, uri))
            true
        } catch (e: Exception) {
            false
        }
    }

    fun openUrl(context: Context?, url: String): Boolean{
        val uri =  Uri.parse(url)
        return openUri(context, uri)
    }

    /**
     * The tapped view stays disabled while the dialog is open, so repeated taps can't stack
     * dialogs; both buttons enable it again.
     */
    fun openWhatsAppAlert(context: Context?, view: View?){
        if (view != null) {
            view.isEnabled = false
        }

        CxAlertDialogConfigurer
            .configure(
                CxAlertDialog.Builder(context),
                CxAlertDialog.IconType.INFO,
                R.string.title_whats_app_redirect,
                R.string.message_whats_app_redirect
            )
            .setPrimaryButton(R.string.btn_continue, onButtonClickListener = object : CxAlertDialog.OnButtonClickListener{
                override fun onClick(dialog: Dialog) {
                    openUrl(context, "https://wa.me/message/EXAMPLE000000")

                    if (view != null) {
                        view.isEnabled = true
                    }
                }
            })
            .setAuxiliaryButton(R.string.btn_cancel, object : CxAlertDialog.OnButtonClickListener{
                override fun onClick(dialog: Dialog) {
                    if (view != null) {
                        view.isEnabled = true
                    }
                }
            })
            .show()
    }

    /**
     * Both arguments are string resource ids, and message 0 means no text.
     */
    fun openWhatsAppNumber(context: Context?, number: Int, message: Int = 0): Boolean{
        return openWhatsAppNumber(context, context?.getString(number), if (message != 0) context?.getString(message) else null)
    }

    /**
     * A null result from TypeHelper.stringOnlyNumbers becomes empty, and 55 is added only when it
     * is missing: a result of 11987654321 becomes 5511987654321, while 5511987654321 stays as it
     * is.
     */
    fun openWhatsAppNumber(context: Context?, number: String?, message: String? = null): Boolean{
        var fixedNumber = TypeHelper.stringOnlyNumbers(number) ?: ""
        fixedNumber = (if(!fixedNumber.startsWith("55")) "55" else "") + fixedNumber
        val fixedMessage = message ?: ""

        return openUrl(context, "https://api.whatsapp.com/send?phone=$fixedNumber&text=$fixedMessage&app_absent=1")
    }

    /**
     * The launch intent starts before the process exits, and the flags make it the root of a fresh
     * task; applicationContext here is the passed context itself. Finishing an Activity context
     * takes it out of the task before Runtime.exit(0) ends the process.
     */
    fun restartApp(context: Context?){
        //LAUNCH ACTIVITY AGAIN AND THEN KILL OLD INSTANCE
        context?.also { applicationContext ->
            val packageManager = applicationContext.packageManager
            val intent = packageManager?.getLaunchIntentForPackage(context.packageName)?.apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            applicationContext.startActivity(intent)

            if(context is Activity){
                context.finish()
            }

            Runtime.getRuntime().exit(0)
        }
    }

    /**
     * The chooser makes the user pick the target app; the method returns false only when
     * startActivity throws.
     */
    fun shareText(context: Context?, message: String): Boolean{
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_SUBJECT,
                "Compatilhe meu aplicativo"
            )
            putExtra(Intent.EXTRA_TEXT, message)
        }
        val shareIntent = Intent.createChooser(sendIntent, "compartilhar:")

        try {
            context?.startActivity(shareIntent)
        } catch (e: Exception) {
            return false
        }

        return true
    }

    fun showBrowserNotFoundAlert(context: Context?){
        CxAlertDialog.Builder(context)
            .setIcon(CxAlertDialog.IconType.ERROR)
            .setTitle("Falha no carregamento por ausência de navegador no dispositivo")
            .setMessage("Para acessar essa funcionalidade, é necessário baixar um navegador em seu dispositivo.")
            .setAuxiliaryButton(R.string.btn_understood)
            .show()
    }
}
