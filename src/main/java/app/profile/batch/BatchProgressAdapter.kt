/*
 * Lists batch progress entries in a RecyclerView where each row is a single TextView. The adapter
 * keeps its own copy of the list and an optional listener, and passes both to the view holder on
 * every bind. The holder sets the row text and sends taps and long presses to the listener.
 * setItems and setCallback each trigger a full rebind, so they can be called in either order.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.thanos.nzrsv.R

class BatchProgressAdapter(@JvmField val compactMode: Boolean) : RecyclerView.Adapter<BatchViewHolder>() {
    @JvmField
    var callback: BatchActionListener? = null

    @JvmField
    var items: ArrayList<BatchProgressModel> = ArrayList(0)

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: ArrayList<BatchProgressModel>) {
        // If the caller hands back this same list, clearing it first would empty it before addAll,
        // so the copy is skipped.
        if (items !== this.items) {
            this.items.clear()
            this.items.addAll(items)
        }
        // Runs even when the list is unchanged, so edits made to it in place still redraw.
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        items[position].let {
            holder.bind(it, callback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder {
        return BatchViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false), compactMode)
    }


    interface BatchActionListener {
        fun onPrimaryAction(refresh: Boolean, batchCode: String)
        fun onSecondaryAction(batchId: Int, batchName: String, courseId: Int, extra: String)
    }

    fun setCallback(callback: BatchActionListener) {
        this.callback = callback
        notifyDataSetChanged()
    }
}

class BatchViewHolder(view: View, private val compactMode: Boolean) : RecyclerView.ViewHolder(view) {
    fun bind(batch: BatchProgressModel, callback: BatchProgressAdapter.BatchActionListener?) {
        (itemView as TextView).text = if (compactMode) batch.batchName else "${batch.batchName} ${batch.progress}%"
        // Refresh is true while progress is below 100, so 99 gives true and 100 gives false.
        itemView.setOnClickListener { callback?.onPrimaryAction(batch.progress < 100, batch.batchCode) }
        itemView.setOnLongClickListener {
            callback?.onSecondaryAction(batch.batchId, batch.batchName, batch.courseId, batch.courseName)
            // The long press counts as handled only when a listener is set.
            callback != null
        }
    }
}
