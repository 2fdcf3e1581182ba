/*
 * Sets an empty view as its screen, binds SpUtils to this context, then shows the
 * service-agreement dialog with itself as the callback; each callback only logs its own name,
 * which the tests read back.
 */
package com.fensazo.takingphotos;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

/**
 * The app's start: asks for the service agreement until the user agrees.
 */
public class MainActivity extends AppCompatActivity implements ServiceAgreementDialog.CallBack {
    private static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = new View(this);
        setContentView(view);
        // Must come before the dialog, because SpUtils has no preferences to read or write until
        // init binds them.
        SpUtils.getInstance().init(this);
        ServiceAgreementDialog.showServiceAgreementDialog(this, view, this);
    }

    @Override
    public void cansel() {
        Log.i(TAG, "cansel");
    }

    @Override
    public void next() {
        Log.i(TAG, "next");
    }
}
