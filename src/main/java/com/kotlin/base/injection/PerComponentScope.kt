package com.kotlin.base.injection

import javax.inject.Scope

/** Scope of the screen components built on an ActivityComponent. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerComponentScope
