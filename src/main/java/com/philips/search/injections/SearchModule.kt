/*
 * Dagger module that provides the application context, plus a new lambda request object at each
 * unscoped injection.
 */
package com.philips.search.injections

import android.content.Context
import com.philips.dp.backend.DpAwsLambda
import dagger.Module
import dagger.Provides

@Module
class SearchModule(context: Context) {
    /**
     * Keeps the application context rather than the given one, so a passed Activity is not
     * retained.
     */
    private val appContext = context.applicationContext

    @Provides
    fun provideAppContext(): Context = appContext

    @Provides
    fun provideLambdaRequest() = DpAwsLambda.DpLambdaRequest()
}
