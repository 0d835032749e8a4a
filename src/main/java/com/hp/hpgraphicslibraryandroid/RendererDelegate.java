/*
 * Notified on the main thread when Renderer.destroyDevice tears down the device.
 */
package com.hp.hpgraphicslibraryandroid;

public interface RendererDelegate {
    void glDeviceShutdown();
}
