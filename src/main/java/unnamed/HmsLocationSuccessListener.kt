/*
 * Stores a successful task's result in the shared locationRef, replacing any earlier value, for
 * readers holding that reference.
 */
package unnamed

import com.huawei.hmf.tasks.OnSuccessListener
import com.onesignal.location.internal.controller.impl.HmsLocationController
import kotlin.jvm.internal.Ref

class HmsLocationSuccessListener(
    private val locationRef: Ref.ObjectRef<Any?>,
    private val controller: HmsLocationController
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        locationRef.element = result
    }
}
