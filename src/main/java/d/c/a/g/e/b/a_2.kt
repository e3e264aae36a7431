/*
 * create receives the view type that c_2 takes from the bean's type; bind receives the whole list
 * and the position, so it finds its own bean.
 */
package d.c.a.g.e.b

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvaza.cmwifi.bean.WifiBean

/**
 * Creates and binds the rows of the main page's list for the adapter c_2.
 */
interface a_2 {
    fun create(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    fun bind(mClickListener: c_2.a_2?, mAdMap: MutableMap<Int, View>, mList: MutableList<WifiBean>, baseHolder: RecyclerView.ViewHolder, position: Int)
}
