/*
 * Creates and binds the rows of a RecyclerView list of WifiBean items. The create method inflates
 * one of four layouts by viewType and wraps it in a matching holder class. The bind method then
 * reads the bean at the given position and branches on its type to fill that holder and attach
 * click listeners. Most clicks are wrapped in mClickListener?.onPermissionGet, so nothing runs
 * when no listener is supplied. Each bind reads the "network_state" value through x.b, so rows of
 * type 2 can change with each rebind.
 */
package com.talletra.app

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cm.lib.utils.UtilsSize
import com.alvaza.cmwifi.bean.WifiBean
import com.alvaza.cmwifi.main.anim.CourseAnimActivity
import com.alvaza.cmwifi.main.network.WifiInfoActivity
import com.alvaza.cmwifi.main.network.WifiTestSpeedActivity
import com.alvaza.cmwifi.main.new_clean.JunkCleanActivity
import com.qianhuan.homewifi.key.app.R
import d.c.a.e.i.e_2
import d.c.a.g.e.b.a_2
import d.c.a.g.e.b.c_2
import d.c.a.h.b0
import d.c.a.h.c0
import d.c.a.h.x
import d.c.a.h.z

/**
 * @Note: 主页界面的适配器
 */
class MyViewHolderImpl : a_2 {

    private var mRoteAnim: ObjectAnimator? = null


