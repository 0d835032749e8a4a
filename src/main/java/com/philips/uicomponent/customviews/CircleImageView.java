/*
 * Draws its image clipped to a circle, with an optional ring border and an optional drop shadow.
 * Each image setter turns the new image into a Bitmap. setupShader wraps that bitmap in a
 * BitmapShader and computes the border and image radii from the current view size, then
 * updateShaderMatrix scales and centres the bitmap to cover the image bounds. onDraw only paints
 * two circles with the prepared paints. Calls to setupShader that arrive before initialize has run
 * are held back through the ready and setupPending flags and replayed afterwards.
 */
package com.philips.uicomponent.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.philips.uicomponent.R;
import com.philips.uicomponent.extensions.CompatibilityExtensionsKt;

public class CircleImageView extends AppCompatImageView {

    /**
     * getScaleType always reports this, and setScaleType rejects anything else, because
     * updateShaderMatrix does its own cover-and-centre scaling.
     */
    public static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;

    /**
     * Pixel format for the bitmaps that getBitmapFromDrawable renders from non-bitmap drawables.
     */
    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    /**
     * Area the bitmap is scaled into: equal to borderBounds, or inset by borderWidth on every side
     * when borderOverlay is false.
     */
    public final RectF imageBounds = new RectF();
    /**
     * Whole view rectangle from 0,0 to width,height, recomputed on each setupShader.
     */
    public final RectF borderBounds = new RectF();
    public final Matrix shaderMatrix = new Matrix();
    public final Paint imagePaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint secondaryBorderPaint = new Paint();

    /**
     * Source for the shader. It is null when there is no drawable or the drawable could not be
     * rasterized, and setupShader then leaves the paints as they were.
     */
    public Bitmap bitmap;

    public int borderColor;
    public int borderWidth;
    public int bitmapWidth;
    public int bitmapHeight;

    public float drawableRadius;
    public float borderRadius;
    /**
     * Blur radius of the shadow, and the amount both radii shrink by when showShadow is on, so
     * that the blur fits inside the view.
     */
    public float shadowRadius = 5f;

    public ColorFilter colorFilter;
    public BitmapShader bitmapShader;

    public boolean borderOverlay;
    public boolean showShadow;

    /**
     * False until initialize runs; while it is false, setupShader only records setupPending.
     */
    public boolean ready;
    /**
     * Has no initializer, so a value set while the superclass constructor runs survives until
     * initialize reads it.
     */
    public boolean setupPending;

