/*
 * Error that BaseFunc emits when a successful response carries no data.
 */
package com.kotlin.base.rx

class DataNullException:Throwable()
