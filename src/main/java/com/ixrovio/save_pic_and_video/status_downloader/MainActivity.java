/*
 * Main image screen. On creation it makes sure the statusDownloder folder exists on external
 * storage, fills a ViewPager with a single ImagesFragment page, and loads a banner ad. The options
 * menu shares the app's store link or opens its store page. SectionsPagerAdapter serves fragments
 * by position from a list that is filled before the adapter is attached.
 */
package com.ixrovio.save_pic_and_video.status_downloader;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    private ViewPager pager;
    private AdView adView;
    /**
     * Builds a new adapter on the support fragment manager and adds the page before setAdapter, so
     * getCount is already 1 when the pager first asks.
     */
    private void setupViewPager(ViewPager viewPager) {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ImagesFragment(), "IMAGES");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The same folder that RestoreVideo and ImageViewActivity copy into; mkdirs also creates
        // any missing parent folders.
        File file = new File(Environment.getExternalStorageDirectory(), "statusDownloder");
        if(!file.exists() )
        {
            file.mkdirs();
        }
        else
        {
            Log.e("directory","folder already exists");
        }



        pager = findViewById(R.id.pager);
        setupViewPager(pager);


        adView = findViewById(R.id.ad_view);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Share sends the app's store link; rate us and feedback open its store page.
            case R.id.action_share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "market://details?id=" + getPackageName());
                startActivity(Intent.createChooser(share, "Share app using"));
                return true;
            case R.id.action_rate_us:
            case R.id.action_rate_feedback:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                return true;
        }
        // Items not handled above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps fragments and their titles in two lists that addFragment keeps in step, so index i in
     * one list matches index i in the other.
     */
    class SectionsPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> fragmentTitles = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // position must be below getCount, which is the range the pager asks for.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            fragmentTitles.add(title);
        }
    }


}
