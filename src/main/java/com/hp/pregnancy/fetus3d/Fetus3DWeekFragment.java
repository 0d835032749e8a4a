/*
 * Shows the 3D fetus model for one pregnancy week and turns touches on its view into camera and
 * model commands. newInstance stores the week in the fragment arguments, and onCreate reads it
 * back and fetches the shared renderer and its main-thread controller. onCreateView binds the view
 * and registers the fragment in liveFragments until onDestroyView. onTouch sends each event to the
 * down, move or up handler, and these share touchPoints, lastTouchTime and gestureStartTime. A
 * one-finger move rotates and pans the camera, a two-finger move zooms, and a short press sets an
 * interaction point on the model.
 */
package com.hp.pregnancy.fetus3d;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.hp.config.testconfig.TestConfig;
import com.hp.hpgraphicslibraryandroid.HPSharedUtils;
import com.hp.hpgraphicslibraryandroid.Vector2;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.playsectionengine.IEngineMainThreadController;
import com.hp.pregnancy.playsectionengine.PlaySectionRenderer;
import com.hp.pregnancy.playsectionengine.PlaySectionView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class Fetus3DWeekFragment extends Fragment implements View.OnTouchListener {
    // Weakly held fragments with a live view, looked up by week
    public static Set liveFragments = Collections.newSetFromMap(new WeakHashMap());
    public final float interactionDepth = 20.0f;
    public final float rotationSensitivity = 0.00625f;
    public final float rotationVelocityLimit = 4.0f;
    /**
     * Pixels per density-independent pixel, read in onCreate; it divides drag distances and scales
     * the tap depth.
     */
    public float density;
    public View.OnTouchListener externalTouchListener;
    /**
     * Time of the most recent pointer down; onPointerUp treats a release under 0.2 s after it as a
     * tap.
     */
    public double gestureStartTime;
    public IEngineMainThreadController mainThreadController;
    public int pregnancyWeek;
    public PlaySectionView playSectionView;
    public PlaySectionRenderer renderer;
    /**
     * Angular speed measured on the last drag step. It is passed to the controller on release so
     * the camera keeps spinning, then reset to zero.
     */
    public float rotationVelocity;
    /**
     * Last known position of each pointer, keyed by pointer id. Entries are overwritten rather
     * than removed, and the move handlers compare against them.
     */
    public Map touchPoints = new HashMap();
    /**
     * Time of the last recordPointers call, the start of the interval used to derive
     * rotationVelocity.
     */
    public double lastTouchTime;
    public boolean touchEnabled;
    public final float tapThresholdSeconds = 0.2f;

    /**
     * Linear scan that returns the first registered fragment for the week, or null. If two share a
     * week, which one wins depends on the weak set's iteration order.
     */
    public static Fetus3DWeekFragment findByWeek(final int weekNumber) {
        for (final Object o : Fetus3DWeekFragment.liveFragments) {
            final Fetus3DWeekFragment fetus3DWeekFragment = (Fetus3DWeekFragment) o;
            if (fetus3DWeekFragment.pregnancyWeek == weekNumber) {
                return fetus3DWeekFragment;
            }
        }
        return null;
    }

    /**
     * Only the "week" key is stored; onCreate reads it back and needs these arguments to be
     * present.
     */
    public static final Fetus3DWeekFragment newInstance(final int week) {
        final Fetus3DWeekFragment fragment = new Fetus3DWeekFragment();
        final Bundle bundle = new Bundle(3);
        bundle.putInt("week", week);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final Vector2 getPointerPosition(final MotionEvent motionEvent, final int pointerIndex) {
        return new Vector2(motionEvent.getX(pointerIndex), motionEvent.getY(pointerIndex));
    }

    /**
     * The previous position is looked up by the same pointer id; with no earlier record the step
     * is skipped.
     */
    public final void rotateCameraWithDrag(final MotionEvent motionEvent) {
        final Vector2 pointerPosition = this.getPointerPosition(motionEvent, 0);
        final Vector2 previousPosition = (Vector2) this.touchPoints.get(motionEvent.getPointerId(0));
        if (previousPosition == null) {
            return;
        }
        final Vector2 delta = pointerPosition.subtract(previousPosition);
        final double nowSeconds = HPSharedUtils.nowSeconds();
        // Example: a 160 px horizontal drag at density 2 is 80 dp, and times 0.00625 gives a
        // rotation of 0.5.
        final float rotation = delta.x / this.density * 0.00625f;
        // Elapsed time is floored at 1/60 s so two events close together cannot inflate the speed.
        // A rotation of 0.5 over 0.05 s gives 10, and that step can never exceed 30.
        this.rotationVelocity = (float) (rotation / Math.max(nowSeconds - this.lastTouchTime, 0.016666666666666666));
        this.mainThreadController.rotateCamera(rotation);
        // Zero velocity while the finger is down stops any spin left from an earlier flick, so the
        // camera follows the finger.
        this.mainThreadController.setCameraRotationVelocity(0.0f, 4.0f);
        // Vertical drag pans the camera, converted from screen to world units by the controller's
        // scale.
        this.mainThreadController.offsetCameraY(delta.y * this.mainThreadController.getscreentoworldyscale());
    }

    /**
     * Zoom factor is the ratio of the current finger spread to the spread at the previous event;
     * fingers moving from 200 px to 300 px apart give 1.5. Both pointers must have been recorded
     * earlier, else nothing happens.
     */
    public final void zoomWithPinch(final MotionEvent motionEvent) {
        final Vector2 previousFirst = (Vector2) this.touchPoints.get(motionEvent.getPointerId(0));
        final Vector2 previousSecond = (Vector2) this.touchPoints.get(motionEvent.getPointerId(1));
        if (previousFirst != null && previousSecond != null) {
            final float currentSpread = this.getPointerPosition(motionEvent, 0).subtract(this.getPointerPosition(motionEvent, 1)).length();
            final float previousSpread = previousFirst.subtract(previousSecond).length();
            this.mainThreadController.zoomCamera(currentSpread / previousSpread);
        }
    }

    public PlaySectionView getPlaySectionView() {
        return this.playSectionView;
    }

    public void setTouchEnabled(final boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setExternalTouchListener(final View.OnTouchListener externalTouchListener) {
        this.externalTouchListener = externalTouchListener;
    }

    public final void onPointerDown(final MotionEvent motionEvent) {
        // Recording on every down, including a second finger, gives the move handlers a start
        // point for each new pointer.
        this.recordPointers(motionEvent);
        this.gestureStartTime = HPSharedUtils.nowSeconds();
    }

    public final void onPointerUp(final MotionEvent motionEvent) {
        // Holding the controller's monitor keeps these calls together against any other code that
        // locks the same object.
        synchronized (this.mainThreadController) {
            // The 4.0 passed here matches rotationVelocityLimit.
            this.mainThreadController.setCameraRotationVelocity(this.rotationVelocity, 4.0f);
            this.rotationVelocity = 0.0f;
            // Only a release within 0.2 s of the last pointer down counts as a tap; at density 3
            // the interaction depth passed is 60.
            if (HPSharedUtils.nowSeconds() - this.gestureStartTime < 0.20000000298023224) {
                this.mainThreadController.setModelInteractionPoint(motionEvent.getX(), motionEvent.getY(), this.density * 20.0f);
            }
        }
    }

    public final void onPointerMove(final MotionEvent motionEvent) {
        synchronized (this.mainThreadController) {
            // Three or more pointers neither rotate nor zoom, but their positions are still
            // recorded below.
            if (motionEvent.getPointerCount() == 1) {
                this.rotateCameraWithDrag(motionEvent);
            } else if (motionEvent.getPointerCount() == 2) {
                this.zoomWithPinch(motionEvent);
            }
        }
        // Recording after the handlers keeps touchPoints one event behind, which is what the
        // deltas compare against.
        this.recordPointers(motionEvent);
    }

    public final void recordPointers(final MotionEvent motionEvent) {
        for (int i = 0; i < motionEvent.getPointerCount(); ++i) {
            this.touchPoints.put(motionEvent.getPointerId(i), this.getPointerPosition(motionEvent, i));
        }
        this.lastTouchTime = HPSharedUtils.nowSeconds();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, as set up by newInstance.
        this.pregnancyWeek = this.getArguments().getInt("week");
        this.renderer = PlaySectionRenderer.getInstance(this.getContext());
        this.mainThreadController = this.renderer.getMainThreadInterface();
        this.density = this.getResources().getDisplayMetrics().density;
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View rootView = layoutInflater.inflate(R.layout.fetus3d_week_fragment, viewGroup, false);
        this.playSectionView = rootView.findViewById(R.id.playSectionView);
        // With the test flag off the view gets no week; the flag defaults to true.
        if (TestConfig.getInstance().getBoolean("Enable3DModelRendering", true)) {
            this.playSectionView.setWeek(this.pregnancyWeek);
        }
        Fetus3DWeekFragment.liveFragments.add(this);
        this.playSectionView.setOnTouchListener((View.OnTouchListener) this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Removed before super so findByWeek stops returning a fragment whose view is being torn
        // down.
        Fetus3DWeekFragment.liveFragments.remove(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded so the view pauses and resumes along with the fragment.
        this.playSectionView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.playSectionView.onResume();
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // An external listener that consumes the event takes precedence over all built-in
        // handling.
        if (this.externalTouchListener != null && this.externalTouchListener.onTouch(view, motionEvent)) {
            return true;
        }
        // Disabled touch still returns true, so events are consumed rather than passed on.
        if (!this.touchEnabled) {
            return true;
        }
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            // Any other action, such as a cancel, is consumed without changing state.
            default: {
                return true;
            }
            // The action was masked with ACTION_MASK to drop the pointer index bits, so a second
            // finger still lands on ACTION_POINTER_DOWN or ACTION_POINTER_UP.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                this.onPointerDown(motionEvent);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                this.onPointerUp(motionEvent);
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                this.onPointerMove(motionEvent);
                return true;
            }
        }
    }
}
