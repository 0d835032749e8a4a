/*
 * An empty Dagger module that provides no bindings of its own.
 */
package com.philips.hp.cms.injections

import dagger.Module

@Module
class CMSModule
