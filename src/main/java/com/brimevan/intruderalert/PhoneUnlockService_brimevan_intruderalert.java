/*
 * Runs as a started, sticky service whose whole job is the receiver registration made in onCreate
 * and removed in onDestroy. onStartCommand adds no work, and onBind returns null, so the service
 * cannot be bound.
 */
package com.brimevan.intruderalert;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import app.intruder.tonepicker.UserPresentReceiver;

/**
 * Keeps UserPresentReceiver registered for USER_PRESENT while it runs: a manifest cannot register
 * a receiver for that broadcast.
 */
public class PhoneUnlockService_brimevan_intruderalert extends Service {
    public UserPresentReceiver userPresentReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        userPresentReceiver = new UserPresentReceiver();
        // System broadcasts such as USER_PRESENT still reach a not-exported receiver; broadcasts
        // from other apps do not.
        ContextCompat.registerReceiver(this, userPresentReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After the system kills the service it recreates it, and onCreate registers the receiver
        // again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(userPresentReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
