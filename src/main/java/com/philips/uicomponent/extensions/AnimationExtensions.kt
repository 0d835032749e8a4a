package com.philips.uicomponent.extensions
