/*
 * Dagger scope annotation: bindings marked with it are created once per component instance.
 */
package com.kotlin.base.injection

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