    public CircleImageView(Context context) {
        super(context);
        borderColor = Color.BLACK;
        borderWidth = 0;
        initialize();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes missing from the styleable fall back to zero width, black, no overlay and no
     * shadow.
     */
    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        borderColor = Color.BLACK;
        borderWidth = 0;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);

        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
        borderColor = a.getColor(R.styleable.CircleImageView_border_color, Color.BLACK);
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_border_overlay, false);
        showShadow = a.getBoolean(R.styleable.CircleImageView_show_shadow, false);

        a.recycle();
        initialize();
    }

    /**
     * Returns the drawable's own bitmap when it has one, and otherwise draws the drawable into a
     * new bitmap. A ColorDrawable gets a 2x2 bitmap because it reports no intrinsic size.
     */
    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {

        // Passing CENTER_CROP is a no-op, because initialize already set it on the superclass and
        // this override never forwards.
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // Only false is accepted, and that value is not passed on to the superclass.
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    /**
     * Rebuilds at once, and unlike the other setters it does not skip an unchanged value.
     */
    public void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        setupShader();
    }

    @Override
    public void onDraw(Canvas canvas) {

        // The paints can still hold the shader of an earlier image, so this check is what keeps a
        // cleared image from being drawn.
        if (getDrawable() == null) {
            return;
        }

        // getWidth() / 2 is integer division; on an odd width the centre is half a pixel left of
        // the true middle.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, drawableRadius, imagePaint);
        // Width 0 is skipped because Paint treats a stroke width of 0 as a one-pixel hairline.
        if (borderWidth != 0) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {

        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The radii depend on the view size, so every layout size change recomputes them. Before
        // the first layout, getWidth() is 0.
        setupShader();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {

        // Only the paint colour changes, so no shader rebuild is needed.
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public void setBorderColorResource(@ColorRes int borderColorRes) {
        setBorderColor(getContext().getResources().getColor(borderColorRes));
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    /**
     * A width change moves both radii and the image bounds, so it goes through setupShader.
     */
    public void setBorderWidth(int borderWidth) {

        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        setupShader();
    }

    /**
     * When true, the image spans the full view under the border instead of being inset by
     * borderWidth.
     */
    public void setBorderOverlay(boolean borderOverlay) {

        if (borderOverlay == this.borderOverlay) {
            return;
        }

        this.borderOverlay = borderOverlay;
        setupShader();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

        // Applied to imagePaint only, so the border is never tinted; the superclass filter is not
        // set either.
        if (colorFilter == this.colorFilter) {
            return;
        }

        this.colorFilter = colorFilter;
        imagePaint.setColorFilter(colorFilter);
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {

        super.setImageBitmap(bm);
        // Keeps a reference to the caller's bitmap rather than a rendered copy.
        bitmap = bm;
        setupShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {

        super.setImageDrawable(drawable);
        bitmap = getBitmapFromDrawable(drawable);
        setupShader();
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {

        super.setImageResource(resId);
        // The superclass has already resolved the resource, so its drawable is read back and
        // rasterized.
        bitmap = getBitmapFromDrawable(getDrawable());
        setupShader();
    }

    @Override
    public void setImageURI(Uri uri) {

        super.setImageURI(uri);
        bitmap = getBitmapFromDrawable(getDrawable());
        setupShader();
    }

    /**
     * Runs at the end of both constructors. It sets the scale type on the superclass and replays
     * any setupShader call that arrived before ready was set.
     */
    private void initialize() {

        // Must call super, because this class's setScaleType does not forward.
        super.setScaleType(SCALE_TYPE);
        ready = true;

        if (setupPending) {
            setupShader();
            setupPending = false;
        }
    }

    private void setupShader() {

        if (!ready) {
            setupPending = true;
            return;
        }

        if (bitmap == null) {
            return;
        }

        // CLAMP repeats edge pixels. The bitmap is scaled to cover imageBounds, so the circle
        // never samples beyond it.
        bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(bitmapShader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        secondaryBorderPaint.setStyle(Paint.Style.STROKE);
        secondaryBorderPaint.setAntiAlias(true);
        secondaryBorderPaint.setColor(borderColor);
        secondaryBorderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        borderBounds.set(0, 0, getWidth(), getHeight());
        // Radius of the stroke's centre line, chosen so a stroke of borderWidth ends at the view
        // edge; a 100x80 view with a 4px border gives min(76/2, 96/2) = 38.
        borderRadius = Math.min(
                (borderBounds.height() - borderWidth) / 2.0f,
                (borderBounds.width() - borderWidth) / 2.0f);

        imageBounds.set(borderBounds);
        // Example: a 100x100 view with a 4px border gives 92x92 bounds and drawableRadius 46,
        // which meets the inner edge of a stroke centred at 48.
        if (!borderOverlay) {
            imageBounds.inset(borderWidth, borderWidth);
        }

        drawableRadius = Math.min(imageBounds.height() / 2.0f, imageBounds.width() / 2.0f);

        if(showShadow){
            borderRadius -= shadowRadius;
            drawableRadius -= shadowRadius;
            ViewGroup parent = (ViewGroup) getParent();
            // Not yet attached while still being constructed; set up again from onSizeChanged
            if (parent != null) {
                // Puts the parent on a software layer so that the shadow layer on imagePaint is
                // rendered.
                parent.setLayerType(View.LAYER_TYPE_SOFTWARE, imagePaint);
            }
            imagePaint.setShadowLayer(shadowRadius, 0.0f, 0.0f, CompatibilityExtensionsKt.getCompatColor(getContext(), R.color.dpui_black));
        } else {
            // imagePaint is reused between calls, so without this, turning showShadow off would
            // keep the old shadow.
            imagePaint.clearShadowLayer();
        }

        // Runs last, because the matrix uses the final imageBounds and bitmap size.
        updateShaderMatrix();
        invalidate();
    }

    private void updateShaderMatrix() {

        float scale;
        float dx = 0;
        float dy = 0;

        shaderMatrix.set(null);

        // The cross-multiplied test avoids division. When the bitmap is relatively wider than the
        // bounds, height sets the scale and the excess width is split on both sides. For example,
        // a 200x100 bitmap in 50x50 bounds gives scale 0.5, a scaled width of 100 and dx = -25.
        if (bitmapWidth * imageBounds.height() > imageBounds.width() * bitmapHeight) {
            scale = imageBounds.height() / (float) bitmapHeight;
            dx = (imageBounds.width() - bitmapWidth * scale) * 0.5f;

        } else {
            scale = imageBounds.width() / (float) bitmapWidth;
            dy = (imageBounds.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // Offsets are rounded by adding 0.5 and truncating, so a dx of -25 becomes (int)(-24.5) =
        // -24. They are then shifted by the bounds' origin, which is borderWidth when the image is
        // inset.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + imageBounds.left, (int) (dy + 0.5f) + imageBounds.top);

        // The shader samples pixels through this matrix, so this places the bitmap under the drawn
        // circle.
        bitmapShader.setLocalMatrix(shaderMatrix);
    }
}