    /**
     * Branches on bean.type and casts baseHolder to the class that create builds for the same
     * number. Types 2, 3 and 4 are handled here, and any other type leaves the holder as it is.
     */
    override fun bind(mClickListener: c_2.a_2?, mAdMap: MutableMap<Int, View>, mList: MutableList<WifiBean>, baseHolder: RecyclerView.ViewHolder, position: Int) {
        if (mList.size > 0){
            // Only an empty list is guarded against, so position must already be a valid index
            // into mList.
            val wifiBean = mList[position]
            // A null type returns from bind at once, so the holder keeps whatever an earlier bind
            // set on it.
            wifiBean.let { bean ->
                val type = bean.type ?: return
                when (type) {
                    2 -> {
                        // The cast holds only when the adapter gave this row viewType 2, the value
                        // that makes create build a WifiCleanViewHolder. Any other holder class
                        // throws ClassCastException.
                        val wifiViewHolder = baseHolder as WifiCleanViewHolder
                        val networkState = x.b("network_state")
                        // States 1 and 5 call b0.c on linNetwork and wire checkNetwork and
                        // networkSpeed. States 2 and 3 only call b0.a on it, and any other value
                        // touches none of these views.
                        when(networkState){
                            1 ->{
                                b0.c(wifiViewHolder.linNetwork)
                                // States 1 and 5 share checkNetwork but give it different text and
                                // different targets: code 14 with "rubbing" here, and code 16 with
                                // "safe" in state 5.
                                wifiViewHolder.checkNetwork.text = z.c(R.string.item_wifi_top_anti_rubbing_net)
                                wifiViewHolder.networkSpeed.setOnClickListener {
                                    // Each action first passes its own tag string to
                                    // d.c.a.f.c_2.a.a, then opens its screen.
                                    mClickListener?.onPermissionGet {
                                        d.c.a.f.c_2.a.a("velocity")
                                        val context = wifiViewHolder.itemView.context
                                        val intent = Intent(context, WifiTestSpeedActivity::class.java)
                                        // Starting an activity from a context that is not an
                                        // Activity requires FLAG_ACTIVITY_NEW_TASK on Android, and
                                        // the item view's context may be of either kind.
                                        if (context !is Activity) {
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        }
                                        context.startActivity(intent)
                                    }
                                }
                                wifiViewHolder.checkNetwork.setOnClickListener {
                                    mClickListener?.onPermissionGet {
                                        d.c.a.f.c_2.a.a("rubbing")
                                        CourseAnimActivity.A(wifiViewHolder.itemView.context, 14, "main")
                                    }
                                }
                            }
                            2 ->{
                                b0.a(wifiViewHolder.linNetwork)
                            }
                            3 ->{
                                b0.a(wifiViewHolder.linNetwork)
                            }
                            5 ->{
                                b0.c(wifiViewHolder.linNetwork)
                                wifiViewHolder.checkNetwork.text = z.c(R.string.safe_test_text)
                                wifiViewHolder.checkNetwork.setOnClickListener {
                                    mClickListener?.onPermissionGet {
                                        d.c.a.f.c_2.a.a("safe")
                                        CourseAnimActivity.A(wifiViewHolder.itemView.context, 16, "main")
                                    }
                                }
                                // Repeats the speed-test handler from state 1 word for word, so
                                // the two must be changed together.
                                wifiViewHolder.networkSpeed.setOnClickListener {
                                    mClickListener?.onPermissionGet {
                                        d.c.a.f.c_2.a.a("velocity")
                                        val context = wifiViewHolder.itemView.context
                                        val intent = Intent(context, WifiTestSpeedActivity::class.java)
                                        if (context !is Activity) {
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        }
                                        context.startActivity(intent)
                                    }
                                }
                            }
                        }
                        // Boost, cool and deepClean are wired for every network state. Boost
                        // passes code 3 to CourseAnimActivity.A and cool passes code 2, both with
                        // "main".
                        wifiViewHolder.boost.setOnClickListener {
                            mClickListener?.onPermissionGet {
                                d.c.a.f.c_2.a.a("boost")
                                CourseAnimActivity.A(wifiViewHolder.itemView.context, 3, "main")
                            }
                        }
                        wifiViewHolder.cool.setOnClickListener {
                            mClickListener?.onPermissionGet {
                                d.c.a.f.c_2.a.a("cool")
                                CourseAnimActivity.A(wifiViewHolder.itemView.context, 2, "main")
                            }
                        }
                        wifiViewHolder.deepClean.setOnClickListener {
                            mClickListener?.onPermissionGet {
                                d.c.a.f.c_2.a.a("clear")
                                // Builds an instance of d.c.a.e.k.a_2 through createInstance and
                                // casts it. Then f0(0) picks the target: true opens
                                // CourseAnimActivity with code 0, false opens JunkCleanActivity.
                                val m =
                                    d.c.a.e.a_2.b().createInstance(d.c.a.e.k.a_2::class.java) as d.c.a.e.k.a_2
                                if (m.f0(0)){
                                    CourseAnimActivity.A(wifiViewHolder.itemView.context, 0, "main")
                                }else{
                                    JunkCleanActivity.S(wifiViewHolder.itemView.context, "main")
                                }
                            }
                        }

                    }

                    3 ->{
                        val wifiViewHolder = baseHolder as WifiViewHolder
                        // With five items, only position 4 gets b0.a on viewBottom, and positions
                        // 0 to 3 get b0.c.
                        if (position == mList.size - 1){
                            b0.a(wifiViewHolder.viewBottom)
                        } else {
                            b0.c(wifiViewHolder.viewBottom)
                        }
                        val margLayoutParams = wifiViewHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                        // The margin is written on every bind, so a recycled view that moves away
                        // from position 1 goes back to 0. Only position 1 gets the margin
                        // converted from -5 dp.
                        margLayoutParams.topMargin = if (position == 1) UtilsSize.dpToPx(wifiViewHolder.itemView.context, -5f) else 0
                        wifiViewHolder.itemView.layoutParams = margLayoutParams
                        val result = bean.result
                        wifiViewHolder.name.text = result?.SSID

                        var drawable : Drawable
                        // Only the exact values 100, 80 and 30 pick levels 3, 2 and 1. Any other
                        // value, such as 50, falls back to the level 3 icon.
                        when (bean.level) {
                            100 -> drawable = wifiViewHolder.itemView.context.resources.getDrawable(R.drawable.icon_wifi_level_3)
                            80 -> drawable = wifiViewHolder.itemView.context.resources.getDrawable(R.drawable.icon_wifi_level_2)
                            30 -> drawable = wifiViewHolder.itemView.context.resources.getDrawable(R.drawable.icon_wifi_level_1)
                            else -> drawable = wifiViewHolder.itemView.context.resources.getDrawable(R.drawable.icon_wifi_level_3)
                        }
                        // The icon is placed at the end of the name text, and the other three
                        // drawable slots are cleared.
                        wifiViewHolder.name.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                        // With a null SSID the visibility of connect is left as it was. Otherwise
                        // b0.c runs only when x.e(ssid) is non-empty and c0.d() differs from the
                        // SSID. For example, if c0.d() returns the same SSID, b0.a runs.
                        bean.result?.SSID?.let { ssid ->
                            if (!x.e(ssid).isNullOrEmpty() && c0.d() != ssid){
                                b0.c(wifiViewHolder.connect)
                            } else {
                                b0.a(wifiViewHolder.connect)
                            }
                        }
                        // The whole row is clickable. The bean's result goes to e_2.A0 before
                        // WifiInfoActivity.h.a runs with 2, and if result is null only the tag
                        // call happens.
                        wifiViewHolder.itemView.setOnClickListener {
                            mClickListener?.onPermissionGet {
                                d.c.a.f.c_2.a.a("wifi_list")
                                val info = bean.result
                                info?.let {
                                    (d.c.a.e.a_2.b().createInstance(e_2::class.java) as e_2).A0(info)
                                    WifiInfoActivity.h.a(wifiViewHolder.itemView.context, 2)
                                }
                            }
                        }
                    }

                    4 ->{
                        val wifiLostViewHolder = baseHolder as WifiLostViewHolder
                        // Unlike the other actions, this click does not go through onPermissionGet
                        // and calls c0.r() directly.
                        wifiLostViewHolder.openWifi.setOnClickListener {
                            d.c.a.f.c_2.a.a("wifi_open")
                            c0.r()
                        }
                    }

                }
            }
        }
    }

