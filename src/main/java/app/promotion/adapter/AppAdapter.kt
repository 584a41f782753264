/*
 * Binds a list of AppSummary rows in a RecyclerView. Each row is inflated from each_app, then
 * filled with the app's icon, title and id, and wired to a delete listener and a status-switch
 * listener. Rows are diffed by AppDiffCallback and read with getItem, while the appList given to
 * the constructor only reaches the listeners. Each bind resets the status label to on and starts a
 * Firestore read of the app's document in the Apps collection, which hands its result to
 * StatusCheckListener together with the row view.
 */
package app.promotion.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.AppSummary
import app.resources.ids.ViewIds
import app.viewmodel.AppListViewModel
import com.alnevo.promotionapp.R
import com.bumptech.glide.Glide
import com.google.firebase.firestore.FirebaseFirestore

/**
 * appList is not the data ListAdapter displays; shown rows come from the submitted list via
 * getItem, and this list is only passed on to the click and switch listeners.
 */
class AppAdapter(val appList: ArrayList<AppSummary>) :
    ListAdapter<AppSummary, AppAdapter.AppViewHolder>(AppDiffCallback()) {

    class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.each_app, parent, false)

        return AppViewHolder(view)
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) = with(holder.itemView) {
        val appItem = getItem(position)
        val appList = this@AppAdapter.appList
        with(appItem) {

            val db = FirebaseFirestore.getInstance()

            with(context) {
                Glide.with(this)
                    .load(appItem.appIcon)
                    .into(findViewById<ImageView>(ViewIds.app_icon))
            }

            findViewById<TextView>(ViewIds.app_name).text = appTitle
            findViewById<TextView>(ViewIds.app_id).text = appid

            // appid is the document key; a missing document still reaches the success listener, as
            // a snapshot that does not exist.
            db.collection("Apps").document(appid)
                .get()
                .addOnSuccessListener(StatusCheckListener(holder.itemView))

            // The cast requires the RecyclerView's context to be a FragmentActivity. A
            // ViewModelProvider scoped to that activity gives every row the same AppListViewModel
            // instance.
            val activity = (context as FragmentActivity)
            val viewModel = ViewModelProvider(activity).get(AppListViewModel::class.java)

            findViewById<ImageView>(ViewIds.delete_app)
                .setOnClickListener(DeleteAppClickListener(holder.itemView, viewModel, this@with, appList))

            // This is set on every bind so a recycled row does not keep an earlier label. The
            // Firestore result above arrives only after this bind has returned.
            findViewById<TextView>(ViewIds.app_status).text =
                context.resources.getString(R.string.status) + " : on"

            findViewById<Switch>(ViewIds.status).setOnCheckedChangeListener(
                AppStatusChangeListener(
                    holder.itemView,
                    viewModel,
                    this@with,
                    appList
                )
            )
        }
    }

}
