/*
 * Records a successful task's result in the shared resultRef, overwriting any earlier value.
 */
package unnamed

import com.huawei.hmf.tasks.OnSuccessListener
import kotlin.jvm.internal.Ref

class ResultSuccessListener(
    private val resultRef: Ref.ObjectRef<Any?>,
    private val stateRef: Ref.ObjectRef<Any?>
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        resultRef.element = result
    }

}
