/*
 * Acts as the landing screen. On creation it asks for any missing permissions from its list, wires
 * a start button that opens START, and requests a native ad. loadNativeAd disables the refresh
 * button and builds an AdLoader; when an ad arrives, the listener destroys the previous ad,
 * inflates a fresh ad layout, fills it through populateAdView and swaps it into the placeholder
 * frame. The refresh button is enabled again when the load fails, when the ad has no video, or
 * when its video ends. The views that loadNativeAd and populateAdView use must be looked up in
 * onCreate before the first load, and a back press shows ExitDialog instead of leaving.
 */
package com.ixrovio.save_pic_and_video.status_downloader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Locale;

import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.INTERNET;
import static android.Manifest.permission.VIBRATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class GetStart extends AppCompatActivity {

    int permissionRequestCode = 1;
    /**
     * Checked and requested as one batch under permissionRequestCode; if any entry is not granted,
     * hasPermissions returns false and the whole array is requested again.
     */
    String[] permissions = new String[]{INTERNET, ACCESS_NETWORK_STATE, VIBRATE, CAMERA, WRITE_EXTERNAL_STORAGE, INTERNET, ACCESS_NETWORK_STATE};
    Button startButton;
    ExitDialog exitDialog;
    /**
     * The ad currently shown, kept so it can be destroyed when a newer one replaces it or when the
     * activity is destroyed; null until the first load succeeds.
     */
    private UnifiedNativeAd nativeAd;

    /**
     * Registers each asset view with the ad view, fills or hides each one from the ad's fields,
     * attaches the ad, then sets the video status text and decides when refresh comes back. Called
     * only from the load listener, with a freshly inflated ad layout.
     */
    private void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView)
    {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        // A missing optional asset is hidden with INVISIBLE, which keeps its layout space so the
        // views around it do not shift; only the icon uses GONE and gives up its space.
        if(ad.getBody() == null)
        {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }
        else
        {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(ad.getBody());
        }
        if(ad.getCallToAction() == null)
        {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        }
        else
        {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
        }

        if(ad.getIcon() == null)
        {
            adView.getIconView().setVisibility(View.GONE);
        }
        else
        {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if(ad.getPrice() == null)
        {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        }
        else
        {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(ad.getPrice());
        }

        if(ad.getStore() == null)
        {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        }
        else
        {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(ad.getStore());
        }
        // getStarRating returns a Double, so null means there is no rating; a value such as 4.5 is
        // narrowed to 4.5f for the RatingBar.
        if(ad.getStarRating() == null)
        {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        }
        else
        {
            ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if(ad.getAdvertiser() == null)
        {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        }
        else
        {
            ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is attached only after every asset view has been registered and filled.
        adView.setNativeAd(ad);

        VideoController vc = ad.getVideoController();

        if (vc.hasVideoContent()) {
            // The aspect ratio is printed with two decimals in the device locale, e.g. 1.7777
            // becomes "1.78:1", and a locale with a comma decimal mark shows "1,78:1".
            videoStatusText.setText(
                    String.format(Locale.getDefault(), "Video status: Ad contains a %.2f:1 video asset.",
                            vc.getAspectRatio()));

            // With video, refresh stays disabled until playback ends, so a new request cannot
            // replace an ad whose video is still playing.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    refreshButton.setEnabled(true);
                    videoStatusText.setText("Video status: Video playback has ended.");
                    super.onVideoEnd();
                }
            });
        } else {
            // Without video there is nothing to wait for, so refresh is enabled at once.
            videoStatusText.setText("Video status: Ad does not contain a video asset.");
            refreshButton.setEnabled(true);
        }

    }

    /**
     * Returns true below Android M, where runtime permission checks do not apply, or when context
     * or permissions is null. Otherwise it returns false at the first permission not granted: if
     * CAMERA is denied, the loop stops there and WRITE_EXTERNAL_STORAGE is never checked.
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

    @Override
    public void onBackPressed() {
        // exitDialog is created in onCreate, so it exists before any back press can arrive.
        exitDialog.show();
    }

    /**
     * Exit dialog with exit, rate-us and home buttons; every click closes it.
     */
    public class ExitDialog extends Dialog implements View.OnClickListener {

        public Button exitButton, rateUsButton, homeButton;

        public ExitDialog(Activity activity) {
            super(activity);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must come before setContentView, because requesting a window feature after the
            // content is set throws an AndroidRuntimeException.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.exit_dialog);
            exitButton = findViewById(R.id.btn_exit);
            rateUsButton = findViewById(R.id.btn_rateus);
            homeButton = findViewById(R.id.btn_home);
            exitButton.setOnClickListener(this);
            rateUsButton.setOnClickListener(this);
            homeButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_exit:
                    // Finishes this activity and sends the whole task to the background.
                    GetStart.this.finish();
                    GetStart.this.moveTaskToBack(true);
                    break;

                case R.id.btn_rateus:
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(i);
                    break;
                // Home only dismisses the dialog and leaves the user on this screen.
                case R.id.btn_home:
                    break;
                default:
                    break;
            }
            // Runs after every case, so the dialog closes whichever button was tapped, including
            // after exit while the activity is finishing.
            dismiss();
        }
    }
    /**
     * These three views are looked up in onCreate and used by loadNativeAd and populateAdView;
     * they are null until then.
     */
    private Button refreshButton;
    private CheckBox muteCheckBox;
    private TextView videoStatusText;
    /**
     * Starts one native ad request. The refresh button stays disabled until the request fails or
     * the shown ad is done (see populateAdView), so taps cannot stack requests.
     */
    private void loadNativeAd() {

        refreshButton.setEnabled(false);

        // The ad unit id is read from the string resource Native.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.Native));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                // The previous ad is destroyed before its reference is replaced, so only one ad is
                // held at a time.
                if (nativeAd != null)
                {
                    nativeAd.destroy();
                }
                nativeAd = ad;
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // Inflated with no parent and added after removeAllViews, so the frame holds only
                // the newest ad view.
                UnifiedNativeAdView view = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateAdView(ad, view);
                frameLayout.removeAllViews();
                frameLayout.addView(view);
            }
        });
        // The checkbox is read when the request is built, so toggling it affects only the next
        // load.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(muteCheckBox.isChecked()).build();

        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions);

        builder.withNativeAdOptions(adOptions.build());

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Failure re-enables refresh so the user can retry; the previous ad, if any, stays
                // on screen.
                refreshButton.setEnabled(true);
            }
        };
        builder.withAdListener(adListener);


        builder.build().loadAd(new AdRequest.Builder().build());

        // Cleared on every request; populateAdView writes a new status once an ad is shown.
        videoStatusText.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // nativeAd is null if no ad ever loaded, so the release is guarded.
        if (this.nativeAd != null)
        {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_start);

        exitDialog = new ExitDialog(this);
        // Asks only when at least one listed permission is missing, using the same request code
        // each time.
        if (!hasPermissions(this, permissions))
        {
            ActivityCompat.requestPermissions(GetStart.this, permissions, permissionRequestCode);
        }
        startButton = findViewById(R.id.btn_start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GetStart.this, START.class);
                startActivity(intent);
            }
        });


        // These lookups must come before loadNativeAd below, which disables refreshButton and
        // reads muteCheckBox.
        refreshButton = findViewById(R.id.btn_refresh);
        muteCheckBox = findViewById(R.id.cb_start_muted);
        videoStatusText = findViewById(R.id.tv_video_status);

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadNativeAd();
            }
        });
        // The first ad request happens on creation; later ones come from the refresh button.
        loadNativeAd();
    }
}