    /**
     * viewType 3 and any unknown value both build a WifiViewHolder from item_wifi. Type 2 builds
     * WifiCleanViewHolder, 4 builds WifiLostViewHolder and 5 builds WifiADViewHolder. Layouts are
     * inflated with attachToRoot false, because RecyclerView adds row views to the parent itself.
     */
    override fun create(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            3 -> viewHolder = LayoutInflater.from(parent.context).inflate(R.layout.item_wifi, parent, false).let { WifiViewHolder(it) }
            2 -> viewHolder = LayoutInflater.from(parent.context).inflate(R.layout.item_wifi_clean1, parent, false).let { WifiCleanViewHolder(it) }
            4 -> viewHolder = LayoutInflater.from(parent.context).inflate(R.layout.item_wifi_lost, parent, false).let { WifiLostViewHolder(it) }
            5 -> viewHolder = LayoutInflater.from(parent.context).inflate(R.layout.item_wifi_ad, parent, false).let { WifiADViewHolder(it) }
            else -> viewHolder = LayoutInflater.from(parent.context).inflate(R.layout.item_wifi, parent, false).let { WifiViewHolder(it) }
        }
        return viewHolder
    }

    /**
     * 普通WIFI视图固件
     */
    inner class WifiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each holder looks up its views once, when it is constructed, so bind works on stored
         * references instead of calling findViewById each time.
         */
        val name: TextView = itemView.findViewById(R.id.item_tv_wifi_name) // Wifi名字
        val connect: TextView = itemView.findViewById(R.id.item_tv_connect) // 连接
        val viewBottom: View = itemView.findViewById(R.id.view_bottom) // 底部视图
    }

    /**
     * 顶部连接WIFI固件
     */
    inner class WifiTopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val tvState: TextView = itemView.findViewById(R.id.item_tv_wifi_state) // WIFI状态提示
        val tvWifiName: TextView = itemView.findViewById(R.id.tv_wifi_name)
        val tvUploadSpeed: TextView = itemView.findViewById(R.id.tv_upload_speed)
        val tvDownloadSpeed: TextView = itemView.findViewById(R.id.tv_download_speed)
        val ivAnim: ImageView = itemView.findViewById(R.id.iv_anim) // 上传，下载网络动画
        val ivBg: ImageView = itemView.findViewById(R.id.iv_bg) // 背景动画
        val ivWifiStatus: ImageView = itemView.findViewById(R.id.iv_wifi_status) // 网络状态图片
    }

    /**
     * 清理固件
     */
    inner class WifiCleanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deepClean: TextView = itemView.findViewById(R.id.item_tv_deep_clean)
        val boost: TextView = itemView.findViewById(R.id.item_tv_boost)
        val cool: TextView = itemView.findViewById(R.id.item_tv_cool)
        val networkBoost: TextView = itemView.findViewById(R.id.item_tv_network_boost)
        val networkSpeed: TextView = itemView.findViewById(R.id.item_tv_network_speed_test)
        val checkNetwork: TextView = itemView.findViewById(R.id.item_tv_network_check)
        /**
         * linNetwork is the container that the network state switches with b0.c or b0.a.
         * checkNetwork and networkSpeed sit alongside it in this holder.
         */
        val linNetwork: LinearLayout = itemView.findViewById(R.id.item_lin_network)
    }

    /**
     * 网络信号丢失
     */
    inner class WifiLostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The only view in this holder; bind sets its click listener for type 4 rows.
         */
        val openWifi: TextView = itemView.findViewById(R.id.tv_open_wifi)
    }

    /**
     * 广告
     */
    inner class WifiADViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * create builds this holder for viewType 5, but bind has no branch for type 5.
         */
        val flAd: FrameLayout = itemView.findViewById(R.id.item_fl_ad)
    }

}
