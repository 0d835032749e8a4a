package com.hp.pregnancy.playsectionengine;

/**
 * One detail level of the play section renderer: the effects the native renderer draws at that
 * level (PlaySectionRenderer.setupDetailLevels builds four of them, setConfig hands one over).
 */
public class PlaySectionRendererDeviceConfig {
    public boolean EnableInternalBlur;
    public boolean EnableDepthOfField;
    public boolean EnableParticles;
    public boolean DownsampleAfterMainScene;
    public boolean RenderAtHalfResolution;
}
