/*
 * Shows the Play in-app review and, once a review flow completes, stays quiet for seven days.
 * reviewApp builds the ReviewManager first, then isRatedApp checks the stored expiry date. If that
 * check allows it, review requests and launches the flow. On completion, a new ReviewAppCacheModel
 * is saved as JSON under keyPref.
 */
package br.gov.obletor.habitacao.ui.common.helper

import android.app.Activity
import android.content.Context
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository
import br.gov.obletor.habitacao.domain.facade.AppFacade
import br.gov.obletor.habitacao.helper.DateHelper
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.gson.Gson
import java.util.Calendar
import java.util.Date

class ReviewAppHelper(
	private val repository: PrefsRepository
) {

	/**
	 * When this is null, isRatedApp always returns false and the saved value cannot be serialised.
	 */
	private val gson: Gson? = AppFacade.instance
		?.gson
	private var reviewManager: ReviewManager? = null
	private val keyPref = "review_app5.0.8"

	private fun isInDebugMode(): Boolean {
		// A fixed false, so reviewApp always takes the ReviewManagerFactory branch.
		val debugMode = false
		return debugMode
	}

	fun reviewApp(activity: Activity?) {
		reviewManager = if (isInDebugMode()) {
			FakeReviewManager(activity)
		} else {
			// A null activity leaves reviewManager null, and review then does nothing because its
			// calls are null-safe.
			activity?.let {
				ReviewManagerFactory.create(activity)
			}
		}
		if (!isRatedApp()) {
			review(activity)
		}
	}

	private fun isRatedApp(): Boolean {
		gson?.let {
			val cacheKey = repository.get(keyPref, "")
			// An unset key returns the empty default, which Gson parses to null, so a first run
			// counts as not rated.
			val cache = it.fromJson(cacheKey, ReviewAppCacheModel::class.java)
			if (cache != null) {
				val isRated = DateHelper.afterOrEquals(cache.validity, Date())
				return isRated
			}
		}
		return false
	}

	private fun review(context: Context?) {
		val request = reviewManager?.requestReviewFlow()

		request?.addOnCompleteListener { task ->
			if (task.isSuccessful) {
				val reviewInfo = task.result
				// The cast is reached only with a non-null reviewManager, which exists only when
				// reviewApp received an activity.
				val flow = reviewManager?.launchReviewFlow(context as Activity, reviewInfo)
				// Once the review flow ends, skip asking again for the next 7 days
				flow?.addOnCompleteListener { _ ->
					val calendarExpiry = Calendar.getInstance()
					// A flow completed on the 1st stores the 8th, at the same time of day.
					calendarExpiry.add(Calendar.DAY_OF_YEAR, 7)
					val expiringDate = calendarExpiry.time
					repository.set(
						keyPref, gson?.toJson(ReviewAppCacheModel(expiringDate))
					)
				}
			}
		}
	}

}
