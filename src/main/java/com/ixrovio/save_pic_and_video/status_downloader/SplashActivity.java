/*
 * Splash screen: shows its layout, starts Mobile Ads initialization, and 3000 ms later opens
 * GetStart and finishes itself.
 */
package com.ixrovio.save_pic_and_video.status_downloader;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SplashActivity  extends AppCompatActivity{
    /**
     * Created along with the activity on the main thread, so the posted runnable runs there.
     */
    Handler handler = new Handler();

    /**
     * Back does nothing here, so the splash stays until its timer fires.
     */
    @Override
    public void onBackPressed() {
    }
    @Override

    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        // The listener is empty, so the navigation below does not wait for initialization to
        // finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(SplashActivity.this, GetStart.class);
                SplashActivity.this.startActivity(mainIntent);
                // Finishing removes the splash from the back stack, so back from GetStart does not
                // return here.
                SplashActivity.this.finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // A splash destroyed before its 3000 ms, e.g. on rotation, must not open GetStart.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
