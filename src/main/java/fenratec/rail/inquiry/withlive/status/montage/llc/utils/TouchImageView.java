/*
 * Pinch-zoom image view: every touch event goes to a ScaleGestureDetector, whose listener switches
 * to matrix scaling on the first pinch and applies each step to one shared matrix around the
 * fingers' focus point. The zoom level and matrix persist, so each pinch continues from the last.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that zooms its picture (1x to 4x) around the point between two fingers.
 */
public class TouchImageView extends AppCompatImageView {

    public static final float MAX_SCALE = 4f;
    public final Matrix zoomMatrix = new Matrix();
    /**
     * Total zoom relative to the fitted picture, kept between 1 and MAX_SCALE.
     */
    public float scale = 1f;
    public final ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (getScaleType() != ScaleType.MATRIX) {
                    // The first pinch starts from the picture as the layout fitted it.
                    zoomMatrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // Clamp the new total first, then derive the step from it: at scale 3.5 a gesture
                // factor of 1.5 gives 5.25, clamped to 4, so the applied factor is 4 / 3.5, about
                // 1.14.
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = newScale / scale;
                scale = newScale;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Returning true claims the gesture from its first event, so the later move events of a
        // pinch are delivered here too.
        return true;
    }
}
