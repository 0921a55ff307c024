/*
 * Counts down, and on each tick stores the seconds part of the remaining time in
 * ime.digitPressState. onFinish does nothing, so the last tick's value stays.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.lantavel.apaniapps.SimpleIME;

public class CountdownSecondsTimer extends CountDownTimer {
    public final SimpleIME ime;
    public CountdownSecondsTimer(final SimpleIME ime, final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.ime = ime;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        // Worked: 125400 ms left gives 125 whole seconds, and 125 % 60 stores 5.
        int total = (int) (millisUntilFinished / 1000);
        int seconds = total % 60;
        ime.digitPressState = seconds;
    }

    @Override
    public void onFinish() {
    }
}
