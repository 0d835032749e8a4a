/*
 * Animates spinning, fading particle images in a RelativeLayout overlay added to the ViewGroup
 * that findParentFrameLayout returns for an origin view. The caller sets the public parameters,
 * then calls start, which sizes particles from the drawable, spawns particleCount of them at the
 * start point and schedules tick every 16 ms. Each tick moves the optional flying view along a
 * cubic curve, dropping a fresh particle where it is, then moves, slows, spins and fades every
 * live particle. Once neither is active the overlay is removed; positions and speeds stay in dp
 * and become pixels by density at layout.
 */
package com.hp.pregnancy.Effects;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.hp.hpgraphicslibraryandroid.HPSharedUtils;
import com.hp.hpgraphicslibraryandroid.Vector2;
import com.hp.hpgraphicslibraryandroid.Vector4;
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;

import java.util.ArrayList;
import java.util.List;

public class ButtonParticleEffect {

    public final float frameInterval = 1 / 60f;

    // Input parameters
    public int particleCount; // number of particles
    public float minSpeed; // minimum emission speed (dp/sec)
    public float maxSpeed; // maximum emission speed (dp/sec)
    public float minLifetime; // min lifetime (sec)
    public float maxLifetime; // max lifetime (sec)
    public float slowdown; // slowdown (lower = slower)
    public float particleSize; // particle size (dp)
    public float emitDistance; // particle distance from start/finish (dp)
    public float minSpin; // min spin (rotations/sec)
    public float maxSpin; // max spin (rotations/sec)
    public int drawableResId;  // drawable resource id
    public float flightDuration; // flight duration of the moving view (sec)

    public final float density;
    /**
     * A particle view's side is particleSize × density × 1.1 pixels, e.g. 21.52 dp at density 2
     * gives 47 px.
     */
    public final float sizeMultiplier;
    public Callback callback;

    // Graphics
    public float particleWidth, particleHeight; // Drawable size for particle
    public int particleViewSize, movingViewSize;   // View dimensions for particle and moving view
    public float scale;    // Scale

    // Particles
    public List particles;


    /**
     * Despite the names, these hold the cubic's coefficients for x and for y in container dp, as
     * SplineUtils.evaluate reads them.
     */
    public Vector4 startPoint, endPoint;
    public RelativeLayout container;
    public ImageView movingView;
    public float progress; // Progress along flight path

    public boolean animating;
    /**
     * Starts at 0, so the first tick's dt is at most 0.1 s through the clamp in tick.
     */
    public double lastTickTime; // Last tick timestamp
    public Handler handler;
    public Runnable updateRunnable;

    /**
     * First particle that still had a view at the last update; -1 once a pass finds none, which
     * stops updateParticles for good.
     */
    public int firstActiveIndex;

    public ButtonParticleEffect(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        sizeMultiplier = 1.1f;
    }

    public void start(Point start, View origin) {
        Context context = origin.getContext();
        Drawable d = ContextCompat.getDrawable(context, drawableResId);
        if (!attachContainer(origin) || d == null) {
            return;
        }

        int[] containerCoords = new int[2];
        container.getLocationInWindow(containerCoords);

        particles = new ArrayList();

        particleWidth = d.getIntrinsicWidth();
        particleHeight = d.getIntrinsicHeight();
        // Maps the drawable's longer side to particleSize dp in pixels, e.g. a 64×32 drawable at
        // 21.52 dp and density 2 gives 43.04 / 64 ≈ 0.67.
        scale = particleSize * density / Math.max(d.getIntrinsicWidth(), d.getIntrinsicHeight());
        particleViewSize = (int) (particleSize * density * sizeMultiplier);

        // Window pixels to container-relative dp, e.g. start.x 500 with the container at x 100 and
        // density 2 gives 200 dp.
        Vector2 containerOffset = new Vector2(start.x - containerCoords[0], start.y - containerCoords[1]);
        containerOffset.scaleInPlace(1 / density);

        firstActiveIndex = 0;

        for (int a = 0; a < particleCount; a++) {
            spawnParticle(containerOffset, origin.getContext());
        }
        scheduleUpdates();
    }

