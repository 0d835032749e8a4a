package com.philips.uicomponent.viewholders
