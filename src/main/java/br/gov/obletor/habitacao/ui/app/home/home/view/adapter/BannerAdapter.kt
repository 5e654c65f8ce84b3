/*
 * Shows banners in a RecyclerView, using ListAdapter diffing through BannerDiffCallback, and
 * advances them automatically. Attaching the adapter starts a Timer that posts a scroll to the
 * next position every 4000 ms, and detaching cancels it. currentPosition is the state that the
 * timer task and the scroll share.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.databinding.CardBannerBinding
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.BannerViewHolder
import java.util.Timer
import java.util.TimerTask

class BannerAdapter : ListAdapter<HomeModel.Banner, BannerViewHolder>(BannerDiffCallback()) {

    /**
     * Index of the banner last scrolled to. It is written only inside the posted runnable, so it
     * changes on the RecyclerView's UI thread. Internal visibility lets code in the same module
     * read or set it.
     */
    internal var currentPosition = 0
    /**
     * One Timer per adapter; its background thread runs the repeating task until
     * onDetachedFromRecyclerView cancels it.
     */
    private val timer = Timer()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // The first run happens at once (delay 0), then the task repeats at a fixed rate every
        // 4000 ms.
        timer.scheduleAtFixedRate(object : TimerTask() {
            @Suppress("TooGenericExceptionCaught")
            override fun run() {
                try {
                    // run executes on the Timer thread, so the index update and the scroll are
                    // posted to the view's queue to touch the RecyclerView on its UI thread.
                    recyclerView.post {
                        // With 3 banners the index goes 0→1→2; at 2, which equals size-1, it wraps
                        // back to 0.
                        currentPosition = if (currentPosition == currentList.size - 1) 0 else ++currentPosition
                        recyclerView.scrollToPosition(currentPosition)
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }, 0, 4000)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val banner = getItem(position)

        holder.bindContents(banner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = CardBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BannerViewHolder(binding)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        timer.cancel()
    }
}
