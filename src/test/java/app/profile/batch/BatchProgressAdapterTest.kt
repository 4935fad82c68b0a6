/*
 * Robolectric test that loads two batches into the adapter, passes its own list back in, binds the
 * second row, then checks the item count and the row's text.
 */
package app.profile.batch

import android.widget.FrameLayout
import android.widget.TextView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest {
    @Test
    fun listsBatches() {
        val adapter = BatchProgressAdapter(false)
        adapter.setItems(arrayListOf(BatchProgressModel(1, "Algebra", "A1", 7, "Maths", 40), BatchProgressModel(2, "Optics evening", "O2", 8, "Physics", 100)))
        // Passing the adapter's own list back in must still leave two items, as the count check
        // below expects.
        adapter.setItems(adapter.items)
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(2, adapter.itemCount)
        // The expected text is the second batch's name, a space, then its progress 100 with a
        // percent sign.
        assertEquals("Optics evening 100%", (holder.itemView as TextView).text.toString())
    }
}
