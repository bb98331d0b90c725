// Stand-in for the kotlin-android-extensions synthetic view accessors (gone from Kotlin 1.8 on): each looks its view up by id.
package kotlinx.android.synthetic.main.fragment_note_detail

import android.view.View
import androidx.fragment.app.Fragment
import com.dl.days.jnr.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView

val Fragment.recyclerView: SwipeRecyclerView get() = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)!!
val Fragment.item_days_detail_guide: View get() = requireView().findViewById<View>(R.id.item_days_detail_guide)!!
