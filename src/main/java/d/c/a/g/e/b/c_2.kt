/*
 * Holds no row logic: creation and binding go to mHolder, along with the listener, mAdMap and the
 * whole list. Callers that change mList must notify the adapter afterwards, as MainActivity does.
 */
package d.c.a.g.e.b

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvaza.cmwifi.bean.WifiBean

/**
 * The main page's adapter: each item's view type is its bean's type, and the rows are created and
 * bound by the given d.c.a.g.e.b.a_2.
 */
class c_2(
    private val mHolder: d.c.a.g.e.b.a_2,
    private val mClickListener: c_2.a_2?,
    val mList: MutableList<WifiBean> = mutableListOf(),
    private val mAdMap: MutableMap<Int, View> = mutableMapOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The screen that shows the list: it runs the block once its permission is granted.
     */
    interface a_2 {
        fun onPermissionGet(block: () -> Unit)
    }

    /**
     * A bean with a null type gets view type 0, which mHolder.create must then handle.
     */
    override fun getItemViewType(position: Int) = mList[position].type ?: 0

    override fun getItemCount() = mList.size

    /**
     * viewType is the bean type returned by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = mHolder.create(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        mHolder.bind(mClickListener, mAdMap, mList, holder, position)
    }
}
