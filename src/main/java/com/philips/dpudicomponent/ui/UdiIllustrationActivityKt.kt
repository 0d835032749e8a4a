package com.philips.dpudicomponent.ui
