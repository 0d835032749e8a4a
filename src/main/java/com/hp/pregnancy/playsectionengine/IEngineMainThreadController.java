/*
 * Declares what callers can ask of the engine: camera rotation, vertical offset, zoom and rotation
 * velocity, frame rate, popping touch results, stepping through POI entries, and setting the model
 * interaction point.
 */
package com.hp.pregnancy.playsectionengine;

public interface IEngineMainThreadController
{
    float getscreentoworldyscale();

    void rotateCamera(float x);

    void offsetCameraY(float y);

    void zoomCamera(float dy);

    void setCameraRotationVelocity(float x, float y);

    void setZoomEnabled(boolean val);

    float getFPS();

    TouchPointResult popTouchPointResult();

    boolean canGotoNextPOI();

    boolean gotoFirstPOI(float time);

    boolean gotoNextPOI(float time);

    int getCurrentPOI();

    void exitPOIMode();

    void setModelInteractionPoint(float x, float y, float z);

}
