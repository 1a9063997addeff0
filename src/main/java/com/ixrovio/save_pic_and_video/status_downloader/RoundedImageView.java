/*
 * Image view that clips all its drawing to a rectangle with rounded corners before the normal
 * image drawing runs.
 */
package com.ixrovio.save_pic_and_video.status_downloader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clip drawing to a rectangle with rounded corners
        android.graphics.Path myPath = new android.graphics.Path();
        // Rebuilt on every draw from the current size, so the corners follow layout changes. The
        // radius of 25 is in pixels, not dp, so the rounding looks smaller on denser screens.
        RectF rect = new RectF(0.0f, 0.0f, this.getWidth() , this.getHeight() );

        myPath.addRoundRect(rect, 25.0f, 25.0f, android.graphics.Path.Direction.CW);

        canvas.clipPath(myPath);

        super.onDraw(canvas);
    }
}
