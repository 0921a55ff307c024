/*
 * Runs after the loading delay. It closes the reward dialog and the loading dialog, then shows the
 * adapter's rewarded ad for the tapped position, with callbacks that apply that theme.
 */
package app.theme.picker;

import android.util.Log;

public class RewardAdDelayTask implements Runnable {

    public final RewardAdClickListener rewardClickListener;

    public RewardAdDelayTask(RewardAdClickListener rewardClickListener) {

        this.rewardClickListener = rewardClickListener;

    }

    @Override
    public void run() {

        try {

            rewardClickListener.dialog.dismiss();
            ThemeAdapter.loadingDialog.dismiss();

            ThemeClickListener clickListener = rewardClickListener.clickListener;
            ThemeAdapter adapter = clickListener.adapter;

            int position = clickListener.position;

            // With no ad loaded, only a log line is written; both dialogs are already closed, so
            // the tap ends with no theme change.
            if (adapter.rewardedAd == null) {

                Log.d("TAG", "The rewarded ad wasn't ready yet.");

            } else {

                adapter.rewardedAd.setFullScreenContentCallback(new RewardAdCallback(adapter, position));
                adapter.rewardedAd.show(adapter.activity, new RewardEarnedListener(adapter, position));

            }

        } catch (Exception e) {

            // Any exception from the dismissals or the show call is printed here instead of being
            // rethrown.
            e.printStackTrace();

        }

    }

}
