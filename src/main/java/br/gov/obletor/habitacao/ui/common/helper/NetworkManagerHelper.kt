/*
 * Tracks the default network and publishes its state as NetWorkStatus values through a LiveData.
 * init must run before configureNetworkCallback, because the callback uses the lateinit
 * connectivityManager. A loss posts DISCONNECTED and starts a 15-second countdown. If onAvailable
 * does not cancel the countdown first, DISCONNECTED_TRY_AGAN follows when it ends. The callback,
 * the timer and onStop share the timer field and the availability flag.
 */
package br.gov.obletor.habitacao.ui.common.helper

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.CountDownTimer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("StaticFieldLeak")
object NetworkManagerHelper : DefaultLifecycleObserver {
	private lateinit var connectivityManager: ConnectivityManager
	val networkManagerLiveData = MutableLiveData<NetWorkStatus>()
	/**
	 * Starts true, so the connection counts as available before any callback fires; onFinish reads
	 * it to decide on the retry status.
	 */
	private var isNetworkAvailable = AtomicBoolean(true)

	private var timer: CountDownTimer? = null

	fun init(context: Context) {
		connectivityManager =
			context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
	}

	fun configureNetworkCallback() {
		connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
			override fun onAvailable(network: Network) {
				isNetworkAvailable.set(true)
				// postValue can be called from any thread, which matters here because network
				// callbacks are not delivered on the main thread.
				networkManagerLiveData.postValue(NetWorkStatus.CONNECTED)
				timer?.cancel()
				timer = null
			}

			override fun onLost(network: Network) {
				isNetworkAvailable.set(false)
				networkManagerLiveData.postValue(NetWorkStatus.DISCONNECTED)
				startTimerIfNeeded()
			}
		})
	}

	fun startTimerIfNeeded() {
		var segundos = 0
		// The null check stops repeated losses from stacking timers. Losses at 0s and 5s still
		// post the retry status once, at about 15s.
		if (timer == null) {
			timer = object : CountDownTimer(15_000, 1000) {
				override fun onTick(millisUntilFinished: Long) {
					segundos++
				}

				override fun onFinish() {
					if (!isNetworkAvailable.get()) {
						networkManagerLiveData.postValue(NetWorkStatus.DISCONNECTED_TRY_AGAN)
					}
					// Clearing the field lets the next loss start a fresh countdown.
					timer = null
				}
			}.start()
		}
	}

	override fun onStop(owner: LifecycleOwner) {
		// After a cancel, onFinish never runs, so no retry status is posted once the owner stops.
		timer?.cancel()
	}

	override fun onCreate(owner: LifecycleOwner) {}
	override fun onStart(owner: LifecycleOwner) {}
	override fun onResume(owner: LifecycleOwner) {}
	override fun onPause(owner: LifecycleOwner) {}
	override fun onDestroy(owner: LifecycleOwner) {}
}