    /**
     * Burst at start, then a view showing the particle drawable flies to end (window coordinates)
     * over flightDuration, easing in and out, and leaves one particle per tick behind it.
     */
    public void start(View origin, Point start, Point end) {
        start(start, origin);
        // The burst found no FrameLayout or drawable: nothing to fly in.
        if (container == null || particles == null) {
            return;
        }
        int[] containerCoords = new int[2];
        container.getLocationInWindow(containerCoords);
        float startX = (start.x - containerCoords[0]) / density;
        float startY = (start.y - containerCoords[1]) / density;
        float endX = (end.x - containerCoords[0]) / density;
        float endY = (end.y - containerCoords[1]) / density;
        // Cubic ease s + (e - s)(3t^2 - 2t^3): coefficients for t^3, t^2, t and 1 (SplineUtils).
        startPoint = new Vector4(-2 * (endX - startX), 3 * (endX - startX), 0, startX);
        endPoint = new Vector4(-2 * (endY - startY), 3 * (endY - startY), 0, startY);
        movingViewSize = particleViewSize;
        movingView = new ImageView(origin.getContext());
        movingView.setImageResource(drawableResId);
        progress = 0;
        container.addView(movingView, createLayoutParams(SplineUtils.evaluate(startPoint, endPoint, 0)));
        // Ticks were already scheduled by the burst, so the flight starts with the next tick.
        animating = true;
    }

    public final void spawnParticle(Vector2 position, Context context) {
        Particle p = new Particle();
        particles.add(p);

        p.position = position;

        float animSpeed = HPSharedUtils.randomFloatBetween(minSpeed, maxSpeed);
        float randomAngle = HPSharedUtils.randomFloatBetween(0, (float) (2f * Math.PI));
        p.velocity = new Vector2((float) Math.sin(randomAngle), (float) Math.cos(randomAngle)).scaled(animSpeed);
        // Pushes the particle out by emitDistance seconds of its velocity, e.g. 40 dp/s × 0.42 =
        // 16.8 dp from the point.
        p.position = p.position.add(p.velocity.scaled(emitDistance));
        // life falls from 1 at this rate, so it reaches 0 after the chosen lifetime in seconds.
        p.lifeDecayRate = 1 / HPSharedUtils.randomFloatBetween(minLifetime, maxLifetime);
        p.rotation = HPSharedUtils.randomFloatBetween(0, (float) (2f * Math.PI));
        p.life = 1;
        p.spin = HPSharedUtils.randomFloatBetween(minSpin, maxSpin) * 2f * (float) Math.PI;

        p.view = new ImageView(context);
        p.view.setImageResource(drawableResId);

        RelativeLayout.LayoutParams params = layoutParamsForParticle(p);
        applyParticleMatrix(p, params);

        container.addView(p.view, params);
    }

    public final void scheduleUpdates() {
        updateRunnable = () -> tick();
        // Ticks run on the calling thread's looper, so start must be called on a thread that has
        // one.
        handler = new Handler(Looper.myLooper());
        handler.postDelayed(updateRunnable, 16);
    }

    public final void tick() {
        double t = HPSharedUtils.nowSeconds();
        // Clamping dt to [0, 0.1] keeps a stalled frame from moving particles or the flight far in
        // one step.
        float dt = HPSharedUtils.clampFloat((float) (t - lastTickTime), 0, 0.1f);
        lastTickTime = t;

        // Non-short-circuit OR so both updates always run
        if (updateMovingView(dt) |  updateParticles(dt)) {
            handler.postDelayed(updateRunnable, 16);
        } else {
            removeContainer();
        }
    }

    public final boolean updateMovingView(float dt) {
        if (!animating) {
            return false;
        }

        // E.g. flightDuration 0.5 s and dt 1/60 s add about 0.033, so the flight lasts about 30
        // ticks.
        progress += dt / flightDuration;

        if (progress > 1) {
            // Past the end the view is removed instead of drawn beyond the curve, and no trail
            // particle is dropped that tick.
            resetMovingView();
            return false;
        }

        updateMovingPosition();
        return true;
    }

    public final boolean updateParticles(float dt) {
        if (firstActiveIndex < 0) {
            return false;
        }

        boolean anyActive = false;
        int newFirstIndex = -1;

        // Velocity is scaled by this each tick, e.g. slowdown 0.5 and dt 1/60 give about 0.9917;
        // it never drops below 0.
        float damping = Math.max(0, 1 - (slowdown * dt));
        for (int a = firstActiveIndex; a < particles.size(); a++) {
            Particle p = (Particle) particles.get(a);
            if (p.view == null) {
                continue;
            }

            anyActive = true;

            // Recorded before updating, so a particle that dies now is skipped by its null view
            // next tick.
            if (newFirstIndex < 0) {
                newFirstIndex = a;
            }

            updateParticle(p, dt, damping);
        }

        firstActiveIndex = newFirstIndex;
        return anyActive;
    }

