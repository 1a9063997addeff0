/*
 * Plays the video whose path comes in the "path" extra in a VideoView that is the whole content
 * view, starting as soon as the activity is created.
 */
package com.ixrovio.save_pic_and_video.status_downloader;

import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

public class VideoPlayer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setVideoPath(getIntent().getStringExtra("path"));
        videoView.start();
    }
}
