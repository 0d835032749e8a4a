/*
 * Small view helpers: the window-coordinate center of a view, a preset particle burst started from
 * that center, and one-shot playback of a raw sound resource.
 */
package com.hp.pregnancy.Effects;

import android.content.Context;
import android.graphics.Point;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

public class EffectHelpers {
    /**
     * Uses integer halves of width and height, e.g. a 50×30 view at (100, 200) gives (125, 215).
     */
    public static Point getViewCenter(View view) {
        int[] coords = new int[2];
        view.getLocationInWindow(coords);
        return new Point(
                coords[0] + view.getWidth() / 2, coords[1] + view.getHeight() / 2);
    }

    public static void startParticleEffect(View view, int drawableRes, Context context) {
        ButtonParticleEffect effect = new ButtonParticleEffect(context);
        effect.particleCount = 18;// number of particles
        effect.minSpeed = 20F;// minimum emission speed (dp/sec)
        effect.maxSpeed = 50F;// maximum emission speed (dp/sec)
        effect.minLifetime = 0.41F;// min lifetime (sec)
        effect.maxLifetime = 2.81F;// max lifetime (sec)
        effect.slowdown = 0.5F;// slowdown (lower = slower)
        effect.particleSize = 21.52F;// particle size (dp)
        effect.emitDistance = 0.42F;// particle distance from start/finish (dp)
        effect.minSpin = -0.18F;// min spin (rotations/sec)
        effect.maxSpin = 0.33F;// max spin (rotations/sec)
        effect.drawableResId = drawableRes;

        // Burst only: this start overload spawns particles without a flying view.
        effect.start(getViewCenter(view), view);
    }

    public static void playSound(Context context, int rawResourceId) {
        // Returns quietly when the context is null or the player cannot be created.
        if (context == null) {
            return;
        }

        MediaPlayer mp = MediaPlayer.create(context, rawResourceId);
        if (mp == null) {
            return;
        }

        AudioAttributes.Builder audioAttributeBuilder = new AudioAttributes.Builder();
        audioAttributeBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        audioAttributeBuilder.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
        mp.setAudioAttributes(audioAttributeBuilder.build());
        // Releasing on completion frees each player after its single play.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        mp.start();
    }
}
