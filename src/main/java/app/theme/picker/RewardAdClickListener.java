/*
 * Handles a tap on the reward dialog's watch button. It shows a non-cancelable loading dialog,
 * kept in the static ThemeAdapter.loadingDialog, then posts a RewardAdDelayTask that closes both
 * dialogs and shows the rewarded ad.
 */
package app.theme.picker;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

public class RewardAdClickListener implements View.OnClickListener {

    public final ThemeClickListener clickListener;
    public final Dialog dialog;

    public RewardAdClickListener(ThemeClickListener clickListener, Dialog dialog) {

        this.clickListener = clickListener;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View view) {

        ThemeAdapter adapter = clickListener.adapter;
        ThemeAdapter.loadingDialog = new ProgressDialog(adapter.activity);
        ThemeAdapter.loadingDialog.setMessage("Loading Ads....");
        ThemeAdapter.loadingDialog.setCanceledOnTouchOutside(false);
        ThemeAdapter.loadingDialog.setCancelable(false);
        ThemeAdapter.loadingDialog.show();

        // The Handler is bound to the tapping thread's looper, so the task runs there 1500 ms
        // later, which gives a pending rewarded-ad load time to finish.
        Handler handler = new Handler();
        handler.postDelayed(new RewardAdDelayTask(this), 1500);

    }

}
