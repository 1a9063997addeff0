/*
 * Shows one video, whose path comes in the "videopath" extra, with a restore button and a play
 * button; restore copies the video into the statusDownloder folder on external storage. copyFile
 * is a static helper also used by ImageViewActivity.saveToGallery; it makes the parent folders and
 * the destination file, then moves the whole source across with file channels.
 */
package com.ixrovio.save_pic_and_video.status_downloader;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class RestoreVideo extends AppCompatActivity {
    Button playButton  ,restoreButton;

    /**
     * Copies sourceFile into destFile, replacing any earlier contents because the output stream
     * truncates on open. Both channels are closed in the finally block even when the transfer
     * throws. A missing source throws FileNotFoundException after destFile has already been
     * created.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        if (!destFile.getParentFile().exists()) {
            destFile.getParentFile().mkdirs();
        }

        if (!destFile.exists()) {
            destFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            // Writes from position 0 of the destination and asks for source.size() bytes.
            destination.transferFrom(source, 0, source.size());
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restore_video);

        playButton = findViewById(R.id.playvideo);
        restoreButton = findViewById(R.id.restorevdeo);

        final String videoPath = getIntent().getStringExtra("videopath");
        // The extra is required, because new File(null) throws NullPointerException.
        final File videoFile = new File(videoPath);

         restoreButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 try {
                     // Any exception, not only IOException, is caught and shown as a toast.
                     copyFile( videoFile , new File(Environment.getExternalStorageDirectory().toString() + "/statusDownloder/"+ videoFile.getName()) );
                     Toast.makeText(getApplicationContext() , "Successfully saved in statusDownloder folder" ,Toast.LENGTH_SHORT ).show();

                 } catch (Exception e) {
                     e.printStackTrace();
                     Toast.makeText(getApplicationContext() , "Failed to save" ,Toast.LENGTH_SHORT ).show();
                 }
             }
        });
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final File from = new File(videoPath);
                Intent intent ;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                     intent = new Intent(RestoreVideo.this, VideoPlayer.class);
                    intent.putExtra("path", String.valueOf(from));


                }
                else {
                    Log.e("RestoreVideo", String.valueOf(from));
                      intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(from), "video/*");
                }
                startActivity(intent);
            }
        });

    }
}
