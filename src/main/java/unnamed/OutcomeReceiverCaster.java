/*
 * Casts an untyped object to a raw OutcomeReceiver without checking its type arguments.
 */
package unnamed;

import android.os.OutcomeReceiver;

public abstract class OutcomeReceiverCaster {
    public static OutcomeReceiver castToOutcomeReceiver(Object obj) {
        return (OutcomeReceiver) obj;
    }
}
