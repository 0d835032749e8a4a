package com.philips.uicomponent.bindings
