/*
 * Choice screen between image and video statuses, with a banner ad and an interstitial shown
 * between the choice and the next screen. A button tap records its choice in imageMode, then shows
 * the interstitial if one is loaded, or opens the target directly. The ad listener's onAdClosed
 * reads imageMode to open MainActivity or videostatus. Storage and network permissions are
 * requested on creation, and a denial of the first one closes the screen.
 */
package com.ixrovio.save_pic_and_video.status_downloader;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.Manifest.permission.INTERNET;
import static android.Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class START extends AppCompatActivity {

    Button  videoStatusButton , imageStatusButton;
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Must be set before the interstitial is shown, because onAdClosed reads it after the ad
     * closes to pick the next screen.
     */
    boolean imageMode = false;
    /**
     * Same rule as GetStart.hasPermissions: true below M or on null arguments, otherwise false at
     * the first permission not granted.
     */
    public static boolean hasPermissions(Context context, String ... permissions)
    {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context !=null  && permissions != null)
        {
            for (String permission : permissions)
            {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                {
                    return false;
                }
            }
        }
        return true;
    }


    public void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);


        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // The unit id must be set before the first loadAd call just below.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.fulladd_id));
        loadInterstitialAd();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent;
                if(imageMode){
                    intent = new Intent(START.this, MainActivity.class);
                }
                else {
                    intent = new Intent(START.this, videostatus.class);

                }
                startActivity(intent);
                // Requests the next interstitial so that later taps can show one.
                loadInterstitialAd();

            }
        });


        // Request code 1 here is the one onRequestPermissionsResult checks.
        String[] permissions = new String[]{ WRITE_EXTERNAL_STORAGE , READ_EXTERNAL_STORAGE , MOUNT_UNMOUNT_FILESYSTEMS, INTERNET, ACCESS_NETWORK_STATE};
        if (!hasPermissions(this, permissions))
        {
            ActivityCompat.requestPermissions(START.this, permissions, 1);
        }


        videoStatusButton = findViewById(R.id.vstatus);
        imageStatusButton = findViewById(R.id.istatus);


        imageStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageMode = true;
                // With no ad ready the user goes straight on, so a slow or failed ad load never
                // blocks navigation.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();

                }
                else{
                    Intent intent = new Intent(START.this, MainActivity.class);
                    startActivity(intent);
                }
                loadInterstitialAd();
            }
        });

        videoStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageMode = false;
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                else{
                    Intent intent = new Intent(START.this, videostatus.class);
                startActivity(intent);
                }
                loadInterstitialAd();

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode){
            case 1 : {
                // Only the first result, for WRITE_EXTERNAL_STORAGE, is checked. An empty array,
                // which a cancelled request gives, also counts as a denial and closes the screen.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED){
                    Toast.makeText(getApplicationContext() , "You cannot proceed ...Please Allow Permissions"  , Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;


            }



        }
    }
}
