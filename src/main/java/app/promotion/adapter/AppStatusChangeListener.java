/*
 * Reacts to a switch toggle for one app. It sends the new on/off state with the app's id to the
 * list view model, then rewrites the row's status label to the localized status word followed by "
 * : on" or " : off". The label is looked up in the row view passed in, not in the switch that
 * fired.
 */
package app.promotion.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import app.model.AppSummary;
import app.viewmodel.AppListViewModel;

import com.alnevo.promotionapp.R;

import java.util.ArrayList;

public final class AppStatusChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final View view;
    public final AppListViewModel viewModel;
    public final AppSummary item;

    public AppStatusChangeListener(View view,AppListViewModel viewModel,AppSummary item,ArrayList list){
        this.view = view;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
        if(isChecked){
            viewModel.appStatusChange(item.appid,true);
            TextView status = view.findViewById(R.id.app_status);
            status.setText(view.getContext().getResources().getString(R.string.status) + " : on");
        } else {
            viewModel.appStatusChange(item.appid,false);
            TextView status = view.findViewById(R.id.app_status);
            status.setText(view.getContext().getResources().getString(R.string.status) + " : off");
            // Only turning the app off shows a long toast; turning it on updates the label without
            // one.
            Toast.makeText(view.getContext(),"Your App's status is off",Toast.LENGTH_LONG).show();
        }
    }
}
