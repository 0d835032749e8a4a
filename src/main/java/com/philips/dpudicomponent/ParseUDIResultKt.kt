package com.philips.dpudicomponent
