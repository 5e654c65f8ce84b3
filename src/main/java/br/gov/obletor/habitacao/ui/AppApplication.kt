/*
 * Starts process-wide services at launch: analytics and crash reporting, a cache wipe after an app
 * update, the Worklight client with its injected challenge handler, the local database, the user
 * facade and network monitoring.
 */
package br.gov.obletor.habitacao.ui

import android.app.Application

import androidx.lifecycle.ProcessLifecycleOwner

import br.gov.obletor.habitacao.BuildConfig
import br.gov.obletor.habitacao.data.common.local.AppDatabase
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository
import br.gov.obletor.habitacao.domain.auth.mf.challengeHandler.MFPChallengeHandler
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.ui.common.helper.NetworkManagerHelper

import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes

import dagger.hilt.android.HiltAndroidApp

import com.worklight.wlclient.api.WLClient

import java.io.File

import javax.inject.Inject

@HiltAndroidApp
class AppApplication : Hilt_AppApplication() {

    @Inject
    lateinit var mfpChallengeHandler: MFPChallengeHandler

    @Inject
    lateinit var prefsRepository: PrefsRepository

    override fun onCreate() {
        // Hilt's generated base injects mfpChallengeHandler and prefsRepository during this call,
        // so neither may be read before it.
        super.onCreate()
        AppCenter.start(
            this,
            "YOUR_APP_CENTER_SECRET",
            Analytics::class.java,
            Crashes::class.java
        )
        Analytics.setEnabled(true)

        val lastVersionCode = prefsRepository.get("VERSION_CODE", 0)
        val currentVersionCode = BuildConfig.VERSION_CODE
        // A stored code of 41 and a build code of 42 trigger clearCache; equal codes skip it.
        if (currentVersionCode > lastVersionCode) {
            clearCache()
        }

        // Sets up the client SDK and registers the challenge handler
        WLClient.createInstance(applicationContext)
        WLClient.getInstance().registerChallengeHandler(mfpChallengeHandler)
        AppDatabase.createInstance(applicationContext)
        UserFacade.createInstance()
        ProcessLifecycleOwner.get().lifecycle.addObserver(NetworkManagerHelper)
        NetworkManagerHelper.init(this)
        NetworkManagerHelper.configureNetworkCallback()
    }

    private fun clearCache() {
        // The wipe runs off the main thread, and the new version code is saved only after the
        // deletion returns.
        Thread {
            // The parent of cacheDir is removed, so directories next to the cache go as well.
            cacheDir.parent?.let { File(it) }.deleteRecursive()
            prefsRepository.set("VERSION_CODE", BuildConfig.VERSION_CODE)
        }.start()
    }

    /**
     * Deletion is depth-first because File.delete fails on non-empty directories; a null receiver
     * or a plain file, whose listFiles returns null, falls straight through.
     */
    private fun File?.deleteRecursive() {
        this?.listFiles()?.forEach { child ->
            child.deleteRecursive()
        }
        this?.delete()
    }

}
