/* Stand-in for the Zendesk Support SDK v1 (com.zendesk:sdk), which the registry does not serve: only the members the app calls. */
package com.zendesk.sdk.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/** An activity told on the main thread when the network comes and goes while it is started. */
public class NetworkAwareActionbarActivity extends AppCompatActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            handler.post(NetworkAwareActionbarActivity.this::onNetworkAvailable);
        }

        @Override
        public void onLost(@NonNull Network network) {
            handler.post(NetworkAwareActionbarActivity.this::onNetworkUnavailable);
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            manager.registerDefaultNetworkCallback(callback);
        }
    }

    @Override
    protected void onStop() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            manager.unregisterNetworkCallback(callback);
        }
        super.onStop();
    }

    public void onNetworkAvailable() {
    }

    public void onNetworkUnavailable() {
    }
}
