package com.google.android.gms.ads.rewarded;

/** Stand-in for a reward item. */
public class RewardItem {
}
