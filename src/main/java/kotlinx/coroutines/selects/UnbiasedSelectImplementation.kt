/*
 * Collects select clauses into g as they are declared instead of registering them at once. When p
 * runs, D shuffles g and registers every clause in that random order before the base p continues,
 * so no clause wins just by being listed first.
 */
package kotlinx.coroutines.selects

import kotlin.coroutines.CoroutineContext

/**
 * Unbiased [SelectImplementation] which selects clause in random order.
 */
@PublishedApi
internal open class UnbiasedSelectImplementation<R>(context: CoroutineContext) : SelectImplementation<R>(context) {
    @JvmField
    val g = mutableListOf<ClauseData>()

    override fun SelectClause0.invoke(block: suspend () -> R) {
        g.add(ClauseData(clauseObject, regFunc, processResFunc, PARAM_CLAUSE_0, block, onCancellationConstructor))
    }

    override fun <Q> SelectClause1<Q>.invoke(block: suspend (Q) -> R) {
        g.add(ClauseData(clauseObject, regFunc, processResFunc, null, block, onCancellationConstructor))
    }

    override suspend fun p(): R {
        D()
        return super.p()
    }

    fun D() {
        try {
            g.shuffle()
            for (clause in g) {
                clause.register()
            }
        } finally {
            // Clearing in finally empties g even when a registration throws.
            g.clear()
        }
    }
}
