/*
 * Captures a failed task's exception by storing it in the shared errorRef, overwriting any earlier
 * value.
 */
package unnamed

import com.huawei.hmf.tasks.OnFailureListener
import kotlin.jvm.internal.Ref

class ErrorFailureListener(
    private val errorRef: Ref.ObjectRef<Any?>
) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        errorRef.element = exception
    }
}
