/*
 * Activity-scoped Hilt module that exposes the current Activity as SCActivity, so injected code
 * can ask for that type directly.
 */
package app.di5

import android.app.Activity
import com.stepstone.base.common.activity.SCActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
object ActivityModule {

    @ActivityScoped
    @Provides
    fun provideActivity(activity: Activity): SCActivity = activity as SCActivity
}