    public final void updateParticle(Particle p, float dt, float damping) {
        p.position.addInPlace(p.velocity.scaled(dt));
        p.life -= p.lifeDecayRate * dt;
        p.velocity.scaleInPlace(damping);
        p.rotation += p.spin * dt;

        if (p.life > 0) {
            layoutParticle(p);
        } else {
            removeParticle(p);
        }
    }

    public final void layoutParticle(Particle p) {
        RelativeLayout.LayoutParams layoutParams = layoutParamsForParticle(p);
        p.view.setLayoutParams(layoutParams);
        applyParticleMatrix(p, layoutParams);
        // Opacity equals remaining life, so particles fade linearly to transparent.
        p.view.setAlpha(Math.max(p.life, 0));
    }

    public final void updateMovingPosition() {
        Vector2 p = SplineUtils.evaluate(startPoint, endPoint, progress);
        RelativeLayout.LayoutParams layoutParams = createLayoutParams(p);
        movingView.setLayoutParams(layoutParams);
        // Drops one trail particle at the flying view's new position each tick.
        spawnParticle(p, movingView.getContext());
    }

    public final void applyParticleMatrix(Particle p, RelativeLayout.LayoutParams layoutParams) {
        Matrix m = new Matrix();
        p.view.setScaleType(ImageView.ScaleType.MATRIX);
        // Centers the drawable on the origin, scales and rotates it there, then moves it to the
        // view's center, so it spins about that center.
        m.postTranslate(-particleWidth / 2, -particleHeight / 2);
        m.postScale(scale, scale);
        m.postRotate(p.rotation * 180f / (float) Math.PI, 0, 0);
        m.postTranslate(layoutParams.width / 2, layoutParams.height / 2);
        p.view.setImageMatrix(m);
    }

    public final RelativeLayout.LayoutParams createLayoutParams(Vector2 position) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(movingViewSize, movingViewSize);
        // Margins put the view's center on the point, e.g. 200 dp at density 2 with a 47 px view
        // gives 400 - 23 = 377 px.
        int left = (int) (position.x * density - movingViewSize / 2);
        layoutParams.setMarginStart(left);
        int top = (int) (position.y * density - movingViewSize / 2);
        layoutParams.topMargin = top;
        return layoutParams;
    }

    public final RelativeLayout.LayoutParams layoutParamsForParticle(Particle p) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(particleViewSize, particleViewSize);
        layoutParams.setMarginStart((int) (p.position.x * density - particleViewSize / 2));
        layoutParams.topMargin = (int) (p.position.y * density - particleViewSize / 2);
        return layoutParams;
    }

    /**
     * Pins progress at 1 and clears animating so updateMovingView returns false from now on.
     */
    public final void resetMovingView() {
        progress = 1;
        container.removeView(movingView);
        movingView = null;
        animating = false;
    }

    public final void removeParticle(Particle p) {
        // The callback runs once, when the first particle dies, and is then cleared.
        if (callback != null) {
            callback.onComplete();
            callback = null;
        }
        container.removeView(p.view);
        p.view = null;
    }

    public final void removeContainer() {
        // Detaching the overlay takes every remaining particle view with it.
        ViewGroup rootView = (ViewGroup) container.getParent();
        if (rootView != null) {
            rootView.removeView(container);
        }
    }

    public final boolean attachContainer(View origin) {
        ViewGroup rootView = PregnancyAppUtilsDeprecating.findParentFrameLayout(origin);
        if (rootView == null) {
            return false;
        }

        container = new RelativeLayout(origin.getContext());
        rootView.addView(container);
        return true;
    }

    public interface Callback {
        void onComplete();
    }

    /**
     * A null view marks a dead particle; position is in dp, velocity in dp/s, rotation in radians.
     */
    public class Particle {
        public ImageView view;
        public Vector2 position;
        public Vector2 velocity;
        public float rotation;
        public float spin;
        public float life;
        public float lifeDecayRate;

        private Particle() {
        }
    }
}
