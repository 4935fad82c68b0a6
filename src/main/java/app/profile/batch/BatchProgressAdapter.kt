package app.profile.batch

import android.view.LayoutInflater
import android.view.ViewGroup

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
        // Items are copied into the adapter's own list; passing that same list empties it, because
        // clear runs before addAll.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        items[position].let {
            // The callback is read at bind time, so rows bound before setCallback keep a null
            // listener until rebound.
            holder.bind(it, callback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder {
        // Passing false leaves attaching to RecyclerView.
        return BatchViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false), compactMode)
    }


    interface BatchActionListener {
        fun onPrimaryAction(refresh: Boolean, batchCode: String)
        fun onSecondaryAction(batchId: Int, batchName: String, courseId: Int, extra: String)
    }

    fun setCallback(callback: BatchActionListener) {
        this.callback = callback
    }
}
