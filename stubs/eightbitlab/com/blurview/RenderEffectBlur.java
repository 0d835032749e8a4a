// Stand-in for BlurView (com.github.Dimezis:BlurView, not served): a plain frame that blurs nothing.
package eightbitlab.com.blurview;

/** The blur algorithm handed to a BlurView; nothing is blurred. */
public class RenderEffectBlur {
    public RenderEffectBlur() {
    }
}
